package unnamed;

import program.CMidlet;

/**
 * <p>Title: MapData.java</p>
 * <p>Description: Start point of each map.</p>
 */
public class MapData
{
    /**
     * One row per map (map 0 and map 1): [0] the map, [1] the leader's kind (heroKind0), [2] its
     * anim (-1 = the template's default), [3] x and [4] y in pixels. Read once, during class
     * initialization, from CMidlet.table.
     */
    public static short[][] startPoints = {
        {0, CMidlet.table.heroKind0, -1, 48, 48},
        {1, CMidlet.table.heroKind0, -1, 48, 48}
    };
}
