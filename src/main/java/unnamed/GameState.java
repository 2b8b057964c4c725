package unnamed;

/**
 * <p>Title: GameState.java</p>
 * <p>Description: Container class for game-wide state read by the map, the actors and the item
 * views.</p>
 */
public class GameState
{
    /**
     * While false, the switch actor whose id is specialSwitchId is kept deselected.
     */
    public static boolean specialSwitchEnabled;
    /**
     * The battle view holds the camera: TileMap keeps it on its clamp corner and draws no clouds.
     */
    public static boolean manualCamera;
    /**
     * TileMap fills the view black instead of drawing the actors.
     */
    public static boolean screenBlank;
    /**
     * Animation set whose frames are the item icons of eventTable column 8.
     */
    public static ListPanel iconPainter;

    /**
     * Description of the item at that record offset; column 5 holds its text id.
     */
    public static String itemDesc(int offset)
    {
        // offset is a record's start in eventTable. The value at offset + 5 is used directly as an
        // index into GameMain.texts, so it must be a valid text id.
        return GameMain.texts[GameData.eventTable[offset + 5]];
    }
}
