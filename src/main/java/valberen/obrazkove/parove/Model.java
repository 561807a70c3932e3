package valberen.obrazkove.parove;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import patricia.AbstractModel;

import valberen.Category;

import telvovex.AbstractSide;
import telvovex.Telvovex;

/**
 * Model obsahující nastavení pro valberen obsahující obrázky pro každý pár jiný, bez identických obrázků (uspořádaných stejně).
 */
public class Model extends AbstractModel {

    /** Nadřazená kategorie pro všechny kategorie */
    private static final String KATEGORIE = "Obrázkové";
    
    /** Složka, ve které se nacházejí kategorie pexesa. */
    private static final File SLOZKA = new File("./obrazkove");
    
    /** Velikost rubu políček. */
    private static final Dimension RUB_SIZE = new Dimension(130, 100);
    
    /** Velikost pexesa. */
    private static final Dimension VALBEREN_SIZE = new Dimension(5, 4);
    
    /** Vybraná kategorie pexesa. */
    private PairCategory category;
    
    /**
     * Model pro valberen s různými obrázky pro každý pár.
     */
    public Model() {
        super(KATEGORIE, SLOZKA, true);
    }
    
    /**
     * Vytvoří kategorie do pole kategorií.
     */
    @Override
    public void initCategories() {
        // The list is rebuilt from scratch on every call. If the folder is missing, the list stays
        // empty and no category is chosen.
        categories = new ArrayList<Category>();
        if (!SLOZKA.exists()) {
            return;
        }
        for (File file: SLOZKA.listFiles()) {
            // Every subdirectory except _ruby is a candidate. A directory without a single
            // complete image pair is left out of the menu.
            if (file.isDirectory()
                && !file.getName().equals("_ruby")) {
                        category = new PairCategory(file.getName(), file);
                        if (!category.isEmpty()) {
                            categories.add(category);
                        }
            }
        }
        // Nastavení výchozího (pseudonáhodného) výběru kategorie haldy karet.
        if (!categories.isEmpty()) {
            // The default is drawn only from non-empty categories, so a game can start before the
            // user picks one.
            category = (PairCategory)categories.get(random.nextInt(categories.size()));
        }
    }

    /**
     * Inicializace podnabídky pro výběr jednotlivých kategorií pexesa.
     * @param menuPexesa nabídka pexesa
     * @param nazev nazev nastavení
     * @param listener akce pro podnabídku
     */
    public void initMenuPexesa(JMenu menuPexesa, String nazev, ActionListener listener) {
    	// The folder is rescanned, so the items follow the current directories. The menu is
    	// enabled only after all items have been added.
    	initCategories();
    	for (final Category c : categories) {
            JMenuItem item = new JMenuItem(c.getNazev());
            item.addActionListener(new ActionListener() {
                @Override public void actionPerformed(ActionEvent e) {
                    // Nastavení vybrané kategorie haldy karet.
                    category = (PairCategory)c;
                    if (listener != null) {
                        listener.actionPerformed(e);
                    }
                }
            });
            menuPexesa.add(item);
    	}
        menuPexesa.setEnabled(true);
    }

	@Override
	public Category getCategory() {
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
		
		// Cards are built two at a time, one image pair each, in random order. Without a category
		// or receiver the list is empty.
		ArrayList<Telvovex> policka = new ArrayList<Telvovex>();

		if (category == null || receiver == null) {
			return policka;
		}
		
		Telvovex telvovex1;
		Telvovex telvovex2;
		ArrayList<Integer> indexes = new ArrayList<Integer>();
		
		// Inicializace pole s indexy
		for (int i = 0; i < category.getPairs().size(); i++) {
			indexes.add(i);
		}
		AbstractSide rubPexesa = (AbstractSide)receiver.receive(Receive.RUB);
		// A pair is added only while two slots remain, so an odd count ends one short: for pocet
		// 5, cards stop at 4. A category with fewer pairs gives fewer cards.
		while (policka.size() + 1 < pocet && !indexes.isEmpty()) {
			int index = indexes.get(random.nextInt(indexes.size()));
			// The cast removes by value, not by position, so each image pair is used at most once.
			indexes.remove((Integer)index);
			telvovex1 = new Telvovex(category.getPairs().get(index).getFirstImage(), rubPexesa);
			telvovex2 = new Telvovex(category.getPairs().get(index).getSecondImage(), rubPexesa);
			telvovex1.addDvojice(telvovex2);
			policka.add(telvovex1);
			policka.add(telvovex2);
		}
		
		return policka;
	}

}
