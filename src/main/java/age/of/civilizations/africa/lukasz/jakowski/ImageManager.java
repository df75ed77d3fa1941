/*
 * Loads five PNG icons from the classpath once, at construction, and hands them out by getter. The
 * width and height getters report the first icon's size for all of them.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Icons of the other games, loaded from images/. All share the size of mAoC.
 */
class ImageManager {
	
	private Bitmap mAoC, mAoCEU, mAoCAsia, mAoCAmericas, mAoCAfrica;
	
	ImageManager() {
		mAoC = loadImage("mAoC");
		mAoCEU = loadImage("mAoCEU");
		mAoCAsia = loadImage("mAoCAsia");
		mAoCAmericas = loadImage("mAoCAmericas");
		mAoCAfrica = loadImage("mAoCAfrica");
	}
	
	private Bitmap loadImage(String sName) {
		// BitmapFactory returns null for data it cannot decode, and the matching getter then
		// returns that null.
		return BitmapFactory.decodeStream(ImageManager.class.getResourceAsStream("/images/"+sName+".png"));
	}
	
	protected Bitmap getmAoC() {
		return mAoC;
	}
	protected Bitmap getmAoCEU() {
		return mAoCEU;
	}
	protected Bitmap getmAoCAsia() {
		return mAoCAsia;
	}
	protected Bitmap getmAoCAmericas() {
		return mAoCAmericas;
	}
	protected Bitmap getmAoCAfrica() {
		return mAoCAfrica;
	}
	protected int getmAoCWidth() {
		return mAoC.getWidth();
	}
	protected int getmAoCHeight() {
		return mAoC.getHeight();
	}
	
}
