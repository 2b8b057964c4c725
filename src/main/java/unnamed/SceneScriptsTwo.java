package unnamed;

/**
 * Scene scripts 5 to 18, laid between SceneScriptsOne (0 to 4) and SceneScriptsThree (19 to 32) so
 * that every later row keeps its number. These rows hold no scene: each is the single opcode -1,
 * which makes the owner inactive whatever Tables.buffer holds (other scenes set buffers 13 and 17).
 */
public class SceneScriptsTwo {
	// Scene scripts 5 to 18, one per row.
	public static final short[][] entries = {
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1},
			{-1}
	};
}
