/*
 * Callback that receives the notifying Updater and an optional payload describing the change.
 */
package alfa.view;

public interface Updatable {

    public void update(Updater updater, Object object);

}
