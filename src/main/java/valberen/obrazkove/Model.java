package valberen.obrazkove;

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
 * Třída reprezentuje model pro valberen, obsahuje jeho logiku jako vyhledávání
 * vybraných políček atp.
 * 
 *
 */
public class Model extends AbstractModel {

	/**
	 * Jméno kategorie
	 */
	private final static String KATEGORIE = "Obrázkové";

	/**
	 * Složka s obrázky
	 */
	private static final File SLOZKA = new File("./obrazkove");

	/**
	 * Velikost rubu
	 */
	private static final Dimension RUB_SIZE = new Dimension(130, 100);

	/**
	 * Velikost pexesa
	 */
	private final static Dimension VALBEREN_SIZE = new Dimension(5, 4);

	/**
	 * Vybraná kategorie
	 * 
	 */
	private ImageCategory category;

	/**
	 * Defaultní konstruktor
	 */
	public Model() {
		super(KATEGORIE, SLOZKA, true);

		categories = new ArrayList();
	}

	/**
	 * Inicializuje kategorie. Uloží do listu pouze složky, které obsahují
	 * nějaké obrázky.
	 */
	public void initCategories() {
		// Rebuilt on every call so the menu follows the current folders. If the folder does not
		// exist, the list stays empty.
		categories = new ArrayList();

		if (!SLOZKA.exists())
			return;

		for (File folder : SLOZKA.listFiles()) {
			// "_ruby" holds backs, not a category.
			if (folder.isDirectory() && !folder.getName().equals("_ruby")) {
				// The category field is used while scanning; a random non-empty category is chosen
				// after the loop.
				category = new ImageCategory(folder.getName(), folder);

				if (!category.isEmpty())
					categories.add(category);
			}
		}

		if (!categories.isEmpty())
			category = (ImageCategory) categories.get(random.nextInt(categories
					.size()));

	}

	/**
	 * Nastaví kategorii pexesa
	 * 
	 * @param category
	 */
	public void setCategory(ImageCategory category) {
		this.category = category;
	}

	/**
	 * Vytvoří menu s tlačítky pro výběr kategorie.
	 * 
	 * @param nazev
	 *            Název menu
	 * @param listener
	 *            ActionListener, který je žádoucí přidat ke všem tlačítkům
	 * @return JMenu s tlačítky
	 */
	public JMenu createMenuPexesa(String nazev,
			final ActionListener listener) {
		JMenu menuPexesa = new JMenu(nazev);

		initMenuPexesa(menuPexesa, nazev, listener);

		return menuPexesa;
	}

	public void initMenuPexesa(JMenu menuPexesa, String nazev,
			final ActionListener listener) {
		initCategories();

		for (final Category c : categories) { // pridani vsech kategorii
												// obrazku
			JMenuItem item = new JMenuItem(c.getNazev());
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// The choice is stored before the listener starts a new game, so that game
					// uses it.
					Model.this.category = (ImageCategory) c;

					if (listener != null)
						listener.actionPerformed(evt);
				}
			});
			menuPexesa.add(item);
		}

		menuPexesa.setEnabled(true);
	}

	/**
	 * 
	 * @return category
	 */
	public ImageCategory getCategory() {
		return category;
	}

	/**
	 * 
	 * @return rubSize
	 */
	public Dimension getRubSize() {
		return RUB_SIZE;
	}

	/**
	 * 
	 * @return valberenSize
	 */
	public Dimension getValberenSize() {
		return VALBEREN_SIZE;
	}

	/**
	 * Inicializace políček pexesa pro danou kategorii
	 * 
	 * @param pocet
	 *            Požadovaný maximální počet políček
	 */
	public ArrayList<Telvovex> initPolicka(int pocet) {
		ArrayList<Telvovex> policka = new ArrayList();

		// With no category or no receiver, an empty list is returned and the board has no tiles.
		if (category == null || receiver == null)
			return policka;

		ArrayList<Integer> indexes = new ArrayList();

		for (int i = 0; i < category.getObrazky().size(); i++)
			indexes.add(i);

		AbstractSide rubPexesa = (AbstractSide) receiver
				.receive(Receive.RUB);

		// A pair is added only if both tiles fit. For example, pocet 7 gives 3 pairs (6 tiles),
		// and pocet 20 with 4 images gives 8 tiles.
		while (policka.size() + 1 < pocet && !indexes.isEmpty()) { // dvojice
			// se přidá,
			// jen pokud
			// se vejdou
			// obě
			// políčka

			int index = indexes.get(random.nextInt(indexes.size()));
			// The cast selects remove(Object), which removes the value rather than the element at
			// that position. Each image is used once.
			indexes.remove((Integer) index);

			Telvovex telvovex1 = new Telvovex(category.getObrazky().get(index),
					rubPexesa);
			Telvovex telvovex2 = new Telvovex(category.getObrazky().get(index),
					rubPexesa);

			// Valberen decides a match through containsDvojice on the two clicked tiles.
			telvovex1.addDvojice(telvovex2);

			policka.add(telvovex1);
			policka.add(telvovex2);
		}

		return policka;
	}
}
