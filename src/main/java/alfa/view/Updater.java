/*
 * Keeps a list of listeners and passes each one the updater and a payload on update.
 */
package alfa.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class Updater {

    private CopyOnWriteArrayList<Updatable> updatables;

    public Updater() {
        updatables = new CopyOnWriteArrayList<Updatable>();
    }

    public void addUpdatable(Updatable updatable) {
        if (!updatables.contains(updatable)) updatables.add(updatable);
    }


    public void update() {
        update(null);
    }

    /**
     * Iterates a snapshot, so listeners added during notification take effect next time; update()
     * sends null.
     */
    public void update(Object object) {
        for (Updatable updatable : updatables) updatable.update(this, object);
    }
}
