/*
 * Base class for scene actors built on Sprite. The actor manager reached through GameEngine owns
 * them and links them through prev and next. Each update calls the subclass's prepare() and then
 * moves the actor. A moving actor has its step resolved by computeMove against its bounds, the
 * tile flags and every other actor in the list. Any other actor just adds its velocity to its
 * position. The rest of the class draws layers on top of the sprite (effect, overlay, marker
 * bubble, particles and status effect) and holds simple switches that scripts and battles use.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import program.CMidlet;

/**
 * Base for scene actors. Positions and velocities are 8.8 fixed point. collisionBox is the pixel
 * collision box as left, top, right, bottom, with right and bottom exclusive.
 */
public abstract class Actor extends Sprite {
    /**
     * Shared table from CMidlet, read here for the bubble animation id and the status-effect
     * animation and frames.
     */
    public static ShortCodeTable app;
    /**
     * Links in the actor manager's list; resolveCollisions follows next from getFirstActor to
     * visit every actor.
     */
    Actor prev;
    Actor next;
    /**
     * Starts at -1; activate switches an actor with a negative index on at once (mode 1),
     * otherwise it sets mode 0.
     */
    int templateIndex;
    int lastFrame;
    int bucket;
    public int state;
    /**
     * Set to 0 by activate with a template, 1 by activateNow, 3 by halt and 4 by finish.
     */
    int mode;
    public boolean visible;
    public boolean done;
    public boolean hidden;
    public boolean moving;
    public boolean clampToBounds;
    public boolean collideWithTiles;
    public boolean collideWithActors;
    public boolean reportTouch;
    public int flags;
    /**
     * Area that clampAxis holds the leading edges inside, in the same left, top, right, bottom
     * order; getArea returns it.
     */
    short[] bounds;
    /**
     * Scratch copy of collisionBox with its leading edges moved by the step; computeMove reads the
     * final step back from it.
     */
    short[] tempBox;
    short[] box;
    /**
     * Bits from the last computeMove: 0x1 forced vertical drop, 0x2/0x4 clamped x/y, 0x8/0x10
     * tile-blocked x/y, 0x200/0x400 actor-blocked x/y, 0x800 contact, 0x2000 passed through from
     * collisionFlags.
     */
    public int collisionResult;
    /**
     * After computeMove, the step in 8.8 fixed point measured from the whole-pixel part of the
     * position, which update adds back.
     */
    int dx;
    int dy;
    /**
     * The actors that last shortened the horizontal and vertical move; cleared at the start of
     * each resolveCollisions and by clearTargets.
     */
    Actor blockerH;
    Actor blockerV;
    public static int MAX_CONTACTS;
    Actor[] contacts;
    int contactCount;
    Sprite effectSprite;
    boolean hasEffect;
    boolean effectOnce;
    /**
     * Shared by all actors; drawEffect only sets it, and it is cleared only through
     * setSoundRequested.
     */
    public static boolean soundRequested;
    Sprite overlaySprite;
    boolean hasOverlay;
    boolean overlayOnce;
    Sprite bubble;
    public boolean showBubble;
    /**
     * Two sets of four particle images, loaded once by the first init and shared by every actor.
     */
    static Image[][] frames;
    /**
     * Pool of 20 particle slots; init fills every slot, and drawParticles sets a slot to null once
     * its particle reaches frame 3.
     */
    Particle[] effects;
    byte effectType;
    /**
     * While true, drawStatusEffect only picks the overlay frame; setStatusChanged(true) arms it
     * again.
     */
    boolean firstFrame;
    // Kind: the template record number the actor was spawned with.
    public int type;
    // Id from the spawn node's slot 4: the switch, path, portal or marker id.
    public int progressId;
    int slotIndex;
    int weight;
    public boolean enabled;
    boolean noGravity;
    // Set for every actor initEntity spawns; TileMap updates only these.
    public boolean updatable;
    boolean needsStart;
    public boolean animated;
    public boolean selected;
    /**
     * Set by setTarget; while false, isAtTarget reports false without reading the target.
     */
    boolean waiting;
    public int waitTimer;
    // A path actor's script id (its row among the sheets), which is also its script flag.
    public int baseFrame;
    public ScriptState script;

