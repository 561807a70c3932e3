package patricia.view;

import alfa.view.Format;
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
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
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

/**
 * Main game window. It builds the board, the status bar and the shared menus; subclasses supply
 * the active model through getModel().
 */
public abstract class AbstractView extends StandardJFrame {
	private static final Dimension DIMENSION = new Dimension(1000, 750);
	
	protected static final Font MENU_FONT = new Font("Arial", Font.BOLD, 14);
	protected static final Color POZADI = new Color(200, 200, 210);
	
	protected patricia.Model modelMain = new patricia.Model();
	
	protected ValberenPanel valberenPanel;
	protected StatusPanel statusPanel;
	
	protected NastaveniRubu nastaveniRubu;
	
	protected JMenuItem menuItemNovaHra;	
	protected JMenuItem menuItemNastaveniRubu;
	
	private JMenu menuPocetHracu;	
	private JMenu menuZobrazeniDvojic;
	
	private Dimension size;
	
	private JMenuItem item;
	private ButtonGroup buttonGroup;

	public abstract AbstractModel getModel();
	
	public AbstractView() {
		// Must run before initComponents, which inserts items into the inherited menuBar,
		// menuSoubor and menuNapoveda.
		super.init(modelMain);
		setResizable(false);
		setPreferredSize(DIMENSION);		
		initComponents();
		initLast();
	}

	private void initComponents() {		
		initPanels();		
		initMenu();				
		
		nastaveniRubu = new NastaveniRubu();
		
		Format.setMenuFont(this, MENU_FONT);
		Format.setMenuBorder(this, new EmptyBorder(4, 4, 4, 4));
	}
	
	
	private void initPanels() {
		valberenPanel = new ValberenPanel(new Dimension(5, 4));
		valberenPanel.setBackground(POZADI);
		valberenPanel.setBorder(new EmptyBorder(20, 20, 20, 20));

		/* vytvoříme panel pro zobrazení stavu hry */
		statusPanel = new StatusPanel(valberenPanel.getValberen());
		// Registered as updatable on the game so the status bar follows game changes.
		valberenPanel.getValberen().getUpdater().addUpdatable(statusPanel);

		add(valberenPanel, BorderLayout.CENTER);
		add(statusPanel, BorderLayout.SOUTH);
	}
	
	

	/* ==================================================================
	 * MENU
	 * ================================================================== */	
	private void initMenu() {
		/* vytvoříme menu hry valberen */
		menuPocetHracu = new JMenu("Počet hráčů");
		menuZobrazeniDvojic = new JMenu("Zobrazení dvojic");
		
		//MENU Soubor
		initMenuSoubor();
		
		//MENU Počet hráčů
		initMenuPocetHracu();
		
		//MENU Zobrazení dvojic
		initMenuZobrazeniDvojic();
		
		//MENU Nápověda
		initMenuNapoveda();
		
		
		// Indexes 1 and 2 place these right after the first menu. View counts on this order when
		// it inserts its own menus at 1, 2, 4 and 5.
		menuBar.add(menuPocetHracu, 1);
		menuBar.add(menuZobrazeniDvojic, 2);
	}
		

