/*
 * Helpers for the window tests: preparing files, running code on the Swing event thread, and
 * waiting for later state. They also find menus, dialogs and components, and simulate presses,
 * keys and colour checks. Tests call uklidit first, then write pictures, then open the window with
 * otevrit. zjistit, spustit and otevrit block until their event-thread task has run. cekat polls a
 * condition with a 15 s limit, so tests can check state that changes later.
 */
package patricia.view;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import telvovex.Telvovex;

/**
 * Shared steps of the window tests, which run in the working directory target/scratch.
 */
public class Pomoc {

	/**
	 * Removes what an earlier test class left in the working directory, and lays the shipped
	 * board background there.
	 */
	public static void uklidit() throws Exception
	{
		// Every picture folder and file that a test may write is deleted.
		for (String nazev : new String[] { "obrazkove", "pocetni", "languages.dat", "informace.jpg",
				"metodika.jpg" })
			smazat(new File(nazev));
		// The source path is relative to target/scratch, so two levels up is the project root.
		// REPLACE_EXISTING overwrites any pozadi.jpg left by an earlier test.
		Files.copy(Path.of("../../pozadi.jpg"), Path.of("pozadi.jpg"),
				StandardCopyOption.REPLACE_EXISTING);
	}

	private static void smazat(File file)
	{
		// listFiles returns null for a plain file or a missing path, which ends the recursion
		// there. delete's result is ignored, so a missing path is no error.
		File[] obsah = file.listFiles();
		if (obsah != null)
			for (File f : obsah)
				smazat(f);
		file.delete();
	}