    static {
        // Static setup runs before any constructor, so contacts is always sized with MAX_CONTACTS
        // 4.
        Actor.app = CMidlet.table;
        Actor.MAX_CONTACTS = 4;
        Actor.frames = new Image[2][4];
    }

    /**
     * The bubble is created lazily in drawMarker, and the effects slots stay null until init runs.
     */
    public Actor() {
        this.templateIndex = -1;
        this.bounds = new short[4];
        this.tempBox = new short[4];
        this.box = new short[4];
        this.contacts = new Actor[Actor.MAX_CONTACTS];
        this.overlaySprite = new Sprite();
        this.showBubble = true;
        this.effects = new Particle[20];
        this.firstFrame = true;
        this.effectSprite = new Sprite();
    }

    public final Actor findNeighbor(final boolean forward) {
        return GameEngine.getInstance().actors().findActor(this, forward);
    }

    /**
     * Values are cast to short, so anything outside the short range wraps.
     */
    public void setBox(final int left, final int top, final int right, final int bottom) {
        this.box[0] = (short)left;
        this.box[1] = (short)top;
        this.box[2] = (short)right;
        this.box[3] = (short)bottom;
    }

    public void halt() {
        this.mode = 3;
    }

    public void finish() {
        this.mode = 4;
    }

    /**
     * An actor with a template index is left in mode 0 rather than started directly.
     */
    public void activate(final boolean active) {
        if (this.templateIndex < 0) {
            this.activateNow(active);
            return;
        }
        this.visible = active;
        this.done = false;
        this.mode = 0;
    }

    public void activateNow(final boolean active) {
        this.visible = active;
        this.done = false;
        this.mode = 1;
    }

    public void attachTo(final int target) {
        GameEngine.getInstance().actors().placeInBucket(this, target);
    }

    public void remove() {
        GameEngine.getInstance().actors().removeActor(this);
    }

    /**
     * prepare runs first so the subclass can set velocity and switches before the move uses them.
     * Velocity changes only after the position step, so fixedDx and fixedDy take effect on the
     * next update.
     */
    public void update() {
        this.prepare();
        if (this.moving) {
            this.computeMove();
            // onTouch fires for any collision bit, including a clamp or the forced drop.
            if (this.collisionResult != 0 && this.reportTouch) {
                this.onTouch();
            }
            // dx already holds whole pixels shifted left by 8 plus the leftover fraction, so only
            // the whole-pixel part of the position is kept. For example, fixedX 0x0340 with fixedVelX
            // 0xE0 gives dx 0x120 and a new fixedX of 0x0420.
            this.setPos(this.dx + (super.fixedX & 0xFFFFFF00), this.dy + (super.fixedY & 0xFFFFFF00), true);
        }
        else if (this.state != 0) {
            // A still actor with a nonzero state, such as 4 for a selected party member, moves by
            // velocity through setPos; state 0 goes through setPosClamped instead.
            this.setPos(this.fixedVelX + super.fixedX, this.fixedVelY + super.fixedY, true);
        }
        else {
            this.setPosClamped(this.fixedVelX + super.fixedX, this.fixedVelY + super.fixedY, true);
        }
        this.setVelX(this.fixedVelX + this.fixedDx);
        this.setVelY(this.fixedVelY + this.fixedDy);
    }

