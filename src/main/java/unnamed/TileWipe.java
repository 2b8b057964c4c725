/*
 * Runs a frame-by-frame wipe. init sets the mode and splits the area into 16 px tiles; then each
 * drawWipe call paints black strips over every column, row or tile, shrinking them by one step per
 * call so that what was drawn beneath shows through, until it reports completion. All state is
 * static, so only one wipe runs at a time, and init must come before drawing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * <p>Title: TileWipe.java</p>
 * <p>Description: Implements a tiled wipe transition over 16 px tiles.</p>
 */
public final class TileWipe
{
    private static byte mode = 0;
    private static int cols;
    private static int rows;
    private static int width;
    private static int height;
    private static int step;
    private static int stepX;
    private static int stepY;

    public static final void init(int wi, int w, int h)
    {
        TileWipe.mode = (byte)wi; // wipemode
        // Ceiling division: w = 176 gives 11 columns, while w = 0 gives 0 columns, and the stepX
        // line then throws ArithmeticException.
        TileWipe.cols = ((w % 16) == 0) ? (w / 16) : ((w / 16) + 1);
        TileWipe.rows = ((h % 16) == 0) ? (h / 16) : ((h / 16) + 1);
        TileWipe.width = w;
        TileWipe.height = h;
        // Pixels each tile loses per frame, at least 1: 4 columns give 4, and 11 columns give
        // 16/11 = 1.
        TileWipe.stepX = ((16 / cols) != 0) ? (16 / cols) : 1;
        TileWipe.stepY = ((16 / rows) != 0) ? (16 / rows) : 1;
        TileWipe.step = 0;
    }

    public static final boolean drawWipe(Graphics g)
    {
        boolean j = false;
        int k = g.getColor();
        g.setColor(0);
        switch (mode)
        {
        case 0:
        case 1:
            for (int i = 0; i < cols; ++i)
            {
                // With stepX = 4 the widths drawn are 16, 12, 8, 4 and 0 on steps 0 to 4. Step 5
                // gives 20 > 16, so that call draws nothing and returns true.
                if (((step * stepX) > 16))
                {
                    j = true;
                    break;
                }
                // Mode 0 keeps each strip's left edge fixed; mode 1 moves the left edge right by
                // the lost width, so the strip shrinks toward its right side.
                if (mode == 0)
                    g.fillRect((i * 16), 0, (16 - (step * stepX)), height);
                else
                    g.fillRect(((i * 16) + (step * stepX)), 0, (16 - (step * stepX)), height);
            }
            break;
        case 2:
        case 3:
            for (int i = 0; i < rows; ++i)
            {
                if (((step * stepY) > 16))
                {
                    j = true;
                    break;
                }
                if (mode == 2)
                    g.fillRect(0, (i * 16), width, (16 - (step * stepY)));
                else
                    g.fillRect(0, ((i * 16) + (step * stepY)), width, (16 - (step * stepY)));
            }
            break;
        case 4:
            for (int i = 0; i < rows; ++i)
            {
                for (int l = 0; l < cols; ++l)
                {
                    if (((step * stepY) > 16))
                    {
                        j = true;
                        break;
                    }
                    if (((step * stepX) > 16))
                    {
                        j = true;
                        break;
                    }
                    // Both sides shrink and the rectangle is offset by half the loss, so each tile
                    // closes toward its centre.
                    g.fillRect(
                        ((l * 16) + ((step * stepX) >> 1)),
                        ((i * 16) + ((step * stepY) >> 1)),
                        (16 - (step * stepX)),
                        (16 - (step * stepY)));
                }
            }
            break;
        }
        ++step;
        g.setColor(k);
        return j;
    }
}
