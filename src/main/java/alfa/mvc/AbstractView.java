/*
 * Contract for a view that applies or reapplies its display texts through initTexts.
 */
package alfa.mvc;

public interface AbstractView {

    public void initTexts();

}
