package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 动画：一个角色的动作与帧，从/res/a读出。
 * /res/a holds the sets one after another, with no header (cfg gives their count). One set,
 * big-endian as DataInputStream reads it:
 *   u8  imageId                   the frames are cut from /res/i<imageId>.png (1 or more)
 *   u8  frameCount F, then F frames of
 *         s16 srcX, s16 srcY, s16 width, s16 height   the frame's region of the image
 *         s16 offX, s16 offY      its top-left corner relative to the sprite position
 *         u8 boxA, u8 boxB        its two boxCoords entries (frameBoxes)
 *   u8  boxCount B, then B boxes of s16 left, top, right, bottom (boxCoords), relative to the
 *       position, right and bottom exclusive
 *   u8  motionCount M, then M entries of s16 velX, velY, dx, dy in 8.8 (motionTable)
 *   u8  sequenceCount S, then S actions of u8 length L and L bytes (sequences): the motion
 *       entry, then (frame, duration) pairs, so L is odd and at least 3
 */
public class ListPanel {
	public int imageId;					// 图片编号
	short[] frames;						// 每帧6个值：srcX, srcY, width, height, offX, offY
	byte[][] frameBoxes;				// 每帧两个boxCoords编号
	short[] boxCoords;					// 每个框4个值
	short[] motionTable;				// 每项4个值
	byte[][] sequences;					// 每个动作的数据

	/**
	 * /res/a has no per-set length, so reading must follow the layout exactly. A wrong width or
	 * order shifts every later set.
	 */
	public void load(DataInputStream is) throws IOException {
		imageId = is.readUnsignedByte();
		int count = is.readUnsignedByte();
		// Frame f's six values start at f * 6; for example, frame 3 starts at index 18.
		frames = new short[count * 6];
		frameBoxes = new byte[count][2];
		for (int i = 0; i < count; i++) {
			for (int j = 0; j < 6; j++)
				frames[i * 6 + j] = is.readShort();
			is.readFully(frameBoxes[i]);
		}
		// The count byte is shifted by two, giving four shorts per box: a count of 3 reads 12
		// shorts.
		boxCoords = readShorts(is, is.readUnsignedByte() << 2);
		motionTable = readShorts(is, is.readUnsignedByte() << 2);
		sequences = new byte[is.readUnsignedByte()][];
		for (int i = 0; i < sequences.length; i++) {
			// The length is one unsigned byte, so an action holds at most 255 bytes.
			sequences[i] = new byte[is.readUnsignedByte()];
			is.readFully(sequences[i]);
		}
	}

	static short[] readShorts(DataInputStream is, int count) throws IOException {
		short[] values = new short[count];
		for (int i = 0; i < count; i++)
			values[i] = is.readShort();
		return values;
	}

	/**
	 * Draws a frame at the position. A flipped frame is mirrored about x, the way Sprite mirrors
	 * its boxes, so its region ends offX left of x.
	 */
	public void paint(Graphics g, int frame, int x, int y, boolean flipped) {
		int i = frame * 6;
		// TextPainter checks this image entry for null before using a set; paint does not.
		Image image = GameEngine.getInstance().getImageManager().getImages()[imageId];
		// A flipped frame's region ends at x - offX. For example, x 100, offX 4 and width 20 give
		// left 76, covering 76 to 95.
		int left = flipped ? x - frames[i + 4] - frames[i + 2] : x + frames[i + 4];
		// Transform 2 is Sprite.TRANS_MIRROR, a horizontal mirror of the region.
		g.drawRegion(image, frames[i], frames[i + 1], frames[i + 2], frames[i + 3], flipped ? 2 : 0, left, y + frames[i + 5], Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Draws a frame as an icon in rect: x, y, width, height, then a shift dx, dy. The frame's
	 * region goes to the top-left corner, or is centred on the axes that anchor's HCENTER and
	 * VCENTER bits name. The last argument is not read; EquipmentSlot passes null.
	 */
	public void drawIcon(Graphics g, int frame, int[] rect, int anchor, Object unused) {
		int i = frame * 6;
		// Subtracting offX and offY cancels the offsets that paint adds. The region's corner then
		// lands on the rect corner plus dx, dy.
		int x = rect[0] + rect[4] - frames[i + 4];
		int y = rect[1] + rect[5] - frames[i + 5];
		if ((anchor & Graphics.HCENTER) != 0)
			x += (rect[2] - frames[i + 2]) / 2;
		if ((anchor & Graphics.VCENTER) != 0)
			y += (rect[3] - frames[i + 3]) / 2;
		paint(g, frame, x, y, false);
	}
}
