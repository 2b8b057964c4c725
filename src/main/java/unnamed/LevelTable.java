package unnamed;

/**
 * Per-map tables of the data pack, one entry per map (map 0 and map 1), plus the camp codes. Like
 * GameData, every field is implicitly public, static and final. A class that implements LevelTable
 * (GameMain) can use these names unqualified.
 */
public interface LevelTable {

    /**
     * Camp codes 0 to 3. They are also the hero class ids, so eventTable column 9 and
     * GameMain.matchesFilter use the same numbers, and getMember(0, PLAYER) is the lead hero.
     */
    interface Camp {
        /**
         * These codes double as hero class ids. getMember(0, PLAYER) is the lead hero, so PLAYER
         * must stay 0.
         */
        int PLAYER = 0;
        int ENEMY = 1;
        int ALLY = 2;
        /**
         * The codes run 0 to 3 with no gaps. They match the class numbers that eventTable column 9
         * and GameMain.matchesFilter test.
         */
        int ENEMY_ALLY = 3;
    }

    /**
     * Byte size of each clip in /res/snd, in file order; the file itself holds no sizes. /res/snd
     * starts with a 16-bit clip count (3) and an int that is skipped, then the clips back to back,
     * so each clip must be exactly this long. Clips 0 to 3 are MIDI. Each clip of the pack is a
     * 34-byte format 0 MIDI file: a 14-byte header chunk and a 20-byte track chunk holding a note on,
     * a note off 96 ticks later and the end of track. Clip 0 is the battle music, clips 1 and 2 the
     * music of maps 0 and 1.
     */
    int[] soundSizes = {
            34, 34, 34
    };

    /**
     * Clip played, looping, on each map; a negative value means no music.
     */
    int[] sceneMusic = {
            1, 2
    };

    /**
     * Map names shown in the save slot text.
     */
    String[] sceneNames = {
            "\u6751\u5e84", "\u90ca\u5916"
    };

    /**
     * The map that follows each map; -1 means none.
     */
    int[] nextLevels = {
            -1, -1
    };

    /**
     * Whether clouds are drawn over each map.
     */
    boolean[] cloudyLevels = {
            false, false
    };
}
