/*
 * Drawing and text helpers for the UI. The frame and box painters save the current Graphics
 * colour, draw a fill and then outlines, and restore the colour. wrapText splits on a marker
 * character and hands each piece to wrapLines, which breaks lines by measured character width.
 * formatDateTime builds a short timestamp in the default time zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * <p>Title: UiUtil.java</p>
 * <p>Description: Container utility functions for UI display.</p>
 */
public class UiUtil
{
        public static void fillBorderedRect(Graphics g, int x, int y, int width, int height, int color1, int color2)
        {
                int oldColor = g.getColor();
                g.setColor(color1);
                g.fillRect(x,y,width,height);
                g.setColor(color2);
                // drawRect covers width + 1 pixels, so width - 1 keeps the outline on the filled
                // area's last column and row.
                g.drawRect(x,y,(width-1),(height-1));
                g.setColor(oldColor);
        }
        public static void drawPressableFrame(Graphics g, int x, int y, int width, int height, boolean buttonDown)
        {
                int oldColor = g.getColor();
                // Fill the basic frame
                if (buttonDown)
                        fillBorderedRect(g,x,y,width,height,0x734818,0xD4AD6A);
                else
                        fillBorderedRect(g,x,y,width,height,0xA16F2D,0xD4AD6A);
                // Draw the corner squares
                g.setColor(0xD4AD6A);
                // Each 3 by 3 drawRect marks a 4 px square, placed so that the four corner squares
                // sit flush with the frame edges.
                g.drawRect(x,y,3,3);
                g.drawRect(x,y+height-4,3,3);
                g.drawRect(x+width-4,y,3,3);
                g.drawRect(x+width-4,y+height-4,3,3);
                g.setColor(oldColor);
        }
        public static void drawDialogFrame(Graphics g, int x, int y, int width, int height)
        {
                int oldColor = g.getColor();
                // Fill the basic frame
                g.setColor(0x3D1200);
                g.fillRect(x,y,width,height);
                // Draw the inner border lines
                g.setColor(0x542807);
                // Three nested outlines are inset 1, 2 and 3 px. Subtracting twice the inset plus
                // one keeps each outline symmetric, and the last one reuses the fill colour, so
                // only two visible lines show inside the outer 1 px edge.
                g.drawRect(x+1,y+1,width-3,height-3);
                g.setColor(0x1E0900);
                g.drawRect(x+2,y+2,width-5,height-5);
                g.setColor(0x3D1200);
                g.drawRect(x+3,y+3,width-7,height-7);
                g.setColor(oldColor);
        }
        public static void fillRoundedBox(Graphics g, int x, int y, int width, int height, int color1, int color2)
        {
                int oldColor = g.getColor();
                g.setColor(color1);
                g.fillRoundRect(x,y,width,height,3,3);
                g.setColor(color2);
                // Same width - 1 and height - 1 adjustment as fillBorderedRect, with 3 px corner
                // arcs.
                g.drawRoundRect(x,y,(width-1),(height-1),3,3);
                g.setColor(oldColor);
        }
        /**
         * Four copies offset by 1 px in color1 form a halo, and the centred copy in color2 sits on
         * top. The colour is not restored, so color2 stays current afterwards.
         */
        public static void drawOutlinedString(Graphics g, String s, int x, int y, int color1, int color2, int anchor)
        {
                g.setColor(color1);
                g.drawString(s,x-1,y,anchor);
                g.drawString(s,x+1,y,anchor);
                g.drawString(s,x,y-1,anchor);
                g.drawString(s,x,y+1,anchor);
                g.setColor(color2);
                g.drawString(s,x,y,anchor);
        }
        public static String[] wrapText(String text, char newlineMarker, int pixels, Font currentFont)
        {
                Vector lines = new Vector();
                String[] temp1;
                String[] temp2;
                StringBuffer build = new StringBuffer();
                for (int i=0;i<text.length();i++)
                {
                        if (text.charAt(i)!=newlineMarker)
                                build.append(text.charAt(i));
                        // A piece ends at each marker or at the last character, and a trailing
                        // marker closes its piece only once, so "ab|" yields only "ab". Empty text
                        // adds nothing and yields an empty array.
                        if (text.charAt(i)==newlineMarker || i==(text.length()-1))
                        {
                                lines.addElement(build.toString());
                                build=new StringBuffer();
                        }
                }
                temp1 = new String[lines.size()];
                for (int i=0;i<temp1.length;i++)
                        temp1[i] = (String)lines.elementAt(i);
                lines.removeAllElements();
                for (int i=0;i<temp1.length;i++)
                {
                        // Pieces between consecutive markers are empty, and wrapLines returns no
                        // lines for them, so blank lines disappear from the result.
                        temp2 = wrapLines(temp1[i], pixels, currentFont);
                        for (int j=0;j<temp2.length;j++)
                                lines.addElement(temp2[j]);
                }
                temp1 = new String[lines.size()];
                for (int i=0;i<temp1.length;i++)
                        temp1[i] = (String)lines.elementAt(i);
                return (temp1);
        }

