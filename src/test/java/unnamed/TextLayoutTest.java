/*
 * Tests UiUtil.wrapText and TextPager with the emulator's default font, which is read once
 * Midp.init has set up the headless device. Widths and heights come from that font, so the
 * expected lines do not rest on its actual metrics.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextLayoutTest {
    private static Font font;

    @BeforeClass
    public static void setUp() throws Exception {
        Midp.init();
        font = Font.getDefaultFont();
    }

    @Test
    public void wrapTextSplitsOnMarkerThenByWidth() {
        int w = font.charWidth('a');
        // Consecutive and trailing markers give no empty lines; breaks fall between characters.
        assertArrayEquals(new String[] {"ab", "cd"}, UiUtil.wrapText("ab||cd|", '|', 100 * w, font));
        // At width 2w, aaaaa breaks into aa, aa and a, and the marker starts one more line, a.
        assertArrayEquals(new String[] {"aa", "aa", "a", "a"}, UiUtil.wrapText("aaaaa|a", '|', 2 * w, font));
    }

    @Test
    public void pagerStopsAtFirstAndLastPage() {
        // A page holds two lines, so five lines make three pages, and two scrolls down reach the
        // last one.
        TextPager pager = new TextPager("", 0, 0, 100, 2 * font.getHeight(), font);
        pager.setText("1|2|3|4|5", '|');
        // Scrolling up on the first page leaves it there.
        pager.scrollUp();
        assertTrue(pager.isAtTop());
        assertFalse(pager.isAtBottom());
        pager.scrollDown();
        pager.scrollDown();
        assertTrue(pager.isAtBottom());
        pager.scrollDown();
        pager.scrollUp();
        pager.scrollUp();
        assertTrue(pager.isAtTop());
        // Two full pages: the second is the last, and scrolling on stays there.
        pager.setText("1|2|3|4", '|');
        pager.scrollDown();
        assertTrue(pager.isAtBottom());
        pager.scrollDown();
        pager.scrollUp();
        assertTrue(pager.isAtTop());
    }
}
