/*
 * Game window with three modes: picture pairs, unit conversion, or both with a radio switch in the
 * Soubor menu. The constructor creates only the models the mode needs, points their receivers at
 * the board's Valberen and picks the active model. The picture menu and its back panel are built
 * in a later event-thread task. In ALL mode, checkChanges moves the active model, the back-chooser
 * panel, the enabled menus and the board size to the game selected in the switch. novaHra in the
 * base class then starts whichever model getModel returns.
 */
package patricia.view;

import alfa.view.Format;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

import patricia.AbstractModel;

import valberen.Category;
import valberen.obrazkove.parove.Model;

public class View extends AbstractView {
	public static enum Mode {
		ALL, OBRAZKY, VELICINY
	};

	private Mode mode;
	private AbstractModel model;
	private Model modelParoveObrazky;
	private valberen.pocetni.prevodjednotek.Model modelVeliciny;
	private JMenu menuPexesaObrazky, menuPexesaPrevodJednotek, menuUrovne;
	private JMenuItem menuItemRadioButtonObrazky, menuItemRadioButtonVeliciny;
	private JPanel panelRubyObrazky, panelRubyVeliciny;

	public View()
	{
		this(Mode.ALL);
	}

	public View(Mode mode)
	{
		// A null mode falls back to showing both games.
		if (mode == null)
			this.mode = Mode.ALL;
		else
			this.mode = mode;
		// pokud je potřeba, inicializovat obrázkový model
		if (this.mode.equals(Mode.OBRAZKY) || this.mode.equals(Mode.ALL)) {
			modelParoveObrazky = new Model();
			// valberenPanel already exists, because the AbstractView constructor ran first.
			modelParoveObrazky.setReceiver(valberenPanel.getValberen());
			// In ALL mode the picture model is active by default, matching the initially selected
			// radio item. VELICINY overrides it below.
			model = modelParoveObrazky;
		}
		// pokud je potřeba, inicializovat veličinový model
		if (this.mode.equals(Mode.VELICINY) || this.mode.equals(Mode.ALL)) {
			modelVeliciny = new valberen.pocetni.prevodjednotek.Model();
			modelVeliciny.setReceiver(valberenPanel.getValberen());
			if (this.mode.equals(Mode.VELICINY))
				model = modelVeliciny;
		}
		// This is View's own initComponents. It runs after the models exist, while AbstractView's
		// private one already ran in the super constructor.
		initComponents();
	}

	/**
	 * Inicializuje panel rubů veličin a menu
	 */
	private void initComponents()
	{
		if (modelVeliciny != null) {
			panelRubyVeliciny = createPanelNastaveniRubu(modelVeliciny);

			// Unit backs get three columns, picture backs five.
			if (panelRubyVeliciny.getLayout() instanceof GridLayout)
				((GridLayout) panelRubyVeliciny.getLayout()).setColumns(3);
		}

		initMenu();
		Format.setMenuFont(this, MENU_FONT);
	}

	private void initMenu()
	{
		if (mode.equals(Mode.ALL)) {
			initMenuPexesaObrazky();
			initMenuPexesaVeliciny();
			// jednolité menu získat z hlavní třídy modelu
			menuUrovne = modelVeliciny.createMenuUrovne();
			// soubor valberen
			initMenuSouborValberen();
			// nastavit menu
			menuBar.add(menuPexesaObrazky, 1);
			menuBar.add(menuPexesaPrevodJednotek, 2);
			menuBar.add(menuUrovne, 5);
			// Applies the initial picture selection. The picture back panel may still be null
			// here, and the picture menu stays disabled until categories are loaded.
			checkChanges();
		} else if (mode.equals(Mode.OBRAZKY)) {
			initMenuPexesaObrazky();
			menuBar.add(menuPexesaObrazky, 1);
		} else if (mode.equals(Mode.VELICINY)) {
			initMenuPexesaVeliciny();
			// jednolité menu získat z hlavní třídy modelu
			menuUrovne = modelVeliciny.createMenuUrovne();
			menuBar.add(menuPexesaPrevodJednotek, 1);
			menuBar.add(menuUrovne, 4);
			// With only the unit game, its back panel and board size are set at once and never
			// switched.
			nastaveniRubu.addPanel(panelRubyVeliciny);
			menuItemNastaveniRubu
					.setEnabled(panelRubyVeliciny.getComponents().length != 0);
			valberenPanel.getValberen().setSize(model.getValberenSize());
		}
	}

