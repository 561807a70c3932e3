/*
 * Runs the program in a child JVM twice, ending it once with Ctrl+Q and once by closing its
 * window, and requires each run to exit with status 0 within 30 seconds.
 */
package patricia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import patricia.view.Pomoc;

class KonecTest {

	/** The program in a child JVM: Ctrl+Q, or closing the window, must end it. */
	public static void main(String[] args) throws Exception
	{
		Main.main(new String[0]);
		Pomoc.cekat(() -> Frame.getFrames().length > 0, "okno");
		Frame okno = Frame.getFrames()[0];
		// Waits for focus, so the key press reaches the program's window.
		Pomoc.cekat(okno::isFocused, "fokus");
		if (args[0].equals("ctrl-q"))
			Pomoc.stisknout(KeyEvent.VK_CONTROL, KeyEvent.VK_Q);
		else
			Pomoc.spustit(() -> okno.dispatchEvent(new WindowEvent(okno, WindowEvent.WINDOW_CLOSING)));
		// If the program has not ended itself within 10 seconds, status 3 makes the test fail.
		Thread.sleep(10000);
		System.exit(3);
	}

	@Test
	void konecAndClosingTheWindowEndWithStatusZero() throws Exception
	{
		Pomoc.uklidit();
		for (String zpusob : new String[] { "ctrl-q", "zavrit" }) {
			// The child runs this class's main with the same Java and class path and shares its
			// output with the test.
			Process program = new ProcessBuilder(
					System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), KonecTest.class.getName(), zpusob)
					.inheritIO().start();
			assertTrue(program.waitFor(30, TimeUnit.SECONDS), zpusob);
			assertEquals(0, program.exitValue(), zpusob);
		}
	}
}
