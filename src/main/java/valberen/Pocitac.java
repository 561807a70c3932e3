package valberen;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import telvovex.Telvovex;

/**
 * Třída reprezentuje počítačového hráče, který vybírá náhodná zakrytá políčka.
 * 
 *
 */
public class Pocitac extends Hrac {

	private Random random;
	private ArrayList<Telvovex> policka;

	/**
	 * Inicializuje počítač s daným názvem a barvou
	 * 
	 * @param policka
	 *            Políčka, které mohou být vybírány
	 * @param jmeno
	 *            Jméno počitače
	 * @param barva
	 *            Barva
	 */
	public Pocitac(ArrayList<Telvovex> policka, String jmeno, Color barva) {
		super(jmeno, barva);

		init(policka);
	}

	public Pocitac(ArrayList<Telvovex> policka, Novy novy) {
		super(novy);

		init(policka);
	}

	/**
	 * The list itself is copied, but the tiles are shared, so isOdkryto reflects the game state.
	 * Later reassignment of Valberen.policka is not seen here.
	 */
	private void init(ArrayList<Telvovex> policka) {
		this.random = new Random();
		this.policka = new ArrayList(policka.size());

		for (Iterator<Telvovex> it = policka.iterator(); it.hasNext();)
			this.policka.add(it.next());

	}

	/**
	 * The scan guarantees a covered tile exists; without it the random retry loop below would
	 * never end. Returns null when everything is uncovered.
	 */
	public Telvovex vybratTelvovex() {
		boolean zakryte = false;
		for (Telvovex p : policka) {
			if (!p.isOdkryto()) {
				zakryte = true;
				break;
			}
		}
		if (!zakryte)
			return null;

		Telvovex telvovex;
		do {
			if (policka.isEmpty())
				return null;

			telvovex = policka.get(random.nextInt(policka.size()));
		} while (telvovex.isOdkryto());

		return telvovex;
	}
}
