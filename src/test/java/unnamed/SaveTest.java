package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class SaveTest {
    /**
     * Save and continue: a game saved on map 1 from the field menu, with the money of chest 0 and
     * the weapon of chest 5, comes back whole (map, position, money, items, flags, tasks, bonuses)
     * when its slot is continued after a restart, though all of it was changed after the save.
     */
    @Test
    public void continueRestoresTheSavedGame() throws Exception {
        // Taken before the game starts, so the cleanup can find the slot's stores.
        String name = GameMain.recordNames[0];
        ScriptRunner scripts = GameEngine.getInstance().getProgress();
        try {
            GameCanvas canvas = FieldTest.newGame();
            // Chest 0: fire opens it, fire again dismisses the message.
            FieldTest.walk(canvas, 120, 92);
            Midp.press(canvas, -5);
            Midp.press(canvas, -5);
            FieldTest.walk(canvas, 120, 48);
            FieldTest.toMapOne(canvas);
            // Chest 5, on map 1.
            FieldTest.walk(canvas, 120, 92);
            Midp.press(canvas, -5);
            Midp.press(canvas, -5);
            // The position that the save must keep.
            FieldTest.walk(canvas, 150, 130);
            int gold = BattleField.savedGold;
            int item = GameData.chestRewards[5];
            assertTrue(gold >= 500 && BattleField.inventory[item] == 1);
            // A task and a bonus set before the save, so that both are stored.
            scripts.getTaskList().addElement(new Integer(7));
            BattleField.bonusLevels[0] = 2;
            // Left soft key, down to "存档", fire; fire again on slot 0.
            Midp.press(canvas, -6);
            Midp.press(canvas, -2);
            Midp.press(canvas, -2);
            Midp.press(canvas, -5);
            assertEquals(AppHost.SCREEN_SAVE, AppHost.currentScreen);
            Midp.press(canvas, -5);
            assertEquals(AppHost.SCREEN_FIELD, AppHost.currentScreen);
            // The slot label ends with the name of map 1's scene.
            assertTrue(AppHost.slotLabel(0).endsWith("场景:" + LevelTable.sceneNames[1]));

            // Everything saved is changed before the restart, so each value read later can only
            // come from the save.
            scripts.addGold(-gold);
            BattleField.inventory[item] = 0;
            Tables.scratch[32] = Tables.scratch[37] = 0;
            scripts.getTaskList().removeAllElements();
            BattleField.bonusLevels[0] = 0;
            FieldTest.walk(canvas, 200, 200);

            // A new canvas stands for a restart.
            canvas = Midp.start();
            Midp.frames(canvas, AppHost.LOGO_FRAMES * 2);
            // A save exists, so fire on the start menu opens the slot list.
            assertTrue(AppHost.hasSavedGame);
            Midp.press(canvas, -5);
            assertEquals(AppHost.SCREEN_SAVE, AppHost.currentScreen);
            Midp.press(canvas, -5);
            assertEquals(AppHost.SCREEN_FIELD, AppHost.currentScreen);
            assertEquals(1, GameMain.currentScene);
            assertEquals(150, BattleField.leader.getX());
            assertEquals(130, BattleField.leader.getY());
            assertEquals(gold, BattleField.savedGold);
            assertEquals(1, BattleField.inventory[item]);
            assertEquals(1, Tables.scratch[32]);
            assertEquals(1, Tables.scratch[37]);
            assertEquals("7", scripts.getTaskList().elementAt(0).toString());
            assertEquals(2, BattleField.bonusLevels[0]);
        } finally {
            // The slot would offer "continue" to the tests after this one.
            String[] stores = RecordStore.listRecordStores();
            // listRecordStores returns null when no store exists.
            for (int i = 0; stores != null && i < stores.length; i++) {
                // Every store whose name starts with the slot's name belongs to the slot.
                if (stores[i].startsWith(name)) {
                    RecordStore.deleteRecordStore(stores[i]);
                }
            }
        }
    }
}
