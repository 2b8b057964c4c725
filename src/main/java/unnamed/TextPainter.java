package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text with glyphs taken from the frames of an animation set (ListPanel). One record of
 * /res/cfg, big-endian:
 *   u8  idCount N, then N x u8 ids      ids[0] is the /res/a set that holds the glyphs
 *   u16 charCount C, then C x u16 chars (UTF-16)   chars[i] is drawn as frame i of that set
 * A character missing from the list is drawn with the Graphics' font, and so is every character
 * while the set's image is not loaded; with C = 0 all text uses the font.
 */
public class TextPainter {
    private int[] ids;
    private String chars;
    private ListPanel resource;

    /**
     * The resource table is not filled yet when cfg is read (/res/a comes later), so only the ids
     * are kept here and setResource supplies the set.
     */
    public void read(DataInputStream is, ListPanel[] resourceTable) throws IOException {
        // The ids come before the char list. The reading order must match the /res/cfg record
        // exactly, or later records misalign.
        ids = new int[is.readUnsignedByte()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = is.readUnsignedByte();
        }
        char[] list = new char[is.readUnsignedShort()];
        for (int i = 0; i < list.length; i++) {
            // readChar takes two big-endian bytes as one UTF-16 unit. Position i in the list is
            // frame i of the set.
            list[i] = is.readChar();
        }
        // Keeping the list as a String lets indexOf map a character to its frame. A character
        // listed twice always uses its first frame.
        chars = new String(list);
    }

    public int[] getIds() {
        return ids;
    }

    public void setResource(ListPanel resource) {
        this.resource = resource;
    }

    public int getImageId() {
        // Call this only after setResource, since resource is null until then.
        return resource.imageId;
    }

    /**
     * The taller of the default font and the highest glyph.
     */
    public int lineHeight() {
        int height = Font.getDefaultFont().getHeight();
        for (int i = 0; i < chars.length(); i++) {
            // This reads a height for every listed character, so the set must hold at least
            // charCount frames.
            height = Math.max(height, resource.frames[i * 6 + 3]);
        }
        return height;
    }

    /**
     * The anchor is taken as for drawString: LEFT, HCENTER or RIGHT, and TOP or BOTTOM.
     */
    public void draw(String text, Graphics g, int x, int y, int anchor) {
        // The choice is made once per call. The width pass and the drawing pass then agree on
        // glyph or font for every character.
        boolean useGlyphs = resource != null && GameEngine.getInstance().getImageManager().getImages()[resource.imageId] != null;
        Font font = g.getFont();
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            int glyph = useGlyphs ? chars.indexOf(text.charAt(i)) : -1;
            width += glyph >= 0 ? resource.frames[glyph * 6 + 2] : font.charWidth(text.charAt(i));
        }
        // RIGHT takes precedence over HCENTER if both bits are set. With neither, the text starts
        // at x.
        if ((anchor & Graphics.RIGHT) != 0) {
            x -= width;
        } else if ((anchor & Graphics.HCENTER) != 0) {
            x -= width / 2;
        }
        if ((anchor & Graphics.BOTTOM) != 0) {
            // BOTTOM moves up by the full line height: y 100 with height 16 draws from 84.
            y -= lineHeight();
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int glyph = useGlyphs ? chars.indexOf(c) : -1;
            if (glyph >= 0) {
                // The advance is the frame width alone; offX only moves where the glyph's region
                // is drawn.
                resource.paint(g, glyph, x, y, false);
                x += resource.frames[glyph * 6 + 2];
            } else {
                g.drawChar(c, x, y, Graphics.TOP | Graphics.LEFT);
                x += font.charWidth(c);
            }
        }
    }
}
