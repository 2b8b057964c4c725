/*
 * Holds fixed data tables as fields of one interface, which any class reads as GameData.name or by
 * implementing it. No method runs here; all work happens in the field initializers, which the JVM
 * runs once, top to bottom. Since gameConfig is declared first, it is assigned before classStats,
 * eventTable and battleGroups copy its fields into their rows, and apart from those copies every
 * table is literal data. eventTable is a short array, so each gameConfig field it embeds must be
 * of type byte or short, because a non-constant int would not narrow there without a cast.
 */
package unnamed;

import program.CMidlet;

/**
 * Every field here is implicitly public, static and final, whatever modifiers it spells out, so no
 * table reference can be reassigned. Array elements stay writable, though: a store such as
 * colorPalette[0] = x is seen by every reader for the rest of the run, since there is only one
 * copy. If gameConfig holds null when initialization runs, the first gameConfig field read inside
 * classStats throws NullPointerException. The JVM reports that as ExceptionInInitializerError, and
 * any later use of a GameData field then fails with NoClassDefFoundError.
 */
public interface GameData {

    /**
     * Interface initialization runs the first time code reads one of these fields, because none of
     * them is a compile-time constant. At that moment CMidlet.table is copied into gameConfig,
     * and every gameConfig field used below is read and copied into the tables. So appState must
     * already be set up before anything touches GameData. Later changes to appState or its fields
     * never reach gameConfig or the tables. gameConfig is implicitly final, so it keeps whatever
     * reference it got, even null.
     */
    public static final ShortCodeTable gameConfig = CMidlet.table;

    /**
     * Eight byte values, written as two rows of four. They match controlKeys at indices 1 and 3
     * through 7, and differ only at index 0 (1 here, 7 there) and index 2 (3 here, 15 there). The
     * two are separate arrays, so a write into one leaves the other unchanged. Byte literals must
     * stay within -128..127, or the initializer fails to compile without a cast. Reading only this
     * table still runs the whole interface initializer, including every gameConfig read.
     */
    public static final byte[] menuKeys = {
            1, 2, 3, 4,
            20, 21, 32, 33
    };

    /**
     * Seven byte values, strictly ascending from 57 to 111, and none of them also appears in
     * menuKeys, controlKeys or tableBytes. The top value sits 16 below the byte limit of 127. An
     * entry of 128 or more would need a cast and would then wrap to a negative number: (byte) 130
     * is -126. Inserting a value in the middle shifts the index of every value after it.
     */
    public static final byte[] hintBytes = {
            57, 60, 62, 64, 65, 66, 111
    };

    /**
     * Eleven byte values, laid out in groups of 2, 2, 4 and 3, so the groups begin at indices 0,
     * 2, 4 and 8. The value 40 appears twice, at index 7 and at index 10. It shares 4 and 21 with
     * menuKeys, but at different positions: 21 is at index 1 here and index 5 there. The comma
     * after the last value is legal in a Java array initializer and adds no element, so the length
     * stays 11.
     */
    public static final byte[] tableBytes = {
            6, 21,
            10, 4,
            30, 31, 37, 40,
            50, 51, 40,
    };

    /**
     * Eight byte values, laid out in groups of 2, 1, 1 and 4. The last group fills indices 4 to 7
     * with 20, 21, 32 and 33, the same positions and values as in menuKeys. A change meant to hold
     * for both lists must therefore be made in each array. Index 0 holds 7 and index 2 holds 15,
     * and those two places are the only ones where this list differs from menuKeys.
     */
    public static final byte[] controlKeys = {
            7, 2,
            15,
            4,
            20, 21, 32, 33
    };

    /**
     * Six int values in hex, each using only the low 24 bits: 0xFFA903 is 16755971, and its top
     * byte is 0. Unlike the byte and short tables, an int element can take any 32-bit value, so an
     * entry with a nonzero top byte would compile as well. The array reference is final, but an
     * element can be overwritten at run time, and the new value is then what every later reader
     * gets.
     */
    public static int[] colorPalette = {
            0xFFA903, 0x0889F6, 0x276B15, 0x183CCC,
            0xAA17F6, 0xFF0202
    };

