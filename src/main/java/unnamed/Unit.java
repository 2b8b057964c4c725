/*
 * Drives a map unit. scriptCode commands pick records from animData, which set the animation
 * frame, the move count and the action value. The movement helpers stop, turn, chase and face
 * other units by switching between standing frames and the walking frames 4 above them. Frames are
 * grouped in fours, so frame & ~3 is the group base and the low two bits pick the direction.
 * personState holds the battle state, and its unitY field doubles as the idle wait counter that
 * autoMove raises and stopMove and applyAnim reset. Many members are one-line accessors over
 * fields inherited from Actor.
 */
package unnamed;

public class Unit extends Actor {
    public short[] scriptCode;				// 指令脚本
    public short[] animData;					// 动作数据
    public int savedX;                        // 上次保存的位置
    public int savedY;
    public int flags2;
    // 人物属性信息。
    BattleField personState = new BattleField();

    int idleState;

    public boolean blocking;
    public int actionValue;
    public boolean controllable;
    public boolean paused;
    public boolean interactive;
    public boolean persistent;

	public void register() {
		GameEngine.getInstance().actors().addActor(this);
	}

    /**
     * 保存人物或事件的上次位置。
     */
    public void saveLastPos() {
        savedX = screenX;
        savedY = screenY;
    }

    /**
     * 获取地图块上的预设事件标志。
     *
     * @return 返回标志值。
     */
    public int getTileFlags(int tileX, int tileY) {
        // Reads layer 0 at the tile and maps a few tile values to fixed flag sets; every other
        // value gives 0.
        switch (GameEngine.getInstance().tileMap().getTile(0, tileX, tileY)) {
            default:
                return 0;
            case 1:
                return 280;
            case 2:
                return 16408;
            case 3:
                return 152;
            case 7:
                return 16;
            case 10:
                return 24;
            case 11:
                return 4120;
            case 14:
                return 32792;
        }
    }

    /**
     * 碰撞检测。
     *
     * @param actorB 目标角色。
     * @return 返回碰撞标记。
     */
    public int collisionFlags(Actor actorB) {
        int flags = 0;

        // actorB must be a Unit, or the cast throws ClassCastException. The result is 1536 only
        // when this unit's state equals its owner's imageId and the other unit has bit 0x40000 or
        // 0x80000 in flags2; otherwise it is 0.
        Unit unit = (Unit) actorB;
        if (state == owner.imageId) {
            if ((unit.flags2 & 0x40000) != 0 || (unit.flags2 & 0x80000) != 0)
                flags |= 1536;
        }

        return flags;
    }

    public void onTouch() {
    }

    public void resetState() {
        ActionDispatcher.applyAction(this);
    }

    public BattleField battleData() {
        return personState;
    }

    public void prepare() {
        ActionDispatcher.tick(this);
    }

    /**
     * 初始化移动状态。
     */
    public void updateIdleState() {
        // Horizontal motion wins, so a unit moving both ways gets 1.
        if (velX != 0)
            idleState = 1;
        else if (velY != 0)
            idleState = 2;
        else
            idleState = 0;
    }

    /**
     * 自动移动。
     *
     * @param maxWait 改变方向最大等待的时间。
     */
    public void autoMove(int maxWait) {
        // 0=不自动移动。
        if (idleState == 0)
            return;
        // 静止时等待计数到达后转向并开始移动。
        if (velX == 0 && velY == 0) {
            // unitY is the wait counter. It is not cleared here, only by stopMove or by an
            // applyAnim with 0x2000.
            if (++personState.unitY >= maxWait) {
                // Toggling the low bit swaps to the paired direction, then +4 picks the walking
                // frame; frame 2 becomes 3 and then 7.
                int dir = frame;
                if ((dir & 1) != 0)
                    --dir;
                else
                    ++dir;
                setFrame(dir + 4, 15);
            }
        }
        // 移动中走出范围或发生碰撞时停下。
        else {
            // BitUtil.contains tests the next-step position against box.
            if (!(BitUtil.contains(box, screenX + velX, screenY + velY)) || collisionResult != 0) {
                stopMove();
            }
        }
    }

