/*
 * Shows 100 level buttons, unlocks them from progress saved in the "bubbleShooter" preferences,
 * and starts FrozenBubble on the chosen level, sometimes after an interstitial ad. onCreate first
 * saves a won level passed in the starting intent as "levelWon". It then reads that value back to
 * decide which buttons get enabled and the bright text gradient. Each button's listener saves its
 * zero-based index under "level", then either shows the loaded interstitial or starts the game
 * directly with the one-based number. When the interstitial closes, its callback reads "level"
 * back and starts the game. A bottom banner follows the activity's pause, resume and destroy
 * calls, and the back key opens PlayActivity.
 */
package com.cyrolio.bubble.shooter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Views and ads are kept in fields that onCreate sets once; the button fields are used only there,
 * and each is paired with the layout id of the same number, so btnFortyTwo holds R.id.button42.
 */
public class LevelSelectActivity extends Activity {
	/**
	 * Opened in onCreate; the click handlers and the ad callback each open their own local handle
	 * to the same store instead of using this field.
	 */
	SharedPreferences sp;
	/**
	 * Every getSharedPreferences call in this class passes this name with MODE_PRIVATE, so
	 * onCreate, the handlers and the ad callback all read and write one store.
	 */
	public static final String PREFS_NAME = "bubbleShooter";
	/**
	 * Created and attached in onCreate; the lifecycle methods at the end call pause, resume and
	 * destroy on it, which relies on onCreate having assigned it before they run.
	 */
	private AdView mAdView;
	
	LinearLayout romMain;
	LinearLayout container;

	/**
	 * A field named for level N is looked up from R.id.buttonN and, when clicked, stores N minus
	 * one under "level" and launches level N.
	 */
	Button btnOne;
	Button btnTwo;
	Button btnThree;
	Button btnFour;
	Button btnFive;
	Button btnSix;
	Button btnSeven;
	Button btnEight;
	Button btnNine;
	Button btnTen;
	Button btnEleven;
	Button btnTwelve;
	Button btnThirteen;
	Button btnFourteen;
	Button btnFifteen;
	Button btnSixteen;
	Button btnSeventeen;
	Button btnEighteen;
	Button btnNinteen;
	Button btnTwenty;

	Button btnTwentyOne;
	Button btnTwentyTwo;
	Button btnTwentyThree;
	Button btnTwentyFour;
	Button btnTwentyFive;
	Button btnTwentySix;
	Button btnTwentySeven;
	Button btnTwentyEight;
	Button btnTwentyNine;
	Button btnThirty;

	Button btnThirtyOne;
	Button btnThirtyTwo;
	Button btnThirtyThree;
	Button btnThirtyFour;
	Button btnThirtyFive;
	Button btnThirtySix;
	Button btnThirtySeven;
	Button btnThirtyEight;
	Button btnThirtyNine;
	Button btnForty;

	Button btnFortyOne;
	Button btnFortyTwo;
	Button btnFortyThree;
	Button btnFortyFour;
	Button btnFortyFive;
	Button btnFortySix;
	Button btnFortySeven;
	Button btnFortyEight;
	Button btnFortyNine;
	Button btnFifty;
	
	Button btnFiftyOne;
	Button btnFiftyTwo;
	Button btnFiftyThree;
	Button btnFiftyFour;
	Button btnFiftyFive;
	Button btnFiftySix;
	Button btnFiftySeven;
	Button btnFiftyEight;
	Button btnFiftyNine;
	Button btnSixty;

	Button btnSixtyOne;
	Button btnSixtyTwo;
	Button btnSixtyThree;
	Button btnSixtyFour;
	Button btnSixtyFive;
	Button btnSixtySix;
	Button btnSixtySeven;
	Button btnSixtyEight;
	Button btnSixtyNine;
	Button btnSeventy;

	Button btnSeventyOne;
	Button btnSeventyTwo;
	Button btnSeventyThree;
	Button btnSeventyFour;
	Button btnSeventyFive;
	Button btnSeventySix;
	Button btnSeventySeven;
	Button btnSeventyEight;
	Button btnSeventyNine;
	Button btnEighty;

	Button btnEightyOne;
	Button btnEightyTwo;
	Button btnEightyThree;
	Button btnEightyFour;
	Button btnEightyFive;
	Button btnEightySix;
	Button btnEightySeven;
	Button btnEightyEight;
	Button btnEightyNine;
	Button btnNinty;

	Button btnNintyOne;
	Button btnNintyTwo;
	Button btnNintyThree;
	Button btnNintyFour;
	Button btnNintyFive;
	Button btnNintySix;
	Button btnNintySeven;
	Button btnNintyEight;
	Button btnNintyNine;
	Button btnHundred;
	
