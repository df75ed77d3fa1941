/*
 * Runs the new-game screen: Back, a Civilizations label showing the active and total counts, and
 * the chosen player civilization. Other screens refresh its labels through
 * updateCivilizationsButton and setPlayerEmpire when they change the scenario or the choice.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The new game menu: Back [0], Civilizations [1] and the player's civilization [2].
 */
class NewCustomGame {
	
	private CFG oCFG = new CFG();  // Configuration container
	private SliderMenu oSliderMenu;
	/**
	 * Field initialisers run in order before the constructor, so oCFG and this default exist when
	 * loadMenu reads them. The default is sorted position 1 because position 0 is empire 0.
	 */
	private int iPlayerEmpireID = oCFG.getMap().getSortedEmpires(1); // The first by name
	
	NewCustomGame() {
		loadMenu();
	}
	
	protected void loadMenu() {
		oSliderMenu = new SliderMenu(0, oCFG.getButtonHeight(), oCFG.getWidth(), oCFG.getHeight()-oCFG.getButtonHeight(), new Button[] {
				new Button(0, oCFG.getHeight()-oCFG.getButtonHeight()*2, 3, null, -1, true), // Back [0]
				new Button(0, CFG.iPadding, 3, null, -1, true), // Civilizations [1]
				new Button(0, oCFG.getButtonHeight()+CFG.iPadding*2, 3, null, -1, true) // Player's civilization [2]
		}, null, -1, false);
		updateLanguage();
	}
	
	protected void updateLanguage() {
		oSliderMenu.setTitle(oCFG.getLanguage().getNewGame());
		oSliderMenu.getButton(0).setText(oCFG.getLanguage().getBack());
		oSliderMenu.getButton(2).setText(oCFG.getEmpire(iPlayerEmpireID).getEmpireName());
		updateCivilizationsButton();
	}
	
	/**
	 * "Civilizations x/x", out of E-1 as empire 0 never takes part.
	 */
	protected void updateCivilizationsButton() {
		// With 11 of 13 empires active this reads "Civilizations 11/12".
		oSliderMenu.getButton(1).setText(oCFG.getLanguage().getCivilizations(oCFG.getScenario().getNumOfActiveEmpires())+" "+oCFG.getScenario().getNumOfActiveEmpires()+"/"+(oCFG.getMap().getEmpireLength()-1));
	}
	
	protected void setPlayerEmpire(int iEmpireID) {
		iPlayerEmpireID = iEmpireID;
		oSliderMenu.getButton(2).setText(oCFG.getEmpire(iPlayerEmpireID).getEmpireName());
	}
	
	protected void draw(Canvas c, Paint paint, int iXTranslate) {
		oSliderMenu.draw(c, paint, iXTranslate);
	}
	
	protected void actionButton(int iID) {
		if(iID==0) {
			oCFG.getMM().onBackPressed();
		} else if(iID==1) {
			// Civilizations opens the list, view 8. The player's civilization opens view 9, which
			// MenuManager builds on first use.
			oCFG.setViewID(8);
		} else if(iID==2) {
			oCFG.setViewID(9);
		}
	}
	
	protected Button getButton(int i) {
		return oSliderMenu.getButton(i);
	}
	
	protected SliderMenu getSliderMenu() {
		return oSliderMenu;
	}
	
}