    /**
     * 停止移动。
     */
    public void stopMove() {
        // Acts only while some velocity is nonzero. It takes the current frame to be a walking
        // frame, 4 above its standing one.
        if (velX != 0 || velY != 0) {
            setFrame(frame - 4, 15);
            personState.unitY = 0;
        }
    }

    public void chase(Unit unit) {
        // 停住并面向目标。
        faceUnit(unit);

        // 切换到移动动作。
        setFrame(frame + 4, 15);

        // 朝目标方向移动。
        int sp = fixedVelX == 0 ? fixedVelY : fixedVelX;
        // The setFrame just above loads the walking frame's speeds, and their size is reused as
        // the chase speed. When both are zero it falls back to 1280, which is 5 pixels in fixed
        // point.
        if (sp < 0)
            sp = -sp;
        else if (sp == 0)
            sp = 1280;
        // The direction to the target replaces the frame's own velocity, and BitUtil splits the
        // speed into x and y parts.
        int dir = BitUtil.angle(unit.screenX - screenX, unit.screenY - screenY, true);
        setVelX(BitUtil.projectX(sp, dir));
        setVelY(BitUtil.projectY(sp, dir));
    }

    public void faceUnit(Unit unit) {
        // 停住。
        stopMove();

        // 确定方位。
        int dir = pickDirection(unit, frame);

        // 转向。
        setFrame(dir, 15);
    }

    public void link(Actor target) {
        faceUnit((Unit) target);
    }

    public void follow(Actor target) {
        chase((Unit) target);
    }

    public void setStage(int stage) {
        idleState = stage;
    }

    public void attackTarget(Unit target) {
        // 停住。
        faceUnit(target);

        // 对方也停住。
        target.faceUnit(this);
    }

    /**
     * 确定朝向目标的方位。
     *
     * @param target 目标
     * @param originDir 当前动作编号
     * @return 新的动作编号
     */
    protected int pickDirection(Unit target, int originDir) {
        int dir0 = getFrameAt(originDir);
        int x = target.screenX - screenX;
        int y = target.screenY - screenY;
        int dir;
        // Within 10 pixels horizontally the vertical offset decides: +2 when the target's y is
        // larger, +3 otherwise. Beyond that, +1 when the target is to the right and +0 when it is
        // to the left. Frame 6 with a target 30 pixels right gives 4 + 1 = 5.
        if (x < 10 && x > -10)
            dir = dir0 + (y > 0 ? 2 : 3);
        else
            dir = dir0 + (x > 0 ? 1 : 0);
        return dir;
    }

    public int getFrameAt(int value) {
        return value & ~3;
    }

    public int getFrameValue(int value) {
        return value & 3;
    }

    public void setPendingAction(int commandIndex) {
        if (commandIndex == -1)
            return;
        // Bit 0x1000 marks an event, and resolveAction's result is the next index, where -1 ends
        // the chain. resolveAction always returns -1.
        short cmd = scriptCode[commandIndex];
        // 命令。
        if ((cmd & 0x1000) != 0)
            setPendingAction(resolveAction(cmd & ~0x1000));
        // 动作。
        else {
            runAction(cmd);
        }
    }

    /**
     * 执行动作。
     *
     * @param cmd 动作编号。
     */
    public void runAction(int cmd) {
        // Codes -5 to -2 call activate or activateNow; other negative codes do nothing.
        if (cmd < 0) {
            switch (cmd) {
                case -5:
                    activate(true);
                    break;
                case -4:
                    activate(false);
                    break;
                case -3:
                    activateNow(true);
                    break;
                case -2:
                    activateNow(false);
                    break;
            }
        } else {
            // The low byte picks a 5-value record in animData and the high byte becomes
            // applyAnim's flags. For example, cmd 0x0803 gives p 15 with the flip flag 0x800.
            applyAnim(5 * (cmd & 0x00FF), cmd & 0xFF00);
        }
    }

