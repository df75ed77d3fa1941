/*
 * Holds one move order: a source province, a target province and a unit count, all of which can be
 * replaced after construction.
 */
package age.of.civilizations.africa.lukasz.jakowski;

class MoveUnits {
	
	/**
	 * Province ids are stored as short, so larger ints wrap; for example, 40000 is stored as
	 * -25536.
	 */
	private short fromProvinceID, toProvinceID ;
	private int iNumOfUnits;
	
	/**
	 * All fields start at zero until setMoveUnits fills them.
	 */
	protected MoveUnits() { 
		fromProvinceID = 0;
		toProvinceID = 0;
		iNumOfUnits = 0;
	}
	protected MoveUnits(int fromProvinceID, int toProvinceID, int iNumOfUnits) {
		this.fromProvinceID = (short)fromProvinceID;
		this.toProvinceID = (short)toProvinceID;
		this.iNumOfUnits = iNumOfUnits;
	}
	protected void setMoveUnits(int fromProvinceID, int toProvinceID, int iNumOfUnits) {
		this.fromProvinceID = (short)fromProvinceID;
		this.toProvinceID = (short)toProvinceID;
		this.iNumOfUnits = iNumOfUnits;
	}
	protected int getFromProvinceID() {
		return fromProvinceID;
	}
	protected int getToProvinceID() {
		return toProvinceID;
	}
	protected int getNumOfUnits() {
		return iNumOfUnits;
	}
	protected void setNumOfUnits(int iNumOfUnits) {
		this.iNumOfUnits = iNumOfUnits;
	}
	
}
