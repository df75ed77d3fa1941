/*
 * Builds a scrolling menu with a Back button and ten entries, each of which opens a store page for
 * a related game. The entries form two groups of five, separated by an empty row. loadMenu lays
 * out the buttons first and then calls updateLanguage, because captions can only be set once the
 * SliderMenu exists. draw renders the menu, places an icon beside each entry and paints a dark
 * band at the top. actionButton turns a pressed index into either back navigation or a view intent
 * for a store page.
 */
package age.of.civilizations.africa.lukasz.jakowski;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

class MoreAoCGames{
	
	private CFG oCFG = new CFG();  // Configuration container
	/**
	 * Button indices are fixed and shared by updateLanguage, draw and actionButton: 0 is Back, 1
	 * to 5 are the first group and 6 to 10 are the second group.
	 */
	private SliderMenu oSliderMenu;
	
	MoreAoCGames() {
		loadMenu();
	}
	
	protected void loadMenu() {
		// The menu starts one button height below the top and fills the rest of the screen. Row k
		// sits at k*buttonHeight + (k+1)*padding, and row 5 is skipped to leave a gap between the
		// groups. Back goes at the larger of height-2*buttonHeight and the space under row 10. For
		// example, with buttonHeight 40 and padding 5, a 800-high screen gives max(720, 500) =
		// 720, so Back is near the bottom. A 400-high screen gives max(320, 500) = 500, so Back
		// falls below the last entry and is reached by scrolling.
		oSliderMenu = new SliderMenu(0, oCFG.getButtonHeight(), oCFG.getWidth(), oCFG.getHeight()-oCFG.getButtonHeight(), new Button[] {
				new Button(0, oCFG.getHeight()-oCFG.getButtonHeight()*2 > oCFG.getButtonHeight()*11+CFG.iPadding*12 ? oCFG.getHeight()-oCFG.getButtonHeight()*2 : oCFG.getButtonHeight()*11+CFG.iPadding*12, 3, null, -1, true), // Back [0]
				new Button(0, CFG.iPadding, 3, null, 50, true), // Full games [1]
				new Button(0, oCFG.getButtonHeight()+CFG.iPadding*2, 3, null, 50, true),
				new Button(0, oCFG.getButtonHeight()*2+CFG.iPadding*3, 3, null, 50, true),
				new Button(0, oCFG.getButtonHeight()*3+CFG.iPadding*4, 3, null, 50, true),
				new Button(0, oCFG.getButtonHeight()*4+CFG.iPadding*5, 3, null, 50, true),
				new Button(0, oCFG.getButtonHeight()*6+CFG.iPadding*7, 3, null, 50, true), // Lite games [6]
				new Button(0, oCFG.getButtonHeight()*7+CFG.iPadding*8, 3, null, 50, true),
				new Button(0, oCFG.getButtonHeight()*8+CFG.iPadding*9, 3, null, 50, true),
				new Button(0, oCFG.getButtonHeight()*9+CFG.iPadding*10, 3, null, 50, true),
				new Button(0, oCFG.getButtonHeight()*10+CFG.iPadding*11, 3, null, 50, true)
		}, null, -1, false); 
		// This must follow the assignment of oSliderMenu, because updateLanguage dereferences it.
		updateLanguage();
	}
	
	/**
	 * Only the Back caption comes from the current language; the title and the ten game names are
	 * fixed strings.
	 */
	protected void updateLanguage() {
		oSliderMenu.getButton(1).setText("Age of Civilizations");
		oSliderMenu.getButton(2).setText("Age of Civilizations Europe");
		oSliderMenu.getButton(3).setText("Age of Civilizations Asia");
		oSliderMenu.getButton(4).setText("Age of Civilizations Americas");
		oSliderMenu.getButton(5).setText("Age of Civilizations Africa");
		oSliderMenu.getButton(6).setText("Age of Civilizations Lite");
		oSliderMenu.getButton(7).setText("Age of Civilizations Europe Lite");
		oSliderMenu.getButton(8).setText("Age of Civilizations Asia Lite");
		oSliderMenu.getButton(9).setText("Age of Civilizations Americas Lite");
		oSliderMenu.getButton(10).setText("Age of Civilizations Africa Lite");
		oSliderMenu.setTitle("Age of Civilizations");
		oSliderMenu.getButton(0).setText(oCFG.getLanguage().getBack());
	}
	
