/*
 * Helpers shared with GameTest that build the activity, feed it synthetic touches and render its
 * view to a bitmap; launch strings them together.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game: plays -Dtouch="x,y x1,y1,x2,y2 ..." (taps and drags) through its view, writes
 * the screen to target/screen.png and prints the URI of each Intent started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	
	static MainActivity start() {
		// setup runs the activity through create, start and resume, so CFG is loaded when this
		// returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
	
	/** A tap (x, y) or a drag (x1, y1, x2, y2), without idling the main looper. */
	static void dispatch(MainActivity activity, int... xy) {
		activity.oView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
		// Only a four-number call sends a MOVE, and it jumps straight to the end point, which
		// counts as a drag when it moves over 5 pixels. The UP uses the last pair, so a tap is a
		// DOWN and an UP at one point.
		if(xy.length == 4) activity.oView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, xy[2], xy[3], 0));
		activity.oView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[xy.length-2], xy[xy.length-1], 0));
	}
	
	static void touch(MainActivity activity, int... xy) {
		dispatch(activity, xy);
		// Idling runs work posted to the main looper, such as Loading's random draw.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	static Bitmap screen(MainActivity activity) {
		Bitmap bitmap = Bitmap.createBitmap(activity.oView.getWidth(), activity.oView.getHeight(), Bitmap.Config.ARGB_8888);
		activity.oView.draw(new Canvas(bitmap));
		return bitmap;
	}
	
	@Test
	public void launch() throws Exception {
		MainActivity activity = start();
		for(String sTouch : System.getProperty("touch", "").trim().split("\\s+")) {
			// An empty property splits into one empty token, which is skipped; every other token
			// must hold two or four integers.
			if(!sTouch.isEmpty()) touch(activity, Arrays.stream(sTouch.split(",")).mapToInt(Integer::parseInt).toArray());
		}
		try(FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Pops each started intent until none is left.
		for(Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
			System.out.println(intent.getData());
		}
	}
	
}
