package unnamed;

/**
 * Portrait numbers of the speaker kinds in RecordTable's dialogue records: kind k shows portrait k.
 * Kind 2 has a second name for rows that the tables keep apart; the data pack serves both with one
 * portrait, so the two names share a value. The same numbers stand in Kinds.Id and
 * RecordConstants.stateTables.
 */
public interface Images {
    int KIND0_IMAGE = 0;
    int KIND1_IMAGE = 1;
    int KIND2_IMAGE = 2;
    /**
     * This equals KIND2_IMAGE, so both names show portrait 2. Changing only one of them splits the
     * two row kinds.
     */
    int KIND2_ALT_IMAGE = 2;
    int KIND3_IMAGE = 3;
    int KIND4_IMAGE = 4;
    int KIND5_IMAGE = 5;
}
