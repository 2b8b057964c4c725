package unnamed;

/**
 * <p>Title: PlacementState.java</p>
 * <p>Description: Container class for state set when actors are placed.</p>
 */
public class PlacementState
{
    /**
     * Cleared when the lead hero (heroKind0) is set up.
     */
    public static int leadHeroState;
    /**
     * Set when a path actor is placed whose scene the rules allow and that is not yet visited.
     */
    public static boolean pathEntered;
}
