/*
 * Base frame that registers itself for update notifications from alfa.Languages and reapplies its
 * texts and repacks on a LANGUAGE update. Subclasses build their content in init, then call
 * initLast to set texts, pack and centre.
 */
package alfa.view;

import alfa.Languages;
import alfa.mvc.AbstractView;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;

import javax.swing.JFrame;

public abstract class AbstractJFrame extends JFrame implements AbstractView, Updatable {

    public AbstractJFrame() {
        Languages.getUpdater().addUpdatable(this);
    }

    public abstract void init();

    public void initLast() {
        initTexts();
        pack();
        // Centred after pack so that the final size is used.
        WindowUtils.vycentrovat(this);
    }

    public void addKeyEventDispatcher(KeyEventDispatcher dispatcher) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(dispatcher);
    }

    @Override
    public void update(Updater updater, Object object) {
        if (Languages.Update.LANGUAGE.equals(object)) {
            initTexts();
            pack();
        }
    }
}
