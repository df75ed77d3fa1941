/*
 * Draws one menu row on a Canvas: a full-width rectangle, an optional checkbox square and a label,
 * with colours set by clickability and checkbox state. Positions start relative to the owning
 * menu's area. setMenu shifts the row into screen coordinates and sets its width, and draw then
 * offsets it by the menu's scroll. Row height comes from the shared configuration, so every row is
 * one twelfth of the screen height.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A row of a SliderMenu. iTextPos -1 centres the text, otherwise the text starts iTextPos pixels
 * from the left, leaving room for an icon or the checkbox.
 */
class Button {
	
	private CFG oCFG = new CFG();  // Configuration container
	private int iPosX, iPosY, iWidth;
	private String sText;
	private int iTextPos;
	private boolean isClickable, isCheckbox, checkboxState;
	
	Button(int iPosX, int iPosY, int iType, String sText, int iTextPos, boolean isClickable) {
		this.iPosX = iPosX;
		this.iPosY = iPosY;
		this.sText = sText;
		this.iTextPos = iTextPos;
		this.isClickable = isClickable;
	}
	Button(int iPosX, int iPosY, int iType, String sText, int iTextPos, boolean isClickable, boolean checkboxState) {
		this(iPosX, iPosY, iType, sText, iTextPos, isClickable);
		this.isCheckbox = true;
		this.checkboxState = checkboxState;
	}
	
	/**
	 * Called by the SliderMenu: moves the button into its area and gives it the menu's width.
	 */
	protected void setMenu(int iMenuYPos, int iWidth) {
		// This adds rather than sets, so it must run once per button; a second call would shift
		// the row down again.
		this.iPosY += iMenuYPos;
		this.iWidth = iWidth;
	}
	
	protected void draw(Canvas c, Paint paint, int iXTranslate, int iYTranslate) {
		int iX = iPosX+iXTranslate, iY = iPosY+iYTranslate;
		// Clickable buttons are blue, the others grey
		paint.setColor(isClickable ? 0xFF284682 : 0xFF464646);
		c.drawRect(iX, iY, iX+iWidth, iY+getButtonHeight(), paint);
		if(isCheckbox) {
			// A checked box is green, an unchecked one white
			paint.setColor(checkboxState ? 0xFF3CC83C : 0xFFFFFFFF);
			// The square is half a row high and wide and centred at iTextPos/2 from the row's left
			// edge. With a row height of 100 and iTextPos 200 it spans x+75 to x+125 and y+25 to
			// y+75.
			c.drawRect(iX+(iTextPos-getButtonHeight()/2)/2, iY+getButtonHeight()/4, iX+(iTextPos+getButtonHeight()/2)/2, iY+getButtonHeight()*3/4, paint);
		}
		paint.setColor(isClickable ? 0xFFFFFFFF : 0xFFAAAAAA);
		paint.setTextSize(getButtonHeight()*2/5);
		// The baseline lies at (h + 2/3 of the text size)/2, which roughly centres the letters.
		// With h 100 the size is 40 and the baseline falls near y+63.
		c.drawText(sText, iTextPos < 0 ? iX+(iWidth-paint.measureText(sText))/2 : getXTextPos()+iXTranslate, iY+(getButtonHeight()+paint.getTextSize()*2/3)/2, paint);
	}
	
	protected String getText() {
		return sText;
	}
	protected void setText(String sText) {
		this.sText = sText;
	}
	protected boolean getCheckboxState() {
		return checkboxState;
	}
	protected void setCheckboxState(boolean checkboxState) {
		this.checkboxState = checkboxState;
	}
	protected boolean getClickable() {
		return isClickable;
	}
	protected void setClickable(boolean isClickable) {
		this.isClickable = isClickable;
	}
	protected int getXTextPos() {
		return iPosX+iTextPos;
	}
	protected int getYPos() {
		return iPosY;
	}
	protected int getButtonHeight() {
		return oCFG.getButtonHeight();
	}
	
}
