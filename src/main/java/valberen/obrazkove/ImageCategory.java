package valberen.obrazkove;

import alfa.io.FileUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import valberen.Category;

/**
 * Načítá a uchovává informace o kategorii pexesa
 * 
 */
public class ImageCategory extends Category {
	private ArrayList<BufferedImage> obrazky;

	/**
	 * Inicializuje kategorii s daným názvem, načte potřebné údaje
	 * 
	 * @param nazev
	 *            Název kategorie pro zobrazení
	 * @param slozka
	 *            Složka, na které leží obrázky
	 */
	public ImageCategory(String nazev, File slozka) {
		// No folder is created here. Backs come from the "_ruby" subfolder, while the images below
		// come from the folder itself.
		super(nazev, slozka);

		obrazky = FileUtils.loadImages(slozka);
	}

	/**
	 * Getter obrazků
	 * 
	 * @return ArrayList obrázků
	 */
	public ArrayList<BufferedImage> getObrazky() {
		return obrazky;
	}

	/**
	 * Zjišťuje zda je kategorie prázdná (neobsahuje žádné obrázky)
	 */
	public boolean isEmpty() {
		// Empty categories are left out of the menu by Model.initCategories.
		return obrazky.isEmpty();
	}
}
