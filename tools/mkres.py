#!/usr/bin/env python3
"""Writes the data pack into src/main/resources: the layouts are the ones the readers define
(GameMain.readConfig, ListPanel, TextPainter, TileMap.loadLevel, ActorManager.loadSpawns,
GameMain.readStrings and loadSounds); the numbering is the one at the head of ShortCodeTable's
kind block. The art is flat colour placeholders. Run from the project's root: python3 tools/mkres.py
"""
import os, re, struct, zlib

OUT = "src/main/resources"
RES = os.path.join(OUT, "res")


def png(path, width, height, rects):
    """A PNG of the size, filled with the (x, y, w, h, rgb) rectangles over transparency."""
    rows = [[(0, 0, 0, 0)] * width for _ in range(height)]
    for x, y, w, h, rgb in rects:
        for j in range(y, y + h):
            for i in range(x, x + w):
                rows[j][i] = (rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, 255)
    raw = b"".join(b"\0" + bytes(c for p in row for c in p) for row in rows)

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 6, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def s8(v): return struct.pack(">b", v)
def u8(v): return struct.pack(">B", v)
def s16(v): return struct.pack(">h", v)
def u16(v): return struct.pack(">H", v)
def s32(v): return struct.pack(">i", v)


# Images /res/i<n>.png: 1 the tileset, 2 the actors, 3 the effects and icons.
IMAGES = 4
TILE_COLOURS = [0x4C9A3C, 0x7A7A7A, 0xB08850, 0x3060C0, 0x603010, 0xA050D0]   # grass, wall, path, water, door, pad


def images():
    png(os.path.join(RES, "i1.png"), 256, 16, [(i * 16, 0, 16, 16, c) for i, c in enumerate(TILE_COLOURS)])
    png(os.path.join(RES, "i2.png"), 112, 24, [(0, 0, 16, 24, 0x2050E0), (16, 0, 16, 24, 0xD03030),
                                              (32, 8, 16, 16, 0x8B5A2B), (48, 0, 16, 24, 0xE0C020),
                                              (64, 0, 16, 16, 0x9040C0), (80, 8, 16, 16, 0xF0D070)])
    png(os.path.join(RES, "i3.png"), 32, 16, [(0, 0, 8, 8, 0xFFFFFF), (8, 0, 16, 16, 0xC0C0C0)])
    png(os.path.join(RES, "splogo.png"), 160, 80, [(0, 0, 160, 80, 0x2040A0)])
    png(os.path.join(RES, "lstudio.png"), 160, 80, [(0, 0, 160, 80, 0xA04020)])
    png(os.path.join(RES, "cg.png"), 48, 48, [(0, 0, 48, 48, 0xE0B080)])
    for n in (0, 1, 2, 3, 10, 11, 12, 13):
        png(os.path.join(OUT, "%d.png" % n), 6, 6, [(0, 0, 6, 6, 0xFFF0A0)])


# Animation sets of /res/a (ListPanel.load), one entry of the kind table per template slot.
# Set 1 is the hero's: a scene puts the leader on set 1, and on set 9 for its special poses
# (ScriptRunner, opcode 0 offsets 20..27); sets 7 and 8 are spare copies of the hero's.
SET_MONSTER, SET_HERO, SET_OBJECT, SET_EFFECT, SET_ICON, SET_PERSON, SET_PORTAL = range(7)
# Motions: still, then walking left, right, down and up at 2 pixels a frame (8.8).
MOTIONS = [(0, 0, 0, 0), (-512, 0, 0, 0), (512, 0, 0, 0), (0, 512, 0, 0), (0, -512, 0, 0)]


# Ticks a battle action lasts after its strike, time for the unit to reach its target.
ACTION_TICKS = 40