	/** Writes a one-colour picture; the ending gives its format. */
	public static void obrazek(String cesta, Color barva, int sirka, int vyska) throws Exception
	{
		File file = new File(cesta);
		// The absolute file has a parent even for a bare name such as "pozadi.jpg", so mkdirs is
		// never called on null.
		file.getAbsoluteFile().getParentFile().mkdirs();
		BufferedImage image = new BufferedImage(sirka, vyska, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(barva);
		g.fillRect(0, 0, sirka, vyska);
		// The format name is the text after the last dot, such as "png" or "jpg". JPEG is lossy,
		// so pixels read back from a .jpg may differ slightly from barva.
		ImageIO.write(image, cesta.substring(cesta.lastIndexOf('.') + 1), file);
	}

	public static void obrazek(String cesta, Color barva) throws Exception
	{
		obrazek(cesta, barva, 40, 30);
	}

	/** The category zvirata with two pairs of pictures, in two formats. */
	public static void dveDvojice() throws Exception
	{
		obrazek("obrazkove/zvirata/pes_1.png", Color.RED);
		obrazek("obrazkove/zvirata/pes_2.png", Color.ORANGE);
		obrazek("obrazkove/zvirata/kocka_1.jpg", Color.BLUE);
		obrazek("obrazkove/zvirata/kocka_2.jpg", Color.CYAN);
	}

	public static <T> T zjistit(Callable<T> ukol) throws Exception
	{
		// The result and any exception leave the event-thread lambda through the AtomicReferences,
		// and an exception from ukol is rethrown on the calling thread. This must not be called on
		// the event thread, where invokeAndWait throws.
		AtomicReference<T> vysledek = new AtomicReference<T>();
		AtomicReference<Exception> chyba = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				vysledek.set(ukol.call());
			} catch (Exception ex) {
				chyba.set(ex);
			}
		});
		if (chyba.get() != null)
			throw chyba.get();
		return vysledek.get();
	}

	public static void spustit(Runnable ukol) throws Exception
	{
		SwingUtilities.invokeAndWait(ukol);
	}

	public static void cekat(BooleanSupplier podminka, String co) throws Exception
	{
		// The condition is checked before each sleep, so one that is already true returns at once.
		// fail throws, which ends the loop.
		long konec = System.currentTimeMillis() + 15000;
		while (!podminka.getAsBoolean()) {
			if (System.currentTimeMillis() > konec)
				fail("Nedočkali jsme se: " + co);
			Thread.sleep(20);
		}
	}

	/** Builds the window on the event thread as Main does, and waits until its menus are loaded. */
	public static <T extends AbstractView> T otevrit(Callable<T> okno) throws Exception
	{
		T view = zjistit(() -> {
			T v = okno.call();
			v.init();
			v.setVisible(true);
			return v;
		});
		// An empty task is run and awaited. The event queue is first in, first out, so tasks that
		// init posted before it have run when this returns.
		zjistit(() -> null);
		return view;
	}

	public static JMenu menu(JFrame frame, String text)
	{
		// Menu text must match exactly, the first match wins, and a missing menu fails the test.
		for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
			if (frame.getJMenuBar().getMenu(i).getText().equals(text))
				return frame.getJMenuBar().getMenu(i);
		throw new AssertionError("Menu chybí: " + text);
	}

	public static JMenuItem polozka(JMenu menu, String text)
	{
		// getMenuComponents can include separators, hence the JMenuItem check.
		for (Component c : menu.getMenuComponents())
			if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(text))
				return (JMenuItem) c;
		throw new AssertionError("Položka chybí: " + text);
	}

	public static void zvolit(JFrame frame, String menu, String text) throws Exception
	{
		// spustit waits for doClick, so the item's action has run when zvolit returns; work that
		// the action posts may still be pending.
		spustit(() -> polozka(menu(frame, menu), text).doClick());
	}

	/** Opens a modal dialog by its item without blocking, and returns the dialog once shown. */
	public static Window otevritDialog(JMenuItem polozka, Class<?> trida, String titulek)
			throws Exception
	{
		// invokeLater is used instead of spustit because a modal dialog's setVisible blocks inside
		// doClick, and waiting for it would hang the test.
		SwingUtilities.invokeLater(() -> polozka.doClick());
		AtomicReference<Window> dialog = new AtomicReference<Window>();
		// All windows are scanned on each poll. A null titulek accepts any showing window of the
		// class; otherwise the title must equal it. If several match, the last one found is kept.
		cekat(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && trida.isInstance(w)
						&& (titulek == null || titulek.equals(((java.awt.Dialog) w).getTitle())))
					dialog.set(w);
			return dialog.get() != null;
		}, "dialog " + titulek);
		return dialog.get();
	}

	public static <T> ArrayList<T> najit(Container kde, Class<T> trida)
	{
		ArrayList<T> nalezene = new ArrayList<T>();
		// Search is depth-first, adding each component before its children.
		for (Component c : kde.getComponents()) {
			if (trida.isInstance(c))
				nalezene.add(trida.cast(c));
			if (c instanceof Container)
				nalezene.addAll(najit((Container) c, trida));
		}
		return nalezene;
	}

	/** The mouse press that a player makes on a card, through the board's own listener. */
	public static void kliknout(ValberenPanel panel, Telvovex karta) throws Exception
	{
		spustit(() -> {
			// validate lays out the board so that the card's bounds are current before they give
			// the press point.
			panel.validate();
			// The press point is the card's centre: a card at x 100 with width 60 gives x 130.
			// dispatchEvent hands the event to the panel's listeners without any real mouse.
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), 0, karta.getX() + karta.getWidth() / 2,
					karta.getY() + karta.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
		});
	}

	/** Colour in the middle of an icon. */
	public static Color barva(Icon icon)
	{
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
				BufferedImage.TYPE_INT_RGB);
		// The icon is painted with a null component, so it must paint without one. The centre
		// pixel then gives the colour.
		icon.paintIcon(null, image.getGraphics(), 0, 0);
		return new Color(image.getRGB(image.getWidth() / 2, image.getHeight() / 2));
	}

	public static boolean podobna(Color a, Color b)
	{
		// Each channel must differ by less than 40, so (255,0,0) and (230,20,10) count as alike;
		// this absorbs JPEG loss and scaling.
		return Math.abs(a.getRed() - b.getRed()) < 40 && Math.abs(a.getGreen() - b.getGreen()) < 40
				&& Math.abs(a.getBlue() - b.getBlue()) < 40;
	}

	public static void stisknout(int... klavesy) throws Exception
	{
		// Robot sends real key events to the focused window. Keys are pressed in order and
		// released in reverse, so (VK_CONTROL, VK_N) gives Ctrl+N.
		Robot robot = new Robot();
		for (int klavesa : klavesy)
			robot.keyPress(klavesa);
		for (int i = klavesy.length - 1; i >= 0; i--)
			robot.keyRelease(klavesy[i]);
	}
}
