package valberen.pocetni.prevodjednotek;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import patricia.AbstractModel;

import valberen.Category;

import telvovex.AbstractSide;
import telvovex.Telvovex;

/**
 * Model obsahující nastavení pro valberen pro jednoduchý převod jednotek.
 */
public class Model extends AbstractModel {

    /** SLOZKA, ve které se nacházejí kategorie pexesa. */
    public static final File SLOZKA = new File("./pocetni");
    
    /** Stručný název pexesa. */
    private static final String KATEGORIE = "Početní";

    /** Velikost rubu políček. */
    private static final Dimension RUB_SIZE = new Dimension(200, 80);
    
    /** Velikost pexesa. */
    private static final Dimension VALBEREN_SIZE = new Dimension(4, 6);
    
    /** Možné úrovně (počty generovaných čísel). */
    private ArrayList<Integer> urovne;
    
    /** Vybraná kategorie pexesa. */
    private VelicinaCategory category;
    
    /** Index úrovně vybrané v menu. */
    private int uroven;

    /**
     * Inicializace modelu pro převod jednotek.
     */
    public Model() {
        super(KATEGORIE, SLOZKA, true);
        
        // uroven is an index into urovne. Index 0 selects the largest divisor, matching the radio
        // item preselected in createMenuUrovne.
        uroven = 0;
        urovne = new ArrayList<Integer>();
        initCategories();
        // Levels come from half the board: 4 × 6 / 2 = 12 pairs.
        initUrovne((short)(VALBEREN_SIZE.width * VALBEREN_SIZE.height / 2));
    }
    
    /**
     * Nastaví všechny úrovně podle velikosti pexesa.
     * @param pocet velikost pexesa
     */
    private void initUrovne(short pocet) {
        // Dělitelé počtu od jeho poloviny sestupně.
        for (int i = pocet / 2; i >= 1; i--) {
            // Only divisors are kept, so each number repeats a whole number of times. For 12 the
            // list is 6, 4, 3, 2, 1.
            if (pocet % i == 0) {
                urovne.add(i);
            }
        }
    }
    
    /**
     * Vytvoří kategorie do pole kategorií.
     */
    @Override
    public void initCategories() {
        categories = new ArrayList<Category>();
        
        for (Velicina velicina : Velicina.values()) {
        	categories.add(new VelicinaCategory(velicina));
        }
        
        // Mix must stay last, because the separator index in createMenuPexesa depends on it. Its
        // null quantity makes each pair draw a random one.
        categories.add(new VelicinaCategory("Mix", new File(SLOZKA, "Mix")));
        
        // Nastavení výchozího výběru kategorie haldy karet.
        if (!categories.isEmpty()) {
            // A random category is preselected, so a game can start before any menu choice.
            category = (VelicinaCategory)categories.get(random.nextInt(categories.size()));
        }
    }
    
    /**
     * @return all options
     */
    public ArrayList<Integer> getUrovne() {
        return urovne;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(VelicinaCategory category) {
        this.category = category;
    }

    /**
     * @param uroven the level to set
     */
    public void setUroven(int uroven) {
        // Kontrola na rozsah hodnoty zvolené úrovně.
        if (uroven >= 0 && uroven < urovne.size()) {
            // An index out of range is ignored and the previous level is kept.
            this.uroven = uroven;
        }
    }

    /**
     * Inicializace podnabídky pro výběr jednotlivých kategorií pexesa.
     * @param nazev název podnabídky
     * @param listener akce po kliku na položku menu
     * @return nabídka menu
     */
    public JMenu createMenuPexesa(String nazev, ActionListener listener) {
        JMenu menuPexesa = new JMenu(nazev);
        for (final Category c : categories) {
            JMenuItem item = new JMenuItem(c.getNazev());
            item.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Nastavení vybrané kategorie haldy karet.
                    category = (VelicinaCategory)c;
                    if (listener != null) {
                        listener.actionPerformed(e);
                    }
                }
            });
            menuPexesa.add(item);
        }
        // Oddělení kategorie Mix od jednotlivých veličin.
        menuPexesa.add(new JPopupMenu.Separator(), Velicina.values().length);
        
        return menuPexesa;
    }

    /**
     * Nabízí výběr předem připravené úrovně pexesa.
     * @return nabídka pro výběr úrovně
     */
    public JMenu createMenuUrovne() {
        JMenu menuUrovne = new JMenu("Varianty");
        
	    ButtonGroup buttonGroup = new ButtonGroup();

	    // Nastavení vstupní možnosti (ze začátku pole).
	    // Pro každou úroveň přidá samostatnou položku.
        for (int i = 0; i < urovne.size(); i++) {
            // Only the first item starts selected, matching the initial uroven 0.
            JRadioButtonMenuItem radioButtonMenuItemUroven = new JRadioButtonMenuItem("Varianta " + (i + 1), i == 0);
            buttonGroup.add(radioButtonMenuItemUroven);
            
            // Kvůli proměnné i uvnitř anonymní třídy. Uložení načítané hodnoty v cyklu jako konstanty.
            final byte UROVEN = (byte)i;
            // The listener writes uroven directly. Its index comes from this loop, so it is always
            // within urovne.
            radioButtonMenuItemUroven.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Nastavení vybrané úrovně pexesa v aplikaci.
                    uroven = UROVEN;
                }
            });
            menuUrovne.add(radioButtonMenuItemUroven);
        }

        return menuUrovne;
    }

	@Override
	public VelicinaCategory getCategory() {
		return category;
	}

	@Override
	public Dimension getRubSize() {
		return RUB_SIZE;
	}

	@Override
	public Dimension getValberenSize() {
		return VALBEREN_SIZE;
	}

	@Override
	public ArrayList<Telvovex> initPolicka(int pocet) {
		
		ArrayList<Telvovex> policka = new ArrayList<Telvovex>();
		
		// Without a category or receiver no cards are made. Otherwise the level value, for example
		// 6 for index 0, sets how many distinct numbers are drawn.
		if (category == null || receiver == null) {
			return policka;
		}

		// Vygenerování hodnot podle zvolené úrovně.
		policka = category.initPolicka(pocet, urovne.get(uroven), (AbstractSide)receiver.receive(Receive.RUB));
		
		return policka;
	}
}
