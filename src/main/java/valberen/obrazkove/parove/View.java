package valberen.obrazkove.parove;

import alfa.view.Format;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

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
        
        // Loading runs later on the event thread, which also paints the window, so the folders
        // are scanned after the window is built.
        initMenuPexesa();
        
        // Přidání nabídek do menuBar.
        menuBar.add(menuPexesa, 1);
        
    }

    /**
     * Načtení kategorií a nastavení rubů po sestavení okna a spuštění nové hry.
     */
    private void initMenuPexesa() {

    	// Nabídku neumožní aktivovat, dokud není načteno nastavení.
        menuPexesa.setEnabled(false);
        
        // Načtení kategorií do nabídky po sestavení okna.
        SwingUtilities.invokeLater(
            new Runnable() {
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
            });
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
