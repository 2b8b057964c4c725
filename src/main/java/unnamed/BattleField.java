/*
 * Keeps each unit's battle data (a 56-entry stats array, buff and ailment flags with turn
 * counters, damage and wait counters) together with static state that every unit shares: two
 * three-slot parties (side 0 led by the field leader, side 1 the spawned enemies), the inventory,
 * gold, portal bookkeeping and a 166-byte save buffer. On the field, updateByState drives the
 * leader and moveToward drives a chasing enemy, which hands off to startEncounter. enterBattle
 * then warps to a paired portal and beginBattle spawns and lines up both sides. In a turn,
 * startAction plays effects and applies ailments before resolveAction subtracts calcDamage from
 * stat 10. save and loadGame move the header, the party (53 bytes per member via
 * writeUnit/readUnit), the inventory and two tables through four records.
 */
package unnamed;

import java.util.Random;

/** Battle domain brain: owns parties, state, spawning, drops, XP, and save/load. */
public class BattleField implements GameData {
  public static boolean noLevelCap = false;
  public static int maxLevel = 40;
  public static boolean criticalHit = false;
  public static boolean useKeys = true;
  /**
   * The order matters: updateByState adds the index of the first held key to the walk animation
   * base, so left, right, down, up give offsets 0 to 3.
   */
  static final int[] movementButtons = {AppHost.KEY_LEFT, AppHost.KEY_RIGHT, AppHost.KEY_DOWN, AppHost.KEY_UP};
  /**
   * Each side fills from slot 0 with no gaps, because removeUnit shifts later members down;
   * parties[0][0] is always the leader.
   */
  public static Actor[][] parties = new Actor[2][3];
  /**
   * Count of filled slots per side; every party loop runs to this count, not to the array length.
   */
  public static int[] partySize = new int[2];
  /** Lead hero, exposed for camera/follow and save logic. */
  public static Actor leader;
  /**
   * Rebuilt on every field tick by findNearestTarget; null when nothing markable is within 32.
   */
  public static Actor nearestTarget;
  public static Actor battlePortal;
  public static Actor cursor;
  static Random random = new Random();
  /**
   * Index of the portal to warp to when startBattle next runs; -1 when no warp is deferred, which
   * also tells cleanupBattle to drop the party.
   */
  static int pendingPortal = -1;
  /**
   * Leader position saved by enterBattle and restored by a won endBattle.
   */
  static int returnX;
  static int returnY;
  public static boolean isPaused;
  /**
   * The field actor that set off the current encounter.
   */
  static Actor encounterActor;
  /**
   * Per-unit phase: 0 idle on the field, 1 chasing the leader, 3 acting in battle, 4 waiting;
   * isTurnOver counts 2 as finished.
   */
  public int state;
  public int unitX;
  public int unitY;
  public int moveCount;
  public int turnsLeft;
  public short[] stopPoint;
  public Actor attackTarget;
  public int coins;
  public boolean isHero;
  public boolean guarding;
  public int turnCounter;
  /**
   * Last damage applied to this unit, negative for a hit. calcDamage also reads the attacker's own
   * value as a percentage.
   */
  public int damage;
  public int damageStep;
  /**
   * Counts down in isTurnOver and in state 4; resolveAction sets it to 11 on each target it hits.
   */
  public int waitTicks;
  public int rewardCount;
  /**
   * Slots 0 and 1 hold the two totals; from 2 on come up to three (item id, count) pairs, so 8
   * entries are enough.
   */
  static int[] dropResult = new int[8];
  static int dropCount;
  /**
   * Layout as used here: 0 level, 1 experience (drop table index for enemies), 2..6 equipped item
   * ids, four 5-wide blocks at 10, 15, 20 and 25 (current, max, base, growth, equipment bonus), 30
   * class id, 31 skill count, 32..55 the 24 skill slots.
   */
  public int[] stats = new int[56];
  /**
   * 7 header bytes plus three 53-byte member slots give exactly 166.
   */
  static byte[] saveBuffer = new byte[166];
  public static int[][] presetStats = new int[4][56];
  public static boolean[] presetLoaded = new boolean[4];
  /**
   * One row per preset, one column per equipment slot 2..6, indexed by slot - 2.
   */
  public static short[][] storedEquipment = new short[4][5];
  boolean powerUp = false;
  byte powerUpTurns;
  boolean guardUp = false;
  byte guardUpTurns;
  boolean sealed = false;
  byte sealedTurns;
  boolean stunned = false;
  byte stunnedTurns;
  /**
   * One count per item, since eventTable holds 13 entries per item row.
   */
  public static byte[] inventory = new byte[GameData.eventTable.length / 13];
  public static int savedGold;
  static final short[] staticIndirection1 = {
      0x70, 0x71, 0x72, 0x73, 0x74, 0x75, 0x76, 0x77, 0x40
  };
  static final short[] staticIndirection2 = {
      0x84, 4, 0x1f, 0x25, 0x2f, 0x32, 0x85
  };
  static int savedAnim;
  /**
   * Subtracted from a monster's kind to choose its battleGroups row in beginBattle.
   */
  static int spawnKindOffset = 4;
  /**
   * A battleGroups row that overrides normal spawning; beginBattle sets it back to -1, so it lasts
   * one battle.
   */
  public static int forcedSpawnGroup = -1;
  /** The id opcode 42 hands to screen 14 along with setScreen(14). */
  public static int currentTrack;
  /**
   * Passed to touches() in usePortal; touching it counts as a request to open a door.
   */
  public static short[] doorTouchRect = {
      -0xa, -0x28, 0xa, 0
  };
  /**
   * Incremented once per level that addExp grants to side 0.
   */
  public static int levelUps = 0;
  static int pointCounter = 0;
  static boolean leveledUp = false;
  /**
   * Each level adds 5% to one block's maximum in recalcStat: index 0 to block 20, 1 to block 25, 2
   * to block 10.
   */
  public static int[] bonusLevels = new int[3];
  static int[] bonusSpent = new int[3];
  public static final int[] BONUS_MAX = {5, 5, 5};

  public static int rand(int bound) {
    // A bound of zero or less yields 0 without drawing, so callers such as rand(partySize) on an
    // empty side get 0.
    return bound <= 0 ? 0 : Math.abs(random.nextInt()) % bound;
  }

  /**
   * The index i is 1-based: setCurve(1, v) fills presetStats[0]. Only values.length entries are
   * overwritten and the row is marked loaded.
   */
  public void setCurve(int i, int[] values) {
    if (values != null) {
      System.arraycopy(values, 0, presetStats[i - 1], 0, values.length);
      presetLoaded[i - 1] = true;
    }
  }

  /**
   * Copies a stats curve over this unit, except entries 7, 8 and 9, which keep their current
   * values.
   */
  public void applyCurve(int[] values) {
    if (values != null) {
      for (int j = 0; j < values.length; j++) {
        if (j != 7 && j != 8 && j != 9) {
          stats[j] = values[j];
        }
      }
    }
  }

  public static void clearPresets() {
    for (int i = 0; i < presetLoaded.length; i++) {
      presetLoaded[i] = false;
    }
  }

  /** Remembers the item in an equipment slot so it can be put back later. */
  public void setSkill(int i, int slot) {
    // slot is a stats index from 2 to 6; slot - 2 picks the column in storedEquipment row i.
    if (stats[slot] != 0) {
      storedEquipment[i][slot - 2] = (short) stats[slot];
    } else {
      storedEquipment[i][slot - 2] = 0;
    }
  }

  /** Returns the current item in a slot to the inventory and puts the stored one back. */
  public void clearSkill(int i, int slot) {
    // The item now in the slot goes back to the inventory first, so it is not lost when the stored
    // one replaces it.
    if (stats[slot] != 0) {
      addItem(stats[slot], 1);
      stats[slot] = 0;
    }
    if (storedEquipment[i][slot - 2] != 0) {
      // The stored id is put back and stats are recalculated with flag true, so current values
      // stay and are only clamped to the new maxima.
      setClamped(slot, storedEquipment[i][slot - 2]);
      recalcStats(true, i);
      storedEquipment[i][slot - 2] = 0;
    }
  }

  /**
   * Kind 1 is a power-up (icon bit 4) and kind 2 a guard-up (bit 8). Neither takes hold while the
   * unit is stunned or sealed, and a turn count of 0 or less defaults to 2.
   */
  public void applyBuff(int kind, byte turns, Actor c) {
    if (kind == 1) {
      if (!stunned && !sealed) {
        powerUp = true;
        powerUpTurns = turns > 0 ? turns : (byte) 2;
        c.setFlags((byte) (c.getFlags() | 4));
        c.setStatusChanged(true);
      }
    } else if (kind == 2 && !stunned && !sealed) {
      guardUp = true;
      guardUpTurns = turns > 0 ? turns : (byte) 2;
      c.setFlags((byte) (c.getFlags() | 8));
      c.setStatusChanged(true);
    }
  }

