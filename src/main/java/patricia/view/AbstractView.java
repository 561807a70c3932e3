/*
 * Base frame for the game windows. The constructor creates the application Model and passes it to
 * StandardJFrame.init, then builds the board panel, the status bar, the menus and the back-choice
 * dialog. Subclasses supply the game model through getModel() and add their own menus. init()
 * links that model's receiver to the board's Valberen, and novaHra() restarts the board and then
 * the status bar. Menu actions change the player count and the pair display time directly on the
 * Valberen. The back-chooser buttons set a fixed back on both the model and the Valberen.
 */
package patricia.view;

import alfa.view.Format;
import alfa.view.ImagePanel;
import alfa.view.StandardJFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import patricia.AbstractModel;
import patricia.Model;

import valberen.Category;

import telvovex.ImageSide;

public abstract class AbstractView extends StandardJFrame {

	private static final Dimension DIMENSION = new Dimension(1000, 750);
	protected static final Font MENU_FONT = new Font("Arial",
			Font.BOLD, 14);
	protected static final Color POZADI = new Color(200, 200, 210);

	protected Model modelMain;
	protected ValberenPanel valberenPanel;
	protected StatusPanel statusPanel;
	protected NastaveniRubu nastaveniRubu;
	protected JMenuItem menuItemNovaHra, menuItemNastaveniRubu;
	private JMenu menuPocetHracu, menuZobrazeniDvojic;
	private Dimension size;
	private JMenuItem item;
	private ButtonGroup buttonGroup;

	public AbstractView()
	{
		modelMain = new Model();
		// Runs before initComponents, because the menu code below adds items to the inherited
		// menuBar, menuSoubor and menuNapoveda.
		super.init(modelMain);
		setResizable(false);
		setPreferredSize(DIMENSION);
		// This runs inside the superclass constructor, so a subclass's own fields, such as View's
		// models, are still unset here. The subclass constructor finishes its setup afterwards.
		initComponents();
		initLast();
	}

	private void initComponents()
	{
		initPanels();
		initMenu();
		nastaveniRubu = new NastaveniRubu();
		// velikost písma v hlavním menu
		Format.setMenuFont(this, MENU_FONT);
		// okraje položek hlavního menu
		Format.setMenuBorder(this, new EmptyBorder(4, 4, 4, 4));
	}

	private void initPanels()
	{
		// Width is the column count and height the row count: ValberenPanel.novaHra lays the tiles
		// out as height rows by width columns, so this gives 4 rows of 5.
		valberenPanel = new ValberenPanel(new Dimension(5, 4));
		valberenPanel.setBackground(POZADI);
		valberenPanel.setBorder(new EmptyBorder(20, 20, 20, 20));
		// Registered with the Valberen's updater so that turn and score changes reach
		// StatusPanel.update.
		statusPanel = new StatusPanel(valberenPanel.getValberen());
		valberenPanel.getValberen()
				.getUpdater()
				.addUpdatable(statusPanel);
		add(valberenPanel, BorderLayout.CENTER);
		add(statusPanel, BorderLayout.SOUTH);
	}

	private void initMenu()
	{
		menuPocetHracu = new JMenu("Počet hráčů");
		menuZobrazeniDvojic = new JMenu("Zobrazení dvojic");
		initMenuSoubor();
		initMenuPocetHracu();
		initMenuZobrazeniDvojic();
		initMenuNapoveda();
		// Inserted at fixed menu bar positions; View later inserts its menus at 1 and 2, which
		// shifts these two to the right.
		menuBar.add(menuPocetHracu, 1);
		menuBar.add(menuZobrazeniDvojic, 2);
	}

