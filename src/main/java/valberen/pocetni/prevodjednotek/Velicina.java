package valberen.pocetni.prevodjednotek;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Kategorie s jedním druhem fyzikální veličiny a jejími jednotkami s různou velikostí a umístěním pro jednotky.
 */
public enum Velicina {
	
	//@formatter:off
	DELKA("Délka", "Delka", new String[] {"m", "km", "dm", "cm", "mm"},
			new int[] {1, 1, 1, 1, 1},
			new int[] {0, -3, 1, 2, 3}),

	/**
	 * Each unit has a name, a power and a row count. The row count is the power of ten of that
	 * unit in one base unit: 1 m² = 10^4 cm², so cm has 4, and ha has -4.
	 */
	PLOCHA("Plocha", "Plocha", new String[] {"m", "km", "dm", "cm", "mm", "a", "ha"},
			new int[] {2, 2, 2, 2, 2, 1, 1},
			new int[] {0, -6, 2, 4, 6, -2, -4}),
	
	/**
	 * The three arrays must have the same length, or the quantity gets no units.
	 */
	OBJEM("Objem", "Objem", new String[] {"m", "dm", "cm", "mm", "hl", "l", "dl", "cl", "ml"},
			new int[] {3, 3, 3, 3, 1, 1, 1, 1, 1},
			new int[] {0, 3, 6, 9, 1, 3, 4, 5, 6}),
	
	HMOTNOST("Hmotnost", "Hmotnost", new String[] {"kg", "t", "q", "dkg", "g", "mg"},
			new int[] {1, 1, 1, 1, 1, 1},
			new int[] {0, -3, -2, 2, 3, 6});
	 // @formatter:on

    /** Generátor pseudonáhodných čísel. */
    private static Random random = new Random();
    
	/** Název kategorie. */
	private String nazev;
	
	/** Složka kategorie. */
	private File slozka;
	
	/** Pole se jednotkami v dané veličině. */
	private ArrayList<Jednotka> jednotky;

	/**
	 * Vytvoření kategorie pro jednu veličinu a její jednotky s různou velikostí a pozicí.
	 * @param nazev nazev veličiny
	 * @param nazevSlozky nazev slozky
	 * @param nazvy nazvy jednotek
	 * @param mocniny mocniny jednotek
	 * @param pocetRadu velikost jednotek
	 */
	private Velicina(String nazev,
			String nazevSlozky,
			String[] nazvy,
			int[] mocniny,
			int[] pocetRadu) {
		this.nazev = nazev;
		slozka = new File(Model.SLOZKA, nazevSlozky);
		initJednotky(nazvy, mocniny, pocetRadu);
	}
	
	/**
	 * Vytvoří všechny jednotky
	 * @param nazvy nazvy jednotek (velikost je urcen podle neho)
	 */
	private void initJednotky(String[] nazvy,
			int[] mocniny,
			int[] pocetRadu) {
		
		jednotky = new ArrayList<Jednotka>();
		// Mismatched lengths leave the list empty, which makes getRandomJednotky return null.
		if (nazvy.length != mocniny.length || nazvy.length != pocetRadu.length) {
			return;
		}
		for (int i = 0; i < nazvy.length; i++) {
			jednotky.add(new Jednotka(nazvy[i], mocniny[i], pocetRadu[i]));
		}
	}
	
	/**
	 * Vrátí název jako označení kategorie.
	 * @return název
	 */
	public String getNazev() {
		return nazev;
	}

	/**
	 * Vrátí složku kategorie.
	 * @return složka kategorie
	 */
	public File getSlozka() {
		return slozka;
	}
	
	/**
	 * Vrátí dvě rozdílné jednotky pro aktuální veličinu, které budou mít vždy alespoň jeden možný volný řád, na které mohou vstupní hodnoty skákat.
	 * @param cislo vstupní celé číslo (může se měnit)
	 * @return dvě dostatečně blízké jednotky z veličny
	 */
	public Jednotka[] getRandomJednotky(int cislo) {

		if (jednotky.isEmpty()) {
			return null;
		}

		// A second unit is drawn until it differs from the first and passes the row limit. If 1000
		// draws fail, the last draw is returned unchecked. With a single unit, both entries are
		// the same.
		final int pokusy = 1000;
		
		Jednotka[] randomJednotky = new Jednotka[2];
		randomJednotky[0] = jednotky.get(random.nextInt(jednotky.size()));
		randomJednotky[1] = randomJednotky[0]; // Stejná pozice pro porovnání.
		if (jednotky.size() == 1) {
			return randomJednotky;
		}
		for (int i = 0; i < pokusy; i++) {
			if (randomJednotky[0] != randomJednotky[1] && randomJednotky[0].isPocetRaduInLimit(randomJednotky[1], cislo)) {
				break;
			}
			randomJednotky[1] = jednotky.get(random.nextInt(jednotky.size()));
		}

		return randomJednotky;
	}
}
