/*
 * A label that starts out showing its rub side and switches to its lic side when uncovered,
 * tracking whether it is uncovered and which other labels are paired with it. It registers with
 * the lic side's Updater, and update() copies that side's background onto the label.
 */
package telvovex;

import alfa.view.Updatable;
import alfa.view.Updater;

import java.awt.Dimension;
import java.awt.Image;
import java.util.HashSet;

import javax.swing.JLabel;

public class Telvovex extends JLabel implements Updatable {

	private AbstractSide lic;
	private boolean odkryto;
	private HashSet<Telvovex> dvojice = new HashSet<>();

	public Telvovex(Image obrazek, AbstractSide rub) {
		this(new ImageSide(obrazek), rub);
	}

	public Telvovex(String text, AbstractSide rub) {
		this(new TextSide(text), rub);
	}

	public Telvovex(AbstractSide lic, AbstractSide rub) {
		setHorizontalAlignment(CENTER);
		setOpaque(true);

		this.lic = lic;
		lic.getUpdater().addUpdatable(this);
		rub.setLabel(this);
		odkryto = false;
		dvojice = new HashSet<Telvovex>();
	}

	public AbstractSide getLic() {
		return lic;
	}

	public boolean isOdkryto() {
		return odkryto;
	}

	/**
	 * Adds the link in both directions, so a.addDvojice(b) makes both a.containsDvojice(b) and
	 * b.containsDvojice(a) true; repeats are ignored by the sets.
	 */
	public void addDvojice(Telvovex telvovex) {
		setDvojice(telvovex);
		telvovex.setDvojice(this);
	}

	private void setDvojice(Telvovex telvovex) {
		dvojice.add(telvovex);
	}

	public boolean containsDvojice(Telvovex telvovex) {
		return dvojice.contains(telvovex);
	}

	public void zakryt() {
		odkryto = false;
	}

	public void odkryt() {
		odkryto = true;
		lic.setLabel(this);
	}

	public void updateSize(Dimension size) {
		lic.updateSize(size);
	}
	
	@Override
	public void update(Updater updater, Object data) {
		setBackground(lic.getBackground());
	}

}
