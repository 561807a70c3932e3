package valberen;

import alfa.Receiver;
import alfa.view.Updater;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import patricia.AbstractModel;

import telvovex.AbstractSide;
import telvovex.Telvovex;
import telvovex.Styl;
import telvovex.TextSide;

/**
 * Třída reprezentuje model pro valberen, obsahuje jeho logiku jako vyhledávání
 * vybraných políček atp.
 * 
 *
 */
public class Valberen implements Receiver {

	/**
	 * Výchozí počet hráčů
	 */
	private static final int DEFAULT_POCET_HRACU = 2;

	/**
	 * Výchozí doba čekání po kliku na 2 rozdílná políčka
	 */
	private static final int DEFAULT_CEKAT = 6 * 1000;

	/**
	 * Defaultní panel rubu
	 */
	private static final AbstractSide DEFAULT_RUB = new TextSide("Valberen",
			Styl.CERNA.getBackgroundRub(), Styl.CERNA.getForegroundRub());

	/**
	 * Defaultní konstruktor pexesa
	 * 
	 * @param size
	 *            Velikost, daná v počtu řádků a sloupců
	 */
	public Valberen(Dimension size) {
		this.size = size;

		updater = new Updater();

		pocetHracu = DEFAULT_POCET_HRACU;
		cekat = DEFAULT_CEKAT;
		rub = DEFAULT_RUB;

		hracNaRade = 0;
		odkryto = 0;

		policka = new ArrayList();
		hraci = new ArrayList(pocetHracu);

		initHraci(pocetHracu);

		timerPolicek = new Timer();
		updateTimer = new Timer();
	}

	/**
	 * Enum obsahující idenitifikátory změny.
	 * 
	 */
	public static enum Update {

		/**
		 * Změn hráče nacřadě
		 */
		HRAC_NA_RADE,

		/**
		 * Přidán bod, změna insetu
		 */
		BODY;
	}

	/**
	 * Updater pro změny, které by mohly ovlivnit GUI
	 */
	private Updater updater;

	/**
	 * Velikost políček, určuje komponenta ve view
	 */
	private Dimension velikostPolicek;

	/**
	 * Velikost v pocetRadku x pocetSloupcu
	 */
	private Dimension size;

	/**
	 * Počet hráčů
	 */
	private byte pocetHracu;

	/**
	 * Doba, kterou program čeká po kliku na dvě nestejná políčka, v ms
	 */
	private int cekat;

	/**
	 * Panel, který se zobrazuje, má-li se 2 páru políček zakrýt
	 */
	private AbstractSide rub;

	/**
	 * Číslo, určující hráče na řadě, postupuje 0,1,2,3,0,1,....
	 */
	private byte hracNaRade;

	/**
	 * Počet odkrytých políček
	 */
	private byte odkryto = 0;

	private ArrayList<Telvovex> policka;
	private ArrayList<Hrac> hraci;

	/**
	 * Getter updateru
	 * 
	 * @see updater
	 * @return
	 */
	public Updater getUpdater() {
		return updater;
	}

	/**
	 * Getter velikostPolicek
	 * 
	 * @see velikostPolicek
	 * @return velikost políčka
	 */
	public Dimension getVelikostPolicek() {
		return velikostPolicek;
	}

	/**
	 * Getter velikosti
	 * 
	 * @return Velikost
	 */
	public Dimension getSize() {
		return size;
	}

	/**
	 * @see hracNaRade
	 * @return číslo hráče na řadě
	 */
	public byte getHracNaRade() {
		return hracNaRade;
	}

	/**
	 * @see policka
	 * @return Všechna políčka
	 */
	public ArrayList<Telvovex> getPolicka() {
		return policka;
	}

	/**
	 * @see hraci
	 * @return Všichni hráči
	 */
	public ArrayList<Hrac> getHraci() {
		return hraci;
	}

	/**
	 * @see cekat
	 * @return Doba čekání
	 */
	public int getCekat() {
		return cekat;
	}

	/**
	 * @see size
	 * @param size
	 */
	public void setSize(Dimension size) {
		this.size = size;
	}

	/**
	 * @see velikostPolicek
	 */
	public void setVelikostPolicek(Dimension velikostPolicek) {
		this.velikostPolicek = velikostPolicek;
	}

	/**
	 * @see pocetHracu
	 * @param pocetHracu
	 */
	public void setPocetHracu(byte pocetHracu) {
		this.pocetHracu = pocetHracu;
	}

	/**
	 * @see cekat
	 * @param cekat
	 */
	public void setCekat(int cekat) {
		this.cekat = cekat;
	}

	/**
	 * @see rub
	 */
	public void setRub(AbstractSide rub) {
		this.rub = rub;
		update();
	}

	/**
	 * Metoda pro vytvoření hráčů
	 * 
	 * @param pocet
	 *            Počet hráčů
	 */
	private void initHraci(int pocet) {
		for (int i = 0; i < pocet; i++) {
			// Wraps past the four presets, e.g. a fifth player gets ZLUTY again.
			hraci.add(new Hrac(Hrac.Novy.values()[i % Hrac.Novy.values().length]));
		}

		// A lone player gets a computer opponent. Pocitac copies the list held in policka at this
		// moment, so policka must be assigned before this runs.
		if (pocet == 1)
			hraci.add(new Pocitac(this.policka, Hrac.Novy.CERVENY));
	}

	private Timer timerPolicek;
	private Timer updateTimer;