	private void initMenuSoubor()
	{
		menuItemNovaHra = new JMenuItem("Nová hra");
		menuItemNovaHra.setAccelerator(KeyStroke
				.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK));
		menuItemNovaHra.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				novaHra();
			}
		});
		// Takes positions 0 to 2 of the Soubor menu; View adds its game switch after these, at
		// positions 2 to 4.
		menuSoubor.add(menuItemNovaHra, 0);
		menuItemNastaveniRubu = new JMenuItem("Nastavení rubu...");
		// Stays disabled until a subclass installs a back panel that has at least one button.
		menuItemNastaveniRubu.setEnabled(false);
		menuItemNastaveniRubu.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				nastaveniRubu.setVisible(true);
			}
		});
		menuSoubor.add(menuItemNastaveniRubu, 1);
		menuSoubor.add(new JPopupMenu.Separator(), 2);
	}

	/**
	 * MENU: Počet hráčů
	 */
	private void initMenuPocetHracu()
	{
		String[] hraci = { "1 hráč", "2 hráči", "3 hráči", "4 hráči" };
		buttonGroup = new ButtonGroup();
		for (int i = 0; i < hraci.length; i++) {
			// item and buttonGroup are fields shared by both radio builders. Each builder makes a
			// new group, so the player items and the time items select independently.
			item = new JRadioButtonMenuItem(hraci[i]);
			buttonGroup.add(item);
			// This only marks the radio item. No setPocetHracu call is made until the user picks
			// an item.
			item.setSelected(i == 1);// dva hráči je defaultní
			// The count is one more than the index, so the third item ("3 hráči") sets 3 players.
			final int pocet = i + 1;
			item.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					valberenPanel.getValberen()
							.setPocetHracu((byte) (pocet));
				}
			});
			menuPocetHracu.add(item);
		}
	}

	/**
	 * MENU: Ukazovat v případě shody
	 */
	private void initMenuZobrazeniDvojic()
	{
		buttonGroup = new ButtonGroup();
		int[] casy = { 3, 6, 9, 12, 15 };
		String[] sekundy = { "sekundy", "sekund", "sekund", "sekund",
				"sekund" };
		for (int i = 0; i < casy.length; i++) {
			item = new JRadioButtonMenuItem(casy[i]
					+ " " + sekundy[i]);
			buttonGroup.add(item);
			// Menu values are seconds and the Valberen keeps milliseconds: 6 becomes 6000. An item
			// starts selected only if it equals the current getCekat(), so a wait matching none of
			// the five leaves none selected.
			final int cas = casy[i] * 1000;
			if (cas == valberenPanel.getValberen()
					.getCekat()) {
				item.setSelected(true);
			}
			item.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					valberenPanel.getValberen()
							.setCekat(cas);
				}
			});
			menuZobrazeniDvojic.add(item);
		}
	}

	private void initMenuNapoveda()
	{
		JMenuItem informace, metodika;
		informace = new JMenuItem("Informace");
		metodika = new JMenuItem("Metodika");
		// If the image fails to load, the exception is swallowed and the item is still added, but
		// with no listener, so clicking it does nothing.
		try {
			final ImagePanel informacePanel = new ImagePanel("informace.jpg");
			informace.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					JOptionPane.showMessageDialog(null, informacePanel,
							"Informace", JOptionPane.PLAIN_MESSAGE);
				}
			});
		} catch (IOException ioex) {
		}
		try {
			final ImagePanel metodikaPanel = new ImagePanel("metodika.jpg");
			metodika.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					JOptionPane.showMessageDialog(null, metodikaPanel,
							"Metodika", JOptionPane.PLAIN_MESSAGE);
				}
			});
		} catch (IOException ioex) {
		}
		menuNapoveda.add(informace, 0);
		menuNapoveda.add(metodika, 1);
		menuNapoveda.add(new JSeparator(), 2);
	}

	/**
	 * Zinicializovat a naplnit okno výběru rubu
	 */
	protected JPanel createPanelNastaveniRubu(AbstractModel model)
	{
		// Zero rows lets the grid grow downward as buttons are added. The five columns are a
		// default that View changes per game.
		JPanel panel = new JPanel(new GridLayout(0, 5, 15, 15));
		panel.setBorder(new EmptyBorder(20, 30, 20, 30));
		// Backs from every category come first, then the model's own backs, with one button per
		// image.
		for (Category c : model.getCategories())
			for (BufferedImage image : c.getRuby())
				panel.add(createRubChooserButton(model, image));
		for (BufferedImage image : model.getRuby())
			panel.add(createRubChooserButton(model, image));
		return panel;
	}

	@Override
	public void init()
	{
		// Main calls this after construction, when the subclass has chosen its model.
		getModel().setReceiver(valberenPanel.getValberen());
	}

	protected void novaHra()
	{
		// Does nothing while no model is active.
		if (getModel() == null)
			return;
		valberenPanel.novaHra(getModel());
		// reinit builds labels from the Valberen's player list, so it must follow the board
		// restart that starts the new game.
		statusPanel.reinit();
	}

	private Component createRubChooserButton(final AbstractModel model,
			final Image image)
	{
		// Scaled to the model's back size, so the chooser previews match the backs shown on the
		// board.
		JButton button = new JButton(new ImageIcon(image.getScaledInstance(
				model.getRubSize().width,
				model.getRubSize().height,
				Image.SCALE_SMOOTH)));
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setBorder(null);
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Once rub is set, AbstractModel.getRub returns this fixed back instead of picking
				// a random one from the categories.
				model.setRub(new ImageSide(image));
				valberenPanel.getValberen()
						.setRub(model.getRub());
				nastaveniRubu.setVisible(false);
			}
		});
		return button;
	}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
		// size starts null, so the first paint always continues. After that, only a change of
		// frame size refreshes the look and resizes the tiles.
		if (getSize().equals(size))
			return;
		size = getSize();
		SwingUtilities.updateComponentTreeUI(this);
		valberenPanel.update();
	}

	public abstract AbstractModel getModel();

}
