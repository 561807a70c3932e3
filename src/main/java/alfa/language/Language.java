/*
 * Holds one language's code, display name and key-to-text table; Languages fills the table row by
 * row and queries it per word.
 */
package alfa.language;

import java.util.HashMap;

public class Language {
    private String shortcut;
    private String name;
    private HashMap<String, String> items;

    public Language(String shortcut, String name) {
        this.shortcut = shortcut;
        this.name = name;
        this.items = new HashMap<>();
    }

    public String getShortcut() {
        return shortcut;
    }

    /**
     * Keeps the first value for a key, so a repeated key leaves the table unchanged and returns
     * false.
     */
    public boolean addItem(String key, String value) {
        if (items.containsKey(key)) {
            return false;
        } else {
            items.put(key, value);
            return true;
        }

    }

    public String getItem(String key) {
        return items.get(key);
    }


    @Override
    public String toString() {
        return name;
    }
}
