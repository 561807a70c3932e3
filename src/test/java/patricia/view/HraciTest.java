/*
 * With one player chosen, checks that a computer player is added and that after the human's miss
 * the computer turns cards by itself.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import telvovex.Telvovex;
import valberen.Pocitac;
import valberen.Valberen;

class HraciTest {

	@Test
	void withOnePlayerTheComputerPlaysItsOwnTurn() throws Exception
	{
		Pomoc.uklidit();
		Pomoc.dveDvojice();
		View view = Pomoc.otevrit(View::new);
		Pomoc.zvolit(view, "Počet hráčů", "1 hráč");
		Pomoc.zvolit(view, "Obrázkové", "zvirata");
		Valberen valberen = view.valberenPanel.getValberen();
		// Two players: the human and the Pocitac added for the one-player game.
		assertEquals(2, valberen.getHraci().size());
		assertTrue(valberen.getHraci().get(1) instanceof Pocitac);

		valberen.setCekat(200);
		ArrayList<Telvovex> karty = valberen.getPolicka();
		Telvovex a = karty.get(0);
		// c is any other card that is not a's pair, so the two clicks are a miss.
		Telvovex c = karty.stream().filter(k -> k != a && !a.containsDvojice(k)).findFirst().get();
		Pomoc.kliknout(view.valberenPanel, a);
		Pomoc.kliknout(view.valberenPanel, c);
		// The miss passes the turn to player 1, the computer.
		assertEquals(1, valberen.getHracNaRade());
		// The missed pair must be turned back before the computer's move is looked for.
		Pomoc.cekat(() -> karty.stream().noneMatch(Telvovex::isOdkryto), "zakrytí");
		// Nobody clicks from here on: whatever opens is the computer's move.
		Pomoc.cekat(() -> karty.stream().anyMatch(Telvovex::isOdkryto), "tah počítače");
	}
}
