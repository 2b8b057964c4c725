package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The field jobs through the canvas: walking, a scripted event, a chest, doors and portals. */
public class FieldTest {
    /**
     * MicroEmulator's key codes.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;

    static GameCanvas newGame() throws Exception {
        GameCanvas canvas = Midp.start();
        // Both logos take LOGO_FRAMES each; fire on the start menu's first line begins a new game.
        Midp.frames(canvas, AppHost.LOGO_FRAMES * 2);
        Midp.press(canvas, FIRE);
        assertEquals(0, GameMain.currentScene);
        return canvas;
    }

    /** Holds an arrow for some frames. */
    static void hold(GameCanvas canvas, int key, int frames) {
        canvas.keyPressed(key);
        Midp.frames(canvas, frames);
        canvas.keyReleased(key);
        // One frame after the release, so the stop is handled before the next step.
        Midp.frames(canvas, 1);
    }

    /** Walks the leader to x, then to y, with the arrows (at most 300 frames each way). */
    static void walk(GameCanvas canvas, int x, int y) {
        for (int axis = 0; axis < 2; axis++) {
            int held = 0;
            for (int i = 0; i < 300; i++) {
                int from = axis == 0 ? BattleField.leader.getX() : BattleField.leader.getY();
                int to = axis == 0 ? x : y;
                // Within 1 of the target counts as arrived on that axis.
                int key = Math.abs(to - from) <= 1 ? 0 : axis == 0 ? (to > from ? RIGHT : LEFT) : (to > from ? DOWN : UP);
                // The key is pressed again only when the direction changes, not on every frame.
                if (key != held) {
                    if (held != 0) {
                        canvas.keyReleased(held);
                    }
                    if (key != 0) {
                        canvas.keyPressed(key);
                    }
                    held = key;
                }
                if (key == 0) {
                    break;
                }
                Midp.frames(canvas, 1);
            }
            // The key is released even when the 300 frames run out short of the target.
            if (held != 0) {
                canvas.keyReleased(held);
            }
            Midp.frames(canvas, 1);
        }
    }

    /** From map 0's start, through door 4 in the top wall to map 1, where door 5 is. */
    static void toMapOne(GameCanvas canvas) {
        // Door 4 sits at (248, 20) in the top wall. Standing there shows the hint, and fire takes
        // the door.
        walk(canvas, 248, 20);
        assertTrue(AppHost.hintVisible);
        Midp.press(canvas, FIRE);
        assertEquals(1, GameMain.currentScene);
        // Map 1's arrival point at door 5.
        assertEquals(168, BattleField.leader.getX());
        assertEquals(40, BattleField.leader.getY());
    }

    /**
     * The first placed actor of that kind, or null if none is placed.
     */
    static Actor placed(int kind) {
        for (Actor a = GameEngine.getInstance().actors().getFirstActor(); a != null; a = a.next) {
            if (a.getKind() == kind) {
                return a;
            }
        }
        return null;
    }

    /** The arrows move the leader until a wall of layer 0 stops it; the camera follows. */
    @Test
    public void walk() throws Exception {
        GameCanvas canvas = newGame();
        TileMap map = GameEngine.getInstance().tileMap();
        hold(canvas, UP, 30);
        // Y 20 is where the wall of layer 0 stops the walk upward.
        assertEquals(20, BattleField.leader.getY());
        hold(canvas, RIGHT, 200);
        int x = BattleField.leader.getX();
        assertTrue(x > 200 && x < 320);
        assertTrue(map.getCameraX() > 0);
        // Ten more frames against the wall leave x unchanged.
        hold(canvas, RIGHT, 10);
        assertEquals(x, BattleField.leader.getX());
        // Spawn slot 0 holds the leader.
        assertEquals(BattleField.leader, GameEngine.getInstance().actors().spawn(0));
        // A touch on the right soft key's area (the second of KeyArea), which the field does not
        // take, holds that key until the finger lifts.
        short[] area = GameCanvas.KeyArea;
        // The middle of the area: the midpoint of its two x values and of its two y values.
        int touchX = (area[7] + area[9]) / 2, touchY = (area[8] + area[10]) / 2;
        canvas.pointerPressed(touchX, touchY);
        Midp.frames(canvas, 1);
        assertTrue(GameCanvas.isHeld(AppHost.KEY_SOFT_RIGHT));
        canvas.pointerReleased(touchX, touchY);
        Midp.frames(canvas, 1);
        assertFalse(GameCanvas.isHeld(AppHost.KEY_SOFT_RIGHT));
    }