	/**
	 * Metoda vytvoří menu Soubor.
	 * Vytváří se Nová hra a Nastavení rubu.
	 */
	private void initMenuSoubor() {		
		/* přidáme tlačítko pro novou hru */
		menuItemNovaHra = new JMenuItem("Nová hra");
		menuItemNovaHra.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK));
		menuItemNovaHra.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				novaHra();
			}
		});
		// Occupies indexes 0 to 2 of Soubor; View later inserts a separator and radio items at 2
		// to 4.
		menuSoubor.add(menuItemNovaHra, 0);
		
		
		/* přidání tlačítka pro otevírání okna nastavení rubu */
		menuItemNastaveniRubu = new JMenuItem("Nastavení rubu...");
		// Stays disabled until a subclass has at least one back image to offer.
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
	 * Metoda vytvoří menu Počet hráčů. 
	 * Toto menu obsahuje jednotlivé tlačítka radio s počteními hráčů v pexesu.
	 * Od 1 hráče až do max 4 hráčů.
	 */
	private void initMenuPocetHracu() {
		String[] hraci = {"1 hráč", "2 hráči", "3 hráči", "4 hráči"};
		
		buttonGroup = new ButtonGroup();
		for (int i = 0; i < hraci.length; i++) {
			item = new JRadioButtonMenuItem(hraci[i]);
			buttonGroup.add(item);
			// Index 1 is preselected, i.e. 2 players; item i sets i + 1 players.
			item.setSelected(i == 1);
			// Final copy per iteration, so each listener keeps its own count.
			final int pocet = i + 1;
			item.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					valberenPanel.getValberen().setPocetHracu((byte) pocet);					
				}
			});
			menuPocetHracu.add(item);
		}
	}
	
	/**
	 * Metoda vytvoří menu Zobrazení dvojic.
	 * Hodnoty časů se berou v milisekundách.
	 * Tato hodnota udává, jak dlouho mají být odkryty obě dvě kartičky.
	 */
	private void initMenuZobrazeniDvojic() {
		buttonGroup = new ButtonGroup();
		// Values are in seconds and are multiplied by 1000 below, e.g. 6 becomes 6000 ms.
		final int[] casy = {3, 6, 9, 12, 15};
		// Czech plural form: "sekundy" for 3, "sekund" for the rest.
		String[] sekundy = {"sekundy", "sekund", "sekund", "sekund", "sekund"};
		for (int i = 0; i < casy.length; i++) {
			item = new JRadioButtonMenuItem(casy[i] + " " + sekundy[i]);
			buttonGroup.add(item);
			final int cas = casy[i] * 1000;
			// Preselects the item equal to the game's current wait; if none matches, nothing is
			// selected.
			if(cas == valberenPanel.getValberen().getCekat()) item.setSelected(true);
			item.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					valberenPanel.getValberen().setCekat(cas);					
				}
			});
			menuZobrazeniDvojic.add(item);
		}
	}
	
	/**
	 * Metoda vytvoří menu Nápověda.
	 * V menu se objevují tlačítka INFORMACE a METODIKA.
	 * Jedná se o dva dokumenty (informace.jpg a metodika.jpg), které se zobrazují v dialogu.
	 */
	private void initMenuNapoveda() {		
		//MENU INFORMACE
		JMenuItem informace = new JMenuItem("Informace");
		//MENU METODIKA
		JMenuItem metodika = new JMenuItem("Metodika");
		
		//nejprve načteme obrázek informace.jpg
		try {
			// Relative path, resolved against the working directory. On IOException the item stays
			// in the menu with no action.
			final Image informaceImage = ImageIO.read(new File("informace.jpg"));
			//vytvoříme si panel, který zobrazuje tento obrázek
			final JPanel informacePanel = new JPanel() {
				@Override
				public void paint(Graphics g) {
					super.paint(g);
					g.drawImage(informaceImage, 0, 0, null);
				}
			};
			informacePanel.setPreferredSize(new Dimension(informaceImage.getWidth(null), informaceImage.getHeight(null)));
			
			//tento panel vložíme do dialogu a ten se po kliknutí na INFORMACE objeví
			informace.addActionListener(new ActionListener() {				
				@Override
				public void actionPerformed(ActionEvent e) {
					JOptionPane.showMessageDialog(null, informacePanel, "Informace", JOptionPane.PLAIN_MESSAGE);
				}
			});		
		} catch (IOException ioex) {}
		
		//nejprve načteme obrázek metodika.jpg
		try {
			// Same handling as informace.jpg.
			final Image metodikaImage = ImageIO.read(new File("metodika.jpg"));
			//vytvoříme si panel, který zobrazuje tento obrázek
			final JPanel metodikaPanel = new JPanel() {
				@Override
				public void paint(Graphics g) {
					super.paint(g);
					g.drawImage(metodikaImage, 0, 0, null);
				}
			};
			metodikaPanel.setPreferredSize(new Dimension(metodikaImage.getWidth(null), metodikaImage.getHeight(null)));
			
			//tento panel vložíme do dialogu a ten se po kliknutí na METODIKA objeví
			metodika.addActionListener(new ActionListener() {				
				@Override
				public void actionPerformed(ActionEvent e) {
					JOptionPane.showMessageDialog(null, metodikaPanel, "Metodika", JOptionPane.PLAIN_MESSAGE);
				}
			});		
		} catch (IOException ioex) {}
		
		
		menuNapoveda.add(informace, 0);
		menuNapoveda.add(metodika, 1);
		menuNapoveda.add(new JSeparator(), 2);
	}
	
	/* ==================================================================
	 * RUBY
	 * ================================================================== */
	/**
	 * Metoda, která vytváří panel pro nastavení rubu společný pro všechny typy pexesa.
	 * 
	 * @param model konkrétní model, pro zvolený mód
	 * @return panel s tlačítky pro výběr rubu
	 */
	protected JPanel createPanelNastaveniRubu(AbstractModel model) {
		// Zero rows means the grid grows as needed with 5 columns; subclasses may change the
		// column count afterwards.
		JPanel panel = new JPanel(new GridLayout(0, 5, 15, 15));
		panel.setBorder(new EmptyBorder(20, 30, 20, 30));
		
		// Category backs come first, then the backs that apply to the whole valberen.
		for(Category category: model.getCategories()) {
			for(BufferedImage image: category.getRuby()) panel.add(createRubChooserButton(model, image));
		}
		
		//přidáme ruby, pokud jsou určeny obecně, tedy pro celkové valberen
		for(BufferedImage image: model.getRuby()) panel.add(createRubChooserButton(model, image));
		
		return panel;
	}
	
	
	@Override
	public void init() {
		// Connects the current model to the game as its receiver.
		getModel().setReceiver(valberenPanel.getValberen());
	}

	protected void novaHra() {
		// Without a selected model there is nothing to start.
		if(getModel() == null) return;	
		
		valberenPanel.novaHra(getModel());
		
		// Reset after the new game is set up, so the status shows the fresh state.
		statusPanel.reinit();
	}	

	
	private Component createRubChooserButton(final AbstractModel model, final Image image) {
		// The icon is scaled to the model's back size; a click applies the unscaled image.
		JButton button = new JButton(new ImageIcon(image.getScaledInstance(model.getRubSize().width, model.getRubSize().height, Image.SCALE_SMOOTH)));
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setBorder(null);		
		button.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The back is stored in the model first, then read back from the model for the
				// game, so both hold the same object.
				model.setRub(new ImageSide(image));
				valberenPanel.getValberen().setRub(model.getRub());
				nastaveniRubu.setVisible(false);
			}
		});					
			
		return button;		
	}

	
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		
		// updateComponentTreeUI repaints the tree and calls paint again, so this guard stops an
		// endless loop. size starts null, so the first paint always proceeds.
		if(getSize().equals(size)) return;
		
		size = getSize();
		
		SwingUtilities.updateComponentTreeUI(this);
		valberenPanel.update();
	}
}
