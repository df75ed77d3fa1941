/*
 * Checks that MoveUnits and MoveUnitsSeaRoute hold province IDs as shorts, and that a sea route is
 * copied when built, then used up one step at a time until empty.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MoveUnitsTest {
	
	@Test
	public void provinceIDsAreNarrowedToShort() {
		// 70000 wraps to 70000 - 65536 = 4464, and 32768 wraps to -32768.
		MoveUnits oMoveUnits = new MoveUnits(70000, 32768, 5);
		assertEquals(4464, oMoveUnits.getFromProvinceID());
		assertEquals(-32768, oMoveUnits.getToProvinceID());
		oMoveUnits.setMoveUnits(-1, 65537, 7);
		assertEquals(-1, oMoveUnits.getFromProvinceID());
		assertEquals(1, oMoveUnits.getToProvinceID());
	}
	
	@Test
	public void seaRouteIsCopiedAndWalked() {
		List<Short> lRoute = new ArrayList<Short>(Arrays.asList((short)3, (short)7));
		MoveUnitsSeaRoute oMove = new MoveUnitsSeaRoute(70000, lRoute, 4);
		// Adding to the list after construction must leave the move's size at 2.
		lRoute.add((short)9);
		assertEquals(2, oMove.getSize());
		assertEquals(4464, oMove.getInProvinceID());
		assertEquals(7, oMove.getToProvince());
		oMove.removeRoute();
		assertEquals(3, oMove.getInProvinceID());
		assertEquals(7, oMove.getRoute());
		oMove.removeRoute();
		assertEquals(7, oMove.getInProvinceID());
		assertEquals(-1, oMove.getToProvince());
		// Removing from an empty route leaves the current province and the size unchanged.
		oMove.removeRoute();
		assertEquals(7, oMove.getInProvinceID());
		assertEquals(0, oMove.getSize());
	}
	
}
