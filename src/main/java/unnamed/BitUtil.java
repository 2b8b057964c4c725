package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * <p>Title: BitUtil.java</p>
 * <p>Description: Static helpers for bit tables, boxes, distances, angles and packed ints.</p>
 * Boxes are short[4] as left, top, right, bottom, with right and bottom exclusive (as Actor's
 * collisionBox). Angles are degrees measured from +y (down the screen) towards +x, so projectX uses the
 * sine and projectY the cosine, as Actor's particles do.
 */
public class BitUtil
{
        /**
         * The cfg block read by readData: an unsigned 16-bit length, then that many bytes, kept
         * here as read.
         */
        public static byte[] data;

        /** Bit index lies in word index >> 5 at bit index & 31. */
        public static boolean isBitSet(int[] bits, int index)
        {
                // For a non-negative index, >> 5 divides by 32 and & 31 keeps the remainder, so
                // index 37 reads word 1, bit 5. A negative index gives a negative word and throws.
                return (bits[index >> 5] & (1 << (index & 31))) != 0;
        }

        /** Reads the words of a bit table of bitCount bits, 32 bits per big-endian int. */
        public static int[] readInts(DataInputStream is, int bitCount) throws IOException
        {
                // Rounds up so a partly used last word is still read: 33 bits read 2 ints, 32 read
                // 1, and 0 read none.
                int[] words = new int[(bitCount + 31) >> 5];
                for (int i = 0; i < words.length; i++)
                        words[i] = is.readInt();
                return words;
        }

        /** Layout: u16 length, then length bytes. */
        public static void readData(DataInputStream is) throws IOException
        {
                // The length runs 0..65535, and 0 leaves data empty. data is replaced before
                // readFully, so an EOFException leaves it at full length but only partly filled.
                data = new byte[is.readUnsignedShort()];
                is.readFully(data);
        }

        public static boolean intersects(short[] a, short[] b)
        {
                // The tests are strict because right and bottom are exclusive, so boxes that only
                // share an edge do not intersect.
                return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
        }

        public static boolean contains(int left, int top, int right, int bottom, int x, int y)
        {
                // A box with right <= left or bottom <= top contains no point.
                return x >= left && x < right && y >= top && y < bottom;
        }

        public static boolean contains(short[] box, int x, int y)
        {
                return contains(box[0], box[1], box[2], box[3], x, y);
        }

        /** The box is the four values from offset on. */
        public static boolean inRange(short[] table, int offset, int x, int y)
        {
                return contains(table[offset], table[offset + 1], table[offset + 2], table[offset + 3], x, y);
        }

        /** Grows the box by amount on every side, or shrinks it when grow is false. */
        public static void setRange(short[] box, int amount, boolean grow)
        {
                // Compound assignment narrows back to short, so results past the short range wrap.
                // Shrinking by half the width or more leaves a box that contains nothing.
                if (!grow)
                        amount = -amount;
                box[0] -= amount;
                box[1] -= amount;
                box[2] += amount;
                box[3] += amount;
        }

        public static int distance(int dx, int dy)
        {
                // The sum is int and overflows once it passes Integer.MAX_VALUE, for example at dx
                // = dy = 32768. The root is truncated, so distance(1, 1) is 1.
                return (int) Math.sqrt(dx * dx + dy * dy);
        }

        /** Both ends are included: randomBetween(3, 5) gives 3, 4 or 5. */
        public static int randomBetween(int min, int max)
        {
                return min + BattleField.rand(max - min + 1);
        }

        /** Keeps value in 0..size-1, so stepping past either end comes round to the other. */
        public static int wrap(int value, int size)
        {
                // Java % keeps the sign of value, so -1 % 360 is -1, and adding size and taking %
                // again gives 359. size must be positive, and 0 throws ArithmeticException.
                return ((value % size) + size) % size;
        }

        /** Direction of (dx, dy) in degrees 0..359; toward false gives the opposite direction. */
        public static int angle(int dx, int dy, boolean toward)
        {
                // Swapping the atan2 arguments measures from +y towards +x: (0, 1) gives 0, (1, 0)
                // gives 90 and (-1, 0) gives -90, which wrap turns into 270.
                int degrees = (int) Math.toDegrees(Math.atan2(dx, dy));
                if (!toward)
                        degrees += 180;
                return wrap(degrees, 360);
        }

        public static int projectX(int speed, int degrees)
        {
                // The product is truncated toward zero, so projectX(10, 90) is 10 and projectY(10,
                // 90) is 0.
                return (int) (speed * Math.sin(Math.toRadians(degrees)));
        }

        public static int projectY(int speed, int degrees)
        {
                return (int) (speed * Math.cos(Math.toRadians(degrees)));
        }

        /** Big-endian, as DataOutputStream writes it. */
        public static void writeInt(byte[] buffer, int offset, int value)
        {
                buffer[offset] = (byte) (value >> 24);
                buffer[offset + 1] = (byte) (value >> 16);
                buffer[offset + 2] = (byte) (value >> 8);
                buffer[offset + 3] = (byte) value;
        }

        public static int readInt(byte[] buffer, int offset)
        {
                // The first byte needs no mask because shifting by 24 pushes its sign extension
                // out. The others are masked so that a byte such as 0x80 does not fill the higher
                // bits with ones.
                return (buffer[offset] << 24) | ((buffer[offset + 1] & 0xFF) << 16) | ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
        }
}
