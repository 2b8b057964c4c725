/*
 * Sets up the game. init lays out the screen, creates 90 units and registers the key masks.
 * loadGame then reads the cfg, text and sound resources in a fixed order and prepares each scene
 * painter. handleCommand either preloads images flagged for a scene or loads that scene, and with
 * key -1 it runs the whole chain. Sounds are kept as raw byte arrays and one Player is built from
 * them when needed, with ids 0 to 3 played as MIDI music and higher ids as WAV effects. Player
 * progress, including the seven settings and the vibrate flag, is stored as one record per slot in
 * a RecordStore.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * 游戏主类，负责初始化、资源加载、人物状态存取和声音播放。
 */
public class GameMain implements LevelTable {
    // 当前场景索引，-1表示尚未进入场景
    public static int currentScene = -1;

    // 音效和音乐开关
    public static boolean soundEnabled = false;
    public static boolean musicEnabled = true;

    // 布局数据，交给GameCanvas.relocateLayout处理
    public static short[][] eventTable= new short[][]{
        {0x0202, 0x0000,-30,30,0x0000,0x4005, 0x1212,-30,-30,0,0x0000,0x4006},
        {0x3232,-80,-50,-35,0x0000,0x4002, 0x3232,35,-50,80,0x0000,0x4003, 0x3232,-35,-50,35,0x0000,0x4004},
        {0x0000,0,0,50,30,0x4002, 0x1010,-50,0,0,30,0x4003, 0x0202,0,-30,50,0x0000,0x4005, 0x1212,-50,-30,-0,0x0000,0x4006},
        {0x0202, 0x0000,-30,30,0x0000,0x4005},
        {0x1212,-50,-30,0,0x0000,0x4006, 0x0212,0,-60,0,0x0000,0x4004},

    };
    // 按键映射：{数字键码, 动作码}
    public static final int[][] menuMap = new int[][]{
            {50,0x4000},
            {56,0x4001},
            {52,0x4002},
            {54,0x4003},
            {53,0x4004}
    };
    public static final String[] recordNames = new String[]{"ZHXSG_II_0", "ZHXSG_II_1", "ZHXSG_II_2"};
    
    // 文本缓冲区
    public static String[] texts;
    // 读取时临时字符缓冲区
    static char[] charBuffer = new char[512];

    // 场景文本绘制器数组
    static TextPainter[] fonts;

    // 从cfg读取的记录长度，也用作图片标记位索引的步长
    public static int levelCount;

    // 随人物状态一起存档的设置
    public static int setting1;
    public static int setting2;
    public static int setting3;
    public static int setting4;
    public static int setting5;
    public static int setting6;
    public static int setting7;

    // 音频相关变量
    static boolean soundReady;           // 音频是否准备就绪
    /**
     * One slot per sound id; playClip closes the player at currentSound before it builds the next
     * one.
     */
    static Player[] players;             // 音频播放器数组
    static byte[][] soundData;           // 音频数据数组
    /**
     * Stays -1 until a clip has started, and is set only after a player is created and started, so
     * stopSound does nothing before that.
     */
    static int currentSound;             // 当前播放的音频索引
    static int reserved;                 // 保留字段

    // 目标选择数组
    public int[] targets;

    /**
     * Saved last in the settings block, after the seven ints.
     */
    public static boolean vibrateEnabled=true;

    /**
     * 初始化游戏主类。
     * 设置标志图、状态栏、地图视口和单位。
     */
    public void init() {
        AppHost.startLogo = GameEngine.getInstance().getImageManager().openImage("/res/splogo.png");
        AppHost.endLogo = GameEngine.getInstance().getImageManager().openImage("/res/lstudio.png");
        Status.buttonBar = new ButtonBar("", 3, 3, GameCanvas.screenW - 6, GameCanvas.screenH - 6, GameCanvas.font);
        // 重新布局
        GameCanvas.relocateLayout(eventTable);
        GameEngine.getInstance().tileMap().setViewSize(GameCanvas.screenW, GameCanvas.screenH);
        // 创建90个单位
        GameEngine.getInstance().actors().allocate(90, 10);
        // setUnit is called for indexes 0 to 89, matching the 90 passed to allocate just above.
        for (int i = 0; i < 90; i++)
            GameEngine.getInstance().actors().setUnit(i, new Unit());
        // 登记按键映射
        for (int i = 0; i < menuMap.length; i++) {
            // Row i of menuMap is registered under mask index i, so the row order decides each
            // key's index.
            GameCanvas.setMask(i, menuMap[i]);
        }
    }

