/*
 * Grid panel holding either components in one row or a column of child BoxPanels, optionally
 * separated by horizontal lines. appendPanel adds a child, and from the second child on it adds a
 * separator above it when this panel adds separators. Later components go into the newest child.
 * One constraints object is reused for every add, with gridy changed as rows are added, and
 * updateSeparatorsWidth resizes the separators to fit and recurses into children.
 */
package alfa.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class BoxPanel extends JPanel {
    public static final Font DEFAULT_LABEL_FONT = new Font("Verdana", Font.BOLD, 11);
    public static final Insets DEFAULT_INSETS = new Insets(5, 10, 5, 10);

    private boolean addingSeparators;

    private Font labelFont;
    private Insets insets;

    private ArrayList<BoxPanel> panely;
    private ArrayList<JSeparator> separators;

    private GridBagConstraints constraints;

    public BoxPanel(boolean addingSeparators) {
        this(addingSeparators, DEFAULT_LABEL_FONT, DEFAULT_INSETS);
    }

    public BoxPanel(boolean addingSeparators, Font labelFont, Insets insets) {
        super();
        setLayout(new GridBagLayout());

        this.addingSeparators = addingSeparators;
        this.labelFont = labelFont;
        this.insets = insets;
        panely = new ArrayList<BoxPanel>();
        separators = new ArrayList<JSeparator>();
        constraints = new GridBagConstraints();
        {
            constraints.anchor = GridBagConstraints.WEST;
            constraints.insets = insets;
        }
    }

    public ArrayList<BoxPanel> getPanely() {
        return panely;
    }

    public BoxPanel getPanel(int index) {
        return panely.get(index);
    }

    public void appendPanel() {
        appendPanel(false);
    }

    /**
     * Children sit on even rows and separators on odd ones: with two children present, the next
     * separator goes to row 3 and the new child to row 4. The flag given here controls only the
     * child's own separators.
     */
    public void appendPanel(boolean addingSeparators) {
        if (!panely.isEmpty() && this.addingSeparators) {
            constraints.anchor = GridBagConstraints.CENTER;
            constraints.gridy = panely.size() * 2 - 1;
            JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
            add(separator, constraints);
            separators.add(separator);
            constraints.anchor = GridBagConstraints.WEST;
        }
        BoxPanel panel = new BoxPanel(addingSeparators, labelFont, insets);
        constraints.gridy = panely.size() * 2;
        add(panel, constraints);
        panely.add(panel);
    }

    public void addLabel(String text) {
        addLabel(text, 60);
    }

    public void addLabel(String text, int width) {
        JLabel label = new JLabel(text);
        label.setFont(labelFont);
        label.setPreferredSize(new Dimension(width, 30));
        addComponent(label);
    }

    public void addComponent(Component component) {
        // The constraints keep the newest child's row as gridy and a relative gridx, so items line
        // up left to right.
        if (panely.isEmpty()) add(component, constraints);
        else panely.get(panely.size() - 1).add(component, constraints);
    }

    public void updateSeparatorsWidth() {
        // Below 40 pixels, as before layout, the width would be zero or negative; otherwise a
        // panel 340 wide gets separators 300 wide.
        if (getWidth() < 40) return;
        for (JSeparator separator : separators) {
            separator.setPreferredSize(new Dimension(getWidth() - 40, 2));
        }
        for (BoxPanel panel : panely) {
            panel.updateSeparatorsWidth();
        }
        updateUI();
    }
}
