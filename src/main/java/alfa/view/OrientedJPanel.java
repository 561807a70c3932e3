/*
 * Grid panel that lays every added component in a single column or row. It uses one shared
 * constraints object for each add overload and ignores any constraints callers pass.
 */
package alfa.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class OrientedJPanel extends JPanel {
    public static final int VERTICAL = 0, HORIZONTAL = 1;
    private int orientation;

    private GridBagConstraints constraints;

    public OrientedJPanel(int orientation) {
        this.orientation = orientation;
        constraints = new GridBagConstraints();
        // VERTICAL fixes column 0, so each add goes below the last; any other value fixes row 0,
        // so each add goes to the right.
        if (this.orientation == VERTICAL) constraints.gridx = 0;
        else constraints.gridy = 0;
        setLayout(new GridBagLayout());
    }

    /**
     * Changes such as insets apply only to later adds, because the layout copies constraints when
     * a component is added.
     */
    public GridBagConstraints getConstraints() {
        return constraints;
    }

    @Override
    public Component add(Component comp) {
        super.add(comp, constraints);
        return comp;
    }

    @Override
    @Deprecated
    public Component add(String name, Component comp) {
        // Adds nothing and returns null.
        return null;
    }

    @Override
    public Component add(Component comp, int index) {
        super.add(comp, constraints, index);
        return comp;
    }

    @Override
    @Deprecated
    public void add(Component comp, Object constraints) {
        super.add(comp, this.constraints);
    }

    @Override
    @Deprecated
    public void add(Component comp, Object constraints, int index) {
        super.add(comp, this.constraints, index);
    }
}