    /**
     * 66 rows. Every row shares a 31-value head in which columns 7 and 9 hold the same
     * gameConfig.unitAsset field. Column 30 is 2 in rows 0 to 3; 1 in rows 4 to 20, 64 and 65; and
     * 0 in rows 21 to 63. From row 4 on, column 1 equals the row index and each row ends two
     * values after column 30, for a length of 33. Rows 0 to 3 hold 0 in column 1 and continue with
     * one value followed by pairs whose first numbers ascend. Row 0, for example, continues 83,
     * (5, 95), (10, 78) and so on to (70, 106), for 46 values.
     */
    public static int[][] classStats = {
            {1, 0, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 680, 800, 0, 0, 0, 80, 200, 0, 0, 0, 18, 20, 0, 0, 0, 7, 8, 0, 2, 83, 5, 95, 10, 78, 18, 90, 30, 99, 42, 85, 58, 109, 70, 106},
            {1, 0, 0, 0, 0, 0, 0, gameConfig.unitAsset1, 1, gameConfig.unitAsset1, 0, 0, 640, 960, 0, 0, 0, 100, 320, 0, 0, 0, 15, 16, 0, 0, 0, 2, 8, 0, 2, 93, 8, 100, 15, 86, 25, 101, 36, 80, 45, 103, 58, 104, 65, 82},
            {1, 0, 15, 27, 0, 0, 0, gameConfig.unitAsset2, 2, gameConfig.unitAsset2, 0, 0, 610, 760, 0, 0, 0, 70, 160, 0, 0, 0, 20, 24, 0, 0, 0, 5, 16, 0, 2, 91, 20, 98, 35, 84, 48, 97, 60, 107},
            {1, 0, 22, 0, 0, 0, 0, gameConfig.unitAsset3, 3, gameConfig.unitAsset3, 0, 0, 650, 720, 0, 0, 0, 300, 360, 0, 0, 0, 16, 12, 0, 0, 0, 2, 12, 0, 2, 96, 5, 92, 8, 80, 14, 105, 19, 76, 24, 81, 29, 94, 33, 77, 37, 108, 42, 82, 45, 104},
            {1, 4, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 3, gameConfig.unitAsset0, 0, 0, 400, 160, 0, 0, 0, 0, 160, 0, 0, 0, 20, 40, 0, 0, 0, 3, 0, 0, 1, 0, 0},
            {1, 5, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 2000, 520, 0, 0, 0, 85, 40, 0, 0, 0, 25, 80, 0, 0, 0, 5, 16, 0, 1, 10, 93},
            {1, 6, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 3, gameConfig.unitAsset0, 0, 0, 500, 960, 0, 0, 0, 90, 0, 0, 0, 0, 20, 64, 0, 0, 0, 6, 8, 0, 1, 0, 0},
            {1, 7, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 2500, 160, 0, 0, 0, 100, 0, 0, 0, 0, 60, 40, 0, 0, 0, 15, 8, 0, 1, 10, 96},
            {1, 8, 0, 0, 0, 0, 0, gameConfig.unitAsset2, 2, gameConfig.unitAsset2, 0, 0, 4000, 12000, 0, 0, 0, 0, 0, 0, 0, 0, 150, 40, 0, 0, 0, 12, 8, 0, 1, 0, 0},
            {1, 9, 0, 0, 0, 0, 0, gameConfig.unitAsset2, 2, gameConfig.unitAsset2, 0, 0, 25000, 48000, 0, 0, 0, 0, 0, 0, 0, 0, 280, 48, 0, 0, 0, 20, 8, 0, 1, 20, 101},
            {1, 10, 0, 0, 0, 0, 0, gameConfig.unitAsset2, 2, gameConfig.unitAsset2, 0, 0, 10000, 0, 0, 0, 0, 15, 40, 0, 0, 0, 300, 16, 0, 0, 0, 15, 24, 0, 1, 20, 95},
            {1, 11, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 50000, 120, 0, 0, 0, 15, 40, 0, 0, 0, 450, 80, 0, 0, 0, 25, 16, 0, 1, 20, 87},
            {1, 12, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 3, gameConfig.unitAsset0, 0, 0, 100000, 4000, 0, 0, 0, 1000, 0, 0, 0, 0, 850, 96, 0, 0, 0, 60, 32, 0, 1, 20, 87},
            {1, 13, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 80000, 120, 0, 0, 0, 15, 40, 0, 0, 0, 700, 64, 0, 0, 0, 40, 24, 0, 1, 0, 0},
            {1, 14, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 100000, 120, 0, 0, 0, 15, 40, 0, 0, 0, 850, 0, 0, 0, 0, 65, 0, 0, 1, 0, 0},
            {1, 15, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 80000, 800, 0, 0, 0, 0, 0, 0, 0, 0, 500, 32, 0, 0, 0, 45, 16, 0, 1, 0, 0},
            {1, 16, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 80000, 120, 0, 0, 0, 15, 40, 0, 0, 0, 500, 32, 0, 0, 0, 40, 24, 0, 1, 0, 0},
            {1, 17, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 150000, 64, 0, 0, 0, 0, 0, 0, 0, 0, 950, 32, 0, 0, 0, 60, 24, 0, 1, 0, 0},
            {1, 18, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 100000, 16000, 0, 0, 0, 0, 0, 0, 0, 0, 800, 120, 0, 0, 0, 55, 16, 0, 1, 0, 0},
            {1, 19, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 200000, 480, 0, 0, 0, 0, 0, 0, 0, 0, 1200, 72, 0, 0, 0, 70, 8, 0, 1, 0, 0},
            {1, 20, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 250000, 800, 0, 0, 0, 0, 0, 0, 0, 0, 1500, 64, 0, 0, 0, 70, 8, 0, 1, 0, 0},
            {1, 21, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 300, 1280, 0, 0, 0, 100, 0, 0, 0, 0, 20, 48, 0, 0, 0, 0, 8, 0, 0, 0, 0},
            {1, 22, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 3, gameConfig.unitAsset0, 0, 0, 400, 800, 0, 0, 0, 0, 0, 0, 0, 0, 22, 72, 0, 0, 0, 0, 32, 0, 0, 0, 0},
            {1, 23, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 700, 800, 0, 0, 0, 0, 0, 0, 0, 0, 20, 48, 0, 0, 0, 1, 8, 0, 0, 0, 0},
            {1, 24, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 750, 720, 0, 0, 0, 100, 80, 0, 0, 0, 40, 56, 0, 0, 0, 2, 8, 0, 0, 0, 0},
            {1, 25, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 800, 640, 0, 0, 0, 0, 0, 0, 0, 0, 40, 56, 0, 0, 0, 3, 16, 0, 0, 0, 0},
            {1, 26, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 950, 800, 0, 0, 0, 0, 0, 0, 0, 0, 50, 56, 0, 0, 0, 3, 8, 0, 0, 0, 0},
            {1, 27, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 2500, 1120, 0, 0, 0, 1000, 0, 0, 0, 0, 120, 40, 0, 0, 0, 9, 8, 0, 0, 10, 95},
            {1, 28, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 1800, 880, 0, 0, 0, 500, 0, 0, 0, 0, 110, 48, 0, 0, 0, 7, 8, 0, 0, 10, 137},
            {1, 29, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 3000, 800, 0, 0, 0, 1000, 0, 0, 0, 0, 120, 48, 0, 0, 0, 9, 16, 0, 0, 20, 86},
            {1, 30, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 2500, 800, 0, 0, 0, 500, 0, 0, 0, 0, 95, 64, 0, 0, 0, 7, 8, 0, 0, 20, 139},
            {1, 31, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 2800, 800, 0, 0, 0, 1000, 0, 0, 0, 0, 100, 64, 0, 0, 0, 8, 16, 0, 0, 0, 0},
            {1, 32, 0, 0, 0, 0, 0, gameConfig.unitAsset2, 2, gameConfig.unitAsset2, 0, 0, 3500, 0, 0, 0, 0, 1000, 0, 0, 0, 0, 190, 64, 0, 0, 0, 10, 24, 0, 0, 20, 92},
            {1, 33, 0, 0, 0, 0, 0, gameConfig.unitAsset2, 2, gameConfig.unitAsset2, 0, 0, 3000, 0, 0, 0, 0, 500, 0, 0, 0, 0, 170, 120, 0, 0, 0, 9, 24, 0, 0, 10, 137},
            {1, 34, 0, 0, 0, 0, 0, gameConfig.unitAsset2, 2, gameConfig.unitAsset2, 0, 0, 4000, 0, 0, 0, 0, 500, 0, 0, 0, 0, 210, 64, 0, 0, 0, 10, 24, 0, 0, 20, 91},
            {1, 35, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 4000, 64, 0, 0, 0, 500, 0, 0, 0, 0, 200, 56, 0, 0, 0, 13, 8, 0, 0, 10, 140},
            {1, 36, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 2000, 800, 0, 0, 0, 0, 0, 0, 0, 0, 80, 24, 0, 0, 0, 5, 16, 0, 0, 0, 0},
            {1, 37, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 6000, 72, 0, 0, 0, 1000, 0, 0, 0, 0, 300, 88, 0, 0, 0, 15, 16, 0, 0, 20, 90},
            {1, 38, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 5500, 800, 0, 0, 0, 0, 0, 0, 0, 0, 280, 120, 0, 0, 0, 12, 24, 0, 0, 0, 0},
            {1, 39, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 4500, 1120, 0, 0, 0, 500, 0, 0, 0, 0, 270, 104, 0, 0, 0, 11, 24, 0, 0, 10, 137},
            {1, 40, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 6000, 1120, 0, 0, 0, 1000, 0, 0, 0, 0, 300, 104, 0, 0, 0, 18, 24, 0, 0, 20, 95},
            {1, 41, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 7000, 1200, 0, 0, 0, 1000, 0, 0, 0, 0, 360, 112, 0, 0, 0, 22, 16, 0, 0, 20, 86},
            {1, 42, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 6000, 800, 0, 0, 0, 500, 0, 0, 0, 0, 350, 120, 0, 0, 0, 18, 24, 0, 0, 20, 140},
            {1, 43, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 7500, 880, 0, 0, 0, 0, 0, 0, 0, 0, 370, 104, 0, 0, 0, 21, 16, 0, 0, 0, 0},
            {1, 44, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 8500, 1280, 0, 0, 0, 500, 0, 0, 0, 0, 420, 112, 0, 0, 0, 25, 16, 0, 0, 10, 137},
            {1, 45, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 7500, 0, 0, 0, 0, 500, 0, 0, 0, 0, 480, 16, 0, 0, 0, 24, 24, 0, 0, 10, 138},
            {1, 46, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 9000, 72, 0, 0, 0, 1000, 0, 0, 0, 0, 500, 16, 0, 0, 0, 25, 24, 0, 0, 20, 91},
            {1, 47, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 8000, 1600, 0, 0, 0, 500, 0, 0, 0, 0, 520, 128, 0, 0, 0, 30, 24, 0, 0, 10, 137},
            {1, 48, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 8500, 2000, 0, 0, 0, 1000, 0, 0, 0, 0, 570, 128, 0, 0, 0, 30, 24, 0, 0, 20, 97},
            {1, 49, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 8000, 72, 0, 0, 0, 1000, 0, 0, 0, 0, 550, 16, 0, 0, 0, 35, 24, 0, 0, 20, 92},
            {1, 50, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 10000, 120, 0, 0, 0, 1000, 40, 0, 0, 0, 600, 80, 0, 0, 0, 38, 16, 0, 0, 20, 101},
            {1, 51, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 12000, 800, 0, 0, 0, 1000, 0, 0, 0, 0, 630, 56, 0, 0, 0, 38, 16, 0, 0, 20, 95},
            {1, 52, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 15000, 880, 0, 0, 0, 1000, 0, 0, 0, 0, 680, 64, 0, 0, 0, 35, 8, 0, 0, 20, 138},
            {1, 53, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 9000, 0, 0, 0, 0, 1000, 0, 0, 0, 0, 600, 80, 0, 0, 0, 40, 24, 0, 0, 10, 137},
            {1, 54, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 8000, 1120, 0, 0, 0, 1000, 0, 0, 0, 0, 730, 80, 0, 0, 0, 45, 16, 0, 0, 20, 95},
            {1, 55, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 3, gameConfig.unitAsset0, 0, 0, 9000, 4000, 0, 0, 0, 1000, 0, 0, 0, 0, 700, 104, 0, 0, 0, 40, 32, 0, 0, 20, 95},
            {1, 56, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 8000, 4800, 0, 0, 0, 1000, 0, 0, 0, 0, 400, 120, 0, 0, 0, 40, 24, 0, 0, 20, 84},
            {1, 57, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 9000, 1040, 0, 0, 0, 1000, 0, 0, 0, 0, 350, 120, 0, 0, 0, 30, 16, 0, 0, 20, 100},
            {1, 58, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 15000, 1120, 0, 0, 0, 1000, 0, 0, 0, 0, 750, 104, 0, 0, 0, 40, 16, 0, 0, 20, 138},
            {1, 59, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 10000, 880, 0, 0, 0, 1000, 0, 0, 0, 0, 700, 112, 0, 0, 0, 42, 16, 0, 0, 20, 91},
            {1, 60, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 15000, 16000, 0, 0, 0, 1000, 0, 0, 0, 0, 750, 120, 0, 0, 0, 48, 16, 0, 0, 10, 137},
            {1, 61, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 18000, 16000, 0, 0, 0, 1000, 0, 0, 0, 0, 800, 120, 0, 0, 0, 50, 16, 0, 0, 20, 92},
            {1, 62, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 16000, 16000, 0, 0, 0, 0, 0, 0, 0, 0, 850, 120, 0, 0, 0, 50, 16, 0, 0, 0, 0},
            {1, 63, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 30000, 16000, 0, 0, 0, 1000, 0, 0, 0, 0, 900, 120, 0, 0, 0, 40, 16, 0, 0, 20, 101},
            {1, 64, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 55000, 16000, 0, 0, 0, 0, 0, 0, 0, 0, 999, 120, 0, 0, 0, 99, 16, 0, 1, 0, 0},
            {1, 65, 0, 0, 0, 0, 0, gameConfig.unitAsset0, 0, gameConfig.unitAsset0, 0, 0, 25000, 16000, 0, 0, 0, 0, 0, 0, 0, 0, 800, 120, 0, 0, 0, 50, 16, 0, 1, 0, 0}
    };

