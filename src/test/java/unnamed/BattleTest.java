package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BattleTest {
    /** Runs frames until the monster chasing the hero catches it, then until the first command. */
    static void meet(GameCanvas canvas) {
        // The 120-frame cap makes a missed encounter fail at the screen assert instead of looping
        // for ever.
        for (int i = 0; i < 120 && AppHost.currentScreen != AppHost.SCREEN_BATTLE; i++) {
            Midp.frames(canvas, 1);
        }
        play(canvas);
    }

    /** Runs frames until the player is asked for a command, a message is up or the battle is over. */
    static void play(GameCanvas canvas) {
        // Capped at 600 frames; any of the three stop conditions ends the wait, so callers must
        // check which one it was.
        for (int i = 0; i < 600 && AppHost.currentScreen == AppHost.SCREEN_BATTLE && AppHost.messages.isEmpty()
                && AppHost.battleState != AppHost.BATTLE_COMMAND; i++) {
            Midp.frames(canvas, 1);
        }
    }

    /** Attacks (fire on the command, fire on the enemy marked) until a message comes up. */
    static void fight(GameCanvas canvas) {
        // Each turn is two fire presses: the first picks the command, the second the marked enemy.
        // The 20-turn cap bounds a battle that never produces a message.
        for (int turn = 0; turn < 20 && AppHost.messages.isEmpty(); turn++) {
            Midp.press(canvas, -5);
            Midp.press(canvas, -5);
            play(canvas);
        }
    }

    /**
     * Each fire press dismisses one message. The two frames after that let the screen change that
     * follows the last message take effect.
     */
    static void readMessages(GameCanvas canvas) {
        for (int i = 0; i < 20 && !AppHost.messages.isEmpty(); i++) {
            Midp.press(canvas, -5);
        }
        Midp.frames(canvas, 2);
    }

    /**
     * The weak monster (kind 30, unitStats row 4, fighting as itself) catches the hero: the hero's
     * attacks hurt it, and beating it gives itemStats row 4: 30 gold, 50 experience (level 2 and
     * the skill it teaches) and items 55 and 58; back on the map the rewards are kept.
     */
    @Test
    public void victoryGivesGoldExperienceAndItems() throws Exception {
        GameCanvas canvas = FieldTest.newGame();
        int gold = BattleField.savedGold;
        int potions = BattleField.inventory[55];
        int tonics = BattleField.inventory[58];
        // Right for 60 frames, then down for 30, is the path that brings the weak monster into
        // reach.
        FieldTest.hold(canvas, -4, 60);
        FieldTest.hold(canvas, -2, 30);
        meet(canvas);
        assertEquals(AppHost.SCREEN_BATTLE, AppHost.currentScreen);
        assertEquals(1, BattleField.partySize[1]);
        BattleField enemy = BattleField.parties[1][0].battleData();
        BattleField hero = BattleField.leader.battleData();
        // Stat 10 starts at 420 for this monster, so the drop after one attack can be checked.
        assertEquals(420, enemy.getStat(10));

        // The first turn is played by hand so the hit is checked before fight() runs the rest.
        Midp.press(canvas, -5);
        Midp.press(canvas, -5);
        play(canvas);
        assertTrue(enemy.getStat(10) < 420);
        fight(canvas);

        assertTrue(AppHost.messages.contains("获得:30两"));
        assertTrue(AppHost.messages.contains("得到经验:50"));
        assertTrue(AppHost.messages.contains("升级到2级"));
        assertEquals(gold + 30, BattleField.savedGold);
        assertEquals(2, hero.getStat(0));
        assertEquals(25, hero.getStat(1));
        // The level rise heals: stat 10 is back up to stat 11.
        assertEquals(hero.getStat(11), hero.getStat(10));
        // Stat 31 counts the skills, which start at stat 32; the one learned at level 2 (83) lands
        // in slot 33.
        assertEquals(2, hero.getStat(31));
        assertEquals(83, hero.getStat(33));
        assertEquals(potions + 1, BattleField.inventory[55]);
        assertEquals(tonics + 1, BattleField.inventory[58]);

        readMessages(canvas);
        assertEquals(AppHost.SCREEN_FIELD, AppHost.currentScreen);
        // The enemy party is emptied when the battle ends.
        assertEquals(0, BattleField.partySize[1]);
        assertEquals(0, BattleField.leader.battleData().state);
        assertEquals(gold + 30, BattleField.savedGold);
        assertEquals(2, BattleField.leader.battleData().getStat(0));
        // Sixty more frames on the field must not start a second battle.
        Midp.frames(canvas, 60);
        assertEquals(AppHost.SCREEN_FIELD, AppHost.currentScreen);
    }

    /** The strong monster (kind 8: battleGroups row 4, kinds 59..61) beats the hero; the game ends at the start menu. */
    @Test
    public void defeatEndsTheGame() throws Exception {
        GameCanvas canvas = FieldTest.newGame();
        // Right, down, right: the path to the strong monster.
        FieldTest.hold(canvas, -4, 30);
        FieldTest.hold(canvas, -2, 126);
        FieldTest.hold(canvas, -4, 60);
        meet(canvas);
        assertEquals(AppHost.SCREEN_BATTLE, AppHost.currentScreen);
        int kind = BattleField.parties[1][0].getKind();
        assertTrue(kind >= 59 && kind <= 61);

        fight(canvas);
        assertEquals(0, BattleField.leader.battleData().getStat(10));
        assertTrue(AppHost.messages.contains("全军覆没……"));
        readMessages(canvas);
        assertEquals(AppHost.SCREEN_MENU, AppHost.currentScreen);
    }

    /** A status lasts its turns: a stun of 2 turns ends, with its icon bit, after two of its side's turns. */
    @Test
    public void statusTurnsCountDown() throws Exception {
        FieldTest.newGame();
        Actor hero = BattleField.leader;
        hero.battleData().applyAilment(4, 0, 100, (byte) 2, hero);
        // Side 0's statuses count down by one turn; a 2-turn stun still holds after the first.
        BattleField.countDownStatus(0);
        assertTrue(hero.battleData().stunned);
        BattleField.countDownStatus(0);
        assertFalse(hero.battleData().stunned);
        // The stun's icon bit goes when the stun ends.
        assertEquals(0, hero.getFlags());
    }

    /** At the level cap an award gives no level and no heal. */
    @Test
    public void noLevelPastTheCap() throws Exception {
        FieldTest.newGame();
        BattleField hero = BattleField.leader.battleData();
        hero.stats[0] = BattleField.maxLevel;
        // Experience already at the cap's table entry.
        hero.stats[1] = GameData.EXP_TABLE[BattleField.maxLevel];
        // HP set to 1 so that any heal from a level rise would show.
        hero.setClamped(10, 1);
        // -1 means no level was gained.
        assertEquals(-1, hero.addExp(500, 0));
        assertEquals(BattleField.maxLevel, hero.getStat(0));
        assertEquals(1, hero.getStat(10));
    }

    /**
     * Levels set by a script (hero 0's skills unlock at 2: 83, 5: 95, 10: 78): a rise adds only
     * the skills newly unlocked, a fall takes those above and keeps the slots packed.
     */
    @Test
    public void scriptLevelsKeepSkillsPacked() throws Exception {
        FieldTest.newGame();
        BattleField hero = BattleField.leader.battleData();
        int owned = hero.getStat(31);
        // 78 is added by hand first. The rise from 1 to 2 adds 83 and the rise from 2 to 5 adds
        // 95: three more in all.
        hero.addSkill(78);
        hero.updateSkills(2, 1);
        hero.updateSkills(5, 2);
        assertEquals(owned + 3, hero.getStat(31));
        // The fall from 5 to 2 takes 95 and 78 and keeps 83. Adding 95 again puts it straight
        // after 83, with no gap.
        hero.updateSkills(2, 5);
        hero.addSkill(95);
        assertEquals(owned + 2, hero.getStat(31));
        assertEquals(83, hero.getStat(32 + owned));
        assertEquals(95, hero.getStat(33 + owned));
    }
}
