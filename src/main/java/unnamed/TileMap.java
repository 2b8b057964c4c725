/*
 * Holds one level's tile layers and a camera over them, all in static fields, and draws the view
 * through a wrapping off-screen buffer of 16-pixel tiles. init must run first, since it creates
 * the buffer and sets the view size that loadLevel uses to derive the camera limits. loadScene
 * unloads the old level, reads layer and spawn data from a resource, and resets camera and actors.
 * Each frame, paint or paintUpdate updates and culls actors, moves the camera to its follow
 * target, spawns entries that entered the view, redraws only newly exposed tiles and draws actors
 * over the map. paint also handles shake, flash, dark mode and clouds.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import program.CMidlet;

public class TileMap {
	public static ShortCodeTable game = CMidlet.table;

	static int layerCount;

	/**
	 * One byte per tile in row-major order, read unsigned. In drawTile the value 255 means an
	 * empty cell.
	 */
	static byte[][] layerTiles;

	static byte[] layerTilesetIds;

	/**
	 * Layer i has its width in tiles at index 2*i and its height at 2*i+1.
	 */
	static short[] layerSizes;

	/**
	 * Two bits per tile: bit 2*index is the horizontal flip and the next bit is the vertical flip.
	 */
	static int[][] tileFlags;

	static int mapWidthPx;

	static int mapHeightPx;

	/**
	 * Size of the largest layer, so layers of different sizes share one map extent.
	 */
	static int mapWidthTiles;

	static int mapHeightTiles;

	/**
	 * When false, actors still animate and are culled, but update is not called.
	 */
	static boolean updating;

	static byte[] overlayTiles;

	static int[] overlayFlags;

	static int overlayCount;

	static int overlayWidth;

	static int overlayHeight;

	/**
	 * Top-left corner of the view in map pixels.
	 */
	static int cameraX;

	static int cameraY;

	static int viewWidth;

	static int viewHeight;

	/**
	 * cameraX plus viewWidth, refreshed only by moveCamera; overlaps tests against it.
	 */
	static int viewRight;

	static int viewBottom;

	/**
	 * mapWidthPx minus viewWidth, set by loadLevel; negative when the map is narrower than the
	 * view.
	 */
	static int maxCameraX;

	static int maxCameraY;

	/**
	 * Tile range already drawn into the buffer. A value of -100 means nothing is cached.
	 */
	static int cachedMinTileX;

	static int cachedMinTileY;

	static int cachedMaxTileX;

	static int cachedMaxTileY;

	/**
	 * Frames left in a camera slide started by setCameraBounds; slideTotal is its length.
	 */
	static int slideFrames;

	static int slideTotal;

	static boolean frozen;

	static Actor followTarget;

	/**
	 * One-shot offset added to the next moveCamera target and then cleared.
	 */
	static int pendingDx;

	static int pendingDy;

	/**
	 * Wrapping buffer: map tile (x, y) is kept at cell (x mod bufferTilesX, y mod bufferTilesY).
	 */
	static Image buffer;

	static Graphics bufferGraphics;

	static int bufferWidth;

	static int bufferHeight;

	static int bufferTilesX;

	static int bufferTilesY;

	/**
	 * Side outputs of the latest getTile call, read by drawTile right after it.
	 */
	static boolean flipX;

	static boolean flipY;

	private static boolean transitioning;

	private static int requestedMap;

	private static boolean flashing;

	private static boolean shakeX;

	private static boolean shakeY;

	private static int shakeXPhase;

	private static int shakeYPhase;

	private static int flashPhase;

	private static int flashTimer;

	static int flashColor;

	/**
	 * 0 draws layers 1 and up except layer 3; any other value draws only layer 3.
	 */
	public static int darkMode;

	static Image cloudImage;

	static int cloud1X;

	static int cloud2X;

	static int cloud1Y;

	static int cloud2Y;

	/**
	 * Camera limits for the top-left corner, set by setCameraBounds and applied in moveCamera.
	 */
	private static int clampMinX;

	private static int clampMaxX;

	private static int clampMinY;

	private static int clampMaxY;

	/**
	 * Asks AppHost for the map of that number and marks a transition so that the next paint skips
	 * shaking, camera follow and drawing; paintUpdate clears the flag again.
	 */
	public void requestMap(int requestedMap) {
		transitioning = true;
		TileMap.requestedMap = requestedMap;
	}

	public void init(int screenWidth, int screenHeight) {
		// The off-screen buffer is rounded up to whole tiles plus one spare tile row and column.
		bufferWidth = (screenWidth & 0xF) == 0 ? screenWidth + 16 : ((screenWidth >> 4) + 2 << 4);
		bufferHeight = (screenHeight & 0xF) == 0 ? screenHeight + 16 : ((screenHeight >> 4) + 2 << 4);

		// With a 220-pixel screen, 220 is not a multiple of 16, so (13 + 2) << 4 gives 240 pixels
		// and 15 tiles; a 176-pixel screen gives 176 + 16 = 192 pixels and 12 tiles.
		bufferTilesX = bufferWidth >> 4;
		bufferTilesY = bufferHeight >> 4;

		buffer = Image.createImage(bufferWidth, bufferHeight);
		bufferGraphics = buffer.getGraphics();

		setViewSize(screenWidth, screenHeight);
	}

	/**
	 * Every real tile index is at least 0, so the next updateVisibleTiles takes its maxY >
	 * cachedMaxTileY branch and redraws every visible row.
	 */
	public void resetCache() {
		cachedMinTileX = -100;
		cachedMinTileY = -100;
		cachedMaxTileX = -100;
		cachedMaxTileY = -100;
	}

	public void setViewSize(int viewWidth, int viewHeight) {
		TileMap.viewWidth = viewWidth;
		TileMap.viewHeight = viewHeight;
	}

	/**
	 * Takes the wanted top-left position, not a step. Any pending shake offset is consumed even
	 * when frozen. The position is clamped to the bounds, and during a slide the camera moves only
	 * part of the way.
	 */
	public void moveCamera(int deltaX, int deltaY) {
		int newX = deltaX + pendingDx;
		int newY = deltaY + pendingDy;

		pendingDx = 0;
		pendingDy = 0;

		if (frozen) {
			return;
		}

		if (newX < clampMinX) {
			newX = clampMinX;
		} else if (newX > clampMaxX) {
			newX = clampMaxX;
		}

		if (newY < clampMinY) {
			newY = clampMinY;
		} else if (newY > clampMaxY) {
			newY = clampMaxY;
		}

		// With slideTotal 10, the first call leaves slideFrames at 9, so progress is 1 and the
		// camera covers a tenth of the gap; at slideFrames 0 it arrives.
		if (slideFrames > 0) {
			int progress = slideTotal - --slideFrames;
			newX = cameraX + (newX - cameraX) * progress / slideTotal;
			newY = cameraY + (newY - cameraY) * progress / slideTotal;

			int clampCount = 0;

			if (newX < 0) {
				newX = 0;
			} else if (newX > maxCameraX) {
				newX = maxCameraX;
			} else {
				++clampCount;
			}

			if (newY < 0) {
				newY = 0;
			} else if (newY > maxCameraY) {
				newY = maxCameraY;
			} else {
				++clampCount;
			}

			// The slide ends early only when both axes had to be pinned to a map edge.
			if (clampCount == 0) {
				slideFrames = 0;
			}
		}

		cameraX = newX;
		cameraY = newY;
		// Kept in step here because overlaps and culling read these edges.
		viewRight = cameraX + viewWidth;
		viewBottom = cameraY + viewHeight;
	}

	public void centerCamera(int targetX, int targetY) {
		// With a view 176 pixels wide, a target x of 300 puts cameraX at 212 before clamping.
		moveCamera(targetX - (viewWidth >> 1), targetY - (viewHeight >> 1));
	}

	/**
	 * Minimums are kept within 0..maxCamera. The maximums are given as the area's right and bottom
	 * edges and turned into top-left limits: maxX 800 with a view 176 wide gives 624, capped at
	 * maxCameraX.
	 */
	public void setCameraBounds(int minX, int minY, int maxX, int maxY, int transitionFrames) {
		clampMinX = Math.min(maxCameraX, Math.max(minX, 0));
		clampMinY = Math.min(maxCameraY, Math.max(minY, 0));
		clampMaxX = Math.min(maxX - viewWidth, maxCameraX);
		clampMaxY = Math.min(maxY - viewHeight, maxCameraY);

		// slideFrames counts down in moveCamera, which uses slideTotal as the divisor.
		slideTotal = slideFrames = transitionFrames;
	}

	public void resetCameraBounds() {
		// Whole map with no slide; needs maxCameraX and maxCameraY from loadLevel.
		setCameraBounds(0, 0, maxCameraX + viewWidth, maxCameraY + viewHeight, 0);
	}

	public void setFrozen(boolean frozen) {
		TileMap.frozen = frozen;
	}

	/**
	 * -1 means the level has no linked level.
	 */
	public int getLevelNext(int level) {
		return LevelTable.nextLevels[level];
	}

	/**
	 * The resource holds a layer count byte; then, per layer, a tileset id byte, width and height
	 * shorts, width*height tile bytes, and an int count followed by that many flag ints. Spawn
	 * data follows and is read by loadSpawns. The two branches differ only in whether one more
	 * slot is allocated.
	 */
	public void loadLevel(int level) throws IOException {
		DataInputStream dataInputStream = new DataInputStream(getClass().getResourceAsStream("/res/l" + level));
		layerCount = dataInputStream.readByte();
		if (getLevelNext(level) == -1) {
			layerTilesetIds = new byte[layerCount];
			layerSizes = new short[layerCount << 1];
			layerTiles = new byte[layerCount][];
			tileFlags = new int[layerCount][];
			mapWidthTiles = 0;
			mapHeightTiles = 0;
			for (int i = 0; i < layerCount; ++i) {
				TileMap.layerTilesetIds[i] = dataInputStream.readByte();
				// Tileset ids are read unsigned and loaded now, so drawTile can fetch them from
				// the image table.
				GameEngine.getInstance().getImageManager().loadImage(layerTilesetIds[i] & 0xFF);
				short layerWidth = dataInputStream.readShort();
				short layerHeight = dataInputStream.readShort();
				if (layerWidth > mapWidthTiles) {
					mapWidthTiles = layerWidth;
				}
				if (layerHeight > mapHeightTiles) {
					mapHeightTiles = layerHeight;
				}
				layerSizes[i << 1] = layerWidth;
				layerSizes[(i << 1) + 1] = layerHeight;
				TileMap.layerTiles[i] = new byte[layerWidth * layerHeight];
				// readFully throws EOFException if the resource is shorter than the layer.
				dataInputStream.readFully(layerTiles[i]);
				int lidx;
				lidx = dataInputStream.readInt();
				TileMap.tileFlags[i] = new int[lidx];
				for (int j = 0; j < lidx; ++j) {
					tileFlags[i][j] = dataInputStream.readInt();
				}
			}
		} else {
			// One extra slot is reserved for the overlay layer of the linked level.
			layerTilesetIds = new byte[layerCount + 1];
			layerSizes = new short[layerCount + 1 << 1];
			layerTiles = new byte[layerCount + 1][];
			tileFlags = new int[layerCount + 1][];
			mapWidthTiles = 0;
			mapHeightTiles = 0;
			for (int i = 0; i < layerCount; ++i) {
				TileMap.layerTilesetIds[i] = dataInputStream.readByte();
				GameEngine.getInstance().getImageManager().loadImage(layerTilesetIds[i] & 0xFF);
				short layerWidth = dataInputStream.readShort();
				short layerHeight = dataInputStream.readShort();
				if (layerWidth > mapWidthTiles) {
					mapWidthTiles = layerWidth;
				}
				if (layerHeight > mapHeightTiles) {
					mapHeightTiles = layerHeight;
				}
				layerSizes[i << 1] = layerWidth;
				layerSizes[(i << 1) + 1] = layerHeight;
				TileMap.layerTiles[i] = new byte[layerWidth * layerHeight];
				dataInputStream.readFully(layerTiles[i]);
				int lidx;
				lidx = dataInputStream.readInt();
				TileMap.tileFlags[i] = new int[lidx];
				for (int j = 0; j < lidx; ++j) {
					tileFlags[i][j] = dataInputStream.readInt();
				}
			}
		}
		TileMap.mapWidthPx = mapWidthTiles << 4;
		TileMap.mapHeightPx = mapHeightTiles << 4;
		TileMap.maxCameraX = mapWidthPx - viewWidth;
		TileMap.maxCameraY = mapHeightPx - viewHeight;
		GameEngine.getInstance().actors().loadSpawns(dataInputStream);
		dataInputStream.close();
		// A linked level adds one layer: its data is read through loadOverlay and copied into slot
		// 3, which drawTile draws only in dark mode. layerCount grows, so drawing and unloadLevel
		// include the slot.
		if (getLevelNext(level) != -1) {
			layerCount++;
			dataInputStream = new DataInputStream(getClass().getResourceAsStream("/res/l" + getLevelNext(level)));
			loadOverlay(dataInputStream);
			dataInputStream.close();
			layerTiles[3] = new byte[overlayWidth * overlayHeight];
			System.arraycopy(overlayTiles, 0, layerTiles[3], 0, overlayHeight * overlayWidth);
			layerSizes[6] = (short) overlayWidth;
			layerSizes[7] = (short) overlayHeight;
			tileFlags[3] = new int[overlayCount];
			System.arraycopy(overlayFlags, 0, tileFlags[3], 0, overlayCount);
		}
	}

	/**
	 * Reads one layer from the linked level's resource in the same per-layer format as loadLevel,
	 * but only when its layer count byte is 1; otherwise the overlay fields keep their old
	 * contents. The spawn data after the layer is not read.
	 */
	public void loadOverlay(DataInputStream dataInputStream) throws IOException {
		if (dataInputStream.readByte() != 1) {
			return;
		}
		overlayWidth = 0;
		overlayHeight = 0;
		layerTilesetIds[3] = dataInputStream.readByte();
		GameEngine.getInstance().getImageManager().loadImage(layerTilesetIds[3] & 0xFF);
		short overlayTileWidth = dataInputStream.readShort();
		short overlayTileHeight = dataInputStream.readShort();
		if (overlayTileWidth > overlayWidth) {
			overlayWidth = overlayTileWidth;
		}
		if (overlayTileHeight > overlayHeight) {
			overlayHeight = overlayTileHeight;
		}
		overlayTiles = new byte[overlayTileWidth * overlayTileHeight];
		dataInputStream.readFully(overlayTiles);
		int overlayFlagCount = dataInputStream.readInt();
		overlayFlags = new int[overlayFlagCount];
		for (int i = 0; i < overlayFlagCount; ++i) {
			overlayFlags[i] = dataInputStream.readInt();
		}
		overlayCount = overlayFlagCount;
	}

	public void setDarkMode(boolean b) {
		if (b) {
			darkMode = 1;
		} else {
			darkMode = 0;
		}
		// The buffer holds the other set of layers, so every visible tile must be redrawn.
		resetCache();
	}

	/**
	 * Actors and spawns are cleared before applyFlaggedStates spawns flagged entries. resetCache
	 * comes last, so the next draw repaints the whole buffer for the new map.
	 */
	public void reset() {
		shakeX = false;
		shakeY = false;
		flashing = false;
		setFrozen(false);
		resetCameraBounds();
		BattleField.isPaused = false;
		GameEngine.getInstance().actors().resetActors();
		GameEngine.getInstance().actors().resetSpawns();
		applyFlaggedStates();
		TileMap.transitioning = false;
		slideFrames = 0;
		TileMap.updating = true;
		BattleField.startBattle();
		resetCache();
	}

	/**
	 * Enters a level: the level held so far is unloaded while GameMain.currentScene still names
	 * it, then currentScene names the new one before it is loaded and reset, since the reset
	 * places the party at its start point. The reset also chains the new spawn nodes, which
	 * nothing may spawn from before.
	 */
	public void loadScene(int level) throws IOException {
		if (layerTiles != null) {
			unloadLevel();
		}
		GameMain.currentScene = level;
		loadLevel(level);
		reset();
	}

	/**
	 * Must run while GameMain.currentScene still names the level being left, because the bit
	 * chosen below depends on it.
	 */
	public void unloadLevel() {
		int l;
		for (l = 0; l < layerCount; ++l) {
			GameEngine.getInstance().getImageManager().unloadImage(layerTilesetIds[l] & 0xFF);
			layerTiles[l] = null;
			tileFlags[l] = null;
		}
		layerTilesetIds = null;
		layerSizes = null;
		layerTiles = null;
		tileFlags = null;
		// Also drops images whose bit is set for the current level in the index bitmap, which has
		// GameMain.levelCount bits per image.
		for (l = 0; l < GameEngine.getInstance().getImageManager().getImageCount(); ++l) {
			// With levelCount 20, image 5 in scene 3 tests bit 5*20 + 3 = 103.
			if (BitUtil.isBitSet(GameEngine.getInstance().getImageManager().getUsageBits(), l * GameMain.levelCount + GameMain.currentScene)) {
				GameEngine.getInstance().getImageManager().unloadImage(l);
			}
		}
		System.gc();
	}

	/**
	 * Outside the layer it returns tile 10 and clears both flips. For a layer 40 tiles wide, tile
	 * (3, 2) has index 83 and flag bits 166 and 167.
	 */
	public int getTile(int layer, int tileX, int tileY) {
		if (tileX < 0 || tileY < 0 || tileX >= layerSizes[layer << 1] || tileY >= layerSizes[(layer << 1) + 1]) {
			flipX = false;
			flipY = false;
			return 10;
		}
		int tileIndex = layerSizes[layer << 1] * tileY + tileX;
		int flagIndex = tileIndex << 1;
		flipX = BitUtil.isBitSet(tileFlags[layer], flagIndex);
		flipY = BitUtil.isBitSet(tileFlags[layer], flagIndex + 1);
		return layerTiles[layer][tileIndex] & 0xFF;
	}

	public void updateVisibleTiles() {
		int minX = cameraX >> 4;
		// With cameraX 40 and viewWidth 176, minX is 2 and maxX is 2 + 11 = 13, covering pixels
		// 32..223, which include the view's pixels 40..215.
		int maxX = minX + (viewWidth + 16 - 1 >> 4);
		int minY = cameraY >> 4;
		int maxY = minY + (viewHeight + 16 - 1 >> 4);
		if (maxX >= mapWidthTiles) {
			maxX = mapWidthTiles - 1;
		}
		if (maxY >= mapHeightTiles) {
			maxY = mapHeightTiles - 1;
		}
		// Returns only when the top-left tile is unchanged. A change in the far edge alone, as
		// after setViewSize, does not redraw.
		if (minX == cachedMinTileX && minY == cachedMinTileY) {
			return;
		}
		// Only the rows and columns that scrolled into view are redrawn into the buffer.
		int minTileY2;
		int maxTileY2;
		int minTileX2;
		int maxTileX2;
		boolean redraw;
		int maxTileY;
		int minTileY1;
		// The row pass redraws newly exposed rows across the full width; the column pass then
		// covers new columns in the remaining rows. Scrolling from rows 0..10 to 1..11 redraws
		// rows 10..11 here and leaves rows 1..9 for the column pass.
		if (minY < cachedMinTileY) {
			redraw = true;
			minTileY1 = minY;
			maxTileY = ((maxY < cachedMinTileY) ? maxY : cachedMinTileY);
			minTileY2 = maxTileY + 1;
			maxTileY2 = maxY;
		} else if (maxY > cachedMaxTileY) {
			redraw = true;
			maxTileY = maxY;
			minTileY1 = (minY > cachedMaxTileY ? minY : cachedMaxTileY);
			minTileY2 = minY;
			maxTileY2 = minTileY1 - 1;
		} else {
			redraw = false;
			minTileY1 = maxTileY = 0;
			minTileY2 = minY;
			maxTileY2 = maxY;
		}
		if (redraw) {
			for (int tileY = minTileY1; tileY <= maxTileY; ++tileY) {
				for (int tileX = minX; tileX <= maxX; ++tileX) {
					drawTile(tileX, tileY);
				}
			}
		}
		if (maxTileY2 >= minTileY2) {
			redraw = true;
			if (minX < cachedMinTileX) {
				minTileX2 = minX;
				maxTileX2 = ((maxX < cachedMinTileX) ? maxX : cachedMinTileX);
			} else if (maxX > cachedMaxTileX) {
				maxTileX2 = maxX;
				minTileX2 = ((minX > cachedMaxTileX) ? minX : cachedMaxTileX);
			} else {
				redraw = false;
				minTileX2 = maxTileX2 = 0;
			}
			if (redraw) {
				for (int tileX = minTileX2; tileX <= maxTileX2; ++tileX) {
					for (int tileY = minTileY2; tileY <= maxTileY2; ++tileY) {
						drawTile(tileX, tileY);
					}
				}
			}
		}
		// Updated after drawing, so the next call compares against what the buffer now holds.
		cachedMinTileX = minX;
		cachedMinTileY = minY;
		cachedMaxTileX = maxX;
		cachedMaxTileY = maxY;
	}

	/**
	 * Layers are drawn from 1 upward, each over the previous one, into the tile's wrapped buffer
	 * cell; layer 0 is never drawn. Tilesets are 16 tiles wide, so tile 37 comes from row 2,
	 * column 5, which is source (80, 32). Transform 2 is MIDP's mirror, and anchor 20 is TOP|LEFT.
	 */
	public void drawTile(int tileX, int tileY) {
		int destX = tileX % bufferTilesX << 4;
		int destY = tileY % bufferTilesY << 4;
		for (int l = 1; l < layerCount; ++l) {
			int tile = getTile(l, tileX, tileY);
			if (tile == 255) {
				continue;
			}
			if (darkMode == 0) {
				if (l == 3) {
					continue;
				}
				Image image = GameEngine.getInstance().getImageManager().getImages()[layerTilesetIds[l] & 0xFF];
				int srcY = tile >> 4 << 4;
				int srcX = (tile & 0xF) << 4;
				int tr = 0;
				if (flipX) {
					tr = 2;
				}
				bufferGraphics.drawRegion(image, srcX, srcY, 16, 16, tr, destX, destY, 20);
			} else {
				if (l != 3) {
					continue;
				}
				Image image = GameEngine.getInstance().getImageManager().getImages()[layerTilesetIds[l] & 0xFF];
				int srcY = tile >> 4 << 4;
				int srcX = (tile & 0xF) << 4;
				int tr = 0;
				if (flipX) {
					tr = 2;
				}
				bufferGraphics.drawRegion(image, srcX, srcY, 16, 16, tr, destX, destY, 20);
			}
		}
	}

	/**
	 * Redraws exposed tiles, then copies the view out of the wrapping buffer. With bufferWidth
	 * 192, cameraX 100 and viewWidth 176, bufEndX is 84, so columns 100..191 go to screen x 0 and
	 * columns 0..83 go to screen x 92.
	 */
	public void drawBuffer(Graphics g) {
		updateVisibleTiles();
		// The buffer wraps around, so the view may be split into up to four regions.
		int bufStartX = cameraX % bufferWidth;
		int bufStartY = cameraY % bufferHeight;
		int bufEndX = (cameraX + viewWidth) % bufferWidth;
		int bufEndY = (cameraY + viewHeight) % bufferHeight;
		if (bufEndX > bufStartX) {
			if (bufEndY > bufStartY) {
				g.drawRegion(buffer, bufStartX, bufStartY, viewWidth, viewHeight, 0, 0, 0, 20);
			} else {
				g.drawRegion(buffer, bufStartX, bufStartY, viewWidth, viewHeight - bufEndY, 0, 0, 0, 20);
				g.drawRegion(buffer, bufStartX, 0, viewWidth, bufEndY, 0, 0, viewHeight - bufEndY, 20);
			}
		} else if (bufEndY > bufStartY) {
			g.drawRegion(buffer, bufStartX, bufStartY, viewWidth - bufEndX, viewHeight, 0, 0, 0, 20);
			g.drawRegion(buffer, 0, bufStartY, bufEndX, viewHeight, 0, viewWidth - bufEndX, 0, 20);
		} else {
			g.drawRegion(buffer, bufStartX, bufStartY, viewWidth - bufEndX, viewHeight - bufEndY, 0, 0, 0, 20);
			g.drawRegion(buffer, bufStartX, 0, viewWidth - bufEndX, bufEndY, 0, 0, viewHeight - bufEndY, 20);
			g.drawRegion(buffer, 0, bufStartY, bufEndX, viewHeight - bufEndY, 0, viewWidth - bufEndX, 0, 20);
			g.drawRegion(buffer, 0, 0, bufEndX, bufEndY, 0, viewWidth - bufEndX, viewHeight - bufEndY, 20);
		}
	}

	/**
	 * Only actors of the collider type count; the arrays are compared by BitUtil.intersects.
	 */
	public boolean hasEntityOverlapping(short[] other) {
		for (Actor actor = GameEngine.getInstance().actors().getFirstActor(); actor != null; actor = actor.next) {
			if (actor.type == TileMap.game.colliderType && BitUtil.intersects(actor.bounds, other)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A plainer frame than paint, with no dark-mode filter, shake, flash fill or clouds. An actor
	 * in state 1 is despawned once it is hidden or out of view. An actor in state 0 with a
	 * template index of 0 or more is despawned when it is out of view. despawn returns the next
	 * actor, so the walk goes on.
	 */
	public void paintUpdate(Graphics g) {
		Actor entity = GameEngine.getInstance().actors().getFirstActor();
		while (entity != null) {
			if (updating && entity.updatable) {
				entity.update();
			}
			if (entity.animated) {
				entity.advanceAnim();
			}
			if (entity.state == 1) {
				if (entity.visible && overlaps(entity.bounds, 0)) {
					entity = entity.next;
				} else {
					entity = entity.despawn(true);
				}
			} else if (entity.state != 0 || entity.templateIndex < 0 || overlaps(entity.bounds, 0)) {
				entity = entity.next;
			} else {
				entity = entity.despawn(false);
			}
		}
		// Clears the flag after one frame.
		if (TileMap.transitioning) {
			TileMap.transitioning = !TileMap.transitioning;
		}
		if (followTarget != null) {
			centerCamera(followTarget.getX(), followTarget.getY());
		}
		// Runs after the camera moved, so entries that have just come into view are spawned before
		// this frame is drawn.
		spawnEntitiesInView();
		drawBuffer(g);
		Actor entity2 = GameEngine.getInstance().actors().getFirstActor();
		while (entity2 != null) {
			// While flashing, this path draws no actors at all.
			if (flashing) {
				break;
			}
			if (entity2.visible) {
				if (entity2.type != TileMap.game.markerType) {
					entity2.draw(g, -cameraX, -cameraY);
				}
				if (entity2.hasEffect) {
					entity2.drawEffect(g, -cameraX, -cameraY);
				}
				if (entity2.hasOverlay) {
					entity2.drawOverlay(g);
				}
				// A marker is drawn only while its progress is unfinished and on even steps.
				if (entity2.type == TileMap.game.markerType && !GameEngine.getInstance().getProgress().isComplete(entity2.progressId) && GameEngine.getInstance().getProgress().getStep(entity2.progressId) % 2 == 0) {
					entity2.drawMarker(g);
				}
			}
			entity2 = entity2.next;
		}
	}

	public void paint(Graphics g) {
		Actor entity = GameEngine.getInstance().actors().getFirstActor();
		while (entity != null) {
			if (updating && entity.updatable) {
				if (darkMode != 0) {
					// An actor is updated only if its type is neither collider nor marker and is
					// below darkHiddenStart or between darkHiddenEnd and darkHiddenFrom, both
					// exclusive.
					if (entity.type != TileMap.game.colliderType && entity.type != TileMap.game.markerType && (entity.type < TileMap.game.darkHiddenStart || entity.type > TileMap.game.darkHiddenEnd && entity.type < TileMap.game.darkHiddenFrom)) {
						entity.update();
					}
				} else {
					entity.update();
				}
			}
			if (entity.animated) {
				entity.advanceAnim();
			}
			if (entity.state == 1) {
				if (entity.visible && overlaps(entity.bounds, 0)) {
					entity = entity.next;
				} else {
					entity = entity.despawn(true);
				}
			} else if (entity.state != 0 || entity.templateIndex < 0 || overlaps(entity.bounds, 0)) {
				entity = entity.next;
			} else {
				entity = entity.despawn(false);
			}
		}
		if (transitioning) {
			return;
		}
		if (shakeX) {
			// The offsets 3, 4, -3 and -4 sum to zero, so the camera jitters around its target.
			// They take effect only if moveCamera runs this frame, which here happens through
			// centerCamera when a follow target is set.
			switch (shakeXPhase) {
				case 0 -> setPendingScroll(3, 0);
				case 1 -> setPendingScroll(4, 0);
				case 2 -> setPendingScroll(-3, 0);
				case 3 -> setPendingScroll(-4, 0);
			}
			// The phase cycles through 0, 1, 2 and 3; the offset adds only to the next moveCamera
			// call.
			if (shakeXPhase++ >= 3) {
				shakeXPhase = 0;
			}
		}
		if (shakeY) {
			switch (shakeYPhase) {
				case 0 -> setPendingScroll(0, 3);
				case 1 -> setPendingScroll(0, 4);
				case 2 -> setPendingScroll(0, -3);
				case 3 -> setPendingScroll(0, -4);
			}
			if (shakeYPhase++ >= 3) {
				shakeYPhase = 0;
			}
		}
		if (followTarget != null) {
			// The camera is centred on the clamp-minimum corner offset by GameCanvas.screenW_2 and
			// screenH_2, not on the actor.
			if (GameState.manualCamera) {
				centerCamera(clampMinX + GameCanvas.screenW_2, clampMinY + GameCanvas.screenH_2);
			} else {
				centerCamera(followTarget.getX(), followTarget.getY());
			}
		}
		spawnEntitiesInView();
		if (flashing) {
			// The screen alternates between flashColor and black every 2 frames, starting with
			// flashColor.
			if (--flashTimer <= 0) {
				flashTimer = 2;
				flashPhase = 1 - flashPhase;
			}
			GameCanvas.fillScreen((flashPhase == 0) ? flashColor : 0);
		} else {
			drawBuffer(g);
		}
		if (!GameState.screenBlank) {
			Actor entity2 = GameEngine.getInstance().actors().getFirstActor();
			while (entity2 != null) {
				if (darkMode == 0) {
					if (flashing) {
						// While flashing in normal mode, only actors whose type is below
						// flashDrawLimit are drawn over the fill.
						if (entity2.visible && entity2.type < TileMap.game.flashDrawLimit) {
							if (entity2.type != TileMap.game.markerType) {
								entity2.draw(g, -cameraX, -cameraY);
							}
							if (entity2.hasEffect) {
								entity2.drawEffect(g, -cameraX, -cameraY);
							}
							if (entity2.hasOverlay) {
								entity2.drawOverlay(g);
							}
							if (entity2.type == TileMap.game.markerType && !GameEngine.getInstance().getProgress().isComplete(entity2.progressId) && GameEngine.getInstance().getProgress().getStep(entity2.progressId) % 2 == 0) {
								entity2.drawMarker(g);
							}
						}
						entity2 = entity2.next;
					} else {
						if (entity2.visible) {
							if (entity2.type != TileMap.game.markerType) {
								entity2.draw(g, -cameraX, -cameraY);
							}
							if (entity2.hasEffect) {
								entity2.drawEffect(g, -cameraX, -cameraY);
							}
							if (entity2.hasOverlay) {
								entity2.drawOverlay(g);
							}
							if (entity2.type == TileMap.game.markerType && !GameEngine.getInstance().getProgress().isComplete(entity2.progressId) && GameEngine.getInstance().getProgress().getStep(entity2.progressId) % 2 == 0) {
								entity2.drawMarker(g);
							}
						}
						entity2 = entity2.next;
					}
				} else {
					// Dark mode uses the same type filter as the update loop, and draws status
					// effects and particles instead of overlays and markers.
					if (entity2.visible && entity2.type != TileMap.game.colliderType && entity2.type != TileMap.game.markerType && (entity2.type < TileMap.game.darkHiddenStart || entity2.type > TileMap.game.darkHiddenEnd && entity2.type < TileMap.game.darkHiddenFrom)) {
						entity2.draw(g, -cameraX, -cameraY);
						if (entity2.hasEffect) {
							entity2.drawEffect(g, -cameraX, -cameraY);
						}
						entity2.drawStatusEffect(g);
						entity2.drawParticles(g);
					}
					entity2 = entity2.next;
				}
			}
		} else {
			g.setColor(0);
			g.fillRect(0, 0, GameCanvas.screenW, GameCanvas.screenH);
		}
		// Leaving a cloudy level, or switching to manual camera, drops the image, so clouds
		// restart from fresh positions next time.
		if (LevelTable.cloudyLevels[GameMain.currentScene] && !GameState.manualCamera) {
			drawClouds(g);
		} else if (cloudImage != null) {
			cloudImage = null;
		}
	}

	/**
	 * Cloud positions are in map pixels. They start at or near the right edge of the view and
	 * drift left: cloud 1 by 1 + rand(2) pixels a frame, cloud 2 by 1 pixel.
	 */
	public static void drawClouds(Graphics g) {
		if (cloudImage == null) {
			cloudImage = GameEngine.getInstance().getImageManager().openImage("/res/cloud.png");
			cloud1X = GameEngine.getInstance().tileMap().getCameraX() + GameEngine.getInstance().tileMap().getViewWidth() + BattleField.rand(30);
			// rand gets the camera Y as its bound, which is 0 at the top of the map.
			cloud1Y = GameEngine.getInstance().tileMap().getCameraY() + BattleField.rand(GameEngine.getInstance().tileMap().getCameraY());
			cloud2X = GameEngine.getInstance().tileMap().getCameraX() + GameEngine.getInstance().tileMap().getViewWidth();
			cloud2Y = GameEngine.getInstance().tileMap().getCameraY() + BattleField.rand(GameEngine.getInstance().tileMap().getCameraY());
		}
		// openImage returns null on failure, so drawing is skipped and loading is tried again next
		// frame.
		if (cloudImage != null) {
			cloud1X -= (1 + BattleField.rand(2));
			cloud2X--;
			g.drawImage(cloudImage, cloud1X - GameEngine.getInstance().tileMap().getCameraX(), cloud1Y - GameEngine.getInstance().tileMap().getCameraY(), 20);
			g.drawImage(cloudImage, cloud2X - GameEngine.getInstance().tileMap().getCameraX(), cloud2Y - GameEngine.getInstance().tileMap().getCameraY(), 20);
			updateClouds();
		}
	}

	/**
	 * A cloud that has passed the view's left edge is moved back to the right edge. Cloud 1 is
	 * also reset once above the view and cloud 2 once below it, at fixed heights of 40 and 140
	 * below the camera top.
	 */
	public static void updateClouds() {
		if (cloud1X + cloudImage.getWidth() < GameEngine.getInstance().tileMap().getCameraX() || cloud1Y + cloudImage.getHeight() < GameEngine.getInstance().tileMap().getCameraY()) {
			cloud1X = GameEngine.getInstance().tileMap().getCameraX() + GameEngine.getInstance().tileMap().getViewWidth();
			cloud1Y = GameEngine.getInstance().tileMap().getCameraY() + 40;
		}
		if (cloud2X + cloudImage.getWidth() < GameEngine.getInstance().tileMap().getCameraX() || cloud2Y > GameEngine.getInstance().tileMap().getCameraY() + GameEngine.getInstance().tileMap().getViewHeight()) {
			cloud2X = GameEngine.getInstance().tileMap().getCameraX() + GameEngine.getInstance().tileMap().getViewWidth();
			cloud2Y = GameEngine.getInstance().tileMap().getCameraY() + 140;
		}
	}

	/**
	 * Replaces any earlier value rather than adding to it.
	 */
	public void setPendingScroll(int dx, int dy) {
		pendingDx = dx;
		pendingDy = dy;
	}

	/**
	 * other[offset..offset+3] are taken as left, top, right and bottom, and touching edges count
	 * as overlap. Spawn data keeps its box at offset 7.
	 */
	public boolean overlaps(short[] other, int offset) {
		return cameraX <= other[offset + 2] && viewRight >= other[offset] && cameraY <= other[offset + 3] && viewBottom >= other[offset + 1];
	}

	public void startShakeX() {
		shakeX = true;
		shakeXPhase = 0;
	}

	public void stopShakeX() {
		shakeX = false;
	}

	public void startShakeY() {
		shakeY = true;
		shakeYPhase = 0;
	}

	public void stopShakeY() {
		shakeY = false;
	}

	public void startFlash(int color) {
		flashing = true;
		flashColor = color;
		flashPhase = 0;
		flashTimer = 2;
	}

	public void stopFlash() {
		flashing = false;
	}

	/**
	 * Spawn entries form a list linked through data[2], and a negative index ends it. The next
	 * index is read before spawn is called.
	 */
	public void spawnEntitiesInView() {
		short nextIdx;
		for (int eIdx = GameEngine.getInstance().actors().getFirstSpawn(); eIdx >= 0; eIdx = nextIdx) {
			short[] data = GameEngine.getInstance().actors().getSpawnData(eIdx);
			nextIdx = data[2];
			if (overlaps(data, 7)) {
				GameEngine.getInstance().actors().spawn(eIdx);
			}
		}
	}

	/**
	 * Entries with bit 0x400 in data[3] are spawned at once, in view or not, and their state is
	 * raised to at least 3.
	 */
	public void applyFlaggedStates() {
		short nextIdx;
		for (int eIdx = GameEngine.getInstance().actors().getFirstSpawn(); eIdx >= 0; eIdx = nextIdx) {
			short[] data = GameEngine.getInstance().actors().getSpawnData(eIdx);
			nextIdx = data[2];
			if ((data[3] & 0x400) != 0x0) {
				Actor entity = GameEngine.getInstance().actors().spawn(eIdx);
				if (entity.state < 3) {
					entity.state = 3;
				}
			}
		}
	}

	public void setUpdating(boolean updating) {
		TileMap.updating = updating;
	}

	public int getCameraX() {
		return cameraX;
	}

	public int getCameraY() {
		return cameraY;
	}

	public int getViewHeight() {
		return viewHeight;
	}

	public int getViewWidth() {
		return viewWidth;
	}

	public int getClampMinX() {
		return clampMinX;
	}

	public int getClampMinY() {
		return clampMinY;
	}

	public void setFollowTarget(Actor followTarget) {
		TileMap.followTarget = followTarget;
	}

	public boolean isTransitioning() {
		return TileMap.transitioning;
	}

	public int getRequestedMap() {
		return requestedMap;
	}

	public int getClampMaxY() {
		return clampMaxY;
	}

	public int getClampMaxX() {
		return clampMaxX;
	}

	static {
		// 0xFFFFFF is white in the RGB form that MIDP's Graphics uses.
		flashColor = 16777215;
		darkMode = 0;

	}
}