    /**
     * 66 rows of short, the same count as classStats. Each row starts with two values, then holds
     * groups of three whose first value is 0 or 15 and whose middle value lies between 51 and 68.
     * Row 20, {30000, 0, 0}, is the one row with a single value after its first two. Row 27 is the
     * only row of 11 values: 300 and 36, then (0, 53, 8), (0, 54, 7) and (0, 58, 12). The largest
     * value, 30000, is below the short limit of 32767.
     */
    public static short[][] dropTables = {
            {10, 15, 0, 51, 14, 15, 55, 32},
            {20, 35, 0, 51, 32},
            {30, 50, 0, 56, 32},
            {40, 55, 0, 51, 14, 15, 55, 32},
            {30, 100, 0, 55, 32, 0, 58, 32},
            {300, 200, 0, 57, 32},
            {200, 100, 0, 68, 32},
            {600, 400, 0, 66, 32},
            {1200, 500, 0, 65, 32},
            {2000, 800, 0, 63, 32, 15, 56, 32},
            {2000, 500, 0, 60, 32},
            {10000, 800, 0, 60, 32},
            {15000, 500, 0, 57, 32},
            {12000, 800, 0, 59, 32},
            {15000, 1000, 0, 57, 32, 0, 61, 32},
            {18000, 1000, 0, 60, 32, 0, 62, 32},
            {20000, 800, 0, 55, 32, 0, 64, 32},
            {23000, 1500, 0, 66, 32, 0, 68, 32},
            {28000, 1500, 0, 56, 32, 0, 61, 32},
            {30000, 2000, 0, 57, 32, 0, 63, 32},
            {30000, 0, 0},
            {20, 20, 0, 54, 10},
            {40, 14, 0, 53, 10},
            {40, 18, 0, 58, 10},
            {60, 20, 0, 67, 14},
            {80, 12, 0, 53, 8},
            {120, 18, 0, 65, 10},
            {300, 36, 0, 53, 8, 0, 54, 7, 0, 58, 12},
            {350, 30, 0, 67, 13},
            {350, 40, 0, 66, 16, 0, 54, 10},
            {300, 46, 0, 58, 8},
            {320, 42, 0, 68, 14},
            {560, 53, 0, 53, 15},
            {480, 57, 0, 54, 15},
            {460, 48, 0, 54, 5, 0, 67, 2},
            {590, 60, 0, 58, 15},
            {280, 63, 0, 58, 12},
            {820, 65, 0, 65, 15},
            {780, 70, 0, 68, 15},
            {720, 58, 0, 53, 10},
            {820, 73, 0, 54, 13},
            {800, 77, 0, 54, 10},
            {760, 70, 0, 66, 17},
            {840, 65, 0, 67, 8},
            {1100, 76, 0, 53, 14},
            {1200, 80, 0, 68, 12},
            {1400, 83, 0, 58, 15},
            {1300, 79, 0, 65, 14},
            {1500, 85, 0, 55, 10},
            {1000, 82, 0, 58, 15},
            {1200, 95, 0, 55, 9},
            {1400, 90, 0, 59, 14},
            {2400, 100, 0, 53, 8},
            {2000, 90, 0, 58, 10, 0, 65, 14},
            {2500, 95, 0, 67, 10, 0, 55, 10},
            {2100, 87, 0, 55, 10, 0, 58, 8},
            {1800, 105, 0, 61, 8},
            {1500, 100, 0, 59, 8},
            {3600, 118, 0, 65, 8},
            {3800, 120, 0, 66, 8, 0, 68, 10},
            {4000, 123, 0, 59, 8},
            {3000, 131, 0, 55, 8},
            {2500, 135, 0, 66, 8},
            {3800, 150, 0, 56, 15},
            {10000, 10000, 0, 56, 15},
            {8000, 500, 0, 66, 8}
    };

    /**
     * 100 short values that never decrease. Below index 15 the steps between neighbours vary (25,
     * 25, 30, 40 and so on). Starting with the step from index 15 to 16, which is 150, each step
     * is 10 larger than the one before, so step k to k+1 equals 150 + 10 × (k − 15). For example,
     * index 30 holds 4360 and index 31 holds 4660, a step of 300. That growth ends at index 59
     * with 17120, which repeats through index 69. Indices 70 to 84 hold 20000 and 85 to 99 hold
     * 30000; any value above 32767 would not fit in short.
     */
    public static short[] EXP_TABLE = {
            0, 25, 50, 80, 120, 150, 180, 210, 250, 320,
            380, 450, 500, 700, 900, 1060, 1210, 1370, 1540, 1720,
            1910, 2110, 2320, 2540, 2770, 3010, 3260, 3520, 3790, 4070,
            4360, 4660, 4970, 5290, 5620, 5960, 6310, 6670, 7040, 7420,
            7810, 8210, 8620, 9040, 9470, 9910, 10360, 10820, 11290, 11770,
            12260, 12760, 13270, 13790, 14320, 14860, 15410, 15970, 16540, 17120,
            17120, 17120, 17120, 17120, 17120, 17120, 17120, 17120, 17120, 17120,
            20000, 20000, 20000, 20000, 20000, 20000, 20000, 20000, 20000, 20000,
            20000, 20000, 20000, 20000, 20000, 30000, 30000, 30000, 30000, 30000,
            30000, 30000, 30000, 30000, 30000, 30000, 30000, 30000, 30000, 30000};

    /**
     * Ten short lists, each strictly ascending with no repeats, with values running from 11 to 68.
     * Several lists share runs. List 6 (54, 55, 56, 58, 59, 61, 63, 65, 66) is also the tail of
     * lists 0, 3, 8 and 9, and list 8 is exactly list 2 followed by list 6. Each list is its own
     * array, so an edit to list 6 does not carry into the others. It has to be repeated wherever
     * the same run should change.
     */
    public static short[][] skillLists = {
            {12, 13, 15, 16, 19, 20, 28, 34, 39, 42, 54, 55, 56, 58, 59, 61, 63, 65, 66},
            {11, 12, 18, 19, 22, 23, 27, 32, 44, 45},
            {12, 19, 22, 23, 27, 33, 38, 41},
            {13, 19, 23, 24, 28, 33, 46, 54, 55, 56, 58, 59, 61, 63, 65, 66},
            {12, 13, 19, 20, 23, 24, 28, 34, 39, 42},
            {14, 20, 21, 24, 25, 29, 35, 40, 43, 47},
            {54, 55, 56, 58, 59, 61, 63, 65, 66},
            {53, 67, 68},
            {12, 19, 22, 23, 27, 33, 38, 41, 54, 55, 56, 58, 59, 61, 63, 65, 66},
            {14, 17, 21, 31, 37, 40, 43, 47, 48, 49, 50, 51, 54, 55, 56, 58, 59, 61, 63, 65, 66}
    };

