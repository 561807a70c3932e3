/*
 * Starts the application through Main.main and checks the window it opens. It checks the title,
 * the order of the seven menus, the board painting the background picture, and the status bar
 * placed at the bottom. The back settings item must stay disabled while no backs exist.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import patricia.Main;

class StartTest {

	@Test
	void startOpensTheWindowWithItsMenusBoardAndStatusBar() throws Exception
	{
		Pomoc.uklidit();
		// This overwrites the pozadi.jpg that uklidit copied, so the board's painted colour is
		// known to be red.
		Pomoc.obrazek("pozadi.jpg", Color.RED, 100, 100);
		Main.main(new String[0]);
		// Main.main may return before the frame exists, so the test waits for one to appear.
		Pomoc.cekat(() -> Frame.getFrames().length > 0, "okno");
		View view = (View) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof View)
				.findFirst().get();
		Pomoc.cekat(view::isShowing, "okno");

		assertEquals("Bonifácovo valberen", view.getTitle());
		// Menu texts are read on the event thread.
		ArrayList<String> menus = Pomoc.zjistit(() -> {
			ArrayList<String> texty = new ArrayList<String>();
			for (int i = 0; i < view.getJMenuBar().getMenuCount(); i++)
				texty.add(view.getJMenuBar().getMenu(i).getText());
			return texty;
		});
		assertEquals(Arrays.asList("Soubor", "Obrázkové", "Početní", "Počet hráčů",
				"Zobrazení dvojic", "Varianty", "Nápověda"), menus);

		// The empty board paints pozadi.jpg from the working directory.
		BufferedImage deska = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		// Painting into an offscreen 200×200 image makes the check independent of the screen.
		Pomoc.spustit(() -> view.valberenPanel.paint(deska.getGraphics()));
		assertTrue(Pomoc.podobna(Color.RED, new Color(deska.getRGB(50, 50))));
		assertEquals(BorderLayout.SOUTH, ((BorderLayout) view.getContentPane().getLayout())
				.getConstraints(view.statusPanel));

		// Without any card backs the item stays disabled once the menus are loaded.
		Pomoc.zjistit(() -> null);
		assertFalse(view.menuItemNastaveniRubu.isEnabled());
	}
}