    // p为动作数据下标（每条5项），flags：0x800翻转，0x400强制重设，0x4000不设置速度，0x2000重置计数
    public void applyAnim(int p, int flags) {
        // Each record holds the state (low byte), the frame, the move count, a value not read
        // here, and the action value.
        boolean isFlipped = (flags & 0x0800) != 0;
        int newState = animData[p] & 0x00FF;
        short newFrame = animData[p + 1];
        personState.moveCount = animData[p + 2];
        actionValue = animData[p + 4];

        boolean sameAnimFrame = newState == personState.state && newFrame == frame;
        if (!sameAnimFrame || (flags & 0x0400) != 0) {
            if (isFlipped) {
                // flipped is toggled before setFrame, so setFrame's own flipped branch negates the
                // new velocities for the new side.
                flipped = !flipped;
            }
            personState.state = newState;

            // With 0x4000 the flags are 12, so the boxes are refreshed, the velocities are kept
            // and the flipped pass changes nothing.
            setFrame(newFrame, (flags & 0x4000) == 0 ? 15 : 12);
        }
        // 仅翻转。
        else if (isFlipped)
            flip();

        // 下次移动重新计数。
        if ((flags & 0x2000) != 0)
            personState.unitY = 0;
    }

    public int resolveAction(int type) {
        switch (type) {
            case 1:
                // Type 1 clears turnCounter unless the state is 4; other types do nothing.
                if (personState.state != 4)
                    personState.turnCounter = 0;
                break;
        }
        return -1;
    }

    public void joinParty(int side) {
        personState.addUnit(side, this);
    }

    public void detach(int side) {
        personState.removeUnit(side, this);
    }

    public void refreshTurn() {
        personState.updateByState(this);
    }

    public void resetPlacement() {
        // One more tick for a script that waits.
        ++script.counter;
        GameEngine.getInstance().getProgress().runScript(this);
    }

    public boolean isDone() {
        return animDone;
    }

    public void advanceFrame() {
        personState.moveToward(this);
    }

    public int getFrameIndex() {
        return frame;
    }

    /**
     * Returns box, the area that autoMove keeps a moving unit inside.
     */
    public short[] getFrames() {
        return box;
    }

    public boolean isSoundRequested() {
        return soundRequested;
    }

    public int getFormation() {
        return flags2;
    }

    public int getSavedX() {
        return savedX;
    }

    public int getSavedY() {
        return savedY;
    }

    public boolean isMoving() {
        return moving;
    }

    /**
     * Returns the animation tick counter, which setCounter also writes.
     */
    public int getStatus() {
        return frameTick;
    }

    public boolean hasFinished() {
        return done;
    }

    public Actor next() {
        return next;
    }

    public byte getFlags() {
        return effectType;
    }

    public void setAnimation(short[] a) {
        this.animData = a;
    }

    public void setFormation(int i) {
        this.flags2 = i;
    }

    public void setMoving(boolean b) {
        this.moving = b;
    }

    public void setVisible(boolean b) {
        this.visible = b;
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    public void setBlocking(boolean b) {
        this.blocking = b;
    }

    public void setActionValue(int i) {
        this.actionValue = i;
    }

    public void setCollisionResult(int i) {
        this.collisionResult = i;
    }

    public void setControllable(boolean b) {
        this.controllable = b;
    }

    /**
     * Stores the command script that setPendingAction reads, not sprite data.
     */
    public void setSprite(short[] a) {
        this.scriptCode = a;
    }

    public void setCounter(int i) {
        this.frameTick = i;
    }

    public void setPaused(boolean b) {
        this.paused = b;
    }

    public void setInteractive(boolean b) {
        this.interactive = b;
    }

    public void setPersistent(boolean b) {
        this.persistent = b;
    }

    public void setFlags(byte i) {
        this.effectType = i;
    }
}