	/**
	 * Metoda pro start a restart hrací plochy
	 * 
	 * @param model
	 *            Model, ze kterého se získá rub a políčka pexesa
	 * 
	 * @see model.initPolicka
	 */
	public synchronized void start(AbstractModel model) {
		// Cancelled timers cannot be reused, hence new ones. Cancelling first stops cover and
		// redraw tasks from the previous game from touching the new tiles.
		timerPolicek.cancel();
		timerPolicek = new Timer();

		updateTimer.cancel();
		updateTimer = new Timer();

		odkryteTelvovex1 = null;
		odkryteTelvovex2 = null;

		AbstractSide modelRub = model.getRub();
		if (modelRub != null)
			rub = modelRub;
		else
			rub = DEFAULT_RUB;

		hracNaRade = 0;
		odkryto = 0;

		// Asks for rows × columns tiles, e.g. 5 × 4 = 20; the model may return fewer. Tiles must
		// exist before initHraci so the computer copies the new list.
		policka = model.initPolicka(size.width * size.height);
		Collections.shuffle(policka);

		// Players are rebuilt so points reset. A count set by setPocetHracu only takes effect
		// here.
		hraci = new ArrayList(pocetHracu);
		initHraci(pocetHracu);

		update();
	}

	/**
	 * Zásobník, který si ukládá všechny políčka které se mají upddatovat
	 */
	private LinkedList<Telvovex> zasobnik = new LinkedList();

	private Telvovex odkryteTelvovex1;

	private Telvovex odkryteTelvovex2;

	public synchronized void update() {
		rub.updateSizeBezOkraje(velikostPolicek);

		// The stack is refilled under its lock. A later update() clears it, so a still-running
		// redraw task stops early.
		synchronized (zasobnik) {
			zasobnik.clear();

			for (Iterator<Telvovex> it = policka.iterator(); it.hasNext();)
				zasobnik.add(it.next());
		}

		updateTimer.schedule(new TimerTask() {
			public void run() {
				// isEmpty is checked again inside the lock because another update() may clear the
				// stack between the two checks.
				while (!zasobnik.isEmpty()) {
					synchronized (zasobnik) {
						if (!zasobnik.isEmpty()) {
							Telvovex telvovex = zasobnik.pop();

							telvovex.updateSize(velikostPolicek);

							if (telvovex.isOdkryto())
								telvovex.getLic().setLabel(telvovex);
							else
								rub.setLabel(telvovex);
						} else
							break;
					}
				}
			}
		}, 0);

	}

	/**
	 * Metoda, která je vyvolaná při stisku některého políčka
	 * 
	 * @param telvovex
	 *            Tlačítko které bylo stisknuto
	 */
	public synchronized void click(Telvovex telvovex) {
		click(telvovex, true);
	}

	/**
	 * Metoda, která je vyvolaná při stisku některého políčka
	 * 
	 * @param telvovex
	 *            Tlačítko které bylo stisknuto
	 * @param hrajeHrac
	 *            Určuje zda klika hráč, nebo zda klika někdo jiný (počítač)
	 */
	public synchronized void click(Telvovex telvovex, boolean hrajeHrac) {
		// While two tiles stay open waiting to be covered, every click is ignored.
		if (odkryto == 2)
			return;

		if (telvovex.isOdkryto())
			return;

		// Human clicks are ignored on the computer's turn; the computer calls with hrajeHrac
		// false.
		if (hrajeHrac && (hraci.get(hracNaRade) instanceof Pocitac))
			return;

		telvovex.odkryt();

		odkryto++;

		Hrac hrac = hraci.get(hracNaRade);

		if (odkryto == 1) {
			odkryteTelvovex1 = telvovex;
			checkPocitac();
		} else if (odkryto == 2) {
			odkryteTelvovex2 = telvovex;

			// On a mismatch the turn passes, wrapping to 0. odkryto stays 2 until the task runs
			// after cekat ms (6000 by default), which blocks further clicks.
			if (!telvovex.containsDvojice(odkryteTelvovex1)) { // kontrola,
				// zda byla
				// kliknuta
				// 2
				// stejna
				// obrazky

				hracNaRade++;
				if (hracNaRade == hraci.size())
					hracNaRade = 0;

				timerPolicek.schedule(new TimerTask() {
					public void run() {
						// Under the board's lock, like click() and start(), so a restart cannot
						// clear the tiles mid-task.
						synchronized (Valberen.this) {
							odkryteTelvovex1.zakryt();
							odkryteTelvovex2.zakryt();

							rub.setLabel(odkryteTelvovex1);
							rub.setLabel(odkryteTelvovex2);

							odkryto = 0;

							updater.update(Update.HRAC_NA_RADE);

							checkPocitac();
						}
					}
				}, cekat);

			} else {
				// On a match the same player keeps the turn, and the pair is coloured at once with
				// no delay.
				odkryto = 0;

				odkryteTelvovex1.getLic().setBackground(hrac.getBarva());
				odkryteTelvovex2.getLic().setBackground(hrac.getBarva());

				hrac.incrementBody();

				updater.update(Update.BODY);

				checkPocitac();
			}
		}
	}

	/**
	 * Waits 1 s, then clicks for the computer. That click calls this method again, so the computer
	 * keeps playing as long as it holds the turn.
	 */
	private synchronized void checkPocitac() {
		Hrac hrac = hraci.get(hracNaRade);
		if (hrac instanceof Pocitac) {
			Pocitac pocitac = (Pocitac) hrac;
			try {
				Thread.sleep(1000);
			} catch (Exception ex) {
			}
			Telvovex vybrane = pocitac.vybratTelvovex();
			// žádné zakryté políčko už nezbývá
			if (vybrane != null)
				click(vybrane, false);
		}
	}

	/**
	 * Only RUB is answered. The model uses it as the back when building tiles.
	 */
	public Object receive(Object object) {
		if (object.equals(AbstractModel.Receive.RUB))
			return rub;

		return null;
	}

}
