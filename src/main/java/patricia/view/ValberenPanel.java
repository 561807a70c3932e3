/*
 * Panel that shows the Valberen board as a grid of Telvovex tiles. A press anywhere on the panel
 * goes to the child at that point, and tiles are passed to Valberen.click. Tile size is derived
 * from the panel size, the outer margin and the gaps. It is applied on each new game and on each
 * resize through update(). While the board has no tiles, pozadi.jpg is drawn as a background.
 */
package patricia.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import patricia.AbstractModel;

import valberen.Valberen;

import telvovex.Telvovex;

public class ValberenPanel extends JPanel {

	protected static final int MEZERA = 15;

	private Valberen valberen;

	public ValberenPanel(Dimension size)
	{
		valberen = new Valberen(size);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				Component component = getComponentAt(e.getPoint());
				// A press in a gap returns the panel itself, which this check filters out.
				if (component instanceof Telvovex)
					valberen.click((Telvovex) component);
			}
		});
	}

	public Valberen getValberen()
	{
		return valberen;
	}

	private void updateVelikostPolicek()
	{
		valberen.setVelikostPolicek(new Dimension(
				getWidthPole(),
				getHeightPole()));
	}

	private int getWidthPole()
	{
		return vypoctiDelku(
				getWidth(), // celková délka plochy pro pole
				20, // mezera okolo pole z každé strany v pixelech
				MEZERA, // mezera mezi póli v pixelech
				valberen.getSize().width);
	}

	private int getHeightPole()
	{
		return vypoctiDelku(getHeight(), 20, MEZERA, valberen.getSize().height);
	}

	private int vypoctiDelku(int plocha, int okraj, int mezera, int pocet)
	{
		// Fits pocet tiles and pocet-1 gaps inside the margins. With plocha 960, okraj 20, mezera
		// 15 and pocet 5: (960-40+15)/5-15 = 172, and 5*172+4*15 = 920 = 960-40. A result of zero
		// or less becomes 1.
		int delka = ((plocha - (okraj * 2) + mezera) / pocet) - mezera;
		if (delka <= 0)
			return 1;
		return delka;
	}

	/**
	 * Aktualizovat rozměry na "aktuální" plochu
	 */
	public void update()
	{
		updateVelikostPolicek();
		valberen.update();
	}

	public void novaHra(AbstractModel model)
	{
		updateVelikostPolicek();
		valberen.start(model);
		removeAll();
		// Rows are the board height and columns its width, with MEZERA gaps matching those in
		// vypoctiDelku.
		setLayout(new GridLayout(valberen.getSize().height, valberen
				.getSize()
				.width, MEZERA, MEZERA));
		for (Telvovex telvovex : valberen.getPolicka())
			add(telvovex);
		updateUI();
	}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
		// The background is drawn only on an empty board. The file is read from the working
		// directory on every paint, and read errors are only printed.
		if (!valberen.getPolicka().isEmpty())
			return;
		try {
			g.drawImage(ImageIO.read(new File("pozadi.jpg")), 0, 0, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