  /**
   * Kind 3 seals (bit 2, 3 turns by default) and kind 4 stuns (bit 1, 2 turns by default). Each
   * needs rand(100) < chance, so a chance of 30 succeeds on rolls 0 to 29.
   */
  public void applyAilment(int kind, int j, int chance, byte turns, Actor c) {
    if (kind == 0) {
      return;
    }
    if (kind == 3) {
      // A seal cannot land on a stunned unit, and further down a stun cannot land on a sealed one,
      // so the two never coexist.
      if (rand(100) < chance && !stunned) {
        // A landed ailment strips both buffs and their icon bits before setting its own.
        if (powerUp) {
          powerUp = false;
          c.setFlags((byte) (c.getFlags() & ~4));
          powerUpTurns = 0;
        }
        if (guardUp) {
          guardUp = false;
          c.setFlags((byte) (c.getFlags() & ~8));
          guardUpTurns = 0;
        }
        sealed = true;
        sealedTurns = turns > 0 ? turns : (byte) 3;
        c.setFlags((byte) (c.getFlags() | 2));
        c.setStatusChanged(true);
      }
    } else if (kind == 4 && rand(100) < chance && !sealed) {
      if (powerUp) {
        powerUp = false;
        c.setFlags((byte) (c.getFlags() & ~4));
        powerUpTurns = 0;
      }
      if (guardUp) {
        guardUp = false;
        c.setFlags((byte) (c.getFlags() & ~8));
        guardUpTurns = 0;
      }
      stunned = true;
      stunnedTurns = turns > 0 ? turns : (byte) 2;
      c.setFlags((byte) (c.getFlags() | 1));
      c.setStatusChanged(true);
    }
  }

  /** Generates monster attributes from a class template, capping the level unless uncapped. */
  public void initSimpleUnit(int classId, int level, int side) {
    System.arraycopy(GameData.classStats[classId], 0, stats, 0, 30);
    stats[30] = (short) classId;

    // Levels 41 to 50 are cut to 40, while levels above 50 are kept up to 99: 45 becomes 40, 60
    // stays 60, 120 becomes 99. noLevelCap allows up to 99 everywhere.
    if (noLevelCap) {
      stats[0] = (short) Math.min(level, 99);
    } else if (level > 50) {
      stats[0] = (short) Math.min(level, 99);
    } else {
      stats[0] = (short) Math.min(level, 40);
    }
    // flag false refills every block's current value to its new maximum.
    recalcStats(false, side);
  }

  /** Generates a unit from a class template with a level cap of 99. */
  public void initUnit(int classId, int level, int side) {
    System.arraycopy(GameData.classStats[classId], 0, stats, 0, 30);
    stats[30] = (short) classId;
    stats[0] = (short) Math.min(level, 99);
    recalcStats(false, side);
  }

  /**
   * Header layout: byte 0 party size, 1 scene, 2 entry, 3..6 gold; member j starts at 7 + 53 * j.
   */
  public static void save(String name, int record) {
    int count = partySize[0];
    saveBuffer[0] = (byte) count;
    saveBuffer[1] = (byte) GameMain.currentScene;
    saveBuffer[2] = (byte) AppHost.currentEntry;
    BitUtil.writeInt(saveBuffer, 3, savedGold);
    // each party member takes 53 bytes starting at offset 7
    for (int j = 0; j < count; j++) {
      // Only partySize[0] slots are written; the slots after them keep whatever the buffer held
      // before.
      parties[0][j].battleData().writeUnit(53 * j + 7, parties[0][j].getKind(), parties[0][j].getX(),
          parties[0][j].getY());
    }
    // The four records written are record (header and party), record+1 (inventory), record+2
    // (Tables.scratch) and record+3 (Tables.buffer); loadGame reads back the same numbers.
    GameCanvas.transferRecord(name, true, record, saveBuffer, 0, saveBuffer.length);
    GameCanvas.transferRecord(name, true, record + 1, inventory, 0, inventory.length);
    GameCanvas.transferRecord(name, true, record + 2, Tables.scratch, 0, Tables.scratch.length);
    GameCanvas.transferRecord(name, true, record + 3, Tables.buffer, 0, Tables.buffer.length);
  }

  /**
   * Mode 1 only reads the records into memory and reports whether the header record returned any
   * bytes. Other modes rebuild the party from the saveBuffer already in memory.
   */
  public static boolean loadGame(String name, int record, int mode, short[] start) {
    if (mode == 1) {
      GameCanvas.transferRecord(name, false, record + 2, Tables.scratch, 0, Tables.scratch.length);
      GameCanvas.transferRecord(name, false, record + 3, Tables.buffer, 0, Tables.buffer.length);
      return GameCanvas.transferRecord(name, false, record, saveBuffer, 0, saveBuffer.length) > 0;
    }
    // An empty header still spawns one member, so a leader always exists.
    if (saveBuffer[0] == 0) {
      saveBuffer[0] = 1;
    }
    int offset = 7;
    for (int k = 0; k < saveBuffer[0]; k++) {
      Actor actor;
      // When a start point is given, the leader spawns at start[1..4] rather than at its saved
      // kind and coordinates.
      if (start != null && k == 0) {
        actor = GameEngine.getInstance().actors().spawn(start[1], start[2], start[3], start[4]);
      } else {
        actor = GameEngine.getInstance().actors().spawn(saveBuffer[offset], -1, BitUtil.readInt(saveBuffer, offset + 1),
            BitUtil.readInt(saveBuffer, offset + 5));
      }
      GameEngine.getInstance().actors().bindNode(actor);
      // The leader joins the party here, ahead of the members, which join once their stats are read.
      if (k == 0) {
        actor.joinParty(0);
      }
      // In scene 0 with a start point, loading stops after the leader is spawned: no stats, gold
      // or inventory are read.
      if (start != null && GameMain.currentScene == 0) {
        return true;
      }
      // offset + 9 skips the kind byte and the two coordinate ints that spawn already consumed.
      actor.battleData().readUnit(offset + 9, actor.getKind());
      if (k != 0) {
        actor.joinParty(0);
      }
      offset += 53;
    }
    savedGold = BitUtil.readInt(saveBuffer, 3);
    GameCanvas.transferRecord(name, false, record + 1, inventory, 0, inventory.length);
    return true;
  }

  /**
   * Writes 52 bytes: kind, x, y, stats 0..6 (stat 1 as a 4-byte int, the rest as single bytes),
   * stats 10 and 15 as ints, then the 25 bytes of stats 31..55 (skill count and skills).
   */
  public void writeUnit(int j, int kind, int x, int y) {
    saveBuffer[j++] = (byte) kind;
    BitUtil.writeInt(saveBuffer, j, x);
    j += 4;
    BitUtil.writeInt(saveBuffer, j, y);
    j += 4;

    for (int k1 = 0; k1 < 7; k1++) {
      if (k1 == 1) {
        BitUtil.writeInt(saveBuffer, j, stats[k1]);
        j += 4;
      } else {
        saveBuffer[j++] = (byte) stats[k1];
      }
    }

    BitUtil.writeInt(saveBuffer, j, stats[0xa]);
    j += 4;

    BitUtil.writeInt(saveBuffer, j, stats[0xf]);
    j += 4;

    for (int l1 = 0; l1 < 25; l1++) {
      saveBuffer[j++] = (byte) stats[0x1f + l1];
    }
  }

  /**
   * Mirrors writeUnit from the byte after x and y; single bytes are read unsigned, so they come
   * back as 0..255.
   */
  public void readUnit(int j, int k) {
    for (int l = 0; l < 7; l++) {
      if (l == 1) {
        stats[l] = (short) BitUtil.readInt(saveBuffer, j);
        j += 4;
      } else {
        stats[l] = saveBuffer[j++] & 0xff;
      }
    }

    stats[0xa] = BitUtil.readInt(saveBuffer, j);
    j += 4;

    stats[0xf] = BitUtil.readInt(saveBuffer, j);
    j += 4;

    for (int i1 = 0; i1 < 25; i1++) {
      stats[0x1f + i1] = saveBuffer[j++] & 0xff;
    }

    // Equipment bonuses and maxima are rebuilt from the restored slots. Blocks 10 and 15 keep the
    // saved current values, clamped to the new maxima.
    recalcStats(true, k);
  }

