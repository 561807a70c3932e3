package valberen.pocetni.prevodjednotek;

/**
 * Základní jednotka s konkrétním umístěním v desetinné soustavě.
 */
public class Jednotka {

	/** Maximální povolený počet řádů pro nejmenší jednotku. */
    public static final int MAX_RADU = 6;
    
	/** Maximální povolený počet desetinných řádů pro nejmenší jednotku. */
    public static final int MAX_DESETINNYCH_RADU = 5;
    
	/** Název jednotky. */
	private String nazev;
	
	/** Mocnina v názvu jednotky. */
	private int mocnina;
	
	/** Umístění jednotky v počtu řádů pro jednotku. */
	private int pocetRadu;
	
	/**
	 * Parametrický konstruktor při poskytnutí základní jednotky.
	 * @param nazev název jednotky
	 * @param mocnina mocnina jednotky
	 * @param pocetRadu počet řádů pro zkuumanou jednotka
	 */
	public Jednotka(String nazev,
			int mocnina,
			int pocetRadu) {
		this.nazev = nazev;
		this.mocnina = mocnina;
		this.pocetRadu = pocetRadu;
	}

	/**
	 * Vrátí název jednotky.
	 * @return název jednotky
	 */
	public String getNazev() {
		return nazev;
	}
	
	/**
	 * Vrátí mocninu s jednotkou.
	 * @return mocnina jednotky
	 */
	public int getMocnina() {
		return mocnina;
	}
	
	/**
	 * Vrátí umístění jednotky v desetinné soustavě.
	 * @return počet řádů jednotky
	 */
	public int getPocetRadu() {
		return pocetRadu;
	}

	/**
	 * Ověření jestli jednotky poskytují dostatek volných hodnot.
	 * @param jednotka druhá zkoumaná jednotka
	 * @param cislo zkoumané číslo
	 * @return <code>true</code>, pokud je rozdíl řádů v povoleném rozsahu
	 */
	public boolean isPocetRaduInLimit(Jednotka jednotka, int cislo) {
		
		// The unit gap plus the digit count must stay under 10. Example: km (-3) and mm (3) with
		// 999 give 6 + 3 = 9, which passes.
		int rozdil = Math.abs(pocetRadu - jednotka.pocetRadu) + String.valueOf(cislo).length();
		
		return rozdil < 10;
	}
		
	/**
	 * Kontroluje, zda neposouvá číslo mimo rozmezí velikostí.
	 * @param pozice Součet všech posunů číselné pozice.
	 * @param cislo Hodnota stávajícího čísla.
	 * @return přeformátováná pozice
	 */
	public int overPozici(int pozice, int cislo) {

		int pocetRaduCisla = String.valueOf(cislo).length();
		
        // The shift is clamped to at most 6 whole digits and 5 decimals. Example: mm (3) with 999
        // and shift 4 gives 10 > 6, so the shift becomes 0. For km (-3), a shift of -6 becomes -2.
        if (pocetRadu + pozice + pocetRaduCisla > MAX_RADU) {
            pozice = MAX_RADU - pocetRadu - pocetRaduCisla;
        } else if (pocetRadu + pozice < -MAX_DESETINNYCH_RADU) {
            pozice = -(MAX_DESETINNYCH_RADU + pocetRadu);
        }

        return pozice;
    }

	@Override
	public String toString() {
		
		String toString = nazev;
    	
		// A power of 1 is shown without a superscript.
		if (mocnina > 1) {
    		toString += ("<sup>" + mocnina + "</sup>");
    	}
    	
    	return toString;
	}

}
