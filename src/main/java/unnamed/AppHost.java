package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The program's controller. GameCanvas creates it, calls initState once when the screen size is
 * known and drawScene every frame. The screen shown is currentScreen: 0 the logos, 1 the start
 * menu, 2 the field, 19 the field menu (left soft key) with the items 4, the equipment 8 and the
 * save slots 12, 5 a battle; scripts set 6 (a scene runs), 14 (with BattleField.currentTrack) and
 * 18 (the status page), and the field goes on under them.
 */
public class AppHost {
    static final int SCREEN_LOGO = 0;
    static final int SCREEN_MENU = 1;
    static final int SCREEN_FIELD = 2;
    static final int SCREEN_ITEMS = 4;
    static final int SCREEN_BATTLE = 5;
    static final int SCREEN_EQUIP = 8;
    static final int SCREEN_SAVE = 12;
    static final int SCREEN_FIELD_MENU = 19;
    static final int SCREEN_SCENE = 6;
    static final int SCREEN_STATUS = 18;
    // Key masks registered by GameMain.init from GameMain.menuMap
    static final int KEY_UP = 32768;
    static final int KEY_DOWN = 32769;
    static final int KEY_FIRE = 32772;
    static final int KEY_SOFT_LEFT = 16389;
    static final int KEY_SOFT_RIGHT = 16390;
    // Frames each logo stays up
    static final int LOGO_FRAMES = 25;

    static GameMain main;
    static int frameCount;

    // Start-up
    public static Image startLogo;
    public static Image endLogo;

    // Screens and menus
    public static int currentScreen;
    public static int previousScreen;
    public static boolean canNavigate;
    public static boolean hasSavedGame;
    static String[] menuItems;
    static int menuCursor;
    static boolean paused;

    // Script state that scripts set and test
    public static int menuState;
    public static int choice = -1;
    public static boolean cursorVisible;
    public static boolean busy;
    public static boolean introShown;
    public static boolean skipNow;
    public static boolean waitForInput;
    public static boolean freezeInput;
    static String[] promptOptions;

    // Dialogue, messages and text box
    public static boolean portraitShown;
    public static Image portrait;
    public static int dialogStyle;
    public static String[] dialogLines;
    public static int dialogTop;
    static Vector messages = new Vector();
    static String notice;
    public static boolean textboxOn;
    public static int textboxTimer;
    public static int textboxOffset;

    // Fading text and scrolling
    public static boolean fadeActive;
    public static int fadeValue;
    public static int fadeStep;
    public static int fadeLimit;
    public static int fadeCount;
    public static int scrollMode = -1;
    public static int scrollX;
    public static int scrollY;
    public static int scrollTargetX;
    public static int scrollTargetY;
    public static int scrollStepX;
    public static int scrollStepY;

    // Overlay and HUD
    public static boolean overlayOn;
    public static Image overlayImage;
    public static boolean overlayVisible;
    public static boolean hideHud;
    public static boolean hintVisible;
    static String hudText = "";

    // Map and save slot
    public static int currentEntry;
    public static int loadMode;
    public static int iSaveSlot;
    public static int[] pendingGains = new int[BattleField.presetStats.length];
    public static int transitionRange = LevelTable.sceneNames.length - 1;

    // Battle
    public static int actionOffset;
    public static boolean enemyTurn;
    public static boolean simpleControls = true;
    static int battleState;
    static int battleCursor;

    public static boolean noClip;

    /**
     * Runs inside GameCanvas(), before the display and the screen size exist, so it sets up
     * nothing that needs them.
     */
    public AppHost() {
        currentScreen = SCREEN_LOGO;
    }

    /**
     * The first hook after the screen size is known: the layouts, the actor pool and the map
     * buffer need it, and the data loads after them.
     */
    public void initState() {
        main = new GameMain();
        // init comes first because it registers the key masks. The map buffer then needs the
        // screen size, and the data loads after both.
        main.init();
        GameEngine.getInstance().tileMap().init(GameCanvas.screenW, GameCanvas.screenH);
        main.loadGame();
        // The item icon frames are loaded once here, and drawEquipment draws with them.
        GameState.iconPainter = GameEngine.getInstance().actors().getAnimation(ICON_SET);
        GameEngine.getInstance().getImageManager().loadImageFrom(GameState.iconPainter);
        GameCanvas.KeyArea = GameMain.eventTable[0];
        GameMain.soundReady = true;
        // The logo timing starts from here, not from any frames drawn while the data loaded.
        frameCount = 0;
    }

    public void drawScene(Graphics g) {
        // frameCount is the clock for the logos and the text box scrolling.
        frameCount++;
        switch (currentScreen) {
            case SCREEN_LOGO:
                drawLogos(g);
                break;
            case SCREEN_MENU:
                drawMenu(g);
                break;
            case SCREEN_FIELD_MENU:
                drawField(g);
                drawFieldMenu(g);
                break;
            case SCREEN_BATTLE:
                drawField(g);
                // drawField can leave screen 5 in the same frame: a map change sets the field, and
                // a defeat opens the start menu. The battle panel is drawn only while the battle
                // is still the screen shown.
                if (currentScreen == SCREEN_BATTLE) {
                    drawBattle(g);
                }
                break;
            case SCREEN_ITEMS:
                drawField(g);
                drawItems(g);
                break;
            case SCREEN_EQUIP:
                drawField(g);
                drawEquipment(g);
                break;
            case SCREEN_SAVE:
                // When continuing from the start menu no map is loaded yet, so the slot list
                // stands on black instead of the field.
                if (slotsForLoad) {
                    g.setColor(0);
                    g.fillRect(0, 0, GameCanvas.screenW, GameCanvas.screenH);
                } else {
                    drawField(g);
                }
                drawSlots(g);
                break;
            default:
                drawField(g);
        }
    }

    /** The canvas is hidden: the music stops until it is shown again. */
    public void onEnter() {
        paused = true;
    }

    /** The canvas is shown; this can come before initState. The clip that was stopped (the map's or the battle's) goes on. */
    public void onExit() {
        // The logos and the start menu play no music, so only screens from the field on resume the
        // clip. The clip loops (-1).
        if (paused && currentScreen >= SCREEN_FIELD && GameMain.currentSound >= 0) {
            GameMain.playSound(GameMain.currentSound, -1);
        }
        paused = false;
    }

