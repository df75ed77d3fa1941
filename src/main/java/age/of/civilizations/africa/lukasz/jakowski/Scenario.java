/*
 * Keeps one active flag per civilization, with the array sized from the map at construction, so
 * the Map must exist first; CFG.load creates the Map before this class.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import java.util.Arrays;

/**
 * Which civilizations take part in a game, indexed by empire ID - 1. All are active at start.
 */
class Scenario {
	
	private CFG oCFG = new CFG();  // Configuration container
	private boolean[] isActiveEmpire = new boolean[oCFG.getMap().getEmpireLength()-1];
	
	Scenario() {
		Arrays.fill(isActiveEmpire, true);
	}
	
	protected void setActiveEmpire(int i, boolean isActive) {
		isActiveEmpire[i] = isActive;
	}
	protected boolean getActiveEmpire(int i) {
		return isActiveEmpire[i];
	}
	protected int getNumOfActiveEmpires() {
		int iNum = 0;
		for(boolean isActive : isActiveEmpire) {
			if(isActive) iNum++;
		}
		return iNum;
	}
	protected String getEmpireName(String sEmpireTag) {
		for(int i=0; i<oCFG.getMap().getEmpireLength(); i++) {
			// A linear search over all empires, including empire 0; an unknown tag gives null.
			if(oCFG.getEmpire(i).getEmpireTag().equals(sEmpireTag)) return oCFG.getEmpire(i).getEmpireName();
		}
		return null;
	}
	
}