    // Entries of 13 values each
    public static short[] eventTable = {
            0, 0, 0, 0, -1, -1, 1, 0, -1, 0, 0, 0, 0,
            0, 0, 28, 0, 16, 31, 6, 0, gameConfig.entryIcon1, 0, 20, 20, 40,
            0, 0, 30, 0, 18, 31, 6, 0, gameConfig.entryIcon2, 2, 20, 20, 40,
            0, 0, 7, 0, 20, 17, 0, 0, gameConfig.entryIcon3, 0, 10, 7, 7,
            0, 0, 58, 0, 22, 23, 0, 15000, gameConfig.entryIcon4, 3, 20, 40, 0,
            0, 0, 13, 0, 24, 17, 0, 0, gameConfig.entryIcon5, 0, 10, 13, 15,
            0, 0, 15, 0, 26, 17, 0, 0, gameConfig.entryIcon3, 0, 15, 15, 18,
            0, 0, 45, 0, 28, 17, 0, 0, gameConfig.entryIcon6, 2, 15, 20, 25,
            0, 0, 50, 0, 30, 111, 0, 0, gameConfig.entryIcon7, 0, 30, 20, 0,
            0, 0, 10, 0, 32, 17, 0, 0, gameConfig.entryIcon8, 0, 10, 10, 10,
            0, 0, 60, 0, 34, 19, 0, 15000, gameConfig.entryIcon9, 2, 40, 30, 60,
            0, 0, 2, 0, 35, 17, 0, 200, gameConfig.entryIcon5, 0, 0, 0, 2,
            0, 0, 12, 0, 36, 17, 0, 1000, gameConfig.entryIcon10, 0, 5, 2, 10,
            0, 0, 22, 0, 37, 17, 0, 3000, gameConfig.entryIcon11, 0, 10, 8, 20,
            0, 0, 35, 0, 38, 17, 0, 6000, gameConfig.entryIcon8, 0, 20, 15, 55,
            0, 0, 15, 0, 39, 19, 0, 3000, gameConfig.entryIcon10, 2, 5, 5, 10,
            0, 0, 30, 0, 40, 19, 0, 6000, gameConfig.entryIcon12, 2, 15, 12, 30,
            0, 0, 50, 0, 41, 19, 0, 8000, gameConfig.entryIcon10, 2, 25, 18, 50,
            0, 0, 5, 0, 42, 21, 0, 500, gameConfig.entryIcon13, 1, 10, 5, 5,
            0, 0, 15, 0, 43, 21, 0, 2500, gameConfig.entryIcon13, 1, 20, 10, 10,
            0, 0, 28, 0, 44, 21, 0, 5000, gameConfig.entryIcon13, 1, 20, 14, 32,
            0, 0, 45, 0, 45, 21, 0, 8000, gameConfig.entryIcon13, 1, 20, 20, 50,
            0, 0, 4, 0, 46, 23, 0, 400, gameConfig.entryIcon14, 3, 5, 5, 5,
            0, 0, 21, 0, 47, 23, 0, 3000, gameConfig.entryIcon15, 3, 10, 12, 15,
            0, 0, 32, 0, 48, 23, 0, 6000, gameConfig.entryIcon16, 3, 15, 15, 30,
            0, 0, 44, 0, 49, 23, 0, 8000, gameConfig.entryIcon16, 3, 20, 20, 45,
            0, 0, 0, 2, 50, 25, 1, 200, gameConfig.entryIcon17, 4, 0, 0, 3,
            0, 0, 0, 8, 51, 25, 1, 1000, gameConfig.entryIcon18, 4, 0, 0, 12,
            0, 0, 0, 15, 52, 25, 1, 3000, gameConfig.entryIcon19, 4, 0, 0, 28,
            0, 0, 0, 24, 53, 25, 1, 5000, gameConfig.entryIcon20, 4, 10, 10, 55,
            0, 0, 0, 46, 54, 21, 1, 10000, gameConfig.entryIcon21, 2, 5, 20, 65,
            0, 0, 0, 69, 55, 25, 1, 15000, gameConfig.entryIcon19, 4, 10, 20, 0,
            0, 0, 0, 2, 56, 27, 1, 200, gameConfig.entryIcon22, 5, 0, 0, 4,
            0, 0, 0, 7, 57, 27, 1, 1000, gameConfig.entryIcon23, 5, 0, 0, 13,
            0, 0, 0, 14, 58, 27, 1, 2500, gameConfig.entryIcon22, 5, 0, 0, 30,
            0, 0, 0, 23, 59, 27, 1, 4000, gameConfig.entryIcon22, 5, 0, 0, 50,
            0, 0, 0, 40, 60, 27, 1, 10000, gameConfig.entryIcon24, 5, 5, 10, 65,
            0, 0, 0, 55, 61, 27, 1, 15000, gameConfig.entryIcon25, 5, 5, 20, 0,
            0, 0, 0, 10, 62, 25, 3, 2000, gameConfig.entryIcon26, 4, 0, 0, 15,
            0, 0, 0, 25, 63, 25, 3, 5000, gameConfig.entryIcon26, 4, 5, 5, 35,
            0, 0, 0, 45, 64, 25, 3, 8000, gameConfig.entryIcon26, 4, 5, 10, 60,
            0, 0, 0, 12, 65, 27, 3, 2500, gameConfig.entryIcon27, 5, 0, 0, 15,
            0, 0, 0, 34, 66, 27, 3, 5000, gameConfig.entryIcon26, 5, 5, 5, 35,
            0, 0, 0, 47, 67, 27, 3, 8000, gameConfig.entryIcon26, 5, 5, 10, 55,
            0, 0, 5, 0, 68, 29, 2, 2000, gameConfig.entryIcon28, 6, 0, 0, 0,
            0, 0, 8, 0, 69, 29, 2, 3500, gameConfig.entryIcon29, 6, 0, 0, 0,
            0, 0, 0, 10, 70, 29, 2, 5000, gameConfig.entryIcon18, 6, 10, 10, 0,
            0, 0, 20, 0, 71, 29, 2, 10000, gameConfig.entryIcon6, 6, 15, 20, 0,
            0, 0, 10, 5, 72, 29, 2, 8000, gameConfig.entryIcon30, 6, 5, 5, 0,
            0, 0, 5, 10, 73, 29, 2, 8000, gameConfig.entryIcon30, 6, 5, 5, 0,
            0, 0, 20, 15, 74, 29, 2, 15000, gameConfig.entryIcon30, 6, 20, 20, 0,
            0, 0, 15, 20, 75, 29, 2, 15000, gameConfig.entryIcon30, 6, 10, 10, 0,
            0, 0, 5, 5, 76, 77, 6, 0, gameConfig.entryIcon30, 6, 5, 10, 0,
            5, 0, 0, 0, 78, 79, 5, 50, gameConfig.entryIcon31, 0, 0, 0, 0,
            20, 0, 200, 0, 80, 81, 5, 100, gameConfig.entryIcon32, 0, 0, 0, 0,
            40, 0, 500, 0, 82, 83, 5, 500, gameConfig.entryIcon33, 0, 0, 0, 0,
            70, 0, 0, 0, 84, 85, 5, 1000, gameConfig.entryIcon34, 0, 0, 0, 0,
            100, 0, 0, 0, 86, 87, 5, 2000, gameConfig.entryIcon35, 0, 0, 0, 0,
            0, 20, 0, 100, 88, 89, 5, 200, gameConfig.entryIcon36, 0, 0, 0, 0,
            0, 50, 0, 400, 90, 91, 5, 1000, gameConfig.entryIcon37, 0, 0, 0, 0,
            0, 100, 0, 0, 92, 93, 5, 3000, gameConfig.entryIcon38, 0, 0, 0, 0,
            50, 50, 0, 0, 94, 95, 5, 2500, gameConfig.entryIcon39, 0, 0, 0, 0,
            100, 100, 0, 0, 96, 97, 5, 4000, gameConfig.entryIcon40, 0, 0, 0, 0,
            0, 0, 0, 0, 98, 99, 5, 1500, gameConfig.entryIcon41, 0, 1, 0, 0,
            0, 0, 0, 0, 100, 101, 5, 2500, gameConfig.entryIcon42, 0, 1, 0, 0,
            0, 0, 0, 0, 102, 103, 5, 300, gameConfig.entryIcon43, 0, 2, 0, 0,
            0, 0, 0, 0, 104, 105, 5, 500, gameConfig.entryIcon44, 0, 3, 0, 0,
            0, 5, 0, 0, 106, 107, 5, 100, gameConfig.entryIcon45, 0, 0, 0, 0,
            0, 7, 0, 0, 108, 109, 5, 150, gameConfig.entryIcon46, 0, 0, 0, 0,
            0, 0, 1000, 0, 110, 111, 0, 0, gameConfig.entryIcon7, 0, 50, 100, 0,
            0, 0, 70, 0, 112, 113, 0, 0, gameConfig.entryIcon3, 0, 20, 80, 0,
            0, 0, 10, 10, 114, 115, 2, 0, gameConfig.entryIcon30, 0, 5, 20, 0,
            0, 0, 25, 25, 116, 117, 2, 0, gameConfig.entryIcon30, 0, 10, 20, 0,
            0, 0, 50, 50, 118, 119, 2, 0, gameConfig.entryIcon30, 0, 20, 50, 0,
            0, 0, 70, 0, 120, 121, 0, 0, gameConfig.entryIcon3, 0, 20, 70, 0,
            0, 0, 80, 0, 122, 123, 0, 0, gameConfig.entryIcon3, 0, 30, 80, 0,
            0, 1, gameConfig.entrySheet1, 0, 141, 0, -2, 200, gameConfig.entryIcon47, 0, 0, 1, 1,
            0, 1, gameConfig.entrySheet2, gameConfig.entryFrame1, 143, 0, -2, 200, gameConfig.entryIcon47, 0, 0, 2, 1,
            30, 0, gameConfig.entrySheet1, 6, 145, 0, -1, 100, gameConfig.entryIcon47, 500, 0, 0, 0,
            20, 0, gameConfig.entrySheet1, 5, 147, 0, -1, 50, gameConfig.entryIcon47, 200, 0, 0, 0,
            50, 0, gameConfig.entrySheet1, 6, 149, 0, -1, 180, gameConfig.entryIcon47, 500, 0, 0, 0,
            50, 0, gameConfig.entrySheet1, 6, 151, 0, -2, 250, gameConfig.entryIcon47, 500, 0, 0, 0,
            70, 0, gameConfig.entrySheet1, 7, 153, 0, -2, 350, gameConfig.entryIcon47, 1000, 0, 0, 0,
            -120, 0, gameConfig.entrySheet3, gameConfig.entryFrame2, 155, 0, -1, 60, gameConfig.entryIcon6, 0, 0, 0, 0,
            -260, 2, gameConfig.entrySheet4, gameConfig.entryFrame3, 157, 0, -1, 180, gameConfig.entryIcon6, 0, 0, 0, 0,
            -310, 2, gameConfig.entrySheet5, gameConfig.entryFrame4, 159, 0, -1, 240, gameConfig.entryIcon6, 0, 0, 0, 0,
            -200, 2, gameConfig.entrySheet5, gameConfig.entryFrame5, 161, 0, -1, 150, gameConfig.entryIcon6, 0, 0, 0, 0,
            -380, 5, gameConfig.entrySheet5, gameConfig.entryFrame6, 163, 0, -1, 250, gameConfig.entryIcon6, 0, 0, 0, 0,
            -250, 3, gameConfig.entrySheet5, gameConfig.entryFrame7, 165, 0, -1, 180, gameConfig.entryIcon6, 0, 0, 0, 0,
            -460, 2, gameConfig.entrySheet5, gameConfig.entryFrame8, 167, 0, -1, 350, gameConfig.entryIcon6, 0, 0, 0, 0,
            -180, 2, gameConfig.entrySheet5, gameConfig.entryFrame9, 169, 0, -1, 130, gameConfig.entryIcon6, 0, 0, 0, 0,
            -150, 0, gameConfig.entrySheet3, gameConfig.entryFrame2, 171, 3, -1, 120, gameConfig.entryIcon6, 0, 15, 4, 2,
            -150, 4, gameConfig.entrySheet4, gameConfig.entryFrame10, 173, 0, -1, 100, gameConfig.entryIcon6, 0, 0, 0, 0,
            -120, 2, gameConfig.entrySheet6, gameConfig.entryFrame11, 175, 0, -1, 60, gameConfig.entryIcon6, 0, 0, 0, 0,
            -340, 3, gameConfig.entrySheet4, gameConfig.entryFrame12, 177, 0, -1, 230, gameConfig.entryIcon6, 0, 0, 0, 0,
            -150, 2, gameConfig.entrySheet4, gameConfig.entryFrame13, 179, 0, -1, 80, gameConfig.entryIcon6, 0, 0, 0, 0,
            -120, 2, gameConfig.entrySheet4, gameConfig.entryFrame3, 181, 3, -2, 100, gameConfig.entryIcon6, 0, 10, 3, 2,
            -240, 1, gameConfig.entrySheet6, gameConfig.entryFrame14, 183, 0, -2, 250, gameConfig.entryIcon6, 0, 0, 0, 0,
            -150, 2, gameConfig.entrySheet3, gameConfig.entryFrame15, 185, 0, -2, 180, gameConfig.entryIcon6, 0, 10, 3, 2,
            -180, 4, gameConfig.entrySheet4, gameConfig.entryFrame16, 187, 0, -2, 210, gameConfig.entryIcon6, 0, 0, 0, 0,
            -150, 5, gameConfig.entrySheet6, gameConfig.entryFrame17, 189, 3, -2, 180, gameConfig.entryIcon6, 0, 10, 4, 2,
            -220, 5, gameConfig.entrySheet6, gameConfig.entryFrame18, 191, 3, -2, 210, gameConfig.entryIcon6, 0, 10, 4, 2,
            -230, 4, gameConfig.entrySheet4, gameConfig.entryFrame10, 193, 0, -2, 230, gameConfig.entryIcon6, 0, 0, 0, 0,
            -300, 5, gameConfig.entrySheet6, gameConfig.entryFrame19, 195, 3, -2, 300, gameConfig.entryIcon6, 0, 15, 4, 2,
            -400, 5, gameConfig.entrySheet6, gameConfig.entryFrame17, 197, 3, -2, 380, gameConfig.entryIcon6, 0, 20, 4, 2,
            -280, 3, gameConfig.entrySheet4, gameConfig.entryFrame12, 199, 3, -2, 270, gameConfig.entryIcon6, 0, 10, 3, 2,
            -500, 3, gameConfig.entrySheet5, gameConfig.entryFrame20, 201, 0, -1, 400, gameConfig.entryIcon6, 0, 0, 0, 0,
            -550, 2, gameConfig.entrySheet6, gameConfig.entryFrame21, 203, 0, -1, 420, gameConfig.entryIcon6, 0, 0, 0, 0,
            -380, 2, gameConfig.entrySheet4, gameConfig.entryFrame3, 205, 0, -1, 300, gameConfig.entryIcon6, 0, 0, 0, 0,
            -370, 5, gameConfig.entrySheet4, gameConfig.entryFrame22, 207, 0, -1, 300, gameConfig.entryIcon6, 0, 0, 0, 0,
            -450, 4, gameConfig.entrySheet5, gameConfig.entryFrame23, 209, 3, -1, 370, gameConfig.entryIcon6, 0, 15, 3, 2,
            -600, 3, gameConfig.entrySheet5, gameConfig.entryFrame5, 211, 0, -1, 700, gameConfig.entryIcon6, 0, 0, 0, 0,
            50, 0, 0, 0, 132, 29, 5, 1500, gameConfig.entryIcon48, 0, 0, 0, 0,
            100, 0, 0, 0, 133, 29, 5, 3000, gameConfig.entryIcon49, 0, 0, 0, 0,
            0, 50, 0, 0, 134, 29, 5, 2000, gameConfig.entryIcon31, 0, 0, 0, 0,
            0, 100, 0, 0, 135, 29, 5, 4000, gameConfig.entryIcon49, 0, 0, 0, 0,
            50, 50, 0, 0, 136, 29, 5, 3000, gameConfig.entryIcon33, 0, 0, 0, 0,
            100, 100, 0, 0, 137, 29, 5, 5000, gameConfig.entryIcon33, 0, 0, 0, 0,
            0, 0, 0, 0, 138, 29, 5, 300, gameConfig.entryIcon50, 0, 2, 0, 0,
            0, 0, 0, 0, 139, 29, 5, 500, gameConfig.entryIcon23, 0, 3, 0, 0,
            0, 0, 0, 0, 225, 226, 6, 0, gameConfig.entryIcon50, 0, 0, 0, 0,
            0, 0, 0, 0, 213, 214, 6, 0, gameConfig.entryIcon49, 0, 0, 0, 0,
            0, 0, 0, 0, 215, 216, 6, 0, gameConfig.entryIcon51, 0, 0, 0, 0,
            0, 0, 0, 30, 126, 29, 1, 0, gameConfig.entryIcon21, 6, 0, 0, 0,
            0, 0, 30, 0, 127, 29, 0, 0, gameConfig.entryIcon6, 6, 0, 0, 0,
            0, 0, 0, 30, 128, 29, 3, 0, gameConfig.entryIcon26, 6, 0, 0, 0,
            0, 0, 20, 10, 129, 29, 2, 0, gameConfig.entryIcon18, 6, 10, 10, 0,
            0, 0, 10, 20, 130, 29, 2, 0, gameConfig.entryIcon18, 6, 10, 10, 0,
            0, 0, 15, 15, 131, 29, 3, 0, gameConfig.entryIcon18, 6, 10, 10, 0,
            0, 0, 0, 0, 217, 218, 6, 0, gameConfig.entryIcon48, 0, 0, 0, 0,
            0, 0, 0, 0, 219, 220, 6, 0, gameConfig.entryIcon52, 0, 0, 0, 0,
            0, 0, 0, 0, 221, 222, 6, 0, gameConfig.entryIcon53, 0, 0, 0, 0,
            0, 0, 55, 0, 125, 17, 0, 15000, gameConfig.entryIcon3, 0, 20, 15, 0,
            0, 0, 5, 5, 223, 224, 2, 10000, gameConfig.entryIcon54, 0, 0, 0, 0,
            0, 0, 0, 0, 227, 228, 6, 0, gameConfig.entryIcon48, 0, 0, 0, 0,
            0, 0, 0, 0, 229, 230, 6, 0, gameConfig.entryIcon53, 0, 0, 0, 0,
            0, 0, 20, 20, 231, 232, 2, 0, gameConfig.entryIcon48, 6, 0, 0, 0,
            -120, 0, gameConfig.entrySheet1, 2, 181, 3, -1, 120, gameConfig.entryIcon6, 0, 80, 3, 2,
            -120, 0, gameConfig.entrySheet1, 2, 181, 3, -2, 120, gameConfig.entryIcon6, 0, 80, 3, 2,
            -150, 0, gameConfig.entrySheet7, 0, 189, 3, -1, 100, gameConfig.entryIcon6, 0, 20, 4, 2,
            -150, 0, gameConfig.entrySheet7, 0, 189, 3, -2, 100, gameConfig.entryIcon6, 0, 20, 4, 2,
            0, 0, 35, 0, 124, 19, 0, 7000, gameConfig.entryIcon10, 2, 25, 18, 40,
            0, 0, 25, 0, 140, 17, 0, 5000, gameConfig.entryIcon3, 0, 20, 15, 30};

