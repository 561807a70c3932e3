/*
 * Model contract; StandardJFrame uses getNazev for its title and getAbout for its About dialog.
 */
package alfa.mvc;

import alfa.About;

public interface AbstractModel {

    public String getNazev();

    public String getVerze();

    public String getAutor();

    public String getCopyright();

    public About getAbout();

}
