/*
 * Opens View directly in VELICINY mode, with one back picture in pocetni/_ruby. The back settings
 * item must be enabled, and the "Hmotnost" game must deal 24 cards.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class VelicinyTest {

	@Test
	void unitModeDeals24CardsAndOffersItsBacks() throws Exception
	{
		Pomoc.uklidit();
		Pomoc.obrazek("pocetni/_ruby/rub.png", Color.GREEN);
		View view = Pomoc.otevrit(() -> new View(View.Mode.VELICINY));
		assertTrue(view.menuItemNastaveniRubu.isEnabled());
		Pomoc.zvolit(view, "Početní", "Hmotnost");
		assertEquals(24, view.valberenPanel.getValberen().getPolicka().size());
	}
}
