package patricia.view;

import alfa.view.Format;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import patricia.AbstractModel;

import valberen.Category;
import valberen.obrazkove.parove.Model;

/**
 * Window that switches between picture valberen and unit-conversion valberen; the mode decides which
 * models exist.
 */
public class View extends AbstractView {
	public enum Mode {
		ALL,
		OBRAZKY,
		VELICINY
	}

	private Mode mode;	
	
	private AbstractModel model;
	private valberen.obrazkove.parove.Model modelParoveObrazky;
	private valberen.pocetni.prevodjednotek.Model modelVeliciny;
	
	private JMenuItem menuItemRadioButtonObrazky;
	private JMenuItem menuItemRadioButtonVeliciny;
	
	private JMenu menuPexesaObrazky;
	private JMenu menuPexesaPrevodJednotek;
	private JMenu menuUrovne;
	
	private JPanel panelRubyObrazky;
	private JPanel panelRubyVeliciny;
	
	public View() {
		this(Mode.ALL);
	}
	
	public View(Mode mode) {
		// A null mode means ALL.
		if(mode == null) this.mode = Mode.ALL;
		else this.mode = mode;
		
		if(this.mode.equals(Mode.OBRAZKY) || this.mode.equals(Mode.ALL)) {
			modelParoveObrazky = new valberen.obrazkove.parove.Model();
			// This runs after the super constructor, so valberenPanel already exists.
			modelParoveObrazky.setReceiver(valberenPanel.getValberen());	
			model = modelParoveObrazky;
		}
		
		if(this.mode.equals(Mode.VELICINY) || this.mode.equals(Mode.ALL)) {
			modelVeliciny = new valberen.pocetni.prevodjednotek.Model();	
			modelVeliciny.setReceiver(valberenPanel.getValberen());
			// In ALL mode the picture model stays the starting model.
			if(this.mode.equals(Mode.VELICINY)) model = modelVeliciny;
		}
		
		// View's own private initComponents; AbstractView's method of the same name already ran in
		// the super constructor.
		initComponents();		
	}	
	
	private void initComponents() {			
		// v módu OBRAZKY model veličin neexistuje
		if(modelVeliciny != null) {
			panelRubyVeliciny = createPanelNastaveniRubu(modelVeliciny);
			// The unit backs use 3 columns; the picture backs use 5.
			if(panelRubyVeliciny.getLayout() instanceof GridLayout) ((GridLayout) panelRubyVeliciny.getLayout()).setColumns(3);
		}
		
		initMenu();	
		
		Format.setMenuFont(this, MENU_FONT);
	}
	
	
	private void initMenu() {
		if(mode.equals(Mode.ALL)) {
			initMenuPexesaObrazky();
			initMenuPexesaVeliciny();
			
			menuUrovne = modelVeliciny.createMenuUrovne();
			
			initMenuSouborValberen();
			
			menuBar.add(menuPexesaObrazky, 1);
			menuBar.add(menuPexesaPrevodJednotek, 2);
			// Index 5 counts the two menus inserted just above plus those from AbstractView;
			// VELICINY mode uses 4.
			menuBar.add(menuUrovne, 5);		
			
			// Aligns menu states and the model with the default radio choice, pictures.
			checkChanges();
		}
		
		else if(mode.equals(Mode.OBRAZKY)) {
			initMenuPexesaObrazky();			
			menuBar.add(menuPexesaObrazky, 1);
		}
		
		else if(mode.equals(Mode.VELICINY)) {
			initMenuPexesaVeliciny();
			
			menuUrovne = modelVeliciny.createMenuUrovne();
			
			menuBar.add(menuPexesaPrevodJednotek, 1);
			menuBar.add(menuUrovne, 4);
		}
	}
	
