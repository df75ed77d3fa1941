/*
 * Starts the game: loads the shared configuration at the display's pixel size and installs one
 * custom view that draws the current screen and forwards touches to the menu manager.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

public class MainActivity extends Activity {
	
	static MainActivity activity;
	private CFG oCFG = new CFG();  // Configuration container
	protected View oView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored statically so MenuManager and Loading can reach the view and finish the activity.
		activity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// One view draws the current menu and hands it every touch
		oView = new View(this) {
			private Paint paint = new Paint();
			
			@Override
			protected void onDraw(Canvas c) {
				oCFG.getMM().draw(c, paint);
			}
			
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				oCFG.getMM().onTouch(event);
				invalidate();
				// Returning true keeps the gesture's MOVE and UP events coming to this view.
				return true;
			}
		};
		oCFG.load(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
		setContentView(oView);
	}
	
	@Override
	public void onBackPressed() {
		oCFG.getMM().onBackPressed();
	}
	
}
