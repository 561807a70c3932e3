/*
 * Shows an image as a label's icon, keeping the unscaled source so each resize scales from it
 * rather than from an already scaled copy.
 */
package telvovex;

import java.awt.Dimension;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ImageSide extends AbstractSide {

	/**
	 * Margin in pixels that updateSize takes off the width and height.
	 */
	public static final int HORIZONTAL_OKRAJ = 25;
	public static final int VERTICAL_OKRAJ = 20;
	private Image original;
	private ImageIcon obrazek;

	public ImageSide(Image original) {
		this.original = original;
		obrazek = new ImageIcon(original);
		setBackground(Styl.CERNA.getBackgroundLic());
	}

	@Override
	public void setLabel(JLabel label) {
		label.setText("");
		label.setIcon(obrazek);
		label.setBackground(getBackground());
	}

	@Override
	public void updateSize(Dimension size) {
		// Rescales only when the target size differs: a 200x150 area gives a 175x130 icon, and a
		// repeat call with 200x150 is skipped. A label shows the new icon only after the next
		// setLabel.
		if (obrazek.getIconWidth() != (int) size.getWidth() - HORIZONTAL_OKRAJ
				|| obrazek.getIconHeight() != (int) size.getHeight() - VERTICAL_OKRAJ) {
			obrazek = new ImageIcon(original.getScaledInstance((int) size.getWidth() - HORIZONTAL_OKRAJ,
					(int) size.getHeight() - VERTICAL_OKRAJ,
					Image.SCALE_SMOOTH));
		}
	}
	
	@Override
	public void updateSizeBezOkraje(Dimension size) {
		if (obrazek.getIconWidth() != (int) size.getWidth() || obrazek.getIconHeight() != (int) size.getHeight()) {
			obrazek = new ImageIcon(
					original.getScaledInstance((int) size.getWidth(), (int) size.getHeight(), Image.SCALE_SMOOTH));
		}
	}

}
