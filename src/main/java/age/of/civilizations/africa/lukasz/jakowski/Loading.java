/*
 * Shows a title-only screen while the work for a target view runs later on the UI thread, then
 * switches to that view. The target must be set with setToViewID before MenuManager switches to
 * view 10, which calls load. Only target 8 has work: it draws a random set of civilizations into
 * the scenario and syncs the list and the new-game label.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.Random;

/**
 * The loading screen. It does the work of the view set by setToViewID, then shows that view.
 */
class Loading {
	
	private CFG oCFG = new CFG();  // Configuration container
	private SliderMenu oSliderMenu;
	private int iToViewID;
	
	Loading() {
		loadMenu();
	}
	
	protected void loadMenu() {
		// With no buttons, the list never scrolls and taps never hit a button.
		oSliderMenu = new SliderMenu(0, oCFG.getButtonHeight(), oCFG.getWidth(), oCFG.getHeight()-oCFG.getButtonHeight(), new Button[0], null, -1, false);
		updateLanguage();
	}
	
	protected void updateLanguage() {
		oSliderMenu.setTitle(oCFG.getLanguage().getLoading());
	}
	
	protected void setToViewID(int iToViewID) {
		this.iToViewID = iToViewID;
	}
	
	/**
	 * Posted on the UI thread, so it runs after the loading screen shows.
	 */
	protected void load() {
		MainActivity.activity.oView.post(() -> {
			if(iToViewID==8) {
				// Random civilizations: at least two of them active
				Random oRandom = new Random();
				// nextInt(E-2) gives 0..E-3, so the target is 2..E-1. With 13 empires it is 2 to
				// 12 of the 12 civilizations.
				int iNumOfEmpires = 2+oRandom.nextInt(oCFG.getMap().getEmpireLength()-2);
				for(int i=0; i<oCFG.getMap().getEmpireLength()-1; i++) {
					oCFG.getScenario().setActiveEmpire(i, false);
				}
				while(oCFG.getScenario().getNumOfActiveEmpires() < iNumOfEmpires) {
					// A pick of an already active civilization changes nothing; the loop ends once
					// the count reaches the target.
					oCFG.getScenario().setActiveEmpire(oRandom.nextInt(oCFG.getMap().getEmpireLength()-1), true);
				}
				for(int i=3; i<oCFG.getMap().getEmpireLength()+2; i++) {
					oCFG.getMM().getNCGActiveEmpires().getButton(i).setCheckboxState(oCFG.getScenario().getActiveEmpire(oCFG.getMap().getSortedEmpires(i-2)-1));
				}
				oCFG.getMM().getNCGActiveEmpires().updateSaveCivilizationsButton();
				oCFG.getMM().getNewCustomGame().updateCivilizationsButton();
			}
			oCFG.setViewID(iToViewID);
		});
	}
	
	protected void draw(Canvas c, Paint paint, int iXTranslate) {
		oSliderMenu.draw(c, paint, iXTranslate);
	}
	
	protected SliderMenu getSliderMenu() {
		return oSliderMenu;
	}
	
}
