package alfa;

public class Cislo {

    /**
     * Groups the digits before the decimal comma by three from the right with a space; the rest
     * stays as it is. "56500" gives "56 500", "1234,005" gives "1 234,005".
     */
    public static String oddelitRady(String cislo, String desetinnaCarka) {
        int carka = cislo.indexOf(desetinnaCarka);
        String cela = (carka < 0) ? cislo : cislo.substring(0, carka);
        String rady = "";
        for (int i = 0; i < cela.length(); i++) {
            if (i > 0 && (cela.length() - i) % 3 == 0) rady += " ";
            rady += cela.charAt(i);
        }
        return rady + cislo.substring(cela.length());
    }
}
