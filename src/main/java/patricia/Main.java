package patricia;

import javax.swing.SwingUtilities;

import patricia.view.AbstractView;
import patricia.view.View;

public class Main {

	/**
	 * Without an argument both games in one window; OBRAZKY or VELICINY opens View in that mode,
	 * obrazkove, parove or prevodjednotek that package's View.
	 */
	public static void main(final String[] args)
	{
		// Swing is built on the event thread, so the loading tasks that the windows queue there run
		// after init() and before any input.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run()
			{
				AbstractView view;
				if (args.length == 0)
					view = new View();
				else if (args[0].equals("obrazkove"))
					view = new valberen.obrazkove.View();
				else if (args[0].equals("parove"))
					view = new valberen.obrazkove.parove.View();
				else if (args[0].equals("prevodjednotek"))
					view = new valberen.pocetni.prevodjednotek.View();
				else
					view = new View(View.Mode.valueOf(args[0]));
				// init() connects the current model to the game board, so it runs before the window is
				// shown.
				view.init();
				view.setVisible(true);
			}
		});
	}

}
