/*
 * Plays one animation from a ListPanel owner and keeps its position, velocities and two boxes in
 * step. Positions and velocities are held in fixed point with 8 fraction bits, next to whole-pixel
 * values derived by shifting right 8. setFrame picks a sequence and loads velocities from the
 * owner's motion table. draw paints the current entry, advances the timer and rebuilds the boxes,
 * and setFlipped mirrors boxes and horizontal velocities about screenX. setOwner must be called
 * before any frame is set, because every frame lookup goes through owner.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Sprite {
    ListPanel owner;				// 所属动画
	byte[] frameData;				// 当前动作数据
	public int frame;						// 当前动作编号
	int frameCount;					// 当前动作的动画帧总数
	int seqIndex;					// 当前帧的顺序编号
	public int frameTick;					// 当前帧的播放次数
    public boolean animDone;				// 动画播放结束
	boolean flipped;				// 左右翻转
	int fixedX;								// 定点坐标（低8位为小数）
	int fixedY;
	int fixedVelX;							// 定点速度
	int fixedVelY;
    /**
     * A second velocity pair, taken from motion table slots 2 and 3 through setVelocity.
     */
    int fixedDx;
    int fixedDy;
    int screenX;							// 整数坐标
    int screenY;
	int velX;								// 整数速度
	int velY;
    int dx;
    int dy;
    /**
     * Clamp bounds in fixed units, used only by setPosClamped.
     */
    int minX;
	int maxX;
	int minY;
	int maxY;
    // 两个矩形框，各按x0,y0,x1,y1存放
	public short[] collisionBox = new short[4];
	public short[] hitBox = new short[4];

    public int getX() {
		return screenX;
	}

    public int getY() {
		return screenY;
	}

	/**
	 * The default bounds run from 0 to 0x100000, which is 4096 pixels.
	 */
	public Sprite() {
		minX = 0;
		maxX = 0x100000;
		minY = 0;
		maxY = 0x100000;
	}

	public void setOwner(ListPanel list) {
		owner = list;
		GameEngine.getInstance().getImageManager().loadImage(owner.imageId);
	}

    // flags：位0-1设置速度，位2-3更新矩形框，位10表示相同动作时不重新设置
    public void setFrame(int frameIndex, int flags) {
		if ((flags & 0x0400) != 0 && frameIndex == frame)
			return;
		frame = frameIndex;
		frameData = owner.sequences[frame];
		animDone = false;
		seqIndex = 0;
		frameTick = -1;
		// A sequence is one motion-table index byte followed by pairs of image frame and duration,
		// so a length of 7 holds 3 entries.
		frameCount = frameData.length - 1 >> 1;

		// Each motion record is four values (velX, velY and the second pair), so the byte is
		// multiplied by 4.
		int index = (frameData[0] & 0xFF) << 2;
		if ((flags & 3) != 0) {
			setVelX(owner.motionTable[index]);
			setVelY(owner.motionTable[index + 1]);
            setVelocity(owner.motionTable[index + 2], owner.motionTable[index + 3]);
		}

		if ((flags & 0xc) != 0)
			updateBoxes();

		// motionTable values face the unflipped way, so a flipped sprite negates them again. Bits
		// 2-3 are cleared because updateBoxes already mirrors the boxes, and 0x400 is cleared
		// so setFlipped does not return early.
		if (flipped)
			setFlipped(flipped, flags & ~0x40c);
	}

    /**
     * Works like setFrame but first sets clamp bounds when a positive screen size is given. Shift
     * binds looser than minus, so maxScreenX 240 gives maxX (240 - 25) << 8 = 55040, and minX
     * 0x1900 is 25 pixels. minY 0x3700 is 55 pixels, and maxY is maxScreenY plus 5 pixels.
     */
    public void setValueAt(int frameIndex, int flags, int maxScreenX, int maxScreenY) {
		if ((flags & 0x0400) != 0 && frameIndex == frame)
			return;

		if (maxScreenX > 0) {
			minX = 0x1900;
			maxX = (maxScreenX) - 25 << 8;
		}
		if (maxScreenY > 0) {
			minY = 0x3700;
			maxY = (maxScreenY) + 5 << 8;
		}

        frame = frameIndex;
		frameData = owner.sequences[frame];
		animDone = false;
		seqIndex = 0;
		frameTick = -1;
		frameCount = frameData.length - 1 >> 1;

		int index = (frameData[0] & 0xFF) << 2;
		if ((flags & 3) != 0) {
			setVelX(owner.motionTable[index]);
			setVelY(owner.motionTable[index + 1]);
            setVelocity(owner.motionTable[index + 2], owner.motionTable[index + 3]);
		}

		if ((flags & 0xc) != 0)
			updateBoxes();

		if (flipped)
			setFlipped(flipped, flags & ~0x40c);
	}

	public void setFlipped(boolean flip, int flags) {
		// With 0x400 set, an unchanged direction returns at once. Without it the mirroring runs
		// even when flip equals the current state.
		if (flip == flipped && (flags & 0x0400) != 0) {
			return;
		}
		flipped = flip;
		// 以screenX为轴镜像两个矩形框的x坐标
		if ((flags & 0xc) != 0) {
			short t = collisionBox[0];
			// The mirrored value is 2 * screenX - x, with ends 0 and 2 swapped so index 0 stays
			// the left edge. hitBox[0] and hitBox[2] are the second box's x values, so they mirror
			// about screenX as well.
			collisionBox[0] = (short) ((screenX << 1) - collisionBox[2]);
			collisionBox[2] = (short) ((screenX << 1) - t);
			t = hitBox[0];
			hitBox[0] = (short) ((screenX << 1) - hitBox[2]);
			hitBox[2] = (short) ((screenX << 1) - t);
		}
		// 水平方向的速度取反
		if ((flags & 3) != 0) {
			velX = -velX;
			fixedVelX = -fixedVelX;
			dx = -dx;
			fixedDx = -fixedDx;
		}
	}

	public void drawFrame(Graphics g, int xx, int yy) {
		// The entry's image frame sits at 1 + 2 * seqIndex.
		int frame2 = frameData[1 + (seqIndex << 1)] & 0xFF;
		owner.paint(g, frame2, xx, yy, flipped);
	}

	public void advanceAnim() {
		// Duration of the current entry, counted in draws. frameTick starts at -1 after setFrame,
		// so with duration 2 the first entry is drawn 3 times and later ones 2 times. After the
		// last entry the sequence wraps to 0 and sets animDone, which only a new setFrame clears.
		int count = frameData[2 + (seqIndex << 1)] & 0xFF;
		frameTick++;
		if (frameTick >= count) {
            seqIndex++;
			if (seqIndex >= frameCount) {
				seqIndex = 0;
                animDone = true;
			}
			frameTick = 0;
		}
	}

	public void draw(Graphics g) {
		draw(g, 0, 0);
	}

    public void draw(Graphics g, int xx, int yy) {
		// Boxes are rebuilt after advancing, so they match the entry that the next draw will show.
		drawFrame(g, screenX + xx, screenY + yy);
		advanceAnim();
		updateBoxes();
	}

    public void updateBoxes() {
		// frameBoxes gives two offsets into boxCoords, each a group of four values: x0, y0, x1,
		// y1. Flipped x values are negated with the ends swapped, so a box from -5 to 10 at
		// screenX 100 gives 95 to 110 normally and 90 to 105 flipped.
		int frame2 = frameData[1 + (seqIndex << 1)] & 0xFF;

		int iX = (owner.frameBoxes[frame2][0] & 0xFF) << 2;
		int iY = (owner.frameBoxes[frame2][1] & 0xFF) << 2;
		boolean isX = true;
		for (int i = 0; i < 4; i++) {
			int offset = isX ? screenX : screenY;
			if (isX && flipped) {
				collisionBox[i] = (short) (-owner.boxCoords[iX + 2 - i] + offset);
				hitBox[i] = (short) (-owner.boxCoords[iY + 2 - i] + offset);
			} else {
				collisionBox[i] = (short) (owner.boxCoords[iX + i] + offset);
				hitBox[i] = (short) (owner.boxCoords[iY + i] + offset);
			}
			isX = !isX;
		}
	}
    /**
     * Takes whole pixels and shifts them into fixed point.
     */
    public void setPosition(int tileX, int tileY, boolean updateBoxes) {
		setPos(tileX << 8, tileY << 8, updateBoxes);
	}

	/**
	 * No clamping here. screenX is floored, so fixedX -0x80 gives -1 rather than 0.
	 */
	public void setPos(int fixedX, int fixedY, boolean updateBoxes) {
		this.fixedX = fixedX;
		this.fixedY = fixedY;

		screenX = this.fixedX >> 8;
		screenY = this.fixedY >> 8;
		if (updateBoxes) {
			updateBoxes();
		}
	}

	public void setPosClamped(int fixedX, int fixedY, boolean updateBoxes) {
		this.fixedX = fixedX;
		this.fixedY = fixedY;

		// AppHost.noClip turns the bounds off.
		if (!AppHost.noClip) {
			if (this.fixedX < minX)
				this.fixedX = minX;
			if (this.fixedX > maxX)
				this.fixedX = maxX;
			if (this.fixedY < minY)
				this.fixedY = minY;
			if (this.fixedY > maxY)
				this.fixedY = maxY;
		}
		screenX = this.fixedX >> 8;
		screenY = this.fixedY >> 8;
		if (updateBoxes) {
			updateBoxes();
		}
	}

    /**
     * Deltas are in fixed units and are not clamped.
     */
    public void movePos(int deltaX, int deltaY, boolean updateBoxes) {
		setPos(fixedX + deltaX, fixedY + deltaY, updateBoxes);
	}

	public void setVelocity(int velX, int velY) {
		this.fixedDx = velX;
		this.fixedDy = velY;
        dx = this.fixedDx >> 8;
        dy = this.fixedDy >> 8;
	}

	public void setVelX(int firstVal) {
		fixedVelX = firstVal;
		velX = firstVal >> 8;
	}

	public void setVelY(int secondVal) {
		fixedVelY = secondVal;
		velY = secondVal >> 8;
	}

	/**
	 * Flags 15 mirror both the boxes and the horizontal velocities. With no 0x400 bit, the facing
	 * always toggles.
	 */
	public void flip() {
		setFlipped(!flipped, 15);
	}

    public ListPanel getOwner() {
		return owner;
	}
}
