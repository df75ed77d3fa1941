/*
 * Builds a checklist menu for choosing which empires are active in a new custom game. For E =
 * getEmpireLength, buttons 3 to E+1 are one checkbox per empire from 1 to E-1, and empire 0 is
 * never listed. sortButtons rewrites those captions in sorted order, so button i stands for sorted
 * empire i-2, and toggles reach the scenario through getSortedEmpires(i-2)-1. Each change updates
 * the scenario flags and the checkbox, refreshes the Save caption, and pushes the new count to the
 * new-game screen.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Canvas;
import android.graphics.Paint;

class NCGActiveEmpires{
	
	private CFG oCFG = new CFG();  // Configuration container
	private SliderMenu oSliderMenu;
	
	NCGActiveEmpires() {
		loadMenu();
	}
	
	protected void loadMenu() {
		// The array holds E-1 checkboxes plus four control buttons. For example, with E=5: buttons
		// 3 to 6 are checkboxes, Back is 7 and Deselect All is 8.
		Button[] tempButton = new Button[oCFG.getMap().getEmpireLength()+4];
		
		tempButton[0] = new Button(0, CFG.iPadding, 3, null, -1, true); // Save [0]
	    tempButton[1] = new Button(0, oCFG.getButtonHeight()+CFG.iPadding*2, 3, null, -1, true); // Select All [1]
	    tempButton[2] = new Button(0, oCFG.getButtonHeight()*3+CFG.iPadding*4, 3, null, -1, true); // Random civilizations [2]
	    // Back goes at the larger of height-2*buttonHeight and the space under the last checkbox,
	    // so on short screens it is reached by scrolling.
	    tempButton[oCFG.getMap().getEmpireLength()+2] = new Button(0, oCFG.getHeight()-oCFG.getButtonHeight()*2 > oCFG.getButtonHeight()*(oCFG.getMap().getEmpireLength()+3)+CFG.iPadding*(oCFG.getMap().getEmpireLength()+4) ? oCFG.getHeight()-oCFG.getButtonHeight()*2 : oCFG.getButtonHeight()*(oCFG.getMap().getEmpireLength()+3)+CFG.iPadding*(oCFG.getMap().getEmpireLength()+4), 3, null, -1, true); // Back [x]
	    // Array order and screen order differ. On screen, rows run Save (0), Select All (1),
	    // Deselect All (2), Random (3), then the checkboxes from row 4.
	    tempButton[oCFG.getMap().getEmpireLength()+3] = new Button(0, oCFG.getButtonHeight()*2+CFG.iPadding*3, 3, null, -1, true); // Deselect All [y]
        for(int i=3; i<oCFG.getMap().getEmpireLength()+2; i++) {
             // Row i+1 places the first checkbox (i=3) at 4*buttonHeight + 5*padding, directly
             // under the Random row.
             tempButton[i] = new Button(0, oCFG.getButtonHeight()*(i+1)+CFG.iPadding*(i+2), 14, oCFG.getEmpire(i-2).getEmpireName(), 50, true, true);
        }
        oSliderMenu = new SliderMenu(0, oCFG.getButtonHeight(), oCFG.getWidth(), oCFG.getHeight()-oCFG.getButtonHeight(), tempButton, null, 3, false); 
		updateLanguage();
	}
	
	protected void updateLanguage() {
		updateSaveCivilizationsButton();
		oSliderMenu.getButton(1).setText(oCFG.getLanguage().getSelectAll());
		oSliderMenu.getButton(2).setText(oCFG.getLanguage().getRandomCivilizations());
		oSliderMenu.getButton(oCFG.getMap().getEmpireLength()+2).setText(oCFG.getLanguage().getBack());
		oSliderMenu.getButton(oCFG.getMap().getEmpireLength()+3).setText(oCFG.getLanguage().getDeselectAll());
		// sortButtons runs after this loop and rewrites captions 3 onward, so the final captions
		// come from it.
		for(int i=3; i<oCFG.getMap().getEmpireLength()+2 && i<oSliderMenu.getButtonLength(); i++) {
			oSliderMenu.getButton(i).setText(oCFG.getScenario().getEmpireName(oCFG.getEmpire(i-2).getEmpireTag()));
		}
		sortButtons();
	}

    private void sortButtons() {
        // Sorted empire i is written to button i+2. The second bound keeps the index inside the
        // button array.
        for(int i=1; i<oCFG.getMap().getEmpireLength() && i+2<oSliderMenu.getButtonLength(); i++) {
            oSliderMenu.getButton(i+2).setText(oCFG.getEmpire(oCFG.getMap().getSortedEmpires(i)).getEmpireName());
        }
    }
	
	protected void draw(Canvas c, Paint paint, int iXTranslate) {
		oSliderMenu.draw(c, paint, iXTranslate);
	}
	
	protected void actionButton(int iID) {
		if(iID==0) {
			saveEmpires();
			oCFG.setViewID(3);
		} else if(iID==1) {
			// Every flag is set, so the unsorted index i-3 reaches the same set of empires as the
			// sorted mapping would.
			for(int i=3; i<oCFG.getMap().getEmpireLength()+2; i++) {
				oCFG.getScenario().setActiveEmpire(i-3, true);
				getButton(i).setCheckboxState(true);
			}
			updateSaveCivilizationsButton();
		} else if(iID==2) {
			oCFG.getMM().getLoading().setToViewID(8);
			oCFG.setViewID(10);
		} else if(iID==getButtonLength()-2) {
			saveEmpires();
			oCFG.getMM().onBackPressed();
		} else if(iID==getButtonLength()-1) {
			// Keep the first two sorted civilizations active, deactivate the rest
			for(int i=3; i<5 && i<oSliderMenu.getButtonLength(); i++) {
				// The sorted position i-2 is mapped to a scenario index. For example, button 3
				// uses getSortedEmpires(1)-1.
				oCFG.getScenario().setActiveEmpire(oCFG.getMap().getSortedEmpires(i-2)-1, true);
				getButton(i).setCheckboxState(oCFG.getScenario().getActiveEmpire(oCFG.getMap().getSortedEmpires(i-2)-1));
			}
			for(int i=5; i<oCFG.getMap().getEmpireLength()+2 && i<oSliderMenu.getButtonLength(); i++) {
				oCFG.getScenario().setActiveEmpire(oCFG.getMap().getSortedEmpires(i-2)-1, false);
				getButton(i).setCheckboxState(oCFG.getScenario().getActiveEmpire(oCFG.getMap().getSortedEmpires(i-2)-1));
			}
			updateSaveCivilizationsButton();
			oCFG.getMM().getNewCustomGame().updateCivilizationsButton();
		} else if(!(oCFG.getScenario().getNumOfActiveEmpires()<=2 && getButton(iID).getCheckboxState())) {
			// Flips the scenario flag; the conditional expression is just a negation.
			oCFG.getScenario().setActiveEmpire(oCFG.getMap().getSortedEmpires(iID-2)-1, oCFG.getScenario().getActiveEmpire(oCFG.getMap().getSortedEmpires(iID-2)-1)?false:true);
			getButton(iID).setCheckboxState(oCFG.getScenario().getActiveEmpire(oCFG.getMap().getSortedEmpires(iID-2)-1));
			updateSaveCivilizationsButton();
			oCFG.getMM().getNewCustomGame().updateCivilizationsButton();
		} 
	}
	
	protected void saveEmpires() {
		// Update empires from new custom game
		if(oCFG.getMM().getNCGEmpire()!=null) {
			// Scenario index i-1 belongs to empire i, whose button in the empire menu sits at its
			// sorted position plus one.
			for(int i=1; i<oCFG.getMap().getEmpireLength(); i++)
				oCFG.getMM().getNCGEmpire().getButton(oCFG.getMap().getSortedEmpirePos(i)+1).setClickable(oCFG.getScenario().getActiveEmpire(i-1));
		}
		// Update civilizations button "Civilizations x/x"
		oCFG.getMM().getNewCustomGame().updateCivilizationsButton();
	}
	
	protected void updateSaveCivilizationsButton() {
		// For example, with E=5 and 3 active, this reads as Save [3/4 ...], followed by the
		// language's word for civilizations. The total is E-1 because empire 0 is not listed.
		oSliderMenu.getButton(0).setText(oCFG.getLanguage().getSave()+" ["+oCFG.getScenario().getNumOfActiveEmpires()+"/"+(oCFG.getMap().getEmpireLength()-1)+" "+oCFG.getLanguage().getCivilizations(oCFG.getScenario().getNumOfActiveEmpires())+"]");
		oSliderMenu.setTitle(oCFG.getLanguage().getAvailableCivilizations()+" ["+oCFG.getScenario().getNumOfActiveEmpires()+"/"+(oCFG.getMap().getEmpireLength()-1)+"]");
	}
	
	/**
	 * There is no bounds check here; valid indices are 0 to E+3.
	 */
	protected Button getButton(int i) {
		return oSliderMenu.getButton(i);
	}
	
	protected int getButtonLength() {
		return oSliderMenu.getButtonLength();
	}
	
	protected SliderMenu getSliderMenu() {
		return oSliderMenu;
	}

}
