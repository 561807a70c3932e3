/*
 * Checks where a prevodjednotek model takes its card back: without back pictures the cards show
 * the black style and the text Valberen, then a back of another category, of the theme folder and
 * of the chosen category each take over in turn, and a back set by hand is kept.
 */
package patricia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import patricia.view.Pomoc;
import telvovex.AbstractSide;
import telvovex.Styl;
import valberen.Valberen;
import valberen.pocetni.prevodjednotek.Model;
import valberen.pocetni.prevodjednotek.VelicinaCategory;

class AbstractModelTest {

	@Test
	void backComesFromTheChoiceCategoryThemeOtherCategoryElseTheBlackOne() throws Exception
	{
		Pomoc.uklidit();
		Model model = modelDelky();
		assertNull(model.getRub());
		Valberen valberen = new Valberen(new Dimension(4, 6));
		model.setReceiver(valberen);
		valberen.setVelikostPolicek(new Dimension(100, 50));
		valberen.start(model);
		// With no back pictures the first card shows the text Valberen on the black back colour.
		assertEquals("Valberen", valberen.getPolicka().get(0).getText());
		assertEquals(Styl.CERNA.getBackgroundRub(), valberen.getPolicka().get(0).getBackground());

		Pomoc.obrazek("pocetni/Plocha/_ruby/modry.png", Color.BLUE);
		assertEquals(Color.BLUE, barva(modelDelky().getRub()));
		// A back in the theme's _ruby folder beats the one of the other category.
		Pomoc.obrazek("pocetni/_ruby/zeleny.png", Color.GREEN);
		assertEquals(Color.GREEN, barva(modelDelky().getRub()));
		// The chosen category's own folder beats the theme folder.
		Pomoc.obrazek("pocetni/Delka/_ruby/cerveny.png", Color.RED);
		model = modelDelky();
		assertEquals(Color.RED, barva(model.getRub()));

		// A back taken from a fresh model and set on this one must be returned as that same
		// object.
		AbstractSide zvoleny = modelDelky().getRub();
		model.setRub(zvoleny);
		assertSame(zvoleny, model.getRub());
	}

	/** A new model reads the backs as they are now, with Délka chosen. */
	private static Model modelDelky()
	{
		Model model = new Model();
		model.setCategory((VelicinaCategory) model.getCategories().get(0));
		return model;
	}

	private static Color barva(AbstractSide rub)
	{
		JLabel label = new JLabel();
		rub.setLabel(label);
		// The back's colour is read from the icon it puts on the label.
		return Pomoc.barva(label.getIcon());
	}
}