    /**
     * 加载游戏数据，包括配置、字符串、音效和场景资源。
     */
    public void loadGame() {
        // Any exception stops the remaining steps and is only printed. readConfig has to come
        // first, since it fills the tables and the fonts array that the later steps use.
        try {
            readConfig();
            readStrings();
            GameEngine.getInstance().actors().initialize();
            loadSounds();

            // Each painter takes the animation of its first id and has its image loaded. This
            // needs the fonts from readFonts and the animations set up by actors().initialize()
            // just before.
            for (int s = 0; s < fonts.length; s++) {
                fonts[s].setResource(GameEngine.getInstance().actors().getAnimation(fonts[s].getIds()[0]));
                GameEngine.getInstance().getImageManager().loadImage(fonts[s].getImageId());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取配置数据。
     * 从cfg文件按顺序加载各个数据表。
     */
    public void readConfig()
            throws IOException {
        // The cfg file is one sequential stream, so these reads must keep exactly this order.
        // levelCount is a signed byte read between the image table and the sprite data.
        DataInputStream is = new DataInputStream(getClass().getResourceAsStream("/res/cfg"));
        GameEngine.getInstance().actors().readIndexTable(is);
        GameEngine.getInstance().getImageManager().readImageTable(is);
        levelCount = is.readByte();
        GameEngine.getInstance().getImageManager().readSpriteData(is, levelCount);
        GameEngine.getInstance().actors().readMapConfig(is);
        BitUtil.readData(is);
        readFonts(is);

        is.close();
    }

    /**
     * 读取字符串数据。
     * 从t文件读取字符串数组。
     */
    public void readStrings()
            throws IOException {
        // The t file holds an unsigned short count, then for each string an unsigned short length
        // followed by that many UTF-16 chars. A length above 512, the size of charBuffer, throws
        // and ends the read.
        DataInputStream is = new DataInputStream(getClass().getResourceAsStream("/res/t"));
        int count = is.readShort() & 0xFFFF;
        texts = new String[count];
        for (int i = 0; i < count; i++) {
            int len = is.readShort() & 0xFFFF;
            for (int j = 0; j < len; j++)
                charBuffer[j] = is.readChar();

            // new String copies the chars out of charBuffer, so the buffer can be reused for the
            // next string.
            texts[i] = new String(charBuffer, 0, len);
        }
        is.close();
    }

    /**
     * 读取场景绘制器配置。
     * 从数据流中加载所有TextPainter配置。
     */
    public static void readFonts(DataInputStream is)
            throws IOException {
        // The count is an unsigned byte (0 to 255). With 0, fonts keeps what it held before,
        // which is null on the first load.
        int count = is.readByte() & 0xFF;
        if (count > 0) {
            fonts = new TextPainter[count];
            for (int i = 0; i < count; i++) {
                fonts[i] = new TextPainter();
                fonts[i].read(is, GameEngine.getInstance().actors().getResourceTable());
            }
        }
    }

    public static boolean optionEnabled;

    /**
     * 处理菜单命令。
     * 根据命令编号预载场景用到的图片或进入场景。
     * @param scene 场景索引
     * @param key 命令键值
     * @return 状态码
     */
    public static int handleCommand(int scene, int key) {
        try {
            // Trace: i starts at 0, so key 0 cleans up the battle and returns 9, and the loop's
            // i++ moves on to 10. Keys from 10 return themselves and step through every image one
            // by one. The first key past the images loads the scene and returns 120, which ends
            // the loop. The scene is only reached when 10 plus the image count is at most 110.
            if (key == -1) {
                // 依次执行所有命令，下一条命令取决于上一条的返回值
                for (int i = 0; i <= 110; i = handleCommand(scene, i), i++) {
                }
                return 110;
            }
            else if (key == 0) {
                BattleField.cleanupBattle();
                return 9;
            }
            // 场景标记位已设置时预载对应图片
            else if (key >= 10 && key < 10 + GameEngine.getInstance().getImageManager().getImageCount()) {
                int index = key - 10;
                // The usage bits hold levelCount bits per image, one per scene. With levelCount 8,
                // image 2 and scene 3, the bit is 19.
                int symbolIndex = index * levelCount + scene;
                if ((BitUtil.isBitSet(GameEngine.getInstance().getImageManager().getUsageBits(), symbolIndex)))
                    GameEngine.getInstance().getImageManager().loadImage(index);
                return key;
            }
            else if (key < 10 + GameEngine.getInstance().getImageManager().getImageCount())
                return key;
            // 进入一个场景
            else {
                // Any key at or past 10 plus the image count enters the scene. currentScene is set
                // only after loadScene returns, so a load that throws leaves it unchanged.
                GameEngine.getInstance().tileMap().loadScene(scene);
                currentScene = scene;
                return 120;
            }
        }
        catch (Exception _ex) {
            // Any failure returns 120, as the scene key does, which ends the -1 loop rather than
            // trying the failed step again.
            return 120;
        }
    }

    /**
     * 加载音频数据。
     * 从snd文件读取所有音频数据到内存。
     */
    public void loadSounds() {
        //把资源文件读入内存。
        try {
            // Reset before reading, so no old index points into the new players array.
            currentSound = -1;
            DataInputStream is = new DataInputStream(getClass().getResourceAsStream("/res/snd"));
            // The snd header is an unsigned short count and an int that is read and not used. Each
            // clip's byte length comes from LevelTable.soundSizes, not from the file, so that
            // table must hold at least count sizes in file order.
            int count = is.readShort() & 0xFFFF;
            players = new Player[count];
            soundData = new byte[count][];
            is.readInt();

            for (int i = 0; i < count; i++) {
                soundData[i] = new byte[LevelTable.soundSizes[i]];
                is.readFully(soundData[i], 0, soundData[i].length);
            }
            is.close();
            // Set only when every clip was read; on a failure the flag is left as it was.
            soundReady = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放指定音效。
     * @param id 音效编号
     * @param loopCount 循环次数，-1表示无限循环
     */
    public static void playSound(int id, int loopCount) {
        // 0到3号是音乐，受musicEnabled控制；其余是音效，受soundEnabled控制
        if (id > 3 ? !soundEnabled : !musicEnabled)
            return;
        playClip(id, false, loopCount);
    }

    /**
     * 更新声音。
     * 播放当前场景对应的音乐。
     */
    public static void updateSound() {
        // A negative sceneMusic entry means the scene has no music. Otherwise the track loops
        // without end through the -1 loop count.
        if (currentScene >= LevelTable.sceneMusic.length || LevelTable.sceneMusic[currentScene] < 0)
            return;
        playSound(LevelTable.sceneMusic[currentScene], -1);
    }

    /**
     * 播放音频。
     * @param id 音频索引
     * @param stopCurrent 未使用
     * @param loop 循环次数
     */
    public static void playClip(int id, boolean stopCurrent, int loop) {
        if (!soundReady)
            return;
        try {
            // A request for the clip already in currentSound reuses its player. 400 is
            // Player.STARTED, so a running player is left alone and a stopped one is restarted
            // with the new loop count.
            if (id == currentSound && players[id] != null) {
                if (players[id].getState() != 400) {
                    players[id].setLoopCount(loop);
                    players[id].start();
                }
                return;
            }
            // Otherwise the old player is stopped and closed before a new one is built from the
            // stored bytes.
            stopSound();

            if (currentSound >= 0 && players[currentSound] != null)
                players[currentSound].close();

            ByteArrayInputStream is = new ByteArrayInputStream(soundData[id]);
            // Ids above 3 are played as WAV and ids 0 to 3 as MIDI, the same split that playSound
            // uses for its two switches.
            players[id] = Manager.createPlayer(is, (id > 3) ? "audio/x-wav" : "audio/midi");
            players[id].realize();
            players[id].setLoopCount(loop);
            players[id].start();
            // Updated only after start succeeds, so a clip that fails leaves the earlier index in
            // place.
            currentSound = id;
            is.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止当前播放的音效。
     */
    public static void stopSound() {
        if (currentSound < 0)
            return;
        try {
            // Any exception from stop is ignored. The player is only stopped, not closed, so
            // playClip can later restart it or close it.
            players[currentSound].stop();
        }
        catch (Exception _ex) {
        }
    }

    /**
     * 判断值是否属于指定的分组。
     * @param value 要判断的值
     * @param group 分组编号
     * @return 是否匹配
     */
    public static boolean matchesFilter(int value, int group) {
        // Groups 0 to 3 each match one camp; 4 matches player or ally; 5 matches enemy or enemy
        // ally; 6 matches anything; any other group matches nothing.
        switch (group) {
            case 0:
                if (value == LevelTable.Camp.PLAYER)
                    return true;
                return false;
            case 1:
                if (value == LevelTable.Camp.ENEMY)
                    return true;
                return false;
            case 2:
                if (value == LevelTable.Camp.ALLY)
                    return true;
                return false;
            case 3:
                if (value == LevelTable.Camp.ENEMY_ALLY)
                    return true;
                return false;
            case 4:
                if (value == LevelTable.Camp.PLAYER || value == LevelTable.Camp.ALLY)
                    return true;
                return false;
            case 5:
                if (value == LevelTable.Camp.ENEMY || value == LevelTable.Camp.ENEMY_ALLY)
                    return true;
                return false;
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * 收集目标。
     * 收集单位属性中列出且在数据表中有效的条目。
     * @param unit 单位
     */
    public void collectTargets(Unit unit) {
        // A null unit leaves targets as it was.
        if (unit == null)
            return;
        int cnt = 0;
        for (int t = 0; t < unit.battleData().stats[31]; t++) {
            // eventTable records are 13 values long, so targets stores record offsets; for example,
            // entry 4 becomes 52. Records whose first value is not positive are skipped.
            int n = unit.battleData().stats[32 + t] * 13;
            if (GameData.eventTable[n] > 0)
                cnt++;
        }
        // The first pass only counts, so targets can be sized exactly. The second pass must apply
        // the same test, or the fill would run past the array.
        targets = new int[cnt];
        cnt = 0;
        for (int t = 0; t < unit.battleData().stats[31]; t++) {
            int n = unit.battleData().stats[32 + t] * 13;
            if (GameData.eventTable[n] > 0)
                targets[cnt++] = n;
        }
    }

    /**
     * 保存游戏设置到DataOutputStream。
     */
    public static void saveSettings(DataOutputStream os) throws IOException {
        // Writes seven ints and one boolean, 29 bytes in all. loadSettings reads them back in this
        // same order, so the two methods must change together.
        os.writeInt(setting1);
        os.writeInt(setting2);
        os.writeInt(setting3);
        os.writeInt(setting4);
        os.writeInt(setting5);
        os.writeInt(setting6);
        os.writeInt(setting7);
        os.writeBoolean(vibrateEnabled);
    }

    /**
     * 从DataInputStream加载游戏设置。
     */
    public static void loadSettings(DataInputStream is) throws IOException {
        setting1 = is.readInt();
        setting2 = is.readInt();
        setting3 = is.readInt();
        setting4 = is.readInt();
        setting5 = is.readInt();
        setting6 = is.readInt();
        setting7 = is.readInt();
        vibrateEnabled = is.readBoolean();
    }

    /**
     * 读取人物属性。
     * 从指定槽位读取人物状态。
     */
    public static void loadPersonState(String slot) {
        RecordStore rs = null;
        try {
            // Each slot name gets its own store, so slot "A" uses "Apersonstate". The store is
            // created if it is missing, and an empty store leaves all state unchanged.
            rs = RecordStore.openRecordStore(slot + "personstate", true);
            if (rs.getNumRecords() == 0)
                return;
            // Only record 1 is used, which is the id that the first addRecord in savePersonState
            // receives.
            byte[] rec = rs.getRecord(1);
            ByteArrayInputStream  bais = new ByteArrayInputStream(rec);
            DataInputStream is = new DataInputStream(bais);

            // Each entry holds the curve shorts, five skill shorts, the set flag and the pending
            // gain. The lengths of BattleField.presetStats and its rows fix the record size, so
            // resizing them makes older saves unreadable.
            for (int i = 0; i < BattleField.presetStats.length; i++) {
                for (int j = 0; j < BattleField.presetStats[i].length; j++)
                    BattleField.presetStats[i][j] = is.readShort();
                for (int j = 0; j < 5; j++)
                    BattleField.storedEquipment[i][j] = is.readShort();
                BattleField.presetLoaded[i] = is.readBoolean();
                AppHost.pendingGains[i] = is.readInt();
            }

            // A record shorter than this layout throws EOFException part way through. The fields
            // read so far are then changed and the rest are untouched.
            for (int i = 0; i < 3; i++) {
                BattleField.bonusLevels[i] = is.readInt();
                BattleField.bonusSpent[i] = is.readInt();
            }
            BattleField.levelUps = is.readInt();
            AppHost.overlayVisible = is.readBoolean();
            loadSettings(is);
        }
        catch (Exception e) {
            System.out.println("loadPersonState error");
            e.printStackTrace();
        }
        finally {
            // Closed in finally, so the store is released whether the read returned early,
            // finished or failed.
            if (rs != null) {
                try {
                    rs.closeRecordStore();
                }
                catch (Exception _e) {
                    _e.printStackTrace();
                }
                rs = null;
            }
        }
    }

    /**
     * 保存人物属性。
     * 将人物状态保存到指定槽位。
     */
    public static void savePersonState(String slot) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(slot + "personstate", true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream os = new DataOutputStream(baos);

            // The write order mirrors loadPersonState field for field, so any change here must be
            // made there too.
            for (int i = 0; i < BattleField.presetStats.length; i++) {
                for (int j = 0; j < BattleField.presetStats[i].length; j++)
                    os.writeShort(BattleField.presetStats[i][j]);
                for (int j = 0; j < 5; j++)
                    os.writeShort(BattleField.storedEquipment[i][j]);
                os.writeBoolean(BattleField.presetLoaded[i]);
                os.writeInt(AppHost.pendingGains[i]);
            }
            for (int i = 0; i < 3; i++) {
                os.writeInt(BattleField.bonusLevels[i]);
                os.writeInt(BattleField.bonusSpent[i]);
            }
            os.writeInt(BattleField.levelUps);
            os.writeBoolean(AppHost.overlayVisible);
            saveSettings(os);
            byte[] rec = baos.toByteArray();
            // A new store gets the record through addRecord, which gives it id 1; later saves
            // overwrite record 1.
            if (rs.getNumRecords() == 0)
                rs.addRecord(rec, 0, rec.length);
            else
                rs.setRecord(1, rec, 0, rec.length);
        }
        catch (Exception e) {
            // On failure only a message is printed, and nothing is reported to the caller.
            System.out.println("savepersonstate error " + e.toString());
        }
        finally {
            if (rs != null) {
                try {
                    rs.closeRecordStore();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                rs = null;
            }
        }
    }

    /**
     * 获取状态文本。
     * 返回包含等级、时间和场景的状态字符串。
     */
    public static String getStatusText() {
        String status = "";
        // The level is stat 0 of member 0 of the player camp.
        int level = BattleField.getMember(0, LevelTable.Camp.PLAYER).battleData().getStat(0);
        String _level = "";
        if (level < 10)
            // 对齐用的调整
            _level = "0" + level;
        else
            _level += level;
        // For example, level 7 gives "Lv:07" and level 12 gives "Lv:12".
        status += "Lv:" + _level;
        status += "  时间:" + UiUtil.formatDateTime();
        status += "t场景:" + LevelTable.sceneNames[currentScene];
        return status;
    }
}
