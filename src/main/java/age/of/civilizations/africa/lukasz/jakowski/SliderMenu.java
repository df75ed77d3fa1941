/*
 * Draws a clipped, scrollable column of buttons in a rectangle, with a title strip above it from y
 * 0, and maps screen points to button indices. The scroll offset iYMenuPos is subtracted from each
 * button's y when drawing and added to the touch y when hit-testing, so both work in the list's
 * coordinates.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A vertical list of buttons in its area, scrolled by dragging, under a title strip.
 */
class SliderMenu {
	
	private CFG oCFG = new CFG();  // Configuration container
	private int iPosX, iPosY, iWidth, iHeight;
	private Button[] oButtons;
	private String sTitle;
	private int iYMenuPos, iMaxYMenuPos;
	
	/**
	 * Button y values are relative to the area; they are moved into it here.
	 */
	SliderMenu(int iPosX, int iPosY, int iWidth, int iHeight, Button[] oButtons, String sTitle, int iType, boolean isType) {
		this.iPosX = iPosX;
		this.iPosY = iPosY;
		this.iWidth = iWidth;
		this.iHeight = iHeight;
		this.oButtons = oButtons;
		this.sTitle = sTitle;
		for(Button oButton : oButtons) {
			oButton.setMenu(iPosY, iWidth);
			// The list may scroll until its lowest button and the padding below it show
			iMaxYMenuPos = Math.max(iMaxYMenuPos, oButton.getYPos()+oButton.getButtonHeight()+CFG.iPadding-iPosY-iHeight);
		}
	}
	
	protected void draw(Canvas c, Paint paint, int iXTranslate) {
		c.save();
		c.clipRect(iPosX+iXTranslate, iPosY, iPosX+iWidth+iXTranslate, iPosY+iHeight);
		for(Button oButton : oButtons) {
			oButton.draw(c, paint, iXTranslate, -iYMenuPos);
		}
		c.restore();
		paint.setARGB(255, 20, 20, 20);
		c.drawRect(iPosX+iXTranslate, 0, iPosX+iWidth+iXTranslate, iPosY, paint);
		if(sTitle != null) {
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(oCFG.getButtonHeight()*2/5);
			c.drawText(sTitle, iPosX+iXTranslate+(iWidth-paint.measureText(sTitle))/2, (iPosY+paint.getTextSize()*2/3)/2, paint);
		}
	}
	
	/**
	 * ID of the clickable button at screen point (iX, iY), or -1.
	 */
	protected int getButtonID(int iX, int iY) {
		if(iX < iPosX || iX >= iPosX+iWidth || iY < iPosY || iY >= iPosY+iHeight) return -1;
		for(int i=0; i<oButtons.length; i++) {
			// Rows span the whole width, so only y is checked; the first matching clickable row
			// wins.
			if(oButtons[i].getClickable() && iY+iYMenuPos >= oButtons[i].getYPos() && iY+iYMenuPos < oButtons[i].getYPos()+oButtons[i].getButtonHeight()) return i;
		}
		return -1;
	}
	
	/**
	 * A drag of iDY pixels down moves the list down, within 0 and its overhang.
	 */
	protected void scroll(int iDY) {
		// With offset 0 and an overhang of 400, a drag of -300 gives 300, and a further -300 stops
		// at 400.
		iYMenuPos = Math.max(0, Math.min(iMaxYMenuPos, iYMenuPos-iDY));
	}
	
	protected Button getButton(int i) {
		return oButtons[i];
	}
	protected int getButtonLength() {
		return oButtons.length;
	}
	protected void setTitle(String sTitle) {
		this.sTitle = sTitle;
	}
	protected int getYMenuPos() {
		return iYMenuPos;
	}
	
}
