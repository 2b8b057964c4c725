/*
 * Draws equipment slots in a Widget list, each with an icon box, a text box and an optional count.
 * setSlotText stores an item id in cell 0 and a second value in cell 1, and drawItem reads both
 * back to choose the icon, the label and the count. The static rect and lastRect buffers are
 * shared by every instance.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class EquipmentSlot extends Widget{

	ListPanel ownerList;
	TextPainter textPainter;
	int slotWidth;
	boolean useBasePaint;

	static int rect[] = new int[6];
	static int lastRect[] = new int[6];
	static String lList[] = new String[]{
		"武器:--", "盔甲:--", "坐骑:--", "帽子:--", "鞋子:--"
	}; 

	public EquipmentSlot(int w, ListPanel map, TextPainter painter, Font f) {

		super(w, 2, f);

		ownerList = map;

		textPainter = painter;

		//以换行符分隔多行文字
		setSeparator('\n');

		//槽高至少为30
		slotWidth = Math.max(30, lineHeight + 4);
		rect[3] = slotWidth;

		selectable = false;
	}

	//设置某一项所显示的物品名称和描述内容(多行,用换行分割)
	public void setSlotText(int mode, int menuId, boolean isPing) {

		int fontWeight;

		//空槽
		if(mode == 0){
			// With no item, the label is chosen from lList by labelIndex, so labelIndex must stay
			// within 0..4.
			fontWeight = measureText(lList[labelIndex], isPing);
		}else{
			fontWeight = measureText(AppHost.itemName(mode) + "\n" + GameState.itemDesc(mode), isPing);
		}

		// The value measureText returns is the row for both cells. Column 0 gets the item id (0
		// when empty), and column 1 gets menuId, which drawItem shows as the count.
		setCell(fontWeight, 0, mode);
		setCell(fontWeight, 1, menuId);
	}

	//计算滚动条矩形
	protected void computeLayout(Graphics g){

		if (count == 0) {
			return;
		}

		// Builds a scrollbar strip padding pixels wide at the right edge. It is moved down by
		// scroll * height / total; for example, scroll 20, height 80 and total 160 give 10 pixels.
		rect[0] = left + width - padding;
		rect[1] = top;
		rect[2] = padding;
		rect[3] = height;
		rect[4] = 0;
		rect[5] = height - 8;

		//按滚动位置下移
		rect[1] += ((scroll * rect[3]) / total);
	}

	//绘制单个装备槽
	//=====================
	//i	第几个菜单项
	//g	图形上下文
	//x,y	菜单项绘制位置
	//=====================
	protected void drawItem(int i, Graphics g, int x, int y, int w, boolean sel, boolean usePing){

		if(useBasePaint){
			super.drawItem(i, g, x, y, w, sel, usePing);
			return;
		}

		//物品id
		int index = getCell(i, 0);

		// ---- 背景 begin ----

		rect[0] = x;
		rect[1] = y;
		rect[2] = labels[i][1];
		rect[3] = slotWidth - 2;
		rect[4] = 0;
		rect[5] = 0;

		if(sel){
			g.setColor(0xff0000);
			//内框
			g.drawRect(rect[0] + 1, rect[1] + 2, rect[2] - 1, 22 + 1);
			//外边框
			g.drawRect(rect[0], rect[1] + 1, rect[2] + 1, (22 + 1) + 3 - 1);
		}else{
			//内框
			g.setColor(0xf8dc88);
			g.drawRect(rect[0] + 1, rect[1] + 2, rect[2] - 1, 22 + 1);
			//分割线
			g.drawLine(rect[0] + 4 + 22, rect[1] + 3, rect[0] + 4 + 22, rect[1] + 3 + 22);
		}
		// Saves the frame geometry, because the icon step overwrites rect[2]. The text and the
		// count are placed from lastRect.
		System.arraycopy(rect, 0, lastRect, 0, 6);

		//物品图标小方框(外边线)
		g.setColor(0x5c2c00);
		g.drawRect(rect[0] + 4, rect[1] + 4, 19, 19);
		//文本小方框(外边线)
		g.drawRect(rect[0] + 4 + 25, rect[1] + 4, rect[2] - 25 - 6, 19);

		//物品图标小方框(颜色)
		g.setColor(0xb96d2f);
		g.fillRect(rect[0] + 5, rect[1] + 5, 18, 18);
		//文本小方框(颜色)
		g.fillRect(rect[0] + 5 + 25, rect[1] + 5, rect[2] - 26 - 6, 18);

		// ---- 背景 end ----

		// ---- 小图标 begin ----

		if(GameData.eventTable[index + 8] >= 0){
			//小图标宽度取与高度一致
			rect[2] = rect[3];
			// Entry index + 8 of eventTable holds the icon number. A negative entry skips drawing
			// and leaves the empty box.
			GameState.iconPainter.drawIcon(g, GameData.eventTable[index + 8], rect, 3, null);
		}

		// ---- 小图标 end ----

		// ---- 文本 begin ----

		char labelInfo[] = labels[i];
		char optionId = labelInfo[3];

		//绘图文本坐标位置+距离横向边线间距
		int textX = lastRect[0] + 32;

		g.setColor(0x000000);
		// charOffsets[optionId] up to charOffsets[optionId + 1] marks out the label's characters
		// within labels[i].
		g.drawChars(labelInfo, charOffsets[optionId], charOffsets[optionId + 1] - charOffsets[optionId], textX, lastRect[1] + lastRect[3] - 5, Graphics.BOTTOM | Graphics.LEFT);

		// ---- 文本 end ----

		// ---- 右下角数字 begin ----

		//物品id非0,且物品数量>0
		if(index != 0){
			int goodsIdx = getCell(i, 1);
			if(goodsIdx > 0){
				String counter = "x" + goodsIdx;
				textPainter.draw(counter, g, lastRect[0] + lastRect[2] - 10, lastRect[1] + 10 + textPainter.lineHeight(), Graphics.TOP | Graphics.RIGHT);
			}
		}

		// ---- 右下角数字 end ----
	}

}