    /**
     * 98 int ids in strictly ascending order, with gaps. The list opens 3, 5, 7, 12, then 14 to
     * 16, 24 to 29, 31 and 32, 61, 79 to 87, 92 to 95 and 99. From 109 to 167 every id is present,
     * and after that come 170, 173 to 177, 179, 183 and 184. A new id placed out of order would
     * break that ascending order.
     */
    public static int[] flagIds = {
            3, 5, 7,
            12, 14, 15, 16,
            24, 25, 26, 27, 28, 29, 31, 32,
            61,
            79, 80, 81,
            82, 83, 84, 85, 86, 87,
            92, 93, 94, 95,
            99, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120,
            121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133,
            134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146,
            147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159,
            160, 161, 162, 163, 164, 165, 166, 167, 170, 173, 174, 175, 176,
            177, 179, 183, 184};

    /**
     * One path, held in an array so that more paths can be appended. The leading slash is the form
     * that Class.getResourceAsStream resolves from the root of the classpath rather than from the
     * calling class's package. Neither the blank line before the entry nor the trailing comma adds
     * anything to the array.
     */
    public static String[] imagePaths = {

            "/res/cg.png",
    };

    /**
     * 24 strings written with Unicode escapes, which the Java compiler turns into characters
     * before parsing, so the values do not depend on the source file's encoding. Within each
     * string, the + character recurs between runs of text: singly, doubled, or with a space
     * between two of them. String 1 begins with a space before its first +, while the other 23
     * begin with +. The strings are constants, but the array slots are writable, so replacing an
     * element at run time changes it for every reader.
     */
    public static String[] storyText = {

            "+\u4e1c\u6c49\u672b\u5e74+\u8463\u5353\u631f\u5929\u5b50\u4ee5\u4ee4\u8bf8\u4faf+\u4e3a\u907f\u5341\u516b\u8def\u8bf8\u4faf+\u706b\u70e7\u6d1b\u9633\u8fc1\u90fd\u957f\u5b89+\u767e\u59d3\u6028\u58f0\u8f7d\u9053++\u53f8\u5f92\u738b\u5141\u5de7\u65bd\u8fde\u73af+\u4ee4\u5415\u5e03\u8bdb\u6740\u4e86\u8463\u5353+\u7136\u800c\u2026\u2026+\u674e\u5095\u90ed\u6c5c\u542c\u53d6\u8d3e\u8be9\u4e4b\u8a00+\u518d\u72af\u957f\u5b89+\u5185\u4e71\u518d\u6b21\u56db\u8d77+\u5b98\u6e21\u4e4b\u6218\u540e+\u66f9\u64cd\u5e73\u5b9a\u4e86\u5317\u65b9+\u9b54\u754c\u7684\u4ec6\u4eba+\u5f00\u59cb\u4e0d\u65ad\u5730\u6311\u8d77\u6218\u4e89+\u4e3a\u7684\u662f\u5524\u9192\u6c89\u7761\u7684\u5929\u9b54+\u4eba\u95f4\u623e\u6c14\u65e5\u76db+\u4e3a\u4e86\u963b\u6b62\u9b54\u754c\u7684\u91ce\u5fc3+\u5929\u9b54\u7684\u5bbf\u654c+\u6b66\u5fb7\u661f\u541b+\u4e5f\u5f00\u59cb\u6709\u6240\u884c\u52a8\u2026\u2026++++++",
            " +\u7d2b\u7535\u6e05\u971c\u5288\u7687\u571f+\u9738\u4e1a\u672a\u6210\u7a7a\u60c6\u6005+\u4e71\u4e16\u7eb7\u7eb7\u8d77\u60ca\u6f9c+\u72fc\u70df\u6eda\u6eda\u6d8c\u8fb9\u5173+\u6a2a\u5200\u51b7\u5bf9\u5929\u4e0b\u8c6a\u6770+\u7b56\u9a6c\u7b11\u95ee\u5929+\u5948\u4f55\u7adf\u8584\u989c+\u4e7e\u5764\u672a\u5b9a\u8eab\u5148\u6b7b+\u7a7a\u7559\u4e07\u53e4\u82f1\u96c4\u6068+\u57cb\u9aa8\u4ed6\u4e61\u2026\u2026+++++++",
            "+\u626c\u5dde\u592a\u5b88\u6587\u94a6\u6709\u4e00\u5b50+\u540d\u4e3a\u6587\u9e2f+\u4ed6\u81ea\u5e7c\u504f\u597d\u4e60\u6b66+\u5341\u4e94\u5c81\u7684\u4e00\u5929+\u4ed6\u68a6\u5230\u4e86\u4e00\u4f4d\u767d\u8863\u8001\u4eba+\u6307\u5f15\u4ed6\u6765\u5230\u5e38\u5c71\u7684\u592a\u7384\u5cf0+\u5343\u91cc\u7684\u884c\u7a0b+\u5e26\u7740\u4e00\u7247\u8d64\u8bda+\u7ecf\u8fc7\u4e86\u4e09\u5929\u4e09\u591c+\u5c11\u5e74\u7ec8\u4e8e\u767b\u4e0a\u4e86\u5c71\u9876++++++++++",
            "+\u4e4b\u540e\u7684\u4fee\u884c++\u6587\u9e2f\u51ed\u7740\u5929\u8d4b++\u5c06\u8d75\u4e91\u6240\u6559\u6b66\u827a\u5c3d\u6570\u5b66\u4f1a++\u5149\u9634\u4f3c\u7bad++\u4e09\u5e74\u7684\u4fee\u884c\u8f6c\u773c\u8fc7\u53bb++++++",
            "+\u65f6\u503c\u4e09\u56fd++\u80fd\u591f\u624b\u63e1\u5929\u4e0b\u7684++\u662f\u9b4f\u56fd\u7684\u66f9\u64cd++\u4ee5\u53ca\u4ed6\u6240\u7edf\u9886\u7684++\u9b54\u754c\u519b\u961f++\u4f46\u662f\u66f9\u64cd\u6b7b\u540e++\u9b4f\u56fd\u88ab\u6614\u65e5\u662f\u66f9\u64cd\u91cd\u81e3\u7684++\u53f8\u9a6c\u61ff\u53d6\u4ee3++\u8df5\u8e0f\u7740\u4eba\u4eec\u7684\u9b54\u754c\u519b\u961f++\u4e5f\u968f\u7740\u66f9\u64cd\u7684\u6b7b++\u6162\u6162\u6d88\u5931\u4e86++ ++ ++\u5929\u4e0b\u5e73\u7a33\u7684\u5230\u6765++\u6ca1\u6709\u4eba\u613f\u610f\u63d0\u8d77\u5f80\u4e8b\u2026\u2026++ ++ ++ ++\u4f46\u662f\u2026\u2026++\u5609\u5e73\u4e09\u5e74++\u5929\u5730\u51fa\u73b0\u4e86\u5f02\u53d8++ ++\u5404\u5730\u90fd\u51fa\u73b0\u4e86\u7a81\u5982\u5176\u6765\u7684\u707e\u5bb3++\u5728\u8fd9\u4e2a\u4e71\u4e16\u4e2d++\u53f8\u9a6c\u61ff\u518d\u6b21\u6709\u6240\u884c\u52a8++\u4e0e\u6b64\u540c\u65f6++\u7531\u592a\u7384\u5cf0\u5b66\u827a\u56de\u6765\u7684\u5c11\u5e74++\u4ece\u6b64\u8e0f\u4e0a\u4e86\u547d\u8fd0\u7684\u65c5\u7a0b\u2026\u2026++ ++ ++ ++ ++ ++ +",
            "+\u81ea\u6b64++\u56db\u5904\u70e7\u6bc1\u7d2b\u9e22\u82b1\u7684\u8d24\u9690\u6751\u5c11\u5e74++\u5728\u4eba\u4eec\u4e4b\u95f4\u4f20\u5f00\u4e86++ ++\u800c\u4f20\u8a00\u8d8a\u4f20\u8d8a\u79bb\u8c31++\u6709\u4eba\u8bf4\u7d2b\u708e\u4e4b\u9b3c\u662f\u9634\u754c\u6076\u9b3c++\u5230\u5904\u70e7\u6740\u62a2\u63a0\u65e0\u6076\u4e0d\u4f5c++ ++\u6b63\u662f\u8fd9\u6837\u4e00\u4e2a\u8c23\u8a00++\u88ab\u4e00\u4f4d\u5c11\u5973\u542c\u8fdb\u8033\u91cc++\u5b64\u8eab\u4e00\u4eba\u6765\u5230\u8d24\u9690\u6751++ ++ ++ ++ +",
            "+\u8fd9\u4e00\u591c\u5f02\u5e38\u7684\u5b81\u9759++\u8ba9\u4eba\u4e45\u4e45\u4e0d\u80fd\u5165\u7720++\u662d\u59ec\u5728\u6811\u4e0b\u6765\u56de\u8e31\u6b65++ ++\u6700\u540e++\u72ec\u81ea\u5411\u7740\u6751\u5317\u7684\u7af9\u6797\u8d70\u53bb++\u5bdf\u89c9\u5230\u662d\u59ec\u53cd\u5e38\u7684\u7504\u9896++\u9759\u9759\u7684\u8ddf\u5728\u5979\u8eab\u540e++ ++ ++ ++ +",
            "+\u4e86\u5374\u4e86\u5fc3\u4e2d\u5f80\u4e8b++\u6325\u522b\u4e86\u743c\u697c\u7389\u5b87++\u9611\u73ca\u706f\u706b\u4e1b\u91cc++\u662f\u8c01\u7ec6\u8bed\u53ee\u549b++\u68a6\u65ad\u6b8b\u9633\u659c\u96fe\u91cc++ ++ ++\u629a\u7434\u65e0\u4eba\u662f\u77e5\u97f3++\u6028\u6b4c\u6df1\u58f0\u8c01\u613f\u542c++\u5170\u624b\u8f7b\u6512\u7f57\u7d20++\u72ec\u4e0a\u5b64\u821f\u98d8\u96f6++ ++ ++\u5bd2\u96c1\u9635\u9635\u4f34\u6b4c\u884c++\u78a7\u6c34\u6e05\u6cd3\u5174\u6d9f\u6f2a++\u91d1\u6ce2\u8361\u6f3e\u7389\u788e\u7cbc\u7cbc++\u5982\u68a6\u4f3c\u5e7b~\u4ea6\u771f\u82e5\u9192++\u6b64\u60c5\u7ef5\u7ef5\u65e0\u7edd\u671f++\u65e0\u8bed......++ ++ ++\u5929\u6daf\u54ab\u5c3a\u96be\u76f8\u805a++ ++ ++ ++ +",
            "+\u5c31\u8fd9\u6837++\u5208\u9f99\u8c37\u7684\u4fee\u884c++\u4e0d\u65ad\u63d0\u5347\u4e24\u4eba\u7684\u80fd\u529b++\u4e86\u89e3\u4e86\u81ea\u5df1\u7684\u5bb6\u65cf++\u5cb3\u7433\u7684\u773c\u795e\u8d8a\u52a0\u9510\u5229++\u90a3\u662f\u590d\u4ec7\u7684\u773c\u795e++\u5f02\u5e38\u7684\u6267\u7740\u548c\u575a\u5b9a++\u8f6c\u773c\u95f4++\u534a\u6708\u7684\u65f6\u95f4\u5c31\u8fd9\u6837\u8fc7\u53bb++ ++ ++ +",
            "+\u751f\u4e0e\u6b7b++\u6289\u62e9\u5df2\u4e0d\u518d\u91cd\u8981++\u91cd\u8981\u7684\u662f++\u4f60\u5728\u6211\u8eab\u8fb9++\u4ed6\u7684\u6e29\u6696\u2026\u2026++\u878d\u5316\u4e86\u4e00\u76f4\u4ee5\u6765\u51b0\u51b7++\u7ecf\u5386\u4e86\u79cd\u79cd\u8003\u9a8c++\u4ed6\u4eec\u7ec8\u4e8e\u8d70\u5728\u4e86\u4e00\u8d77++ ++ ++ ++ +",
            "+\u5c31\u8fd9\u6837++\u6587\u9e2f\u5e26\u7740\u7504\u9896\u548c\u5cb3\u7433\u4e24\u4eba++\u56de\u5230\u4e86\u8346\u5dde\u81ea\u5df1\u7684\u5e9c\u90b8++ ++\u4e09\u5e74\u4e0d\u89c1++\u7236\u5b50\u518d\u6b21\u91cd\u9022++\u6587\u94a6\u559c\u6781\u800c\u6ce3++ ++\u7d2b\u9e22\u82b1\u79cd\u7834\u574f\u4e86++\u9b54\u5175\u4e5f\u5728\u4eba\u4eec\u7684\u89c6\u91ce\u91cc\u6e10\u6e10\u6d88\u5931++\u4ee4\u4eba\u4e0d\u5b89\u7684\u5e73\u9759++ ++\u5c31\u8fd9\u6837++\u534a\u5e74\u7684\u65f6\u95f4\u8fc7\u53bb\u4e86\u2026\u2026++ ++ +",
            "+\u4e00\u4ee3\u4f73\u4eba++\u8bb2\u8ff0\u7740\u52a8\u4eba\u7684\u6545\u4e8b++\u8bf4\u5230\u60b2\u82e6\u65f6++\u5982\u6ce3\u5982\u8bc9++\u6574\u4e2a\u5ba2\u6808\u65e0\u4eba\u4e0d\u60b2++\u65e0\u4eba\u4e0d\u6078++\u5728\u7247\u7247\u53eb\u597d\u58f0\u4e2d +\u65f6\u95f4\u5f88\u5feb\u5c31\u8fc7\u53bb\u4e86++ ++ ++ ++ +",
            "+\u674e\u6708\u5ca9\u633a\u7740\u6c89\u91cd\u7684\u8eab\u4f53++\u5f3a\u884c\u6253\u51fa\u4e86\u98ce\u96f7\u65a9\u548c\u4e0f\u864e\u65a9++\u6700\u540e\u5c06\u621f\u63d2\u5730++\u76f4\u7acb\u7740\u8eab\u8eaf\u6b7b\u53bb\u4e86++ ++ ++ +",
            "+\u7d2b\u7535\u6e05\u971c\u5408\u4e8c\u4e3a\u4e00++\u6df7\u6c8c\u4e4b\u5251\u518d\u4e34\u4eba\u95f4++\u4e5f\u9884\u793a\u7740\u6700\u540e\u7684\u51b3\u6218\u5c06\u8981\u6765\u4e34++ ++\u9b4f\u5609\u5e73\u516d\u5e74++\u53f8\u9a6c\u61ff\u5e9f\u9b4f\u5e1d\u66f9\u82b3++\u6539\u7acb\u5341\u4e8c\u5c81\u7684\u66f9\u9ae6\u4e3a\u5e1d++\u6539\u5143\u201c\u6b63\u5143\u201d++\u66f9\u9ae6\u5e74\u5e7c++\u53ea\u662f\u4e00\u4e2a\u5080\u5121++\u5b9e\u6743\u5219\u7531\u53f8\u9a6c\u61ff\u6240\u64cd\u63a7\u7740++\u6587\u94a6\u987f\u751f\u53cd\u53f8\u9a6c\u61ff\u4e4b\u5fc3++\u4f46\u6d88\u606f\u5e76\u672a\u4f20\u51fa++\u53f8\u9a6c\u61ff\u5374\u4ee5\u4eb2\u5e05\u5927\u519b++\u4e8c\u5341\u4e07\u5175\u9a6c++\u6d69\u6d69\u8361\u8361++\u6740\u5230\u4e86\u8346\u5dde\u57ce\u5916++ ++ ++ ++ ++ +",
            "+\u9b4f\u519b\u4e00\u8f6e\u63a5\u4e00\u8f6e\u7684\u8ffd\u5175++\u7686\u88ab\u4e24\u4eba\u4e00\u4e00\u51fb\u9000++\u8ffd\u5175\u8d25\u800c\u590d\u56de++\u4e24\u4eba\u51b2\u5f00\u9b4f\u5175++\u671b\u5357\u800c\u8d70++\u4e0e\u6587\u94a6\u4e8e\u534e\u5bb9\u9053\u4e1c\u5357\u53e3\u4f1a\u5408++ ++ ++ ++ ++ +",
            "+\u8270\u82e6\u7684\u594b\u6218++\u7ec8\u4e8e\u5c06\u5929\u9b54\u5c01\u5370\u5728\u65e0\u6781\u7a7a\u95f4\u91cc++\u75b2\u60eb\u7684\u4f17\u4eba\u7686\u5012\u5730\u4e0d\u8d77++\u5e76\u5931\u53bb\u4e86\u610f\u8bc6++\u53ea\u6709\u6587\u9e2f\u8fd8\u5f3a\u6491\u7740\u8eab\u4f53\u4e0d\u8ba9\u81ea\u5df1\u5012\u4e0b++\u7136\u800c\u2026\u2026++\u4ed6\u610f\u8bc6\u5230\u4e00\u5207\u5e76\u6ca1\u6709\u7ed3\u675f++\u65e0\u6781\u4e4b\u95e8\u5e76\u6ca1\u6709\u5c01\u95ed\u4e0a++\u53ea\u8981\u8fd9\u6247\u95e8\u4e00\u65e5\u6ca1\u6709\u5408\u4e0a++\u5929\u9b54\u4fbf\u6709\u518d\u6b21\u590d\u82cf\u7684\u53ef\u80fd++\u800c\u8981\u7ed3\u675f\u8fd9\u4e00\u5207++\u6216\u8bb8\u2026\u2026++\u53ea\u6709\u4e00\u4e2a\u65b9\u6cd5++ ++ ++ ++ +",
            "+\u4e00\u9635\u5f3a\u5149\u8fc7\u540e++\u6587\u9e2f\u548c\u65e0\u6781\u4e4b\u95e8\u5168\u90fd\u6d88\u5931\u4e86++\u4f17\u4eba\u6162\u6162\u9192\u6765++\u5374\u53ea\u770b\u89c1\u5cb3\u7433\u65e0\u52a9\u5730\u5728\u54ed\u6ce3\u2026\u2026++ ++ ++ ++ +",
            "+\u6b63\u5143\u4e8c\u5e74++ ++\u5973\u5b69\u8d70\u5230\u4e86\u6843\u6811\u6797\u7684\u6df1\u5904++\u90a3\u91cc\u6709\u7740\u4e00\u5757\u6ca1\u6709\u540d\u5b57\u7684\u77f3\u7891++\u8fd9\u4e16\u4e0a\u4e5f\u53ea\u6709\u4e09\u4e2a\u4eba\u77e5\u9053++\u8fd9\u91cc\u957f\u7720\u7740\u4e00\u4e2a++\u7528\u751f\u547d\u62ef\u6551\u4e86\u4eba\u7c7b\u7684\u7537\u4eba++\u6587\u9e2f,\u4e0d,\u662f\u7d2b\u708e\u4e4b\u9b3c++\u90a3\u4e2a\u88ab\u79f0\u4e3a\u80fd\u6539\u53d8\u4e00\u5207\u7684\u7537\u4eba++ ++\u5973\u5b69\u8dea\u5728\u4e86\u5893\u65c1++\u201c\u6587\u9e2f\u5144,\u6211\u56de\u6765\u4e86\u201d++\u5973\u5b69\u5fae\u7b11\u7740\u7684\u8138\u4e0a\u9732\u51fa\u6de1\u6de1\u7684\u60b2\u4f24++ +",
            "+\u4eba\u751f\u82e5\u53ea\u5982\u521d\u89c1++\u4f55\u4e8b\u897f\u98ce\u60b2\u753b\u6247++\u7b49\u95f2\u53d8\u5374\u6545\u4eba\u5fc3++\u5374\u9053\u6545\u4eba\u5fc3\u6613\u53d8++\u9a8a\u5c71\u8bed\u7f62\u6e05\u5bb5\u534a++\u591c\u96e8\u9716\u94c3\u7ec8\u4e0d\u6028++\u4f55\u5982\u8584\u5e78\u9526\u8863\u513f++\u6bd4\u7ffc\u8fde\u679d\u5f53\u65e5\u613f++ ++ ++ +",
            "+\u5f20\u541b\u5b9d\u7b49\u4eba\u594b\u529b\u62b5\u6297\uff0c+\u65e0\u5948\u654c\u4f17\u6211\u5be1\uff0c+\u4e00\u573a\u93d6\u6218\u4e4b\u540e\uff0c+\u8944\u9633\u6700\u7ec8\u5931\u5b88\u2026\u2026+",
            "+\u5f20\u541b\u5b9d+\u9053\u53f7\u201c\u4e09\u75af\u201d+\u8944\u9633\u4e00\u5f79\u4e4b\u540e+\u770b\u7834\u7ea2\u5c18+\u524d\u5f80\u6b66\u5f53\u5c71\u81ea\u521b\u4e00\u6d3e\u2026\u2026+++ ++\u90ed\u8944+\u5386\u5c3d\u574e\u5777+\u6700\u7ec8\u5927\u5f7b\u5927\u609f+\u5728\u5ce8\u5d4b\u51fa\u5bb6+\u5f00\u521b\u4e86\u5ce8\u5d4b\u6d3e\u2026\u2026+++ ++ ++ +",
            "+\uff08\u5168\u5267\u7ec8\uff09++ ++\u611f\u8c22\u60a8\u5bf9\u661f\u6cb3\u7684\u652f\u6301+\u66f4\u591a\u7cbe\u5f69\u4ea7\u54c1\u656c\u8bf7\u671f\u5f85+",
            "+\u8fd9\u4e00\u65e5\u7ec8\u4e8e\u6765\u5230\u8944\u9633\u57ce\u5916\u2026\u2026+",
            "+\u4e2d\u539f\u4e4b\u884c\u53ea\u56e0\u6211\u5bf9\u90ed\u59d1\u5a18\u7684\u601d\u5ff5\u6240\u4f7f\uff0c+\u4f46\u662f\uff0c\u6700\u7ec8\u5e76\u4e3a\u5e2e\u52a9\u5979\u5b9e\u73b0\u4f7f\u547d\u2026\u2026++\u4e2d\u539f\u867d\u5927\uff0c\u5374\u65e0\u6211\u5bb9\u8eab\u4e4b\u5730\uff0c\u6211\u8fd8\u662f\u5230\u897f\u57df\uff0c\u9690\u5c45\u6606\u4ed1\u5427\u2026\u2026+\u7239\u7239\uff0c\u5988\u5988\uff0c\u5973\u513f\u672a\u80fd\u5b8c\u6210\u4f7f\u547d\u2026\u2026\u5927\u5b8b\u6050\u96be\u4fdd\u5168\u2026\u2026+\u7239\u7239\uff0c\u5988\u5988\uff0c\u5973\u513f\u672a\u80fd\u5b8c\u6210\u4f7f\u547d\u2026\u2026\u5927\u5b8b\u6050\u96be\u4fdd\u5168\u2026\u2026"

    };

