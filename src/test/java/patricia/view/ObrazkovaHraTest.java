/*
 * Plays one picture game on zvirata. A mismatch is shown, covered again with the back text
 * "Valberen", and passes the turn to player 1. Player 1 then finds a pair: both cards take that
 * player's colour, the turn stays, and the point appears in the status bar label in the same
 * colour.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import telvovex.Telvovex;
import valberen.Valberen;

class ObrazkovaHraTest {

	@Test
	void pairTakesThePlayersColourAndAMismatchIsCoveredAndPassesTheTurn() throws Exception
	{
		Pomoc.uklidit();
		Pomoc.dveDvojice();
		// The folder prazdna holds only pes_3, which has no partner, so the menu must leave that
		// folder out.
		Pomoc.obrazek("obrazkove/prazdna/pes_3.png", Color.GREEN);
		View view = Pomoc.otevrit(View::new);

		// Only a folder with a whole pair is offered.
		assertEquals(1, Pomoc.menu(view, "Obrázkové").getItemCount());
		Pomoc.zvolit(view, "Obrázkové", "zvirata");
		Valberen valberen = view.valberenPanel.getValberen();
		ArrayList<Telvovex> karty = valberen.getPolicka();
		assertEquals(4, karty.size());
		Telvovex a = karty.get(0);
		Telvovex b = karty.stream().filter(k -> k != a && a.containsDvojice(k)).findFirst().get();
		Telvovex c = karty.stream().filter(k -> k != a && k != b).findFirst().get();

		// The mismatch wait is shortened to 300 ms so that the covering comes quickly.
		valberen.setCekat(300);
		Pomoc.kliknout(view.valberenPanel, a);
		Pomoc.kliknout(view.valberenPanel, c);
		assertTrue(a.isOdkryto() && c.isOdkryto());
		// After the mismatch the turn has passed from player 0 to player 1.
		assertEquals(1, valberen.getHracNaRade());
		Pomoc.cekat(() -> !a.isOdkryto() && !c.isOdkryto(), "zakrytí");
		// The back text is awaited separately from the covered flag, so the test does not assume
		// both change at once.
		Pomoc.cekat(() -> "Valberen".equals(a.getText()), "rub");

		Pomoc.kliknout(view.valberenPanel, a);
		Pomoc.kliknout(view.valberenPanel, b);
		// Player 1 keeps the turn after scoring, so the pair and the point belong to Červený.
		Color cervena = valberen.getHraci().get(1).getBarva();
		assertEquals(cervena, a.getBackground());
		assertEquals(cervena, b.getBackground());
		assertEquals(1, valberen.getHracNaRade());
		assertEquals("Červený: 1", valberen.getHraci().get(1).toString());
		// The status label for player 1 is found among all nested labels by its text prefix.
		JLabel stav = Pomoc.najit(view.statusPanel, JLabel.class).stream()
				.filter(l -> l.getText().startsWith("Červený")).findFirst().get();
		assertEquals("Červený: 1", stav.getText());
		assertEquals(cervena, stav.getForeground());
		// c was covered after the mismatch and must stay covered.
		assertFalse(c.isOdkryto());
	}
}
