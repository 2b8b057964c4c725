package unnamed;

/**
 * Scene scripts after those of SceneScriptsSix (which end at 54), from 55 on. Row 55 is the event of
 * the data pack's map 1: when the leader touches the event actor (node 3), the leader walks up to
 * it and they face each other; a line, a line with the portrait, a three-option prompt (the first
 * option gives 100 gold, the others a message), the camera slides to the room's pad and a burst
 * plays there, then the camera follows the leader again and the player has control. It sets its
 * own flag at once, so it runs once. Text ids 930 to 935 are its lines in /res/t.
 */
public class SceneScriptsSeven {
	// Scene scripts, one per row.
	public static final short[][] entries = {{1002, 55, 61, 0, 1053, 25, 55, 1, 1005, 14, 0, 28, 0, 400, 232, 10, 7,
			0, 0, 11, 3, 1011, 3, 0, 5, 930, 32, 0, 22, 0, 0, 1, 1, 5, 931, 1010, 932, 933, 934, 1016, 24, 0, 100,
			1026, 16, 935, 1027, 12, 20, 13, 488, 400, 1056, -41, 97, 0, 488, 400, 1, 10, 1057, -41, 14, 0, 1006,
			1052, 0, 0, 6, -1, 26, 1004}};
}
