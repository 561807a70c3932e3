package valberen;

import alfa.io.FileSystem;
import alfa.io.FileUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import telvovex.AbstractSide;
import telvovex.ImageSide;

/**
 * Načítá a uchovává informace o kategorii pexesa
 * 
 */
public class Category {
	/**
	 * Generátor náhodnych čísel
	 */
	protected static Random random = new Random();

	private String nazev;
	private ArrayList<BufferedImage> ruby;

	/**
	 * Inicializuje kategorii s daným názvem, načte potřebné údaje
	 * 
	 * @param nazev
	 *            Název kategorie pro zobrazení
	 * @param slozka
	 *            Složka, ve které hledat obrázky
	 */
	public Category(String nazev, File slozka) {
		this(nazev, slozka, false);
	}

	/**
	 * Inicializuje kategorii s daným názvem, načte potřebné údaje
	 * 
	 * @param nazev
	 *            Název kategorie pro zobrazení
	 * @param slozka
	 *            Složka, ve které hledat obrázky
	 * @param mkdir
	 *            Určuje, zda by se měla vytvořit složka na dané cestě, není-li
	 *            již vytvořena
	 */
	public Category(String nazev, File slozka, boolean mkdir) {
		this.nazev = nazev;

		// The folder is created only when asked; the two-argument constructor passes false.
		if (mkdir)
			FileSystem.addSlozka(slozka);

		// If loading the "_ruby" subfolder throws IllegalArgumentException, the category gets an
		// empty list instead. So ruby is never null after construction, and getRandomRub returns
		// null rather than failing.
		try {
			ruby = FileUtils.loadImages(new File(slozka, "/_ruby"));
		} catch (IllegalArgumentException iaex) {
			ruby = new ArrayList();
		}
	}

	/**
	 * Vrátí název kategorie
	 * 
	 * @return Název (jméno po zobrazení)
	 */
	public String getNazev() {
		return nazev;
	}

	public ArrayList<BufferedImage> getRuby() {
		return ruby;
	}

	/**
	 * Metoda pro získání náhodného rubu dané kategorie
	 * 
	 * @return Náhodný rub
	 */
	public AbstractSide getRandomRub() {
		// Must come first: Random.nextInt(0) throws, so an empty list yields null.
		if (ruby.isEmpty())
			return null;

		return new ImageSide(ruby.get(random.nextInt(ruby.size())));
	}
}
