/*
 * Builds a modal About dialog whose labels are stacked in one column, filled from an About object,
 * and hides it on Ok or Enter. The constructor registers the dialog for language refreshes and as
 * a process-wide key dispatcher, then lays out the labels, sets their texts, packs and centres it.
 * setAbout swaps the data and repacks because label widths can change. updateLanguage only
 * reapplies the fixed title and the version and author lines.
 */
package alfa.view;

import alfa.About;
import alfa.language.LanguageUpdatable;
import alfa.language.Languages;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

public class AboutJDialog extends JDialog implements KeyEventDispatcher, LanguageUpdatable {

    private static final Font FONT_NAME = new Font("Verdana", Font.BOLD, 15),
            FONT = new Font("Verdana", Font.BOLD, 11);

    private VerticalJPanel mainPanel;

    private BufferedImage image;

    private JLabel labelName,
            labelVersion,
            labelEu1,
            labelEu2,
            labelEu3,
            labelAuthor,
            labelCopyright;

    private JSeparator separator;

    private About about;

    private JButton buttonOk;


    public AboutJDialog() {
        super();

        // A default About gives updateTexts data before setAbout is called.
        this.about = new About();

        setModal(true);
        setResizable(false);

        Languages.getUpdater().addUpdatable(this);
        // Registered process-wide, so dispatchKeyEvent sees every key event and must check that
        // this dialog is active.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);

        initComponents();
        updateTexts();
        // Packs before centring, since vycentrovat uses the current width and height.
        pack();
        WindowUtils.vycentrovat(this);
    }

    private void initComponents() {
        mainPanel = new VerticalJPanel();

        initMainPanel();

        add(mainPanel);
    }

    private void initMainPanel() {
        // VerticalJPanel puts each add in column 0, so components stack in the order below, with
        // struts adding fixed pixel gaps.
        mainPanel.setBorder(new EmptyBorder(25, 30, 20, 30));

        labelName = new JLabel();
        labelVersion = new JLabel();
        labelEu1 = new JLabel("Tento projekt je spolufinancov\u00e1n");
        labelEu2 = new JLabel("Evropsk\u00fdm soci\u00e1ln\u00edm fondem");
        labelEu3 = new JLabel("a st\u00e1tn\u00edm rozpo\u010dtem \u010cesk\u00e9 republiky.");
        labelAuthor = new JLabel();
        labelCopyright = new JLabel();
        separator = new JSeparator();
        buttonOk = new JButton("Ok");

        initMainPanelComponents();

        mainPanel.add(labelName);
        mainPanel.add(Box.createVerticalStrut(25));
        mainPanel.add(labelVersion);
        mainPanel.add(Box.createVerticalStrut(20));
        mainPanel.add(labelEu1);
        mainPanel.add(labelEu2);
        mainPanel.add(labelEu3);
        mainPanel.add(Box.createVerticalStrut(15));
        mainPanel.add(separator);
        mainPanel.add(Box.createVerticalStrut(15));
        mainPanel.add(labelAuthor);
        mainPanel.add(Box.createVerticalStrut(5));
        mainPanel.add(labelCopyright);
        mainPanel.add(Box.createVerticalStrut(20));
        mainPanel.add(buttonOk);
    }

    private void initMainPanelComponents() {
        labelName.setFont(FONT_NAME);
        labelVersion.setFont(FONT);
        labelEu1.setFont(FONT.deriveFont(Font.ITALIC));
        labelEu2.setFont(FONT.deriveFont(Font.ITALIC));
        labelEu3.setFont(FONT.deriveFont(Font.ITALIC));
        labelAuthor.setFont(FONT);
        labelCopyright.setFont(FONT);

        // Its preferred width of 300 sets how wide the line appears in the column.
        separator.setPreferredSize(new Dimension(300, 2));

        buttonOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Hides rather than disposes, so the same dialog can be shown again.
                setVisible(false);
            }
        });
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }


    public void setAbout(About about) {
        this.about = about;
        labelName.setText(about.getName());
        labelCopyright.setText("Copyright \u00a9 " + about.getCopyright());
        updateTexts();
        pack();
    }

    private void updateTexts() {
        setTitle("O aplikaci");
        labelVersion.setText("Verze:   " + about.getVersion());
        labelAuthor.setText("Autor:   " + about.getAuthor());
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Every branch returns false, so the event continues to normal dispatch; Enter only
        // simulates an Ok click while this dialog is active.
        if (!isActive()) return false;
        if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ENTER) {
            buttonOk.doClick();
        }
        return false;
    }

    @Override
    public void updateLanguage() {
        updateTexts();
    }
}
