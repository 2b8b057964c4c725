/*
 * Wraps a text into lines for a fixed rectangle and draws one page at a time, clipped to that
 * rectangle, scrolling by whole pages.
 */
package unnamed;

public class TextPager {
    private String text;
    private String[] lines;
    private int x;
    private int y;
    private int width;
    private int height;
    private char separator;
    private int lineHeight;
    private int linesPerPage;
    private int lineCount;
    private int topLine;
    private javax.microedition.lcdui.Font font;

    public TextPager(String text, int x, int y, int width, int height, javax.microedition.lcdui.Font font) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        separator = 0;
        this.font = font;
        layout();
    }

    private void layout() {
        if(font == null) {
            // System face, plain style, small size.
            font = javax.microedition.lcdui.Font.getFont(0, 0, 8);
        }
        // String.valueOf of a char never returns null, so wrapText with the separator is the
        // branch taken.
        if(String.valueOf(separator) != null) {
            lines = UiUtil.wrapText(text, separator, width, font);
        } else {
            lines = UiUtil.wrapLines(text, width, font);
        }
        // font is set by now, so its height is used; linesPerPage is zero when the box is shorter
        // than one line.
        lineHeight = font == null ? 14 : font.getHeight();
        lineCount = lines != null ? lines.length : 1;
        linesPerPage = height / lineHeight;
        topLine = 0;
    }

    public void setText(String newText, char newSeparator) {
        text = newText;
        separator = newSeparator;
        layout();
    }

    public void paint(javax.microedition.lcdui.Graphics g) {
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        g.setClip(x, y, width, height);
        g.setFont(font);
        g.setColor(0);
        for(int line = topLine; line < topLine + linesPerPage; line++) {
            // Anchor 20 is TOP|LEFT; rows past the end are left blank on the last page.
            if(line < lineCount) {
                g.drawString(lines[line], x, y + (line - topLine) * lineHeight, 20);
            }
        }

        // Restoring the caller's clip leaves later drawing unaffected.
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    /**
     * With 25 lines and 10 per page, topLine goes 0, 10, 20 and stays there, where isAtBottom
     * holds since 20 >= 15.
     */
    protected void scrollDown() {
        if(lineCount - topLine > linesPerPage) {
            topLine = topLine + linesPerPage;
        }
    }

    protected void scrollUp() {
        topLine = topLine - linesPerPage <= 0 ? 0 : topLine - linesPerPage;
    }

    protected boolean isAtBottom() {
        return topLine >= lineCount - linesPerPage;
    }

    protected boolean isAtTop() {
        return topLine == 0;
    }

    protected boolean hasOverflow() {
        return lineCount - linesPerPage > 0;
    }

}
