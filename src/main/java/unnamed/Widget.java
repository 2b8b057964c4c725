package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * List of text rows in a box (left, top, width, height) that keeps a scroll-bar strip of
 * padding pixels free at its right edge; EquipmentSlot builds on it.
 * Each row keeps some int cells and, in labels[row], a four-char header followed by its text
 * with the separators taken out: [0] the number of lines, [1] the row's width, [2] its height in
 * pixels, [3] the index in charOffsets of its first line. Line k of the row starts at
 * charOffsets[[3] + k] and ends where the next one starts; one more entry marks the end of the
 * last line.
 */
public class Widget {

	public int left;
	public int top;
	public int width;
	public int height;
	public int padding = 6;
	//有文字的行数
	public int count;
	//全部行的高度(像素)及当前滚动位置
	public int total;
	public int scroll;
	public int lineHeight;
	public boolean selectable = true;
	//measureText写入的行
	public int labelIndex;
	public char labels[][] = new char[0][];
	public int charOffsets[] = new int[0];
	int cells[][] = new int[0][];
	int columns;
	char separator;
	Font font;

	public Widget(int w, int columns, Font f) {
		width = w;
		this.columns = columns;
		font = f;
		lineHeight = f.getHeight();
	}

	public void setSeparator(char c) {
		separator = c;
	}

	/**
	 * Lays out text as row labelIndex, one line per separator-split piece, and returns that row.
	 * A row laid out again replaces its text; its old lines stay unused in charOffsets.
	 */
	public int measureText(String text, boolean isPing) {
		int row = labelIndex;
		if (row >= labels.length) {
			// Arrays grow only to row + 1. Rows skipped over get a null label but fresh cells.
			char newLabels[][] = new char[row + 1][];
			System.arraycopy(labels, 0, newLabels, 0, labels.length);
			labels = newLabels;
			int newCells[][] = new int[row + 1][];
			System.arraycopy(cells, 0, newCells, 0, cells.length);
			for (int i = cells.length; i <= row; i++) {
				newCells[i] = new int[columns];
			}
			cells = newCells;
		}

		int lines = 1;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == separator) {
				lines++;
			}
		}

		// The label is the 4-char header plus the text without separators. For example, "ab|c"
		// gives 4 + 4 - 1 = 7 chars.
		char label[] = new char[4 + text.length() - (lines - 1)];
		int first = charOffsets.length;
		// Old entries are copied over unchanged, so other rows' [3] indexes stay valid.
		int offsets[] = new int[first + lines + 1];
		System.arraycopy(charOffsets, 0, offsets, 0, first);
		int n = 4;
		int line = 0;
		// Offsets index into the label, so the first line starts at 4, after the header.
		offsets[first] = n;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == separator) {
				// A separator ends a line: "ab|c" yields offsets 4, 6 and 7.
				offsets[first + ++line] = n;
			} else {
				label[n++] = text.charAt(i);
			}
		}
		offsets[first + lines] = n;
		charOffsets = offsets;

		// Header values are stored as chars, so each must fit in 0 to 65535.
		label[0] = (char) lines;
		label[1] = (char) (width - padding);
		label[2] = (char) (lines * lineHeight);
		label[3] = (char) first;
		// The row's old height is taken out first, so total stays the sum of all row heights.
		if (labels[row] != null) {
			total -= labels[row][2];
		}
		total += label[2];
		labels[row] = label;
		// count only grows and is one past the highest row laid out.
		if (row >= count) {
			count = row + 1;
		}
		return row;
	}

	/**
	 * The row must exist already through measureText; cells are created there.
	 */
	public void setCell(int row, int col, int value) {
		cells[row][col] = value;
	}

	public int getCell(int row, int col) {
		return cells[row][col];
	}

	//绘制单个菜单项:各行文字自(x,y)起逐行向下,选中时加框
	protected void drawItem(int i, Graphics g, int x, int y, int w, boolean sel, boolean usePing) {
		char label[] = labels[i];
		if (sel && selectable) {
			g.setColor(0xff0000);
			// The frame spans exactly the row's height, label[2], and stays inside w.
			g.drawRect(x, y, w - 1, label[2] - 1);
		}
		g.setColor(0x000000);
		g.setFont(font);
		for (int k = 0; k < label[0]; k++) {
			int start = charOffsets[label[3] + k];
			g.drawChars(label, start, charOffsets[label[3] + k + 1] - start, x, y + k * lineHeight, Graphics.TOP | Graphics.LEFT);
		}
	}
}
