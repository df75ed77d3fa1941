/*
 * Holds the screen size and the single set of game objects in static fields, so every CFG instance
 * reads the same state. load must run first; before it, the getters return null or 0.
 */
package age.of.civilizations.africa.lukasz.jakowski;

/**
 * Configuration container. Its state is static, so every class can hold its own CFG.
 */
class CFG {
	
	static int iPadding = 5;
	private static int iWidth, iHeight;
	private static Map oMap;
	private static Scenario oScenario;
	private static Language oLanguage;
	private static ImageManager oIM;
	private static MenuManager oMM;
	
	/**
	 * Takes the screen size, then loads the map, scenario, language and images and creates the menus.
	 */
	protected void load(int iWidth, int iHeight) {
		CFG.iWidth = iWidth;
		CFG.iHeight = iHeight;
		oMap = new Map();
		oScenario = new Scenario();
		oLanguage = new Language();
		oIM = new ImageManager();
		// The menus are created last because their constructors read the size, map, scenario and
		// language through CFG. getMM returns null until this line finishes.
		oMM = new MenuManager();
	}
	
	protected int getWidth() {
		return iWidth;
	}
	protected int getHeight() {
		return iHeight;
	}
	protected int getButtonHeight() {
		// This is integer division: an 800-pixel screen gives rows of 66 pixels.
		return iHeight/12;
	}
	protected Map getMap() {
		return oMap;
	}
	protected Empire getEmpire(int i) {
		return oMap.getEmpire(i);
	}
	protected Scenario getScenario() {
		return oScenario;
	}
	protected Language getLanguage() {
		return oLanguage;
	}
	protected ImageManager getIM() {
		return oIM;
	}
	protected MenuManager getMM() {
		return oMM;
	}
	protected void setViewID(int iViewID) {
		oMM.setViewID(iViewID);
	}
	
}