    /**
     * The sub-pixel fraction is added to the velocity first, so fractions build up over updates.
     * Only the whole-pixel part is tested against bounds, tiles and actors. If an axis was
     * blocked, its fraction is then dropped. For example, fixedX 0x0340 with fixedVelX 0x1E0 gives
     * sumX 0x220, a whole step of 2 and fracX 0x20. If a tile stops the box after 1 pixel, dx
     * becomes 0x100 with no fraction.
     */
    public void computeMove() {
        this.collisionResult = 0;
        // A zero-width or zero-height box takes no collision: the step is the velocity alone.
        if (super.collisionBox[0] == super.collisionBox[2] || super.collisionBox[1] == super.collisionBox[3]) {
            this.dx = (super.fixedX & 0xFF) + this.fixedVelX;
            this.dy = (super.fixedY & 0xFF) + this.fixedVelY;
            return;
        }
        // positions and velocities are 8.8 fixed point
        final int sumX = (super.fixedX & 0xFF) + this.fixedVelX;
        final int sumY = (super.fixedY & 0xFF) + this.fixedVelY;
        this.dx = sumX >> 8;
        this.dy = sumY >> 8;
        final int fracX = sumX & 0xFF;
        final int fracY = sumY & 0xFF;
        // With flags bit 0x1 and no whole vertical pixel in the step, the box is pushed 16 pixels
        // (one tile) down and 0x1 is reported; clamping and collision then cut that back to
        // wherever something stops it.
        if (this.dy == 0 && (this.flags & 0x1) != 0x0) {
            this.collisionResult |= 0x1;
            this.dy = 16;
        }
        // Only the leading edge on each axis moves, with a zero step counting as right or down.
        // The index also picks the matching entry of bounds and the facing edge of other boxes.
        final int xEdge = (this.dx >= 0) ? 2 : 0;
        final int yEdge = (this.dy >= 0) ? 3 : 1;
        System.arraycopy(super.collisionBox, 0, this.tempBox, 0, 4);
        this.tempBox[xEdge] += (short)this.dx;
        this.tempBox[yEdge] += (short)this.dy;
        if (this.clampToBounds) {
            this.collisionResult |= this.clampAxis(this.tempBox, xEdge, yEdge);
        }
        if (this.collideWithTiles) {
            this.collisionResult |= this.resolveTiles(super.collisionBox, this.tempBox, xEdge, yEdge);
        }
        if (this.collideWithActors) {
            this.collisionResult |= this.resolveCollisions(super.collisionBox, this.tempBox, xEdge, yEdge);
        }
        // The step is how far each leading edge really moved once every check has run.
        this.dx = this.tempBox[xEdge] - super.collisionBox[xEdge];
        this.dy = this.tempBox[yEdge] - super.collisionBox[yEdge];
        this.dx <<= 8;
        this.dy <<= 8;
        // Blocking by a tile (0x8) or an actor (0x200) drops the fraction so the actor rests
        // exactly at the blocking pixel; clamping to bounds keeps it.
        if ((this.collisionResult & 0x208) == 0x0) {
            this.dx += fracX;
        }
        if ((this.collisionResult & 0x410) == 0x0) {
            this.dy += fracY;
        }
    }

    /**
     * An edge outside the span from the lower to the upper bound is set to the bound with the same
     * index. For example, with bounds 0 to 160 a right edge pushed to 170 becomes 160 and 0x2 is
     * reported.
     */
    private int clampAxis(final short[] edges, final int xEdge, final int yEdge) {
        int result = 0;
        if (edges[xEdge] < this.bounds[0] || edges[xEdge] > this.bounds[2]) {
            edges[xEdge] = this.bounds[xEdge];
            result |= 0x2;
        }
        if (edges[yEdge] < this.bounds[1] || edges[yEdge] > this.bounds[3]) {
            edges[yEdge] = this.bounds[yEdge];
            result |= 0x4;
        }
        return result;
    }

