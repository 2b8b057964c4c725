/*
 * Shows the inventory items of one category as a grid nine cells wide, with a movable cursor, a
 * two-character category label and a side scroll bar. init, which the constructor calls, or
 * setLayer collects the matching item ids into slots, nine per row. The four cursor methods move
 * the cursor and keep the scroll bar in step, paint draws the visible rows starting at
 * scrollOffset, and getLayer reports the item under the cursor. Item data comes from
 * GameData.eventTable, whose records are 13 entries long.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ItemGrid implements Paintable {
   /**
    * Set through setPaused; paint draws the cursor only while this is true.
    */
   private boolean focused = false;
   /**
    * Row of the cursor within slots: scrollOffset plus cursorRow.
    */
   private int selectedIndex;
   private int cursorColumn;
   private int cursorRow;
   /**
    * First slots row drawn at the top of the grid.
    */
   private int scrollOffset;
   /**
    * Number of rows of nine in slots, rounded up.
    */
   private int pageCount;
   /**
    * Set by the caller and used to bound scrolling. It is separate from pageCount, so the cursor
    * can land on rows with no items, where getLayer returns 0.
    */
   private int totalRows;
   private int visibleRows;
   private int category;
   private int[][] slots;
   private ScrollBar sidePanel;
   // Category labels, two characters each, drawn one above the other
   public static final String item_allKind[][] = new String[][]{{"武", "器"}, {"防", "具"}, {"饰", "品"}, {"帽", "子"}, {"鞋", "子"}, {"药", "品"}, {"信", "物"}, {"秘", "籍"}};

   @Override
   public void setPaused(boolean flag) {
      this.focused = flag;
   }

   public boolean isDone() {
      return this.focused;
   }

   /**
    * Moves the cursor up one row. On the top visible row the view scrolls up instead, stopping at
    * row 0.
    */
   public void updateState() {
      if (this.cursorRow == 0) {
         --this.scrollOffset;
         if (this.scrollOffset < 0) {
            this.scrollOffset = 0;
         }
      }

      --this.cursorRow;
      if (this.cursorRow < 0) {
         this.cursorRow = 0;
      }

      this.selectedIndex = this.scrollOffset + this.cursorRow;
      this.sidePanel.scrollUp();
   }

   /**
    * Moves the cursor down one row. On the bottom visible row the view scrolls instead, up to
    * totalRows - visibleRows; with totalRows 6 and visibleRows 4, scrollOffset stops at 2, so rows
    * 2 to 5 show. The cursor is also kept within totalRows for grids with fewer rows than fit.
    */
   public void show() {
      if (this.cursorRow == this.visibleRows - 1) {
         ++this.scrollOffset;
         if (this.scrollOffset > this.totalRows - this.visibleRows) {
            this.scrollOffset = this.totalRows - this.visibleRows;
            if (this.scrollOffset < 0) {
               this.scrollOffset = 0;
            }
         }
      }

      ++this.cursorRow;
      if (this.cursorRow > this.visibleRows - 1) {
         this.cursorRow = this.visibleRows - 1;
      }

      if (this.cursorRow > this.totalRows - 1) {
         this.cursorRow = this.totalRows - 1;
         if (this.cursorRow < 0) {
            this.cursorRow = 0;
         }
      }

      this.selectedIndex = this.scrollOffset + this.cursorRow;
      this.sidePanel.scrollDown();
   }

   /**
    * Moves left through the nine columns, wrapping from 0 to 8.
    */
   public void hide() {
      --this.cursorColumn;
      if (this.cursorColumn < 0) {
         this.cursorColumn = 8;
      }
   }

   /**
    * Moves right, wrapping from 8 to 0.
    */
   public void reset() {
      ++this.cursorColumn;
      if (this.cursorColumn > 8) {
         this.cursorColumn = 0;
      }
   }

   public boolean isVisible() {
      return this.sidePanel.canScrollUp();
   }

   public boolean isActive() {
      return this.sidePanel.canScrollDown();
   }

   public ItemGrid(Sprite sprite, int totalRows, int visibleRows, byte category) {
      this.totalRows = totalRows;
      this.visibleRows = visibleRows;
      this.category = category;
      this.init();
      this.sidePanel = new ScrollBar(sprite, this.visibleRows == 4 ? 76 : 56, totalRows);
   }

   public void init() {
      int count = 0;

      // Each item record spans 13 entries; entry 6 holds the item's category
      for(int itemId = 1; itemId < BattleField.inventory.length; ++itemId) {
         if (BattleField.inventory[itemId] > 0 && GameData.eventTable[itemId * 13 + 6] == this.category) {
            ++count;
         }
      }

      // Rows needed for count items, rounded up: 10 items give 2 rows, 9 give 1, and none gives an
      // empty array.
      this.pageCount = count % 9 == 0 ? count / 9 : count / 9 + 1;
      this.slots = null;
      this.slots = new int[this.pageCount][9];
      int row = 0;
      int column = 0;

      for(int itemId = 1; itemId < BattleField.inventory.length; ++itemId) {
         if (BattleField.inventory[itemId] > 0 && GameData.eventTable[itemId * 13 + 6] == this.category) {
            this.slots[row][column] = itemId;
            ++column;
            if (column >= 9) {
               ++row;
               column = 0;
            }
         }
      }

   }

   /**
    * Rebuilds the grid like init, but also keeps only items whose entry 9 passes
    * GameMain.matchesFilter.
    */
   public void setLayer(int filter) {
      int count = 0;

      for(int itemId = 1; itemId < BattleField.inventory.length; ++itemId) {
         if (BattleField.inventory[itemId] > 0 && GameData.eventTable[itemId * 13 + 6] == this.category && GameMain.matchesFilter(filter, GameData.eventTable[itemId * 13 + 9])) {
            ++count;
         }
      }

      this.pageCount = count % 9 == 0 ? count / 9 : count / 9 + 1;
      this.slots = null;
      this.slots = new int[this.pageCount][9];
      int row = 0;
      int column = 0;

      for(int itemId = 1; itemId < BattleField.inventory.length; ++itemId) {
         if (BattleField.inventory[itemId] > 0 && GameData.eventTable[itemId * 13 + 6] == this.category && GameMain.matchesFilter(filter, GameData.eventTable[itemId * 13 + 9])) {
            this.slots[row][column] = itemId;
            ++column;
            if (column >= 9) {
               ++row;
               column = 0;
            }
         }
      }

   }

   /**
    * Draws a 4 by 9 or 3 by 9 field of 18 px cells on a 19 px pitch, starting 21 px right of x.
    * Each filled visible cell then gets entry 8 of the item record passed to the icon painter and
    * the count from BattleField.inventory, inset 3 px.
    */
   public void paint(Graphics graphics, int x, int y) {
      UiUtil.drawPressableFrame(graphics, x, y, 17, this.visibleRows == 4 ? 76 : 56, true);

      for(int cell = 0; cell < (this.visibleRows == 4 ? 36 : 27); ++cell) {
         UiUtil.drawDialogFrame(graphics, x + 21 + 19 * (cell % 9), y + 19 * (cell / 9), 18, 18);
      }

      int screenRow = 0;

      for(int row = this.scrollOffset; row < this.scrollOffset + this.visibleRows; ++row) {
         if (row < this.pageCount) {
            for(int column = 0; column < 9; ++column) {
               if (this.slots[row][column] > 0) {
                  GameState.iconPainter.paint(graphics, GameData.eventTable[this.slots[row][column] * 13 + 8], x + 24 + column * 19, y + 3 + screenRow * 19, false);
                  GameMain.fonts[1].draw(BattleField.inventory[this.slots[row][column]] + "", graphics, x + 24 + 13 + column * 19, y + 3 + 13 + screenRow * 19, 24);
               }
            }
         }

         // screenRow advances even past the last filled row, so each visible row keeps its screen
         // position.
         ++screenRow;
      }

      for(int line = 0; line < 2; ++line) {
         GameMain.fonts[0].draw(item_allKind[this.category][line], graphics, x + 2, y + (this.visibleRows == 4 ? 37 : 27) + line * 15, 20);
      }

      // The cursor is two nested rectangles, 17 and 15 px, giving a 2 px border on the cell at
      // (cursorColumn, cursorRow).
      if (this.focused) {
         graphics.setColor(16640696);
         graphics.drawRect(x + 21 + this.cursorColumn * 19, y + this.cursorRow * 19, 17, 17);
         graphics.drawRect(x + 21 + this.cursorColumn * 19 + 1, y + this.cursorRow * 19 + 1, 15, 15);
      }

      this.sidePanel.paint(graphics, x + 195, y);
   }

   public int getLayer() {
      // Returns the item id under the cursor, or 0 when the cursor row is past the filled rows or
      // the cell is empty.
      return this.selectedIndex < this.pageCount && this.slots[this.selectedIndex][this.cursorColumn] > 0 ? this.slots[this.selectedIndex][this.cursorColumn] : 0;
   }
}
