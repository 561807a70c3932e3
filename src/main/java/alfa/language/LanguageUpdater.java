/*
 * Keeps a list of language listeners and calls each one when asked to refresh.
 */
package alfa.language;

import java.util.concurrent.CopyOnWriteArrayList;

public class LanguageUpdater {
    private CopyOnWriteArrayList<LanguageUpdatable> updatables;

    public LanguageUpdater() {
        updatables = new CopyOnWriteArrayList<LanguageUpdatable>();
    }

    public void addUpdatable(LanguageUpdatable updatable) {
        // Uses equals, so a listener added twice is still notified only once.
        if (!updatables.contains(updatable)) updatables.add(updatable);
    }

    public void updateLanguage() {
        // Iterates a snapshot, so listeners added during a refresh wait for the next one.
        for (LanguageUpdatable updatable : updatables) updatable.updateLanguage();
    }
}
