/*
 * Keeps one instance of each screen and sends drawing, touches and Back to the screen of the
 * current view ID; setViewID changes screens. Touch handling tells a drag from a tap: moves past
 * the padding scroll the current SliderMenu, and a release without a drag presses the clickable
 * button under the finger. Other classes reach it through CFG.getMM to switch views or read
 * sibling screens.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Holds the screens and shows the one of the current view ID: 0 main menu, 1 more games, 3 new
 * game, 8 civilizations list, 9 empire menu, 10 loading.
 */
class MenuManager {
	
	private int iViewID = 0;
	private MainMenu oMainMenu = new MainMenu();
	private MoreAoCGames oMoreAoCGames = new MoreAoCGames();
	private NewCustomGame oNewCustomGame = new NewCustomGame();
	private NCGActiveEmpires oNCGActiveEmpires = new NCGActiveEmpires();
	private NCGEmpire oNCGEmpire = null;
	private Loading oLoading = new Loading();
	/**
	 * Holds the Y of the last DOWN, or of the last MOVE that was applied as scroll.
	 */
	private int iTouchY;
	private boolean isDragged;
	
	protected void setViewID(int iViewID) {
		// The empire menu is made when first opened
		if(iViewID == 9 && oNCGEmpire == null) oNCGEmpire = new NCGEmpire();
		this.iViewID = iViewID;
		MainActivity.activity.oView.invalidate();
		// View 10 is set before load, so the screen that shows while the posted work waits is the
		// loading one.
		if(iViewID == 10) oLoading.load();
	}
	
	protected int getViewID() {
		return iViewID;
	}
	
	protected void draw(Canvas c, Paint paint) {
		// IDs without a case, such as 2, only get the black fill.
		c.drawColor(0xFF000000);
		switch(iViewID) {
			case 0: oMainMenu.draw(c, paint, 0); break;
			case 1: oMoreAoCGames.draw(c, paint, 0); break;
			case 3: oNewCustomGame.draw(c, paint, 0); break;
			case 8: oNCGActiveEmpires.draw(c, paint, 0); break;
			case 9: oNCGEmpire.draw(c, paint, 0); break;
			case 10: oLoading.draw(c, paint, 0); break;
		}
	}
	
	protected SliderMenu getSliderMenu() {
		switch(iViewID) {
			case 1: return oMoreAoCGames.getSliderMenu();
			case 3: return oNewCustomGame.getSliderMenu();
			case 8: return oNCGActiveEmpires.getSliderMenu();
			case 9: return oNCGEmpire.getSliderMenu();
			case 10: return oLoading.getSliderMenu();
		}
		// View 0 and any ID not listed fall back to the main menu.
		return oMainMenu.getSliderMenu();
	}
	
	private void actionButton(int iID) {
		switch(iViewID) {
			case 0: oMainMenu.actionButton(iID); break;
			case 1: oMoreAoCGames.actionButton(iID); break;
			case 3: oNewCustomGame.actionButton(iID); break;
			case 8: oNCGActiveEmpires.actionButton(iID); break;
			case 9: oNCGEmpire.actionButton(iID); break;
		}
	}
	
	/**
	 * A drag scrolls the current menu, a tap without one presses the clickable button under it.
	 */
	protected void onTouch(MotionEvent event) {
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				iTouchY = (int)event.getY();
				isDragged = false;
			break;
			case MotionEvent.ACTION_MOVE:
				// Moves of up to 5 pixels from the DOWN point are ignored. Past that, every MOVE
				// scrolls by its distance from the previous one; for example, DOWN at 400 and MOVE
				// at 100 scroll by -300.
				if(isDragged || Math.abs((int)event.getY()-iTouchY) > CFG.iPadding) {
					isDragged = true;
					getSliderMenu().scroll((int)event.getY()-iTouchY);
					iTouchY = (int)event.getY();
				}
			break;
			case MotionEvent.ACTION_UP:
				int iID = getSliderMenu().getButtonID((int)event.getX(), (int)event.getY());
				// Only a tap without a drag acts, and view 10 has no case in actionButton, so it
				// ignores taps.
				if(!isDragged && iID >= 0) actionButton(iID);
			break;
		}
	}
	
	protected void onBackPressed() {
		if(iViewID == 8 || iViewID == 9) {
			setViewID(3);
		} else if(iViewID == 1 || iViewID == 3) {
			setViewID(0);
		} else if(iViewID == 0) {
			MainActivity.activity.finish();
		}
	}
	
	protected Loading getLoading() {
		return oLoading;
	}
	protected NewCustomGame getNewCustomGame() {
		return oNewCustomGame;
	}
	protected NCGActiveEmpires getNCGActiveEmpires() {
		return oNCGActiveEmpires;
	}
	protected NCGEmpire getNCGEmpire() {
		return oNCGEmpire;
	}
	
}
