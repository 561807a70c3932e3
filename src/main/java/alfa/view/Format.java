/*
 * Static helpers that apply one font, border, colour or state to groups of Swing components. The
 * menu helpers walk one level deep: a frame's top menus and their direct items, or a popup menu's
 * direct items. The array helpers loop over the given components, and some change only the types
 * that support the property and skip the rest.
 */
package alfa.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class Format {

    /**
     * Default used by the single-argument menu font helpers.
     */
    public static final Font FONT_MENU = new Font("Verdana", Font.BOLD, 10);


    public static void setMenuFont(JFrame jFrame) {
        setMenuFont(jFrame, FONT_MENU);
    }

    public static void setMenuFont(JFrame jFrame, Font font) {
        JMenuBar jMenuBar = jFrame.getJMenuBar();
        // A frame with no menu bar is left unchanged.
        if (jMenuBar == null) return;

        for (Component jMenuBarComponent : jMenuBar.getComponents()) {
            if (jMenuBarComponent instanceof JMenu) {
                JMenu menu = (JMenu) jMenuBarComponent;
                menu.setFont(font);
                // Only direct items get the font; a submenu is itself a JMenuItem and is changed,
                // but its own items are not visited.
                for (Component menuComponent : menu.getMenuComponents()) {
                    if (menuComponent instanceof JMenuItem) {
                        JMenuItem jMenuItem = (JMenuItem) menuComponent;
                        jMenuItem.setFont(font);
                    }
                }
            }
        }
    }

    public static void setMenuFont(JPopupMenu popupMenu) {
        setMenuFont(popupMenu, FONT_MENU);
    }

    public static void setMenuFont(JPopupMenu popupMenu, Font font) {
        // Non-item components, such as separators, are skipped.
        for (Component menuComponent : popupMenu.getComponents()) {
            if (menuComponent instanceof JMenuItem) {
                JMenuItem jMenuItem = (JMenuItem) menuComponent;
                jMenuItem.setFont(font);
            }
        }
    }


    public static void setMenuBorder(JFrame jFrame, Border border) {
        JMenuBar jMenuBar = jFrame.getJMenuBar();
        if (jMenuBar == null) return;

        for (Component jMenuBarComponent : jMenuBar.getComponents()) {
            if (jMenuBarComponent instanceof JMenu) {
                JMenu menu = (JMenu) jMenuBarComponent;
                // Same walk as setMenuFont, applying the border to each top menu and its direct
                // items.
                menu.setBorder(border);
                for (Component menuComponent : menu.getMenuComponents()) {
                    if (menuComponent instanceof JMenuItem) {
                        JMenuItem jMenuItem = (JMenuItem) menuComponent;
                        jMenuItem.setBorder(border);
                    }
                }
            }
        }
    }


    /**
     * Applied to every element, whatever its type.
     */
    public static void setFont(Component[] components, Font font) {
        for (Component component : components) {
            component.setFont(font);
        }
    }

    /**
     * Every element gets the colour, though whether a background shows can depend on the component
     * being opaque.
     */
    public static void setBackground(Component[] components, Color color) {
        for (Component component : components) {
            component.setBackground(color);
        }
    }

    public static void setForeground(Component[] components, Color color) {
        for (Component component : components) {
            component.setForeground(color);
        }
    }

    /**
     * Only text fields and text areas change; other components, including other text components,
     * are skipped.
     */
    public static void setEditable(Component[] components, boolean editable) {
        for (Component component : components) {
            if (component instanceof JTextField) {
                JTextField textField = (JTextField) component;
                textField.setEditable(editable);
            } else if (component instanceof JTextArea) {
                JTextArea textArea = (JTextArea) component;
                textArea.setEditable(editable);
            }
        }
    }

    public static void setEnable(Component[] components, boolean enable) {
        for (Component component : components) {
            component.setEnabled(enable);
        }
    }

    /**
     * Only radio buttons change; check boxes and other buttons are skipped.
     */
    public static void setSelected(Component[] components, boolean selected) {
        for (Component component : components) {
            if (component instanceof JRadioButton) {
                JRadioButton radioButton = (JRadioButton) component;
                radioButton.setSelected(selected);
            }
        }
    }

    /**
     * Only text areas get the margin.
     */
    public static void setMargin(Component[] components, Insets margin) {
        for (Component component : components) {
            if (component instanceof JTextArea) {
                JTextArea textArea = (JTextArea) component;
                textArea.setMargin(margin);
            }
        }
    }
}
