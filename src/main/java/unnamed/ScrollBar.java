package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Scroll indicator beside an ItemGrid. It follows the grid's selected row: the position runs
 * from 0 to rows - 1, one step per scrollUp or scrollDown, and the sprite's current frame is
 * drawn as the thumb at the matching height of a track height pixels long.
 */
public class ScrollBar {
   private Sprite thumb;
   private int height;
   private int rows;
   private int position;

   public ScrollBar(Sprite thumb, int height, int rows) {
      this.thumb = thumb;
      this.height = height;
      this.rows = rows;
   }

   public void scrollUp() {
      if (this.position > 0) {
         --this.position;
      }
   }

   public void scrollDown() {
      // With 0 rows the bound is -1, so position stays 0.
      if (this.position < this.rows - 1) {
         ++this.position;
      }
   }

   public boolean canScrollUp() {
      return this.position > 0;
   }

   public boolean canScrollDown() {
      return this.position < this.rows - 1;
   }

   /**
    * The thumb's offset is position * (height - 1) / (rows - 1). For example, row 2 of 5 on a
    * 41-pixel track sits 20 pixels down, and the last row reaches the track's end.
    */
   public void paint(Graphics graphics, int x, int y) {
      graphics.setColor(0xD4AD6A);
      graphics.drawLine(x, y, x, y + this.height - 1);
      // With one row or none the thumb stays at the top.
      this.thumb.drawFrame(graphics, x, y + (this.rows > 1 ? this.position * (this.height - 1) / (this.rows - 1) : 0));
   }
}
