/*
 * Writes a small language table, then checks the language list from its header row, word-by-word
 * translation of a phrase, and that switching to English restores the texts and size of an open
 * dialog and frame.
 */
package alfa.language;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alfa.view.AboutJDialog;
import patricia.view.Pomoc;
import patricia.view.View;

class LanguagesTest {

	@BeforeAll
	static void jazyky() throws Exception
	{
		// Written before anything loads the table, which is read once.
		Pomoc.uklidit();
		// The header names both languages, and the file row has only a Czech text, which the
		// English check below relies on.
		Files.writeString(Path.of("languages.dat"), "# jazyky aplikace\n"
				+ "key;cs-Čeština;en-English\n" + "save;uložit;store\n" + "\n" + "file;soubor\n");
	}

	@Test
	void switchingTheLanguageTranslatesAndReachesDialogsAndFrames() throws Exception
	{
		assertEquals("[Čeština, English]", Languages.getLanguages().toString());
		assertEquals("Uložit soubor", Languages.getItem("save file"));
		AboutJDialog dialog = Pomoc.zjistit(AboutJDialog::new);
		View view = Pomoc.otevrit(View::new);
		// The title, menu text and size are spoiled first, so the checks after the switch prove
		// the language update rewrote them.
		Pomoc.spustit(() -> {
			dialog.setTitle("x");
			view.getJMenuBar().getMenu(0).setText("x");
			view.setSize(10, 10);
		});

		Pomoc.spustit(() -> Languages.setSelectedLanguage(Languages.getLanguages().get(1)));
		// A word without a text in the language stays as it is.
		assertEquals("Store file", Languages.getItem("save file"));
		assertEquals("O aplikaci", dialog.getTitle());
		assertEquals("Soubor", view.getJMenuBar().getMenu(0).getText());
		// The size is checked to be 1000 by 750 again after the switch, not the spoiled 10 by 10.
		assertEquals(new Dimension(1000, 750), view.getSize());
	}
}
