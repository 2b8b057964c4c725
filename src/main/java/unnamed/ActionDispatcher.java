/*
 * Prepares and updates actors in a turn-based scene according to their kind code, compared against
 * the values held in the shared ShortCodeTable. applyAction first resets the common flags and the
 * battle fields. It then runs one branch for the four hero kinds, the object kinds, the unit
 * kinds, the switch, touch and path kinds, or a fallback for anything else, and ends by queuing a
 * pending action. tick runs once per update: it runs a queued move, does the per-kind work, counts
 * the tick in unitY and queues any turn set meanwhile. Both methods read or write static state
 * outside the actor: PlacementState, Tables.scratch, GameState.specialSwitchEnabled and the
 * engine's progress record.
 */
package unnamed;

import program.CMidlet;

/**
 * Holds only static members, so callers use it through the class and never create an instance. The
 * code table is read on every kind comparison, so every branch depends on which values
 * CMidlet.table holds.
 */
public class ActionDispatcher {

    /** Shared table of kind codes, taken from CMidlet. */
    public static ShortCodeTable actionCodes = CMidlet.table;

    // ===== PUBLIC METHODS =====

    /**
     * Resets actor fields and runs kind-specific initialization.
     */
    public static void applyAction(Actor actor) {
        // Reset actor state
        actor.mode = 0;
        // The stage and every collision, touch, bounds and movement flag start off for every kind.
        // Only the heroKind0 branch turns some of them back on, so all other kinds, the other
        // three heroes included, leave this method with those flags cleared.
        actor.setStage(0);
        actor.setCollideWithTiles(false);
        actor.setCollidable(false);
        actor.setReportTouch(false);
        actor.setClampToBounds(false);
        actor.setMoving(false);
        // These shared fields are reset before the kind branches, so a branch can override them.
        // Units set isHero back to false, and objects clear coins a second time.
        actor.battleData().state = 0;
        // unitX and unitY start at 0. The path branch may raise unitX to 1, and tick adds one to
        // unitY on every call, so unitY counts ticks since this reset unless other code writes it.
        actor.battleData().unitX = 0;
        actor.battleData().unitY = 0;
        // -1 marks that no move is queued. tick compares moveCount against exactly -1 before it
        // runs one, so after this reset no queued move runs until something stores a different
        // value.
        actor.battleData().moveCount = -1;
        // Clears every formation bit. The object and switch branches below OR 0x40000 into the
        // value read back from getFormation, so they build on this cleared value rather than on
        // whatever formation the actor had before.
        actor.setFormation(0);
        // Dropping the attack target here means no kind keeps aiming at an actor from before the
        // reset. No branch below sets a new one.
        actor.battleData().attackTarget = null;
        // Every kind starts visible. The touch branch is the only one that hides the actor again.
        actor.setVisible(true);
        // Coins start at 0 for every kind, before any branch runs.
        actor.battleData().coins = 0;
        // isHero is true for every kind except units, which clear it in their branch.
        actor.battleData().isHero = true;
        // turnsLeft starts at 0 for every kind, and no branch below changes it.
        actor.battleData().turnsLeft = 0;
        // Clears one slot of the stats array. The stats array must hold at least 32 entries, or
        // this write throws ArrayIndexOutOfBoundsException before any kind branch runs.
        actor.battleData().stats[31] = 0;
        // Each hero branch replaces this with 6. Every other kind keeps -1, and that value goes to
        // setPendingAction at the end of the method.
        int nextAction = -1;

        // Only heroKind0 also resets the timer, turns on tile and actor collision, touch reports
        // and movement, and clears PlacementState.leadHeroState. The other heroes skip those steps.
        if (actor.getKind() == actionCodes.heroKind0) {
            // The else-if chain tests the hero kinds first. If the table gave a hero code the same
            // value as an object or unit code, the hero branch would win and the later branch
            // would never run for that value.
            actor.setTimer(0);
            actor.setCollideWithTiles(true);
            actor.setCollidable(true);
            actor.setReportTouch(true);
            actor.setMoving(true);
            // The first argument counts 0, 1, 2 and 3 across the four hero branches in order. The
            // last two arguments are the same for every hero: 1 and the actor's own kind.
            actor.battleData().initUnit(0, 1, actor.getKind());
            // The four hero branches all add the same skill number, and no other branch calls
            // addSkill.
            actor.battleData().addSkill(79);
            // The lead hero's placement state goes back to 0 here and only here. Resetting one of
            // the other three heroes leaves PlacementState.leadHeroState untouched.
            PlacementState.leadHeroState = 0;
            // Heroes get the operands sprite with the jumps animation. Objects and units get
            // rowIndex and instructions instead.
            actor.setSprite(Tables.operands);
            actor.setAnimation(Tables.jumps);
            // Sets the pending action that the last step of the method hands to setPendingAction
            // for this hero.
            nextAction = 6;
        } else if (actor.getKind() == actionCodes.heroKind1) {
            // Same as the heroKind0 branch apart from index 1 and the skipped steps: no timer
            // reset, no collision, touch or movement flags, and no change to leadHeroState.
            actor.battleData().initUnit(1, 1, actor.getKind());
            actor.battleData().addSkill(79);
            actor.setSprite(Tables.operands);
            actor.setAnimation(Tables.jumps);
            nextAction = 6;
        } else if (actor.getKind() == actionCodes.heroKind2) {
            // Same pattern again, with index 2 passed to initUnit.
            actor.battleData().initUnit(2, 1, actor.getKind());
            actor.battleData().addSkill(79);
            actor.setSprite(Tables.operands);
            actor.setAnimation(Tables.jumps);
            nextAction = 6;
        } else if (actor.getKind() == actionCodes.heroKind3) {
            // Same pattern again, with index 3 passed to initUnit.
            actor.battleData().initUnit(3, 1, actor.getKind());
            actor.battleData().addSkill(79);
            actor.setSprite(Tables.operands);
            actor.setAnimation(Tables.jumps);
            nextAction = 6;
        }
        else if (actor.getKind() == actionCodes.objectKind0
                || actor.getKind() == actionCodes.objectKind1
                || actor.getKind() == actionCodes.objectKind2
                || actor.getKind() == actionCodes.objectKind3
                || actor.getKind() == actionCodes.objectKind4
                || actor.getKind() == actionCodes.objectKind5
                || actor.getKind() == actionCodes.objectKind6
                || actor.getKind() == actionCodes.objectKind8
                || actor.getKind() == actionCodes.objectKind7
                || actor.getKind() == actionCodes.objectKind9
                || actor.getKind() == actionCodes.objectKind10
                || actor.getKind() == actionCodes.objectKind12
                || actor.getKind() == actionCodes.objectKind13
                || actor.getKind() == actionCodes.objectKind14
                || actor.getKind() == actionCodes.objectKind11
                || actor.getKind() == actionCodes.objectKind15
                || actor.getKind() == actionCodes.objectKind19
                || actor.getKind() == actionCodes.objectKind20
                || actor.getKind() == actionCodes.objectKind16
                || actor.getKind() == actionCodes.objectKind21
                || actor.getKind() == actionCodes.objectKind22
                || actor.getKind() == actionCodes.objectKind23
                || actor.getKind() == actionCodes.objectKind25
                || actor.getKind() == actionCodes.objectKind26
                || actor.getKind() == actionCodes.objectKind18
                || actor.getKind() == actionCodes.objectKind17
                || actor.getKind() == actionCodes.objectKind27
                || actor.getKind() == actionCodes.objectKind29
                || actor.getKind() == actionCodes.objectKind30
                || actor.getKind() == actionCodes.objectKind32
                || actor.getKind() == actionCodes.objectKind31
                || actor.getKind() == actionCodes.objectKind33
                || actor.getKind() == actionCodes.objectKind34
                || actor.getKind() == actionCodes.objectKind42
                || actor.getKind() == actionCodes.objectKind43
                || actor.getKind() == actionCodes.objectKind44
                || actor.getKind() == actionCodes.objectKind38
                || actor.getKind() == actionCodes.objectKind36
                || actor.getKind() == actionCodes.objectKind41
                || actor.getKind() == actionCodes.objectKind40
                || actor.getKind() == actionCodes.objectKind39
                || actor.getKind() == actionCodes.objectKind24
                || actor.getKind() == actionCodes.objectKind35
                || actor.getKind() == actionCodes.objectKind37
                || actor.getKind() == actionCodes.objectKind28
                || actor.getKind() == actionCodes.objectKind46
                || actor.getKind() == actionCodes.objectKind45) {
            // The object list covers objectKind0 through objectKind46, all 47 codes, listed out of
            // numeric order. Each test is a plain equality, so the order of the list has no effect
            // on the result.
            actor.clearTargets();
            actor.battleData().coins = 0;
            // Formation was cleared above, so an object normally ends up with exactly the 0x40000
            // bit set.
            actor.setFormation(actor.getFormation() | 0x40000);
            actor.battleData().state = 0;
            // Objects use the same sprite and animation tables as units, and their pending action
            // stays at -1.
            actor.setSprite(Tables.rowIndex);
            actor.setAnimation(Tables.instructions);
        } else if (actor.getKind() == actionCodes.unitKind0
                || actor.getKind() == actionCodes.unitKind1
                || actor.getKind() == actionCodes.unitKind2
                || actor.getKind() == actionCodes.unitKind3
                || actor.getKind() == actionCodes.unitKind4
                || actor.getKind() == actionCodes.unitKind5
                || actor.getKind() == actionCodes.unitKind6
                || actor.getKind() == actionCodes.unitKind7
                || actor.getKind() == actionCodes.unitKind8
                || actor.getKind() == actionCodes.unitKind9
                || actor.getKind() == actionCodes.unitKind10
                || actor.getKind() == actionCodes.unitKind11
                || actor.getKind() == actionCodes.unitKind12
                || actor.getKind() == actionCodes.unitKind13
                || actor.getKind() == actionCodes.unitKind14
                || actor.getKind() == actionCodes.unitKind15
                || actor.getKind() == actionCodes.unitKind16
                || actor.getKind() == actionCodes.unitKind17
                || actor.getKind() == actionCodes.unitKind18
                || actor.getKind() == actionCodes.unitKind19
                || actor.getKind() == actionCodes.unitKind20
                || actor.getKind() == actionCodes.unitKind21
                || actor.getKind() == actionCodes.unitKind22
                || actor.getKind() == actionCodes.unitKind23
                || actor.getKind() == actionCodes.unitKind24
                || actor.getKind() == actionCodes.unitKind25
                || actor.getKind() == actionCodes.unitKind26
                || actor.getKind() == actionCodes.unitKind27
                || actor.getKind() == actionCodes.unitKind28
                || actor.getKind() == actionCodes.unitKind29
                || actor.getKind() == actionCodes.unitKind30
                || actor.getKind() == actionCodes.unitKind31
                || actor.getKind() == actionCodes.unitKind32
                || actor.getKind() == actionCodes.unitKind33
                || actor.getKind() == actionCodes.unitKind34
                || actor.getKind() == actionCodes.unitKind35
                || actor.getKind() == actionCodes.unitKind36
                || actor.getKind() == actionCodes.unitKind37
                || actor.getKind() == actionCodes.unitKind38
                || actor.getKind() == actionCodes.unitKind39
                || actor.getKind() == actionCodes.unitKind40
                || actor.getKind() == actionCodes.unitKind41
                || actor.getKind() == actionCodes.unitKind42
                || actor.getKind() == actionCodes.unitKind43
                || actor.getKind() == actionCodes.unitKind44
                || actor.getKind() == actionCodes.unitKind45
                || actor.getKind() == actionCodes.unitKind46
                || actor.getKind() == actionCodes.unitKind47
                || actor.getKind() == actionCodes.unitKind48
                || actor.getKind() == actionCodes.unitKind49
                || actor.getKind() == actionCodes.unitKind50
                || actor.getKind() == actionCodes.unitKind51
                || actor.getKind() == actionCodes.unitKind52
                || actor.getKind() == actionCodes.unitKind53
                || actor.getKind() == actionCodes.unitKind54
                || actor.getKind() == actionCodes.unitKind55
                || actor.getKind() == actionCodes.unitKind56
                || actor.getKind() == actionCodes.unitKind57
                || actor.getKind() == actionCodes.unitKind58
                || actor.getKind() == actionCodes.unitKind59
                || actor.getKind() == actionCodes.unitKind60
                || actor.getKind() == actionCodes.unitKind61
                || actor.getKind() == actionCodes.unitKind62
                || actor.getKind() == actionCodes.unitKind63
                || actor.getKind() == actionCodes.unitKind64
                || actor.getKind() == actionCodes.unitKind65
                || actor.getKind() == actionCodes.unitKind66
                || actor.getKind() == actionCodes.unitKind67
                || actor.getKind() == actionCodes.unitKind68
                || actor.getKind() == actionCodes.unitKind69
                || actor.getKind() == actionCodes.unitKind70
                || actor.getKind() == actionCodes.unitKind71
                || actor.getKind() == actionCodes.unitKind72
                || actor.getKind() == actionCodes.unitKind73
                || actor.getKind() == actionCodes.unitKind74
                || actor.getKind() == actionCodes.unitKind75
                || actor.getKind() == actionCodes.unitKind76
                || actor.getKind() == actionCodes.unitKind77
                || actor.getKind() == actionCodes.unitKind78
                || actor.getKind() == actionCodes.unitKind79
                || actor.getKind() == actionCodes.unitKind80
                || actor.getKind() == actionCodes.unitKind81
                || actor.getKind() == actionCodes.unitKind82
                || actor.getKind() == actionCodes.unitKind83
                || actor.getKind() == actionCodes.unitKind84
                || actor.getKind() == actionCodes.unitKind85
                || actor.getKind() == actionCodes.unitKind86
                || actor.getKind() == actionCodes.unitKind87
                || actor.getKind() == actionCodes.unitKind88
                || actor.getKind() == actionCodes.unitKind89
                || actor.getKind() == actionCodes.unitKind90
                || actor.getKind() == actionCodes.unitKind91) {
            // Units are the only kinds that clear isHero, so that flag stays true only for heroes
            // and other kinds.
            actor.clearTargets();
            // The unit list covers unitKind0 through unitKind91. unitKind0 to unitKind25 match
            // none of the inner tests and reach the final else, which uses 21. Units get no
            // addSkill call, unlike heroes.
            actor.battleData().isHero = false;
            // From unitKind26 to unitKind42 the first argument is the kind number minus 22 (26
            // gives 4, 42 gives 20). From unitKind49 to unitKind62 it is the number minus 27, and
            // from unitKind63 to unitKind89 the number minus 26. For example, unitKind70 gives 44.
            if (actor.getKind() == actionCodes.unitKind26) {
                actor.battleData().initSimpleUnit(4, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind27) {
                actor.battleData().initSimpleUnit(5, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind28) {
                actor.battleData().initSimpleUnit(6, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind29) {
                actor.battleData().initSimpleUnit(7, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind30) {
                actor.battleData().initSimpleUnit(8, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind31) {
                actor.battleData().initSimpleUnit(9, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind32) {
                actor.battleData().initSimpleUnit(10, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind33) {
                actor.battleData().initSimpleUnit(11, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind34) {
                actor.battleData().initSimpleUnit(12, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind35) {
                actor.battleData().initSimpleUnit(13, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind36) {
                actor.battleData().initSimpleUnit(14, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind37) {
                actor.battleData().initSimpleUnit(15, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind38) {
                actor.battleData().initSimpleUnit(16, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind39) {
                actor.battleData().initSimpleUnit(17, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind40) {
                actor.battleData().initSimpleUnit(18, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind41) {
                actor.battleData().initSimpleUnit(19, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind42) {
                actor.battleData().initSimpleUnit(20, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind43) {
                // Outside those runs, values repeat. unitKind43 reuses 10 like unitKind32,
                // unitKind44 and unitKind45 share 64, unitKind47 reuses 13 like unitKind35, and
                // unitKind48 uses 21 like the fallback.
                actor.battleData().initSimpleUnit(10, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind44) {
                actor.battleData().initSimpleUnit(64, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind45) {
                actor.battleData().initSimpleUnit(64, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind46) {
                actor.battleData().initSimpleUnit(65, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind47) {
                actor.battleData().initSimpleUnit(13, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind48) {
                actor.battleData().initSimpleUnit(21, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind49) {
                actor.battleData().initSimpleUnit(22, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind50) {
                actor.battleData().initSimpleUnit(23, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind51) {
                actor.battleData().initSimpleUnit(24, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind52) {
                actor.battleData().initSimpleUnit(25, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind53) {
                actor.battleData().initSimpleUnit(26, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind54) {
                actor.battleData().initSimpleUnit(27, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind55) {
                actor.battleData().initSimpleUnit(28, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind56) {
                actor.battleData().initSimpleUnit(29, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind57) {
                actor.battleData().initSimpleUnit(30, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind58) {
                actor.battleData().initSimpleUnit(31, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind59) {
                actor.battleData().initSimpleUnit(32, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind60) {
                actor.battleData().initSimpleUnit(33, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind61) {
                actor.battleData().initSimpleUnit(34, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind62) {
                actor.battleData().initSimpleUnit(35, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind63) {
                actor.battleData().initSimpleUnit(37, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind64) {
                actor.battleData().initSimpleUnit(38, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind65) {
                actor.battleData().initSimpleUnit(39, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind66) {
                actor.battleData().initSimpleUnit(40, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind67) {
                actor.battleData().initSimpleUnit(41, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind68) {
                actor.battleData().initSimpleUnit(42, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind69) {
                actor.battleData().initSimpleUnit(43, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind70) {
                actor.battleData().initSimpleUnit(44, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind71) {
                actor.battleData().initSimpleUnit(45, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind72) {
                actor.battleData().initSimpleUnit(46, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind73) {
                actor.battleData().initSimpleUnit(47, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind74) {
                actor.battleData().initSimpleUnit(48, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind75) {
                actor.battleData().initSimpleUnit(49, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind76) {
                actor.battleData().initSimpleUnit(50, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind77) {
                actor.battleData().initSimpleUnit(51, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind78) {
                actor.battleData().initSimpleUnit(52, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind79) {
                actor.battleData().initSimpleUnit(53, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind80) {
                actor.battleData().initSimpleUnit(54, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind81) {
                actor.battleData().initSimpleUnit(55, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind82) {
                actor.battleData().initSimpleUnit(56, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind83) {
                actor.battleData().initSimpleUnit(57, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind84) {
                actor.battleData().initSimpleUnit(58, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind85) {
                actor.battleData().initSimpleUnit(59, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind86) {
                actor.battleData().initSimpleUnit(60, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind87) {
                actor.battleData().initSimpleUnit(61, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind88) {
                actor.battleData().initSimpleUnit(62, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind89) {
                actor.battleData().initSimpleUnit(63, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind90) {
                // 36, skipped by the run above (unitKind62 gives 35 and unitKind63 gives 37), is
                // given to both unitKind90 and unitKind91.
                actor.battleData().initSimpleUnit(36, 1, actor.getKind());
            } else if (actor.getKind() == actionCodes.unitKind91) {
                actor.battleData().initSimpleUnit(36, 1, actor.getKind());
            } else {
                // Reached by unitKind0 to unitKind25. Every unit matched by the outer list but by
                // none of the inner tests gets 21.
                actor.battleData().initSimpleUnit(21, 1, actor.getKind());
            }
            // Runs after initSimpleUnit, so whatever that call left in state is overwritten with
            // 0.
            actor.battleData().state = 0;
            actor.setSprite(Tables.rowIndex);
            actor.setAnimation(Tables.instructions);
        } else if (actor.getKind() == actionCodes.switchKind) {
            // Deselect when the actor's slot in the scratch table is already set
            if (Tables.scratch[32 + actor.getId() - actionCodes.switchIdBase] > 0) {
                // Only a slot value above 0 counts. A zero or negative slot leaves the selection
                // and frame as they were.
                actor.setSelected(false);
                // An opened chest shows open again, as BattleField.openTreasure left it.
                actor.setFrame(actionCodes.ANIM_TREASURE_OPEN, 0);
            }
            // Sits outside the scratch check, so every switch gets the 0x40000 bit whether or not
            // its slot is set.
            actor.setFormation(actor.getFormation() | 0x40000);
        } else if (actor.getKind() == actionCodes.touchKind) {
            // Overrides the setVisible(true) from the common reset, so a touch actor always leaves
            // this method hidden.
            actor.setVisible(false);
        } else if (actor.getKind() == actionCodes.pathKind) {
            // The script's id, which its flag and the rules read, is its row among the sheets.
            actor.baseFrame = actor.getId() - actionCodes.pathIdBase;
            // Both conditions must hold: the progress record must allow this actor and must not
            // already contain its id. When they do, unitX becomes 1 and the shared pathEntered
            // flag becomes true. This method only ever sets pathEntered and never clears it.
            if (GameEngine.getInstance().getProgress().isAllowed(actor) && !GameEngine.getInstance().getProgress().contains(actor.getId())) {
                actor.battleData().unitX = 1;
                PlacementState.pathEntered = true;
            }
            // Pick the path entry from the sheet tables laid end to end
            if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length) {
                // A negative offset passes the first test and indexes SceneScriptsOne with a
                // negative value, which throws ArrayIndexOutOfBoundsException. The id must
                // therefore be at least pathIdBase.
                actor.script = new ScriptState(SceneScriptsOne.entries[actor.getId() - actionCodes.pathIdBase]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length) {
                actor.script = new ScriptState(SceneScriptsTwo.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length) {
                actor.script = new ScriptState(SceneScriptsThree.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length) {
                actor.script = new ScriptState(SceneScriptsFour.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length) {
                actor.script = new ScriptState(SceneScriptsFive.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length + SceneScriptsSix.entries.length) {
                actor.script = new ScriptState(SceneScriptsSix.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length + SceneScriptsSix.entries.length + SceneScriptsSeven.entries.length) {
                actor.script = new ScriptState(SceneScriptsSeven.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length - SceneScriptsSix.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length + SceneScriptsSix.entries.length + SceneScriptsSeven.entries.length + SceneScriptsEight.entries.length) {
                actor.script = new ScriptState(SceneScriptsEight.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length - SceneScriptsSix.entries.length - SceneScriptsSeven.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length + SceneScriptsSix.entries.length + SceneScriptsSeven.entries.length + SceneScriptsEight.entries.length + SceneScriptsNine.entries.length) {
                actor.script = new ScriptState(SceneScriptsNine.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length - SceneScriptsSix.entries.length - SceneScriptsSeven.entries.length - SceneScriptsEight.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length + SceneScriptsSix.entries.length + SceneScriptsSeven.entries.length + SceneScriptsEight.entries.length + SceneScriptsNine.entries.length + SceneScriptsTen.entries.length) {
                actor.script = new ScriptState(SceneScriptsTen.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length - SceneScriptsSix.entries.length - SceneScriptsSeven.entries.length - SceneScriptsEight.entries.length - SceneScriptsNine.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length + SceneScriptsSix.entries.length + SceneScriptsSeven.entries.length + SceneScriptsEight.entries.length + SceneScriptsNine.entries.length + SceneScriptsTen.entries.length + SceneScriptsEleven.entries.length) {
                actor.script = new ScriptState(SceneScriptsEleven.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length - SceneScriptsSix.entries.length - SceneScriptsSeven.entries.length - SceneScriptsEight.entries.length - SceneScriptsNine.entries.length - SceneScriptsTen.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length + SceneScriptsSix.entries.length + SceneScriptsSeven.entries.length + SceneScriptsEight.entries.length + SceneScriptsNine.entries.length + SceneScriptsTen.entries.length + SceneScriptsEleven.entries.length + SceneScriptsTwelve.entries.length) {
                actor.script = new ScriptState(SceneScriptsTwelve.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length - SceneScriptsSix.entries.length - SceneScriptsSeven.entries.length - SceneScriptsEight.entries.length - SceneScriptsNine.entries.length - SceneScriptsTen.entries.length - SceneScriptsEleven.entries.length]);
            } else if (actor.getId() - actionCodes.pathIdBase < SceneScriptsOne.entries.length + SceneScriptsTwo.entries.length + SceneScriptsThree.entries.length + SceneScriptsFour.entries.length + SceneScriptsFive.entries.length + SceneScriptsSix.entries.length + SceneScriptsSeven.entries.length + SceneScriptsEight.entries.length + SceneScriptsNine.entries.length + SceneScriptsTen.entries.length + SceneScriptsEleven.entries.length + SceneScriptsTwelve.entries.length + SceneScriptsThirteen.entries.length) {
                actor.script = new ScriptState(SceneScriptsThirteen.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length - SceneScriptsSix.entries.length - SceneScriptsSeven.entries.length - SceneScriptsEight.entries.length - SceneScriptsNine.entries.length - SceneScriptsTen.entries.length - SceneScriptsEleven.entries.length - SceneScriptsTwelve.entries.length]);
            } else {
                // Any offset past the first thirteen totals lands here. An offset at or beyond the
                // total of all fourteen sheets indexes past the end of SceneScriptsFourteen and
                // throws.
                actor.script = new ScriptState(SceneScriptsFourteen.entries[actor.getId() - actionCodes.pathIdBase - SceneScriptsOne.entries.length - SceneScriptsTwo.entries.length - SceneScriptsThree.entries.length - SceneScriptsFour.entries.length - SceneScriptsFive.entries.length - SceneScriptsSix.entries.length - SceneScriptsSeven.entries.length - SceneScriptsEight.entries.length - SceneScriptsNine.entries.length - SceneScriptsTen.entries.length - SceneScriptsEleven.entries.length - SceneScriptsTwelve.entries.length - SceneScriptsThirteen.entries.length]);
            }
            // rewardCount is cleared only for path actors. The common reset above does not touch
            // it, so other kinds keep their old count.
            actor.battleData().rewardCount = 0;
        } else {
            // Kinds outside every list land here, animatedKind among them. They keep only the
            // common reset, which already cleared movement, and their pending action stays -1.
            actor.setMoving(false);
        }
        // Heroes get 6 and every other kind gets -1, because only the hero branches assign
        // nextAction.
        actor.setPendingAction(nextAction);
    }

    /**
     * Update step for an actor: runs any queued move, then the
     * kind-specific work, and finally queues a pending turn if one was set.
     */
    public static void tick(Actor actor) {
        // Starts each tick at -1, so only a value stored during this call, by runAction,
        // refreshTurn or the per-kind work, reaches setPendingAction at the end of the method.
        actor.battleData().turnCounter = -1;
        // A status of -1 resets the counter before any other step of the tick runs.
        if (actor.getStatus() == -1) {
            actor.setCounter(0);
        }
        // A queued move runs only when moveCount is not -1 and the actor reports isDone. This
        // method never clears moveCount itself.
        if (actor.battleData().moveCount != -1 && actor.isDone()) {
            // A set 0x1000 bit means the move is resolved before it is queued
            if ((actor.battleData().moveCount & 0x1000) != 0 && actor.battleData().moveCount >= 0) {
                actor.setPendingAction(actor.resolveAction(actor.battleData().moveCount & ~0x1000));
            } else {
                actor.runAction(actor.battleData().moveCount);
            }
        }
        // The four hero kinds refresh their turn after any queued move has run. Heroes are not in
        // the frame-advance list below, so this is the only per-kind step a hero gets.
        if (actor.getKind() == actionCodes.heroKind0 || actor.getKind() == actionCodes.heroKind1
                || actor.getKind() == actionCodes.heroKind2 || actor.getKind() == actionCodes.heroKind3) {
            actor.refreshTurn();
        }
        // The frame-advance list covers every unit kind, animatedKind and most object kinds.
        // objectKind4, 5, 7, 8, 9 and 12 are absent, and since they also match no later test,
        // those six get no per-kind work in tick.
        if (actor.getKind() == actionCodes.unitKind0
                || actor.getKind() == actionCodes.unitKind1
                || actor.getKind() == actionCodes.unitKind2
                || actor.getKind() == actionCodes.unitKind3
                || actor.getKind() == actionCodes.unitKind4
                || actor.getKind() == actionCodes.unitKind5
                || actor.getKind() == actionCodes.unitKind6
                || actor.getKind() == actionCodes.unitKind7
                || actor.getKind() == actionCodes.unitKind8
                || actor.getKind() == actionCodes.unitKind9
                || actor.getKind() == actionCodes.unitKind10
                || actor.getKind() == actionCodes.unitKind11
                || actor.getKind() == actionCodes.unitKind12
                || actor.getKind() == actionCodes.unitKind13
                || actor.getKind() == actionCodes.unitKind14
                || actor.getKind() == actionCodes.unitKind15
                || actor.getKind() == actionCodes.unitKind16
                || actor.getKind() == actionCodes.unitKind17
                || actor.getKind() == actionCodes.unitKind18
                || actor.getKind() == actionCodes.unitKind19
                || actor.getKind() == actionCodes.unitKind20
                || actor.getKind() == actionCodes.unitKind21
                || actor.getKind() == actionCodes.unitKind22
                || actor.getKind() == actionCodes.unitKind23
                || actor.getKind() == actionCodes.unitKind24
                || actor.getKind() == actionCodes.unitKind25
                || actor.getKind() == actionCodes.objectKind0
                || actor.getKind() == actionCodes.objectKind1
                || actor.getKind() == actionCodes.objectKind2
                || actor.getKind() == actionCodes.objectKind3
                || actor.getKind() == actionCodes.objectKind13
                || actor.getKind() == actionCodes.objectKind14
                || actor.getKind() == actionCodes.objectKind10
                || actor.getKind() == actionCodes.objectKind11
                || actor.getKind() == actionCodes.objectKind15
                || actor.getKind() == actionCodes.objectKind19
                || actor.getKind() == actionCodes.objectKind20
                || actor.getKind() == actionCodes.objectKind16
                || actor.getKind() == actionCodes.objectKind21
                || actor.getKind() == actionCodes.objectKind23
                || actor.getKind() == actionCodes.objectKind25
                || actor.getKind() == actionCodes.objectKind26
                || actor.getKind() == actionCodes.objectKind18
                || actor.getKind() == actionCodes.objectKind17
                || actor.getKind() == actionCodes.objectKind27
                || actor.getKind() == actionCodes.objectKind29
                || actor.getKind() == actionCodes.objectKind30
                || actor.getKind() == actionCodes.objectKind32
                || actor.getKind() == actionCodes.objectKind31
                || actor.getKind() == actionCodes.objectKind33
                || actor.getKind() == actionCodes.objectKind34
                || actor.getKind() == actionCodes.objectKind42
                || actor.getKind() == actionCodes.objectKind43
                || actor.getKind() == actionCodes.objectKind44
                || actor.getKind() == actionCodes.objectKind38
                || actor.getKind() == actionCodes.objectKind36
                || actor.getKind() == actionCodes.objectKind41
                || actor.getKind() == actionCodes.objectKind6
                || actor.getKind() == actionCodes.objectKind40
                || actor.getKind() == actionCodes.objectKind39
                || actor.getKind() == actionCodes.objectKind24
                || actor.getKind() == actionCodes.objectKind35
                || actor.getKind() == actionCodes.objectKind37
                || actor.getKind() == actionCodes.objectKind28
                || actor.getKind() == actionCodes.objectKind22
                || actor.getKind() == actionCodes.objectKind45
                || actor.getKind() == actionCodes.unitKind26
                || actor.getKind() == actionCodes.unitKind27
                || actor.getKind() == actionCodes.unitKind28
                || actor.getKind() == actionCodes.unitKind29
                || actor.getKind() == actionCodes.unitKind30
                || actor.getKind() == actionCodes.unitKind31
                || actor.getKind() == actionCodes.unitKind32
                || actor.getKind() == actionCodes.unitKind33
                || actor.getKind() == actionCodes.unitKind34
                || actor.getKind() == actionCodes.unitKind35
                || actor.getKind() == actionCodes.unitKind36
                || actor.getKind() == actionCodes.unitKind37
                || actor.getKind() == actionCodes.unitKind38
                || actor.getKind() == actionCodes.unitKind39
                || actor.getKind() == actionCodes.unitKind40
                || actor.getKind() == actionCodes.unitKind41
                || actor.getKind() == actionCodes.unitKind42
                || actor.getKind() == actionCodes.unitKind43
                || actor.getKind() == actionCodes.unitKind44
                || actor.getKind() == actionCodes.unitKind45
                || actor.getKind() == actionCodes.unitKind46
                || actor.getKind() == actionCodes.unitKind47
                || actor.getKind() == actionCodes.unitKind48
                || actor.getKind() == actionCodes.unitKind49
                || actor.getKind() == actionCodes.unitKind50
                || actor.getKind() == actionCodes.unitKind51
                || actor.getKind() == actionCodes.unitKind52
                || actor.getKind() == actionCodes.unitKind53
                || actor.getKind() == actionCodes.unitKind54
                || actor.getKind() == actionCodes.unitKind55
                || actor.getKind() == actionCodes.unitKind56
                || actor.getKind() == actionCodes.unitKind57
                || actor.getKind() == actionCodes.unitKind58
                || actor.getKind() == actionCodes.unitKind59
                || actor.getKind() == actionCodes.unitKind60
                || actor.getKind() == actionCodes.unitKind61
                || actor.getKind() == actionCodes.unitKind62
                || actor.getKind() == actionCodes.unitKind63
                || actor.getKind() == actionCodes.unitKind64
                || actor.getKind() == actionCodes.unitKind65
                || actor.getKind() == actionCodes.unitKind66
                || actor.getKind() == actionCodes.unitKind67
                || actor.getKind() == actionCodes.unitKind68
                || actor.getKind() == actionCodes.unitKind69
                || actor.getKind() == actionCodes.unitKind70
                || actor.getKind() == actionCodes.unitKind71
                || actor.getKind() == actionCodes.unitKind72
                || actor.getKind() == actionCodes.unitKind73
                || actor.getKind() == actionCodes.unitKind74
                || actor.getKind() == actionCodes.unitKind75
                || actor.getKind() == actionCodes.unitKind76
                || actor.getKind() == actionCodes.unitKind77
                || actor.getKind() == actionCodes.unitKind78
                || actor.getKind() == actionCodes.unitKind79
                || actor.getKind() == actionCodes.unitKind80
                || actor.getKind() == actionCodes.unitKind81
                || actor.getKind() == actionCodes.unitKind82
                || actor.getKind() == actionCodes.unitKind83
                || actor.getKind() == actionCodes.unitKind84
                || actor.getKind() == actionCodes.unitKind85
                || actor.getKind() == actionCodes.unitKind86
                || actor.getKind() == actionCodes.unitKind87
                || actor.getKind() == actionCodes.unitKind88
                || actor.getKind() == actionCodes.unitKind89
                || actor.getKind() == actionCodes.unitKind90
                || actor.getKind() == actionCodes.unitKind91
                || actor.getKind() == actionCodes.animatedKind
                || actor.getKind() == actionCodes.objectKind46) {
            // Called at most once per tick, because the chain below is an else-if and a kind
            // matches only its first true test.
            actor.advanceFrame();
        } else if (actor.getKind() == actionCodes.touchKind) {
            // The touch kind hands its own actor to handleTouch. Hiding it in applyAction does not
            // stop this call.
            actor.battleData().handleTouch(actor);
        } else if (actor.getKind() == actionCodes.pathKind) {
            // Path actors reset their placement on every tick, not only on the first one after
            // applyAction.
            actor.resetPlacement();
        } else if (actor.getKind() == actionCodes.switchKind && actor.getId() == actionCodes.specialSwitchId) {
            // Deselect this one switch while its global flag is off
            if (!GameState.specialSwitchEnabled) {
                // Only the switch whose id equals specialSwitchId is checked. Other switches get
                // no work here, and this method never sets a switch back to selected when the flag
                // turns on.
                actor.setSelected(false);
            }
        }
        // The increment comes after the per-kind work, so that work sees the count from before
        // this tick. Starting from 0 after applyAction, unitY reads 3 after three ticks if no
        // other code writes it.
        actor.battleData().unitY++;
        // This call comes after the one in the resolved-move step. When both run in the same tick,
        // turnCounter is the last value passed to setPendingAction.
        if (actor.battleData().turnCounter != -1) {
            actor.setPendingAction(actor.battleData().turnCounter);
        }
    }

}
