package valberen.pocetni.prevodjednotek;

import java.io.File;
import java.util.ArrayList;

import valberen.Category;

import telvovex.AbstractSide;
import telvovex.Telvovex;

/**
 * Kategorie fyzikální veličiny.
 */
public class VelicinaCategory extends Category {
	
	/** Minimální číslo, které může vzniknout v generování pexesa. */
    private static final int MIN = 1;

	/** Maximální číslo, které může vzniknout v generování pexesa. */
    private static final int MAX = 999;

    /** Vybraná veličina kategorie. */
	private Velicina velicina;

	/**
	 * Vytvoření kategorie pro jednu veličinu a její jednotky s různou velikostí a pozicí.
	 * @param nazev název kategorie
	 * @param slozka složka kategorie
	 */
	public VelicinaCategory(String nazev, File slozka) {
		super(nazev, slozka);
		// A null quantity marks Mix: each generated pair then picks a random quantity.
		velicina = null;
	}

	/**
	 * Vytvoření kategorie pro jednu veličinu a její jednotky s různou velikostí a pozicí.
	 * @param velicina fyzikální veličina
	 */
	public VelicinaCategory(Velicina velicina) {
		super(velicina.getNazev(), velicina.getSlozka(), true);
		this.velicina = velicina;
	}
	
	/**
	 * Vrátí veličinu za kategorii.
	 * @return veličina
	 */
	public Velicina getVelicina() {
		return velicina;
	}
	
	/**
	 * Změní kategorii veliciny.
	 * @param velicina veličina
	 */
	public void setVelicina(Velicina velicina) {
		this.velicina = velicina;
	}
    
    /**
     * Vytvoření polí jednotlivých políček podle parametrů.
     * @param pocet velikost pexesa
     * @param pocetGenerovanychCisel počet vytvořených čísel pro první řadu hodnot
     * @param rub rub políček
     * @return pole generovaných políček
     */
	public ArrayList<Telvovex> initPolicka(int pocet, int pocetGenerovanychCisel, AbstractSide rub) {

		ArrayList<Telvovex> policka = new ArrayList<Telvovex>(pocet);

		// Each value becomes one card and is linked to every earlier card with the same number and
		// shift. This joins the two values of a pair, and also any repeat drawn with the same
		// shift.
		ArrayList<Hodnota> hodnoty = initValues(pocet, pocetGenerovanychCisel);
		for (Hodnota hodnota : hodnoty) {
			Telvovex telvovex1 = new Telvovex(hodnota.toString(), rub);
			policka.add(telvovex1);
			for (int i = 0; i < policka.size() - 1; i++) {
				if (hodnota.equals(hodnoty.get(i))) {
					telvovex1.addDvojice(policka.get(i));
				}
			}
		}
		
		return policka;
	}

	/**
	 * Vytvoření pseudonáhodných hodnot
	 * @param pocet počet políček
	 * @param pocetGenerovanychCisel počet vytvořených čísel pro první řadu hodnot
	 * @return pole čísel
	 */
	public ArrayList<Hodnota> initValues(int pocet,
			int pocetGenerovanychCisel) {
		
		ArrayList<Hodnota> hodnoty = new ArrayList<Hodnota>(pocet);
		
		if (Velicina.values().length == 0) {
			return hodnoty;
		}

		// Cyklus pro generovací počet čísel kvůli větší rozmanitosti.
		for (int i = 0; i < pocetGenerovanychCisel; i++) {
			
	    	// Vytvoření náhodné hodnoty.
	        int cislo = random.nextInt(MAX) + MIN;
	
	        // Vkládání hodnot do pole.
	        Velicina v = velicina;
	        // Each number is used (pocet / 2) / pocetGenerovanychCisel times, with two values each
	        // time. Example: 24 cards and 6 numbers give 2 uses and 4 values per number, 24 in
	        // all. If the division is not exact, fewer cards are made.
	        for (int j = 0; j < (pocet / 2) / pocetGenerovanychCisel; j++) {

	        	// Nastavení náhodné veličiny, pokud není zvolená některá konkrétní.
		    	if (velicina == null) {
		    		v = Velicina.values()[random.nextInt(Velicina.values().length)];
		    	}
		
		    	// Výběr dvou jednotek veličiny v povoleném rozsahu řádů.
		    	Jednotka[] nahodneJednotky = v.getRandomJednotky(cislo);
		    	// A quantity without units stops generation and returns what was made so far.
		    	if (nahodneJednotky == null) {
		    		return hodnoty;
		    	}
		        
		        // Generování odpovědi od jednotky.
		        final int posunPozice = generovatPozici(cislo, nahodneJednotky[0], nahodneJednotky[1]);
		        
		        // Both values stand for cislo × 10^shift base units. Example: 25 with shift 1
		        // shows as 250 m and 0,25 km.
		        hodnoty.add(new Hodnota(nahodneJednotky[0], cislo, posunPozice));
		        hodnoty.add(new Hodnota(nahodneJednotky[1], cislo, posunPozice));
	        }
		}
		
		return hodnoty;
	}
    
    /**
     * Posouvání číselné hodnoty kvůli vytvoření odpovědi.
     * @param cislo číselná hodnota
     * @param jednotka1 první jednotka
     * @param jednotka2 druhá jednotka
     * @return posun pozice čísla
     */
    private int generovatPozici(int cislo, Jednotka jednotka1, Jednotka jednotka2) {

        int pozice = random.nextInt(11) - 6; // <-6, 4>
        // The shift is clamped for each unit in turn, and the second clamp works on the result of
        // the first.
        pozice = jednotka1.overPozici(pozice, cislo);
        pozice = jednotka2.overPozici(pozice, cislo);
        
        return pozice;
    }
    
}
