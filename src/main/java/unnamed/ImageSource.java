package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Indexed images loaded on demand, with the bit table of which image each level uses.
 */
public interface ImageSource {

    Image[] getImages();

    void loadImage(int index);

    void unloadImage(int index);

    int getImageCount();

    int[] getUsageBits();

    Image openImage(String name);
}
