/*
 * Checks how PairCategory builds pairs from a folder. A name with both _1 and _2 makes one pair,
 * while a lone _1, a _1 with a _3, and a name without a number are left out. A folder holding only
 * _2 and _3 gives an empty category.
 */
package valberen.obrazkove.parove;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.util.Set;

import org.junit.jupiter.api.Test;

import patricia.view.Pomoc;

class PairCategoryTest {

	@Test
	void firstHalfPairsWithSecondAndOtherFilesAreLeftOut() throws Exception
	{
		Pomoc.uklidit();
		Pomoc.obrazek("obrazkove/a/pes_1.png", Color.RED);
		Pomoc.obrazek("obrazkove/a/pes_2.png", Color.BLUE);
		Pomoc.obrazek("obrazkove/a/kocka_1.png", Color.GREEN);
		Pomoc.obrazek("obrazkove/a/mys_1.png", Color.GREEN);
		Pomoc.obrazek("obrazkove/a/mys_3.png", Color.GREEN);
		Pomoc.obrazek("obrazkove/a/kun.png", Color.GREEN);
		PairCategory category = new PairCategory("a", new File("obrazkove/a"));
		assertEquals(1, category.getPairs().size());
		Pair pair = category.getPairs().get(0);
		// The corner pixels are compared as a set, so the test does not fix which picture is
		// first. PNG is lossless, so the values are exact.
		assertEquals(Set.of(Color.RED.getRGB(), Color.BLUE.getRGB()), Set.of(
				pair.getFirstImage().getRGB(0, 0), pair.getSecondImage().getRGB(0, 0)));

		Pomoc.obrazek("obrazkove/b/mys_2.png", Color.GREEN);
		Pomoc.obrazek("obrazkove/b/mys_3.png", Color.GREEN);
		assertTrue(new PairCategory("b", new File("obrazkove/b")).isEmpty());
	}
}
