package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class GameStartTest {
    /** Start: the logos, then the start menu; a new game puts the hero on map 0 at its start point. */
    @Test
    public void newGameReachesMapZero() throws Exception {
        GameCanvas canvas = Midp.start();
        assertEquals(AppHost.SCREEN_LOGO, AppHost.currentScreen);
        assertNotNull(AppHost.startLogo);
        // Two logos of LOGO_FRAMES each, then the start menu.
        Midp.frames(canvas, AppHost.LOGO_FRAMES * 2);
        assertEquals(AppHost.SCREEN_MENU, AppHost.currentScreen);
        // Fire on the first line starts a new game.
        Midp.press(canvas, -5);
        assertEquals(AppHost.SCREEN_FIELD, AppHost.currentScreen);
        assertEquals(0, GameMain.currentScene);
        assertNotNull(BattleField.leader);
        assertEquals(program.CMidlet.table.heroKind0, BattleField.leader.getKind());
        assertEquals(MapData.startPoints[0][3], BattleField.leader.getX());
        assertEquals(MapData.startPoints[0][4], BattleField.leader.getY());
    }

    /** A scene whose data is missing ends the load rather than trying it again for ever. */
    @Test(timeout = 10000)
    public void missingSceneEndsTheLoad() throws Exception {
        // Scene 99 has no data. The load must return 110 rather than retry; the 10-second timeout
        // catches a retry loop.
        Midp.start();
        assertEquals(110, GameMain.handleCommand(99, -1));
    }
}
