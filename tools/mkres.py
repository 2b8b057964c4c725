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
TILE_COLOURS = [0x4C9A3C, 0x7A7A7A, 0xB08850, 0x3060C0]   # grass, wall, path, water


def images():
    png(os.path.join(RES, "i1.png"), 256, 16, [(i * 16, 0, 16, 16, c) for i, c in enumerate(TILE_COLOURS)])
    png(os.path.join(RES, "i2.png"), 96, 24, [(0, 0, 16, 24, 0x2050E0), (16, 0, 16, 24, 0xD03030),
                                              (32, 8, 16, 16, 0x8B5A2B), (48, 0, 16, 24, 0xE0C020),
                                              (64, 0, 16, 16, 0x9040C0)])
    png(os.path.join(RES, "i3.png"), 32, 16, [(0, 0, 8, 8, 0xFFFFFF), (8, 0, 16, 16, 0xC0C0C0)])
    png(os.path.join(RES, "splogo.png"), 160, 80, [(0, 0, 160, 80, 0x2040A0)])
    png(os.path.join(RES, "lstudio.png"), 160, 80, [(0, 0, 160, 80, 0xA04020)])
    png(os.path.join(RES, "cg.png"), 48, 48, [(0, 0, 48, 48, 0xE0B080)])
    for n in (0, 1, 2, 3, 10, 11, 12, 13):
        png(os.path.join(OUT, "%d.png" % n), 6, 6, [(0, 0, 6, 6, 0xFFF0A0)])


# Animation sets of /res/a (ListPanel.load), one entry of the kind table per template slot.
SET_HERO, SET_MONSTER, SET_OBJECT, SET_EFFECT, SET_ICON, SET_PERSON, SET_PORTAL = range(7)
# Motions: still, then walking left, right, down and up at 2 pixels a frame (8.8).
MOTIONS = [(0, 0, 0, 0), (-512, 0, 0, 0), (512, 0, 0, 0), (0, 512, 0, 0), (0, -512, 0, 0)]


def animation_set(image, frames, sequences=32, walking=False):
    """frames: (srcX, srcY, w, h). Each frame stands on the position (feet at the bottom centre);
    box 0 is the foot box and box 1 the body. Actions 4..7 walk when walking is set."""
    data = u8(image) + u8(len(frames))
    for x, y, w, h in frames:
        data += s16(x) + s16(y) + s16(w) + s16(h) + s16(-(w // 2)) + s16(-h) + u8(0) + u8(1)
    w, h = frames[0][2], frames[0][3]
    data += u8(2) + s16(-w // 2 + 2) + s16(-4) + s16(w // 2 - 2) + s16(0) + s16(-w // 2) + s16(-h) + s16(w // 2) + s16(0)
    data += u8(len(MOTIONS)) + b"".join(s16(v) for m in MOTIONS for v in m)
    data += u8(sequences)
    for a in range(sequences):
        motion = a - 3 if walking and 4 <= a <= 7 else 0
        frame = a % len(frames)
        data += u8(3) + u8(motion) + u8(frame) + u8(4)
    return data


def animation_sets():
    return [
        animation_set(2, [(0, 0, 16, 24)], walking=True),
        animation_set(2, [(16, 0, 16, 24)], walking=True),
        animation_set(2, [(32, 8, 16, 16)]),
        animation_set(3, [(0, 0, 8, 8)]),
        animation_set(3, [(8, 0, 16, 16)] * 54),
        animation_set(2, [(48, 0, 16, 24)], walking=True),
        animation_set(2, [(64, 0, 16, 16)]),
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


def node(kind, action, x, y, flags=0x100):
    """A placed actor; it spawns while the view is within 48 pixels of it."""
    return (kind | flags, action, x, y, x - 48, y - 48, x + 48, y + 48)


def bordered(w, h, inner, edge):
    return [[edge if x in (0, w - 1) or y in (0, h - 1) else inner for x in range(w)] for y in range(h)]


def maps():
    w, h = 20, 24
    wall = 10   # Unit.getTileFlags: collision id 10 blocks, as outside the map does
    return [
        level(bordered(w, h, 0, 1), bordered(w, h, 0, wall), [
            node(5, 0, 200, 120),                     # unitKind1, a field monster
            node(103, 0, 120, 64),                    # switchKind, chest 0
        ]),
        level(bordered(w, h, 2, 1), bordered(w, h, 0, wall), [
            node(103, 1, 120, 64),                    # chest 1
        ]),
    ]


def strings():
    """GameMain.texts: item and skill names (eventTable columns 4 and 5), then lines."""
    table = open("src/main/java/unnamed/GameData.java", encoding="utf-8").read()
    values = [int(v) for v in re.findall(r"-?\d+", re.search(r"short\[\] eventTable\s*=\s*\{(.*?)\};", table, re.S).group(1))]
    texts = ["……"] * 930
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
