/*
 * Holds the four texts of an about box and hands them out unchanged; nothing modifies them after
 * construction.
 */
package alfa;

/**
 * Name, version, author and copyright that AboutJDialog shows.
 */
public class About {

    private String name;
    private String version;
    private String author;
    private String copyright;

    public About() {
        // Delegates with empty strings, so no getter of a default instance returns null.
        this("", "", "", "");
    }

    public About(String name, String version, String author, String copyright) {
        this.name = name;
        this.version = version;
        this.author = author;
        this.copyright = copyright;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getAuthor() {
        return author;
    }

    public String getCopyright() {
        return copyright;
    }
}