	/**
	 * The menu is drawn first so that the icons and the top band are painted over it.
	 */
	protected void draw(Canvas c, Paint paint, int iXTranslate) {
		oSliderMenu.draw(c, paint, iXTranslate);
		
    	// Each icon is centred horizontally between the left edge and the start of the button
    	// text, and vertically within the button, then shifted up by the scroll offset. For
    	// example, with text starting at x=100 and an icon width of 60, x = (100-60)/2 = 20 plus
    	// iXTranslate. Every icon is placed using the same width and height values.
    	c.drawBitmap(oCFG.getIM().getmAoC(), (getButton(1).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(1).getYPos()+(getButton(1).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
    	c.drawBitmap(oCFG.getIM().getmAoCEU(), (getButton(2).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(2).getYPos()+(getButton(2).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        c.drawBitmap(oCFG.getIM().getmAoCAsia(), (getButton(3).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(3).getYPos()+(getButton(3).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        c.drawBitmap(oCFG.getIM().getmAoCAmericas(), (getButton(4).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(4).getYPos()+(getButton(4).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        c.drawBitmap(oCFG.getIM().getmAoCAfrica(), (getButton(5).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(5).getYPos()+(getButton(5).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        // The second group reuses the same five bitmaps, in the same order, as the first group.
        c.drawBitmap(oCFG.getIM().getmAoC(), (getButton(6).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(6).getYPos()+(getButton(6).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        c.drawBitmap(oCFG.getIM().getmAoCEU(), (getButton(7).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(7).getYPos()+(getButton(7).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        c.drawBitmap(oCFG.getIM().getmAoCAsia(), (getButton(8).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(8).getYPos()+(getButton(8).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        c.drawBitmap(oCFG.getIM().getmAoCAmericas(), (getButton(9).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(9).getYPos()+(getButton(9).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        c.drawBitmap(oCFG.getIM().getmAoCAfrica(), (getButton(10).getXTextPos()-oCFG.getIM().getmAoCWidth())/2+iXTranslate, getButton(10).getYPos()+(getButton(10).getButtonHeight()-oCFG.getIM().getmAoCHeight())/2-oSliderMenu.getYMenuPos(), paint);
        
        // The colour change stays on the caller's Paint after this method returns.
        paint.setARGB(255, 20, 20, 20);
        // This is drawn after the icons, so it covers any part of them inside the top band, from
        // the left edge to the text start of entry 2.
        c.drawRect(iXTranslate, 0, getButton(2).getXTextPos()+iXTranslate, oCFG.getButtonHeight()-1, paint);
	}
	
	/**
	 * Index 0 navigates back and indices 1 to 10 open a store page; any other index does nothing.
	 */
	protected void actionButton(int iID) {
    	switch (iID) {
    		case 0:
    			oCFG.getMM().onBackPressed();
    		break;
    		case 1:
                // The market scheme is tried first. If no app handles it, startActivity throws
                // ActivityNotFoundException and the catch opens the same page over http instead.
                // If nothing handles that either, the second exception propagates.
                try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.developer"));
                	// MainActivity.activity is read at press time, so it must be non-null by then.
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.developer")));
                }
    		break;
    		case 2:
                try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.europe.developer"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.europe.developer")));
                }
    		break;
    		case 3:
    			try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.asia.developer"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.asia.developer")));
                }
    		break;
    		case 4:
    			try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.americas.example.developer"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.americas.example.developer")));
                }
    		break;
    		case 5:
    			try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.africa.example.developer"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.africa.example.developer")));
                }
    		break;
    		// Cases 6 to 10 repeat the pattern of cases 1 to 5 for the second group, each with its
    		// own package id.
    		case 6:
    			try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.developer.lite"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.developer.lite")));
                }
    		break;
    		case 7:
    			try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.europe.developer.lite"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.europe.developer.lite")));
                }
    		break;
    		case 8:
    			try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.asia.developer.lite"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.asia.developer.lite")));
                }
    		break;
    		case 9:
    			try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.americas.lite.example.developer"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.americas.lite.example.developer")));
                }              
    		break;
    		case 10:
    			try {                        
                	Intent dIntent = new Intent(Intent.ACTION_VIEW);       
                	dIntent.setData(Uri.parse("market://details?id=age.of.civilizations.africa.example.developer.lite"));
                	MainActivity.activity.startActivity(dIntent);
                } catch (ActivityNotFoundException anfe) {
                	MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=age.of.civilizations.africa.example.developer.lite")));
                }              
    		break;
    		
    	}
	}
	
	/**
	 * There is no bounds check here; valid indices are 0 to 10.
	 */
	protected Button getButton(int i) {
		return oSliderMenu.getButton(i);
	}
	
	protected int getButtonLength() {
		return oSliderMenu.getButtonLength();
	}
	
	protected SliderMenu getSliderMenu() {
		return oSliderMenu;
	}

}
