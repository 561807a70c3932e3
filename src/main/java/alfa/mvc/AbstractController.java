/*
 * Base for controllers; it stores the view it was given for subclasses.
 */
package alfa.mvc;

public abstract class AbstractController {

    protected AbstractView view;

    public AbstractController(AbstractView view) {
        this.view = view;
    }

}
