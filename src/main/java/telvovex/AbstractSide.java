/*
 * Holds a side's background colour and Updater, while subclasses decide how the side is drawn onto
 * a JLabel and how it fits a size.
 */
package telvovex;

import alfa.view.Updater;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;

public abstract class AbstractSide {

	private Updater updater = new Updater();
	private Color background;

	public abstract void setLabel(JLabel label);

	public abstract void updateSize(Dimension size);
	
	public abstract void updateSizeBezOkraje(Dimension size);

	public Updater getUpdater() {
		return updater;
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color background) {
		// The colour is stored before update() runs, so anything reading getBackground() during
		// that call sees the new value.
		this.background = background;
		updater.update();
	}

}
