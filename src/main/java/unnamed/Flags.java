package unnamed;

/**
 * <p>Title: Flags.java</p>
 * <p>Description: Container class for global flags.</p>
 */
public class Flags
{
    /**
     * Eight global switches, all initially enabled.
     */
    public static final boolean[] flags = {
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
    };
}
