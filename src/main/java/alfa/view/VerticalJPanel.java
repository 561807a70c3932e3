/*
 * OrientedJPanel fixed to VERTICAL, so each added component stacks below the last.
 */
package alfa.view;

public class VerticalJPanel extends OrientedJPanel {

    public VerticalJPanel() {
        super(OrientedJPanel.VERTICAL);
    }

}
