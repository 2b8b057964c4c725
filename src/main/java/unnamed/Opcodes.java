package unnamed;

/**
 * Names used by the scene scripts of SceneScriptsFour, in the same roles and with the same
 * templates as those of Constants: template ids (96 characters, 97 effects, 101 props), sequences
 * of their animation sets, pose offsets and walk anims. WALK_SPEED sits in the walk anim operand of
 * opcode 28, so its value is an anim.
 */
public interface Opcodes {

    interface Ids {
        // Template ids (kinds of ShortCodeTable): 96 characters, 97 effects, 101 props.
        int ACTOR_HERO = 96;
        /**
         * These names pick a template, not an actor, so all three characters use template 96.
         */
        int ACTOR_PARTNER = 96;
        int ACTOR_RIVAL = 96;
        /**
         * Every effect name is template 97. Which effect plays depends on the sequence number
         * passed with it to opcode 1056.
         */
        int AURA_SHEET = 97;
        int BURST_SHEET = 97;
        int EFFECT_SHEET = 97;
        int FLASH_SHEET = 97;
        int ITEM_SHEET = 97;
        int MAGIC_SHEET = 97;
        int SHADOW_SHEET = 97;
        /**
         * All seven prop names give template 101, so swapping one for another in a script changes
         * nothing.
         */
        int PROP_CHEST = 101;
        int PROP_FRAGMENT = 101;
        int PROP_GATE = 101;
        int PROP_ORB = 101;
        int PROP_PILLAR = 101;
        int PROP_PORTAL = 101;
        int PROP_SWITCH = 101;
        // Sequences of a character set: pose offsets for opcode 0 and walk anims for opcode 28.
        int WALK_SPEED = 4;
        int SPECIAL_POSE = 21;
        // Sequences of an effect or prop set, passed with its template to opcode 1056.
        int AURA_PULSE = 0;
        int AURA_RING = 1;
        int BURST_SHOCK = 0;
        int BURST_SPIKE = 1;
        int BURST_WAVE = 2;
        int EFFECT_DUST = 0;
        int EFFECT_POP = 1;
        int EFFECT_PUFF = 2;
        int EFFECT_RING = 3;
        int EFFECT_SHINE = 4;
        int EFFECT_STAR = 5;
        int EFFECT_SWEAT = 6;
        int EFFECT_TWINKLE = 7;
        int FLASH_LARGE = 0;
        int FLASH_SMALL = 1;
        int ITEM_SHARD = 0;
        int MAGIC_BOLT = 0;
        int MAGIC_BURST = 1;
        int MAGIC_CIRCLE = 2;
        int MAGIC_ORB = 3;
        int SHADOW_BLOB = 0;
    }
}
