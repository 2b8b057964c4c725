package unnamed;

/**
 * Names used by the scene scripts (opcode operands); one nested interface per script table.
 * Each name is a template id (opcode 1056 operand 2; a kind of the kind block of ShortCodeTable),
 * a sequence of that template's animation set (opcode 1056 operand 3), a pose offset (opcode 0
 * operand 3) or a walk anim (opcode 28 operand 5). A data pack serves them with three templates:
 * 96 cutscene characters, 97 cutscene effects and 101 cutscene props (object kinds: ActionDispatcher
 * gives them the command tables that posing and walking need), each with an animation set of
 * 32 sequences laid out as ShortCodeTable describes. Names of one kind of thing share a value.
 * Every value is a compile-time int constant within the short range, as the tables require.
 */
public interface Constants {

    /** Names used by SceneScriptsOne. */
    interface Opcode {
        // Template ids (kinds of ShortCodeTable): 96 characters, 97 effects, 101 props.
        int HERO = 96;
        /**
         * These names all equal 96, so they cannot be told apart by value. A switch using two of
         * them as case labels will not compile.
         */
        int COMPANION = 96;
        int KNIGHT = 96;
        int SCOUT = 96;
        int MAGE = 96;
        int CAPTAIN = 96;
        int SOLDIER = 96;
        int MERCHANT = 96;
        int SPIRIT = 96;
        int BEAST = 96;
        /**
         * All effects share template 97 and therefore one animation set.
         */
        int BURST_EFFECT = 97;
        int DUST_EFFECT = 97;
        int FLASH_EFFECT = 97;
        int GLOW_EFFECT = 97;
        int RING_EFFECT = 97;
        int SPARK_EFFECT = 97;
        int TRAIL_EFFECT = 97;
        /**
         * All props share template 101.
         */
        int BANNER = 101;
        int CRYSTAL = 101;
        int DOOR = 101;
        int GATE = 101;
        int LEFT_PILLAR = 101;
        int RIGHT_PILLAR = 101;
        int TREE = 101;
        // Sequences of a character set: pose offsets for opcode 0 and walk anims for opcode 28.
        int KNIGHT_ANIM_IDLE = 0;
        /**
         * Sequence values index a 32-sequence set and must stay within 0..31.
         */
        int KNIGHT_ANIM_WALK = 4;
        int KNIGHT_ANIM_STRIKE = 8;
        int KNIGHT_ANIM_RECOIL = 9;
        int KNIGHT_ANIM_GUARD = 10;
        int KNIGHT_ANIM_FALL = 11;
        int KNIGHT_ANIM_SNEAK = 18;
        /**
         * KNIGHT and SCOUT are both template 96 and share one set, so SCOUT_ANIM_STRIKE picks the
         * same sequence as KNIGHT_ANIM_STRIKE.
         */
        int SCOUT_ANIM_STRIKE = 8;
        int SCOUT_ANIM_RECOIL = 9;
        int BEAST_ANIM_CHARGE = 12;
        int ANIM_LEAP = 20;
        // Sequences of an effect or prop set, passed with its template to opcode 1056.
        int BURST_DEFAULT = 0;
        int BURST_LARGE = 1;
        int BURST_RISING = 2;
        int BURST_SHOCK = 3;
        int BURST_SMALL = 4;
        int BURST_SMOKE = 5;
        /**
         * Every effect is template 97 with one set, so RING_EXPAND picks the same sequence as
         * BURST_DEFAULT.
         */
        int RING_EXPAND = 0;
        int RING_PULSE = 1;
        int RING_SHRINK = 2;
        int SPARK_BLUE = 0;
        int SPARK_WHITE = 1;
    }

    /** Names used by SceneScriptsThree. */
    interface Sprites {
        // Template ids (kinds of ShortCodeTable): 96 characters, 97 effects, 101 props.
        int SPRITE_RUNNER = 96;
        /**
         * These are compile-time constants and are copied into each script class that uses them,
         * so a changed value only takes effect once those classes are recompiled.
         */
        int SPRITE_WALKER = 96;
        int SPRITE_BURST = 97;
        int SPRITE_DROPLET = 97;
        int SPRITE_FLASH = 97;
        int SPRITE_GLOW = 97;
        int SPRITE_PUFF = 97;
        int SPRITE_RING = 97;
        int SPRITE_ARROW = 101;
        int SPRITE_BALL = 101;
        int SPRITE_BAR = 101;
        int SPRITE_BOARD = 101;
        int SPRITE_BOX = 101;
        int SPRITE_CHIP = 101;
        int SPRITE_DOT = 101;
        int SPRITE_GATE = 101;
        int SPRITE_ICON = 101;
        int SPRITE_LAMP = 101;
        int SPRITE_MARK = 101;
        int SPRITE_PANEL = 101;
        int SPRITE_POST = 101;
        int SPRITE_SHADE = 101;
        int SPRITE_TABLE = 101;
        int SPRITE_TILE = 101;
        // Sequences of a character set: pose offsets for opcode 0 and walk anims for opcode 28.
        int WALKER_STAND = 0;
        /**
         * WALKER_IDLE and WALKER_STAND name the same sequence 0.
         */
        int WALKER_IDLE = 0;
        int WALKER_WALK = 4;
        int WALKER_TALK = 13;
        int WALKER_SIT = 14;
        int WALKER_CARRY = 15;
        int POSE_LIFT = 16;
        int POSE_TURN = 17;
        int RUNNER_IDLE = 0;
        int RUNNER_ACTION = 19;
        // Sequences of an effect or prop set, passed with its template to opcode 1056.
        int BURST_SCATTER = 0;
        int BURST_SINGLE = 1;
        int DROPLET_FALL = 0;
        int FLASH_BEAM = 0;
        /**
         * FLASH_RING is 1 here but 2 in Anim, so the interfaces cannot be swapped for one another.
         */
        int FLASH_RING = 1;
        int FLASH_SPARK = 2;
        int FLASH_STAR = 3;
        int GLOW_DOT = 0;
        int GLOW_LINE = 1;
        int GLOW_SOFT = 2;
        int PUFF_LARGE = 0;
        int PUFF_SMALL = 1;
        int PANEL_SHOW = 0;
        int PANEL_OPEN = 1;
        int PANEL_CLOSE = 2;
    }

