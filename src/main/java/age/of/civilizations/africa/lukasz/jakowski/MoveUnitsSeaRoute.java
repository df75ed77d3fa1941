/*
 * Tracks units travelling along a sea route, keeping the province they are currently in, the
 * provinces still ahead as a queue, and the unit count. removeRoute advances one step by making
 * the head of the queue the current province, and getToProvince reads the final destination.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import java.util.ArrayList;
import java.util.List;

class MoveUnitsSeaRoute {
	
	private List<Short> lRoute = new ArrayList<Short>();
	private short inProvinceID;
	private int iNumOfUnits;
	
	/**
	 * The route is copied element by element, so later changes to the caller's list do not affect
	 * this object.
	 */
	protected MoveUnitsSeaRoute(int inProvinceID, List<Short> nRoute, int iNumOfUnits) {
		this.inProvinceID = (short)inProvinceID;
		lRoute = new ArrayList<Short>();
		for(int i = 0 ; i < nRoute.size() ; i++) {
			lRoute.add(nRoute.get(i));
		}
		this.iNumOfUnits = iNumOfUnits;
	}

	protected int getInProvinceID() {
		return inProvinceID;
	}
	/**
	 * Returns the next province. It throws IndexOutOfBoundsException once the route is empty,
	 * unlike getToProvince.
	 */
	protected int getRoute() {
		return lRoute.get(0);
	}
	protected int getRoute(int i) {
		return lRoute.get(i);
	}
	protected int getSize() {
		return lRoute.size();
	}
	
	/*
	 * Removes current route and set inProvinceID to be that one we removed.
	 * LIST CAN BE CLEAR
	 */
	protected void removeRoute() {
		// For example, with current province 2 and route [5, 8], this leaves current province 5
		// and route [8]. On an empty route, get(0) throws, the current province stays unchanged
		// and the list is cleared.
		try {
			inProvinceID = lRoute.get(0);
			lRoute.remove(0);
		} catch (IndexOutOfBoundsException ex) {
			lRoute.clear();
		}
	}
	
	protected int getNumOfUnits() {
		return iNumOfUnits;
	}
	protected void setNumOfUnits(int iNumOfUnits) {
		this.iNumOfUnits = iNumOfUnits;
	}
	protected int getToProvince() {
		try {
			return lRoute.get(lRoute.size()-1);
		} catch (IndexOutOfBoundsException ex) {
			// Returns -1 when no provinces remain in the route.
			return -1;
		}
	}
	
}
