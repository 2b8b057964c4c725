package unnamed;

import program.CMidlet;

/**
 * Shared names of the dialogue record tables. stateTables is the one ShortCodeTable, read when
 * this interface is first used; CodeTable takes the portrait numbers of speaker kinds 0 to 4 from
 * it (kindZeroId to kindFourId).
 */
public interface RecordConstants {
    /**
     * This is the object CMidlet.table held when this interface first initialised. A later
     * reassignment of CMidlet.table is not seen here.
     */
    public static final ShortCodeTable stateTables = CMidlet.table;
}
