package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The program's controller. GameCanvas creates it, calls initState once when the screen size is
 * known and drawScene every frame. The screen shown is currentScene2: 0 the logos, 1 the start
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
    public static int currentScene2;
    public static int previousScene;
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
    public static int[] pendingGains = new int[BattleField.curves.length];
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
        currentScene2 = SCREEN_LOGO;
    }

    /**
     * The first hook after the screen size is known: the layouts, the actor pool and the map
     * buffer need it, and the data loads after them.
     */
    public void initState() {
        main = new GameMain();
        main.init();
        GameEngine.getInstance().getMap().init(GameCanvas.screenW, GameCanvas.screenH);
        main.loadGame();
        GameCanvas.KeyArea = GameMain.eventTable[0];
        GameMain.soundReady = true;
        frameCount = 0;
    }

    public void drawScene(Graphics g) {
        frameCount++;
        switch (currentScene2) {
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
            default:
                drawField(g);
        }
    }

    /** The canvas is hidden: the music stops until it is shown again. */
    public void onEnter() {
        paused = true;
    }

    /** The canvas is shown; this can come before initState. */
    public void onExit() {
        if (paused && currentScene2 >= SCREEN_FIELD) {
            GameMain.updateSound();
        }
        paused = false;
    }

    public static void suspendGame() {
        GameMain.stopSound();
    }

    static void drawLogos(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, GameCanvas.screenW, GameCanvas.screenH);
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
        hasSavedGame = false;
        byte[] header = new byte[1];
        for (int i = 0; i < GameMain.levelNames.length; i++) {
            if (GameCanvas.transferRecord(GameMain.levelNames[i], false, 2, header, 0, 1) > 0) {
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
            return;
        }
        drawList(g, menuItems, menuCursor, GameCanvas.screenH_2);
    }

    /** Draws a boxed list centred at y, the chosen line marked. */
    static void drawList(Graphics g, String[] items, int cursor, int y) {
        int lineHeight = GameCanvas.font.getHeight() + 4;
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
        if (promptOptions != null) {
            menuState = (line + promptOptions.length) % promptOptions.length;
        } else if (menuItems != null) {
            menuCursor = (line + menuItems.length) % menuItems.length;
        }
    }

    /** Takes the line under the cursor of the menu shown. */
    public static void confirmAction() {
        if (promptOptions != null) {
            promptOptions = null;
        } else if (currentScene2 == SCREEN_MENU && menuItems != null) {
            if (menuItems[menuCursor].equals("新游戏")) {
                loadMode = 0;
                enterMap(0);
            }
        } else if (currentScene2 == SCREEN_FIELD_MENU) {
            int[] screens = {SCREEN_ITEMS, SCREEN_EQUIP, SCREEN_SAVE, SCREEN_FIELD};
            setScreen(screens[menuCursor]);
        }
    }

    public static void setScreen(int screen) {
        previousScene = currentScene2;
        currentScene2 = screen;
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
        waitForInput = true;
        GameMain.handleCommand(map, -1);
        GameMain.updateSound();
        GameEngine.getInstance().getMap().setUpdating(true);
    }

    static void drawField(Graphics g) {
        TileMap map = GameEngine.getInstance().getMap();
        if (map.isTransitioning()) {
            // setShake(k) asks for map k; -2 comes on defeat and ends the game.
            if (map.getShakeAmount() < 0) {
                GameMain.stopSound();
                frameCount = LOGO_FRAMES * 2;
                openMenu();
                return;
            }
            currentEntry = BattleField.pendingPortal;
            enterMap(map.getShakeAmount());
        }
        boolean modal = dialogLines != null && !textboxOn && !fadeActive || promptOptions != null || notice != null
                || !messages.isEmpty() || currentScene2 == SCREEN_STATUS || currentScene2 == SCREEN_FIELD_MENU
                || currentScene2 == SCREEN_ITEMS || currentScene2 == SCREEN_EQUIP || currentScene2 == SCREEN_SAVE;
        map.setUpdating(!modal);
        map.paint(g);
        if (currentScene2 == SCREEN_SCENE && !BattleField.isPaused) {
            // The scene has ended; the next one that starts sets screen 6 again.
            introShown = false;
            setScreen(SCREEN_FIELD);
        }
        if (overlayOn && overlayImage != null) {
            g.drawImage(overlayImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        if (!hideHud) {
            drawHud(g);
        }
        stepScroll();
        drawBoxes(g);
        if (!modal && currentScene2 == SCREEN_FIELD && GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
            menuItems = new String[]{"物品", "装备", "存档", "返回"};
            menuCursor = 0;
            setScreen(SCREEN_FIELD_MENU);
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
        if (currentScene2 == SCREEN_FIELD_MENU) {
            drawList(g, menuItems, menuCursor, GameCanvas.screenH_2);
        }
    }

    /** Moves the scroll offset one of the 20 steps toward its target. */
    static void stepScroll() {
        if (scrollMode < 0) {
            return;
        }
        if (scrollX != scrollTargetX) {
            scrollX = Math.abs(scrollTargetX - scrollX) <= Math.abs(scrollStepX) ? scrollTargetX : scrollX + scrollStepX;
        }
        if (scrollY != scrollTargetY) {
            scrollY = Math.abs(scrollTargetY - scrollY) <= Math.abs(scrollStepY) ? scrollTargetY : scrollY + scrollStepY;
        }
    }

    public static void refreshHud() {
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
            fadeValue = Math.max(0, Math.min(60, fadeValue + fadeStep));
            if (fadeValue == 60 && fadeCount < fadeLimit) {
                fadeCount++;
            }
            g.setColor(0);
            g.fillRect(0, 0, GameCanvas.screenW, GameCanvas.screenH);
            int level = fadeValue * 255 / 60;
            g.setColor(level << 16 | level << 8 | level);
            drawLines(g, dialogLines, GameCanvas.screenW_2, GameCanvas.screenH_2 - dialogLines.length * lineHeight / 2, Graphics.HCENTER | Graphics.TOP);
        }
        if (textboxOn) {
            int top = GameCanvas.screenH / 4;
            int height = GameCanvas.screenH / 2;
            UiUtil.drawDialogFrame(g, 5, top, GameCanvas.screenW - 10, height);
            if (frameCount % Math.max(1, textboxTimer) == 0) {
                textboxOffset++;
            }
            // The lines scroll up through the box and start again below it.
            int y = top + height - textboxOffset % (height + dialogLines.length * lineHeight);
            g.setClip(5, top + 2, GameCanvas.screenW - 10, height - 4);
            g.setColor(0xFFFFFF);
            drawLines(g, dialogLines, GameCanvas.screenW_2, y, Graphics.HCENTER | Graphics.TOP);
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
        } else if (currentScene2 == SCREEN_STATUS) {
            Status.buttonBar.paint(g);
            if (GameCanvas.isKeyPressedOnce(KEY_DOWN)) {
                Status.buttonBar.scrollDown();
            } else if (GameCanvas.isKeyPressedOnce(KEY_UP)) {
                Status.buttonBar.scrollUp();
            } else if (GameCanvas.isKeyPressedOnce(KEY_FIRE) || GameCanvas.isKeyPressedOnce(KEY_SOFT_LEFT)) {
                Status.statusActive = true;
                setScreen(previousScene);
            } else if (GameCanvas.isKeyPressedOnce(KEY_SOFT_RIGHT)) {
                Status.statusActive = false;
                setScreen(previousScene);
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
            if (GameCanvas.wasKeyReleased()) {
                dialogLines = null;
                portraitShown = false;
                portrait = null;
            }
        } else if (notice != null || !messages.isEmpty()) {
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
        dialogLines = UiUtil.wrapText(text, (char) 43, GameCanvas.textX, GameCanvas.font);
        dialogTop = GameCanvas.textTop;
    }

    /** Shows a line as a message once the messages before it are read; opcode 1089. */
    public static void pushScene(String text) {
        showMessage(text);
    }

    /** A task is given; its line of /res/t is shown. */
    public static void startTask(int taskId) {
        startTask(GameMain.texts[taskId]);
    }

    public static void startTask(String text) {
        showMessage(text);
    }

    /** The three-option prompt of opcode 1010; the line taken goes to menuState. */
    public static void setBackdrop(String first, String second, String third) {
        promptOptions = new String[]{first, second, third};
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
        return (int) (Math.sin(Math.toRadians(angle)) * 1024);
    }

    /** Cosine of an angle in degrees, times 1024. */
    public static int getCosine(int angle) {
        return (int) (Math.cos(Math.toRadians(angle)) * 1024);
    }
}
