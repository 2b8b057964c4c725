package unnamed;

/**
 * Marks the holder of the script tasks (ScriptRunner). GameEngine hands ScriptRunner out under
 * its own type, so nothing is called through this interface.
 */
public interface Taskable {
}
