package patricia;

import alfa.About;

public class Model implements alfa.mvc.AbstractModel {
	private static final String NAZEV = "Bonifácovo valberen";
	private static final String VERZE = "1.3 - 30. 11. 2012";
	private static final String AUTOR = "Jan Novák";
	private static final String COPYRIGHT = "2012";
	
	/**
	 * Static, yet every constructor replaces it, so getAbout returns the About built by the most
	 * recent Model.
	 */
	private static About about;

	public Model() {
		about = new About(NAZEV, VERZE, AUTOR, COPYRIGHT);
	}

	/* (non-Javadoc)
	 * @see alfa.mvc.AbstractModel#getAutor()
	 */
	@Override
	public String getAutor() {
		return AUTOR;
	}

	/* (non-Javadoc)
	 * @see alfa.mvc.AbstractModel#getNazev()
	 */
	@Override
	public String getNazev() {
		return NAZEV;
	}

	/* (non-Javadoc)
	 * @see alfa.mvc.AbstractModel#getVerze()
	 */
	@Override
	public String getVerze() {
		return VERZE;
	}

	/* (non-Javadoc)
	 * @see alfa.mvc.AbstractModel#getCopyright()
	 */
	@Override
	public String getCopyright() {
		return COPYRIGHT;
	}

	/* (non-Javadoc)
	 * @see alfa.mvc.AbstractModel#getAbout()
	 */
	@Override
	public About getAbout() {
		return about;
	}
}
