package valberen.pocetni.prevodjednotek;

import alfa.view.Format;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPanel;

import patricia.AbstractModel;
import patricia.view.AbstractView;

/**
 * Grafické uživatelské rozhraní pro valberen převodu jednotek.
 */
public class View extends AbstractView {

    /** Model načte nastavení kategorie s velikostí pexesa. */
    private Model model = new Model();
    
    /** Nabídka výběru pexesa. */
    private JMenu menuPexesa;
    
    /** Podnabídka výběru úrovně. */
    private JMenu menuUrovne;
    
    /**
     * Grafické uživatelské rozhraní pro valberen převodu jednotek.
     */
    public View() {
    	valberenPanel.getValberen().setSize(model.getValberenSize());
    	initComponents();
    }

    /**
     * Vytvoření GUI.
     */
    private void initComponents() {

        // The backs panel uses three columns when it has a grid layout. Its menu item stays
        // disabled when there are no backs.
        JPanel panelRuby = createPanelNastaveniRubu(model);
        if (panelRuby.getLayout() instanceof GridLayout) {
        	((GridLayout)panelRuby.getLayout()).setColumns(3);
        }
        nastaveniRubu.addPanel(panelRuby);
        menuItemNastaveniRubu.setEnabled(panelRuby.getComponents().length != 0);

        initMenu();

        // Nastavení velikosti písma v nabídce.
        Format.setMenuFont(this, MENU_FONT);
    }
    
    /**
     * Vytvoření nabídky.
     */
    private void initMenu() {
    	
    	// Nabídka výběru pexesa.
        menuPexesa = model.createMenuPexesa("Pexesa", new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) {
        		novaHra();
        }});
        
        menuUrovne = model.createMenuUrovne();
        
        // Přidání nabídek do menuBar.
        menuBar.add(menuPexesa, 1);
        // menuPexesa is inserted first, so index 4 already counts it.
        menuBar.add(menuUrovne, 4);
    }
    
    @Override
    public void init() {
    	super.init();
    	// The first game starts only after the base initialisation. The model already has a
    	// default category from its constructor.
    	novaHra();
    }

	@Override public AbstractModel getModel() {
		return model;
	}

}
