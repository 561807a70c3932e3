/*
 * Checks the Help menu ("Nápověda") of View. Each help item must open a dialog whose picture panel
 * takes the size of the picture file written for it. The About dialog must show its texts and
 * close on Enter. Both tests first call Pomoc.uklidit, so the working directory holds only what
 * they write. Dialogs are opened without blocking through Pomoc.otevritDialog.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import alfa.view.AboutJDialog;
import alfa.view.ImagePanel;

class NapovedaTest {

	@Test
	void informaceAndMetodikaShowTheirPictures() throws Exception
	{
		Pomoc.uklidit();
		Pomoc.obrazek("informace.jpg", Color.WHITE, 300, 200);
		Pomoc.obrazek("metodika.jpg", Color.WHITE, 200, 100);
		View view = Pomoc.otevrit(View::new);
		// Each row pairs the item text, which is also the dialog title, with the size of the
		// picture written for it; for example, Informace expects 300×200.
		for (Object[] dokument : new Object[][] { { "Informace", new Dimension(300, 200) },
				{ "Metodika", new Dimension(200, 100) } }) {
			Window dialog = Pomoc.otevritDialog(
					Pomoc.polozka(Pomoc.menu(view, "Nápověda"), (String) dokument[0]),
					JDialog.class, (String) dokument[0]);
			ArrayList<ImagePanel> obrazky = Pomoc.najit(dialog, ImagePanel.class);
			// Only the first ImagePanel found depth-first is checked, and its preferred size must
			// equal the picture's pixel size.
			assertEquals(dokument[1], obrazky.get(0).getPreferredSize());
			// The dialog is disposed on the event thread, where Swing components are changed.
			Pomoc.spustit(dialog::dispose);
		}
	}

	@Test
	void aboutShowsVersionAuthorAndCopyrightAndEnterClosesIt() throws Exception
	{
		Pomoc.uklidit();
		View view = Pomoc.otevrit(View::new);
		Window dialog = Pomoc.otevritDialog(
				Pomoc.polozka(Pomoc.menu(view, "Nápověda"), "O aplikaci"), AboutJDialog.class,
				"O aplikaci");
		// All label texts are collected so that each assertion's failure message shows the whole
		// list.
		ArrayList<String> texty = new ArrayList<String>();
		for (JLabel label : Pomoc.najit(dialog, JLabel.class))
			texty.add(label.getText());
		assertTrue(texty.contains("Bonifácovo valberen"), texty.toString());
		assertTrue(texty.contains("Verze:   1.4"), texty.toString());
		assertTrue(texty.contains("Autor:   Petr Svoboda"), texty.toString());
		assertTrue(texty.contains("Copyright © 2012-2013"), texty.toString());

		// The Robot's key press goes to the focused window, so the dialog must be active first or
		// Enter would land elsewhere.
		Pomoc.cekat(dialog::isActive, "aktivní dialog");
		Pomoc.stisknout(KeyEvent.VK_ENTER);
		Pomoc.cekat(() -> !dialog.isVisible(), "zavření");
	}
}
