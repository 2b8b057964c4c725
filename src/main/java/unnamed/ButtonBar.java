/*
 * Draws the inherited paged text, then two soft-key labels along the bottom edge, chosen from the
 * pager's position. A single page or the last page gets confirm and back, the first of several
 * pages gets next-page and back, and middle pages get next and previous.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * <p>Title: ButtonBar.java</p>
 * <p>Description: A TextPager-derived class that draws soft-key labels
 * below the paged text.</p>
 */
public class ButtonBar extends TextPager
{
    private int left;
    private int top;
    private int gap;
    private int height;

    public ButtonBar(String s, int l, int t, int selW, int h, Font f)
    {
        // The text area is 20 px shorter than the full height, which leaves a strip for the labels
        // drawn at top + h.
        super(s, l, t, selW, (h - 20), f);
        left = l;
        top = t;
        gap = selW;
        height = h;
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        g.setColor(0x0);
        if (hasOverflow())
        {
            if (isAtTop())
            {
                g.drawString("下一页", left, (top + height), Graphics.BOTTOM | Graphics.LEFT);
                // Right-anchored at left + gap, so selW acts as the bar width and this label ends
                // at its right edge.
                g.drawString("返回", left + gap, (top + height), Graphics.BOTTOM | Graphics.RIGHT);
            }
            else if (isAtBottom())
            {
                g.drawString("确定", left, (top + height), Graphics.BOTTOM | Graphics.LEFT);
                g.drawString("返回", left + gap, (top + height), Graphics.BOTTOM | Graphics.RIGHT);
            }
            else
            {
                g.drawString("下一页", left, (top + height), Graphics.BOTTOM | Graphics.LEFT);
                g.drawString("上一页", left + gap, (top + height), Graphics.BOTTOM | Graphics.RIGHT);
            }
        }
        else
        {
            g.drawString("确定", left, (top + height), Graphics.BOTTOM | Graphics.LEFT);
            g.drawString("返回", left + gap, (top + height), Graphics.BOTTOM | Graphics.RIGHT);
        }
    }
}
