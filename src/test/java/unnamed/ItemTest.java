package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemTest {
    /**
     * MicroEmulator codes; -6 and -7 are the left and right soft keys.
     */
    static final int UP = -1, DOWN = -2, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    /** The field menu (left soft key), then its line. */
    static void openMenuLine(GameCanvas canvas, int line) {
        Midp.press(canvas, LEFT_SOFT);
        assertEquals(AppHost.SCREEN_FIELD_MENU, AppHost.currentScreen);
        for (int i = 0; i < line; i++) {
            Midp.press(canvas, DOWN);
        }
        Midp.press(canvas, FIRE);
    }

    /** Item 55 (药品, column 0 = 40) taken from the grid gives the hurt leader 40 HP, and one is gone. */
    @Test
    public void consumableRestoresHp() throws Exception {
        GameCanvas canvas = FieldTest.newGame();
        // Two, so one is left after use.
        BattleField.addItem(55, 2);
        BattleField hero = BattleField.leader.battleData();
        // HP is set below the maximum so a 40-point heal shows in full.
        hero.setClamped(10, 100);
        openMenuLine(canvas, 0);
        assertEquals(AppHost.SCREEN_ITEMS, AppHost.currentScreen);
        // Right through the categories from 武器 to 药品 (5), then fire takes the grid.
        while (AppHost.itemCategory != 5) {
            Midp.press(canvas, RIGHT);
        }
        // The first fire enters the grid; the second uses the item under the cursor.
        Midp.press(canvas, FIRE);
        Midp.press(canvas, FIRE);
        assertEquals(140, hero.getStat(10));
        assertEquals(1, BattleField.inventory[55]);
        assertNotNull(AppHost.changeText);
        // The first right soft key leaves the items, the second leaves the field menu.
        Midp.press(canvas, RIGHT_SOFT);
        Midp.press(canvas, RIGHT_SOFT);
        assertEquals(AppHost.SCREEN_FIELD, AppHost.currentScreen);
    }

    /** Weapon 12 (group 0, attack +12) worn from the equipment list: slot 2 holds it and attack rises by 12. */
    @Test
    public void weaponRaisesAttack() throws Exception {
        GameCanvas canvas = FieldTest.newGame();
        BattleField.addItem(12, 1);
        // A weapon of group 3 that hero 0 (class 0) may not wear.
        BattleField.addItem(23, 1);
        BattleField hero = BattleField.leader.battleData();
        // Stat 20 is attack.
        int attack = hero.getStat(20);
        openMenuLine(canvas, 1);
        assertEquals(AppHost.SCREEN_EQUIP, AppHost.currentScreen);
        Midp.press(canvas, FIRE);
        assertNotNull(AppHost.equipChoice);
        // The group filter leaves item 23 out, so item 12 is under the cursor.
        assertEquals(12, AppHost.equipChoice.getLayer());
        Midp.press(canvas, FIRE);
        assertEquals(12, hero.getStat(2));
        assertEquals(attack + 12, hero.getStat(20));
        // The worn weapon leaves the inventory; the weapon that cannot be worn stays.
        assertEquals(0, BattleField.inventory[12]);
        assertEquals(1, BattleField.inventory[23]);
        // The change text shows the new attack after the arrow.
        assertTrue(AppHost.changeText.indexOf("→" + (attack + 12)) > 0);
        Midp.press(canvas, RIGHT_SOFT);
        assertEquals(AppHost.SCREEN_FIELD, AppHost.currentScreen);
    }
}
