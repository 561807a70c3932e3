/*
 * Abstract main frame with two menus: one item exits the program, and the other opens a modal
 * About dialog built from the model. init(model) sets the title, builds the dialog and menus,
 * installs the bar and applies the menu font. initTexts then sets the fixed menu texts; it must
 * run after init(model), because it dereferences the menu fields.
 */
package alfa.view;

import alfa.mvc.AbstractController;
import alfa.mvc.AbstractModel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public abstract class StandardJFrame extends AbstractJFrame implements Updatable {

    protected AbstractController controller;

    protected JMenuBar menuBar;

    // menu Soubor
    protected JMenu menuSoubor;
    protected JMenuItem menuItemSouborExit;

    // menu Nápověda
    protected JMenu menuNapoveda;
    protected JMenuItem menuItemNapovedaOAplikaci;

    private AboutJDialog oAplikaci;


    public StandardJFrame() {
        // Closing the window ends the JVM, just as the exit item does.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLayout(new BorderLayout());
    }

    public void init(AbstractModel model) {
        setTitle(model.getNazev());

        oAplikaci = new AboutJDialog();
        // Created once here and reused each time the item is chosen.
        oAplikaci.setAbout(model.getAbout());

        initMenu();

        setJMenuBar(menuBar);

        // Runs after setJMenuBar, because setMenuFont reads the frame's menu bar and returns if
        // none is set.
        Format.setMenuFont(this);
    }

    private void initMenu() {
        menuBar = new JMenuBar();

        initMenuSoubor();
        initMenuNapoveda();

        menuBar.add(menuSoubor);
        menuBar.add(menuNapoveda);
    }
    private void initMenuSoubor() {
        menuSoubor = new JMenu();

        menuItemSouborExit = new JMenuItem();
        {
            // Ctrl+Q triggers the item, which passes status 0 to System.exit.
            menuItemSouborExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_DOWN_MASK));
            menuItemSouborExit.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    System.exit(0);
                }
            });
        }

        menuSoubor.add(menuItemSouborExit);
    }
    private void initMenuNapoveda() {
        menuNapoveda = new JMenu();

        menuItemNapovedaOAplikaci = new JMenuItem();
        {
            menuItemNapovedaOAplikaci.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The dialog is modal, so this call blocks until it is hidden.
                    oAplikaci.setVisible(true);
                }
            });
        }

        menuNapoveda.add(menuItemNapovedaOAplikaci);
    }


    @Override
    public void initTexts() {
        menuSoubor.setText("Soubor");
        menuItemSouborExit.setText("Konec");

        menuNapoveda.setText("Nápověda");
        menuItemNapovedaOAplikaci.setText("O aplikaci");
    }
}