        public static String[] wrapLines(String text, int pixels, Font currentFont)
        {
                if (text == null || text.equals(""))
                        return(new String[0]);
                int limit = pixels;
                int numLines = 1;
                int layoutPos = 0;
                int strLength = text.length();
                // The first pass only counts lines: a character that pushes the running width past
                // the limit starts a new line and seeds it with its own width. With 6 px per
                // character and a limit of 20, "abcdefg" overflows at indexes 3 and 6, giving 3
                // lines.
                for (int i=0; i < strLength; i++) {
                        layoutPos += currentFont.charWidth(text.charAt(i));
                        if (layoutPos > limit) {
                                numLines++;
                                layoutPos = currentFont.charWidth(text.charAt(i));
                        }
                }
                int offsets[] = null;
                if (numLines == 1)
                {
                        String[] temp = new String[1];
                        temp[0] = text;
                        return (temp);
                }
                else
                {
                        String retStr[] = new String[numLines];
                        // offsets holds each line's start index. offsets[0] stays 0 from array
                        // initialisation, and the second pass repeats the first, so it fills
                        // exactly numLines entries.
                        offsets = new int[numLines];
                        int lineNo = 0;
                        layoutPos = 0;
                        for (int i=0; i < strLength; i++) {
                                layoutPos += currentFont.charWidth(text.charAt(i));
                                if (layoutPos > limit) {
                                        lineNo++;
                                        offsets[lineNo] = i;
                                        layoutPos = currentFont.charWidth(text.charAt(i));
                                }
                        }
                        for (int i=0; i < (numLines-1); i++) {
                                // Slices between consecutive starts, giving "abc", "def" and "g"
                                // in the example; breaks fall between any two characters, not at
                                // spaces. A first character wider than the limit records offset 0
                                // twice, so the first line comes out empty.
                                retStr[i] = text.substring(offsets[i], offsets[i+1]);
                        }
                        retStr[numLines - 1] = text.substring(offsets[numLines-1]);
                        return retStr;
                }
        }
        public static String formatDateTime()
        {
                Calendar dt = Calendar.getInstance(TimeZone.getDefault());
                // Calendar.MONTH counts from 0, hence the + 1. Each field is zero-padded to two
                // digits, so 7 becomes "07", and the result has the form MM-DD  HH:mm with two
                // spaces.
                String month = String.valueOf((dt.get(Calendar.MONTH) + 1));
                if (month.length()<2)
                        month = "0"+month;
                String day = String.valueOf((dt.get(Calendar.DAY_OF_MONTH)));
                if (day.length()<2)
                        day = "0"+day;
                String hour = String.valueOf((dt.get(Calendar.HOUR_OF_DAY)));
                if (hour.length()<2)
                        hour = "0"+hour;
                String minute = String.valueOf((dt.get(Calendar.MINUTE)));
                if (minute.length()<2)
                        minute = "0"+minute;
                return month + "-" + day + "  " + hour + ":" + minute;
        }
}
