package patricia;

import patricia.view.View;

public class Main {

	public static void main(String[] args)
	{
		View view = new View();
		// init() connects the current model to the game board, so it runs before the window is
		// shown.
		view.init();
		view.setVisible(true);
	}

}
