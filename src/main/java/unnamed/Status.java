package unnamed;

/**
 * <p>Title: Status.java</p>
 * <p>Description: Container class for the status page (screen 18) that scripts open.</p>
 */
public class Status
{
    /**
     * Full-screen pager that shows the page, with confirm and back labels.
     */
    public static ButtonBar buttonBar;
    /**
     * Text id of the page, set by opcodes 1023 and 1025.
     */
    public static int statusParam;
    /**
     * Id that opcode 1025 opens the page with.
     */
    public static int statusId;
    /**
     * True when the page was confirmed; scripts branch on it (1029, 1030) and clear it (1031).
     */
    public static boolean statusActive;
    /**
     * Switches that scripts set and test (opcodes 1044 to 1046); the tables use index 1.
     */
    public static boolean[] statusFlags = new boolean[8];

    /**
     * Lays out the page text of statusParam again in the pager, back on its first page.
     */
    public static void refresh()
    {
        // This uses whatever statusParam holds now and needs buttonBar built first. Call it again
        // after opcode 1023 or 1025 changes the text id.
        buttonBar.setText(GameMain.texts[statusParam], '+');
    }
}
