package alfa.view;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * Paints one picture, read from a file in the working directory, at its own size.
 */
public class ImagePanel extends JPanel {

    private BufferedImage image;

    public ImagePanel(String file) throws IOException {
        image = ImageIO.read(new File(file));
        setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        g.drawImage(image, 0, 0, null);
    }
}
