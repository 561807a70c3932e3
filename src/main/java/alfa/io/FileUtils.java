package alfa.io;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

public class FileUtils {

    /**
     * Every file of the folder that ImageIO reads as a picture. Other files and subfolders are
     * skipped. A folder that does not exist throws IllegalArgumentException.
     */
    public static ArrayList<BufferedImage> loadImages(File slozka) {
        if (!slozka.isDirectory()) throw new IllegalArgumentException("Slo\u017eka neexistuje: " + slozka);
        ArrayList<BufferedImage> images = new ArrayList<BufferedImage>();
        for (File file : slozka.listFiles()) {
            if (!file.isFile()) continue;
            try {
                BufferedImage image = ImageIO.read(file);
                if (image != null) images.add(image);
            } catch (IOException ex) {
                continue;
            }
        }
        return images;
    }
}