	private void initMenuSouborValberen() {
		ButtonGroup buttonGroup = new ButtonGroup();					
		
		menuItemRadioButtonObrazky = new JRadioButtonMenuItem(modelParoveObrazky.getNazev(), true);
		menuItemRadioButtonVeliciny = new JRadioButtonMenuItem(modelVeliciny.getNazev(), false);
		
		menuItemRadioButtonObrazky.addItemListener(new ItemListener() {			
			@Override
			public void itemStateChanged(ItemEvent e) {
				// ItemListener fires on both select and deselect; the isSelected check runs
				// checkChanges once per switch.
				if(menuItemRadioButtonObrazky.isSelected()) checkChanges();					
			}
		});		
		
		menuItemRadioButtonVeliciny.addItemListener(new ItemListener() {			
			@Override
			public void itemStateChanged(ItemEvent e) {
				if(menuItemRadioButtonVeliciny.isSelected()) checkChanges();					
			}
		});		
		
		buttonGroup.add(menuItemRadioButtonObrazky);
		buttonGroup.add(menuItemRadioButtonVeliciny);
		
		menuSoubor.add(new JPopupMenu.Separator(), 2);
		menuSoubor.add(menuItemRadioButtonObrazky, 3);
		menuSoubor.add(menuItemRadioButtonVeliciny, 4);				
	}

	
	private void initMenuPexesaObrazky() {
		menuPexesaObrazky = new JMenu(modelParoveObrazky.getNazev());	
		menuPexesaObrazky.setEnabled(false);
		
		// The picture menu is filled on a java.util.Timer thread and stays disabled until then.
		// panelRubyObrazky can therefore still be null in checkChanges.
		new Timer().schedule(new TimerTask() {			
			@Override
			public void run() {
				modelParoveObrazky.initMenuPexesa(menuPexesaObrazky, modelParoveObrazky.getNazev(), new ActionListener() {					
					@Override
					public void actionPerformed(ActionEvent e) {
						novaHra();				
					}
				});
				
				Format.setMenuFont(View.this, MENU_FONT);
				
				panelRubyObrazky = createPanelNastaveniRubu(modelParoveObrazky);
				if(panelRubyObrazky.getLayout() instanceof GridLayout) ((GridLayout) panelRubyObrazky.getLayout()).setColumns(5);
				nastaveniRubu.addPanel(panelRubyObrazky);
				// Enabled only when at least one back button exists.
				menuItemNastaveniRubu.setEnabled(panelRubyObrazky.getComponents().length != 0);
			}
		}, 0);
	}
	

	private void initMenuPexesaVeliciny() {			
		menuPexesaPrevodJednotek = modelVeliciny.createMenuPexesa(modelVeliciny.getNazev(), new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {				
				novaHra();				
			}
		});		
	}
	
	
	private void checkChanges() {	
		if(menuItemRadioButtonObrazky.isSelected()) {
			model = modelParoveObrazky;			
			if(panelRubyObrazky != null) {
				nastaveniRubu.addPanel(panelRubyObrazky);
				menuItemNastaveniRubu.setEnabled(panelRubyObrazky.getComponents().length != 0);
			}
			
			ArrayList<Category> categories = modelParoveObrazky.getCategories();
			// Enabled only when categories exist.
			if(categories != null && !categories.isEmpty()) menuPexesaObrazky.setEnabled(true);
			menuPexesaPrevodJednotek.setEnabled(false);
			menuUrovne.setEnabled(false);
		}
		
		else {
			model = modelVeliciny;						
			nastaveniRubu.addPanel(panelRubyVeliciny);
			menuItemNastaveniRubu.setEnabled(panelRubyVeliciny.getComponents().length != 0);
			
			menuPexesaObrazky.setEnabled(false);
			menuPexesaPrevodJednotek.setEnabled(true);
			menuUrovne.setEnabled(true);			
		}
		
		// The board size follows the chosen model.
		valberenPanel.getValberen().setSize(model.getValberenSize());
	}
	
	@Override
	public AbstractModel getModel() {
		return model;		
	}	
}
