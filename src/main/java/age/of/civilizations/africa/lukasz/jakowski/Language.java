/*
 * Reads all labels once from a UTF-8 properties file on the classpath and returns them by key. A
 * missing key makes getProperty return null, which callers show or concatenate as is.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Labels read from the English language file, languages/en.txt (key=value).
 */
class Language {
	
	private Properties oProperties = new Properties();
	
	Language() {
		try {
			oProperties.load(new InputStreamReader(Language.class.getResourceAsStream("/languages/en.txt"), "UTF-8"));
		} catch (IOException ex) {
			// A read failure becomes an unchecked exception, so CFG.load, and with it onCreate,
			// fails instead of running without labels.
			throw new RuntimeException(ex);
		}
	}
	
	protected String getBack() {
		return oProperties.getProperty("Back");
	}
	protected String getSave() {
		return oProperties.getProperty("Save");
	}
	protected String getSelectAll() {
		return oProperties.getProperty("SelectAll");
	}
	protected String getDeselectAll() {
		return oProperties.getProperty("DeselectAll");
	}
	protected String getRandomCivilizations() {
		return oProperties.getProperty("RandomCivilizations");
	}
	protected String getAvailableCivilizations() {
		return oProperties.getProperty("AvailableCivilizations");
	}
	protected String getCivilizations(int iNum) {
		// Only exactly 1 picks the singular; 0 and every count above 1 use the plural key.
		return oProperties.getProperty(iNum == 1 ? "Civilization" : "Civilizations");
	}
	protected String getNewGame() {
		return oProperties.getProperty("NewGame");
	}
	protected String getMoreGames() {
		return oProperties.getProperty("MoreGames");
	}
	protected String getChooseCivilization() {
		return oProperties.getProperty("ChooseCivilization");
	}
	protected String getLoading() {
		return oProperties.getProperty("Loading");
	}
	
}
