package alfa.io;

import java.io.File;

public class FileSystem {

    /**
     * Creates the folder with its missing parents. An existing folder is left alone.
     */
    public static void addSlozka(File slozka) {
        if (!slozka.exists()) slozka.mkdirs();
    }
}
