/*
 * Loads all languages and their texts once, from ./languages.dat, when the class is first used,
 * and keeps them with a selected index in static state. Lookups translate word by word in the
 * selected language. Changing the selection, either directly or through the chooser dialog,
 * notifies every listener on the shared updater.
 */
package alfa.language;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class Languages {
    private static final File FILE = new File("./languages.dat");

    private static LanguageUpdater updater;
    /**
     * Defaults to 0, the first language in the header.
     */
    private static int selectedIndex;
    private static ArrayList<Language> languages;

    static {
        updater = new LanguageUpdater();
        languages = new ArrayList<Language>();
        if (FILE.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(FILE));
                String line = reader.readLine();
                // Skips blank and # lines until the header. The header's first field is ignored,
                // and its other non-empty fields are code-name pairs split on '-'; for example,
                // x;a-A;b-B gives languages a then b.
                while (true) {
                    if (line.isEmpty() || line.startsWith("#")) {
                        line = reader.readLine();
                        continue;
                    }

                    String[] params = line.split(";");
                    for (int i = 1; i < params.length; i++) {
                        if (params[i].isEmpty()) continue;
                        String[] attributes = params[i].split("-");
                        languages.add(new Language(attributes[0], attributes[1]));
                    }
                    break;
                }

                // Rows are read only if the header yielded a language. Each row is
                // key;text1;text2, with the n-th text going to the n-th language. A missing column
                // throws inside the inner try, so only the languages concerned lack that key;
                // split also drops trailing empty fields.
                if (!languages.isEmpty()) {
                    while (reader.ready()) {
                        line = reader.readLine();
                        if (line.isEmpty() || line.startsWith("#")) continue;
                        String[] attributes = line.split(";");
                        for (int i = 0; i < languages.size(); i++) {
                            try {
                                languages.get(i).addItem(attributes[0], attributes[i + 1]);
                            } catch (Exception ex) {
                                continue;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any other failure is printed and loading stops, keeping what was read so far.
                ex.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    public static LanguageUpdater getUpdater() {
        return updater;
    }

    public static ArrayList<Language> getLanguages() {
        return languages;
    }

    public static Language getSelectedLanguage() {
        if (languages.isEmpty()) return null;
        return languages.get(selectedIndex);
    }

    public static void setSelectedLanguage(Language selectedLanguage) {
        // Skips notifying when the language is already selected; the argument is expected to come
        // from getLanguages.
        if (selectedIndex == languages.indexOf(selectedLanguage)) return;
        Languages.selectedIndex = languages.indexOf(selectedLanguage);
        update();
    }

    public static String getItem(String keys) {
        return getItem(keys, true);
    }

    /**
     * An unknown word is kept as given: with a mapped to x and b unmapped, "a b" gives "X b". With
     * nothing loaded, the input is returned unchanged and not capitalised.
     */
    public static String getItem(String keys, boolean upperFirstLetter) {
        if (languages.isEmpty()) return keys;
        String item = "";
        for (String key : keys.split(" ")) {
            if (!item.isEmpty()) item += " ";
            String word = languages.get(selectedIndex).getItem(key);
            if (word == null) item += key;
            else item += word;
        }

        if (upperFirstLetter && !item.isEmpty()) {
            item = Character.toUpperCase(item.charAt(0)) + item.substring(1);
        }

        return item;
    }

    public static void update() {
        updater.updateLanguage();
    }

    public static void showLanguageChooser() {
        Language[] array = new Language[languages.size()];
        array = getLanguages().toArray(array);
        // Choices show by name through toString, with the current language preselected; cancel
        // returns null and leaves the selection unchanged.
        Language selectedLanguage = (Language) JOptionPane.showInputDialog(null, "",
                getItem("set_language"), JOptionPane.PLAIN_MESSAGE, null, array, Languages.getSelectedLanguage());
        if (selectedLanguage != null) setSelectedLanguage(selectedLanguage);
    }
}