    /**
     * 49 rows of three ints. Rows 0 to 25 hold two gameConfig values and then a literal, which is
     * 2 except in rows 15 and 19, where it is 3. From row 26 on, most rows read -1, a gameConfig
     * value, -1. Rows 28, 32 and 45 repeat one field in all three columns, rows 30 and 36 put a
     * field where the last -1 would be, and rows 47 and 48 end with 0. Some fields feed several
     * rows: changing linkStart0 moves rows 0, 21 to 24, 47 and 48 together, and linkEnd5,
     * linkStart10, linkStart12, linkStart15 and linkEnd33 are shared the same way.
     */
    public static int[][] battleGroups = {
            {gameConfig.linkStart0, gameConfig.linkEnd0, 2},
            {gameConfig.linkStart1, gameConfig.linkEnd1, 2},
            {gameConfig.linkStart2, gameConfig.linkEnd2, 2},
            {gameConfig.linkStart3, gameConfig.linkEnd3, 2},
            {gameConfig.linkStart4, gameConfig.linkEnd4, 2},
            {gameConfig.linkStart5, gameConfig.linkEnd5, 2},
            {gameConfig.linkEnd5, gameConfig.linkEnd6, 2},
            {gameConfig.linkStart7, gameConfig.linkEnd7, 2},
            {gameConfig.linkStart8, gameConfig.linkEnd8, 2},
            {gameConfig.linkStart9, gameConfig.linkEnd9, 2},
            {gameConfig.linkStart10, gameConfig.linkStart10, 2},
            {gameConfig.linkStart10, gameConfig.linkEnd11, 2},
            {gameConfig.linkStart12, gameConfig.linkEnd12, 2},
            {gameConfig.linkStart12, gameConfig.linkEnd13, 2},
            {gameConfig.linkStart14, gameConfig.linkEnd14, 2},
            {gameConfig.linkStart15, gameConfig.linkEnd15, 3},
            {gameConfig.linkStart16, gameConfig.linkEnd16, 2},
            {gameConfig.linkStart17, gameConfig.linkEnd17, 2},
            {gameConfig.linkStart18, gameConfig.linkStart18, 2},
            {gameConfig.linkStart19, gameConfig.linkStart19, 3},
            {gameConfig.linkStart20, gameConfig.linkEnd20, 2},
            {gameConfig.linkStart0, gameConfig.linkStart0, 2},
            {gameConfig.linkStart0, gameConfig.linkStart0, 2},
            {gameConfig.linkStart0, gameConfig.linkStart0, 2},
            {gameConfig.linkStart0, gameConfig.linkStart0, 2},
            {gameConfig.linkStart15, gameConfig.linkEnd15, 2},
            {-1, gameConfig.linkEnd26, -1},
            {-1, gameConfig.linkEnd27, -1},
            {gameConfig.linkStart28, gameConfig.linkStart28, gameConfig.linkStart28},
            {-1, gameConfig.linkEnd29, -1},
            {-1, gameConfig.linkEnd30, gameConfig.linkEnd30},
            {-1, gameConfig.linkEnd31, -1},
            {gameConfig.linkStart32, gameConfig.linkStart32, gameConfig.linkStart32},
            {-1, gameConfig.linkEnd33, -1},
            {-1, gameConfig.linkEnd34, -1},
            {-1, gameConfig.linkEnd35, -1},
            {-1, gameConfig.linkEnd36, gameConfig.linkEnd33},
            {-1, gameConfig.linkEnd37, -1},
            {-1, gameConfig.linkEnd38, -1},
            {-1, gameConfig.linkEnd39, -1},
            {-1, gameConfig.linkEnd40, -1},
            {-1, gameConfig.linkEnd41, -1},
            {-1, gameConfig.linkEnd42, -1},
            {-1, gameConfig.linkEnd43, -1},
            {-1, gameConfig.linkEnd44, -1},
            {gameConfig.linkStart45, gameConfig.linkStart45, gameConfig.linkStart45},
            {-1, gameConfig.linkEnd46, -1},
            {gameConfig.linkStart0, gameConfig.linkStart0, 0},
            {gameConfig.linkStart0, gameConfig.linkStart0, 0},
    };

    /**
     * 90 short values in one flat list. Every negative value is a multiple of 20, from -40 to
     * -1200. Each negative stands alone except in two places, -1200, -160 and -60, -200, where two
     * negatives sit side by side. Positive values run from 12 to 66, with 141 as the one larger
     * entry. The list opens with -100 and closes with 62, and a run of one or more positives
     * follows each negative or pair of negatives.
     */
    public static short[] chestRewards = {
            -100, 59, 63, 44, -400, 12, 58, 23, 55, 41, -80, 19, 61, -120, 28, 23, 54, 57, -400, 33, -200, 58,
            -400, 27, 42, 46, -40, 59, 60, -140, 61, 42, 66, 62, 55, -60, 63, -100, 56, 62, 39, -1200, -160, 66, 55, 45,
            56, 42, -400, 59, 66, 62, 59, 57, 61, -60, -200, 141, 36, 56, -200, 59, 21, 57, 61, 31, 17, 28, 49, -60, 38,
            51, 27, -80, 50, -120, 59, 32, 26, 27, -100, 59, 18, -40, 56, -100, 66, -120, 61, 62
    };

}
