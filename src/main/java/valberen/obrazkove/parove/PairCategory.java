package valberen.obrazkove.parove;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import valberen.Category;

/**
 * Kategorie obrázkového pexesa, které obsahuje dvojice obrázků.
 */
public class PairCategory extends Category {

	/** Všechny obrázkové dvojice kategorie pexesa z jejich složky. */
	private ArrayList<Pair> pairs = new ArrayList<Pair>();
	
	/**
	 * Parametrický konstruktor při vstupu názvu kategorie a její složky.
	 * @param nazev název kategorie
	 * @param slozka složka kategorie
	 */
	public PairCategory(String nazev, File slozka) {
		super(nazev, slozka);
		
		// A ConcurrentHashMap rejects null values. A file ImageIO cannot decode therefore fails on
		// put and is skipped by the catch below.
		ConcurrentHashMap<String,BufferedImage> obrazky = new ConcurrentHashMap<String,BufferedImage>();
	    for (File file: slozka.listFiles()) {
	    	if (!file.isFile()) {
	    		continue;
	    	}
	    	try {
	    		if (file.getName().contains(".") && file.getName().contains("_")) {
		    		// The key is the name without its last extension, so pes_1.png gives pes_1. If
		    		// two files share a key, the one listed last is kept.
		    		String nazevSouboru = file.getName().substring(0, file.getName().lastIndexOf("."));
		    		obrazky.put(nazevSouboru, ImageIO.read(file));
	    		}
	    	} catch (Exception ex) {
	    	}
	    }
	    
	    initPairs(obrazky);
	}
	
	/**
	 * Inicializuje pole s dvojicemi obrázků z jejich pojmenování.
	 * @param obrazky pole obrázků po jednom
	 */
	private void initPairs(ConcurrentHashMap<String, BufferedImage> obrazky) {
		// Keys are removed while iterating, which this map allows. A removed key that is still
		// seen finds its partner gone and is skipped, so no pair is added twice.
		for (String key : obrazky.keySet()) {
			String nazevDvojice = key.substring(0, key.lastIndexOf("_"));
			int index1 = 0;
			try {
				index1 = Integer.parseInt(key.substring(key.lastIndexOf("_") + 1));
			} catch (NumberFormatException nfex) {
				continue;
			}
			// Only suffixes 1 and 2 count. For example, pes_01 parses as 1 and pairs with pes_2.
			if (index1 < 1 || index1 > 2) {
				continue;
			}
			int index2 = 3 - index1; // z dvojky vždy vznikne jednička a naopak!
			String druhaDvojice = nazevDvojice + "_" + index2;
			if (!obrazky.containsKey(druhaDvojice)) {
				continue;
			}
			pairs.add(new Pair(obrazky.get(key), obrazky.get(druhaDvojice)));
			obrazky.remove(key);
			obrazky.remove(druhaDvojice);
		}
	}
	
	/**
	 * Vrátí všechny dvojice obrázků.
	 * @return dvojice obrázků
	 */
	public ArrayList<Pair> getPairs() {
		return pairs;
	}
	
	/**
	 * Vrátí informaci o tom, je-li pole dvojice obrázků prázdné.
	 * @return informace o prázdnosti
	 */
	public boolean isEmpty() {
		return pairs.isEmpty();
	}
	
}
