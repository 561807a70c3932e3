package patricia.view;

import alfa.view.WindowUtils;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class NastaveniRubu extends JDialog {

	public NastaveniRubu()
	{
		setTitle("Nastavení rubu");
		setModal(true);
		setResizable(false);
		WindowUtils.vycentrovat(this);
	}

	/**
	 * Změnit panel s rozhraním k výběru rubu. Typicky při změně témata hry.
	 */
	public void addPanel(JPanel panel)
	{
		getContentPane().removeAll();
		add(panel);
		pack();
	}

	@Override
	public void pack()
	{
		super.pack();
		WindowUtils.vycentrovat(this);
	}

}