  /**
   * Each of the four blocks (10, 15, 20, 25) gets the summed equipment bonus in its +4 entry
   * before its maximum is rebuilt. flag applies only to the first two blocks; blocks 20 and 25 are
   * always set to their maximum.
   */
  public void recalcStats(boolean flag, int i) {
    int i2 = 0xa;
    for (int l = 0; l < 4; l++) {
      int j = 0;
      // Slots 2..6 hold equipped item ids; each item row in eventTable is 13 wide, and column l
      // gives that item's bonus to block l.
      for (int j1 = 2; j1 <= 6; j1++) {
        int i1 = stats[j1];
        if (i1 > 0) {
          j += GameData.eventTable[i1 * 0xd + l];
        }
      }

      stats[i2 + 4] = (short) j;
      recalcStat(i2, l != 0 && l != 1 ? false : flag, i);
      i2 += 5;
    }
  }

  /**
   * Rebuilds the maxima of the four blocks from 10 to 25 without touching equipment bonuses.
   */
  protected void recalcAll(boolean flag, int i) {
    for (int k = 0xa; k < 0x1e; k += 5) {
      recalcStat(k, flag, i);
    }
  }

  protected void recalcStat(int i, boolean flag, int j) {
    // Maximum = bonus + base + level * growth / 8. For example, bonus 5, base 30, level 10 and
    // growth 12 give 5 + 30 + 15 = 50.
    if (j == 0) {
      stats[i + 1] = stats[i + 4] + stats[i + 2] + (stats[0] * stats[i + 3] >> 3);
      // Only when the third argument is 0 are the spent bonus levels added, 5% per level, rounded
      // down. With bonusLevels[2] = 2, block 10's max of 50 becomes 55.
      switch (i) {
          case 10:
              stats[i + 1] += stats[i + 1] * bonusLevels[2] * 5 / 100;
              break;
          case 20:
              stats[i + 1] += stats[i + 1] * bonusLevels[0] * 5 / 100;
              break;
          case 25:
              stats[i + 1] += stats[i + 1] * bonusLevels[1] * 5 / 100;
              break;
          default:
              break;
      }
    } else {
      stats[i + 1] = stats[i + 4] + stats[i + 2] + (stats[0] * stats[i + 3] >> 3);
    }
    // flag true keeps the current value, clamped to the new maximum; false sets current to the
    // maximum.
    setClamped(i, stats[i + (flag ? 0 : 1)]);
  }

  public int setClamped(int i, int j) {
    // Entries from 10 up are capped at their block's next entry (the maximum), and any value is
    // floored at 0. For entries below 10 only the floor applies.
    if (i >= 10 && j > stats[i + 1]) {
      j = stats[i + 1];
    } else if (j < 0) {
      j = 0;
    }
    stats[i] = j;
    return j;
  }

  /**
   * A negative delta is how damage is applied: addClamped(10, -30) lowers current HP by 30 but not
   * below 0.
   */
  public int addClamped(int i, int delta) {
    return setClamped(i, stats[i] + delta);
  }

  public int getStat(int i) {
    return stats[i];
  }

  /** Accumulates XP, increments level on threshold, and returns the new level or 0/-1. */
  public int addExp(int gained, int side) {
    // Example: level 3 with 40 XP gains 100. EXP_TABLE[3] = 80 leaves 60 and level 4; EXP_TABLE[4]
    // = 120 is more than 60, so the loop stops and 4 is returned with 60 XP stored.
    int l = stats[0];
    int result;
    // At the level cap no XP is added and -1 is returned.
    if (l >= maxLevel) {
      result = -1;
    } else {
      int exp = gained + stats[1];
      if (exp >= GameData.EXP_TABLE[l]) {
        while (exp >= GameData.EXP_TABLE[l]) {
          exp -= GameData.EXP_TABLE[l];
          if (side == 0) {
            levelUps++;
            leveledUp = true;
          }
          l++;
          if (l == GameData.EXP_TABLE.length - 1) {
            exp = 0;
          }
        }

        // Several levels at once can overshoot the cap; the level is then clamped and XP set to
        // the cap's table value.
        if (l > maxLevel) {
          l = maxLevel;
          exp = GameData.EXP_TABLE[maxLevel];
        }
        stats[0] = l;
        // Every block is refilled to its new maximum on a level-up.
        recalcAll(false, side);
        result = l;
      } else {
        // 0 means XP was added without a level-up.
        result = 0;
      }
      stats[1] = exp;
    }
    return result;
  }

  public void addSkill(int i) {
    // Appends at the first free slot after the current count.
    stats[32 + stats[31]] = (short) i;
    stats[31]++;
  }

  /**
   * Clears the first slot holding wantedId, then packs the remaining ids to the front. For
   * example, [5, 7, 9] with 7 removed becomes [5, 9, 0] and the count drops by 1; an id that is
   * absent leaves the count unchanged.
   */
  public void removeSkill(int wantedId) {
    for (int i = 0; i < 24; i++) {
      if (wantedId == stats[32 + i]) {
        stats[32 + i] = 0;
        stats[31]--;
        break;
      }
    }

    int[] dest = new int[24];
    int j = 0;
    for (int i = 0; i < 24; i++) {
      if (stats[32 + i] != 0) {
        dest[j++] = stats[32 + i];
        stats[32 + i] = 0;
      }
    }

    // If no slot is left non-zero, the slots were all cleared in the packing pass already.
    if (j > 0) {
      for (int i = 0; i < 24; i++) {
        stats[32 + i] = (short) dest[i];
      }
    }
  }

  /** Adds {@code delta} to inventory[id] and clamps to [0,99]; returns the new count. */
  public static int addItem(int id, int delta) {
    return setItem(id, delta + inventory[id]);
  }

  /** Stores {@code count} into inventory[id] and clamps to [0,99]; returns stored value. */
  public static int setItem(int id, int count) {
    if (count <= 0) {
      count = 0;
    } else if (count > 99) {
      count = 99;
    }
    inventory[id] = (byte) count;
    return count;
  }

  /**
   * Fills the first empty slot. A full side returns before init, so the actor is not added.
   */
  public void addUnit(int side, Actor actor) {
    Actor[] roster = parties[side];
    int i;
    for (i = 0; i < roster.length; i++) {
      if (roster[i] == null) {
        roster[i] = actor;
        partySize[side] = i + 1;
        break;
      }
    }

    if (i == roster.length) {
      return;
    }
    actor.init();
    // Only the leader (slot 0) stays visible and collidable on the field, and the tile map's
    // camera follows it.
    if (side == 0) {
      leader = roster[0];
      GameEngine.getInstance().tileMap().setFollowTarget(leader);
      if (actor != leader) {
        actor.setVisible(false);
        actor.setCollidable(false);
      }
      actor.select();
    }
  }

  /**
   * Later members move down one slot to close the gap, and the size counts the remaining members.
   * Removing from side 0 makes the new slot-0 actor the leader, or null if none is left.
   */
  public void removeUnit(int side, Actor actor) {
    Actor[] unitsOnSide = parties[side];
    int count = 0;
    boolean found = false;
    for (int idx = 0; idx < unitsOnSide.length; idx++) {
      if (unitsOnSide[idx] == null) {
        break;
      }
      count++;
      if (unitsOnSide[idx] == actor) {
        found = true;
        count--;
      }
      if (found) {
        unitsOnSide[idx] = idx < unitsOnSide.length - 1 ? unitsOnSide[idx + 1] : null;
      }
    }

    partySize[side] = count;
    if (side == 0) {
      leader = unitsOnSide[0];
      GameEngine.getInstance().tileMap().setFollowTarget(leader);
    }
  }

  public static void clearState(int side) {
    Actor[] unitsOnSide = parties[side];
    int idx = 0;
    while (idx < unitsOnSide.length && unitsOnSide[idx] != null) {
      // Enemies with a layer of 0 or more are un-hidden, all others deselected, before their slots
      // are emptied.
      if (side == 1 && unitsOnSide[idx].getLayer() >= 0) {
        unitsOnSide[idx].setHidden(false);
      } else {
        unitsOnSide[idx].setSelected(false);
      }
      unitsOnSide[idx] = null;
      idx++;
    }

    partySize[side] = 0;
  }