	/**
	 * MENU: Soubor - Valberen
	 */
	private void initMenuSouborValberen()
	{
		ButtonGroup buttonGroup = new ButtonGroup();
		menuItemRadioButtonObrazky = new JRadioButtonMenuItem(modelParoveObrazky
				.getNazev(),
				true);
		menuItemRadioButtonVeliciny = new JRadioButtonMenuItem(modelVeliciny.getNazev(),
				false);
		// posluchače
		menuItemRadioButtonObrazky.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Item events fire on deselection too, so the isSelected check makes checkChanges
				// run once per switch, for the newly chosen game.
				if (menuItemRadioButtonObrazky.isSelected())
					checkChanges();
			}
		});
		menuItemRadioButtonVeliciny.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (menuItemRadioButtonVeliciny.isSelected())
					checkChanges();
			}
		});
		// přidání do seznamu
		buttonGroup.add(menuItemRadioButtonObrazky);
		buttonGroup.add(menuItemRadioButtonVeliciny);
		menuSoubor.add(new JPopupMenu.Separator(), 2);
		menuSoubor.add(menuItemRadioButtonObrazky, 3);
		menuSoubor.add(menuItemRadioButtonVeliciny, 4);
	}

	/**
	 * MENU: Pexesa
	 */
	private void initMenuPexesaObrazky()
	{
		// initMenuPexesa later fills this menu inside the queued task.
		menuPexesaObrazky = new JMenu(modelParoveObrazky.getNazev());
		// menu se načte až po sestavení okna
		menuPexesaObrazky.setEnabled(false);
		// Menu and backs are loaded later on the event thread, which also paints the window. The
		// menu stays disabled until then.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run()
			{
				modelParoveObrazky.initMenuPexesa(
						menuPexesaObrazky, modelParoveObrazky.getNazev(),
						new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								novaHra();
							}
						});
				Format.setMenuFont(View.this, MENU_FONT);
				panelRubyObrazky = createPanelNastaveniRubu(modelParoveObrazky);
				// Picture backs use five columns.
				if (panelRubyObrazky.getLayout() instanceof GridLayout)
					((GridLayout) panelRubyObrazky.getLayout()).setColumns(5);
				nastaveniRubu.addPanel(panelRubyObrazky);
				// Enabled only when at least one back button was created.
				menuItemNastaveniRubu
						.setEnabled(panelRubyObrazky.getComponents().length != 0);
			}
		});
	}

	private void initMenuPexesaVeliciny()
	{
		menuPexesaPrevodJednotek = modelVeliciny.createMenuPexesa(
				modelVeliciny.getNazev(), new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						novaHra();
					}
				});
		// odstranění posledních dvou položek menu
		menuPexesaPrevodJednotek
				.remove(menuPexesaPrevodJednotek.getMenuComponentCount() - 1);
		menuPexesaPrevodJednotek
				.remove(menuPexesaPrevodJednotek.getMenuComponentCount() - 1);
	}

	private void checkChanges()
	{
		// zvolit nábor a aktivovat nastavení rubu
		if (menuItemRadioButtonObrazky.isSelected()) {
			// novaHra starts whichever model is stored here.
			model = modelParoveObrazky;
			// Null until the loading task has built it.
			if (panelRubyObrazky != null) {
				nastaveniRubu.addPanel(panelRubyObrazky);
				menuItemNastaveniRubu.setEnabled(panelRubyObrazky.getComponents()
						.length != 0);
			}
			// menu povolit, jen pokud jsou kategorie už načteny
			ArrayList<Category> categories = modelParoveObrazky.getCategories();
			// getCategories is null or empty until the pictures are loaded, so the menu is enabled
			// only after that.
			if (categories != null && !categories.isEmpty())
				menuPexesaObrazky.setEnabled(true);
			// deaktivování jiného menu
			menuPexesaPrevodJednotek.setEnabled(false);
			menuUrovne.setEnabled(false);
		} else {
			model = modelVeliciny;
			nastaveniRubu.addPanel(panelRubyVeliciny);
			menuItemNastaveniRubu
					.setEnabled(panelRubyVeliciny.getComponents().length != 0);
			// deaktivování jiného menu
			menuPexesaObrazky.setEnabled(false);
			// aktivace nábora
			menuPexesaPrevodJednotek.setEnabled(true);
			menuUrovne.setEnabled(true);
		}
		// The board dimensions follow the active game's own getValberenSize.
		valberenPanel.getValberen().setSize(model.getValberenSize());
	}

	@Override
	public AbstractModel getModel()
	{
		return model;
	}

}
