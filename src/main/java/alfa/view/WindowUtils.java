/*
 * Static helpers to maximise, centre and corner-place windows and to add global key dispatchers,
 * using usable screen bounds read once at class load.
 */
package alfa.view;

import java.awt.GraphicsEnvironment;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JFrame;

public class WindowUtils {
    public static final int TOP_LEFT = 1,
            TOP_RIGHT = 2,
            BOTTOM_LEFT = 3,
            BOTTOM_RIGHT = 4;

    public static Rectangle screenSize;
    static {
        // Maximum window bounds exclude areas the system reserves, such as a taskbar, and are not
        // refreshed if the screen changes.
        screenSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    }

    public static Rectangle getScreenSize() {
        return screenSize;
    }

    public static void maximalizovat(JFrame jFrame) {
        jFrame.setExtendedState(JFrame.MAXIMIZED_BOTH);
    }

    public static void vycentrovat(Window window) {
        Point point = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        // Halves use integer division: a 400x300 window with centre (960,540) goes to (760,390),
        // so call this after pack.
        window.setLocation(point.x - window.getWidth() / 2, point.y - window.getHeight() / 2);
    }

    public static void setLocation(Window window, int location) {
        int x, y;
        // For example, bounds of 1920x1040 and a 400x300 window put BOTTOM_RIGHT at (1520,740);
        // other location values leave the window in place.
        x = (int) screenSize.getWidth() - window.getWidth();
        y = (int) screenSize.getHeight() - window.getHeight();
        if (location == TOP_LEFT) window.setLocation(0, 0);
        else if (location == TOP_RIGHT) window.setLocation(x, 0);
        else if (location == BOTTOM_LEFT) window.setLocation(0, y);
        else if (location == BOTTOM_RIGHT) window.setLocation(x, y);
    }

    public static void addKeyEventDispatcher(KeyEventDispatcher dispatcher) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(dispatcher);
    }

}
