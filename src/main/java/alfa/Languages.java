package alfa;

import alfa.language.LanguageUpdatable;
import alfa.view.Updater;

/**
 * Passes every change of the selected language in alfa.language.Languages on to its updatables
 * as Update.LANGUAGE.
 */
public class Languages {

    public static enum Update {
        LANGUAGE
    }

    private static Updater updater = new Updater();

    static {
        alfa.language.Languages.getUpdater().addUpdatable(new LanguageUpdatable() {
            @Override
            public void updateLanguage() {
                updater.update(Update.LANGUAGE);
            }
        });
    }

    public static Updater getUpdater() {
        return updater;
    }
}