def animation_set(image, frames, sequences=32, walking=False, standing=True, battle_from=None, actions=(), frame_of=None):
    """frames: (srcX, srcY, w, h). Each frame stands on the position (feet at the bottom centre),
    or without standing has its top-left corner there (the item icons, which ItemGrid draws at a
    cell's corner); box 0 is the foot box and box 1 the body. Actions 4..7 walk when walking is set.
    With battle_from, the sequences from it on show the frames again with box 2 as the foot box,
    whose left edge is on the position: a unit in action state 3 starts its action (the effect and
    the ailment roll, BattleField.startAction) on each tick its foot box's left edge is off the
    position, so the sequences in actions show box 0 for their first tick only (the strike), then
    last ACTION_TICKS. frame_of(action), when given, picks an action's frame."""
    count = len(frames) * (1 if battle_from is None else 2)
    data = u8(image) + u8(count)
    for i in range(count):
        x, y, w, h = frames[i % len(frames)]
        offset = s16(-(w // 2)) + s16(-h) if standing else s16(0) + s16(0)
        data += s16(x) + s16(y) + s16(w) + s16(h) + offset + u8(0 if i < len(frames) else 2) + u8(1)
    w, h = frames[0][2], frames[0][3]
    data += u8(2 if battle_from is None else 3) + s16(-w // 2 + 2) + s16(-4) + s16(w // 2 - 2) + s16(0) + s16(-w // 2) + s16(-h) + s16(w // 2) + s16(0)
    if battle_from is not None:
        data += s16(0) + s16(-1) + s16(1) + s16(0)
    data += u8(len(MOTIONS)) + b"".join(s16(v) for m in MOTIONS for v in m)
    data += u8(sequences)
    for a in range(sequences):
        motion = a - 3 if walking and 4 <= a <= 7 else 0
        frame = frame_of(a) if frame_of else a % len(frames)
        if battle_from is not None and a >= battle_from:
            frame += len(frames)
        if a in actions:
            data += u8(5) + u8(motion) + u8(a % len(frames)) + u8(0) + u8(frame) + u8(ACTION_TICKS)
        else:
            data += u8(3) + u8(motion) + u8(frame) + u8(4)
    return data


# Portal kinds by id (a portal plays the sequence of its id, so its id picks its foot box), as
# offsets from the position: BattleField reads left 0 as a portal met on contact and left 1 as a
# door, top as the map it leads to; left 2 with right 0 as a battle portal, whose area holds the
# field monsters it serves, and its pair (id + 1, right > 0) as the arena whose area bounds the
# camera in battle. Portals come in pairs 2k, 2k + 1; portal 0 also bounds the camera on its map.
# Ids 2..5 are the doors and pads of maps 0 and 1: a top offset outside 0..1 warps within the map,
# and a right offset above 0 bounds the camera to the portal's area when the leader arrives there.
PORTAL_BOXES = [(2, 0, 0, 1), (3, 0, 4, 1),
                (0, -4, 0, 0),    # 2, map 1: pad into the room (and out of it: whole-map camera)
                (0, -4, 8, 0),    # 3, map 1: the room's pad; the camera keeps to the room
                (1, 1, 0, 2),     # 4, map 0: door to map 1
                (1, 0, 0, 1)]     # 5, map 1: door to map 0
# The box the leader touches (box 1), by id, where not the plain one: the tile 24..40 pixels above
# the position (ABOVE) or 8..24 below it (BELOW), so that the leader, who arrives at the position,
# touches it only by walking on that way.
ABOVE, BELOW = (-8, -40, 8, -24), (-8, 8, 8, 24)
PORTAL_TOUCH = {2: ABOVE, 3: BELOW, 4: ABOVE, 5: ABOVE}


def portal_set():
    """The portal set: frame i has foot box PORTAL_BOXES[i]; ids past the list get the last frame,
    with the plain boxes."""
    frames = len(PORTAL_BOXES) + 1
    data = u8(2) + u8(frames)
    for i in range(frames):
        touch = 2 + len(PORTAL_BOXES) + sorted(PORTAL_TOUCH).index(i) if i in PORTAL_TOUCH else 1
        data += s16(64) + s16(0) + s16(16) + s16(16) + s16(-8) + s16(-16) + u8(2 + i if i < len(PORTAL_BOXES) else 0) + u8(touch)
    data += u8(2 + len(PORTAL_BOXES) + len(PORTAL_TOUCH)) + s16(-6) + s16(-4) + s16(6) + s16(0) + s16(-8) + s16(-16) + s16(8) + s16(0)
    data += b"".join(s16(v) for box in PORTAL_BOXES for v in box)
    data += b"".join(s16(v) for i in sorted(PORTAL_TOUCH) for v in PORTAL_TOUCH[i])
    data += u8(len(MOTIONS)) + b"".join(s16(v) for m in MOTIONS for v in m)
    data += u8(32) + b"".join(u8(3) + u8(0) + u8(min(a, len(PORTAL_BOXES))) + u8(4) for a in range(32))
    return data


def animation_sets():
    hero = animation_set(2, [(0, 0, 16, 24)], walking=True, battle_from=8, actions=(10, 11))
    return [
        animation_set(2, [(16, 0, 16, 24)], walking=True, battle_from=0, actions=(8,)),
        hero,
        # frame 1 is the open chest, action 31 (ANIM_TREASURE_OPEN); a chest starts on its id
        animation_set(2, [(32, 8, 16, 16), (80, 8, 16, 16)], frame_of=lambda a: 1 if a == 31 else 0),
        animation_set(3, [(0, 0, 8, 8)]),
        animation_set(3, [(8, 0, 14, 14)] * 55, standing=False),   # icons 0..54 (eventTable column 8)
        # an event actor's action is its id, a script row up to 63
        animation_set(2, [(48, 0, 16, 24)], sequences=64, walking=True),
        portal_set(),
        hero, hero, hero,
    ]


def kind_table():
    """Four bytes per kind (ShortCodeTable's kind block): slot, default action, bucket, unused."""
    slots = []
    for kind in range(109):
        if kind <= 3:
            slot = SET_HERO
        elif kind <= 95:
            slot = SET_MONSTER
        elif kind in (96, 102):
            slot = SET_PERSON
        elif kind in (97, 106, 107):
            slot = SET_EFFECT
        elif kind == 104:
            slot = SET_PORTAL
        else:
            slot = SET_OBJECT
        slots.append(bytes([slot, 31 if kind == 106 else 0, 2 if slot == SET_EFFECT else 1, 0]))
    return u8(len(slots)) + b"".join(slots)


def config(maps):
    bits = [0] * ((IMAGES * maps + 31) // 32)
    for level in range(maps):
        b = 1 * maps + level          # the tileset is used on every map
        bits[b >> 5] |= 1 << (b & 31)
    data = s8(len(animation_sets())) + s8(IMAGES) + s8(maps) + b"".join(s32(w - (1 << 32) if w >= 1 << 31 else w) for w in bits)
    data += kind_table() + u16(0)
    # Two text painters (ItemGrid draws with both); no glyphs, so the phone font draws the text.
    data += u8(2) + (u8(1) + u8(SET_EFFECT) + u16(0)) * 2
    return data


def level(tiles, walls, nodes):
    """tiles: rows of the drawn layer's tile ids; walls: rows of layer 0's collision ids."""
    h, w = len(tiles), len(tiles[0])
    flags = (2 * w * h + 31) // 32
    data = s8(2)
    for image, rows in ((1, walls), (1, tiles)):
        data += s8(image) + s16(w) + s16(h) + bytes(t for row in rows for t in row) + s32(flags) + s32(0) * flags
    data += s16(len(nodes)) + b"".join(b"".join(s16(v) for v in n) for n in nodes)
    return data


def node(kind, action, x, y, flags=0x100, area=None):
    """A placed actor; it spawns while the view is within 48 pixels of it, or touches its area
    (left, top, right, bottom; an event actor starts when the leader touches it)."""
    return (kind | flags, action, x, y) + (area or (x - 48, y - 48, x + 48, y + 48))


def portal(i, x, y, area=None):
    """Portal i (PORTAL_BOXES) at the place where the leader arrives; the map draws its tile."""
    return node(104, i, x, y, area=area)


def put(rows, x, y, tile):
    """Sets the tile under pixel (x, y)."""
    rows[y >> 4][x >> 4] = tile


def bordered(w, h, inner, edge):
    return [[edge if x in (0, w - 1) or y in (0, h - 1) else inner for x in range(w)] for y in range(h)]


def arena(rows, x0, x1, inner, edge):
    """The rows with columns x0..x1 walled off and the room right of them floored with inner."""
    for y, row in enumerate(rows):
        for x in range(x0, len(row) - 1):
            if 0 < y < len(rows) - 1:
                row[x] = edge if x <= x1 else inner
    return rows


def maps():
    w, h = 20, 24
    wall = 10   # Unit.getTileFlags: collision id 10 blocks, as outside the map does
    # Map 0 is 44 tiles wide: the field left of the wall at columns 20..23, the battle arena right
    # of it (pixels 384..688), which the camera shows only in battle. The field's battle portal 0
    # covers the field (its area also bounds the camera there); its pair, portal 1, the arena.
    # Node 0 of every map is the hero (kind 0): the party's leader takes its place and its area
    # (ActorManager.remove), so the scripts' actor 0 is the leader; the area is the whole map, or
    # the leader would leave with the view. Door 4 in the field's top wall leads to map 1.
    tiles = arena(bordered(44, h, 0, 1), 20, 23, 2, 1)
    put(tiles, 248, 0, 4)
    return [
        level(tiles, arena(bordered(44, h, 0, wall), 20, 23, 0, wall), [
            node(0, 0, 48, 48, 0, (0, 0, 44 * 16, h * 16)),    # the hero
            node(30, 0, 200, 120),                    # unitKind26, a field monster that fights as itself (weak)
            node(8, 0, 260, 320),                     # unitKind4, a field monster of battleGroups row 4 (strong)
            (104 | 0x100, 0, 168, 192, 16, 16, 320, 368),    # battle portal 0 over the field
            (104 | 0x100, 1, 536, 192, 399, 15, 673, 369),   # its arena, portal 1
            node(103, 0, 120, 64),                    # switchKind, chest 0
            portal(4, 248, 40),                       # door 4, to map 1
        ]),
        map_one(),
    ]


def map_one():
    """Map 1 is 48x30 tiles: chest 5; door 5 in the top wall leads back to map 0; the event actor (node 3)
    runs script row 55; a wall at column 32 closes off a room on the right, which pad 2 leads into
    and pad 3 out of."""
    w, h = 48, 30
    wall = 10
    tiles, walls = bordered(w, h, 2, 1), bordered(w, h, 0, wall)
    for y in range(h):
        tiles[y][32], walls[y][32] = 1, wall
    put(tiles, 168, 0, 4)
    put(tiles, 400, 224, 0)
    put(tiles, 488, 400, 5)
    put(tiles, 552, 448, 5)
    return level(tiles, walls, [
        node(0, 0, 48, 48, 0, (0, 0, w * 16, h * 16)),    # the hero
        node(103, 5, 120, 64),                    # chest 5: item 12, a weapon for hero 0
        portal(5, 168, 40),                       # door 5, to map 0
        node(102, 55, 400, 200, area=(370, 170, 430, 230)),   # pathKind: the event of script row 55
        portal(2, 488, 440),
        portal(3, 552, 440, area=(528, 16, 752, 464)),
    ])


def strings():
    """GameMain.texts: item and skill names (eventTable columns 4 and 5), then lines."""
    table = open("src/main/java/unnamed/GameData.java", encoding="utf-8").read()
    values = [int(v) for v in re.findall(r"-?\d+", re.search(r"short\[\] eventTable\s*=\s*\{(.*?)\};", table, re.S).group(1))]
    texts = ["……"] * 930
    # The lines of script row 55 (SceneScriptsSeven): 930 on.
    texts += ["你好，旅人。", "要我带你看看这里吗？", "好", "不用", "以后再说", "那么一路保重。"]
    for record in range(len(values) // 13):
        row = values[record * 13:record * 13 + 13]
        if row[4] >= 0:
            texts[row[4]] = ("技能%d" if row[6] < 0 else "物品%d") % record
        if row[5] >= 0:
            texts[row[5]] = "说明%d" % record
    data = u16(len(texts))
    for t in texts:
        data += u16(len(t)) + t.encode("utf-16-be")
    return data


def sounds():
    """Three format 0 MIDI clips of 34 bytes (LevelTable.soundSizes): one note each."""
    clips = []
    for note in (57, 60, 64):
        track = b"\x00\x90" + bytes([note, 100]) + b"\x60\x80" + bytes([note, 0]) + b"\x00\xff\x2f\x00"
        clips.append(b"MThd" + struct.pack(">IHHH", 6, 0, 1, 96) + b"MTrk" + struct.pack(">I", len(track)) + track)
    assert all(len(c) == 34 for c in clips)
    return u16(len(clips)) + s32(0) + b"".join(clips)


def main():
    os.makedirs(RES, exist_ok=True)
    images()
    levels = maps()
    files = {"cfg": config(len(levels)), "a": b"".join(animation_sets()), "t": strings(), "snd": sounds()}
    for n, data in enumerate(levels):
        files["l%d" % n] = data
    for name, data in files.items():
        with open(os.path.join(RES, name), "wb") as f:
            f.write(data)


main()