    /**
     * Only one axis is tested: x if the x edge moved, otherwise y, so a diagonal step checks tiles
     * only horizontally. Only the tile holding the new edge is tested, at the box's two end rows
     * or columns. Flag 0x8 blocks horizontal moves and 0x10 blocks vertical ones.
     */
    private int resolveTiles(final short[] from, final short[] to, final int xEdge, final int yEdge) {
        int result = 0;
        if (to[xEdge] == from[xEdge] && to[yEdge] == from[yEdge]) {
            return result;
        }
        int direction;
        int delta = to[xEdge] - from[xEdge];
        if (delta == 0) {
            delta = to[yEdge] - from[yEdge];
            direction = ((delta > 0) ? 3 : 1);
        }
        else {
            direction = ((delta > 0) ? 2 : 0);
        }
        // tiles are 16 pixels in size
        switch (direction) {
            case 0: {
                final int oldTile = from[0] >> 4;
                final int newTile = from[0] + delta >> 4;
                if (oldTile == newTile || ((this.getTileFlags(newTile, from[1] >> 4) & 0x8) == 0x0 && (this.getTileFlags(newTile, from[3] - 1 >> 4) & 0x8) == 0x0)) {
                    break;
                }
                result |= 0x8;
                to[0] = (short)(newTile + 1 << 4);
                break;
            }
            // Right edges are exclusive, hence the -1 for the old tile. For example, from[2] 30
            // (tile 1) plus delta 5 reaches tile 2; if that tile blocks, to[2] becomes 32, flush
            // with its left side.
            case 2: {
                final int oldTile = from[2] - 1 >> 4;
                final int newTile = from[2] + delta >> 4;
                if (oldTile == newTile || ((this.getTileFlags(newTile, from[1] >> 4) & 0x8) == 0x0 && (this.getTileFlags(newTile, from[3] - 1 >> 4) & 0x8) == 0x0)) {
                    break;
                }
                result |= 0x8;
                to[2] = (short)(newTile << 4);
                break;
            }
            // Moving up into a blocking row puts the top edge just below it: from[1] 33 with delta
            // -3 reaches tile 1, so to[1] becomes 32.
            case 1: {
                final int oldTile = from[1] >> 4;
                final int newTile = from[1] + delta >> 4;
                if (oldTile == newTile || ((this.getTileFlags(from[0] >> 4, newTile) & 0x10) == 0x0 && (this.getTileFlags(from[2] - 1 >> 4, newTile) & 0x10) == 0x0)) {
                    break;
                }
                result |= 0x10;
                to[1] = (short)(newTile + 1 << 4);
                break;
            }
            case 3: {
                final int oldTile = from[3] - 1 >> 4;
                final int newTile = from[3] + delta >> 4;
                if (oldTile == newTile || ((this.getTileFlags(from[0] >> 4, newTile) & 0x10) == 0x0 && (this.getTileFlags(from[2] - 1 >> 4, newTile) & 0x10) == 0x0)) {
                    break;
                }
                result |= 0x10;
                to[3] = (short)(newTile << 4);
                break;
            }
        }
        return result;
    }

    /**
     * Every other actor with a non-empty box that overlaps the swept box is tested with the
     * subclass's collisionFlags. 0x400 can stop the vertical move and 0x200 the horizontal one.
     * The nearest blocker wins because a move is shortened only when the gap lies between 0 and
     * the current delta. Because to is updated in place, later actors are tested against the
     * shortened box.
     */
    private int resolveCollisions(final short[] from, final short[] to, final int xEdge, final int yEdge) {
        int result = 0;
        this.blockerH = null;
        this.blockerV = null;
        this.contactCount = 0;
        int deltaX = to[xEdge] - from[xEdge];
        int deltaY = to[yEdge] - from[yEdge];
        for (Actor other = GameEngine.getInstance().actors().getFirstActor(); other != null; other = other.next) {
            final short[] otherBox = other.collisionBox;
            if (other != this && otherBox[0] != otherBox[2] && otherBox[1] != otherBox[3]) {
                if (BitUtil.intersects(otherBox, to)) {
                    final int collisionFlags = this.collisionFlags(other);
                    if ((collisionFlags & 0x600) != 0x0) {
                        if ((collisionFlags & 0x400) != 0x0 && deltaY != 0) {
                            // 4 - yEdge picks the other box's facing edge (its top when moving
                            // down). For example, own bottom 40 with deltaY 6 against a top at 43
                            // gives gapY 3, so the move shrinks to 3.
                            final int gapY = other.collisionBox[4 - yEdge] - from[yEdge];
                            if ((gapY < deltaY && gapY >= 0) || (gapY > deltaY && gapY <= 0)) {
                                deltaY = gapY;
                                to[yEdge] = (short)(from[yEdge] + deltaY);
                                result |= 0x400;
                                this.blockerV = other;
                            }
                        }
                        // An actor that has just stopped the vertical move is not also used to
                        // stop the horizontal one.
                        if (this.blockerV != other && (collisionFlags & 0x200) != 0x0 && deltaX != 0) {
                            final int gapX = other.collisionBox[2 - xEdge] - from[xEdge];
                            if ((gapX < deltaX && gapX >= 0) || (gapX > deltaX && gapX <= 0)) {
                                deltaX = gapX;
                                to[xEdge] = (short)(from[xEdge] + deltaX);
                                result |= 0x200;
                                this.blockerH = other;
                                if ((collisionFlags & 0x2000) != 0x0) {
                                    result |= 0x2000;
                                }
                            }
                        }
                    }
                    else if ((collisionFlags & 0x800) != 0x0) {
                        result |= 0x800;
                        if (this.contactCount < Actor.MAX_CONTACTS) {
                            this.contacts[this.contactCount++] = other;
                        }
                    }
                }
            }
        }
        return result;
    }

