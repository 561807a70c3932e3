/*
 * Checks that loadImages keeps only readable pictures lying directly in the folder, and that a
 * missing folder is refused.
 */
package alfa.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import patricia.view.Pomoc;

class FileUtilsTest {

	@Test
	void onlyPicturesOfAnExistingFolderAreLoaded() throws Exception
	{
		Pomoc.uklidit();
		Pomoc.obrazek("obrazkove/a/pes.png", Color.RED);
		Pomoc.obrazek("obrazkove/a/vnitrni/kocka.png", Color.RED);
		Files.writeString(Path.of("obrazkove/a/popis.txt"), "není obrázek");
		// Only pes.png counts: kocka.png lies in a subfolder and popis.txt is no picture.
		assertEquals(1, FileUtils.loadImages(new File("obrazkove/a")).size());
		assertThrows(IllegalArgumentException.class,
				() -> FileUtils.loadImages(new File("obrazkove/chybi")));
	}
}
