/*
 * Checks card backs. A back in the category's own _ruby folder is used before any back is chosen.
 * The back settings dialog offers one button per back picture, and clicking one closes the dialog
 * and puts that back on the covered cards. Colours are compared with Pomoc.podobna at the icon's
 * centre.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.util.ArrayList;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import telvovex.Telvovex;

class RubyTest {

	@Test
	void eachBackPictureGivesAButtonThatPutsItOnTheCoveredCards() throws Exception
	{
		Pomoc.uklidit();
		Pomoc.obrazek("obrazkove/zvirata/pes_1.png", Color.WHITE);
		Pomoc.obrazek("obrazkove/zvirata/pes_2.png", Color.WHITE);
		// One back is in the category's own _ruby and one in the shared obrazkove/_ruby, and the
		// dialog must offer both.
		Pomoc.obrazek("obrazkove/zvirata/_ruby/cerveny.png", Color.RED);
		Pomoc.obrazek("obrazkove/_ruby/modry.png", Color.BLUE);
		View view = Pomoc.otevrit(View::new);
		assertTrue(view.menuItemNastaveniRubu.isEnabled());
		Pomoc.zvolit(view, "Obrázkové", "zvirata");
		ArrayList<Telvovex> karty = view.valberenPanel.getValberen().getPolicka();
		Telvovex karta = karty.get(0);
		// Without a chosen back the category's own comes first.
		Pomoc.cekat(() -> karta.getIcon() != null
				&& Pomoc.podobna(Color.RED, Pomoc.barva(karta.getIcon())), "rub kategorie");

		Window dialog = Pomoc.otevritDialog(view.menuItemNastaveniRubu, NastaveniRubu.class, null);
		ArrayList<JButton> tlacitka = Pomoc.najit(dialog, JButton.class);
		assertEquals(2, tlacitka.size());
		// Buttons are told apart by their icon colour, not by their order.
		JButton modre = tlacitka.stream()
				.filter(t -> Pomoc.podobna(Color.BLUE, Pomoc.barva(t.getIcon()))).findFirst().get();
		// spustit waits for doClick, so the dialog must already be hidden when it returns.
		Pomoc.spustit(modre::doClick);
		assertFalse(dialog.isVisible());
		Pomoc.cekat(() -> Pomoc.podobna(Color.BLUE, Pomoc.barva(karta.getIcon())), "zvolený rub");
	}
}
