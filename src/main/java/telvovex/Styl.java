/*
 * Single colour scheme, CERNA, giving background and foreground colours for the two sides of a
 * label; sides take their default colours from it.
 */
package telvovex;

import java.awt.Color;

public enum Styl {

	/**
	 * Black background with near-white text for the rub side, and the reverse for the lic side.
	 */
	CERNA(
			new Color(0, 0, 0), 
			new Color(245, 245, 245), 
			new Color(245, 245, 245),
			new Color(0, 0, 0)
		);

	private Color backgroundRub;
	private Color backgroundLic;
	private Color foregroundRub;
	private Color foregroundLic;

	Styl(Color backgroundRub, Color backgroundLic, Color foregroundRub, Color foregroundLic) {
		this.backgroundRub = backgroundRub;
		this.backgroundLic = backgroundLic;
		this.foregroundRub = foregroundRub;
		this.foregroundLic = foregroundLic;
	}

	public Color getBackgroundLic() {
		return backgroundLic;
	}

	public Color getBackgroundRub() {
		return backgroundRub;
	}

	public Color getForegroundLic() {
		return foregroundLic;
	}

	public Color getForegroundRub() {
		return foregroundRub;
	}

}