    /** Names used by SceneScriptsFive. */
    interface Anim {
        // Template ids (kinds of ShortCodeTable): 96 characters, 97 effects, 101 props.
        int MAIN_ACTOR = 96;
        int SECOND_ACTOR = 96;
        int THIRD_ACTOR = 96;
        int DEBRIS = 97;
        int DUST = 97;
        int EMOTE = 97;
        int FLASH = 97;
        int IMPACT = 97;
        int MOTION = 97;
        int SCENE_FX = 97;
        int SHOCK = 97;
        int SPARK = 97;
        int SPARKLE = 97;
        int BACKDROP = 101;
        int HELD_ITEM = 101;
        int ITEM = 101;
        int LARGE_PROP = 101;
        int MARKER = 101;
        int PROP = 101;
        int SMALL_PROP = 101;
        int SYMBOL = 101;
        // Sequences of an effect or prop set, passed with its template to opcode 1056.
        int DEBRIS_LARGE = 0;
        int DEBRIS_SMALL = 1;
        int DUST_CLOUD = 0;
        int EMOTE_ANGER = 0;
        int EMOTE_EXCLAIM = 1;
        int EMOTE_HEART = 2;
        int EMOTE_NOTE = 3;
        int EMOTE_QUESTION = 4;
        int EMOTE_SILENCE = 5;
        int EMOTE_SWEAT = 6;
        int FLASH_BURST = 0;
        int FLASH_GLOW = 1;
        int FLASH_RING = 2;
        int FLASH_SPLASH = 3;
        int IMPACT_HIT = 0;
        int MOTION_HOP = 0;
        int MOTION_SHAKE = 1;
        int SCENE_FX_GLINT = 0;
        int SCENE_FX_RAYS = 1;
        int SCENE_FX_SMOKE = 2;
        int SCENE_FX_STARS = 3;
        int SHOCK_LINES = 0;
        int SPARKLE_TWINKLE = 0;
    }

    /** Names used by SceneScriptsSix. */
    interface Kinds {
        // Template ids (kinds of ShortCodeTable): 96 characters, 97 effects, 101 props.
        int ALLY_FIRST = 96;
        int ALLY_SECOND = 96;
        int ALLY_THIRD = 96;
        int CREATURE = 96;
        int CROWD_NPC = 96;
        int GUARD = 96;
        int MESSENGER = 96;
        int OFFICER = 96;
        int RUNNER = 96;
        int SENTRY = 96;
        int SPEAKER_NPC = 96;
        int VISITOR = 96;
        int AURA_EFFECT = 97;
        int BEAM_EFFECT = 97;
        /**
         * This has the same name and value as Opcode.BURST_EFFECT.
         */
        int BURST_EFFECT = 97;
        int CLOUD_EFFECT = 97;
        int EMOTE = 97;
        int GLOW_EFFECT = 97;
        int IMPACT_EFFECT = 97;
        int WAVE_EFFECT = 97;
        int MARKER = 101;
        // Sequences of a character set: pose offsets for opcode 0 and walk anims for opcode 28.
        int POSE_COLLAPSED = 22;
        // Sequences of an effect or prop set, passed with its template to opcode 1056.
        int AURA_PILLAR = 0;
        int AURA_RING = 1;
        int AURA_SWIRL = 2;
        int BEAM_WIDE = 1;
        int BURST_FLASH = 0;
        int BURST_PUFF = 1;
        int CLOUD_SMOKE = 0;
        int EMOTE_ANGER = 0;
        int EMOTE_IDEA = 1;
        int EMOTE_NOTE = 2;
        int EMOTE_QUESTION = 3;
        int EMOTE_SLEEP = 4;
        int EMOTE_SURPRISE = 5;
        int EMOTE_SWEAT = 6;
        int WAVE_RIPPLE = 0;
    }
}
