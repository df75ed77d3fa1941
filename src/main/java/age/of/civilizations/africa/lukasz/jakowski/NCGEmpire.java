/*
 * Lists every empire by name so the player can choose a civilization, and hands the choice to
 * NewCustomGame. Clickability is taken from the scenario when loadMenu runs. MenuManager builds
 * this screen on the first switch to view 9.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Choosing the player's civilization. Back [0], then the empire at sorted position p as button
 * p+1. Empire 0 is no civilization, so its button is never clickable; the others are while active.
 */
class NCGEmpire {
	
	private CFG oCFG = new CFG();  // Configuration container
	private SliderMenu oSliderMenu;
	
	NCGEmpire() {
		loadMenu();
	}
	
	protected void loadMenu() {
		Button[] tempButton = new Button[oCFG.getMap().getEmpireLength()+1];
		
		// Back sits at the larger of H-2h, the screen's last row, and the list's bottom,
		// E·h+(E+1)·pad. With H 800, h 66 and 13 empires that is max(668, 928) = 928, so Back lies
		// below the list.
		tempButton[0] = new Button(0, oCFG.getHeight()-oCFG.getButtonHeight()*2 > oCFG.getButtonHeight()*oCFG.getMap().getEmpireLength()+CFG.iPadding*(oCFG.getMap().getEmpireLength()+1) ? oCFG.getHeight()-oCFG.getButtonHeight()*2 : oCFG.getButtonHeight()*oCFG.getMap().getEmpireLength()+CFG.iPadding*(oCFG.getMap().getEmpireLength()+1), 3, null, -1, true); // Back [0]
		for(int i=0; i<oCFG.getMap().getEmpireLength(); i++) {
			tempButton[i+1] = new Button(0, oCFG.getButtonHeight()*i+CFG.iPadding*(i+1), 3, oCFG.getEmpire(oCFG.getMap().getSortedEmpires(i)).getEmpireName(), -1, i > 0 && oCFG.getScenario().getActiveEmpire(oCFG.getMap().getSortedEmpires(i)-1));
		}
		oSliderMenu = new SliderMenu(0, oCFG.getButtonHeight(), oCFG.getWidth(), oCFG.getHeight()-oCFG.getButtonHeight(), tempButton, null, 3, false);
		updateLanguage();
	}
	
	protected void updateLanguage() {
		oSliderMenu.setTitle(oCFG.getLanguage().getChooseCivilization());
		oSliderMenu.getButton(0).setText(oCFG.getLanguage().getBack());
	}
	
	protected void draw(Canvas c, Paint paint, int iXTranslate) {
		oSliderMenu.draw(c, paint, iXTranslate);
	}
	
	protected void actionButton(int iID) {
		if(iID==0) {
			oCFG.getMM().onBackPressed();
		} else {
			// Button iID shows sorted position iID-1. getButtonID passes only clickable buttons,
			// so iID 1, which is empire 0, never reaches here.
			oCFG.getMM().getNewCustomGame().setPlayerEmpire(oCFG.getMap().getSortedEmpires(iID-1));
			oCFG.setViewID(3);
		}
	}
	
	protected Button getButton(int i) {
		return oSliderMenu.getButton(i);
	}
	
	protected SliderMenu getSliderMenu() {
		return oSliderMenu;
	}
	
}
