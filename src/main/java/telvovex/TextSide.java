/*
 * Shows fixed text in bold Verdana on a label, with colours defaulting to the CERNA lic pair.
 */
package telvovex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

public class TextSide extends AbstractSide {

	private static final Font FONT = new Font("Verdana", Font.BOLD, 17);
	private String text;
	private Color foreground;

	public TextSide(String text) {
		this(text, Styl.CERNA.getBackgroundLic(), Styl.CERNA.getForegroundLic());
	}

	public TextSide(String text, Color background, Color foreground) {
		this.text = text;
		this.foreground = foreground;
		setBackground(background);
	}

	@Override
	public void setLabel(JLabel label) {
		// Clears any icon left by an image side so that only the text shows.
		label.setIcon(null);
		label.setText(text);
		label.setFont(FONT);
		label.setForeground(foreground);
		label.setBackground(getBackground());
	}

	/**
	 * Text is not scaled, so both resize methods do nothing.
	 */
	@Override
	public void updateSize(Dimension size) {
	}
	
	@Override
	public void updateSizeBezOkraje(Dimension size) {
	}

}
