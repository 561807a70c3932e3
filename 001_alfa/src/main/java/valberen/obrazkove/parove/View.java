package valberen.obrazkove.parove;

import alfa.view.Format;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JMenu;
import javax.swing.JPanel;

import patricia.AbstractModel;
import patricia.view.AbstractView;

/**
 * Grafické uživatelské rozhraní pro valberen s dvojicemi obrázků.
 */
public class View extends AbstractView {

    /** Model načte nastavení kategorie s velikostí pexesa. */
    private Model model = new Model();
    
    /** Nabídka výběru pexesa. */
    private JMenu menuPexesa;
    
    /**
     * Grafické uživatelské rozhraní pro valberen s dvojicemi obrázků.
     */
    public View() {
    	valberenPanel.getValberen().setSize(model.getValberenSize());
    	initComponents();
    }

    /**
     * Vytvoření GUI.
     */
    private void initComponents() {
        initMenu();

        // Nastavení velikosti písma v nabídce.
        Format.setMenuFont(this, MENU_FONT);
    }
    
    /**
     * Vytvoření nabídky.
     */
    private void initMenu() {
    	
    	// Nabídka výběru pexesa.
        menuPexesa = new JMenu("Pexesa");
        
        // Loading runs on a timer thread with no delay, so the window appears before the folders
        // are scanned.
        initMenuPexesa();
        
        // Přidání nabídek do menuBar.
        menuBar.add(menuPexesa, 1);
        
    }

    /**
     * Načtení kategorií a nastavení rubů na pozadí a spuštění nové hry.
     */
    private void initMenuPexesa() {

    	// Nabídku neumožní aktivovat, dokud není načteno nastavení.
        menuPexesa.setEnabled(false);
        
        // Načtení kategorií do nabídky na pozadí.
        new Timer().schedule(
            new TimerTask() {
                @Override public void run() {
                	// Order matters: categories first, then the font for the new items, then the
                	// backs panel, and finally a new game. That game gets no cards when no
                	// category was found.
                	model.initMenuPexesa(menuPexesa, "Pexesa", new ActionListener() {
                		@Override public void actionPerformed(ActionEvent e) {
                			novaHra();
                	    }});
                    Format.setMenuFont(View.this, MENU_FONT);
                    
                    JPanel panelRuby = createPanelNastaveniRubu(model);
                    // Five columns are set only when the backs panel uses a grid layout.
                    if (panelRuby.getLayout() instanceof GridLayout) {
                    	((GridLayout)panelRuby.getLayout()).setColumns(5);
                    }
        	        nastaveniRubu.addPanel(panelRuby);
                    // The backs menu item stays disabled when no backs were found.
                    menuItemNastaveniRubu.setEnabled(panelRuby.getComponents().length != 0);
                    
                    novaHra();
                }
            },0);
    }
    
    /**
     * Vrací nastavení v podnabídce pro výběr pexesa.
     * @return podnabídka pro výběr pexesa
     */
	public JMenu getMenuPexesa() {
		return menuPexesa;
	}

	@Override public AbstractModel getModel() {
		return model;
	}

}
