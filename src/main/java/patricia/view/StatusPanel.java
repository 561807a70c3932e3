/*
 * One-row status bar with a label for each player of the current game. Before the first game it
 * holds a blank label so the bar keeps its height. reinit replaces the labels with fresh ones from
 * the Valberen's player list. The Valberen's updater then calls update: HRAC_NA_RADE moves the
 * highlight colour to the player whose turn it is, and BODY rewrites every label from its player's
 * toString.
 */
package patricia.view;

import alfa.view.Updatable;
import alfa.view.Updater;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import valberen.Hrac;
import valberen.Valberen;

public class StatusPanel extends JPanel implements Updatable {

	private static final Font FONT = new Font("Tahoma", Font.BOLD, 17);
	private static final Color pozadi = new Color(0, 0, 0);
	private static final Color barvaNeaktivni = new Color(255, 255, 255);

	private Valberen valberen;
	private JLabel clearLabel;
	/**
	 * Maps each player to its label. Replaced as a whole on every reinit.
	 */
	private HashMap<Hrac, JLabel> hraci;
	private Hrac hracNaRade;

	public StatusPanel(Valberen valberen)
	{
		this.valberen = valberen;
		setBorder(new EmptyBorder(7, 10, 7, 10));
		setLayout(new GridLayout(1, 0));
		setBackground(pozadi);
		clearLabel = new JLabel(" ");
		clearLabel.setFont(FONT);
		hraci = new HashMap<Hrac, JLabel>();
		add(clearLabel);
	}

	public void reinit()
	{
		remove(clearLabel);
		for (JLabel label : hraci.values())
			remove(label);
		// Replaced rather than cleared, so old players have no entries left.
		hraci = new HashMap<Hrac, JLabel>();
		// vygenerovat labely značící stav hráčů
		for (Hrac hrac : valberen.getHraci()) {
			JLabel label = new JLabel(hrac.toString());
			label.setFont(FONT);
			label.setForeground(barvaNeaktivni);
			label.setHorizontalAlignment(JLabel.CENTER);
			hraci.put(hrac, label);
			add(label);
		}
		// Reset first so that updateHracNaRade does not look up the previous game's player, who
		// has no entry in the new map.
		hracNaRade = null;
		updateHracNaRade();
	}

	private void setAktivniHrac(Hrac hrac, boolean aktivni)
	{
		if (hrac == null)
			return;
		Color barva;
		if (aktivni)
			barva = hrac.getBarva();
		else
			barva = barvaNeaktivni;
		// The active player's own colour or plain white.
		hraci.get(hrac).setForeground(barva);
	}

	private void updateHracNaRade()
	{
		setAktivniHrac(hracNaRade, false);
		// getHracNaRade is an index into getHraci; the old player is greyed first, then the new
		// one coloured.
		hracNaRade = valberen.getHraci().get(valberen.getHracNaRade());
		setAktivniHrac(hracNaRade, true);
	}

	private void updateBody()
	{
		for (Hrac hrac : hraci.keySet())
			hraci.get(hrac).setText(hrac.toString());
	}

	@Override
	public void update(Updater updater, Object object)
	{
		// Update values other than these two are ignored.
		if (object.equals(Valberen.Update.HRAC_NA_RADE))
			updateHracNaRade();
		else if (object.equals(Valberen.Update.BODY))
			updateBody();
	}

}
