/*
 * Drives the application from a Canvas: run(), the Runnable body, repaints about every logicDelay
 * milliseconds, and each paint advances a short start-up state machine before drawing the scene
 * through AppHost on every frame. Key and pointer events only set bits in keyStates. updateKeys
 * folds those bits into the held words once per painted frame, and the static query methods then
 * test or consume them. Key codes can be redirected through keyMaskBuff or grouped into masks in
 * keyMaskVal. The class also offers a record-store read/write helper and screen-fill helpers that
 * use the Graphics kept from the last paint.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import program.CMidlet;

public class GameCanvas extends Canvas implements Runnable {
   /**
    * Target length of one loop pass in milliseconds; run() sleeps for whatever time the repaint
    * left of it.
    */
   public static int logicDelay = 60;
   /**
    * Clearing this ends the run() loop, after which the MIDlet is destroyed.
    */
   static boolean gameRunning = true;
   static boolean isShown = true;
   /**
    * Canvas size, read once in paint state 5 after full-screen mode is on; the _2 fields hold the
    * halves used as centre anchors.
    */
   public static int screenW;
   public static int screenH;
   public static int screenW_2;
   public static int screenH_2;
   /** Pixel width that dialogue text is wrapped to: the screen less a 10 px margin on each side. */
   public static int textX;
   /** Top y of the dialogue box, which holds four lines above a 10 px bottom margin. */
   public static int textTop;
   /**
    * Set when the canvas is hidden; while true, state 6 draws the pause screen instead of the
    * scene until a key is seen.
    */
   boolean isSuspended = false;
   /**
    * Guards doPaint against re-entry while a paint is in progress.
    */
   boolean painting;
   /**
    * Start-up step counter: 0 sets up the screen and key map, 1 to 4 only count frames, 5 reads
    * the screen size and starts the game, and 6 is the steady running state.
    */
   int gameState;
   AppHost game;
   private boolean loadingSkipFrame = false;
   /**
    * Graphics of the paint in progress, kept so fillScreen can draw outside paint(); null until
    * the first paint.
    */
   static Graphics g;
   public static Font font;
   Graphics graphics;
   /**
    * Six key bit words, two per group so 64 key codes fit: words 0-1 hold held keys, 2-3 presses
    * and 4-5 releases seen since the last updateKeys. Key code k lives in word k >> 5 of a group,
    * at bit k & 31.
    */
   public static int[] keyStates = new int[6];
   /**
    * Bits matched by a mode 2 or 7 test, one word per parity of the word index, so a following
    * mode 6 test can clear exactly those bits; emptied by updateKeys.
    */
   public static int[] keyReleaseBuff = new int[2];
   /**
    * Eight mask slots of two words each, filled by setMask; a key code with bit 0x8000 set names a
    * slot and tests all keys in it at once.
    */
   public static int[] keyMaskVal = new int[16];
   /**
    * Indirection table for key codes with bit 16384 set: the low bits index this array to get the
    * real code. Filled by loadLevel.
    */
   public static byte[] keyMaskBuff = new byte[7];
   protected static final String[] allDeviceName = new String[]{"Nokia", "Motorokr", "Motorola", "SonyEricsson", "Samsung", "j2me", "SunMicrosystems_wtk", "MX6", "MotoA668"};
   /**
    * Key map rows; loadLevel uses the first entry of row 0 to pick which row is copied into
    * keyMaskBuff.
    */
   protected static final byte[][] allDevicePixel = new byte[][]{{1, 3, 2, 1, 1, 1, 1, 2, 4}, {1, 2, 3, 4, 5, 6, 7}, {1, 6, 2, 5, 20, 21, 22}, {1, 2, 3, 4, 5, 21, 22}, {15, 16, 17, 18, 24, 22, 21}};
   public static int pointerX;
   public static int pointerY;
   /**
    * Touch areas, six shorts each: entries 1 to 4 go to BitUtil.inRange with the point, and entry
    * 5 is the key code findAction returns for that area.
    */
   public static short[] KeyArea;
   public static short[] pintTypeRegion;

   public GameCanvas() {
      this.painting = false;
      this.gameState = 0;
      this.game = new AppHost();
   }

   /**
    * Each pass repaints and waits for the paint to finish, then sleeps the rest of logicDelay but
    * at least 5 ms; with logicDelay 60, a 20 ms paint sleeps 40 ms and a 58 ms paint sleeps 5 ms.
    * The loadingSkipFrame branches instead queue a repaint without waiting and yield in a loop
    * until logicDelay has passed.
    */
   public void run() {
      while(gameRunning) {
         long cTime = System.currentTimeMillis();
         if (!this.loadingSkipFrame) {
            this.repaint();
            this.serviceRepaints();
         } else if (isShown) {
            this.repaint();
         } else {
            Thread.yield();
         }

         long endTime = System.currentTimeMillis();
         if (!this.loadingSkipFrame) {
            long delay = logicDelay - (endTime - cTime);
            if (delay < 5L) {
               delay = 5L;
            }

            try {
               Thread.sleep(delay);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            for(; endTime - cTime < logicDelay; endTime = System.currentTimeMillis()) {
               Thread.yield();
            }
         }
      }

      CMidlet.instance.destroyApp(true);
   }

   /**
    * Drops any keys in progress so none stays held while hidden, and sets isSuspended so the next
    * frames show the pause screen.
    */
   protected void hideNotify() {
      clearKeys();
      this.isSuspended = true;
      GameMain.stopSound();
      isShown = false;
      this.game.onEnter();
   }

   public void showNotify() {
      isShown = true;
      this.game.onExit();
   }

   /**
    * Full-screen mode is requested before state 5 reads the size, so the stored width and height
    * cover the whole display. Font.getFont(0, 0, 8) is the system face, plain style, small size.
    */
   public void initScreen(Graphics graphics) {
      this.setFullScreenMode(true);
      font = Font.getFont(0, 0, 8);
   }

   protected void paint(Graphics graphics) {
      this.graphics = graphics;
      this.doPaint(this.graphics);
   }

   protected void doPaint(Graphics screen) {
      // The painting flag makes an overlapping call return at once instead of running the state
      // machine twice.
      if (!this.painting) {
         this.painting = true;
         g = screen;
         switch(this.gameState) {
            case 0:
               this.initScreen(screen);
               this.loadLevel();
               this.gameState++;
               break;
            case 1:
            // These states only advance the counter, so four frames pass between the full-screen
            // request in state 0 and the size reading in state 5.
            case 2:
            case 3:
            case 4:
            default:
               this.gameState++;
               break;
            case 5:
               screenW = this.getWidth();
               screenH = this.getHeight();
               screenW_2 = screenW >> 1;
               screenH_2 = screenH >> 1;
               // For example, a 240 px wide screen wraps text at 220 px, and a 320 px tall screen
               // with a 16 px font gives textTop 320 - 64 - 10 = 246.
               textX = screenW - 20;
               textTop = screenH - 4 * font.getHeight() - 10;
               this.game.initState();
               // Keys pressed during start-up are discarded before the first running frame.
               clearKeys();
               this.gameState++;
               break;
            case 6:
               // Folds this frame's presses and releases into the held words before anything tests
               // them.
               updateKeys();
               if (this.isSuspended) {
                  // Any held key ends the pause, since wasKeyReleased matches all held bits and
                  // consumes them. When AppHost allows navigation, that same key also moves the
                  // selection or confirms, depending on the current and previous screens.
                  if (wasKeyReleased()) {
                     if (AppHost.canNavigate) {
                        if (AppHost.hasSavedGame) {
                           AppHost.moveSelection(0, -1);
                        } else if (AppHost.currentScreen != AppHost.SCREEN_ITEMS && AppHost.currentScreen != AppHost.SCREEN_EQUIP && AppHost.previousScreen == AppHost.SCREEN_SCENE && AppHost.currentScreen != AppHost.SCREEN_SAVE && (AppHost.currentScreen != AppHost.SCREEN_FIELD_MENU || AppHost.previousScreen == AppHost.SCREEN_SCENE)) {
                           if (AppHost.currentScreen != AppHost.SCREEN_BATTLE) {
                              AppHost.confirmAction();
                           }
                        } else {
                           AppHost.moveSelection(1, -1);
                        }
                     }

                     this.isSuspended = false;
                  }

                  screen.setColor(0);
                  screen.fillRect(0, 0, screenW, screenH);
                  UiUtil.drawOutlinedString(screen, "游戏已暂停", screenW_2, screenH_2 - font.getHeight() + 22, 16773280, 3412225, 17);
                  UiUtil.drawOutlinedString(screen, "按任意键恢复", screenW_2, screenH_2 - font.getHeight() * 2 + 18, 16773280, 3412225, 17);
               } else {
                  this.game.drawScene(screen);
               }
         }

         this.painting = false;
      }

   }

   protected void keyPressed(int keyCode) {
      pressKey(2, keyCode);
   }

   protected void keyReleased(int keyCode) {
      pressKey(4, keyCode);
   }

   protected void pointerPressed(int x, int y) {
      pointerX = x;
      pointerY = y;
      pressKey(2, findAction(x, y));
   }

   protected void pointerDragged(int x, int y) {
      pointerX = x;
      pointerY = y;
      pressKey(2, findAction(x, y));
   }

   protected void pointerReleased(int x, int y) {
      // Releases the action of the area that the last press or drag was in, and 63, the key of a
      // touch outside the areas.
      pressKey(4, findAction(pointerX, pointerY));
      pressKey(4, 63);
   }

   /**
    * Records key as pressed (offset 2) or released (offset 4). For a single key this ORs its bit
    * in; for a mask code it overwrites both words of the group with the slot's bits.
    */
   public static void pressKey(int offset, int key) {
      testBits(keyStates, offset, key, 0);
   }

   /**
    * Zeros the held and pressed words; the release words are left for updateKeys to clear.
    */
   public static void clearKeys() {
      for(int i = 0; i < 2; ++i) {
         keyStates[0 + i] = 0;
         keyStates[2 + i] = 0;
      }
   }

   /**
    * Per word, held keys gain the new presses and then lose every key released since the last
    * call. Pending presses that were also released are dropped, and the release and consume
    * buffers are emptied. Pressed bits otherwise stay set, so a key pressed and released between
    * two calls is never seen as held.
    */
   public static void updateKeys() {
      for(int i = 0; i < 2; ++i) {
         keyStates[0 + i] |= keyStates[2 + i];
         keyStates[0 + i] &= ~(keyStates[0 + i] & keyStates[4 + i]);
         keyStates[2 + i] &= ~keyStates[4 + i];
         keyStates[4 + i] = 0;
         keyReleaseBuff[i] = 0;
      }

   }

   /**
    * key is first resolved by dropping its sign and applying the table indirection. A code with
    * bit 0x8000 applies the mode to both words of the group, using the two words of its keyMaskVal
    * slot. Any other code touches one bit; code 37, for example, is bit 5 of word offset+1, and
    * mode 0 becomes an OR (mode 3). Returns whether any tested bit was set.
    */
   public static boolean testBits(int[] bits, int offset, int key, int mode) {
      key = resolveMask(key);
      int result = 0;
      if ((key & 0x8000) != 0) {
         // Masked key: apply the two stored mask words of this slot
         int maskIndex = (key & ~0x8000) * 2;

         for(int word = 0; word < 2; ++word) {
            result |= applyBits(bits, offset + word, keyMaskVal[maskIndex + word], mode);
         }
      } else {
         result = applyBits(bits, offset + (key >> 5), 1 << (key & 31), mode == 0 ? 3 : mode);
      }

      return result != 0;
   }

   /**
    * The modes work as follows: 0 stores mask, 1 zeros the word, 3 ORs mask in, 4 returns the word
    * masked and 5 returns the whole word. Mode 2 does what 4 does but first saves the matched bits
    * in keyReleaseBuff, 7 is mode 2 with every bit matched, and 6 clears the bits saved by a
    * preceding 2 or 7. Only modes 2, 4, 5 and 7 can return non-zero.
    */
   public static int applyBits(int[] bits, int index, int mask, int mode) {
      int result = 0;
      switch(mode) {
         case 0:
            bits[index] = mask;
            break;
         case 1:
            bits[index] = 0;
            break;
         case 2:
         case 7:
            if (mode == 7) {
               mask = -1;
            }

            // index % 2 lets the held group (words 0-1) and the pressed group (words 2-3) share
            // the saved bits, so one test on the held words can clear the same bits from both
            // groups.
            keyReleaseBuff[index % 2] = bits[index] & mask;
         case 4:
            result |= bits[index] & mask;
            break;
         case 3:
            bits[index] |= mask;
            break;
         case 5:
            result |= bits[index] & -1;
            break;
         case 6:
            bits[index] &= ~keyReleaseBuff[index % 2];
      }

      return result;
   }

   public static int resolveMask(int key) {
      // Negative codes are treated as their absolute value.
      if (key < 0) {
         key = -key;
      }

      if ((key & 16384) != 0) {
         key = keyMaskBuff[key & -16385];
      }

      return key;
   }

   /**
    * Turns layout coordinates that are relative to the screen edges or centre into absolute ones,
    * in place. It needs the screen size set and must run once per array, since a second pass adds
    * the anchors again. Entries are six shorts, and header nibbles from the top down pick the
    * anchor for coordinates 1 to 4: header 0x1200 adds screenW to the first, screenH to the second
    * and nothing to the last two. Unknown nibbles add 0.
    */
   public static void relocateLayout(short[][] layouts) {
      for(int i = 0; i < layouts.length; ++i) {
         short[] layout = layouts[i];

         for(int entry = 0; entry < layout.length; entry += 6) {
            for(int coord = 0; coord < 4; ++coord) {
               // Each nibble of the entry header selects the screen anchor added to one coordinate
               int anchor;
               switch(layout[entry] >> (3 - coord) * 4 & 15) {
                  case 0:
                  default:
                     anchor = 0;
                     break;
                  case 1:
                     anchor = screenW;
                     break;
                  case 2:
                     anchor = screenH;
                     break;
                  case 3:
                     anchor = screenW_2;
                     break;
                  case 4:
                     anchor = screenH_2;
               }

               layout[entry + coord + 1] += anchor;
            }
         }
      }

   }

   /**
    * Returns the key code of the first area containing the point, or 63 when there are no areas or
    * none matches. The pointer handlers pass that code straight to pressKey.
    */
   public static int findAction(int x, int y) {
      if (KeyArea != null) {
         for(int i = 0; i < KeyArea.length; i += 6) {
            if (BitUtil.inRange(KeyArea, i + 1, x, y)) {
               return KeyArea[i + 5];
            }
         }
      }

      return 63;
   }

   /**
    * With deviceIndex 0, the first entry of row 0 is 1, so row 1 (codes 1 to 7) becomes the
    * indirection table.
    */
   public void loadLevel() {
      byte deviceIndex = 0;
      System.arraycopy(allDevicePixel[allDevicePixel[deviceIndex][0]], 0, keyMaskBuff, 0, 7);
   }

   /**
    * Clears both words of the slot, then ORs in the bit of each key, so the slot holds the union
    * of the keys. Code 32768 resolves to mask index 0, so offset slot*2 alone selects the slot.
    * After setMask(3, keys), code 0x8003 tests all of those keys at once.
    */
   public static void setMask(int slot, int[] keys) {
      int maskIndex = slot * 2;
      testBits(keyMaskVal, maskIndex, 32768, 1);

      for(int i = 0; i < keys.length; ++i) {
         testBits(keyMaskVal, maskIndex, keys[i], 0);
      }

   }

   /**
    * True while key, or any key of a mask, is in the held words; nothing is consumed.
    */
   public static boolean isHeld(int key) {
      return testBits(keyStates, 0, key, 4);
   }

   /**
    * Tests the held words, then clears the matched bits from both the held and the pressed words.
    * Clearing only the held bits would let updateKeys copy the still-set press back on the next
    * frame. A key kept down therefore reports true once.
    */
   public static boolean isKeyPressedOnce(int key) {
      boolean b = testBits(keyStates, 0, key, 2);
      testBits(keyStates, 0, key, 6);
      testBits(keyStates, 2, key, 6);
      return b;
   }

   /**
    * Mode 7 matches every bit, so this reports whether any key is held and then consumes all held
    * and pressed keys.
    */
   public static boolean wasKeyReleased() {
      boolean b = testBits(keyStates, 0, 32768, 7);
      testBits(keyStates, 0, 32768, 6);
      testBits(keyStates, 2, 32768, 6);
      return b;
   }

   /**
    * Opens or creates the store. When writing, it first appends empty records until the store
    * holds at least recordId records, so setRecord has a target; an empty store with recordId 3
    * gets three empty records before record 3 is set. Returns length on write and the byte count
    * on read. It returns 0 when reading past the last record or when any record-store call throws,
    * and the store is closed on each path.
    */
   public static int transferRecord(String storeName, boolean write, int recordId, byte[] data, int offset, int length) {
      int result = 0;
      RecordStore store = null;

      try {
         store = RecordStore.openRecordStore(storeName, true);
         if (write) {
            while(store.getNumRecords() < recordId) {
               store.addRecord(data, 0, 0);
            }

            store.setRecord(recordId, data, offset, length);
            result = length;
         } else {
            result = store.getNumRecords() >= recordId ? store.getRecord(recordId, data, offset) : 0;
         }
      } catch (Exception e) {
      } finally {
         try {
            if (store != null) {
               store.closeRecordStore();
            }
         } catch (Exception e) {
         }
      }

      return result;
   }

   public static void setClip(Graphics graphics) {
      graphics.setClip(0, 0, screenW, screenH);
   }

   /**
    * Draws with the Graphics kept by doPaint, so it needs a paint to have run first.
    */
   public static void fillScreen(int color) {
      g.setColor(color);
      g.fillRect(0, 0, screenW, screenH);
   }
}