	/**
	 * Zero-based index of the level just won, from the starting intent, or -1 when absent.
	 */
	int leveNumber;
	/**
	 * Shown between picking a level and starting it; when an ad is shown, the game is started only
	 * from this ad's close callback.
	 */
	InterstitialAd mInterstitialAd;

	/**
	 * Setup runs in a fixed order: window flags, layout, ads, progress update, view binding,
	 * fonts, gradients, unlocking, then listeners. The progress write must come before the unlock
	 * read, so a level just won opens the next button on this same visit.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, or the platform throws; the
		// title bar is removed and the fullscreen flag hides the status bar for this screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflates level_select, which must contain main_layout as a RelativeLayout and button1 to
		// button100 as Buttons, since the casts and lookups below depend on them.
		setContentView(R.layout.level_select);

		// The interstitial gets its ad unit id from the string resource named interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
		// Loading starts before the listener is attached; isLoaded() in the click handlers stays
		// false until this load finishes, so any tap before then launches the game with no ad.
		requestNewInterstitial();

		// Once the interstitial is dismissed, start the level that was picked
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// The level comes back from preferences rather than from the tapped button,
				// because all hundred handlers share this one listener and each commits "level"
				// before calling show(). Example: btnTwelve commits 11, so closing the ad launches
				// levelNumber 12; with no saved "level" the default 0 gives level 1.
				SharedPreferences sp = getSharedPreferences(
						PREFS_NAME, MODE_PRIVATE);
				Intent i = new Intent(LevelSelectActivity.this,
						FrozenBubble.class);
				i.putExtra("levelNumber", sp.getInt("level",0)+1);
				// Once the game activity is started, finish() takes this screen off the back
				// stack, just as the direct branch in each handler does.
				startActivity(i);
				finish();
			}
		});
		
		// The banner is built in code rather than in the layout; its unit id comes from the banner
		// string, and SMART_BANNER sizes it to the screen width.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.banner));
		mAdView.setAdSize(AdSize.SMART_BANNER);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.main_layout);
		// FILL_PARENT width with WRAP_CONTENT height lets the banner span main_layout while taking
		// only the ad's own height.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchors the banner to the bottom edge of main_layout.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// This centres the banner horizontally while ALIGN_PARENT_BOTTOM keeps it at the bottom.
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		layout.addView(mAdView, params);
		// A request with no extra settings; loadAd fetches asynchronously, so the screen is usable
		// before any banner arrives.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// The same "bubbleShooter" file holds both "level" and "levelWon".
		sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// Two vertical text gradients from y=0 to y=100 pixels that share their first colour and
		// differ only in the second; a null positions array spreads the two colours evenly, and
		// MIRROR reflects the ramp past 100 pixels instead of clamping it.
		Shader textShaderEnabled = new LinearGradient(0, 0, 0, 100,
				new int[] { 0xFFFFFFFF, 0xFF21BBE8 },
				null, Shader.TileMode.MIRROR);
		// The grey-ending gradient marks locked levels; the same two Shader objects are shared by
		// every button that uses them.
		Shader textShaderDisabled = new LinearGradient(0, 0, 0, 100,
				new int[] { 0xFFFFFFFF, 0xFFADADAD },
				null, Shader.TileMode.MIRROR);
		
		// A default of -1 means the intent had no levelNumber extra and skips the update below;
		// any other value, including 0, is treated as a win to record.
		leveNumber = getIntent().getIntExtra("levelNumber", -1);
		if(leveNumber!=-1){
			// levelWon only rises here: it is overwritten only when the incoming value plus one
			// beats the stored one, and the stored default of -1 lets the first win always be
			// saved. Example: an extra of 4 with levelWon 3 stores 5; an extra of 2 with levelWon
			// 5 leaves 5.
			if(leveNumber+1 > sp.getInt("levelWon", -1)){
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("levelWon", leveNumber+1);
				// commit() writes synchronously, so the read of levelWon further down already sees
				// the new value.
				editor.commit();
			}
		}
		
		// Each field is bound to the id with the same number; the casts assume every one of these
		// views is a Button.
		btnOne = (Button) findViewById(R.id.button1);
		btnTwo = (Button) findViewById(R.id.button2);
		btnThree = (Button) findViewById(R.id.button3);
		btnFour = (Button) findViewById(R.id.button4);
		btnFive = (Button) findViewById(R.id.button5);
		btnSix = (Button) findViewById(R.id.button6);
		btnSeven = (Button) findViewById(R.id.button7);
		btnEight = (Button) findViewById(R.id.button8);
		btnNine = (Button) findViewById(R.id.button9);
		
		btnTen = (Button) findViewById(R.id.button10);
		btnEleven = (Button) findViewById(R.id.button11);
		btnTwelve = (Button) findViewById(R.id.button12);
		btnThirteen = (Button) findViewById(R.id.button13);
		btnFourteen = (Button) findViewById(R.id.button14);
		btnFifteen = (Button) findViewById(R.id.button15);
		btnSixteen = (Button) findViewById(R.id.button16);
		btnSeventeen = (Button) findViewById(R.id.button17);
		btnEighteen = (Button) findViewById(R.id.button18);
		btnNinteen = (Button) findViewById(R.id.button19);
		
		btnTwenty = (Button) findViewById(R.id.button20);
		btnTwentyOne = (Button) findViewById(R.id.button21);
		btnTwentyTwo = (Button) findViewById(R.id.button22);
		btnTwentyThree = (Button) findViewById(R.id.button23);
		btnTwentyFour = (Button) findViewById(R.id.button24);
		btnTwentyFive = (Button) findViewById(R.id.button25);
		btnTwentySix = (Button) findViewById(R.id.button26);
		btnTwentySeven = (Button) findViewById(R.id.button27);
		btnTwentyEight = (Button) findViewById(R.id.button28);
		btnTwentyNine = (Button) findViewById(R.id.button29);
		
		btnThirty = (Button) findViewById(R.id.button30);
		btnThirtyOne = (Button) findViewById(R.id.button31);
		btnThirtyTwo = (Button) findViewById(R.id.button32);
		btnThirtyThree = (Button) findViewById(R.id.button33);
		btnThirtyFour = (Button) findViewById(R.id.button34);
		btnThirtyFive = (Button) findViewById(R.id.button35);
		btnThirtySix = (Button) findViewById(R.id.button36);
		btnThirtySeven = (Button) findViewById(R.id.button37);
		btnThirtyEight = (Button) findViewById(R.id.button38);
		btnThirtyNine = (Button) findViewById(R.id.button39);
		
		btnForty = (Button) findViewById(R.id.button40);
		btnFortyOne = (Button) findViewById(R.id.button41);
		btnFortyTwo = (Button) findViewById(R.id.button42);
		btnFortyThree = (Button) findViewById(R.id.button43);
		btnFortyFour = (Button) findViewById(R.id.button44);
		btnFortyFive = (Button) findViewById(R.id.button45);
		btnFortySix = (Button) findViewById(R.id.button46);
		btnFortySeven = (Button) findViewById(R.id.button47);
		btnFortyEight = (Button) findViewById(R.id.button48);
		btnFortyNine = (Button) findViewById(R.id.button49);
		
		btnFifty = (Button) findViewById(R.id.button50);
		btnFiftyOne = (Button) findViewById(R.id.button51);
		btnFiftyTwo = (Button) findViewById(R.id.button52);
		btnFiftyThree = (Button) findViewById(R.id.button53);
		btnFiftyFour = (Button) findViewById(R.id.button54);
		btnFiftyFive = (Button) findViewById(R.id.button55);
		btnFiftySix = (Button) findViewById(R.id.button56);
		btnFiftySeven = (Button) findViewById(R.id.button57);
		btnFiftyEight = (Button) findViewById(R.id.button58);
		btnFiftyNine = (Button) findViewById(R.id.button59);
		
		btnSixty = (Button) findViewById(R.id.button60);
		btnSixtyOne = (Button) findViewById(R.id.button61);
		btnSixtyTwo = (Button) findViewById(R.id.button62);
		btnSixtyThree = (Button) findViewById(R.id.button63);
		btnSixtyFour = (Button) findViewById(R.id.button64);
		btnSixtyFive = (Button) findViewById(R.id.button65);
		btnSixtySix = (Button) findViewById(R.id.button66);
		btnSixtySeven = (Button) findViewById(R.id.button67);
		btnSixtyEight = (Button) findViewById(R.id.button68);
		btnSixtyNine = (Button) findViewById(R.id.button69);
		
		btnSeventy = (Button) findViewById(R.id.button70);
		btnSeventyOne = (Button) findViewById(R.id.button71);
		btnSeventyTwo = (Button) findViewById(R.id.button72);
		btnSeventyThree = (Button) findViewById(R.id.button73);
		btnSeventyFour = (Button) findViewById(R.id.button74);
		btnSeventyFive = (Button) findViewById(R.id.button75);
		btnSeventySix = (Button) findViewById(R.id.button76);
		btnSeventySeven = (Button) findViewById(R.id.button77);
		btnSeventyEight = (Button) findViewById(R.id.button78);
		btnSeventyNine = (Button) findViewById(R.id.button79);
		
		btnEighty = (Button) findViewById(R.id.button80);
		btnEightyOne = (Button) findViewById(R.id.button81);
		btnEightyTwo = (Button) findViewById(R.id.button82);
		btnEightyThree = (Button) findViewById(R.id.button83);
		btnEightyFour = (Button) findViewById(R.id.button84);
		btnEightyFive = (Button) findViewById(R.id.button85);
		btnEightySix = (Button) findViewById(R.id.button86);
		btnEightySeven = (Button) findViewById(R.id.button87);
		btnEightyEight = (Button) findViewById(R.id.button88);
		btnEightyNine = (Button) findViewById(R.id.button89);
		
		btnNinty = (Button) findViewById(R.id.button90);
		btnNintyOne = (Button) findViewById(R.id.button91);
		btnNintyTwo = (Button) findViewById(R.id.button92);
		btnNintyThree = (Button) findViewById(R.id.button93);
		btnNintyFour = (Button) findViewById(R.id.button94);
		btnNintyFive = (Button) findViewById(R.id.button95);
		btnNintySix = (Button) findViewById(R.id.button96);
		btnNintySeven = (Button) findViewById(R.id.button97);
		btnNintyEight = (Button) findViewById(R.id.button98);
		btnNintyNine = (Button) findViewById(R.id.button99);
		// button100 is the highest id; the unlock loop below never builds a name past it.
		btnHundred = (Button) findViewById(R.id.button100);
		
		// Each button gets the font at fonts/Bubblegum.ttf; every line makes its own
		// createFromAsset call, so the asset is loaded once per button, a hundred times in all.
		btnOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTen.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnEleven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwelve.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirteen.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFourteen.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFifteen.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixteen.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventeen.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEighteen.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNinteen.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwenty.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnTwentyOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwentyTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwentyThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwentyFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwentyFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwentySix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwentySeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwentyEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnTwentyNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirty.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnThirtyOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirtyTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirtyThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirtyFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirtyFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirtySix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirtySeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirtyEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnThirtyNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnForty.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnFortyOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFortyTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFortyThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFortyFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFortyFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFortySix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFortySeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFortyEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFortyNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFifty.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnFiftyOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFiftyTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFiftyThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFiftyFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFiftyFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFiftySix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFiftySeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFiftyEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnFiftyNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixty.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnSixtyOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixtyTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixtyThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixtyFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixtyFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixtySix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixtySeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixtyEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSixtyNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventy.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnSeventyOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventyTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventyThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventyFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventyFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventySix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventySeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventyEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnSeventyNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEighty.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnEightyOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEightyTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEightyThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEightyFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEightyFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEightySix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEightySeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEightyEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnEightyNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNinty.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		btnNintyOne.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNintyTwo.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNintyThree.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNintyFour.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNintyFive.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNintySix.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNintySeven.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNintyEight.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		btnNintyNine.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		// After the hundredth assignment every button shares the same font, before any shader is
		// set.
		btnHundred.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/Bubblegum.ttf"));
		
		// Level 1 always starts with the bright gradient; every other button starts grey, and only
		// the unlock loop below switches it.
		btnOne.getPaint().setShader(textShaderEnabled);
		btnTwo.getPaint().setShader(textShaderDisabled);
		btnThree.getPaint().setShader(textShaderDisabled);
		btnFour.getPaint().setShader(textShaderDisabled);
		btnFive.getPaint().setShader(textShaderDisabled);
		btnSix.getPaint().setShader(textShaderDisabled);
		btnSeven.getPaint().setShader(textShaderDisabled);
		btnEight.getPaint().setShader(textShaderDisabled);
		btnNine.getPaint().setShader(textShaderDisabled);
		btnTen.getPaint().setShader(textShaderDisabled);
		
		btnEleven.getPaint().setShader(textShaderDisabled);
		btnTwelve.getPaint().setShader(textShaderDisabled);
		btnThirteen.getPaint().setShader(textShaderDisabled);
		btnFourteen.getPaint().setShader(textShaderDisabled);
		btnFifteen.getPaint().setShader(textShaderDisabled);
		btnSixteen.getPaint().setShader(textShaderDisabled);
		btnSeventeen.getPaint().setShader(textShaderDisabled);
		btnEighteen.getPaint().setShader(textShaderDisabled);
		btnNinteen.getPaint().setShader(textShaderDisabled);
		btnTwenty.getPaint().setShader(textShaderDisabled);
		
		btnTwentyOne.getPaint().setShader(textShaderDisabled);
		btnTwentyTwo.getPaint().setShader(textShaderDisabled);
		btnTwentyThree.getPaint().setShader(textShaderDisabled);
		btnTwentyFour.getPaint().setShader(textShaderDisabled);
		btnTwentyFive.getPaint().setShader(textShaderDisabled);
		btnTwentySix.getPaint().setShader(textShaderDisabled);
		btnTwentySeven.getPaint().setShader(textShaderDisabled);
		btnTwentyEight.getPaint().setShader(textShaderDisabled);
		btnTwentyNine.getPaint().setShader(textShaderDisabled);
		btnThirty.getPaint().setShader(textShaderDisabled);
		
		btnThirtyOne.getPaint().setShader(textShaderDisabled);
		btnThirtyTwo.getPaint().setShader(textShaderDisabled);
		btnThirtyThree.getPaint().setShader(textShaderDisabled);
		btnThirtyFour.getPaint().setShader(textShaderDisabled);
		btnThirtyFive.getPaint().setShader(textShaderDisabled);
		btnThirtySix.getPaint().setShader(textShaderDisabled);
		btnThirtySeven.getPaint().setShader(textShaderDisabled);
		btnThirtyEight.getPaint().setShader(textShaderDisabled);
		btnThirtyNine.getPaint().setShader(textShaderDisabled);
		btnForty.getPaint().setShader(textShaderDisabled);
		
		btnFortyOne.getPaint().setShader(textShaderDisabled);
		btnFortyTwo.getPaint().setShader(textShaderDisabled);
		btnFortyThree.getPaint().setShader(textShaderDisabled);
		btnFortyFour.getPaint().setShader(textShaderDisabled);
		btnFortyFive.getPaint().setShader(textShaderDisabled);
		btnFortySix.getPaint().setShader(textShaderDisabled);
		btnFortySeven.getPaint().setShader(textShaderDisabled);
		btnFortyEight.getPaint().setShader(textShaderDisabled);
		btnFortyNine.getPaint().setShader(textShaderDisabled);
		btnFifty.getPaint().setShader(textShaderDisabled);
		
		btnFiftyOne.getPaint().setShader(textShaderDisabled);
		btnFiftyTwo.getPaint().setShader(textShaderDisabled);
		btnFiftyThree.getPaint().setShader(textShaderDisabled);
		btnFiftyFour.getPaint().setShader(textShaderDisabled);
		btnFiftyFive.getPaint().setShader(textShaderDisabled);
		btnFiftySix.getPaint().setShader(textShaderDisabled);
		btnFiftySeven.getPaint().setShader(textShaderDisabled);
		btnFiftyEight.getPaint().setShader(textShaderDisabled);
		btnFiftyNine.getPaint().setShader(textShaderDisabled);
		btnSixty.getPaint().setShader(textShaderDisabled);
		
		btnSixtyOne.getPaint().setShader(textShaderDisabled);
		btnSixtyTwo.getPaint().setShader(textShaderDisabled);
		btnSixtyThree.getPaint().setShader(textShaderDisabled);
		btnSixtyFour.getPaint().setShader(textShaderDisabled);
		btnSixtyFive.getPaint().setShader(textShaderDisabled);
		btnSixtySix.getPaint().setShader(textShaderDisabled);
		btnSixtySeven.getPaint().setShader(textShaderDisabled);
		btnSixtyEight.getPaint().setShader(textShaderDisabled);
		btnSixtyNine.getPaint().setShader(textShaderDisabled);
		btnSeventy.getPaint().setShader(textShaderDisabled);
		
		btnSeventyOne.getPaint().setShader(textShaderDisabled);
		btnSeventyTwo.getPaint().setShader(textShaderDisabled);
		btnSeventyThree.getPaint().setShader(textShaderDisabled);
		btnSeventyFour.getPaint().setShader(textShaderDisabled);
		btnSeventyFive.getPaint().setShader(textShaderDisabled);
		btnSeventySix.getPaint().setShader(textShaderDisabled);
		btnSeventySeven.getPaint().setShader(textShaderDisabled);
		btnSeventyEight.getPaint().setShader(textShaderDisabled);
		btnSeventyNine.getPaint().setShader(textShaderDisabled);
		btnEighty.getPaint().setShader(textShaderDisabled);
		
		btnEightyOne.getPaint().setShader(textShaderDisabled);
		btnEightyTwo.getPaint().setShader(textShaderDisabled);
		btnEightyThree.getPaint().setShader(textShaderDisabled);
		btnEightyFour.getPaint().setShader(textShaderDisabled);
		btnEightyFive.getPaint().setShader(textShaderDisabled);
		btnEightySix.getPaint().setShader(textShaderDisabled);
		btnEightySeven.getPaint().setShader(textShaderDisabled);
		btnEightyEight.getPaint().setShader(textShaderDisabled);
		btnEightyNine.getPaint().setShader(textShaderDisabled);
		btnNinty.getPaint().setShader(textShaderDisabled);
		
		btnNintyOne.getPaint().setShader(textShaderDisabled);
		btnNintyTwo.getPaint().setShader(textShaderDisabled);
		btnNintyThree.getPaint().setShader(textShaderDisabled);
		btnNintyFour.getPaint().setShader(textShaderDisabled);
		btnNintyFive.getPaint().setShader(textShaderDisabled);
		btnNintySix.getPaint().setShader(textShaderDisabled);
		btnNintySeven.getPaint().setShader(textShaderDisabled);
		btnNintyEight.getPaint().setShader(textShaderDisabled);
		btnNintyNine.getPaint().setShader(textShaderDisabled);
		// With all hundred shaders set, the loop below only has to change the unlocked buttons.
		btnHundred.getPaint().setShader(textShaderDisabled);
		
		// Unlock every level up to the one after the highest level won
		int num = sp.getInt("levelWon", 0);
		// The default here is 0, not the -1 used above, so a store with no levelWon takes this
		// first branch and enables only button1, whose bright shader is already set. A negative
		// stored value matches neither branch and unlocks nothing here.
		if (num == 0) {
			String temp = "button1";
			// The id is found by name at run time through getIdentifier in this package; "button1"
			// gives the same view as btnOne.
			int resourceID = getResources().getIdentifier(temp, "id", this.getPackageName());
			Button btn = (Button) findViewById(resourceID);
			btn.setEnabled(true);
		} else if(num>0){
			// With num levels won, the loop enables buttons 2 to num+1. Example: num = 3 enables
			// button2, button3 and button4 and gives them the bright gradient, while button1 is
			// not touched in this branch.
			for(int i=1;i<=num;i++){
				// This bound stops the names at button100: with num = 100 the loop still runs to i
				// = 100, but only i = 1 to 99 build names, the last being "button100". Larger
				// values are cut off the same way, so no lookup of a button101 name happens.
				if(i<100){
					// String.valueOf(i + 1) adds before converting, so i = 9 gives "button10", not
					// "button91".
					String temp = "button"+String.valueOf(i + 1);
					int resourceID = getResources().getIdentifier(temp, "id", this.getPackageName());
					Button btn = (Button) findViewById(resourceID);
					// setEnabled(true) lets the button take taps; taps on a disabled button do not
					// reach the click listeners set below.
					btn.setEnabled(true);
					btn.getPaint().setShader(textShaderEnabled);
				}
			}
		}
		
		// Every level button gets a listener with the same steps. It commits the zero-based index
		// under "level", then shows the interstitial if it is ready. Otherwise it starts
		// FrozenBubble with the one-based number and finishes. For btnOne that is "level" 0 and
		// levelNumber 1.
		btnOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local handle hides the sp field but opens the same store.
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 0);
				// The commit must land before show(), because onAdClosed adds one to "level" to
				// pick the level; without it the value from an earlier pick would be launched.
				editor.commit();
				// isLoaded() is checked on each tap; when the ad is not ready, the game starts at
				// once and no ad is shown for this pick.
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					// The direct branch passes the one-based number itself, matching the ad
					// branch's "level" + 1, here 0 + 1 = 1.
					i.putExtra("levelNumber", 1);
					startActivity(i);
					// Finishing here mirrors what onAdClosed does on the ad branch.
					finish();
				}
			}
		});

		// Button2 is enabled once levelWon reaches 1, the first step of the unlock loop; tapping
		// it stores 1, and either branch then opens level 2.
		btnTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 1);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 2);
					startActivity(i);
					finish();
				}
			}
		});

		// Stores index 2; if the interstitial is ready, the close callback computes 2 + 1 = 3, the
		// same number the direct branch puts in the extra.
		btnThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 2);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 3);
					startActivity(i);
					finish();
				}
			}
		});

		// Needs levelWon of at least 3: the loop reaches i = 3 and builds "button4". Stores 3 and
		// launches 4.
		btnFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 3);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 4);
					startActivity(i);
					finish();
				}
			}
		});

		// Stores 4 and launches 5; the only field this handler reads is mInterstitialAd, so the
		// banner's state has no effect on it.
		btnFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 4);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 5);
					startActivity(i);
					finish();
				}
			}
		});

		// Index 5 is written with commit(), which returns only after saving, so a quick ad close
		// still reads 5 and launches level 6.
		btnSix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 5);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 6);
					startActivity(i);
					finish();
				}
			}
		});

		btnSeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 6);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 7);
					startActivity(i);
					finish();
				}
			}
		});

		// Unlocked when levelWon is 7 or more; a stored levelWon of 6 stops the loop at button7
		// and leaves this one grey.
		btnEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 7);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 8);
					startActivity(i);
					finish();
				}
			}
		});

		// Writes 8 and, with no ad ready, sends 9 directly.
		btnNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 8);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 9);
					startActivity(i);
					finish();
				}
			}
		});
		
		// First two-digit level: the unlock loop built its id name as "button" + (9 + 1) =
		// "button10"; this handler stores 9 and launches 10.
		btnTen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 9);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 10);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 10, level 11; the stored value and the extra differ by one in every handler from
		// btnOne to btnHundred.
		btnEleven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 10);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 11);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnTwelve.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 11);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 12);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Enabled when levelWon is 12 or more; if this screen was started with levelNumber 11,
		// onCreate saved levelWon 12, and this is the newly unlocked button.
		btnThirteen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 12);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 13);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFourteen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 13);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 14);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 14; once show() is called nothing else happens in this handler, and level 15
		// starts only from onAdClosed.
		btnFifteen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 14);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 15);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 15 overwrites whatever "level" held before, so only the latest pick is seen by the
		// ad callback.
		btnSixteen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 15);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 16);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSeventeen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 16);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 17);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Unlocked from levelWon 17 upward; stores 17 and launches 18.
		btnEighteen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 17);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 18);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 18 and launches 19 when no ad is loaded.
		btnNinteen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 18);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 19);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Last of the second ten: index 19, level 20, with its id name built by the unlock loop at
		// i = 19.
		btnTwenty.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 19);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 20);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 20; the ad branch reads it back as 20 + 1 = 21.
		btnTwentyOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 20);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 21);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnTwentyTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 21);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 22);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Needs levelWon 22 or more; stores 22 and launches 23.
		btnTwentyThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 22);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 23);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnTwentyFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 23);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 24);
					startActivity(i);
					finish();
				}
			}
		});
		
		// On the ad branch a tap sets "level" to 24 and the ad shows; on close, FrozenBubble gets
		// levelNumber 25 and this screen finishes.
		btnTwentyFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 24);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 25);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnTwentySix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 25);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 26);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 26 and launches 27; isLoaded() is checked at tap time, so the same button may
		// show an ad on one visit and skip it on another.
		btnTwentySeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 26);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 27);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnTwentyEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 27);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 28);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 28 and level 29; enabled once levelWon is at least 28.
		btnTwentyNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 28);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 29);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Closes the third ten: stores 29 and launches 30, with the id built at loop step i = 29.
		btnThirty.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 29);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 30);
					startActivity(i);
					finish();
				}
			}
		});

		// Stores 30 and launches 31.
		btnThirtyOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 30);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 31);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnThirtyTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 31);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 32);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Becomes bright and enabled at levelWon 32; with levelWon 31 the loop ends at button32.
		btnThirtyThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 32);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 33);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnThirtyFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 33);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 34);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 34; FrozenBubble receives 35 on either branch.
		btnThirtyFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 34);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 35);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnThirtySix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 35);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 36);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnThirtySeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 36);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 37);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 37 and launches 38; the extra key "levelNumber" is the same key onCreate reads
		// from this activity's own intent.
		btnThirtyEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 37);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 38);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnThirtyNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 38);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 39);
					startActivity(i);
					finish();
				}
			}
		});
		
		// End of the fourth ten: index 39, level 40.
		btnForty.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 39);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 40);
					startActivity(i);
					finish();
				}
			}
		});

		// Stores 40 and launches 41; unlocked at levelWon 40.
		btnFortyOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 40);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 41);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFortyTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 41);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 42);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 42, level 43.
		btnFortyThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 42);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 43);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFortyFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 43);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 44);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFortyFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 44);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 45);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFortySix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 45);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 46);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 46 under "level" and launches 47.
		btnFortySeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 46);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 47);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFortyEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 47);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 48);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFortyNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 48);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 49);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Halfway: stores 49 and launches 50; enabled when levelWon reaches 49, which onCreate
		// saves when it receives levelNumber 48.
		btnFifty.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 49);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 50);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 50, level 51.
		btnFiftyOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 50);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 51);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFiftyTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 51);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 52);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 52 and launches 53; enabled at levelWon 52.
		btnFiftyThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 52);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 53);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFiftyFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 53);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 54);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 54, level 55.
		btnFiftyFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 54);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 55);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFiftySix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 55);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 56);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 56; with the ad loaded, the launch waits for onAdClosed, which adds one to get
		// 57.
		btnFiftySeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 56);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 57);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFiftyEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 57);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 58);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnFiftyNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 58);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 59);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Closes the sixth ten: stores 59 and launches 60, built by the loop at i = 59.
		btnSixty.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 59);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 60);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 60, level 61.
		btnSixtyOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 60);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 61);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSixtyTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 61);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 62);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Enabled when levelWon is 62 or higher; stores 62 and launches 63.
		btnSixtyThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 62);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 63);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSixtyFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 63);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 64);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 64 and launches 65.
		btnSixtyFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 64);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 65);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSixtySix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 65);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 66);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 66, level 67.
		btnSixtySeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 66);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 67);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSixtyEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 67);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 68);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSixtyNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 68);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 69);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 69 and launches 70; unlocked at levelWon 69.
		btnSeventy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 69);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 70);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 70 and launches 71.
		btnSeventyOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 70);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 71);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSeventyTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 71);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 72);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 72, level 73; enabled once levelWon is at least 72.
		btnSeventyThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 72);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 73);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSeventyFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 73);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 74);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 74; the ad branch gives 74 + 1 = 75, as the direct branch does.
		btnSeventyFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 74);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 75);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSeventySix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 75);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 76);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 76 and launches 77.
		btnSeventySeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 76);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 77);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSeventyEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 77);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 78);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnSeventyNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 78);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 79);
					startActivity(i);
					finish();
				}
			}
		});
		
		// End of the eighth ten: index 79, level 80, id built at i = 79.
		btnEighty.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 79);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 80);
					startActivity(i);
					finish();
				}
			}
		});

		// Stores 80 and launches 81; unlocked at levelWon 80.
		btnEightyOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 80);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 81);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnEightyTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 81);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 82);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 82, level 83.
		btnEightyThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 82);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 83);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnEightyFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 83);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 84);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 84; if the interstitial has not finished loading, level 85 starts at once.
		btnEightyFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 84);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 85);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnEightySix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 85);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 86);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 86 and launches 87.
		btnEightySeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 86);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 87);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnEightyEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 87);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 88);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnEightyNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 88);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 89);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Closes the ninth ten: stores 89 and launches 90.
		btnNinty.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 89);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 90);
					startActivity(i);
					finish();
				}
			}
		});

		// Index 90, level 91; enabled at levelWon 90.
		btnNintyOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 90);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 91);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnNintyTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 91);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 92);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 92 and launches 93.
		btnNintyThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 92);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 93);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnNintyFour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 93);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 94);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Index 94, level 95.
		btnNintyFive.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 94);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 95);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnNintySix.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 95);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 96);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 96 and launches 97.
		btnNintySeven.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 96);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 97);
					startActivity(i);
					finish();
				}
			}
		});
		
		btnNintyEight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 97);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 98);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Stores 98 and launches 99; unlocked at levelWon 98.
		btnNintyNine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 98);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					i.putExtra("levelNumber", 99);
					startActivity(i);
					finish();
				}
			}
		});
		
		// Last level: stores 99 and launches 100. It is enabled once levelWon is 99 or more, the
		// last step the loop's i < 100 bound admits, which builds "button100".
		btnHundred.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("level", 99);
				editor.commit();
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
				else {
					Intent i = new Intent(LevelSelectActivity.this,
							FrozenBubble.class);
					// 100 is the highest levelNumber any handler passes.
					i.putExtra("levelNumber", 100);
					startActivity(i);
					finish();
				}
			}
		});
	}

	/**
	 * Builds a request with no extra settings and starts loading into mInterstitialAd; the result
	 * arrives later, and until then isLoaded() is false. onCreate is its only caller, before the
	 * ad listener is set.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * The banner pauses with this screen, resumes with it, and is released when it is destroyed.
	 */
	@Override
	protected void onPause() {
		// The banner is paused before the activity's own pause handling runs.
		mAdView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The banner resumes only after super.onResume(), the reverse of the pause order.
		mAdView.resume();
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy(); the interstitial gets no such call
		// here.
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back starts PlayActivity and finishes this screen; super.onBackPressed() is never
		// called, so the default back behaviour does not run.
		Intent i = new Intent(LevelSelectActivity.this, PlayActivity.class);
		startActivity(i);
		finish();
	}
}