    /**
     * The event actor of map 1 spawns when the view reaches it and runs script row 55 when the
     * leader touches it: lines, the portrait box, the prompt, its reward and the camera's moves;
     * then the player walks again.
     */
    @Test
    public void event() throws Exception {
        GameCanvas canvas = newGame();
        toMapOne(canvas);
        // The event actor is not placed until the view reaches it.
        assertNull(placed(program.CMidlet.table.pathKind));
        walk(canvas, 168, 290);
        // Down, then right, brings the view over the actor.
        walk(canvas, 400, 290);
        assertNotNull(placed(program.CMidlet.table.pathKind));
        int gold = BattleField.savedGold;
        walk(canvas, 400, 250);
        // Twelve frames let the touch start script row 55.
        Midp.frames(canvas, 12);
        assertEquals(AppHost.SCREEN_SCENE, AppHost.currentScreen);
        assertFalse(BattleField.useKeys);
        assertEquals(232, BattleField.leader.getY());
        assertEquals(GameMain.texts[930], AppHost.dialogLines[0]);
        // Each fire advances the script by one step; the two frames after it let the next box come
        // up.
        Midp.press(canvas, FIRE);
        Midp.frames(canvas, 2);
        assertTrue(AppHost.portraitShown);
        assertNotNull(AppHost.portrait);
        Midp.press(canvas, FIRE);
        Midp.frames(canvas, 2);
        Midp.press(canvas, FIRE);
        Midp.frames(canvas, 2);
        assertNotNull(AppHost.promptOptions);
        // Choosing the prompt's first option pays the 100 gold reward and closes the menu.
        Midp.press(canvas, FIRE);
        assertEquals(0, AppHost.menuState);
        assertEquals(gold + 100, BattleField.savedGold);
        Midp.press(canvas, FIRE);
        Midp.frames(canvas, 8);
        // The script moves the camera down, then returns control.
        assertTrue(GameEngine.getInstance().tileMap().getCameraY() > 100);
        Midp.frames(canvas, 40);
        assertEquals(AppHost.SCREEN_FIELD, AppHost.currentScreen);
        assertTrue(BattleField.useKeys);
        assertFalse(BattleField.isPaused);
        // Walking works again once the script has ended.
        hold(canvas, DOWN, 10);
        assertTrue(BattleField.leader.getY() > 240);
    }

    /** The leader, bound to its node as the map loads, binds again and stays, the free nodes as they were. */
    @Test
    public void rebind() throws Exception {
        newGame();
        ActorManager actors = GameEngine.getInstance().actors();
        // Binding again must not take a node from the free list.
        int free = actors.getFirstSpawn();
        assertTrue(actors.bindNode(BattleField.leader));
        assertEquals(free, actors.getFirstSpawn());
        assertEquals(BattleField.leader, placed(BattleField.leader.getKind()));
    }

    /** Opcode 1033 with code 61 branches on equal money; 1028 sets its flags and steps over its operands. */
    @Test
    public void scriptBranchAndFlags() throws Exception {
        newGame();
        ScriptRunner runner = GameEngine.getInstance().getProgress();
        Actor actor = BattleField.leader;
        // Money equals the operand, so the first 1028 runs: flags 100 and 101 are set, and 102,
        // the end, is not. The second 1028 (104) does not run, and the script ends with active 0.
        actor.script = new ScriptState(new short[] {1033, 61, (short) BattleField.savedGold, 1028, 100, 102, 1, 1034,
            1028, 104, 105, 1, 1035, 26});
        actor.script.active = 1;
        runner.runScript(actor);
        assertEquals(0, actor.script.active);
        assertTrue(runner.isComplete(100) && runner.isComplete(101));
        assertFalse(runner.isComplete(102) || runner.isComplete(104));
    }

    /** A chest gives its reward once and is still open after the map is left and entered again. */
    @Test
    public void chest() throws Exception {
        GameCanvas canvas = newGame();
        int gold = BattleField.savedGold;
        walk(canvas, 120, 92);
        // The chest at (120, 92) on map 0 is chest 0, worth 500 gold.
        assertTrue(BattleField.isTreasureTarget());
        Midp.press(canvas, FIRE);
        assertEquals(gold + 500, BattleField.savedGold);
        assertEquals("获得:500两", AppHost.messages.elementAt(0));
        // Dismisses the reward message.
        Midp.press(canvas, FIRE);
        // Out through door 4 to map 1 and back through door 5, so map 0 is loaded afresh.
        walk(canvas, 120, 48);
        toMapOne(canvas);
        walk(canvas, 168, 20);
        Midp.press(canvas, FIRE);
        assertEquals(0, GameMain.currentScene);
        walk(canvas, 120, 48);
        walk(canvas, 120, 92);
        // The opened state is kept in scratch[32], across map loads.
        assertEquals(1, Tables.scratch[32]);
        assertEquals(program.CMidlet.table.ANIM_TREASURE_OPEN, BattleField.nearestTarget.frame);
        Midp.press(canvas, FIRE);
        // Opening it again gives nothing.
        assertEquals(gold + 500, BattleField.savedGold);
    }

    /**
     * Doors change maps with the interaction key, the leader at the paired door; pads warp within
     * map 1, into the room, whose area then bounds the camera, and back.
     */
    @Test
    public void portal() throws Exception {
        GameCanvas canvas = newGame();
        toMapOne(canvas);
        // The pad above (488, 460) warps the leader to x 552 in the room.
        walk(canvas, 460, 460);
        walk(canvas, 488, 460);
        hold(canvas, UP, 14);
        assertEquals(552, BattleField.leader.getX());
        // The room's area bounds the camera, so the view stays right of 512.
        assertTrue(GameEngine.getInstance().tileMap().getCameraX() > 512);
        // The pad inside the room leads back to x 488.
        hold(canvas, DOWN, 30);
        assertEquals(488, BattleField.leader.getX());
        // The camera takes a widened copy of the pad's area; the area itself stays as placed.
        assertEquals(528, GameEngine.getInstance().actors().find(program.CMidlet.table.KIND_PORTAL, 3).getArea()[0]);
        // Back through door 5 to map 0, arriving at door 4's point.
        walk(canvas, 168, 300);
        walk(canvas, 168, 20);
        Midp.press(canvas, FIRE);
        assertEquals(0, GameMain.currentScene);
        assertEquals(248, BattleField.leader.getX());
        assertEquals(40, BattleField.leader.getY());
    }
}
