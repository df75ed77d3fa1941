/*
 * An immutable pair of a short tag and a display name for one empire of the map.
 */
package age.of.civilizations.africa.lukasz.jakowski;

class Empire {
	
	private String sEmpireTag, sEmpireName;
	
	Empire(String sEmpireTag, String sEmpireName) {
		this.sEmpireTag = sEmpireTag;
		this.sEmpireName = sEmpireName;
	}
	
	protected String getEmpireName() {
		return sEmpireName;
	}
	protected String getEmpireTag() {
		return sEmpireTag;
	}
	
}
