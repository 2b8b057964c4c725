/*
 * Draws wrapped text clipped to a fixed rectangle. When the text is taller than the rectangle, it
 * scrolls up one pixel per paint after a delay and then wraps back to enter from the bottom edge.
 * setText stores the geometry and builds the lines, so it must run before paint, which reads them.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollingText {
    private String text;
    private String[] lines;
    private int x;
    private int y;
    private int width;
    private int height;
    private char separator;
    private int lineHeight;
    private int totalHeight;
    private int scrollOffset;
    private int scrollStep;
    private Font font;
    private int scrollDelay;

    public void setText(String text, char separator, int x, int y, int width, int height) {
        this.text = text;
        this.separator = separator;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        layout();
    }

    private void layout() {
        if (this.font == null) {
            this.font = Font.getFont(0, 0, 8);
        }
        if (String.valueOf(this.separator) != null) {
            this.lines = UiUtil.wrapText(this.text, this.separator, this.width, this.font);
        } else {
            this.lines = UiUtil.wrapLines(this.text, this.width, this.font);
        }
        this.lineHeight = this.font != null ? this.font.getHeight() : 14;
        // Line count times line height; for example, 6 lines at 14 pixels give 84.
        this.totalHeight = (this.lines != null ? this.lines.length : 1) * this.lineHeight;
        this.scrollOffset = 0;
        this.scrollDelay = 25;
        this.scrollStep = 1;
    }

    public void paint(Graphics g) {
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipW = g.getClipWidth();
        int clipH = g.getClipHeight();
        // The caller's clip is saved and restored, so the box clip does not leak into later
        // drawing.
        g.setClip(this.x, this.y, this.width, this.height);
        g.setFont(this.font);
        g.setColor(0);
        if (isScrollable()) {
            advanceScroll();
        }
        for (int i = 0; i < this.lines.length; i++) {
            int lineTop = (i + 1) * this.lineHeight + this.scrollOffset;
            int lineBottom = i * this.lineHeight + this.scrollOffset;
            if (lineTop > 0 && lineBottom < this.height) {
                g.drawString(this.lines[i], this.x, (this.y + (i * this.lineHeight)) + this.scrollOffset, 20);
            }
        }
        g.setClip(clipX, clipY, clipW, clipH);
    }

    /**
     * The delay counts down on every paint, and scrolling starts on the 26th. Once the text is
     * wholly above the box (totalHeight 84 and offset -85 leave -1), the offset jumps to height.
     */
    private void advanceScroll() {
        this.scrollDelay--;
        if (this.scrollDelay < 0) {
            this.scrollOffset -= this.scrollStep;
            if (this.totalHeight + this.scrollOffset < 0) {
                this.scrollOffset = this.height;
            }
        }
    }

    public boolean isScrollable() {
        return this.totalHeight > this.height;
    }
}
