/*
 * Starts Main with each argument and checks that a new window of the expected view class shows,
 * with the expected second menu and model, and that the single-theme views deal the expected
 * number of cards.
 */
package patricia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;

import org.junit.jupiter.api.Test;

import patricia.view.AbstractView;
import patricia.view.Pomoc;
import patricia.view.View;

class MainTest {

	@Test
	void eachArgumentOpensItsWindow() throws Exception
	{
		Pomoc.uklidit();
		// Two pictures in one category: the obrazkove view deals each twice, 4 cards, and the
		// parove view deals one pair, 2 cards.
		Pomoc.obrazek("obrazkove/zvirata/pes_1.png", Color.RED);
		Pomoc.obrazek("obrazkove/zvirata/pes_2.png", Color.ORANGE);

		// The window, the model it plays, and the cards of its first game, if it deals one itself.
		AbstractView obrazky = otevrit("OBRAZKY", View.class, "Obrázkové");
		// Mode OBRAZKY builds only the picture pair model, whose name titles the menu.
		assertEquals(valberen.obrazkove.parove.Model.class, obrazky.getModel().getClass());
		AbstractView veliciny = otevrit("VELICINY", View.class, "Početní");
		assertEquals(valberen.pocetni.prevodjednotek.Model.class, veliciny.getModel().getClass());
		AbstractView stejne = otevrit("obrazkove", valberen.obrazkove.View.class, "Pexesa");
		// Waited for, because these views deal their first game later on the event thread.
		Pomoc.cekat(() -> karty(stejne) == 4, "každý obrázek dvakrát");
		AbstractView parove = otevrit("parove", valberen.obrazkove.parove.View.class, "Pexesa");
		Pomoc.cekat(() -> karty(parove) == 2, "jedna dvojice");
		AbstractView prevod = otevrit("prevodjednotek", valberen.pocetni.prevodjednotek.View.class,
				"Pexesa");
		assertEquals(24, karty(prevod));
	}

	private static AbstractView otevrit(String argument, Class<?> trida, String menu)
			throws Exception
	{
		// Frames open before the call; the new window is the one not in this list.
		List<Frame> predtim = Arrays.asList(Frame.getFrames());
		Main.main(new String[] { argument });
		Pomoc.cekat(() -> Frame.getFrames().length > predtim.size(), "okno " + argument);
		AbstractView view = (AbstractView) Arrays.stream(Frame.getFrames())
				.filter(f -> !predtim.contains(f)).findFirst().get();
		Pomoc.zjistit(() -> null);
		assertEquals(trida, view.getClass());
		assertTrue(view.isShowing());
		// Index 1 is the theme menu, which every view inserts right after Soubor.
		JMenu druhe = view.getJMenuBar().getMenu(1);
		assertEquals(menu, druhe.getText());
		return view;
	}

	private static int karty(AbstractView view)
	{
		return Pomoc.najit(view.getContentPane(), telvovex.Telvovex.class).size();
	}
}
