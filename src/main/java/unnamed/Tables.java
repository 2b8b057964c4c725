/*
 * Holds static lookup arrays and shared byte buffers. The record arrays embed values read from the
 * midlet's ShortCodeTable when this class is initialised, and reading CMidlet.table first triggers
 * CMidlet's static initialiser, so the table exists by then.
 */
package unnamed;

import program.CMidlet;

/**
 * <p>Title: Tables.java</p>
 * <p>Description: Central location for tables & shared data.</p>
 */
public class Tables
{
    /**
     * Alias of CMidlet.table rather than a copy; both names refer to one object.
     */
    public static ShortCodeTable appState = CMidlet.table;
    public static final short[] rowIndex = {
        0, -1, 1, 1, 3, 4, -1, -1, -1, -1, 6, 7, 8
    };
    // Records of five values each
    public static final short[] instructions = {
        2, appState.instructionTitle, -1, 0, 0, 3, appState.instructionBody, 2, 0, 0, 3, appState.instructionTitle, 
        -1, 0, 0, 4, appState.instructionNote, 0, 0, 0, 5, appState.instructionPrompt, 5, 0, 0, 5, 
        appState.instructionHint, -1, 0, 0, 27, appState.instructionOption, -1, 0, 0, 27, appState.instructionAction, 
        -1, 0, 0, 27, appState.instructionTitle, -1, 0, 0
    };
    public static final short[] operands = {
        2, 3, 4, 5, 6, 7, 1, 10, 4097, 11, 12, 13, 14
    };
    // Records of five values each
    public static final short[] jumps = {
        1, appState.jumpTitle, -1, 0, 0, 0, appState.jumpTitle, -1, 0, 0, 2, appState.jumpEntry, 
        -1, 0, 0, 4, appState.jumpTarget, 9, 0, 0, 3, appState.jumpChoice, 8, 0, 0, 3, 
        appState.jumpAlternative, 8, 0, 0, 17, appState.jumpCondition, 2, 0, 0, 26, appState.jumpBranch, 
        -1, 0, 0, 3, appState.jumpEntry, -1, 0, 0, 4, appState.jumpEntry, -1, 0, 0, 5, 
        appState.jumpTarget, 2, 0, 0, 17, appState.jumpResult, 2, 0, 0, 27, appState.jumpOption, 
        -1, 0, 0, 27, appState.jumpTitle, -1, 0, 0, 27, appState.jumpEntry, -1, 0, 0
    };
    /**
     * 128 bytes of public static storage; every caller sees and writes the same array.
     */
    public static byte[] scratch = new byte[0x80];
    /**
     * 1024-byte buffer, likewise one array shared by the whole program.
     */
    public static byte[] buffer = new byte[0x400];
}
