/*
 * Checks the default title and menus of a StandardJFrame, and how BoxPanel and OrientedJPanel
 * place the components they are given.
 */
package alfa.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

import patricia.view.Pomoc;

class OknaTest {

	@Test
	void standardFrameHasSouborAndNapovedaMenus() throws Exception
	{
		StandardJFrame okno = Pomoc.zjistit(() -> {
			// Anonymous subclass with an empty init(), so only what init(Model) and initLast build
			// is checked.
			StandardJFrame frame = new StandardJFrame() {
				@Override
				public void init() {
				}
			};
			frame.init(new patricia.Model());
			frame.initLast();
			return frame;
		});
		assertEquals("Bonifácovo valberen", okno.getTitle());
		assertEquals("Soubor", okno.getJMenuBar().getMenu(0).getText());
		assertEquals("Konec", okno.menuItemSouborExit.getText());
		// Konec must answer Ctrl+Q.
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_DOWN_MASK),
				okno.menuItemSouborExit.getAccelerator());
		assertEquals("Nápověda", okno.getJMenuBar().getMenu(1).getText());
		assertEquals("O aplikaci", okno.menuItemNapovedaOAplikaci.getText());
		// The help item uses the shared menu font from Format.
		assertEquals(Format.FONT_MENU, okno.menuItemNapovedaOAplikaci.getFont());
	}

	@Test
	void panelsPlaceTheirChildrenByTheirOwnRules() throws Exception
	{
		Pomoc.spustit(() -> {
			BoxPanel box = new BoxPanel(true);
			box.appendPanel();
			box.appendPanel();
			box.appendPanel();
			GridBagLayout layout = (GridBagLayout) box.getLayout();
			// Panel 2 sits in row 4 and component 3 is a separator in row 3, so panels and
			// separators alternate rows.
			assertEquals(4, layout.getConstraints(box.getPanel(2)).gridy);
			JSeparator separator = (JSeparator) box.getComponent(3);
			assertEquals(3, layout.getConstraints(separator).gridy);
			box.setSize(340, 100);
			box.updateSeparatorsWidth();
			// With the box 340 wide, each separator is made 300 wide, 40 less than the box.
			assertEquals(300, separator.getPreferredSize().width);

			OrientedJPanel radek = new OrientedJPanel(OrientedJPanel.HORIZONTAL);
			JLabel label = new JLabel();
			GridBagConstraints jine = new GridBagConstraints();
			jine.gridy = 5;
			radek.add(label, jine);
			// The horizontal panel places the label in row 0 although its constraints asked for
			// row 5.
			assertEquals(0, ((GridBagLayout) radek.getLayout()).getConstraints(label).gridy);
		});
	}
}