    public boolean touches(final short[] rect) {
        // screenX and screenY are compared with the pointer plus the camera, so they act as map
        // coordinates here, matching the draw calls that subtract the camera. The pointer must lie
        // inside rect placed at the actor, and key 63 must be pressed once.
        return BitUtil.contains(super.screenX + rect[0], super.screenY + rect[1], super.screenX + rect[2], super.screenY + rect[3], GameCanvas.pointerX + TileMap.cameraX, GameCanvas.pointerY + TileMap.cameraY) && GameCanvas.isKeyPressedOnce(63);
    }

    public abstract void resetState();

    /**
     * Called at the start of every update, before any movement.
     */
    public abstract void prepare();

    /**
     * Called from update when the actor is moving, reportTouch is set and computeMove returned any
     * bit.
     */
    public abstract void onTouch();

    /**
     * resolveTiles passes a 16-pixel tile column and row, and tests the result for 0x8 and 0x10.
     */
    public abstract int getTileFlags(final int p0, final int p1);

    /**
     * resolveCollisions reads 0x200, 0x400, 0x800 and 0x2000 from the result.
     */
    public abstract int collisionFlags(final Actor p0);

    public abstract BattleField battleData();

    public abstract boolean isDone();

    public abstract Actor next();

    public abstract int getFormation();

    public abstract void setFormation(final int flags);

    public abstract byte getFlags();

    public abstract void setFlags(final byte status);

    public abstract void setMoving(final boolean moving);

    public abstract void setStage(final int stage);

    public abstract int getStatus();

    public abstract void setCounter(final int count);

    public abstract void setSprite(final short[] commands);

    public abstract void setAnimation(final short[] records);

    /**
     * Runs the command of that number in the actor's list. Battle poses: 0 stands, 4 takes a hit,
     * 5 falls, 6 returns to the map and 9 takes a hit on guard; in scripts 6 hands the hero back to
     * the player, 10 walks and 11 stands.
     */
    public abstract void setPendingAction(final int commandIndex);

    public abstract int resolveAction(final int type);

    public abstract void runAction(final int cmd);

    public abstract void refreshTurn();

    public abstract void advanceFrame();

    public abstract void resetPlacement();

    public abstract void joinParty(final int side);

    public abstract int getFrameValue(final int frame);

    public abstract int getFrameAt(final int frame);

    public abstract void stopMove();

    public abstract void link(final Actor target);

    public abstract void follow(final Actor target);

    /**
     * drawEffect does not test hasEffect, so callers decide whether to draw it.
     */
    public void playEffect(final int animId, final int frame, final boolean flipped, final boolean effectOnce) {
        this.effectSprite.setOwner(GameEngine.getInstance().actors().getAnimation(animId));
        this.effectSprite.setFrame(frame, 0);
        this.effectSprite.setFlipped(flipped, 0);
        this.hasEffect = true;
        // When effectOnce is true, playback is marked over once the animation finishes.
        this.effectOnce = effectOnce;
    }

    /**
     * The camera is not subtracted here; the caller's offsets position the effect. The boxes are
     * updated after the frame advances, so hitBox reflects the next frame.
     */
    public void drawEffect(final Graphics graphics, final int offsetX, final int offsetY) {
        this.effectSprite.drawFrame(graphics, super.screenX + offsetX, super.screenY + offsetY);
        this.effectSprite.advanceAnim();
        this.effectSprite.updateBoxes();
        // Any nonzero hitBox[0] on the current frame sets the shared soundRequested flag.
        if (this.effectSprite.hitBox[0] != 0) {
            Actor.soundRequested = true;
        }
        if (this.effectOnce && this.effectSprite.animDone) {
            this.hasEffect = false;
        }
    }

    /**
     * Draws through drawOverlay; with overlayOnce, hasOverlay clears once the animation finishes.
     */
    public void playOverlay(final int animId, final int frame, final boolean flipped, final boolean overlayOnce) {
        this.overlaySprite.setOwner(GameEngine.getInstance().actors().getAnimation(animId));
        this.overlaySprite.setFrame(frame, 0);
        this.overlaySprite.setFlipped(flipped, 0);
        this.hasOverlay = true;
        this.overlayOnce = overlayOnce;
    }