    static void drawLogos(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, GameCanvas.screenW, GameCanvas.screenH);
        // Frames 0 to 24 show the start logo and frames 25 to 49 the end logo. At frame 50
        // (LOGO_FRAMES * 2) the menu opens.
        Image logo = frameCount < LOGO_FRAMES ? startLogo : endLogo;
        if (logo != null) {
            g.drawImage(logo, GameCanvas.screenW_2, GameCanvas.screenH_2, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (frameCount >= LOGO_FRAMES * 2) {
            openMenu();
        }
    }

    /** The start menu: continue where a slot holds a save, and a new game. */
    static void openMenu() {
        // A slot counts as saved when its label record reads back with a length above 0.
        hasSavedGame = false;
        for (int i = 0; i < GameMain.recordNames.length; i++) {
            if (slotLabel(i) != null) {
                hasSavedGame = true;
            }
        }
        menuItems = hasSavedGame ? new String[]{"继续游戏", "新游戏"} : new String[]{"新游戏"};
        menuCursor = 0;
        setScreen(SCREEN_MENU);
    }

    static void drawMenu(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenW, GameCanvas.screenH);
        if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
            moveSelection(menuCursor - 1, -1);
        } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
            moveSelection(menuCursor + 1, -1);
        } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            confirmAction();
            // The confirmed action may have replaced menuItems or changed the screen, so this
            // frame draws nothing more.
            return;
        }
        drawList(g, menuItems, menuCursor, GameCanvas.screenH_2);
    }

    /** Draws a boxed list centred at y, the chosen line marked. */
    static void drawList(Graphics g, String[] items, int cursor, int y) {
        int lineHeight = GameCanvas.font.getHeight() + 4;
        // Each line is the font height plus 4, and the box adds 12. With 2 lines and a 16-pixel
        // font that is 2 * 20 + 12 = 52, so top is y - 26.
        int height = items.length * lineHeight + 12;
        int top = y - height / 2;
        UiUtil.drawDialogFrame(g, 30, top, GameCanvas.screenW - 60, height);
        g.setFont(GameCanvas.font);
        for (int i = 0; i < items.length; i++) {
            g.setColor(i == cursor ? 0xFFFF00 : 0xFFFFFF);
            g.drawString((i == cursor ? "> " : "") + items[i], GameCanvas.screenW_2, top + 8 + i * lineHeight, Graphics.HCENTER | Graphics.TOP);
        }
    }

    /** Puts the cursor of the menu shown on the given line, wrapping at both ends. */
    public static void moveSelection(int line, int unused) {
        // While a prompt is up it takes the cursor ahead of whatever menu lies under it.
        if (promptOptions != null) {
            // Adding the length first lets -1 wrap to the last line. With 3 options, -1 gives 2
            // and 3 gives 0. A line below minus the length is not wrapped.
            menuState = (line + promptOptions.length) % promptOptions.length;
        } else if (menuItems != null) {
            menuCursor = (line + menuItems.length) % menuItems.length;
        }
    }

    /** Takes the line under the cursor of the menu shown. */
    public static void confirmAction() {
        if (promptOptions != null) {
            // menuState keeps the line taken. Clearing promptOptions only closes the box, and
            // scripts read menuState afterwards.
            promptOptions = null;
        } else if (currentScreen == SCREEN_MENU && menuItems != null) {
            // The line is matched by its text because "继续游戏" comes first only when a save exists.
            // This string must match the label in openMenu.
            if (menuItems[menuCursor].equals("新游戏")) {
                // A new game starts with no scene done, no chest open, and no money, task or bonus
                // left from a game played before.
                GameEngine.getInstance().getProgress().resetFlags();
                GameEngine.getInstance().getProgress().getTaskList().removeAllElements();
                BattleField.savedGold = 0;
                BattleField.resetBonuses();
                BattleField.clearPresets();
                loadMode = 0;
                enterMap(0);
            } else {
                setScreen(SCREEN_SAVE);
                openSlots(true);
            }
        } else if (currentScreen == SCREEN_FIELD_MENU) {
            // The index is menuCursor, so this order must follow the labels set in drawField: 物品,
            // 装备, 存档, 返回.
            int[] screens = {SCREEN_ITEMS, SCREEN_EQUIP, SCREEN_SAVE, SCREEN_FIELD};
            setScreen(screens[menuCursor]);
            if (currentScreen == SCREEN_SAVE) {
                openSlots(false);
            }
        } else if (currentScreen == SCREEN_SAVE) {
            if (slotsForLoad) {
                loadSlot(menuCursor);
            } else {
                saveSlot(menuCursor);
            }
        }
    }

    public static void setScreen(int screen) {
        previousScreen = currentScreen;
        currentScreen = screen;
        // Only the start menu sets canNavigate. Every other screen clears it.
        canNavigate = screen == SCREEN_MENU;
        if (screen == SCREEN_STATUS) {
            Status.refresh();
        }
    }

    /**
     * Loads a map through GameMain's loader; TileMap's reset places the party (BattleField.startBattle).
     */
    static void enterMap(int map) {
        setScreen(SCREEN_FIELD);
        // The map loads with waitForInput set, and the sound follows the new map before the map
        // starts updating.
        waitForInput = true;
        GameMain.handleCommand(map, -1);
        GameMain.updateSound();
        GameEngine.getInstance().tileMap().setUpdating(true);
    }

    static void drawField(Graphics g) {
        TileMap map = GameEngine.getInstance().tileMap();
        if (map.isTransitioning()) {
            // requestMap(k) asks for map k; -2 comes on defeat and ends the game.
            if (map.getRequestedMap() < 0) {
                GameMain.stopSound();
                // frameCount is put past the logo span, as drawLogos leaves it when it opens the
                // menu itself.
                frameCount = LOGO_FRAMES * 2;
                openMenu();
                return;
            }
            // The entry is taken from the portal before enterMap runs, so the new map's reset
            // finds it in currentEntry.
            currentEntry = BattleField.pendingPortal;
            enterMap(map.getRequestedMap());
        }
        // && binds tighter than ||, so the dialogue counts as modal only as the plain box, not as
        // the scrolling text box or the fade. Everything modal stops the map updating, which also
        // keeps the leader still while a box or a menu takes the keys.
        boolean modal = dialogLines != null && !textboxOn && !fadeActive || promptOptions != null || notice != null
                || !messages.isEmpty() || currentScreen == SCREEN_STATUS || currentScreen == SCREEN_FIELD_MENU
                || currentScreen == SCREEN_ITEMS || currentScreen == SCREEN_EQUIP || currentScreen == SCREEN_SAVE;
        map.setUpdating(!modal);
        // A door the leader stands at shows the hint again while the map updates (usePortal).
        hintVisible = false;
        map.paint(g);
        if (currentScreen == SCREEN_SCENE && !BattleField.isPaused) {
            // The scene has ended; the next one that starts sets screen 6 again.
            introShown = false;
            setScreen(SCREEN_FIELD);
            // What the scene gave shows in the HUD.
            refreshHud();
        }
        if (overlayOn && overlayImage != null) {
            g.drawImage(overlayImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        if (!hideHud) {
            drawHud(g);
        }
        stepScroll();
        drawBoxes(g);
        if (!modal && currentScreen == SCREEN_FIELD) {
            interact();
        }
        // The field menu opens only from the plain field with no box up, so the left soft key
        // never does both jobs in one frame.
        if (!modal && currentScreen == SCREEN_FIELD && GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            menuItems = new String[]{"物品", "装备", "存档", "返回"};
            menuCursor = 0;
            setScreen(SCREEN_FIELD_MENU);
        }
    }

    /**
     * The interaction key on the field opens the chest under the cursor (BattleField.nearestTarget)
     * once: its mark in Tables.scratch keeps it open, also after the map is left.
     */
    static void interact() {
        Actor target = BattleField.nearestTarget;
        if (GameCanvas.isKeyPressedOnce(KEY_FIRE) && BattleField.isTreasureTarget()
                && Tables.scratch[32 + target.getId() - BattleField.gameConfig.INDEX_TREASURE_FIRST] == 0) {
            BattleField.openTreasure(target);
            refreshHud();
        }
    }

    /** The field menu: the item grid, the equipment list, the save slots, or back to the field. */
    static void drawFieldMenu(Graphics g) {
        if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
            moveSelection(menuCursor - 1, -1);
        } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
            moveSelection(menuCursor + 1, -1);
        } else if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
            setScreen(SCREEN_FIELD);
        } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            confirmAction();
        }
        // confirmAction may have left this screen, and then the list is not drawn again.
        if (currentScreen == SCREEN_FIELD_MENU) {
            drawList(g, menuItems, menuCursor, GameCanvas.screenH_2);
        }
    }

    /**
     * The save slots: each slot is a record store named GameMain.recordNames[slot]. BattleField.save
     * writes its records 2 to 5 (BattleField.loadGame reads record 2 on), and record 1 keeps the
     * slot's label, GameMain.getStatusText() as it was when saved, since that text reads the live
     * game.
     */
    static final int LABEL_RECORD = 1;
    static final int SAVE_RECORD = 2;
    /** The slots are listed to continue from the start menu, or to save from the field menu. */
    static boolean slotsForLoad;

    /** Lists the slots' labels in menuItems, the cursor on the slot in use. */
    static void openSlots(boolean forLoad) {
        slotsForLoad = forLoad;
        menuItems = new String[GameMain.recordNames.length];
        for (int i = 0; i < menuItems.length; i++) {
            String label = slotLabel(i);
            menuItems[i] = label != null ? label : "空";
        }
        // The cursor starts on the slot last saved or loaded, or slot 0 before either.
        menuCursor = iSaveSlot;
    }

    /** The label kept with the slot's save, or null when the slot holds none. */
    static String slotLabel(int slot) {
        // The label is read into 256 bytes. A length of 0 or less, or text that is not valid
        // UTF-8, gives null, the same as an empty slot.
        byte[] data = new byte[256];
        int length = GameCanvas.transferRecord(GameMain.recordNames[slot], false, LABEL_RECORD, data, 0, 0);
        try {
            return length > 0 ? new String(data, 0, length, "UTF-8") : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves the game in the slot: its label, the party, money and items, the flags, the person state and the tasks. */
    static void saveSlot(int slot) {
        // The slot becomes the one in use before writing, so the next list opens on it.
        iSaveSlot = slot;
        String name = GameMain.recordNames[slot];
        try {
            // The label is written first. If it fails, the error is only printed and the game
            // records are still written.
            byte[] label = GameMain.getStatusText().getBytes("UTF-8");
            GameCanvas.transferRecord(name, true, LABEL_RECORD, label, 0, label.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BattleField.save(name, SAVE_RECORD);
        GameMain.savePersonState(name);
        GameEngine.getInstance().getProgress().saveTasks(name);
        setScreen(SCREEN_FIELD);
        showMessage("存档完成");
    }

    /**
     * Continues the slot's game: BattleField.loadGame mode 1 reads the flags, the variables and the
     * save header, whose byte 1 is the map; with load mode -2 the map's reset
     * (BattleField.startBattle) puts the party back where it was saved with its stats, money and
     * items.
     */
    static void loadSlot(int slot) {
        String name = GameMain.recordNames[slot];
        // A slot that does not load changes nothing: iSaveSlot, the person state and the tasks
        // stay as they were.
        if (!BattleField.loadGame(name, SAVE_RECORD, 1, null)) {
            return;
        }
        iSaveSlot = slot;
        GameMain.loadPersonState(name);
        GameEngine.getInstance().getProgress().loadTasks(name);
        // Byte 2 of the save header is the entry and byte 1 is the map.
        currentEntry = BattleField.saveBuffer[2];
        loadMode = -2;
        enterMap(BattleField.saveBuffer[1]);
    }

    /** The slot list over the field (saving) or alone (continuing); the right soft key goes back. */
    static void drawSlots(Graphics g) {
        if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
            moveSelection(menuCursor - 1, -1);
        } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
            moveSelection(menuCursor + 1, -1);
        } else if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
            if (slotsForLoad) {
                openMenu();
            } else {
                setScreen(SCREEN_FIELD);
            }
            return;
        } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            confirmAction();
            // Saving, or a load that succeeds, leaves screen 12 while menuItems still holds the
            // slot labels. Returning keeps the slots from being drawn over the new screen. A
            // failed load stays on the list.
            if (currentScreen != SCREEN_SAVE) {
                return;
            }
        }
        int boxHeight = GameCanvas.font.getHeight() * 2 + 10;
        // The slot boxes are centred as a block. With 3 slots and a 12-pixel font, boxHeight is 34
        // and top = screenH_2 - 3 * 38 / 2 = screenH_2 - 57.
        int top = GameCanvas.screenH_2 - menuItems.length * (boxHeight + 4) / 2;
        g.setFont(GameCanvas.font);
        UiUtil.drawOutlinedString(g, slotsForLoad ? "继续游戏" : "存档", GameCanvas.screenW_2, top - 4, 0xFFFFFF, 0, Graphics.HCENTER | Graphics.BOTTOM);
        for (int i = 0; i < menuItems.length; i++) {
            int y = top + i * (boxHeight + 4);
            UiUtil.drawDialogFrame(g, 10, y, GameCanvas.screenW - 20, boxHeight);
            g.setColor(i == menuCursor ? 0xFFFF00 : 0xFFFFFF);
            // getStatusText marks its line break with 't'.
            drawLines(g, UiUtil.wrapText(menuItems[i], 't', GameCanvas.screenW - 36, GameCanvas.font), 18, y + 5, Graphics.LEFT | Graphics.TOP);
        }
    }

    // ---- The item grid (screen 4) and the equipment list (screen 8) of the field menu ----
    static final int KEY_LEFT = 32770;
    static final int KEY_RIGHT = 32771;
    /** The animation set of /res/a whose frames are the item icons, eventTable column 8. */
    static final int ICON_SET = 4;
    /** The item category (eventTable column 6) of the consumables, 药品 in ItemGrid.item_allKind. */
    static final int CATEGORY_MEDICINE = 5;
    /** Equipment slots stats[2..6]; slot 2 + k holds the items of category k. */
    static final int EQUIP_SLOTS = 5;
    static final int PANEL_TOP = 20;
    static ItemGrid itemGrid;
    static int itemCategory;
    static EquipmentSlot equipList;
    static int equipHero;
    static int equipRow;
    /** The items that fit the chosen slot; while it is null the slot list takes the keys. */
    static ItemGrid equipChoice;
    /** What the last item used or piece worn changed, shown until the screen closes. */
    static String changeText;

    /**
     * A grid of the items held in a category; with a filter of 0 or more only those whose group
     * (column 9) GameMain.matchesFilter matches with it. totalRows is the number of filled rows, so
     * the cursor stops at the last of them.
     */
    static ItemGrid newItemGrid(int category, int visibleRows, int filter) {
        int count = 0;
        for (int id = 1; id < BattleField.inventory.length; id++) {
            // eventTable has 13 ints per item id, with the category in column 6. Id 0 is never
            // listed.
            if (BattleField.inventory[id] > 0 && GameData.eventTable[id * 13 + 6] == category
                    && (filter < 0 || GameMain.matchesFilter(filter, GameData.eventTable[id * 13 + 9]))) {
                count++;
            }
        }
        // The scroll bar's thumb is the first frame of the effects set.
        Sprite thumb = new Sprite();
        thumb.setOwner(GameEngine.getInstance().actors().getAnimation(BattleField.gameConfig.effectAnim));
        thumb.setFrame(0, 0);
        // The grid holds 9 items a row, so (count + 8) / 9 rounds up. 10 items give 2 rows and 0
        // items give 0 rows.
        ItemGrid grid = new ItemGrid(thumb, (count + 8) / 9, visibleRows, (byte) category);
        if (filter >= 0) {
            grid.setLayer(filter);
        }
        return grid;
    }

    /** Moves a focused grid's cursor with the arrows; true when fire or the left soft key is pressed. */
    static boolean gridKeys(ItemGrid grid) {
        // Only one key is taken per frame. Up calls updateState, down show, left hide and right
        // reset.
        if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
            grid.updateState();
        } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
            grid.show();
        } else if (GameCanvas.isKeyPressedOnce(KEY_LEFT)) {
            grid.hide();
        } else if (GameCanvas.isKeyPressedOnce(KEY_RIGHT)) {
            grid.reset();
        } else {
            return GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT);
        }
        return false;
    }

    /**
     * Screen 4: left and right change the category; fire gives the grid the cursor, which then
     * moves with the arrows, and fire uses the consumable under it on the leader. The right soft
     * key takes the cursor back, then returns to the field.
     */
    static void drawItems(Graphics g) {
        if (itemGrid == null) {
            itemGrid = newItemGrid(itemCategory, 4, -1);
            changeText = null;
        }
        // A grid whose isDone holds has the cursor. The right soft key takes it back with
        // setPaused(false) before it closes the screen.
        boolean focused = itemGrid.isDone();
        if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
            if (!focused) {
                // The grid is dropped on leaving so the next opening rebuilds it from the items
                // held then.
                itemGrid = null;
                setScreen(SCREEN_FIELD);
                return;
            }
            itemGrid.setPaused(false);
        } else if (focused) {
            int id = itemGrid.getLayer();
            // Only consumables are used from the grid. Any other category is only browsed, and an
            // id of 0 (no item) is ignored.
            if (gridKeys(itemGrid) && id > 0 && itemCategory == CATEGORY_MEDICINE) {
                useItem(id);
            }
        } else if (GameCanvas.isKeyPressedOnce(KEY_LEFT)) {
            // Adding the length minus 1 steps left with a wrap, so category 0 goes to the last
            // one.
            itemCategory = (itemCategory + ItemGrid.item_allKind.length - 1) % ItemGrid.item_allKind.length;
            itemGrid = newItemGrid(itemCategory, 4, -1);
        } else if (GameCanvas.isKeyPressedOnce(KEY_RIGHT)) {
            itemCategory = (itemCategory + 1) % ItemGrid.item_allKind.length;
            itemGrid = newItemGrid(itemCategory, 4, -1);
        } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            itemGrid.setPaused(true);
        }
        int lineHeight = GameCanvas.font.getHeight();
        int y = drawPanel(g, "物品");
        itemGrid.paint(g, 20, y);
        y += 84;
        g.setColor(0xFFFFFF);
        drawItemText(g, itemGrid.isDone() ? itemGrid.getLayer() : 0, y);
        drawHeroStats(g, BattleField.leader.battleData(), y + 2 * lineHeight + 4);
        drawSoftKeys(g, itemGrid.isDone() ? "使用" : "选择");
    }

    /** A consumable is taken: column 0 adds to HP and column 1 to MP, each up to its maximum. */
    static void applyItem(BattleField data, int id) {
        // Stat 10 is HP and stat 15 is MP. addClamped keeps each within its maximum, and one of
        // the item is used up.
        data.addClamped(10, GameData.eventTable[id * 13]);
        data.addClamped(15, GameData.eventTable[id * 13 + 1]);
        BattleField.addItem(id, -1);
    }

    /** The leader takes the consumable, and the change is shown. */
    static void useItem(int id) {
        BattleField data = BattleField.leader.battleData();
        // HP and MP are read before the item so the change can be shown as old → new.
        int hp = data.getStat(10);
        int mp = data.getStat(15);
        applyItem(data, id);
        changeText = itemName(id * 13) + " HP" + hp + "→" + data.getStat(10) + " MP" + mp + "→" + data.getStat(15);
        refreshHud();
        if (BattleField.inventory[id] == 0) {
            // The grid holds only items still held: it is laid out again without this one.
            itemGrid = newItemGrid(itemCategory, 4, -1);
            // The rebuilt grid gets the cursor again so the player stays in the list.
            itemGrid.setPaused(true);
        }
    }

    /**
     * Screen 8: up and down choose one of a hero's slots (left and right the hero); fire opens a
     * grid of the held items of the slot's category that the hero's group may wear, and fire
     * there wears the one under the cursor. The right soft key closes the grid, then the screen.
     */
    static void drawEquipment(Graphics g) {
        if (equipList == null) {
            equipList = new EquipmentSlot(GameCanvas.screenW - 20, GameState.iconPainter, GameMain.fonts[1], GameCanvas.font);
            equipHero = 0;
            equipRow = 0;
            changeText = null;
            fillEquipList();
        }
        // The hero is read again below, after the keys, because left or right may have changed
        // equipHero this frame.
        Actor hero = BattleField.parties[0][equipHero];
        if (equipChoice != null) {
            if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
                equipChoice = null;
            } else if (gridKeys(equipChoice) && equipChoice.getLayer() > 0) {
                wear(hero, equipChoice.getLayer());
                equipChoice = null;
            }
        } else if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
            equipList = null;
            setScreen(SCREEN_FIELD);
            return;
        } else if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
            equipRow = (equipRow + EQUIP_SLOTS - 1) % EQUIP_SLOTS;
        } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
            equipRow = (equipRow + 1) % EQUIP_SLOTS;
        } else if (GameCanvas.isKeyPressedOnce(KEY_LEFT) || GameCanvas.isKeyPressedOnce(KEY_RIGHT)) {
            // Left and right both step to the next hero, wrapping after the last member of party
            // 0.
            equipHero = (equipHero + 1) % BattleField.partySize[0];
            fillEquipList();
        } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            // equipRow doubles as the item category, since slot 2 + k holds category k. Stat 30,
            // the hero's group, filters the pieces that fit.
            equipChoice = newItemGrid(equipRow, 3, hero.battleData().getStat(30));
            equipChoice.setPaused(true);
        }
        hero = BattleField.parties[0][equipHero];
        int lineHeight = GameCanvas.font.getHeight();
        int y = drawPanel(g, "装备");
        drawHeroStats(g, hero.battleData(), y);
        y += 2 * lineHeight + 4;
        if (equipChoice == null) {
            for (int k = 0; k < equipList.count; k++) {
                equipList.drawItem(k, g, 10, y + k * equipList.slotWidth, equipList.width, k == equipRow, false);
            }
        } else {
            // While a piece is chosen only its slot stays in view, with the grid under it.
            equipList.drawItem(equipRow, g, 10, y, equipList.width, true, false);
            y += equipList.slotWidth + 2;
            equipChoice.paint(g, 20, y);
            g.setColor(0xFFFFFF);
            drawItemText(g, equipChoice.getLayer(), y + 60);
        }
        drawSoftKeys(g, equipChoice != null ? "装备" : "选择");
    }

    /** Lays out the hero's slots in the list, each with the record offset of its item, as itemName and itemDesc take it. */
    static void fillEquipList() {
        BattleField data = BattleField.parties[0][equipHero].battleData();
        for (int k = 0; k < EQUIP_SLOTS; k++) {
            int id = data.getStat(2 + k);
            // labelIndex is set before each setSlotText, which fills slot k.
            equipList.labelIndex = k;
            equipList.setSlotText(id * 13, BattleField.inventory[id], false);
        }
    }

    /** The hero wears the item in the chosen slot; the piece worn before goes back to the items. */
    static void wear(Actor hero, int id) {
        BattleField data = hero.battleData();
        int slot = 2 + equipRow;
        // Attack (stat 20) and defence (stat 25) are read before wearing so the change can be
        // shown.
        int attack = data.getStat(20);
        int defence = data.getStat(25);
        // The piece worn before goes back to the items first, and only then is the new one taken
        // from them. An empty slot (0) gives nothing back.
        if (data.getStat(slot) > 0) {
            BattleField.addItem(data.getStat(slot), 1);
        }
        BattleField.addItem(id, -1);
        data.setClamped(slot, id);
        // The stats are worked out again from the pieces now worn.
        data.recalcStats(true, hero.getSlot());
        changeText = itemName(id * 13) + " 攻" + attack + "→" + data.getStat(20) + " 防" + defence + "→" + data.getStat(25);
        fillEquipList();
        refreshHud();
    }

    /** The box of screens 4 and 8 under the HUD line, with its title; returns the y below the title. */
    static int drawPanel(Graphics g, String title) {
        UiUtil.drawDialogFrame(g, 4, PANEL_TOP, GameCanvas.screenW - 8, GameCanvas.screenH - PANEL_TOP - 4);
        g.setFont(GameCanvas.font);
        g.setColor(0xFFFF00);
        g.drawString(title, GameCanvas.screenW_2, PANEL_TOP + 6, Graphics.HCENTER | Graphics.TOP);
        // The content starts below the title. With a 12-pixel font that is 20 + 10 + 12 = 42.
        return PANEL_TOP + 10 + GameCanvas.font.getHeight();
    }

    /** The name, count and description of the item under a grid's cursor. */
    static void drawItemText(Graphics g, int id, int y) {
        if (id > 0) {
            g.drawString(itemName(id * 13) + " x" + BattleField.inventory[id], 12, y, Graphics.LEFT | Graphics.TOP);
            g.drawString(GameState.itemDesc(id * 13), 12, y + GameCanvas.font.getHeight(), Graphics.LEFT | Graphics.TOP);
        }
    }

    /** A hero's level, HP, MP, attack and defence, then the last change. */
    static void drawHeroStats(Graphics g, BattleField data, int y) {
        g.setColor(0xFFFFFF);
        g.drawString("Lv" + data.getStat(0) + " HP" + data.getStat(10) + "/" + data.getStat(11) + " MP" + data.getStat(15) + "/"
                + data.getStat(16) + " 攻" + data.getStat(20) + " 防" + data.getStat(25), 12, y, Graphics.LEFT | Graphics.TOP);
        if (changeText != null) {
            g.setColor(0x80FF80);
            g.drawString(changeText, 12, y + GameCanvas.font.getHeight(), Graphics.LEFT | Graphics.TOP);
        }
    }

    static void drawSoftKeys(Graphics g, String left) {
        g.setColor(0xFFFFFF);
        g.drawString(left, 10, GameCanvas.screenH - 8, Graphics.LEFT | Graphics.BOTTOM);
        g.drawString("返回", GameCanvas.screenW - 10, GameCanvas.screenH - 8, Graphics.RIGHT | Graphics.BOTTOM);
    }

    /** Moves the scroll offset one of the 20 steps toward its target. */
    static void stepScroll() {
        // A scrollMode below 0 turns scrolling off, and it starts at -1.
        if (scrollMode < 0) {
            return;
        }
        if (scrollX != scrollTargetX) {
            // Within one step the offset snaps to the target, so it never overshoots. The step
            // must point toward the target or the offset never arrives. From 0 to 100 with a step
            // of 5 this takes 20 frames.
            scrollX = Math.abs(scrollTargetX - scrollX) <= Math.abs(scrollStepX) ? scrollTargetX : scrollX + scrollStepX;
        }
        if (scrollY != scrollTargetY) {
            scrollY = Math.abs(scrollTargetY - scrollY) <= Math.abs(scrollStepY) ? scrollTargetY : scrollY + scrollStepY;
        }
    }

    public static void refreshHud() {
        // Before a leader exists the HUD is empty.
        if (BattleField.leader == null) {
            hudText = "";
            return;
        }
        BattleField data = BattleField.leader.battleData();
        hudText = "Lv" + data.getStat(0) + " HP" + data.getStat(10) + "/" + data.getStat(11) + " MP" + data.getStat(15) + "/"
                + data.getStat(16) + " " + BattleField.savedGold + "两";
    }

    static void drawHud(Graphics g) {
        g.setFont(GameCanvas.font);
        UiUtil.drawOutlinedString(g, hudText, 2, 2, 0xFFFFFF, 0, Graphics.TOP | Graphics.LEFT);
        if (hintVisible) {
            UiUtil.drawOutlinedString(g, "按5键进入", GameCanvas.screenW_2, GameCanvas.screenH - 2, 0xFFFFFF, 0, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    /**
     * Draws the boxes that scripts and the battle field fill, the modal ones taking keys: the
     * three-option prompt, the status page, the dialogue, the notice and the messages.
     */
    static void drawBoxes(Graphics g) {
        int lineHeight = GameCanvas.font.getHeight();
        g.setFont(GameCanvas.font);
        if (fadeActive) {
            // fadeValue stays within 0 to 60. fadeCount counts the frames held at full brightness,
            // up to fadeLimit.
            fadeValue = Math.max(0, Math.min(60, fadeValue + fadeStep));
            if (fadeValue == 60 && fadeCount < fadeLimit) {
                fadeCount++;
            }
            g.setColor(0);
            g.fillRect(0, 0, GameCanvas.screenW, GameCanvas.screenH);
            // 0 to 60 is scaled to a grey from black to white. 30 gives 127.
            int level = fadeValue * 255 / 60;
            g.setColor(level << 16 | level << 8 | level);
            // The fade and the text box both draw dialogLines, so a script must set the lines
            // before turning either on.
            drawLines(g, dialogLines, GameCanvas.screenW_2, GameCanvas.screenH_2 - dialogLines.length * lineHeight / 2, Graphics.HCENTER | Graphics.TOP);
        }
        if (textboxOn) {
            int top = GameCanvas.screenH / 4;
            int height = GameCanvas.screenH / 2;
            UiUtil.drawDialogFrame(g, 5, top, GameCanvas.screenW - 10, height);
            // textboxTimer is frames per pixel of scroll. Math.max keeps a timer of 0 from
            // dividing by zero.
            if (frameCount % Math.max(1, textboxTimer) == 0) {
                textboxOffset++;
            }
            // The lines scroll up through the box and start again below it.
            int y = top + height - textboxOffset % (height + dialogLines.length * lineHeight);
            g.setClip(5, top + 2, GameCanvas.screenW - 10, height - 4);
            g.setColor(0xFFFFFF);
            drawLines(g, dialogLines, GameCanvas.screenW_2, y, Graphics.HCENTER | Graphics.TOP);
            // This restores the full-screen clip after the box.
            GameCanvas.setClip(g);
        }
        if (promptOptions != null) {
            drawList(g, promptOptions, menuState, GameCanvas.screenH_2);
            if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
                moveSelection(menuState - 1, -1);
            } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
                moveSelection(menuState + 1, -1);
            } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE)) {
                confirmAction();
            }
        } else if (currentScreen == SCREEN_STATUS) {
            Status.buttonBar.paint(g);
            if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
                Status.buttonBar.scrollDown();
            } else if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
                Status.buttonBar.scrollUp();
            } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
                Status.statusActive = true;
                setScreen(previousScreen);
            } else if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
                Status.statusActive = false;
                setScreen(previousScreen);
            }
        } else if (dialogLines != null && !textboxOn && !fadeActive) {
            int height = GameCanvas.screenH - dialogTop - 2;
            UiUtil.drawDialogFrame(g, 2, dialogTop, GameCanvas.screenW - 4, height);
            int x = 8;
            if (portraitShown && portrait != null) {
                // Style 0 puts the portrait left of the text, any other style right of it.
                boolean left = dialogStyle == 0;
                g.drawImage(portrait, left ? 4 : GameCanvas.screenW - 4, dialogTop - 2, (left ? Graphics.LEFT : Graphics.RIGHT) | Graphics.BOTTOM);
            }
            g.setColor(0xFFFFFF);
            drawLines(g, dialogLines, x, dialogTop + 5, Graphics.LEFT | Graphics.TOP);
            // The dialogue closes on any key released, and the portrait closes with it.
            if (GameCanvas.wasKeyReleased()) {
                dialogLines = null;
                portraitShown = false;
                portrait = null;
            }
        } else if (notice != null || !messages.isEmpty()) {
            // A notice is shown before any message. Messages are shown in order, one per key
            // released.
            String text = notice != null ? notice : (String) messages.elementAt(0);
            int width = GameCanvas.font.stringWidth(text) + 16;
            // A notice stands in the middle of the screen, a message near the top.
            int y = notice != null ? GameCanvas.screenH_2 - lineHeight : GameCanvas.screenH / 5;
            UiUtil.drawDialogFrame(g, GameCanvas.screenW_2 - width / 2, y, width, lineHeight + 10);
            g.setColor(0xFFFFFF);
            g.drawString(text, GameCanvas.screenW_2, y + 5, Graphics.HCENTER | Graphics.TOP);
            if (GameCanvas.wasKeyReleased()) {
                if (notice != null) {
                    notice = null;
                } else {
                    messages.removeElementAt(0);
                }
            }
        }
    }

    static void drawLines(Graphics g, String[] lines, int x, int y, int anchor) {
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], x, y + i * GameCanvas.font.getHeight(), anchor);
        }
    }

    /** Shows text line n of /res/t as dialogue; opcode 5. */
    public static void switchScene(int n) {
        switchScene(GameMain.texts[n]);
    }

    /** Shows a line as dialogue without a portrait. */
    public static void switchScene(String text) {
        portraitShown = false;
        portrait = null;
        // The text is wrapped at '+' (char 43) and at GameCanvas.textX pixels.
        dialogLines = UiUtil.wrapText(text, (char) 43, GameCanvas.textX, GameCanvas.font);
        dialogTop = GameCanvas.textTop;
    }

    /** A task is given; its line of /res/t is shown. */
    public static void startTask(int taskId) {
        showMessage(GameMain.texts[taskId]);
    }

    /** The three-option prompt of opcode 1010; the line taken goes to menuState. */
    public static void setBackdrop(String first, String second, String third) {
        promptOptions = new String[]{first, second, third};
        // A new prompt always starts on its first line.
        menuState = 0;
    }

    public static void showMessage(String text) {
        messages.addElement(text);
    }

    public static void showNotice(String text) {
        notice = text;
    }

    /** Name of the item whose eventTable record starts at offset; column 4 holds its text id. */
    public static String itemName(int offset) {
        return GameMain.texts[GameData.eventTable[offset + 4]];
    }

    /** The battle field asks for a battle with BattleField.encounterActor. */
    public static void prepareBattle() {
        // The template index of the monster met is kept so that win can remove it from the map.
        encounterNode = BattleField.encounterActor.templateIndex;
        battleSide = 0;
        GameState.manualCamera = true;
        setScreen(SCREEN_BATTLE);
        BattleField.encounterActor.battleData().enterBattle(BattleField.encounterActor);
    }

    public static void setState(int state, int cursor) {
        battleState = state;
        battleCursor = cursor;
    }

    public static void restoreField() {
        GameState.manualCamera = false;
        setScreen(SCREEN_FIELD);
    }

    // ---- The battle (screen 5): the turns, the command menu, the rewards ----
    /**
     * battleState: a side's turns begin (setState(0, -1) from BattleField.startEncounter starts the
     * battle with the party's), the next member of the side acts (battleCursor is its slot), the
     * player's command, skill or item list and target, an action running, the rewards, the defeat.
     */
    static final int BATTLE_ROUND = 0;
    static final int BATTLE_NEXT = 1;
    static final int BATTLE_COMMAND = 2;
    static final int BATTLE_LIST = 3;
    static final int BATTLE_TARGET = 4;
    static final int BATTLE_ACTION = 5;
    static final int BATTLE_WON = 6;
    static final int BATTLE_LOST = 7;
    static final String[] BATTLE_COMMANDS = {"攻击", "技能", "物品", "防御"};
    /** Speed (8.8) at which a unit closes on its target; its action lasts long enough to reach it. */
    static final int APPROACH_SPEED = 2048;
    /** Frames a damage or healing number rises over the unit it hit. */
    static final int NUMBER_FRAMES = 20;
    /** The side whose turns run: 0 the party, 1 the enemies. */
    static int battleSide;
    static int commandCursor;
    /** The eventTable rows listed for the skill or item command, and the one under the cursor. */
    static int[] battleList;
    static int listCursor;
    /** The side the target is picked from, and the slot picked. */
    static int targetSide;
    static int targetCursor;
    /** The row the player's choice runs: 0 a plain attack, else a skill or an item. */
    static int chosenRow;
    static Actor actingUnit;
    static int homeX;
    static int homeY;
    /** The map node of the field monster met (-1 for none); a monster beaten no longer spawns from it. */
    static int encounterNode;

    static void drawBattle(Graphics g) {
        refreshHud();
        // While a message is up the keys are its own.
        switch (messages.isEmpty() ? battleState : -1) {
            case BATTLE_ROUND:
                // Each round of a side starts by clearing that side's guard and damage numbers.
                BattleField.clearGuard(battleSide);
                BattleField.resetDamage(battleSide);
                BattleField.setPartyMode(battleSide, 0);
                // The actions hit the side not in turn: enemyTurn holds while the party acts (BattleField.startAction).
                enemyTurn = battleSide == 0;
                setState(BATTLE_NEXT, -1);
                break;
            case BATTLE_NEXT:
                nextMember();
                break;
            case BATTLE_COMMAND:
                commandKeys();
                break;
            case BATTLE_LIST:
                listKeys();
                break;
            case BATTLE_TARGET:
                targetKeys();
                break;
            case BATTLE_ACTION:
                stepAction();
                break;
            case BATTLE_WON:
            case BATTLE_LOST:
                // The messages are read, then the battle ends: back on the map, or the game is over.
                if (battleState == BATTLE_WON) {
                    // The enemies leave the arena, and the monster beaten leaves the map.
                    for (int i = 0; i < BattleField.partySize[1]; i++) {
                        // The win path returns before the panel, because endBattle leaves the
                        // battle.
                        BattleField.parties[1][i].despawn(true);
                    }
                    if (encounterNode >= 0) {
                        GameEngine.getInstance().actors().spawn(encounterNode).despawn(true);
                    }
                }
                BattleField.endBattle(battleState == BATTLE_WON);
                return;
        }
        drawBattlePanel(g);
    }

    /** The next living member of the side in turn that is not stunned acts; after the last one the other side's turns begin. */
    static void nextMember() {
        // battleCursor starts at -1 after setState, so the search begins at the side's first
        // member.
        battleCursor = BattleField.findNext(battleSide, battleCursor, (byte) 4, 0);
        if (battleCursor < 0) {
            // The status turns of the side that finished count down before the other side begins.
            BattleField.countDownStatus(battleSide);
            battleSide = 1 - battleSide;
            setState(BATTLE_ROUND, -1);
            return;
        }
        actingUnit = BattleField.getMember(battleSide, battleCursor);
        homeX = actingUnit.getX();
        homeY = actingUnit.getY();
        if (battleSide == 0) {
            commandCursor = 0;
            battleState = BATTLE_COMMAND;
        } else {
            // The enemy picks its action (its class row's skills, else a plain attack) against a living hero.
            Actor target = BattleField.randomLivingMember(0);
            actingUnit.setTarget(target);
            // The enemy's action is picked before act, which reads actionOffset.
            actingUnit.battleData().pickAction(0);
            act(target);
        }
    }

    /** The arrows pick a command, fire takes it. */
    static void commandKeys() {
        if (GameCanvas.isKeyPressedOnce(KEY_UP) || GameCanvas.isKeyPressedOnce(KEY_LEFT)) {
            commandCursor = (commandCursor + BATTLE_COMMANDS.length - 1) % BATTLE_COMMANDS.length;
        } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN) || GameCanvas.isKeyPressedOnce(KEY_RIGHT)) {
            commandCursor = (commandCursor + 1) % BATTLE_COMMANDS.length;
        } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            BattleField data = actingUnit.battleData();
            switch (commandCursor) {
                case 0:
                    chosenRow = 0;
                    pickTarget(1);
                    break;
                case 1:
                    // A sealed hero has no skills.
                    if (data.sealed) {
                        showMessage("被封印,不能使用技能");
                    } else {
                        // Stat 31 is the number of skills, and their rows are stats 32 on.
                        battleList = new int[data.getStat(31)];
                        for (int k = 0; k < battleList.length; k++) {
                            battleList[k] = data.getStat(32 + k);
                        }
                        openList();
                    }
                    break;
                case 2: {
                    // The consumables are counted first so the list is sized exactly, then filled
                    // in a second pass.
                    int count = 0;
                    for (int id = 1; id < BattleField.inventory.length; id++) {
                        if (BattleField.inventory[id] > 0 && GameData.eventTable[id * 13 + 6] == CATEGORY_MEDICINE) {
                            count++;
                        }
                    }
                    battleList = new int[count];
                    count = 0;
                    for (int id = 1; id < BattleField.inventory.length; id++) {
                        if (BattleField.inventory[id] > 0 && GameData.eventTable[id * 13 + 6] == CATEGORY_MEDICINE) {
                            battleList[count++] = id;
                        }
                    }
                    openList();
                    break;
                }
                default:
                    // Guarding lasts until the side's next round clears it.
                    data.guarding = true;
                    waitTurn();
            }
        }
    }

    static void openList() {
        // An empty list shows a message and stays on the command menu.
        if (battleList.length == 0) {
            showMessage(commandCursor == 1 ? "没有技能" : "没有物品");
            return;
        }
        listCursor = 0;
        battleState = BATTLE_LIST;
    }

    /** The skills with their MP cost (column 7), or the consumables held with their count. */
    static String[] listLines() {
        String[] lines = new String[battleList.length];
        for (int k = 0; k < lines.length; k++) {
            int offset = battleList[k] * 13;
            lines[k] = itemName(offset) + (commandCursor == 1 ? " MP" + GameData.eventTable[offset + 7] : " x" + BattleField.inventory[battleList[k]]);
        }
        return lines;
    }

    /**
     * Fire takes the skill or item under the cursor: an item, or a skill whose column 0 is no
     * damage share (a support skill), goes to a party member (all of it when column 6 is -2); a
     * damage skill to an enemy, or through the whole enemy side. The right soft key goes back.
     */
    static void listKeys() {
        if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
            listCursor = (listCursor + battleList.length - 1) % battleList.length;
        } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
            listCursor = (listCursor + 1) % battleList.length;
        } else if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
            battleState = BATTLE_COMMAND;
        } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            chosenRow = battleList[listCursor];
            int offset = chosenRow * 13;
            if (commandCursor == 2) {
                pickTarget(0);
            } else if (actingUnit.battleData().getStat(15) < GameData.eventTable[offset + 7]) {
                showMessage("MP不足");
            } else if (GameData.eventTable[offset + 6] != -2) {
                // Column 6 at -2 means the whole side. A negative column 0 is a damage share and
                // aims at the enemies.
                pickTarget(GameData.eventTable[offset] < 0 ? 1 : 0);
            } else if (GameData.eventTable[offset] < 0) {
                // A damage skill on the whole enemy side still runs once, on the first enemy that
                // findFirst(1, 5) returns.
                runChoice(BattleField.getMember(1, BattleField.findFirst(1, (byte) 5)));
            } else {
                // MP is taken here because this branch never calls runChoice, which takes it on
                // every other path. Each skill costs column 7 exactly once.
                actingUnit.battleData().addClamped(15, -GameData.eventTable[offset + 7]);
                for (int i = 0; i < BattleField.partySize[0]; i++) {
                    if (BattleField.parties[0][i].battleData().getStat(10) > 0) {
                        support(BattleField.parties[0][i]);
                    }
                }
                waitTurn();
            }
        }
    }

    static void pickTarget(int side) {
        targetSide = side;
        // Party targets start on the acting hero's own slot, and enemy targets start on the first
        // that findFirst(side, 5) returns.
        targetCursor = side == 0 ? battleCursor : BattleField.findFirst(side, (byte) 5);
        battleState = BATTLE_TARGET;
    }

    /** The arrows step through the side's living members, fire takes the one marked; the right soft key goes back. */
    static void targetKeys() {
        int step = 0;
        if (GameCanvas.isKeyPressedOnce(KEY_UP) || GameCanvas.isKeyPressedOnce(KEY_LEFT)) {
            step = -1;
        } else if (GameCanvas.isKeyPressedOnce(KEY_DOWN) || GameCanvas.isKeyPressedOnce(KEY_RIGHT)) {
            step = 1;
        } else if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
            battleState = BATTLE_COMMAND;
        } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            runChoice(BattleField.getMember(targetSide, targetCursor));
        }
        if (step != 0) {
            targetCursor = BattleField.findNext(targetSide, targetCursor, (byte) 5, step);
        }
    }

    /** The player's choice runs on the target: an item or a support skill at once, an attack or damage skill as an action. */
    static void runChoice(Actor target) {
        int offset = chosenRow * 13;
        if (commandCursor == 2) {
            BattleField data = target.battleData();
            int hp = data.getStat(10);
            applyItem(data, chosenRow);
            // Only the HP change rises as a number.
            showNumber(target, data.getStat(10) - hp);
            waitTurn();
            return;
        }
        if (chosenRow > 0) {
            actingUnit.battleData().addClamped(15, -GameData.eventTable[offset + 7]);
        }
        // Row 0 is the plain attack and never counts as support, even if its column 0 is 0 or
        // more. It also costs no MP, since runChoice takes MP only when chosenRow > 0.
        if (chosenRow > 0 && GameData.eventTable[offset] >= 0) {
            support(target);
            waitTurn();
        } else {
            actionOffset = offset;
            act(target);
        }
    }

    /**
     * A support skill on a party member: column 9 adds to its HP, column 11 (1 or 2) powers or
     * guards it up for column 5 turns (BattleField.applyBuff), and the skill's effect plays.
     */
    static void support(Actor member) {
        int offset = chosenRow * 13;
        BattleField data = member.battleData();
        int hp = data.getStat(10);
        data.addClamped(10, GameData.eventTable[offset + 9]);
        // The HP change is shown before the buff is applied.
        showNumber(member, data.getStat(10) - hp);
        data.applyBuff(GameData.eventTable[offset + 11], (byte) GameData.eventTable[offset + 5], member);
        // The effect plays only when column 2 is above 0 and column 3 is 0 or more.
        if (GameData.eventTable[offset + 2] > 0 && GameData.eventTable[offset + 3] >= 0) {
            member.playEffect(GameData.eventTable[offset + 2], GameData.eventTable[offset + 3], false, true);
        }
    }

    static void showNumber(Actor member, int change) {
        member.battleData().damage = change;
        member.battleData().damageStep = 0;
    }

    /**
     * The acting unit runs the action at actionOffset on the target: it closes on it in action
     * state 3, where BattleField starts the action on its strike frame, resolves it on reaching
     * the target and ends it when the target's turn is over. Its damage field holds the action's
     * damage share (column 0) meanwhile.
     */
    static void act(Actor target) {
        actingUnit.setTarget(target);
        actingUnit.battleData().damage = GameData.eventTable[actionOffset];
        // A plain attack (offset 0) is pending action 2, and a skill is pending action 3.
        actingUnit.setPendingAction(actionOffset > 0 ? 3 : 2);
        int direction = BitUtil.angle(target.getX() - actingUnit.getX(), target.getY() - actingUnit.getY(), true);
        // APPROACH_SPEED is 2048 in 8.8, so 2048 / 256 = 8 units a frame along the angle to the
        // target.
        actingUnit.setVelX(BitUtil.projectX(APPROACH_SPEED, direction));
        actingUnit.setVelY(BitUtil.projectY(APPROACH_SPEED, direction));
        battleState = BATTLE_ACTION;
    }

    /** A hero's turn that strikes nothing (guard, an item, a support skill): it waits in state 4 until its waitTicks run out. */
    static void waitTurn() {
        // The unit waits 11 ticks, as pending action 1, before the turn moves on.
        actingUnit.battleData().waitTicks = 11;
        actingUnit.setPendingAction(1);
        battleState = BATTLE_ACTION;
    }

    /** While the action runs the unit stops on reaching its target; after it, it goes back to its place and the battle may end. */
    static void stepAction() {
        BattleField data = actingUnit.battleData();
        if (data.state == 3 || data.state == 4) {
            // While the action runs, the unit is stopped once it no longer waits, which happens
            // when it reaches the target.
            if (!actingUnit.waiting) {
                actingUnit.setVelX(0);
                actingUnit.setVelY(0);
            }
            return;
        }
        // After the action the unit is put back exactly where it started the turn.
        actingUnit.setPosition(homeX, homeY, true);
        // The damage share the action used is dropped.
        if (data.damage < 0) {
            data.damage = 0;
        }
        // The enemies are checked first, so a turn that leaves both sides matching 7 counts as a
        // win.
        if (BattleField.allMatch(1, (byte) 7)) {
            win();
        } else if (BattleField.allMatch(0, (byte) 7)) {
            showMessage("全军覆没……");
            battleState = BATTLE_LOST;
        } else {
            battleState = BATTLE_NEXT;
        }
    }

    /** Every enemy is down: rollDrops' gold, experience (with the level-ups and the skills they teach) and items go to the party. */
    static void win() {
        BattleField.rollDrops();
        // dropResult holds the gold at [0], the experience at [1], then id and count pairs from
        // [2]. With dropCount 2 the pairs are at [2], [3] and [4], [5].
        int gold = BattleField.dropResult[0];
        int exp = BattleField.dropResult[1];
        BattleField.savedGold += gold;
        showMessage("战斗胜利");
        showMessage("获得:" + gold + "两");
        showMessage("得到经验:" + exp);
        for (int i = 0; i < BattleField.partySize[0]; i++) {
            Actor hero = BattleField.parties[0][i];
            BattleField data = hero.battleData();
            int level = data.getStat(0);
            // Every hero in the party gets the whole experience. A level-up also lists each skill
            // learned between the old and new level, skipping zero entries.
            if (data.addExp(exp, hero.getSlot()) > level) {
                showMessage("升级到" + data.getStat(0) + "级");
                int[] learned = data.learnSkillsBetween(level, data.getStat(0));
                for (int k = 0; k < learned.length; k++) {
                    if (learned[k] != 0) {
                        showMessage("习得" + itemName(learned[k] * 13));
                    }
                }
            }
        }
        for (int k = 0; k < BattleField.dropCount; k++) {
            int id = BattleField.dropResult[2 + 2 * k];
            int count = BattleField.dropResult[3 + 2 * k];
            BattleField.addItem(id, count);
            showMessage("获得:" + itemName(id * 13) + (count > 1 ? " x" + count : ""));
        }
        battleState = BATTLE_WON;
    }

    /** The numbers rising over the units hit or healed, the enemies' HP, the target mark, the party's lines and the menus. */
    static void drawBattlePanel(Graphics g) {
        int lineHeight = GameCanvas.font.getHeight();
        g.setFont(GameCanvas.font);
        for (int side = 0; side < 2; side++) {
            for (int i = 0; i < BattleField.partySize[side]; i++) {
                Actor unit = BattleField.parties[side][i];
                BattleField data = unit.battleData();
                int x = unit.getX() - TileMap.cameraX;
                int y = unit.getY() - TileMap.cameraY - 26;
                if (side == 1 && data.getStat(10) > 0) {
                    UiUtil.drawOutlinedString(g, "HP" + data.getStat(10), x, y, 0xFFFFFF, 0, Graphics.HCENTER | Graphics.BOTTOM);
                }
                // The acting unit's own negative damage is its action's share held in the damage
                // field while it strikes, so it is not shown as a hit on itself.
                if (data.damage != 0 && data.damageStep < NUMBER_FRAMES && !(unit == actingUnit && battleState == BATTLE_ACTION && data.damage < 0)) {
                    UiUtil.drawOutlinedString(g, (data.damage > 0 ? "+" : "") + data.damage, x, y - lineHeight - data.damageStep,
                            data.damage > 0 ? 0x80FF80 : 0xFF6060, 0, Graphics.HCENTER | Graphics.BOTTOM);
                    // damageStep rises one per frame drawn, so a number climbs one pixel a frame
                    // for 20 frames and then disappears. showNumber sets it back to 0.
                    data.damageStep++;
                }
                if (battleState == BATTLE_TARGET && side == targetSide && i == targetCursor) {
                    UiUtil.drawOutlinedString(g, "▼", x, y - lineHeight, 0xFFFF00, 0, Graphics.HCENTER | Graphics.BOTTOM);
                }
            }
        }
        // The party's lines and the commands stand under the HUD line, above the units.
        int top = lineHeight + 4;
        // The box holds one line per hero plus the command row.
        UiUtil.drawDialogFrame(g, 2, top, GameCanvas.screenW - 4, (BattleField.partySize[0] + 1) * (lineHeight + 2) + 10);
        for (int i = 0; i < BattleField.partySize[0]; i++) {
            BattleField data = BattleField.parties[0][i].battleData();
            g.setColor(battleSide == 0 && i == battleCursor && battleState != BATTLE_WON ? 0xFFFF00 : 0xFFFFFF);
            g.drawString("Lv" + data.getStat(0) + " HP" + data.getStat(10) + "/" + data.getStat(11) + " MP" + data.getStat(15) + "/"
                    + data.getStat(16), 10, top + 6 + i * (lineHeight + 2), Graphics.LEFT | Graphics.TOP);
        }
        int y = top + 6 + BattleField.partySize[0] * (lineHeight + 2);
        if (battleState == BATTLE_COMMAND || battleState == BATTLE_LIST || battleState == BATTLE_TARGET) {
            int width = (GameCanvas.screenW - 20) / BATTLE_COMMANDS.length;
            for (int k = 0; k < BATTLE_COMMANDS.length; k++) {
                g.setColor(k == commandCursor ? 0xFFFF00 : 0xA0A0A0);
                g.drawString((k == commandCursor ? ">" : "") + BATTLE_COMMANDS[k], 10 + k * width, y, Graphics.LEFT | Graphics.TOP);
            }
        }
        if (battleState == BATTLE_LIST) {
            drawList(g, listLines(), listCursor, GameCanvas.screenH_2);
        }
    }

    /** Battle music on, or back to the map's music. */
    public static void sound(boolean on, int clip) {
        if (!GameMain.musicEnabled) {
            return;
        }
        if (on) {
            GameMain.playSound(clip, -1);
        } else {
            GameMain.updateSound();
        }
    }

    /** Sine of an angle in degrees, times 1024. */
    public static int getSine(int angle) {
        // The cast truncates toward zero: 90 gives 1024 and -45 gives -724.
        return (int) (Math.sin(Math.toRadians(angle)) * 1024);
    }

    /** Cosine of an angle in degrees, times 1024. */
    public static int getCosine(int angle) {
        return (int) (Math.cos(Math.toRadians(angle)) * 1024);
    }
}
