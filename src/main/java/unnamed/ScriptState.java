package unnamed;

/**
 * <p>Title: ScriptState.java</p>
 * <p>Description: How far a path actor has run its scene script; ScriptRunner steps it.</p>
 */
public class ScriptState
{
    /**
     * The script row that ActionDispatcher picks from the sheets laid end to end.
     */
    public short[] code;

    /**
     * Index in code of the opcode to run next.
     */
    public int pc;

    /**
     * 1 while the script runs, 0 until the start gate lets it in again.
     */
    public int active;

    /**
     * The opcode run last, -1 when the script has just started.
     */
    public int lastOp;

    /**
     * Ticks counted for the wait opcode; Unit.resetPlacement adds one on every tick.
     */
    public int counter;

    public ScriptState(short[] code)
    {
        // pc, active and counter start at 0. A new state waits for the start gate, then runs from
        // the first opcode.
        this.code = code;
    }
}
