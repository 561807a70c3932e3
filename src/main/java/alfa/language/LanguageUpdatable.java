/*
 * Callback a component implements to reapply its texts after the selected language changes.
 */
package alfa.language;

public interface LanguageUpdatable {
    public void updateLanguage();
}
