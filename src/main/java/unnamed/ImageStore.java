/*
 * Keeps a table of images in static fields, so every instance shares it. readImageTable sizes the
 * table from a count byte. loadImage fills a slot from a numbered PNG resource on first use, and
 * unloadImage clears the slot so it can be loaded again. readSpriteData stores a bit table, and
 * getUsageBits hands it out.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public class ImageStore {
	static int imageCount;

	static Image[] images;

	static int[] indices;

	public Image[] getImages() {
		return images;
	}

	public void readImageTable(DataInputStream dataInputStream) throws IOException {
		imageCount = dataInputStream.readByte();
		images = new Image[imageCount];
	}

	public void readSpriteData(DataInputStream dataInputStream, int n) throws IOException {
		indices = BitUtil.readInts(dataInputStream, imageCount * n);
	}

	public void loadImage(int imageIndex) {
		// Slot 0 is never loaded. A failed open leaves the slot null, so a later call tries again.
		if (images[imageIndex] == null && imageIndex != 0) {
			final String name = "/res/i" + imageIndex + ".png";
			images[imageIndex] = openImage(name);
		}
	}

	public void loadImageFrom(ListPanel listPanel) {
		loadImage(listPanel.imageId);
	}

	public Image openImage(String name) {
		try {
			return Image.createImage(name);
		} catch (Exception up) {
			up.printStackTrace();
			return null;
		}
	}

	public void unloadImage(int n) {
		images[n] = null;
	}

	public int getImageCount() {
		return imageCount;
	}

	public int[] getUsageBits() {
		return indices;
	}
}
