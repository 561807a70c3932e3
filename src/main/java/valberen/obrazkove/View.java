package valberen.obrazkove;

import alfa.view.Format;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import patricia.AbstractModel;
import patricia.view.AbstractView;

/**
 * Třída pro zobrazení Pexesa a menu, ovládací panely, ...
 * 
 *
 */
public class View extends AbstractView {

	private Model model;

	/**
	 * Menu pexesa
	 */
	private JMenu menuPexesa;

	public View() {
		model = new Model();

		// The board size is set before the menu loads and before the first game.
		valberenPanel.getValberen().setSize(model.getValberenSize());

		initComponents();
	}

	/**
	 * Inicializuje potřebné komponenty, zejména prvky menu
	 * 
	 * @see menuPexesa
	 */
	private void initComponents() {
		initMenu();

		Format.setMenuFont(this, MENU_FONT);
	}

	private void initMenu() {
		menuPexesa = new JMenu("Pexesa");
		initMenuPexesa();
		menuBar.add(menuPexesa, 1);
	}

	private void initMenuPexesa() {
		menuPexesa.setEnabled(false);

		// Categories load later on the event thread, which also paints the window. The menu stays
		// disabled until model.initMenuPexesa enables it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				model.initMenuPexesa(menuPexesa, "Pexesa", new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						novaHra();

					}
				});

				Format.setMenuFont(View.this, MENU_FONT);

				JPanel panelRuby = createPanelNastaveniRubu(model);

				// Five columns are applied only when the layout is a GridLayout.
				if (panelRuby.getLayout() instanceof GridLayout)
					((GridLayout) panelRuby.getLayout()).setColumns(5);

				nastaveniRubu.addPanel(panelRuby);
				// The back settings item is enabled only if there are backs to offer.
				menuItemNastaveniRubu
						.setEnabled(panelRuby.getComponents().length != 0);

				// The first game starts after categories are loaded, so the model already has a
				// category.
				novaHra();
			}
		});

	}

	/**
	 * @return the menuPexesa
	 */
	public JMenu getMenuPexesa() {
		return menuPexesa;
	}

	@Override
	public AbstractModel getModel() {
		return model;
	}

}
