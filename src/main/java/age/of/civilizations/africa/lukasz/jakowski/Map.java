/*
 * Reads the empire list at construction and keeps, beside it, an order of empire IDs by name for
 * the menus to list. An empire's ID is its line position in the file.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The empires of the map, read from map/empires.txt: one a line, tag and name. Empire 0 is neutral.
 */
class Map {
	
	private List<Empire> lEmpires = new ArrayList<Empire>();
	private List<Integer> lSortedEmpires = new ArrayList<Integer>();
	
	Map() {
		try(BufferedReader oReader = new BufferedReader(new InputStreamReader(Map.class.getResourceAsStream("/map/empires.txt"), "UTF-8"))) {
			for(String sLine = oReader.readLine(); sLine != null; sLine = oReader.readLine()) {
				// The line is split at the first space, with the tag before it and the rest as the
				// name. A line with no space makes substring throw.
				lEmpires.add(new Empire(sLine.substring(0, sLine.indexOf(' ')), sLine.substring(sLine.indexOf(' ')+1)));
				lSortedEmpires.add(lSortedEmpires.size());
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
		// Empire 0 keeps sorted position 0, the others are sorted by name
		lSortedEmpires.subList(1, lSortedEmpires.size()).sort((a, b) -> lEmpires.get(a).getEmpireName().compareTo(lEmpires.get(b).getEmpireName()));
	}
	
	protected Empire getEmpire(int i) {
		return lEmpires.get(i);
	}
	protected int getEmpireLength() {
		return lEmpires.size();
	}
	/**
	 * Empire ID at sorted position iPos.
	 */
	protected int getSortedEmpires(int iPos) {
		return lSortedEmpires.get(iPos);
	}
	/**
	 * Sorted position of empire iEmpireID.
	 */
	protected int getSortedEmpirePos(int iEmpireID) {
		return lSortedEmpires.indexOf(iEmpireID);
	}
	
}
