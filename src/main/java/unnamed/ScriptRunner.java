/*
 * Interprets per-actor scene scripts: runScript runs an actor's short-array bytecode from its
 * program counter, opcode by opcode, acting on the engine, the battlefield and the UI state. A
 * script starts only when the actor's area overlaps the leader's hit box and its scene flag is
 * still clear. Opcodes that must wait return without moving pc, so the same opcode is tried again
 * on the next call; others move pc past their operands. Scene flags are bits packed into
 * Tables.scratch, and script bytes sit in Tables.buffer. The static task list and script variables
 * are shared by every runner, and saveTasks and loadTasks persist them through a record store.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import program.CMidlet;

public class ScriptRunner {
	/**
	 * Shared code table from the midlet; runScript and isAllowed read pathIdBase, heroId, skipType
	 * and missEffect from it.
	 */
	public static ShortCodeTable constants = CMidlet.table;
	/**
	 * Task ids held as Integer objects and shared by every runner. loadTasks swaps in a new
	 * Vector, so a reference taken earlier from getTaskList no longer sees the list.
	 */
	private static Vector taskList = new Vector();
	/**
	 * Ten script variables, set by opcode 1078 and tested by 1079 and 1080. saveTasks stores each
	 * as one unsigned byte, so only values 0..255 come back unchanged after a save and load.
	 */
	public static int[] variables = new int[10];
	/**
	 * Set when opcode 1016 enters its body. Opcode 1026 reads it to skip the else part up to 1027,
	 * and clears it.
	 */
	public static boolean waiting = false;
	/**
	 * Set when opcode 1033 enters its body. Opcode 1034 reads it to skip its else part up to 1035,
	 * which clears it.
	 */
	public static boolean conditionMet = false;
	/**
	 * Steps left in an opcode 28 glide, with 0 meaning none is under way. runScript zeroes it each
	 * time pc advances, so every glide starts fresh.
	 */
	int stepCount;

	/**
	 * Linear scan of GameData.flagIds. runScript treats ids found there as scenes that need the
	 * fire key and an unpaused field before they start.
	 */
	public boolean isKnownId(int id){
		int i;

		for (i = 0; i < GameData.flagIds.length; i++)
			if (GameData.flagIds[i] == id)
				return true;

		return false;
	}

	// distance from 'from' to the first occurrence of target, or 0 if none
	public int indexOfFrom(short[] values, int from, int target){
		// Example: values {1016, 7, 1026} from 0 with target 1026 gives 2, which moves pc onto the
		// 1026. A 0 return leaves pc on the current opcode.
		int i = from;
		int n = 0;

		while (i < values.length){
			if (values[i] == target)
				return n;
			i++;
			n++;
		}

		return 0;
	}

	// flags are packed eight to a byte
	public void setFlag(int flag,int value){
		// Example: flag 13 gives bit 5, byteIndex 1 and mask 32, so it lives in bit 5 of
		// Tables.scratch[1]. The flag number is assumed to be non-negative.
		int bit = flag & 7;
		int byteIndex = (flag - bit) >> 3;
		int mask = 1 << bit;

		if (value == 0)
			Tables.scratch[0 + byteIndex] &= ~mask;
		else
			Tables.scratch[0 + byteIndex] |= mask;
	}

	public boolean isComplete(int flag){
		// Reads the same bit setFlag writes: flag 13 tests scratch[1] & 32.
		int bit = flag & 7;
		return (Tables.scratch[0 + ((flag - bit) >> 3)] & (1 << bit)) != 0;
	}

	public void setByte(int index,int value){
		// Only the low 8 bits of value are kept. Opcode 1007 writes this buffer and opcode 1002
		// compares against it.
		Tables.buffer[index] = (byte) value;
	}

	public byte getStep(int index){
		return Tables.buffer[index];
	}

	// A path actor's id is pathIdBase plus its scene. A talk scene (id in GameData.flagIds) may
	// start only while no other scene holds the field; a contact scene always may.
	public boolean isAllowed(Actor actor){
		return !isKnownId(actor.getId() - constants.pathIdBase) || !BattleField.isPaused;
	}

	// A scene is visited once its flag is set.
	public boolean contains(int id){
		return isComplete(id - constants.pathIdBase);
	}

	public Vector getTaskList(){
		return taskList;
	}

	public void addTask(int taskId,boolean start){
		// Scratch byte 127 counts calls to addTask. It sits in the block that resetFlags clears.
		Tables.scratch[127]++;
		// Duplicate ids are kept. removeTask drops all copies at once.
		taskList.addElement(new Integer(taskId));
		if (start)
			AppHost.startTask(taskId);
	}

	/**
	 * Removing at i shifts the next element down into i, which is then looked at again, so every
	 * equal id goes.
	 */
	public void removeTask(int taskId){
		for (int i = 0;i < taskList.size();i++)
			if (taskId == Integer.parseInt(taskList.elementAt(i).toString()))
				taskList.removeElementAt(i--);

	}

	/**
	 * Stores a count byte, one byte per task id, then one byte per variable, in a store named name
	 * + "task", creating the store when it is missing.
	 */
	public void saveTasks(String name){
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(name+"task", true);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bos);
			byte[] data;
			try {
					// The count and each id are written with writeByte, which keeps 8 bits.
					// loadTasks reads them back with readByte, so values round-trip only within
					// -128..127.
					out.writeByte(taskList.size());
					for (int i = 0;i < taskList.size();i++)
						out.writeByte(Integer.parseInt(taskList.elementAt(i).toString()));
					for (int i = 0;i < variables.length;i++){
						// write(int) writes only the low byte of each variable. Example: 300 is
						// saved as 44.
						out.write(variables[i]);
					}
			} catch (Exception e) {
				System.out.println("error");
			}
			data = bos.toByteArray();
			// The first save adds a record, which in a new MIDP record store gets id 1. Later
			// saves overwrite record 1.
			if (store.getNumRecords() == 0)
				store.addRecord(data, 0, data.length);
			else store.setRecord(1, data, 0, data.length);
		} catch (Exception e) {
			System.out.println("savetask error " + e.toString());
		} finally {
			try {
				if (store != null)
					store.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}
	
	public void loadTasks(String name){
		// The list is replaced before the store is opened, so a missing record or a failed read
		// leaves it empty.
		taskList = new Vector();
		try {
			RecordStore store = RecordStore.openRecordStore(name + "task", true);
			// No saved record means nothing to read, and the variables keep their current values.
			if (store.getNumRecords() == 0){
				store.closeRecordStore();
				return;
			}
			try {
				byte[] data = store.getRecord(1);
				ByteArrayInputStream bis = new ByteArrayInputStream(data);
				DataInputStream din = new DataInputStream(bis);
				int i;
				
				// readByte sign-extends. The count and ids come back as -128..127, and a negative
				// count adds no tasks.
				int count = din.readByte();
				for (i = 0; i < count; i++){
					int taskId = din.readByte();
					taskList.addElement(new Integer(taskId));
				}

				for (i = 0;i < variables.length;i++) {
					// read() returns 0..255, or -1 once the data ends, so a short record leaves -1
					// in the variables it could not fill.
					variables[i] = din.read();

				}
			} catch (Exception e) {
			}
			store.closeRecordStore();
			store = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void resetFlags(){
		// Scratch bytes 0..127 hold the packed flags and the addTask counter at 127, so the
		// counter is cleared too.
		for (int i = 0; i < 128; i++)
			Tables.scratch[i] = 0;

		for (int i = 0; i < Tables.buffer.length; i++)
			Tables.buffer[i] = 0;

	}

	public int packColor(int r, int g, int b){
		// Example: r 255, g 128, b 0 gives 0xFF8000. Each part is assumed to fit in 8 bits,
		// because higher bits would spill into the next channel.
		return (r << 16) | (g << 8) | b;
	}

	public boolean allStatsMaxed(){
		// Checks the four bonus levels. Opcode 1082 caps them at 10, so true means all four sit at
		// that cap.
		for (int i = 0; i < 4; i++)
			if (BattleField.bonusLevels[i] < 10)
				return false;

		return true;
	}

	/**
	 * Key 0 is gold; keys 1 up to inventory.length-1 are item counts; anything else reads as 0.
	 */
	public int getValue(int key){
		// Backs opcode 1001, where key 0 compares gold and other keys compare item counts.
		if (key == 0)
			return BattleField.savedGold;

		if ((key > 0) && (key < BattleField.inventory.length))
			return BattleField.inventory[key];

		return 0;
	}

	public void addGold(int amount){
		// Example: with 30 gold, adding -50 gives -20, which is clamped to 0.
		BattleField.savedGold += amount;
		if (BattleField.savedGold < 0)
			BattleField.savedGold = 0;
	}

	/**
	 * Starts the actor's script when its gate passes, then runs opcodes until one holds, pauses or
	 * ends the script. The opcode sits at code[pc] and its operands at pc+1 onward. The stride
	 * next is 1 plus the operand count, or a distance found by searching forward for a closing
	 * marker.
	 */
	public void runScript(Actor actor){
		boolean running = true;
		// next is declared outside the loop, so an opcode that leaves it unset steps by the stride
		// the previous opcode chose.
		int next = 1;
		
		// active 0 means the script is idle; the steps below decide whether it starts now.
		if (actor.script.active == 0){
			boolean gate = false;

			// On overlap, a scene whose baseFrame is listed in GameData.flagIds opens only while
			// fire is held and the field is unpaused. Any other scene opens on contact alone.
			if (BitUtil.intersects(actor.getArea(), BattleField.leader.getHitBox())){
				if (isKnownId(actor.baseFrame) && GameCanvas.isHeld(AppHost.KEY_FIRE))
					if (!BattleField.isPaused)
						gate = true;
					
				if (!isKnownId(actor.baseFrame))
					gate = true;
			}

			// Without overlap there is nothing to start.
			if (!BitUtil.intersects(actor.getArea(), BattleField.leader.getHitBox()))
				return;

			// A set flag at baseFrame means this scene has already run.
			if (isComplete(actor.baseFrame))
				return;

			if (!gate)
				return;

			// The first scene ever started also sets the leader's sprite to 1, marks the leader
			// selected and switches to the scene screen. AppHost.introShown keeps this to once.
			if (!AppHost.introShown){
				BattleField.leader.setSprite(1);
				BattleField.leader.selected = true;
				AppHost.introShown = true;

				AppHost.setScreen(AppHost.SCREEN_SCENE);

			}
			
			// lastOp -1 makes sure the first opcode 1 wait zeroes its counter. The field stays
			// paused until an opcode clears the pause.
			actor.script.active = 1;
			actor.script.lastOp = -1;
			BattleField.isPaused = true;
			actor.start();
		}

		// Each pass runs one opcode. A pass with advance false ends the call and keeps pc, so that
		// opcode runs again on the next call.
		while (running) {
			boolean advance = true;
			
			// The pause is set again on every pass. Only opcodes -1 and 26 clear it, and both end
			// the call in the same pass.
			if (!BattleField.isPaused)
				BattleField.isPaused = true;

			// Opcodes are grouped as branch openers with a skip marker (1001/1003, 1013/1014,
			// 1016/1026/1027 and the like) and as plain actions. Codes with no case here change
			// nothing.
			switch (actor.script.code[actor.script.pc]) {
				// advance is false and running stays true, so the loop dispatches -1 again without
				// end unless setVisible changes code or pc.
				case -1:
					actor.setVisible(false);
					BattleField.isPaused = false;
					advance = false;
					break;

				// Operands: actor id, pending action, frame offset. A target whose type equals
				// skipType is instead given the missEffect frame with argument 0.
				case 0: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					if ((target != null) && (target.type != constants.skipType)){
						int base = target.getFrameValue(target.frame);
						target.setPendingAction(actor.script.code[actor.script.pc + 2]);

						// A non-negative offset is added to the frame found by getFrameAt. A
						// negative one uses the target's own frame value instead.
						if (actor.script.code[actor.script.pc + 3] >= 0){
							// For the hero, offsets 20..27 switch the leader to sprite 9 and
							// deselect it. Any other offset restores sprite 1 if the leader was
							// deselected.
							if ((actor.script.code[actor.script.pc + 1] == constants.heroId) && (actor.script.code[actor.script.pc + 3] >= 20) && (actor.script.code[actor.script.pc + 3] <= 27)){
								BattleField.leader.setSprite(9);
								BattleField.leader.selected = false;
							} else if ((actor.script.code[actor.script.pc + 1] == constants.heroId) && !BattleField.leader.selected){
								BattleField.leader.setSprite(1);
								BattleField.leader.selected = true;
							}

							target.setFrame(target.getFrameAt(target.frame) + actor.script.code[actor.script.pc + 3], 15);
						} else {
							target.setFrame(target.getFrameAt(target.frame) + base, 15);
						}
					} else if (target != null){
						target.setFrame(constants.missEffect, 0);
					}
					next = 4;
					break;
				}

				// Holds until actor.script.counter reaches the operand. lastOp records every
				// dispatch, including retries, so the counter is zeroed only when this wait is
				// first reached after another opcode.
				case 1:
					if (actor.script.lastOp != 1)
						actor.script.counter = 0;

					if (actor.script.counter < actor.script.code[actor.script.pc + 1])
						advance = false;

					next = 2;
					break;

				// Places the actor with the given id at x pc+2 and y pc+3, passing true to
				// setPosition.
				case 3: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					if (target != null)
						target.setPosition(actor.script.code[actor.script.pc + 2], actor.script.code[actor.script.pc + 3], true);

					next = 4;
					break;
				}
					
				case 5://switch scene
					AppHost.switchScene(actor.script.code[actor.script.pc + 1]);
					running = false;
					next = 2;
					break;

				// Writes a raw scratch byte, so one opcode can set eight packed flags at once.
				// Example: index 2 with value 255 sets flags 16..23.
				case 6:
					Tables.scratch[actor.script.code[actor.script.pc + 1]] = (byte) actor.script.code[actor.script.pc + 2];

					next = 3;
					break;

				// Removes the target from side 0 of its battle data and stores operand pc+3 in
				// BattleField.pendingPortal.
				case 7: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					BattleField.pendingPortal = actor.script.code[actor.script.pc + 3];

					if (target != null)
						target.battleData().removeUnit(0, target);

					if (actor.script.code[actor.script.pc + 2] == 0){
					}

					next = 4;
					break;
				}

				case 8: //wait
					// Holds for as long as AppHost.skipNow stays true.
					if (AppHost.skipNow)
						advance = false;

					next = 1;
					break;

				case 9:
					// Starts the task at once, then ends this call after moving past the opcode.
					addTask(actor.script.code[actor.script.pc + 1], true);
					running = false;
					next = 2;
					break;

				case 10: {
					// Walks the target along x to pc+2. Example: screenX 100, goal 40, velX 4: the
					// gap of 60 exceeds 4, so a still target gets frame + 0 and action 10, and the
					// opcode holds until the gap is within |velX|, when the target snaps to 40.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null){
						if (Math.abs(target.screenX - actor.script.code[actor.script.pc + 2]) <= Math.abs(target.velX)){
							target.setPosition(actor.script.code[actor.script.pc + 2], target.screenY, true);
						} else {
							if (target.velX == 0){
								target.setPendingAction(10);
								target.setFrame(target.frame + (target.screenX > actor.script.code[actor.script.pc + 2] ? 0 : 1), 15);
							}

							advance = false;
						}
					}

					next = 3;
					break;
				}

				case 11: {
					// Same as opcode 10 on the y axis, using frame + 3 when the target is below
					// the goal y and frame + 2 otherwise.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null){
						if (Math.abs(target.screenY - actor.script.code[actor.script.pc + 2]) <= Math.abs(target.velY)){
							target.setPosition(target.screenX, actor.script.code[actor.script.pc + 2], true);
						} else {
							if (target.velY == 0){
								target.setPendingAction(10);
								target.setFrame(target.frame + (target.screenY > actor.script.code[actor.script.pc + 2] ? 3 : 2), 15);
							}

							advance = false;
						}
					}

					next = 3;
					break;
				}

				case 12:
					// Drops the camera follow target and starts a slide of pc+1 frames. Opcode 13
					// waits on slideFrames.
					TileMap.followTarget = null;
					TileMap.slideTotal = actor.script.code[actor.script.pc + 1];
					TileMap.slideFrames = actor.script.code[actor.script.pc + 1];
					next = 2;
					break;

				case 13:
					// Centers the camera on x pc+1 and y pc+2, and holds while a slide is still
					// counting down.
					GameEngine.getInstance().tileMap().centerCamera(actor.script.code[actor.script.pc + 1], actor.script.code[actor.script.pc + 2]);

					if (TileMap.slideFrames > 0)
						advance = false;

					next = 3;
					break;

				case 14:
					// The camera follows the actor found by id. A null result clears the follow
					// target.
					TileMap.followTarget = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					next = 2;
					break;

				case 15: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.setDir(actor.script.code[actor.script.pc + 2]);

					next = 3;
					break;
				}

				case 16:
					// Shows text from GameMain.texts, then ends this call so the message is
					// displayed before the script goes on.
					AppHost.showMessage(GameMain.texts[actor.script.code[actor.script.pc + 1]]);
					running = false;
					next = 2;
					break;

				case 17: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.battleData().addUnit(0, target);

					next = 2;
					break;
				}

				case 18: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.setCounter(actor.script.code[actor.script.pc + 2]);

					next = 3;
					break;
				}

				case 19:
					// Requests map pc+1, as opcode 1040 also does.
					GameEngine.getInstance().tileMap().requestMap(actor.script.code[actor.script.pc + 1]);
					next = 2;
					break;

				case 21: {
					// Centers the camera on the target's screen position and holds while the slide
					// runs. A missing target is stepped over.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null){
						GameEngine.getInstance().tileMap().centerCamera(target.screenX, target.screenY);

						if (TileMap.slideFrames > 0)
							advance = false;

					}

					next = 2;
					break;
				}

				case 22: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.battleData().state = actor.script.code[actor.script.pc + 2];

					next = 3;
					break;
				}

				case 23: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.setBox(actor.script.code[actor.script.pc + 2], actor.script.code[actor.script.pc + 3], actor.script.code[actor.script.pc + 4], actor.script.code[actor.script.pc + 5]);

					next = 6;
					break;
				}

				case 24:
					// Operand pc+1 equal to 0 means gold; any other value is an item id. Positive
					// amounts show a gain message and negative ones a loss message with the
					// absolute amount, and 0 shows nothing.
					if (actor.script.code[actor.script.pc + 1] == 0){
						addGold(actor.script.code[actor.script.pc + 2]);

						if (actor.script.code[actor.script.pc + 2] > 0){
							AppHost.showMessage("获得" + actor.script.code[actor.script.pc + 2] + "两");
						} else if (actor.script.code[actor.script.pc + 2] < 0){
							AppHost.showMessage("失去" + (-actor.script.code[actor.script.pc + 2]) + "两");
						}
					} else {
						BattleField.addItem(actor.script.code[actor.script.pc + 1], actor.script.code[actor.script.pc + 2]);

						if (actor.script.code[actor.script.pc + 2] > 0){
							// eventTable has 13 entries per item. Entry 6 between 0 and 4 routes
							// the gain through showNotice instead of showMessage. The item name is
							// looked up from the item's row start.
							if ((GameData.eventTable[actor.script.code[actor.script.pc + 1] * 13 + 6] >= 0) && (GameData.eventTable[actor.script.code[actor.script.pc + 1] * 13 + 6] <= 4)){
								AppHost.showNotice("获得" + AppHost.itemName(actor.script.code[actor.script.pc + 1] * 13) + "*" + actor.script.code[actor.script.pc + 2]);
							} else {
								AppHost.showMessage("获得" + AppHost.itemName(actor.script.code[actor.script.pc + 1] * 13) + "*" + actor.script.code[actor.script.pc + 2]);
							}
						} else if (actor.script.code[actor.script.pc + 2] < 0){
							AppHost.showMessage("失去" + AppHost.itemName(actor.script.code[actor.script.pc + 1] * 13) + "*" + (-actor.script.code[actor.script.pc + 2]));
						}
					}

					// Ends the call after advancing, so the message shows before the next opcode
					// runs.
					running = false;
					next = 3;
					break;

				case 25:
					// Sets or clears one flag: a value of 0 clears it and any other value sets it.
					setFlag(actor.script.code[actor.script.pc + 1], actor.script.code[actor.script.pc + 2]);
					next = 3;
					break;

				case 26:
					// Ends the script: it goes idle, pc resets to 0 and the field is unpaused. The
					// scene can then start again only if its baseFrame flag was left clear.
					actor.script.active = 0;
					actor.script.pc =0;
					BattleField.isPaused = false;
					advance = false;
					actor.waitTimer = 0;
					break;

				case 27: {
					// Re-initialises the target at the level given by the absolute value of pc+2,
					// so -5 acts like 5. Heroes also have their skills updated from the old stat 0
					// kept below.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					// Read before initUnit, which can replace stats[0].
					int kept = (target != null) ? target.battleData().stats[0] : 0;

					if (target != null)
						if (actor.script.code[actor.script.pc + 2] > 0){
							target.battleData().initUnit(target.battleData().stats[30], actor.script.code[actor.script.pc + 2], target.getSlot());
							if (target.battleData().isHero)
								target.battleData().updateSkills(actor.script.code[actor.script.pc + 2], kept);
						} else {
							int neg = -actor.script.code[actor.script.pc + 2];
							target.battleData().initUnit(target.battleData().stats[30], neg, target.getSlot());
							if (target.battleData().isHero)
								target.battleData().updateSkills(neg, kept);
						}

					next = 3;
					break;
				}

				case 28: {
					// Glides the target to x pc+2 and y pc+3 over pc+4 steps with frame pc+5. A
					// missing target or a step count of 0 or less is stepped over at once.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if ((target != null) && (actor.script.code[actor.script.pc + 4] > 0)){
						if (stepCount == 0){
							stepCount = actor.script.code[actor.script.pc + 4];
							target.setPendingAction(10);
							target.setFrame(actor.script.code[actor.script.pc + 5], 15);
							// The velocity is 8.8 fixed point: (dest - pos) << 8 divided by the
							// steps. Example: dest 160, screenX 100, 4 steps gives 15360 / 4 =
							// 3840, which is 15 pixels per step.
							target.setVelX((actor.script.code[actor.script.pc + 2] - target.screenX << 8) / stepCount);
							target.setVelY((actor.script.code[actor.script.pc + 3] - target.screenY << 8) / stepCount);
							advance = false;
						} else if (--stepCount == 0){
							target.setPosition(actor.script.code[actor.script.pc + 2], actor.script.code[actor.script.pc + 3], true);
						} else {
							advance = false;
						}
					}

					next = 6;
					break;
				}

				case 29: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					if (target != null)
						target.battleData().addSkill(actor.script.code[actor.script.pc + 2]);

					next = 3;
					break;
				}

				case 30: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.flipped = actor.script.code[actor.script.pc + 2] > 0;

					next = 3;
					break;
				}

				case 31: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null){
						if (BattleField.nearestTarget != null){
							BattleField.cursor.flipped = true;
							BattleField.cursor.setFrame(actor.script.code[actor.script.pc + 2], 1024);
							BattleField.cursor.setPosition(BattleField.nearestTarget.screenX, BattleField.nearestTarget.screenY, false);
						}
					}

					next = 3;
					break;
				}

				case 32:
					// Opens a dialog with the portrait image at index pc+1, or no portrait when it
					// is -1, the story text at pc+2 wrapped into dialogLines, and style pc+3. The
					// stride of 5 passes four operand slots.
					AppHost.portraitShown = true;
					if (actor.script.code[actor.script.pc + 1] != -1)
						AppHost.portrait = GameEngine.getInstance().getImageManager().openImage(GameData.imagePaths[actor.script.code[actor.script.pc + 1]]);
					else AppHost.portrait = null;
					AppHost.dialogStyle = actor.script.code[actor.script.pc + 3];
					AppHost.dialogLines = UiUtil.wrapText(GameData.storyText[actor.script.code[actor.script.pc + 2]], (char) 43, GameCanvas.textX, GameCanvas.font);
					AppHost.dialogTop = GameCanvas.textTop;
					next = 5;
					break;

				case 34: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.battleData().removeSkill(actor.script.code[actor.script.pc + 2]);

					next = 3;
					break;
				}

				case 36: {
					// Like opcode 11, but the goal y is the reference actor's screenY plus the
					// offset at pc+3.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					final Actor ref = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 2]);
					int k = ref.screenY + actor.script.code[actor.script.pc + 3];

					if (target != null){
						if (Math.abs(target.screenY - k) <= Math.abs(target.velY)){
							target.setPosition(target.screenX, k, true);
						} else {
							if (target.velY == 0){
								target.setPendingAction(10);
								target.setFrame(target.frame + (target.screenY > (ref.screenY + actor.script.code[actor.script.pc + 3]) ? 3 : 2), 15);
							}

							advance = false;
						}
					}

					next = 4;
					break;
				}

				case 37: {
					// Like opcode 10, but the goal x is the reference actor's screenX plus the
					// offset at pc+3.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					final Actor ref = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 2]);
					int k = ref.screenX + actor.script.code[actor.script.pc + 3];

					if (target != null){
						if (Math.abs(target.screenX - k) <= Math.abs(target.velX)){
							target.setPosition(k, target.screenY, true);
						} else {
							if (target.velX == 0){
								target.setPendingAction(10);
								target.setFrame(target.frame + (target.screenX > (ref.screenX + actor.script.code[actor.script.pc + 3]) ? 0 : 1), 15);
							}

							advance = false;
						}
					}

					next = 4;
					break;
				}

				case 38:
					// Operands are red, green and blue. The packed colour goes both to
					// TileMap.flashColor and to startFlash.
					final short part1 = actor.script.code[actor.script.pc + 1];
					final short part2 = actor.script.code[actor.script.pc + 2];
					final short part3 = actor.script.code[actor.script.pc + 3];

					TileMap.flashColor = packColor(part1, part2, part3);

					GameEngine.getInstance().tileMap().startFlash(packColor(part1, part2, part3));
					next = 4;
					break;

				case 39:
					// Opcodes 39, 40, 41, 43 and 44 take no operands and only toggle the map flash
					// or shake.
					GameEngine.getInstance().tileMap().stopFlash();
					next = 1;
					break;

				case 40:
					GameEngine.getInstance().tileMap().startShakeX();
					next = 1;
					break;

				case 41:
					GameEngine.getInstance().tileMap().stopShakeX();
					next = 1;
					break;

				case 42:
					// Switches to screen 14 and records track pc+1.
					AppHost.setScreen(14);
					BattleField.currentTrack = actor.script.code[actor.script.pc + 1];
					next = 2;
					break;

				case 43:
					GameEngine.getInstance().tileMap().startShakeY();
					next = 1;
					break;

				case 44:
					GameEngine.getInstance().tileMap().stopShakeY();
					next = 1;
					break;

				case 1001: {//skip to 1003 unless the value comparison holds
					// Operands: key for getValue, operator, constant. With 61 (equal), 62
					// (greater) or 60 (less), a true test gives k = 4 and runs the body. A false
					// test counts the distance to the next 1003 and jumps onto it. Any other
					// operator leaves k at 0.
					int k = 0;

					if (actor.script.code[actor.script.pc + 2] == 61){
						if (getValue(actor.script.code[actor.script.pc + 1]) != actor.script.code[actor.script.pc + 3])
							for (int i = actor.script.pc; actor.script.code[i] != 1003; i++)
								k++;
						else k = 4;
					}

					if (actor.script.code[actor.script.pc + 2] == 62){
						// Example: gold 50 with key 0, operator 62 and constant 30: 50 <= 30 is
						// false, so k = 4 and the body runs.
						if (getValue(actor.script.code[actor.script.pc + 1]) <= actor.script.code[actor.script.pc + 3])
							for (int i = actor.script.pc; actor.script.code[i] != 1003; i++)
								k++;
						else k = 4;
					}

					if (actor.script.code[actor.script.pc + 2] == 60){
						if (getValue(actor.script.code[actor.script.pc + 1]) >= actor.script.code[actor.script.pc + 3])
							for (int i = actor.script.pc; actor.script.code[i] != 1003; i++)
								k++;
						else k = 4;
					}

					next = k;
					break;
				}

				case 1002: {//skip to 1004 unless the buffer value is equal
					// Buffer form of 1001 that supports only equality (61): a mismatch skips to
					// the next 1004.
					int k = 0;
					if (actor.script.code[actor.script.pc + 2] == 61){
						if (Tables.buffer[actor.script.code[actor.script.pc + 1]] != actor.script.code[actor.script.pc + 3])
							for (int i = actor.script.pc; actor.script.code[i] != 1004; i++)
								k++;
						else k = 4;
					}

					next = k;
					break;
				}

				case 1003:
					// Closing markers 1003 and 1004 only step past themselves.
					next = 1;
					break;

				case 1004:
					next = 1;
					break;

				case 1005:
					// Opcodes 1005 and 1006 hide and show the HUD.
					AppHost.hideHud = true;
					next = 1;
					break;

				case 1006:
					AppHost.hideHud = false;
					next = 1;
					break;

				case 1007://set buffer
					// Writes a byte into Tables.buffer for later 1002 tests.
					setByte(actor.script.code[actor.script.pc + 1], (byte) actor.script.code[actor.script.pc + 2]);

					next = 3;
					break;

				case 1010:
					// Sets the backdrop from three GameMain.texts entries and ends this call.
					AppHost.setBackdrop(GameMain.texts[actor.script.code[actor.script.pc + 1]], GameMain.texts[actor.script.code[actor.script.pc + 2]], GameMain.texts[actor.script.code[actor.script.pc + 3]]);
					running = false;
					next = 4;
					break;

				case 1011: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					final Actor ref = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 2]);

					if ((target != null) && (ref != null))
						target.link(ref);

					next = 3;
					break;
				}

				case 1012: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					// Runs one update on the actor found by id.
					target.update();
					next = 2;
					break;
				}

				case 1013: {
					// Runs the body (stride 2) when the actor is within distance 50 of the leader.
					// Otherwise next counts up to the following 1014 and jumps onto it.
					next = 0;
					final Actor lead = BattleField.leader;
					final Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (BitUtil.distance(target.screenX - lead.screenX, target.screenY - lead.screenY) < 50)
						next = 2;
					else for (int i = actor.script.pc; actor.script.code[i] != 1014; i++)
						next++;

					break;
				}

				case 1014:
					next = 1;
					break;

				case 1015:
					// Drops every copy of the task id from the shared list.
					removeTask(actor.script.code[actor.script.pc + 1]);
					next = 2;
					break;

				case 1016:
					// With menuState 0 the body after this opcode runs and waiting is set.
					// Otherwise pc jumps to the next 1026, which then opens the else part.
					if (AppHost.menuState == 0){
						next = 1;
						waiting = true;
					} else {
						next = indexOfFrom(actor.script.code, actor.script.pc, 1026);
						waiting = false;
					}

					break;

				case 1017:
					// Opcodes 1017 to 1020 toggle the cursor and the overlay. Hiding the overlay
					// also drops its image.
					AppHost.cursorVisible = true;
					next = 1;
					break;

				case 1018: //hide cursor
					AppHost.cursorVisible = false;
					next = 1;
					break;

				case 1019: //show overlay
					AppHost.overlayOn = true;
					next = 1;
					break;

				case 1020: //hide overlay
					AppHost.overlayImage = null;
					AppHost.overlayOn = false;
					next = 1;
					break;

				case 1021:
					// Grants exp pc+1 to every non-null member of party 0 and ends the call so the
					// message shows.
					AppHost.showMessage("得到经验:" + actor.script.code[actor.script.pc + 1]);

					for (int i = 0; i < BattleField.parties[0].length; i++)
						if (BattleField.parties[0][i] != null)
							BattleField.parties[0][i].battleData().addExp(actor.script.code[actor.script.pc + 1], BattleField.parties[0][i].getSlot());

					running = false;
					next = 2;
					break;

				case 1022:
					// For the first partySize[0] members of party 0, stat 10 is set to stat 11 and
					// stat 15 to stat 16 through setClamped.
					for (int i = 0; i < BattleField.partySize[0]; i++){
						Actor target = BattleField.parties[0][i];

						if (target != null){
							target.battleData().setClamped(10, target.battleData().getStat(11));
							target.battleData().setClamped(15, target.battleData().getStat(16));
						}
					}

					next = 1;
					break;

				case 1023:
					// Opens the status screen with parameter pc+1. Opcode 1024 can then hold until
					// that screen closes.
					Status.statusParam = actor.script.code[actor.script.pc + 1];
					AppHost.setScreen(AppHost.SCREEN_STATUS);
					next = 2;
					break;

				case 1024:
					// Holds while the status screen is current.
					if (AppHost.currentScreen == AppHost.SCREEN_STATUS)
						advance = false;

					next = 1;
					break;

				case 1025:
					// Like 1023, and it also sets Status.statusId.
					Status.statusId = actor.script.code[actor.script.pc + 1];
					Status.statusParam = actor.script.code[actor.script.pc + 2];
					AppHost.setScreen(AppHost.SCREEN_STATUS);
					next = 3;
					break;

				case 1026:
					// After a 1016 body, waiting is set, so the else part is skipped up to 1027.
					// After a 1016 jump, waiting is clear and the else part runs.
					if (waiting){
						waiting = false;
						next = indexOfFrom(actor.script.code, actor.script.pc, 1027);
					} else next = 1;
					break;

				case 1027:
					// Clears waiting in case the else part ran.
					waiting = false;
					next = 1;
					break;

				// Flags from pc+1 up to, but not including, pc+2 are set to pc+3.
				case 1028://set flags
					// Example: operands 8, 16 and 1 set flags 8..15, which is all of scratch[1]. A
					// start at or above the end sets nothing.
					for (int i = actor.script.code[actor.script.pc + 1]; i < actor.script.code[actor.script.pc + 2]; i++)
						setFlag(i, actor.script.code[actor.script.pc + 3]);

					next = 4;
					break;

				case 1029:
					// Same three-marker branch as 1016, driven by Status.statusActive: 1029 opens
					// the body, 1030 skips the else part, and 1031 closes it and clears the flag.
					if (Status.statusActive)
						next = 1;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1030);

					break;

				case 1030:
					if (Status.statusActive)
						next = indexOfFrom(actor.script.code, actor.script.pc, 1031);
					else next = 1;

					break;

				case 1031:
					Status.statusActive = false;
					next = 1;
					break;

				case 1033:
					// Gold compare: 60 is less than, 62 greater than, 61 equal. A true test sets
					// conditionMet and runs the body at stride 3; a false test jumps to 1034. Any
					// other operator sets neither, and next keeps the stride of the previous
					// opcode.
					switch (actor.script.code[actor.script.pc + 1]){
						case 60:
							if (BattleField.savedGold < actor.script.code[actor.script.pc + 2]){
								next = 3;
								conditionMet = true;
							} else {
								next = indexOfFrom(actor.script.code, actor.script.pc, 1034);
								conditionMet = false;
							}
							break;

						case 62:
							if (BattleField.savedGold > actor.script.code[actor.script.pc + 2]){
								next = 3;
								conditionMet = true;
							} else {
								next = indexOfFrom(actor.script.code, actor.script.pc, 1034);
								conditionMet = false;
							}
							break;

						// Code 61 tests equality, as in opcode 1001.
						case 61:
							if (BattleField.savedGold == actor.script.code[actor.script.pc + 2]){
								next = 3;
								conditionMet = true;
							} else {
								next = indexOfFrom(actor.script.code, actor.script.pc, 1034);
								conditionMet = false;
							}
							break;

					}

					break;

				case 1034:
					// conditionMet set means the body ran, so the else part up to 1035 is skipped.
					if (conditionMet)
						next = indexOfFrom(actor.script.code, actor.script.pc, 1035);
					else next = 1;

					break;

				case 1035:
					conditionMet = false;
					next = 1;
					break;

				case 1036:
					// Gives the choice a default of 0 when none is set, then refreshes the status
					// view.
					if (AppHost.choice == -1)
						AppHost.choice = 0;

					Status.refresh();
					next = 1;
					break;

				case 1037: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					// Sets stat pc+2 to the value at pc+3 through setClamped, then recomputes the
					// target's stats.
					target.battleData().setClamped(actor.script.code[actor.script.pc + 2], actor.script.code[actor.script.pc + 3]);
					target.battleData().recalcStats(true, target.getSlot());
					next = 4;
					break;
				}

				case 1038: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.battleData().setCurve(actor.script.code[actor.script.pc + 1], target.battleData().stats);

					next = 2;
					break;
				}

				case 1039: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					// The preset operand is 1-based: 1 reads presetStats[0]. A preset that is not
					// loaded leaves the target unchanged.
					if ((target != null) && BattleField.presetLoaded[actor.script.code[actor.script.pc + 2] - 1]){
						target.battleData().applyCurve(BattleField.presetStats[actor.script.code[actor.script.pc + 2] - 1]);
						target.battleData().recalcStats(true, target.getSlot());
					}

					next = 3;
					break;
				}

				case 1040:
					GameEngine.getInstance().tileMap().requestMap(actor.script.code[actor.script.pc + 1]);
					next = 2;
					break;

				case 1041:
					// Branch on AppHost.choice equal to 1. 1041 runs the body, 1042 skips the else
					// part up to 1043, and 1043 closes it.
					if (AppHost.choice == 1)
						next = 1;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1042);

					break;

				case 1042:
					if (AppHost.choice == 1)
						next = indexOfFrom(actor.script.code, actor.script.pc, 1043);
					else next = 1;

					break;

				case 1043:
					next = 1;
					break;

				case 1044:
					// Stores the inverse of the operand: 0 sets the status flag to true and any
					// other value sets it to false.
					Status.statusFlags[actor.script.code[actor.script.pc + 1]] = actor.script.code[actor.script.pc + 2] == 0;
					Status.refresh();
					next = 3;
					break;

				case 1045:
					// Branch on status flag pc+1. A set flag runs the body at stride 2, and a
					// clear one jumps to 1046, which runs its own part only when the flag is
					// clear. 1047 closes the branch.
					if (Status.statusFlags[actor.script.code[actor.script.pc + 1]])
						next = 2;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1046);

					break;

				case 1046:
					if (Status.statusFlags[actor.script.code[actor.script.pc + 1]])
						next = indexOfFrom(actor.script.code, actor.script.pc, 1047);
					else next = 2;

					break;

				case 1047:
					next = 1;
					break;

				case 1048:
					// Jumps forward to the first slot at or after pc that holds the operand value.
					// With no match, pc stays.
					next = indexOfFrom(actor.script.code, actor.script.pc, actor.script.code[actor.script.pc + 1]);
					break;

				case 1049:
					// Branch on AppHost.busy. 1049 runs the body when busy and otherwise skips to
					// the 1050 marker.
					if (AppHost.busy)
						next = 1;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1050);

					break;

				case 1050:
					next = 1;
					break;

				case 1051: {
					// Like opcode 7, and it also freezes input.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					BattleField.pendingPortal = actor.script.code[actor.script.pc + 3];

					if (target != null)
						target.battleData().removeUnit(0, target);

					if (actor.script.code[actor.script.pc + 2] == 0){
					}

					AppHost.freezeInput = true;
					next = 4;
					break;
				}

				case 1052: //enable battlefield keys
					BattleField.useKeys = true;
					next = 1;
					break;

				case 1053: //disable battlefield keys
					BattleField.useKeys = false;
					next = 1;
					break;

				case 1054:
					// Starts a fade of story text pc+2 slots away: value 0 when pc+3 is 0 or more,
					// 60 when it is negative, step 2 in both cases, and limit pc+2.
					AppHost.fadeActive = true;

					if (actor.script.code[actor.script.pc + 3] >= 0){
						AppHost.fadeValue = 0;
						AppHost.fadeStep = 2;
					} else {
						AppHost.fadeValue = 60;
						AppHost.fadeStep = 2;
					}

					AppHost.dialogLines = UiUtil.wrapText(GameData.storyText[actor.script.code[actor.script.pc + 1]], (char) 43, GameCanvas.textX, GameCanvas.font);
					AppHost.fadeLimit = actor.script.code[actor.script.pc + 2];
					next = 4;
					break;

				case 1055:
					// A non-negative operand reverses the running fade with step -2. A negative
					// one resets the fade and switches it off. Both restart the counter with limit
					// 1.
					if (actor.script.code[actor.script.pc + 1] >= 0){
						AppHost.fadeStep = -2;
						AppHost.fadeValue -= 2;
					} else {
						AppHost.fadeValue = 0;
						AppHost.fadeStep = 2;
						AppHost.fadeActive = false;
					}

					AppHost.fadeCount = 0;
					AppHost.fadeLimit = 1;
					next = 2;
					break;

				case 1056: {
					// Spawns with four arguments from pc+2..pc+5 and tags the result with the
					// template index at pc+1.
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 2], actor.script.code[actor.script.pc + 3], actor.script.code[actor.script.pc + 4], actor.script.code[actor.script.pc + 5]);
					target.templateIndex = actor.script.code[actor.script.pc + 1];
					next = 6;
					break;
				}

				case 1057: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.setVisible(false);

					next = 2;
					break;
				}

				case 1058:
					// Branch on AppHost.waitForInput: 1058 runs the body while waiting, 1059 runs
					// its part when not waiting, and 1060 clears the flag.
					if (AppHost.waitForInput)
						next = 1;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1059);

					break;

				case 1059:
					if (!AppHost.waitForInput)
						next = 1;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1060);

					break;

				case 1060:
					AppHost.waitForInput = false;
					next = 1;
					break;

				case 1061:
					// Opcodes 1061, 1062, 1063, 1084 to 1087, 1092 and 1093 only step over their
					// slots.
					next = 1;
					break;

				case 1062:
					next = 1;
					break;

				case 1063:
					next = 4;
					break;

				case 1064:
					// Branch on the target's stat 0 against pc+2: 1064 runs the body when it is
					// greater, and 1065 runs its part when it is not. Both use stride 3, and 1066
					// closes the branch.
					if (GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]).battleData().getStat(0) > actor.script.code[actor.script.pc + 2])
						next = 3;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1065);

					break;

				case 1065:
					if (GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]).battleData().getStat(0) <= actor.script.code[actor.script.pc + 2])
						next = 3;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1066);

					break;

				case 1066:
					next = 1;
					break;

				case 1067:
					// Branch on all four bonus levels being at 10, closed by 1069.
					if (allStatsMaxed())
						next = 1;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1068);

					break;

				case 1068:
					if (!allStatsMaxed())
						next = 1;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1069);

					break;

				case 1069:
					next = 1;
					break;

				case 1072:
					// Scrolls over 20 steps: step = (target - current) / 20. Example: target 200
					// from 0 gives 10 per step. The division truncates, so gaps under 20 give a
					// step of 0.
					AppHost.scrollMode = 1;
					AppHost.scrollTargetX = actor.script.code[actor.script.pc + 1];
					AppHost.scrollStepX = (AppHost.scrollTargetX - AppHost.scrollX) / 20;
					AppHost.scrollTargetY = actor.script.code[actor.script.pc + 2];
					AppHost.scrollStepY = (AppHost.scrollTargetY - AppHost.scrollY) / 20;
					next = 3;
					break;

				case 1073:
					AppHost.scrollMode = 0;
					AppHost.scrollTargetX = actor.script.code[actor.script.pc + 1];
					AppHost.scrollStepX = (AppHost.scrollTargetX - AppHost.scrollX) / 20;
					AppHost.scrollTargetY = actor.script.code[actor.script.pc + 2];
					AppHost.scrollStepY = (AppHost.scrollTargetY - AppHost.scrollY) / 20;
					next = 3;
					break;

				case 1074:
					// Switches scrolling off and resets both offsets to 0.
					AppHost.scrollMode = -1;
					AppHost.scrollY = 0;
					AppHost.scrollX = 0;
					next = 1;
					break;

				case 1075:
					// Shows story text pc+1 in a textbox 10 pixels narrower than the dialog, for
					// pc+2 timer ticks.
					AppHost.textboxOn = true;

					AppHost.dialogLines = UiUtil.wrapText(GameData.storyText[actor.script.code[actor.script.pc + 1]], (char) 43, GameCanvas.textX - 10, GameCanvas.font);

					AppHost.textboxTimer = actor.script.code[actor.script.pc + 2];
					next = 3;
					break;

				case 1076:
					// Closes the textbox and resets its offset.
					AppHost.textboxOn = false;
					AppHost.textboxOffset = 0;
					next = 1;
					break;

				case 1078:
					// Indexes outside 0..9 are ignored.
					if ((actor.script.code[actor.script.pc + 1] >= 0) && (actor.script.code[actor.script.pc + 1] < variables.length))
						variables[actor.script.code[actor.script.pc + 1]] = actor.script.code[actor.script.pc + 2];

					next = 3;
					break;

				case 1079:
					// Branch on variable pc+1 being positive: 1079 runs the body, 1080 runs its
					// part when the variable is 0 or less, and 1081 closes it. An index out of
					// range counts as false in both.
					if ((actor.script.code[actor.script.pc + 1] >= 0) && (actor.script.code[actor.script.pc + 1] < variables.length) && (variables[actor.script.code[actor.script.pc + 1]] > 0))
						next = 2;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1080);

					break;

				case 1080:
					if ((actor.script.code[actor.script.pc + 1] >= 0) && (actor.script.code[actor.script.pc + 1] < variables.length) && (variables[actor.script.code[actor.script.pc + 1]] <= 0))
						next = 2;
					else next = indexOfFrom(actor.script.code, actor.script.pc, 1081);

					break;

				case 1081:
					next = 1;
					break;

				case 1082: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);
					if (target != null){
						// Adds pc+3 to bonus level pc+2 only when the level index is 0..3 and the
						// amount is 0..10, then caps the level at 10. Example: level 8 plus 5
						// becomes 10.
						if ((actor.script.code[actor.script.pc + 2] >= 0) && (actor.script.code[actor.script.pc + 2] <= 3) && (actor.script.code[actor.script.pc + 3] >= 0) && (actor.script.code[actor.script.pc + 3] <= 10))
							BattleField.bonusLevels[actor.script.code[actor.script.pc + 2]] += actor.script.code[actor.script.pc + 3];

						if (BattleField.bonusLevels[actor.script.code[actor.script.pc + 2]] > 10)
							BattleField.bonusLevels[actor.script.code[actor.script.pc + 2]] = 10;

					}

					next = 4;
					break;
				}

				case 1083: //kill count
					// Adds the operand to BattleField.levelUps.
					BattleField.levelUps += actor.script.code[actor.script.pc + 1];
					next = 2;
					break;

				case 1084:
					next = 4;
					break;

				case 1085: // next 3
					next = 3;
					break;

				case 1086: // next 1
					next = 1;
					break;

				case 1087: // next 1
					next = 1;
					break;

				case 1088:
					// Switches scene by a text name rather than a number, and ends this call.
					AppHost.switchScene(GameMain.texts[actor.script.code[actor.script.pc + 1]]);
					running = false;
					next = 2;
					break;

				case 1089: //push scene
					// Shows the text and ends this call, as opcode 16 does.
					AppHost.showMessage(GameMain.texts[actor.script.code[actor.script.pc + 1]]);
					running = false;
					next = 2;
					break;

				case 1090: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.battleData().setSkill(target.type, actor.script.code[actor.script.pc + 2]);

					next = 3;
					break;
				}

				case 1091: {
					Actor target = GameEngine.getInstance().actors().spawn(actor.script.code[actor.script.pc + 1]);

					if (target != null)
						target.battleData().clearSkill(target.type, actor.script.code[actor.script.pc + 2]);

					next = 3;
					break;
				}

				case 1092:
					next = 1;
					break;

				case 1093:
					next = 1;
					break;

			}

			// Records every dispatched opcode, including a held one, for the first-entry test in
			// opcode 1.
			actor.script.lastOp = actor.script.code[actor.script.pc];

			// Advancing clears stepCount so the next glide starts fresh. A hold ends the call with
			// pc unchanged.
			if (advance){
				actor.script.pc += next;
				stepCount = 0;
			} else running = false;
		}
	}
}
