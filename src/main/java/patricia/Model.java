package patricia;

import alfa.About;

public class Model implements alfa.mvc.AbstractModel {

	private static final String NAZEV = "Bonifácovo valberen";
	private static final String VERZE = "1.4";
	private static final String AUTOR = "Petr Svoboda";
	private static final String COPYRIGHT = "2012-2013";

	/**
	 * Static but assigned in the constructor, so getAbout returns null until the first Model
	 * exists, and each new Model replaces it.
	 */
	private static About about;

	public Model()
	{
		about = new About(NAZEV, VERZE, AUTOR, COPYRIGHT);
	}

	@Override
	public String getAutor() {
		return AUTOR;
	}

	@Override
	public String getNazev() {
		return NAZEV;
	}

	@Override
	public String getVerze() {
		return VERZE;
	}

	@Override
	public String getCopyright() {
		return COPYRIGHT;
	}

	@Override
	public About getAbout() {
		return about;
	}

}
