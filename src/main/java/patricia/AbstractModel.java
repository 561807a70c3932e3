package patricia;

import alfa.Receiver;

import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import valberen.Category;

import telvovex.AbstractSide;
import telvovex.Telvovex;

/**
 * Base for a game theme model. Its card back comes first from setRub(), then from the chosen
 * category, then from this model's own backs, and last from a randomly picked other category.
 */
public abstract class AbstractModel extends Category {

	/**
	 * Udává možná pole k importu z Receive třídy.<br>
	 */
	public static enum Receive {
		RUB
	}

	protected Receiver receiver;

	/**
	 * Rub, který je aktuálně nastáven (pokud je potřeba).<br>
	 * Pokud není nastaven, použije se rub podol posloupnosti definované metodou {@link #getRub()}
	 */
	protected AbstractSide rub;

	protected ArrayList<Category> categories;

	protected static Random random = new Random();

	public AbstractModel(String nazev, File slozka, boolean mkdir)
	{
		super(nazev, slozka, mkdir);
	}

	public abstract void initCategories();

	public abstract Category getCategory();

	/**
	 * Vrátit potřebný rozměr rubu
	 */
	public abstract Dimension getRubSize();

	public abstract Dimension getValberenSize();

	public abstract ArrayList<Telvovex> initPolicka(int count);

	public ArrayList<Category> getCategories() {
		return categories;
	}

	public void setReceiver(Receiver receiver) {
		this.receiver = receiver;
	}

	public void setRub(AbstractSide rub) {
		this.rub = rub;
	}

	/**
	 * Returns null when no category is chosen, or when no back is found anywhere in that order.
	 */
	public AbstractSide getRub() {
		if (rub != null)
			return rub;
		if (getCategory() == null)
			return null;
		// Pokud je ve vybrané kategoři speciální rub
		if (!getCategory().getRuby().isEmpty())
			return getCategory().getRandomRub();
		if (!getRuby().isEmpty())
			return getRandomRub();
		else // ptát se rubu na jiných kategoriích
		{
			// Each category index is tried at most once, in random order, so the loop ends once
			// the list runs out.
			ArrayList<Integer> indexes = new ArrayList<Integer>();
			for (int i = 0; i < categories.size(); i++)
				indexes.add(i);
			int index = 0;
			while (true) {
				if (indexes.isEmpty())
					return null;// jinak nelze
				index = indexes.get(random.nextInt(indexes.size()));
				// The cast selects remove(Object). remove(int) would remove by position, which
				// could drop the wrong entry or go out of range.
				indexes.remove((Integer) index);// odstranit hodnotu, ne prvek na indexu
				if (!categories.get(index).getRuby().isEmpty())
					return categories.get(index).getRandomRub();
			}
		}
	}

}
