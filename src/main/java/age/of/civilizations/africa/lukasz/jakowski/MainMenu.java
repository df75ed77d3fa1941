/*
 * Builds the start screen as a two-row sliding menu below an untitled strip and maps taps to view
 * changes: New game opens view 3 and More games opens view 1.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The start screen: New game [0] and More games [1].
 */
class MainMenu {
	
	private CFG oCFG = new CFG();  // Configuration container
	private SliderMenu oSliderMenu;
	
	MainMenu() {
		loadMenu();
	}
	
	protected void loadMenu() {
		// Rows are stacked from the top of the area with padding between them. Their label texts
		// stay null until updateLanguage fills them.
		oSliderMenu = new SliderMenu(0, oCFG.getButtonHeight(), oCFG.getWidth(), oCFG.getHeight()-oCFG.getButtonHeight(), new Button[] {
				new Button(0, CFG.iPadding, 3, null, -1, true), // New game [0]
				new Button(0, oCFG.getButtonHeight()+CFG.iPadding*2, 3, null, -1, true) // More games [1]
		}, null, -1, false);
		updateLanguage();
	}
	
	protected void updateLanguage() {
		oSliderMenu.getButton(0).setText(oCFG.getLanguage().getNewGame());
		oSliderMenu.getButton(1).setText(oCFG.getLanguage().getMoreGames());
	}
	
	protected void draw(Canvas c, Paint paint, int iXTranslate) {
		oSliderMenu.draw(c, paint, iXTranslate);
	}
	
	protected void actionButton(int iID) {
		if(iID==0) {
			oCFG.setViewID(3);
		} else if(iID==1) {
			oCFG.setViewID(1);
		}
	}
	
	protected SliderMenu getSliderMenu() {
		return oSliderMenu;
	}
	
}