  public void updateByState(Actor spr) {
    boolean done = spr.isDone();
    switch (state) {
        case 0: {
            boolean moved = false;
            // A pointer touch is turned into key presses, so touch and keys share the code below.
            if (GameCanvas.isHeld(63)) {
                // turn a screen touch into a direction (or confirm) key
                int px = GameCanvas.pointerX + GameEngine.getInstance().tileMap().getCameraX();
                int py = GameCanvas.pointerY + GameEngine.getInstance().tileMap().getCameraY();
                int dir;
                // Touching the nearest target's hit box sends 16388. Otherwise the dominant axis
                // from the leader to the touch point picks the key: 30 to the right and 10 up
                // gives 900 > 100, so 16387.
                if (nearestTarget != null && BitUtil.contains(nearestTarget.getHitBox(), px, py)) {
                    dir = 16388;
                } else {
                    int i1 = px - leader.getX();
                    int j1 = py - leader.getY();
                    if (i1 * i1 > j1 * j1) {
                        dir = i1 >= 0 ? 16387 : 16386;
                    } else {
                        dir = j1 >= 0 ? 16385 : 16384;
                    }
                }
                GameCanvas.pressKey(0, dir);
                GameCanvas.pressKey(4, dir);
            }
            if (useKeys) {
                // Only the first held key in movementButtons order counts, so diagonals resolve to
                // left or right.
                for (int k = 0; k < movementButtons.length; k++) {
                    if (GameCanvas.isHeld(movementButtons[k])) {
                        if (AppHost.simpleControls) {
                            spr.setFrame(gameConfig.WALK_ANIM + k, 1039);
                        } else {
                            spr.setValueAt(gameConfig.WALK_ANIM_SCALED + k, 1039,
                                    GameEngine.getInstance().tileMap().getClampMaxX() + GameEngine.getInstance().tileMap().getViewWidth(),
                                    GameEngine.getInstance().tileMap().getClampMaxY() + GameEngine.getInstance().tileMap().getViewHeight());
                        }
                        moved = true;
                        break;
                    }
                }
            }
            if (!moved) {
                // With no key held, the stand animation for the current facing (the frame's stored
                // value) is shown.
                if (AppHost.simpleControls) {
                    spr.setFrame(gameConfig.STAND_ANIM + spr.getFrameValue(spr.frame), 1039);
                } else {
                    spr.setValueAt(gameConfig.STAND_ANIM_SCALED + spr.getFrameValue(spr.frame), 1039,
                            GameEngine.getInstance().tileMap().getClampMaxX() + GameEngine.getInstance().tileMap().getViewWidth(),
                            GameEngine.getInstance().tileMap().getClampMaxY() + GameEngine.getInstance().tileMap().getViewHeight());
                }
            }
            findNearestTarget(spr);
            break;
        }
        case 3:
            // A non-zero first collision-box offset starts the action effects, and reaching the
            // target resolves the hit. The phase ends once this actor's animation is done and the
            // target's turn is over.
            if (spr.getCollisionBox()[0] - spr.getX() != 0) {
                startAction();
            }
            if (spr.isAtTarget()) {
                spr.setWaiting(false);
                resolveAction(spr);
            }
            if (done && attackTarget.battleData().isTurnOver()) {
                GameEngine.getInstance().tileMap().stopShakeX();
                GameEngine.getInstance().tileMap().stopShakeY();
                GameEngine.getInstance().tileMap().stopFlash();
                moveCount = 0;
            }
            break;
        case 4:
            // Ends the wait once the animation is done and the counter has run out.
            if (done && --waitTicks <= 0) {
                moveCount = 0;
            }
            break;
        default:
            break;
    }
  }

  public void findNearestTarget(Actor spr) {
    nearestTarget = null;
    Actor actor = GameEngine.getInstance().actors().getFirstActor();
    // Only actors with formation bit 0x40000 strictly within 32 of the unit are candidates; the
    // closest one wins.
    int best = 0x20;
    for (; actor != null; actor = actor.next()) {
      if ((actor.getFormation() & 0x40000) != 0) {
        int dist = BitUtil.distance(actor.getX() - spr.getX(), actor.getY() - spr.getY());
        if (dist < best) {
          best = dist;
          nearestTarget = actor;
        }
      }
    }

    if (nearestTarget != null) {
      cursor.setVisible(true);
      short anim;
      // A target of KIND_HIDDEN is still chosen but the cursor is hidden.
      if (nearestTarget.getKind() == gameConfig.KIND_HIDDEN) {
        anim = gameConfig.ANIM_TARGET_MARK;
        cursor.setVisible(false);
      } else {
        anim = gameConfig.ANIM_TARGET_MARK;
      }
      cursor.setFrame(anim, 1024);
      cursor.setPosition(nearestTarget.getX(), nearestTarget.getY(), false);
    } else {
      cursor.setVisible(false);
    }
  }

  public int getGold() {
    return coins;
  }

  public void moveToward(Actor spr) {
    switch (state) {
        case 0:
            // A field enemy starts chasing only when it is not a hero, its area touches the
            // leader's hit box, it is within 50, and simple controls are on. The leader is made
            // non-collidable so the chaser can reach it.
            spr.setTimer(30);
            if (!isHero && BitUtil.intersects(spr.getArea(), leader.getHitBox())
                    && BitUtil.distance(spr.getX() - leader.getX(), spr.getY() - leader.getY()) < 50
                    && AppHost.simpleControls) {
                state = 1;
                leader.setCollidable(false);
                spr.follow(leader);
            }
            break;
        case 1:
            // Within 20 of the leader the chase becomes an encounter.
            if (BitUtil.distance(spr.getX() - leader.getX(), spr.getY() - leader.getY()) < 20) {
                startEncounter(spr);
            }
            break;
        case 3:
            if (spr.getCollisionBox()[0] - spr.getX() != 0) {
                startAction();
            }
            if (spr.isAtTarget()) {
                spr.setWaiting(false);
                resolveAction(spr);
            }
            if (spr.isDone() && attackTarget.battleData().isTurnOver()) {
                GameEngine.getInstance().tileMap().stopShakeX();
                GameEngine.getInstance().tileMap().stopShakeY();
                GameEngine.getInstance().tileMap().stopFlash();
                // Unlike updateByState, the enemy's phase also clears the critical flag when it
                // ends.
                if (criticalHit) {
                    criticalHit = false;
                }
                moveCount = 0;
            }
            break;
        default:
            break;
    }
  }

  /** Picks an action from the class table; sets AppHost.actionOffset to its record. */
  public boolean pickAction(int mode) {
    // The class row is read from the end down in pairs of (chance, action id), stopping above
    // index 30. Each pair gets its own rand(100) roll and the first roll at or below its chance
    // wins; mustAttack forces the first pair checked.
    int[] table = GameData.classStats[stats[30]];
    AppHost.actionOffset = 0;
    for (int i1 = table.length - 2; i1 > 30; i1 -= 2) {
      int roll = rand(100);
      if (mustAttack(mode) || roll <= table[i1]) {
        // The action id is turned into a row offset in eventTable, which is 13 entries per row.
        AppHost.actionOffset = table[i1 + 1] * 13;
        return true;
      }
    }
    // No pair won: false, with actionOffset left at 0.
    return false;
  }

