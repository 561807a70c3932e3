/*
 * Checks the "Délka" game of numeric mode. After switching to Početní the Varianty menu has five
 * items. Each of the 24 dealt cards must have a partner whose face uses another unit but equals it
 * in metres. Faces are read by letting the card's face render into a scratch JLabel and stripping
 * the html wrapper.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import telvovex.Telvovex;

class PocetniHraTest {

	/**
	 * Decimal shift from each unit to metres; km is -3, so 0,25 moved three places right gives
	 * 250.
	 */
	private static final Map<String, Integer> RADY = Map.of("m", 0, "km", -3, "dm", 1, "cm", 2,
			"mm", 3);

	@Test
	void lengthGameDeals24CardsEachPairedWithAnEqualValueInAnotherUnit() throws Exception
	{
		Pomoc.uklidit();
		View view = Pomoc.otevrit(View::new);
		Pomoc.zvolit(view, "Soubor", "Početní");
		assertEquals(5, Pomoc.menu(view, "Varianty").getItemCount());
		Pomoc.zvolit(view, "Početní", "Délka");

		ArrayList<Telvovex> karty = view.valberenPanel.getValberen().getPolicka();
		assertEquals(24, karty.size());
		for (Telvovex karta : karty) {
			// The failure message is the face of the card that has no matching partner.
			assertTrue(karty.stream().anyMatch(k -> karta.containsDvojice(k)
					&& !jednotka(k).equals(jednotka(karta))
					&& hodnota(k).compareTo(hodnota(karta)) == 0), lic(karta));
		}
	}

	/** The face of a card, which stays hidden while it is covered. */
	private static String lic(Telvovex karta)
	{
		JLabel label = new JLabel();
		karta.getLic().setLabel(label);
		return label.getText().replace("<html>", "").replace("</html>", "");
	}

	private static String jednotka(Telvovex karta)
	{
		String text = lic(karta);
		// The unit is the text after the last space, so "56 500 000 mm" gives "mm".
		return text.substring(text.lastIndexOf(' ') + 1);
	}

	/** The card's value in metres: "0,25 km" gives 250. */
	private static BigDecimal hodnota(Telvovex karta)
	{
		String text = lic(karta);
		// Thousands spaces are dropped and the decimal comma becomes a point, so "56 500 000 mm"
		// gives 56500000. Moving the point three places left for mm then gives 56500; compareTo
		// ignores scale.
		String cislo = text.substring(0, text.lastIndexOf(' ')).replace(" ", "").replace(',', '.');
		return new BigDecimal(cislo).movePointLeft(RADY.get(jednotka(karta)));
	}
}
