package unnamed;

/**
 * Speaker kinds of ParserTable's dialogue records. Id holds the portrait number of each kind,
 * PRIMARY for kind 0 to SENARY for kind 5, the same numbers as Images.
 */
public interface Kinds {

    interface Id {
        /**
         * Kind k is portrait k. Keep these in step with Images.
         */
        int PRIMARY = 0;
        int SECONDARY = 1;
        int TERTIARY = 2;
        int QUATERNARY = 3;
        int QUINARY = 4;
        int SENARY = 5;
    }
}