  /**
   * Mode 2 forces the action whenever the target has kind 0. Mode 1 forces it against a kind-0
   * target only when the enemy side has two members, or three with the third at 0 HP or less.
   */
  public boolean mustAttack(int mode) {
    if (mode == 2) {
      if (attackTarget.getKind() == 0) {
        return true;
      }
    } else if (mode == 1) {
      if (partySize[1] == 2) {
        if (attackTarget.getKind() == 0) {
          return true;
        }
      } else if (partySize[1] == 3 && getMember(1, 2).battleData().getStat(10) <= 0
          && attackTarget.getKind() == 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only stores the encounter actor and switches the host state; the battle itself starts
   * elsewhere.
   */
  public void startEncounter(Actor actor) {
    BattleField.encounterActor = actor;
    AppHost.prepareBattle();
    AppHost.setState(0, -1);
  }

  public void enterBattle(Actor actor) {
    // The leader's field position is saved before the warp so a won battle can put it back.
    Actor portal = findBattlePortal(actor);
    if (portal != null) {
      returnX = leader.getX();
      returnY = leader.getY();
      battlePortal = portal;
      Actor arena = warpToPortal(portal.battleData().pairedPortal(portal));
      if (arena != null) {
        beginBattle(arena, actor);
        return;
      }
    }
    // With no portal or arena, the leader is made collidable again and the chasing actor
    // deselected, undoing moveToward's setup.
    leader.setCollidable(true);
    actor.setSelected(false);
  }

  public boolean isTurnOver() {
    // Each call uses up one wait tick. The turn is over once the ticks have run out and the unit
    // is in phase 2 or has 0 HP or less.
    return --waitTicks <= 0 && ((isHero ? state == 2 : state == 2) || getStat(10) <= 0);
  }

  public void startAction() {
    waitTicks = 0;
    // Offsets into the action row: 2 and 3 the effect, 5 ailment turns, 6 the target mode, 10 the
    // ailment chance, 11 the ailment kind, 12 passed on as applyAilment's j. Offset 0 (no action
    // picked) never has an effect.
    boolean hasEffect = AppHost.actionOffset > 0 && GameData.eventTable[AppHost.actionOffset + 2] > 0
        && GameData.eventTable[AppHost.actionOffset + 3] >= 0;
    if (GameData.eventTable[AppHost.actionOffset + 6] == -2) {
      // the action hits the whole opposing party
      if (hasEffect) {
        // AppHost.enemyTurn picks side 1 when set and side 0 otherwise; members at 0 HP or less
        // are skipped.
        int side = AppHost.enemyTurn ? 1 : 0;
        for (int i2 = 0; i2 < partySize[side]; i2++) {
          Actor member = parties[side][i2];
          if (member.battleData().getStat(10) > 0) {
            member.playEffect(GameData.eventTable[AppHost.actionOffset + 2],
                GameData.eventTable[AppHost.actionOffset + 3], false, true);
            member.battleData().applyAilment(GameData.eventTable[AppHost.actionOffset + 11],
                GameData.eventTable[AppHost.actionOffset + 12], GameData.eventTable[AppHost.actionOffset + 10],
                (byte) GameData.eventTable[AppHost.actionOffset + 5], member);
          }
        }
      }
    } else if (hasEffect) {
      attackTarget.playEffect(GameData.eventTable[AppHost.actionOffset + 2],
          GameData.eventTable[AppHost.actionOffset + 3], false, true);
      attackTarget.battleData().applyAilment(GameData.eventTable[AppHost.actionOffset + 11],
          GameData.eventTable[AppHost.actionOffset + 12], GameData.eventTable[AppHost.actionOffset + 10],
          (byte) GameData.eventTable[AppHost.actionOffset + 5], attackTarget);
    } else {
      // A plain attack stops the target and plays the default hit effect chosen by whose turn it
      // is.
      attackTarget.stopMove();
      attackTarget.setAnimating(false);
      attackTarget.playEffect(gameConfig.EFFECT_DEFAULT,
          AppHost.enemyTurn ? gameConfig.EFFECT_DEFAULT_ENEMY : gameConfig.EFFECT_DEFAULT_PARTY, false, true);
    }
  }

  public void resolveAction(Actor actor) {
    waitTicks = 0;
    if (GameData.eventTable[AppHost.actionOffset + 6] == -2) {
      int side = AppHost.enemyTurn ? 1 : 0;
      for (int i1 = 0; i1 < partySize[side]; i1++) {
        Actor member = parties[side][i1];
        if (member.battleData().getStat(10) > 0) {
          // Each living member of the chosen side takes its own calcDamage. attackTarget ends up
          // as the last member hit, and that member's isTurnOver is what updateByState and
          // moveToward wait on.
          member.battleData().waitTicks = 11;
          member.battleData().damage = calcDamage(actor, member);
          member.battleData().damageStep = 0;
          // At 0 HP or less the member gets pending action 5 and loses all statuses; otherwise it
          // gets 9 when guarding and 4 when not.
          if (member.battleData().addClamped(10, member.battleData().damage) <= 0) {
            member.setPendingAction(5);
            member.battleData().clearStatus(member);
          } else {
            member.setPendingAction(member.battleData().guarding ? 9 : 4);
          }
          attackTarget = member;
        }
      }
    } else {
      attackTarget.battleData().waitTicks = 11;
      attackTarget.battleData().damage = calcDamage(actor, attackTarget);
      attackTarget.battleData().damageStep = 0;
      if (attackTarget.battleData().addClamped(10, attackTarget.battleData().damage) <= 0) {
        attackTarget.setPendingAction(5);
        attackTarget.battleData().clearStatus(attackTarget);
      } else {
        attackTarget.setPendingAction(attackTarget.battleData().guarding ? 9 : 4);
      }
    }
    // Action row entry 1 is a bit set: bit 1 flashes unless the hit was critical, bit 2 shakes
    // horizontally, and bit 4 shakes vertically. When bits 1 and 2 are both set, the horizontal
    // shake is started twice.
    if ((GameData.eventTable[AppHost.actionOffset + 1] & 1) == 1 && !criticalHit) {
      GameEngine.getInstance().tileMap().startFlash(16777215);
    }
    if ((GameData.eventTable[AppHost.actionOffset + 1] & 2) == 2) {
      GameEngine.getInstance().tileMap().startShakeX();
    }
    if ((GameData.eventTable[AppHost.actionOffset + 1] & 3) == 3) {
      GameEngine.getInstance().tileMap().startShakeX();
    }
    if ((GameData.eventTable[AppHost.actionOffset + 1] & 4) == 4) {
      GameEngine.getInstance().tileMap().startShakeY();
    }
  }

  public static void restoreParty() {
    int side = 0;
    for (int i1 = 0; i1 < partySize[side]; i1++) {
      Actor member = parties[side][i1];
      // Adding each block's maximum (stats 11 and 16) and clamping fills blocks 10 and 15
      // completely.
      member.battleData().addClamped(10, member.battleData().getStat(11));
      member.battleData().addClamped(15, member.battleData().getStat(16));
      member.setPendingAction(0);
    }
  }

  public void restoreActor(Actor actor) {
    actor.battleData().addClamped(10, actor.battleData().getStat(11));
    actor.battleData().addClamped(15, actor.battleData().getStat(16));
    actor.setPendingAction(0);
  }

  /** Rolls a critical hit from the equipped items; returns the extra attack or 0. */
  public int rollCritical(Actor actor) {
    int roll = rand(100);
    // The crit chance is the sum of column 10 of the items in slots 2, 4 and 6 (an empty slot
    // reads item row 0). With 5 + 0 + 3 = 8, rolls 1 to 8 crit; a roll of 0 never does.
    int chance = GameData.eventTable[actor.battleData().getStat(2) * 13 + 10]
        + GameData.eventTable[actor.battleData().getStat(4) * 13 + 10]
        + GameData.eventTable[actor.battleData().getStat(6) * 13 + 10];
    if (roll > 0 && roll <= chance) {
      criticalHit = true;
      GameEngine.getInstance().tileMap().startFlash(16711680);
      // The bonus returned sums column 10 of slots 2 and 4 and column 11 of slot 6.
      return GameData.eventTable[actor.battleData().getStat(2) * 13 + 10]
          + GameData.eventTable[actor.battleData().getStat(4) * 13 + 10]
          + GameData.eventTable[actor.battleData().getStat(6) * 13 + 11];
    }
    criticalHit = false;
    return 0;
  }

  public int calcDamage(Actor attacker, Actor defender) {
    int base;
    // Heroes: (attack + crit bonus) squared times 2 over defence (stat 25), plus 1. Enemies get
    // half of attack squared over defence, plus 1, tripled on a roll strictly between 20 and 30.
    if (attacker.battleData().isHero) {
      int bonus = rollCritical(attacker);
      int attack = attacker.battleData().getStat(20) + bonus;
      base = attack * attack * 2 / defender.battleData().getStat(25) + 1;
    } else {
      int attack = attacker.battleData().getStat(20);
      base = attack * attack / defender.battleData().getStat(25) / 2 + 1;
      int roll = BitUtil.randomBetween(0, 100);
      if (roll > 20 && roll < 30) {
        base *= 3;
        criticalHit = true;
        GameEngine.getInstance().tileMap().startFlash(16711680);
      } else {
        criticalHit = false;
      }
    }
    int amount;
    if (base <= 0) {
      amount = 1;
    } else {
      // Random spread of about a quarter of base, centred on zero. Attack 20 against defence 10
      // gives base 81, spread 20, so 71 to 90, plus rand(2), then halved if the defender guards.
      int spread = base >> 2;
      if (spread > 0) {
        base += rand(spread) - (spread >> 1);
      }
      amount = base + rand(2);
      if (defender.battleData().guarding) {
        amount >>= 1;
      }
    }
    // A negative damage value on the attacker is taken as the percentage; zero or positive means
    // -100. The result is negative, so addClamped(10, result) subtracts it: 81 becomes -81.
    int percent = attacker.battleData().damage;
    if (percent >= 0) {
      percent = -100;
    }
    int result = (amount <= 0 ? 1 : amount) * percent / 100;
    // Power-up on the attacker doubles the result, and guard-up on the defender halves it,
    // rounding toward minus infinity.
    if (attacker.battleData().powerUp && attacker.battleData().powerUpTurns > 0) {
      result <<= 1;
    }
    if (defender.battleData().guardUp && defender.battleData().guardUpTurns > 0) {
      result >>= 1;
    }
    return result;
  }

  public static void startBattle() {
    // The cursor comes first: a hero's first tick, run as it spawns, already points it.
    cursor = GameEngine.getInstance().actors().spawn(gameConfig.KIND_TARGET_MARK, -1, 0, 0);
    cursor.init();
    cursor.setVisible(false);
    // A deferred portal warp keeps the current party and rebinds its actors. Otherwise the party
    // is rebuilt from the save buffer at the start portal's camera bounds.
    if (pendingPortal >= 0) {
      for (int i = 0; i < partySize[0]; i++) {
        GameEngine.getInstance().actors().bindNode(parties[0][i]);
      }
      warpToPortal(pendingPortal);
      pendingPortal = -1;
    } else {
      setCameraArea(null);
      // loadMode -2 passes no start point, so every member spawns at its saved coordinates.
      if (AppHost.loadMode == -2) {
        loadGame(GameMain.recordNames[AppHost.iSaveSlot], 2, 2, null);
      } else {
        loadGame(GameMain.recordNames[AppHost.iSaveSlot], 2, 2, MapData.startPoints[GameMain.currentScene]);
      }
    }
    AppHost.refreshHud();
  }

  public static void cleanupBattle() {
    nearestTarget = null;
    // Only when no portal warp is pending are the party and the whole inventory cleared; enemies
    // are cleared every time.
    if (pendingPortal == -1) {
      leader = null;
      clearState(0);
      for (int i = 0; i < inventory.length; i++) {
        inventory[i] = 0;
      }
    }
    clearState(1);
  }

  protected static void setCameraArea(Actor actor) {
    if (actor == null) {
      // With no portal given, the start portal bounds the camera; when neither exists the bounds
      // are reset.
      actor = GameEngine.getInstance().actors().find(gameConfig.KIND_PORTAL, gameConfig.PORTAL_START);
    }
    if (actor != null) {
      // The portal's area is widened by 15 before it is used as the camera bounds. A copy is
      // widened, so the area does not grow again with every warp.
      short[] area = actor.getArea().clone();
      BitUtil.setRange(area, 15, true);
      GameEngine.getInstance()
          .tileMap()
          .setCameraBounds(
              area[0], area[1], area[2],
              area[3], 0);
    } else {
      GameEngine.getInstance().tileMap().resetCameraBounds();
    }
  }

  protected Actor findBattlePortal(Actor actor) {
    for (Actor portal = GameEngine.getInstance().actors().getFirstActor(); portal != null; portal = portal.next()) {
      // A portal counts as a battle entrance when its collision box starts 2 from its x, its third
      // box value equals its x, and its area contains the actor's position.
      if (portal.getKind() == gameConfig.KIND_PORTAL && portal.getCollisionBox()[0] - portal.getX() == 2
          && BitUtil.contains(portal.getArea(), actor.getX(), actor.getY())
          && portal.getCollisionBox()[2] - portal.getX() == 0) {
        return portal;
      }
    }
    return null;
  }

  protected static void beginBattle(Actor arena, Actor monster) {
    // The camera is centred half a screen inside the clamp minimum, so the layout below works in
    // screen terms.
    GameEngine.getInstance()
        .tileMap()
        .centerCamera(
            GameEngine.getInstance().tileMap().getClampMinX() + GameCanvas.screenW_2,
            GameEngine.getInstance().tileMap().getClampMinY() + GameCanvas.screenH_2);
    monster.setVisible(true);
    clearState(1);
    // If class flag 1 is set, the encounter is the monster's own kind or the forced group;
    // otherwise kinds come from the battleGroups row indexed by kind - spawnKindOffset.
    if (monster.battleData().hasClassFlag(0, 1)) {
      if (forcedSpawnGroup != -1) {
        int spawned = 0;
        if (GameData.battleGroups[forcedSpawnGroup] != null) {
          for (int i = 0; i < GameData.battleGroups[forcedSpawnGroup].length; i++) {
            if (GameData.battleGroups[forcedSpawnGroup][i] != -1) {
              spawned++;
              GameEngine.getInstance().actors().spawn(GameData.battleGroups[forcedSpawnGroup][i], -1, 0, 0).joinParty(1);
            }
          }
        }
      } else {
        int spawned = 1;
        GameEngine.getInstance().actors().spawn(monster.getKind(), -1, 0, 0).joinParty(1);
      }
    } else {
      int minKind = GameData.battleGroups[monster.getKind() - spawnKindOffset][0];
      int maxKind = GameData.battleGroups[monster.getKind() - spawnKindOffset][1];
      int extra = GameData.battleGroups[monster.getKind() - spawnKindOffset][2];
      if (forcedSpawnGroup != -1) {
        int spawned = 0;
        if (GameData.battleGroups[forcedSpawnGroup] != null) {
          for (int j1 = 0; j1 < GameData.battleGroups[forcedSpawnGroup].length; j1++) {
            if (GameData.battleGroups[forcedSpawnGroup][j1] != -1) {
              spawned++;
              GameEngine.getInstance().actors().spawn(GameData.battleGroups[forcedSpawnGroup][j1], -1, 0, 0).joinParty(1);
            }
          }
        }
      } else {
        // Count is rand(extra), one more when the party has two or more members, and count + 1
        // monsters spawn, at most 3. For example, extra 3 and a party of 2 give 2 to 4, cut to 3.
        int count = rand(extra);
        if (partySize[0] > 1) {
          count++;
        }
        for (int j = 0; j < count + 1 && j < parties[1].length; j++) {
          int monsterID = BitUtil.randomBetween(minKind, maxKind);
          GameEngine.getInstance().actors().spawn(monsterID, -1, 0, 0).joinParty(1);
        }
      }
    }

    // The leader's facing is saved here and restored by endBattle.
    savedAnim = leader.getFrameValue(leader.frame);
    // Rows are spread by side size. With screenH 320 and one member, partyGap = 320 / 8 = 40 and
    // the first row is at 320 - 160 + 40 - 60 = 140; each next row is gap + 15 lower.
    int partyGap = GameCanvas.screenH / (4 * (partySize[0] + 1));
    int enemyGap = GameCanvas.screenH / (4 * (partySize[1] + 1));
    int partyY = GameCanvas.screenH - GameCanvas.screenH / 2 + partyGap - 60;
    int enemyY = GameCanvas.screenH - GameCanvas.screenH / 2 + enemyGap - 60;
    // With screenW 240 the steps give x offsets 30, 50 and 30. Enemies go at camera x plus the
    // offset and the party at the mirrored camera x + screenW - offset, so the middle row sits
    // farther out.
    int offsetX = GameCanvas.screenW / 6 + 20 * 1;
    int[] steps = {30, -20, 20};
    // enemies line up on the left, the party mirrored on the right
    for (int k = 0; k < 3; k++) {
      offsetX -= steps[k];
      // Empty slots are skipped by placeUnit. Each enemy faces the leader and each party member
      // faces the first enemy.
      placeUnit(parties[1][k], parties[0][0],
          GameEngine.getInstance().tileMap().getCameraX() + offsetX,
          GameEngine.getInstance().tileMap().getCameraY() + enemyY);
      placeUnit(parties[0][k], parties[1][0],
          GameEngine.getInstance().tileMap().getCameraX() + GameCanvas.screenW - offsetX,
          GameEngine.getInstance().tileMap().getCameraY() + partyY);
      partyY += partyGap + 15;
      enemyY += enemyGap + 15;
    }

    AppHost.sound(true, 0);
    forcedSpawnGroup = -1;
  }

  protected static void placeUnit(Actor actor, Actor target, int i, int j) {
    if (actor == null) {
      return;
    }
    // Placing a unit also resets it for the battle: collidable, visible, not guarding, pending
    // action 0.
    actor.setPosition(i, j, true);
    if (target != null) {
      actor.setTarget(target);
    }
    actor.setCollidable(true);
    actor.setVisible(true);
    actor.battleData().guarding = false;
    actor.setPendingAction(0);
  }

  public static void endBattle(boolean victory) {
    clearAllStatus();
    AppHost.sound(false, 0);
    if (victory) {
      clearState(1);
      for (int i = 0; i < partySize[0]; i++) {
        Actor spr = parties[0][i];
        // Only the leader stays visible and collidable on the field again.
        if (i > 0) {
          spr.setCollidable(false);
          spr.setVisible(false);
        }
        // A member knocked out in a won battle comes back with 1 HP.
        if (spr.battleData().getStat(10) <= 0) {
          spr.battleData().setClamped(10, 1);
        }
        spr.setPendingAction(6);
        spr.setAnimating(false);
      }
      // The return warp uses the entrance portal's own index, not its pair, and then puts the
      // leader back on the saved position and facing.
      warpToPortal(battlePortal.getId());
      leader.setFrame(leader.getFrameAt(leader.frame) + savedAnim, 15);
      leader.setPosition(returnX, returnY, true);
      GameEngine.getInstance().tileMap().centerCamera(returnX, returnY);
    } else {
      // A lost battle only requests map -2 instead of warping back.
      GameEngine.getInstance().tileMap().requestMap(-2);
    }
    AppHost.restoreField();
    if (victory) {
      AppHost.refreshHud();
    }
  }

  protected static Actor warpToPortal(int index) {
    Actor portal = GameEngine.getInstance().actors().find(gameConfig.KIND_PORTAL, index);
    if (portal != null) {
      leader.setPosition(portal.getX(), portal.getY(), true);
      // A positive third collision-box offset means the portal's own area bounds the camera;
      // otherwise the start portal's area does.
      if (portal.getCollisionBox()[2] - portal.getX() > 0) {
        setCameraArea(portal);
      } else {
        setCameraArea(null);
      }
    } else {
      setCameraArea(null);
    }
    return portal;
  }

  public void handleTouch(Actor spr) {
    if (!BitUtil.intersects(spr.getHitBox(), leader.getHitBox())) {
      return;
    }
    usePortal(spr);
  }

  public void usePortal(Actor spr) {
    short[] plan = spr.getCollisionBox();
    switch (plan[0] - spr.getX()) {
        case 1:
            // Entry offset 1 marks a door. With no fire or soft-left key and no touch on
            // doorTouchRect, only the hint is shown; otherwise it falls through and enters like
            // offset 0.
            if (!GameCanvas.isHeld(AppHost.KEY_FIRE) && !GameCanvas.isHeld(AppHost.KEY_SOFT_LEFT) && !spr.touches(doorTouchRect)) {
                // The leader stands at the door: the hint tells which key enters.
                AppHost.hintVisible = true;
                break;
            }
            AppHost.hintVisible = false;
            // fall through
        case 0: {
            // k is the second collision-box offset, read as a map id to request.
            int k = plan[1] - spr.getY();
            int target = pairedPortal(spr);
            // A k within the transition range starts a screen shake and defers the warp to
            // startBattle through pendingPortal; otherwise the warp happens at once.
            if (k >= 0 && k <= AppHost.transitionRange) {
                GameEngine.getInstance().tileMap().requestMap(k);
                pendingPortal = target;
                return;
            }
            warpToPortal(target);
            break;
        }
        default:
            break;
    }
  }

  /** Portals come in pairs with neighbouring indices. */
  protected int pairedPortal(Actor spr) {
    int k = spr.getId();
    // Flipping the lowest bit: 4 pairs with 5 and 5 with 4.
    return (k & 1) == 0 ? k + 1 : k - 1;
  }

  /**
   * Condition 7 asks whether every member is at 0 HP or less, and 8 whether every member is
   * stunned. Any other condition, or an empty side, gives true.
   */
  public static boolean allMatch(int side, byte condition) {
    Actor[] members = parties[side];
    switch (condition) {
        case 7:
            for (int idx = 0; idx < partySize[side]; idx++) {
                if (members[idx].battleData().getStat(10) > 0) {
                    return false;
                }
            }
            break;
        case 8:
            for (int idx = 0; idx < partySize[side]; idx++) {
                if (!members[idx].battleData().stunned) {
                    return false;
                }
            }
            break;
        default:
            break;
    }
    return true;
  }

  public static void clearAllStatus() {
    for (int i = 0; i < 2; i++) {
      for (int i1 = 0; i1 < partySize[i]; i1++) {
        parties[i][i1].battleData().clearStatus(parties[i][i1]);
      }
    }
  }

  public void clearStatus(Actor actor) {
    stunned = false;
    stunnedTurns = 0;
    sealed = false;
    sealedTurns = 0;
    powerUp = false;
    powerUpTurns = 0;
    guardUp = false;
    guardUpTurns = 0;
    // All icon bits are cleared along with the statuses.
    actor.setFlags((byte) 0);
  }

  /**
   * Condition 0 asks whether any member is at 0 HP or less, 1 whether any is sealed, and 2 whether
   * any is stunned. Any other condition gives false.
   */
  public static boolean anyMatch(int side, byte condition) {
    Actor[] members = parties[side];
    switch (condition) {
        case 0:
            for (int idx = 0; idx < partySize[side]; idx++) {
                if (members[idx].battleData().getStat(10) <= 0) {
                    return true;
                }
            }
            break;
        case 1:
            for (int idx = 0; idx < partySize[side]; idx++) {
                if (members[idx].battleData().sealed) {
                    return true;
                }
            }
            break;
        case 2:
            for (int idx = 0; idx < partySize[side]; idx++) {
                if (members[idx].battleData().stunned) {
                    return true;
                }
            }
            break;
        default:
            break;
    }
    return false;
  }

  public static Actor getMember(int side, int index) {
    return parties[side][index];
  }

  public static Actor randomLivingMember(int side) {
    // Starting one below a random slot makes the forward scan begin at that slot. A scan that
    // reaches the end without a living member is retried from a new random slot.
    int idx;
    for (idx = findNext(side, rand(partySize[side]) - 1, (byte) 5, 0); idx == -1;
        idx = findNext(side, rand(partySize[side]) - 1, (byte) 5, 0)) {}
    return parties[side][idx];
  }

  /**
   * Conditions: 0 down (HP 0 or less), 1 sealed, 2 stunned, 4 alive and not stunned, 5 alive.
   * Returns the lowest matching index, or -1 for no match or an unknown condition.
   */
  public static int findFirst(int side, byte condition) {
    Actor[] members = parties[side];
    switch (condition) {
        case 0:
            for (int i = 0; i < partySize[side]; i++) {
                if (members[i].battleData().getStat(10) <= 0) {
                    return i;
                }
            }
            break;
        case 1:
            for (int i = 0; i < partySize[side]; i++) {
                if (members[i].battleData().sealed) {
                    return i;
                }
            }
            break;
        case 2:
            for (int i = 0; i < partySize[side]; i++) {
                if (members[i].battleData().stunned) {
                    return i;
                }
            }
            break;
        case 4:
            for (int i = 0; i < partySize[side]; i++) {
                if (members[i].battleData().getStat(10) > 0 && !members[i].battleData().stunned) {
                    return i;
                }
            }
            break;
        case 5:
            for (int i = 0; i < partySize[side]; i++) {
                if (members[i].battleData().getStat(10) > 0) {
                    return i;
                }
            }
            break;
        default:
            break;
    }
    return -1;
  }

  /** Steps from index {@code i} to the next member matching the condition; -1 when none is left. */
  public static int findNext(int side, int i, byte condition, int step) {
    // With step 0 the walk goes forward without wrapping and returns -1 past the last member. Any
    // other step wraps through BitUtil.wrap over partySize and keeps stepping until a member
    // matches. The condition codes are those of findFirst.
    switch (condition) {
        case 0:
            do {
                if (step != 0) {
                    i = BitUtil.wrap(i + step, partySize[side]);
                } else if (++i >= partySize[side]) {
                    return -1;
                }
            } while (parties[side][i].battleData().getStat(10) > 0);
            break;
        case 1:
            do {
                if (step != 0) {
                    i = BitUtil.wrap(i + step, partySize[side]);
                } else if (++i >= partySize[side]) {
                    return -1;
                }
            } while (!parties[side][i].battleData().sealed);
            break;
        case 2:
            do {
                if (step != 0) {
                    i = BitUtil.wrap(i + step, partySize[side]);
                } else if (++i >= partySize[side]) {
                    return -1;
                }
            } while (!parties[side][i].battleData().stunned);
            break;
        case 4:
            do {
                if (step != 0) {
                    i = BitUtil.wrap(i + step, partySize[side]);
                } else if (++i >= partySize[side]) {
                    return -1;
                }
            } while (parties[side][i].battleData().getStat(10) <= 0 || parties[side][i].battleData().stunned);
            break;
        case 5:
            do {
                if (step != 0) {
                    i = BitUtil.wrap(i + step, partySize[side]);
                } else if (++i >= partySize[side]) {
                    return -1;
                }
            } while (parties[side][i].battleData().getStat(10) <= 0);
            break;
        case 6:
            // Condition 6 matches any member, so it takes exactly one step.
            if (step != 0) {
                i = BitUtil.wrap(i + step, partySize[side]);
            } else if (++i >= partySize[side]) {
                return -1;
            }
            break;
        default:
            // An unknown condition returns i unchanged.
            break;
    }
    return i;
  }

  public static void clearGuard(int side) {
    for (int idx = 0; idx < partySize[side]; idx++) {
      parties[side][idx].battleData().guarding = false;
    }
  }

  /**
   * A turn of the side has passed: each member's statuses count one turn down, and a status whose
   * turns run out ends, its icon bit with it.
   */
  public static void countDownStatus(int side) {
    for (int idx = 0; idx < partySize[side]; idx++) {
      Actor member = parties[side][idx];
      BattleField data = member.battleData();
      int flags = member.getFlags();
      // Flags are collected locally and written, with the status marked changed, only if a bit
      // actually cleared. A stun with 1 turn left drops to 0 here and ends.
      if (data.stunned && --data.stunnedTurns <= 0) {
        data.stunned = false;
        flags &= ~1;
      }
      if (data.sealed && --data.sealedTurns <= 0) {
        data.sealed = false;
        flags &= ~2;
      }
      if (data.powerUp && --data.powerUpTurns <= 0) {
        data.powerUp = false;
        flags &= ~4;
      }
      if (data.guardUp && --data.guardUpTurns <= 0) {
        data.guardUp = false;
        flags &= ~8;
      }
      if (flags != member.getFlags()) {
        member.setFlags((byte) flags);
        member.setStatusChanged(true);
      }
    }
  }

  public static void resetDamage(int side) {
    for (int idx = 0; idx < partySize[side]; idx++) {
      parties[side][idx].battleData().damage = 0;
      parties[side][idx].battleData().damageStep = 0;
    }
  }

  public static void moveParty(int side, int x, int y) {
    for (int idx = 0; idx < partySize[side]; idx++) {
      // Coordinates are passed scaled by 256 (x << 8).
      parties[side][idx].setPos(x << 8, y << 8, false);
    }
  }

  public static void setPartyMode(int side, int mode) {
    for (int idx = 0; idx < partySize[side]; idx++) {
      // Members at 0 HP or less keep their current pending action.
      if (parties[side][idx].battleData().getStat(10) > 0) {
        parties[side][idx].setPendingAction(mode);
      }
    }
  }

  /** Rolls gold, experience and up to three item drops for the defeated enemy party. */
  public static void rollDrops() {
    dropCount = 0;
    dropResult[0] = 0;
    dropResult[1] = 0;
    Actor[] enemies = parties[1];
    for (int i = 0; i < partySize[1]; i++) {
      // For enemies, stat 1 picks the drop table; a negative index gives no drops from that enemy.
      int tableIndex = enemies[i].battleData().getStat(1);
      int lvl = enemies[i].battleData().getStat(0);
      if (tableIndex >= 0) {
        short[] pools = GameData.dropTables[tableIndex];
        // Pool entries 0 and 1 are multiplied by level, the second then halved: pools {10, 6} at
        // level 3 add 30 and 9.
        dropResult[0] += pools[0] * lvl;
        dropResult[1] += pools[1] * lvl / 2;
        // The drop roll falls in the enemy's level band: level 2 gives 32 to 63. Pool entries from
        // index 2 are (low, item id, high) triples, scanned from the last.
        int val = rand(0x20) + (lvl - 1 << 5);
        for (int j1 = pools.length - 3; j1 > 1; j1 -= 3) {
          if (pools[j1] <= val && val <= pools[j1 + 2]) {
            int end = (dropCount << 1) + 2;
            int idx;
            // An item already listed gets its count raised; idx is set to -1 so the append below
            // is skipped.
            for (idx = 2; idx < end; idx += 2) {
              if (dropResult[idx] == pools[j1 + 1]) {
                dropResult[idx + 1]++;
                idx = -1;
                break;
              }
            }

            if (idx > 0) {
              dropResult[end] = pools[j1 + 1];
              dropResult[end + 1] = 1;
              // Reaching three distinct items stops the whole roll, including any enemies not yet
              // looked at.
              if (++dropCount >= 3) {
                return;
              }
            }
          } else if ((val & ~0x1f) > (pools[j1 + 2] & ~0x1f)) {
            val -= 0x20;
            j1 += 3;
          }
        }
      }
    }
  }

  public void updateSkills(int level, int oldLevel) {
    int classId = stats[30];
    int[] classRow = GameData.classStats[classId];
    // From index 30 the class row holds (level, skill id) pairs.
    if (oldLevel < level) {
      // The skills unlocked above the old level and at or below the new one are added; the
      // others are owned already.
      for (int i1 = 30; i1 < classRow.length && i1 + 1 < classRow.length; i1 += 2) {
        if (classRow[i1] > oldLevel && classRow[i1] <= level) {
          addSkill(classRow[i1 + 1]);
        }
      }
    } else {
      // Going down, every skill whose unlock level is above the new level is removed from the
      // slots.
      for (int j = 30; j < classRow.length && j + 1 < classRow.length; j += 2) {
        if (classRow[j] > level) {
          for (int k = 0; k < 24; k++) {
            // removeSkill packs the slots, so slot k is looked at again.
            if (classRow[j + 1] == stats[32 + k]) {
              removeSkill(classRow[j + 1]);
              k--;
            }
          }
        }
      }
    }
  }

  /**
   * Learns every skill unlocked at levels i + 1 through j. The skill from level i + n is stored at
   * learned[n - 1], so i = 3 and j = 5 fill slots 0 and 1 for levels 4 and 5. i > j gives null,
   * and i == j gives an empty array.
   */
  public int[] learnSkillsBetween(int i, int j) {
    if (i > j) {
      return null;
    }
    int classId = stats[30];
    int[] classRow = GameData.classStats[classId];
    int[] learned = new int[j - i];
    for (int k = 30; k < classRow.length && k + 1 < classRow.length; k += 2) {
      int l = i + 1;
      int i1 = 0;
      while (l <= j) {
        if (classRow[k] == l) {
          addSkill(classRow[k + 1]);
          learned[i1] = classRow[k + 1];
        }
        l++;
        i1++;
      }
    }
    return learned;
  }

  public boolean hasClassFlag(int j, int mask) {
    int[] classRow = GameData.classStats[stats[30]];
    j += 30;
    // Reads class row entry 30 + j; a row too short for it has no flags.
    return classRow.length <= j ? false : (classRow[j] & mask) != 0;
  }

  public static boolean isTreasureTarget() {
    if (nearestTarget == null) {
      return false;
    }
    return nearestTarget.getId() == gameConfig.INDEX_TREASURE_FIRST || nearestTarget.getId() == gameConfig.INDEX_TREASURE_SECOND;
  }

  public static void openTreasure(Actor a) {
    // Chests are numbered from INDEX_TREASURE_FIRST; the offset indexes both the opened marks and
    // chestRewards.
    int i = a.getId() - gameConfig.INDEX_TREASURE_FIRST;
    // Opened chests are marked in Tables.scratch from 32 on, which is saved with the game.
    Tables.scratch[32 + i] = 1;
    short rewardId = GameData.chestRewards[i];
    // A negative reward is gold worth five times its size: -4 gives 20.
    if (rewardId < 0) {
      int amount = -rewardId * 5;
      savedGold += amount;
      AppHost.showMessage("获得:" + amount + "两");
    } else if (GameData.eventTable[rewardId * 13 + 6] != -1 && GameData.eventTable[rewardId * 13 + 6] != -2) {
      addItem(rewardId, 1);
      if (GameData.eventTable[rewardId * 13 + 6] >= 0 && GameData.eventTable[rewardId * 13 + 6] <= 4) {
        AppHost.showNotice("获得:" + AppHost.itemName(rewardId * 13));
      } else {
        AppHost.showMessage("获得:" + AppHost.itemName(rewardId * 13));
      }
    } else {
      // Skills go to side 0's slot 0; the message text is looked up through column 4.
      getMember(0, 0).battleData().addSkill(rewardId);
      AppHost.showMessage("主角习得" + GameMain.texts[GameData.eventTable[rewardId * 13 + 4]]);
    }
    a.setFrame(gameConfig.ANIM_TREASURE_OPEN, 0);
  }

  /**
   * Clears the level-up count and both bonus arrays, so recalcStat adds no bonus until levels are
   * spent again.
   */
  public static void resetBonuses() {
    levelUps = 0;
    for (int i = 0; i < 3; i++) {
      bonusLevels[i] = 0;
      bonusSpent[i] = 0;
    }
  }
}
