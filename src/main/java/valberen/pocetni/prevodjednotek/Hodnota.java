package valberen.pocetni.prevodjednotek;

import alfa.Cislo;

/**
 * Číselná hodnota s konkrétním umístěním v desetinné soustavě pro konkrétní jednotku.
 */
public class Hodnota {

    /** Oddělovač desetinné části. */
    private static final String DESETINNA_CARKA = ",";
    
    /** Zobrazovaná hodnota. */
    private String hodnota;
    
    /** číslo. */
    private int cislo;
    
    /** Umístění oddělovače ve srovnání s celým číslem. */
    private int posunPozice;
    
    /** Jednotka, na kterou se hodnota vztahuje. */
    private Jednotka jednotka;
    
    /**
     * Parametrický konstruktor při poskytnutí číselné hodnoty.
     * @param jednotka jednotka
     * @param cislo hodnota v jednotkách
     * @param posunPozice umístění čárky
     */
    public Hodnota(Jednotka jednotka, int cislo, int posunPozice) {
    	this.jednotka = jednotka;
    	this.cislo = cislo;
    	this.posunPozice = posunPozice;
    	initHodnota(cislo, posunPozice);
    }

    /**
     * Inicializace hodnoty dle velikosti cifry a pozice čárky.
     * @param cislo číslo
     * @param posunPozice pozice čárky
     */
    private void initHodnota(int cislo, int posunPozice) {
    	
    	hodnota = "";

    	// The digit count comes from the text length, which assumes a non-negative cislo;
    	// generated numbers are 1 to 999.
    	int pocetRaduCisla = String.valueOf(cislo).length();
    	int cisloModulo = cislo;
        
    	// Kontrola na celou část čísla.
        int pocetRaduPosunuty = jednotka.getPocetRadu() + posunPozice;
        // A positive shift appends that many zeros. Example: 25 in m (rows 0) with shift 1 gives
        // 250.
        if (pocetRaduPosunuty > 0) {

        	// Nuly za číslem podle posunu řádů.
            for (int i = 0; i < pocetRaduPosunuty; i++) {
                hodnota = 0 + hodnota;
            }

            // Vkládání číslic před nuly.
            for (int i = 0; i < pocetRaduCisla; i++) {
                hodnota = (cisloModulo % 10) + hodnota;
                cisloModulo /= 10;
            }
            
        // Kontrola na desetinnou čast čísla.
        } else if (pocetRaduPosunuty < 0) {

            // A negative shift puts the comma that many digits from the right and pads with
            // leading zeros. Example: 25 in km (rows -3) with shift 1 gives -2 and so 0,25; 5 with
            // -2 gives 0,05.
            pocetRaduPosunuty = Math.abs(pocetRaduPosunuty);
            for (int i = 0; i < Math.max(pocetRaduPosunuty + 1, pocetRaduCisla); i++) {
                if (i == pocetRaduPosunuty) {
                    hodnota = DESETINNA_CARKA + hodnota;
                }
                if (i < pocetRaduCisla) {
                    hodnota = (cisloModulo % 10) + hodnota;
                    cisloModulo /= 10;
                } else {
                    hodnota = 0 + hodnota;
                }
            }
            
        // Kontrola na oddělovač přesně za číslem.
        } else {
            // A zero shift prints the number as it is, with no comma.
            hodnota += (cislo);
        }
	}

	/**
     * Kontroluje, jestli mají hodnoty stejné číslo a posun pozice.
     * @param hodnota reference na jinou číselnou hodnotu
     * @return true při shodě čísla i posunu pozice
     */
    public boolean equals(Hodnota hodnota) {
    	// The unit is not compared, so both values of a generated pair are equal. This overloads
    	// Object.equals rather than overriding it.
    	return cislo == hodnota.cislo && posunPozice == hodnota.posunPozice;
    }
    
    @Override
    public String toString() {
    	// HTML lets the unit show its power as a superscript.
    	String toString = "<html>" + Cislo.oddelitRady(hodnota, DESETINNA_CARKA) + " ";
    	toString += jednotka.toString();
    	toString += "</html>";
    	return toString;
    }
}
