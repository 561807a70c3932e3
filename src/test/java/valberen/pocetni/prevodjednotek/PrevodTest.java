/*
 * Checks the unit-conversion values. Hodnota takes a unit, a number and a shift, and prints the
 * number times ten to the shift, converted into that unit. Thousands are separated by spaces,
 * decimals use a comma, and the unit's power is shown as a superscript.
 */
package valberen.pocetni.prevodjednotek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PrevodTest {

	private static final Jednotka M = new Jednotka("m", 1, 0), KM = new Jednotka("km", 1, -3),
			MM = new Jednotka("mm", 1, 3), M2 = new Jednotka("m", 2, 0);

	@Test
	void valueTextFollowsTheShift()
	{
		assertEquals("<html>250 m</html>", new Hodnota(M, 25, 1).toString());
		// 565 shifted by 2 is 56500 m, which is 56 500 000 mm.
		assertEquals("<html>56 500 000 mm</html>", new Hodnota(MM, 565, 2).toString());
		assertEquals("<html>25 m</html>", new Hodnota(M, 25, 0).toString());
		assertEquals("<html>0,25 km</html>", new Hodnota(KM, 25, 1).toString());
		assertEquals("<html>0,05 km</html>", new Hodnota(KM, 5, 1).toString());
		assertEquals("<html>7 m<sup>2</sup></html>", new Hodnota(M2, 7, 0).toString());
		// The two values of a pair are equal whatever their units.
		assertTrue(new Hodnota(M, 25, 1).equals(new Hodnota(KM, 25, 1)));
	}

	@Test
	void shiftIsClampedToSixDigitsAndFiveDecimals()
	{
		// For mm, 999 shifted by 4 would be 9 990 000 000 mm, too many digits, and the expected
		// shift is 0. For km, 999 shifted by -6 would be 0,000000999 km; -2 gives 0,00999 km,
		// which has five decimals. 250 m is within the limits, so shift 1 is kept.
		assertEquals(0, MM.overPozici(4, 999));
		assertEquals(-2, KM.overPozici(-6, 999));
		assertEquals(1, M.overPozici(1, 25));
	}
}