    /**
     * Leaves hasOverlay unchanged; drawStatusEffect draws overlaySprite without consulting it.
     */
    public void setOverlayFrame(final int animId, final int frame) {
        this.overlaySprite.setOwner(GameEngine.getInstance().actors().getAnimation(animId));
        this.overlaySprite.setFrame(frame, 0);
    }

    /**
     * The overlayOnce check sits outside the hasOverlay test, so a finished one-shot overlay is
     * turned off even when it was not drawn.
     */
    public void drawOverlay(final Graphics graphics) {
        if (this.hasOverlay) {
            this.overlaySprite.drawFrame(graphics, super.screenX - TileMap.cameraX, super.screenY - TileMap.cameraY);
            this.overlaySprite.advanceAnim();
        }
        if (this.overlayOnce && this.overlaySprite.animDone) {
            this.hasOverlay = false;
        }
    }

    /**
     * The bubble is built on first use and dropped when showBubble is off, so showing it again
     * restarts at frame 0.
     */
    public void drawMarker(final Graphics graphics) {
        if (this.showBubble) {
            if (this.bubble == null) {
                (this.bubble = new Sprite()).setOwner(GameEngine.getInstance().actors().getAnimation(Actor.app.bubbleAnim));
                this.bubble.setFrame(0, 0);
            }
            this.bubble.drawFrame(graphics, super.screenX - TileMap.cameraX, super.screenY - TileMap.cameraY);
            this.bubble.advanceAnim();
        }
        else if (this.bubble != null) {
            this.bubble = null;
        }
    }

    public void init() {
        // frames[0][0] shows whether the shared images are loaded. Set 0 reads /0.png to /3.png
        // and set 1 reads /10.png to /13.png.
        if (Actor.frames[0][0] == null) {
            for (int i = 0; i < 4; ++i) {
                Actor.frames[0][i] = GameEngine.getInstance().getImageManager().openImage("/" + i + ".png");
                Actor.frames[1][i] = GameEngine.getInstance().getImageManager().openImage("/1" + i + ".png");
            }
        }
        // Each call replaces all 20 particles with fresh ones.
        for (int j = 0; j < this.effects.length; ++j) {
            this.effects[j] = new Particle();
        }
    }

    /**
     * A particle moves to its next frame whenever its tick, read before the increment, is a
     * multiple of frameDelay. It is freed on reaching frame 3, so frames 0 to 2 are drawn. New
     * offsets are worked out after drawing and show on the next call. For example, distance 20
     * with a sine of 512 gives offsetX 10.
     */
    public void drawParticles(final Graphics graphics) {
        for (int i = 0; i < this.effects.length; ++i) {
            if (this.effects[i] != null) {
                if (this.effects[i].tick++ % this.effects[i].frameDelay == 0) {
                    final Particle effect = this.effects[i];
                    ++effect.frame;
                    if (this.effects[i].frame >= 3) {
                        this.effects[i] = null;
                        continue;
                    }
                }
                graphics.drawImage(Actor.frames[this.effects[i].imageSet][this.effects[i].frame], super.screenX - 5 - TileMap.cameraX + this.effects[i].offsetX, super.screenY - 35 - TileMap.cameraY + this.effects[i].offsetY, 0);
                this.effects[i].distance += this.effects[i].speed;
                this.effects[i].offsetX = this.effects[i].distance * AppHost.getSine(this.effects[i].angle) / 1024;
                this.effects[i].offsetY = this.effects[i].distance * AppHost.getCosine(this.effects[i].angle) / 1024;
            }
        }
    }

