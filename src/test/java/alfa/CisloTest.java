/*
 * Checks Cislo.oddelitRady on long numbers, a number with decimals and inputs too short to group.
 */
package alfa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CisloTest {

	@Test
	void digitsBeforeTheCommaAreGroupedByThree()
	{
		assertEquals("56 500", Cislo.oddelitRady("56500", ","));
		assertEquals("1 234 567", Cislo.oddelitRady("1234567", ","));
		assertEquals("1 234,005", Cislo.oddelitRady("1234,005", ","));
		assertEquals("250", Cislo.oddelitRady("250", ","));
		// Only "0" before the comma is grouped, and ",25" is appended as it stands.
		assertEquals("0,25", Cislo.oddelitRady("0,25", ","));
	}
}
