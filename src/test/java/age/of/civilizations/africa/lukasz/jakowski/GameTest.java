/*
 * Robolectric tests that start the real activity, play taps and drags through its view, and check
 * the current view ID, button labels and the scenario's flags. The test's own CFG reads the static
 * state the activity loaded. The map has 13 empires; 12 civilizations are listed by name on list
 * buttons 3 to 14, with Save at 0, Select All at 1, Back at 15 and Deselect All at 16.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	
	private MainActivity activity;
	private CFG oCFG = new CFG();
	
	@Before
	public void start() {
		// Each test gets a new activity, and onCreate reloads every static object, so tests do not
		// share a scenario.
		activity = Launch.start();
	}
	
	/** Taps button i of the current menu where it shows. */
	private void press(int i) {
		SliderMenu menu = oCFG.getMM().getSliderMenu();
		// Aims at the middle of the row as it is drawn now: its list y plus half a row, less the
		// scroll offset.
		Launch.touch(activity, oCFG.getWidth()/2, menu.getButton(i).getYPos()+oCFG.getButtonHeight()/2-menu.getYMenuPos());
	}
	
	private NCGActiveEmpires openCivilizations() {
		press(0);
		press(1);
		assertEquals(8, oCFG.getMM().getViewID());
		return oCFG.getMM().getNCGActiveEmpires();
	}
	
	/** The Save label and the checkboxes follow the scenario, with iNum of 12 active. */
	private void assertCivilizations(int iNum) {
		NCGActiveEmpires list = oCFG.getMM().getNCGActiveEmpires();
		assertEquals(iNum, oCFG.getScenario().getNumOfActiveEmpires());
		assertEquals("Save ["+iNum+"/12 Civilizations]", list.getButton(0).getText());
		for(int i=3; i<15; i++) {
			// Checkbox i shows sorted position i-2, whose scenario index is its empire ID minus 1.
			assertEquals(oCFG.getScenario().getActiveEmpire(oCFG.getMap().getSortedEmpires(i-2)-1), list.getButton(i).getCheckboxState());
		}
	}
	
	@Test
	public void mainMenuLeadsToBothScreensAndBackFinishes() {
		assertEquals(0, oCFG.getMM().getViewID());
		press(0);
		assertEquals(3, oCFG.getMM().getViewID());
		// Button 0 of the new-game screen is Back, which goes through onBackPressed to view 0.
		press(0);
		assertEquals(0, oCFG.getMM().getViewID());
		press(1);
		assertEquals(1, oCFG.getMM().getViewID());
		activity.onBackPressed();
		assertEquals(0, oCFG.getMM().getViewID());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void moreGamesShowsIconsAndOpensStoreThenWebLinks() {
		press(1);
		SliderMenu menu = oCFG.getMM().getSliderMenu();
		Set<String> titles = new HashSet<String>();
		for(int i=1; i<11; i++) titles.add(menu.getButton(i).getText());
		assertEquals(10, titles.size());
		assertEquals("Back", menu.getButton(0).getText());
		// The first title's icon, a yellow disc, is centred left of its text
		assertEquals(0xFFE6BE28, Launch.screen(activity).getPixel(menu.getButton(1).getXTextPos()/2, menu.getButton(1).getYPos()+oCFG.getButtonHeight()/2));
		
		// The first press of button 2 starts a market intent, and getNextStartedActivity pops it.
		press(2);
		Uri market = shadowOf(activity).getNextStartedActivity().getData();
		assertEquals("market", market.getScheme());
		// With no store app, only a browser takes the link
		ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
		// checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
		// that nothing resolves, so the second press gets the http intent for the same id.
		shadowOf(activity.getApplication()).checkActivities(true);
		press(2);
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http", web.getData().getScheme());
		assertEquals(market.getQueryParameter("id"), web.getData().getQueryParameter("id"));
		
		// A drag scrolls the list, but press subtracts the offset, so Back is still hit.
		Launch.touch(activity, 160, 400, 160, 100);
		press(0);
		assertEquals(0, oCFG.getMM().getViewID());
	}
	
	@Test
	public void civilizationsListShowsSortedCheckedNames() {
		NCGActiveEmpires list = openCivilizations();
		assertEquals("Aksum", list.getButton(3).getText());
		assertEquals("Zulu", list.getButton(14).getText());
		assertCivilizations(12);
	}
	
	@Test
	public void tapTogglesButKeepsTheLastTwo() {
		openCivilizations();
		press(3);
		// Aksum is sorted position 1, empire ID 4 and scenario index 3.
		assertFalse(oCFG.getScenario().getActiveEmpire(4-1)); // Aksum
		assertCivilizations(11);
		assertEquals("Civilizations 11/12", oCFG.getMM().getNewCustomGame().getButton(1).getText());
		press(3);
		assertCivilizations(12);
		// Deselect All leaves the first two by name active, and a tap on one of them then changes
		// nothing.
		press(16); // Deselect All
		press(3);
		assertCivilizations(2);
		// Activating a third civilization lets Aksum be turned off, which leaves two again.
		press(5);
		press(3);
		assertFalse(oCFG.getScenario().getActiveEmpire(4-1));
		assertCivilizations(2);
	}
	
	@Test
	public void selectAllAndDeselectAll() {
		openCivilizations();
		press(16);
		assertTrue(oCFG.getScenario().getActiveEmpire(4-1)); // Aksum
		assertTrue(oCFG.getScenario().getActiveEmpire(8-1)); // Benin
		assertCivilizations(2);
		press(1);
		assertCivilizations(12);
	}
	
	@Test
	public void randomCivilizationsGoThroughLoading() {
		openCivilizations();
		SliderMenu menu = oCFG.getMM().getSliderMenu();
		// dispatch does not idle the looper, so the posted random draw has not run yet and view 10
		// can be seen before idle runs it and returns to view 8.
		Launch.dispatch(activity, 160, menu.getButton(2).getYPos()+5);
		assertEquals(10, oCFG.getMM().getViewID());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(8, oCFG.getMM().getViewID());
		assertTrue(oCFG.getScenario().getNumOfActiveEmpires() >= 2);
		assertCivilizations(oCFG.getScenario().getNumOfActiveEmpires());
		assertEquals("Civilizations "+oCFG.getScenario().getNumOfActiveEmpires()+"/12", oCFG.getMM().getNewCustomGame().getButton(1).getText());
	}
	
	@Test
	public void saveAndBackUpdateTheNewGameMenu() {
		press(0);
		press(2);
		activity.onBackPressed();
		press(1);
		press(16);
		// Save returns to view 3, and the empire screen built on the earlier visit now shows only
		// active civilizations as clickable.
		press(0); // Save
		assertEquals(3, oCFG.getMM().getViewID());
		assertEquals("Civilizations 2/12", oCFG.getMM().getNewCustomGame().getButton(1).getText());
		assertTrue(oCFG.getMM().getNCGEmpire().getButton(2).getClickable()); // Aksum
		assertFalse(oCFG.getMM().getNCGEmpire().getButton(4).getClickable()); // Carthage
		press(1);
		press(1); // Select All
		// Dragging up 1400 pixels clamps at the bottom, so Back, button 15, is on screen.
		Launch.touch(activity, 160, 400, 160, -1000);
		// Back also keeps the list's changes in the new-game label and the empire screen.
		press(15); // Back
		assertEquals(3, oCFG.getMM().getViewID());
		assertEquals("Civilizations 12/12", oCFG.getMM().getNewCustomGame().getButton(1).getText());
		assertTrue(oCFG.getMM().getNCGEmpire().getButton(4).getClickable());
	}
	
	@Test
	public void choosingThePlayersCivilization() {
		openCivilizations();
		press(5); // Carthage off
		press(0);
		press(2);
		assertEquals(9, oCFG.getMM().getViewID());
		assertEquals("Aksum", oCFG.getMM().getNewCustomGame().getButton(2).getText());
		// Inactive and neutral rows are not clickable, so these taps stay on view 9.
		press(4); // Carthage, inactive
		press(1); // Neutral
		assertEquals(9, oCFG.getMM().getViewID());
		// Button 3 is sorted position 2, Benin.
		press(3);
		assertEquals(3, oCFG.getMM().getViewID());
		assertEquals("Benin", oCFG.getMM().getNewCustomGame().getButton(2).getText());
	}
	
	@Test
	public void dragScrollsWithinTheList() {
		openCivilizations();
		SliderMenu menu = oCFG.getMM().getSliderMenu();
		Launch.touch(activity, 160, 100, 160, 400);
		assertEquals(0, menu.getYMenuPos());
		// At offset 0, Zulu's row lies below the area, so getButtonID rejects it.
		assertEquals(-1, menu.getButtonID(160, menu.getButton(14).getYPos()+5));
		Launch.touch(activity, 160, 400, 160, -1000);
		// The offset stops at the overhang of the lowest button, Back.
		assertEquals(menu.getButton(15).getYPos()+oCFG.getButtonHeight()+CFG.iPadding-oCFG.getHeight(), menu.getYMenuPos());
		press(14); // Zulu
		// Zulu is empire ID 5, so its scenario index is 4.
		assertFalse(oCFG.getScenario().getActiveEmpire(5-1));
	}
	
}