    public void drawStatusEffect(final Graphics graphics) {
        // effectType 0 draws nothing. The overlay sprite is shared with playOverlay, so picking a
        // status frame replaces any overlay animation.
        if (this.effectType != 0) {
            // The first call only picks the frame for effectType 1, 2, 4, 8 or 12 and draws
            // nothing. Later calls draw and animate. Other values keep overlaySprite's current frame.
            if (this.firstFrame) {
                switch (this.effectType & 0xFF) {
                    case 1: {
                        this.setOverlayFrame(Actor.app.effectAnim, Actor.app.effectFrame1);
                        break;
                    }
                    case 2: {
                        this.setOverlayFrame(Actor.app.effectAnim, Actor.app.effectFrame2);
                        break;
                    }
                    case 4: {
                        this.setOverlayFrame(Actor.app.effectAnim, Actor.app.effectFrame4);
                        break;
                    }
                    case 8: {
                        this.setOverlayFrame(Actor.app.effectAnim, Actor.app.effectFrame8);
                        break;
                    }
                    case 12: {
                        this.setOverlayFrame(Actor.app.effectAnim, Actor.app.effectFrame12);
                        break;
                    }
                }
                this.firstFrame = false;
            }
            else {
                this.overlaySprite.drawFrame(graphics, super.screenX - TileMap.cameraX, super.screenY - TileMap.cameraY);
                this.overlaySprite.advanceAnim();
            }
        }
    }

    public int getState() {
        return this.state;
    }

    public void setVisible(final boolean active) {
        this.visible = active;
    }

    public void setDone(final boolean done) {
        this.done = done;
    }

    public short[] getHitBox() {
        return super.hitBox;
    }

    public short[] getCollisionBox() {
        return super.collisionBox;
    }

    public void setSoundRequested(final boolean requested) {
        Actor.soundRequested = requested;
    }

    public int getKind() {
        return this.type;
    }

    /**
     * The hero's slot is its kind, heroKind0 to heroKind3 being 0 to 3.
     */
    public int getSlot() {
        return this.type;
    }

    public int getId() {
        return this.progressId;
    }

    public int getLayer() {
        return this.bucket;
    }

    public short[] getArea() {
        return this.bounds;
    }

    /**
     * Without it the actor is not stopped by other actors.
     */
    public void setCollidable(final boolean collidable) {
        this.collideWithActors = collidable;
    }

    public void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }

    // Movement switches, with setCollidable (actors) and setMoving (collision resolution at all).
    // Only heroKind0 turns them on.
    public void setCollideWithTiles(final boolean on) {
        this.collideWithTiles = on;
    }

    public void setReportTouch(final boolean on) {
        this.reportTouch = on;
    }

    public void setClampToBounds(final boolean on) {
        this.clampToBounds = on;
    }

    public void setTimer(final int ticks) {
        this.waitTimer = ticks;
    }

    /**
     * The same reset that resolveCollisions performs before its scan.
     */
    public void clearTargets() {
        this.blockerH = null;
        this.blockerV = null;
        this.contactCount = 0;
    }

    /**
     * A selected actor, a party member (BattleField.addUnit), stays through map resets
     * (ActorManager.resetActors keeps state 4), so a portal carries the party to the next map;
     * deselected (BattleField.clearState), it goes with the next reset again.
     */
    public void setSelected(final boolean selected) {
        this.selected = selected;
        this.state = selected ? 4 : 0;
    }

    public void select() {
        this.setSelected(true);
    }

    public void setStatusChanged(final boolean changed) {
        this.firstFrame = changed;
    }

    public void setAnimating(final boolean animating) {
        this.animated = animating;
    }

    /**
     * battleData() must be non-null here; isAtTarget later reads the same attackTarget.
     */
    public void setTarget(final Actor target) {
        this.battleData().attackTarget = target;
        this.waiting = true;
    }

    /**
     * True once the actor's box touches the target set by setTarget; setWaiting(false) then stops
     * it from reporting the same arrival again.
     */
    public boolean isAtTarget() {
        return this.waiting && BitUtil.intersects(this.getHitBox(), this.battleData().attackTarget.getHitBox());
    }

    public void setWaiting(final boolean waiting) {
        this.waiting = waiting;
    }

    /**
     * Faces direction 0 to 3 within the current group of four actions.
     */
    public void setDir(final int dir) {
        // getFrameAt turns the current frame into the base of its group of four, and dir is added
        // to that base.
        this.setFrame(this.getFrameAt(super.frame) + dir, 15);
    }

    /**
     * Draws from another animation set, such as the hero's set for scene poses.
     */
    public void setSprite(final int animId) {
        this.setOwner(GameEngine.getInstance().actors().getAnimation(animId));
    }

    public void start() {
        this.activate(true);
    }

    /**
     * Returns the next active actor, so a caller walking the list goes on from there.
     */
    public Actor despawn(final boolean permanent) {
        return GameEngine.getInstance().actors().removeEntity(this, permanent);
    }
}
