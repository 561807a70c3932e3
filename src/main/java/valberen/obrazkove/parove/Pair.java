package valberen.obrazkove.parove;

import java.awt.image.BufferedImage;

/**
 * Dvojice načtená ze dvou vstupních obrázků.
 */
public class Pair {

	/** Načtený první obrázek dvojice. */
	private BufferedImage first;
	
	/** Načtený druhý obrázek dvojice. */
	private BufferedImage second;
	
	/**
	 * Parametrický konstruktor při vstupu dvou obrázků.
	 * @param first první obrázek
	 * @param second druhý obrázek
	 */
	public Pair(BufferedImage first,
			BufferedImage second) {
		// Both images are stored as given. The first and second become the two faces of cards that
		// are linked as one pair.
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Vrátí první obrázek.
	 * @return první obrázek
	 */
	public BufferedImage getFirstImage() {
		return first;
	}
	
	/**
	 * Vrátí druhý obrázek.
	 * @return druhý obrázek
	 */
	public BufferedImage getSecondImage() {
		return second;
	}
	
}
