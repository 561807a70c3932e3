/*
 * Checks two behaviours of a running game on the two-pair category zvirata. Ctrl+N deals anew and
 * resets the scores, and the "3 sekundy" option sets how long a mismatched pair stays face up. The
 * @BeforeEach step cleans the directory, writes the pictures, opens View, starts the category and
 * keeps its Valberen. The tests then press cards through Pomoc.kliknout and poll state with
 * Pomoc.cekat.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import telvovex.Telvovex;
import valberen.Valberen;

class NovaHraTest {

	private View view;
	private Valberen valberen;

	@BeforeEach
	void hra() throws Exception
	{
		Pomoc.uklidit();
		Pomoc.dveDvojice();
		view = Pomoc.otevrit(View::new);
		Pomoc.zvolit(view, "Obrázkové", "zvirata");
		valberen = view.valberenPanel.getValberen();
	}

	@Test
	void ctrlNDealsTheGameAgain() throws Exception
	{
		ArrayList<Telvovex> stare = valberen.getPolicka();
		Telvovex a = stare.get(0);
		Pomoc.kliknout(view.valberenPanel, a);
		// The second card is one that pairs with a, so the first player, Žlutý, scores one point.
		Pomoc.kliknout(view.valberenPanel,
				stare.stream().filter(k -> k != a && a.containsDvojice(k)).findFirst().get());
		assertEquals("Žlutý: 1", valberen.getHraci().get(0).toString());

		Pomoc.cekat(view::isFocused, "fokus");
		Pomoc.stisknout(KeyEvent.VK_CONTROL, KeyEvent.VK_N);
		// A new deal is detected by a different list object rather than by its content; its
		// content is asserted after that.
		Pomoc.cekat(() -> valberen.getPolicka() != stare, "nová hra");
		assertNotSame(stare, valberen.getPolicka());
		assertEquals(4, valberen.getPolicka().size());
		assertTrue(valberen.getPolicka().stream().noneMatch(Telvovex::isOdkryto));
		assertEquals("Žlutý: 0", valberen.getHraci().get(0).toString());
	}

	@Test
	void threeSecondsIsTheWaitOfTheNextMismatch() throws Exception
	{
		Pomoc.zvolit(view, "Zobrazení dvojic", "3 sekundy");
		ArrayList<Telvovex> karty = valberen.getPolicka();
		Telvovex a = karty.get(0);
		// c is any card that does not pair with a, so the second press is a mismatch.
		Telvovex c = karty.stream().filter(k -> k != a && !a.containsDvojice(k)).findFirst().get();
		Pomoc.kliknout(view.valberenPanel, a);
		// Timing starts just before the second press, because the mismatch wait begins with it.
		long zacatek = System.currentTimeMillis();
		Pomoc.kliknout(view.valberenPanel, c);
		// At 2.5 s, below the chosen 3 s, both cards must still be face up.
		Thread.sleep(2500);
		assertTrue(a.isOdkryto() && c.isOdkryto());
		Pomoc.cekat(() -> !a.isOdkryto(), "zakrytí");
		long cekano = System.currentTimeMillis() - zacatek;
		// The lower bound of 2900 ms leaves slack for clock granularity under 3000 ms. The upper
		// bound of 4500 ms covers event-thread delay and the 20 ms polling.
		assertTrue(cekano >= 2900 && cekano < 4500, "čekáno " + cekano + " ms");
	}
}
