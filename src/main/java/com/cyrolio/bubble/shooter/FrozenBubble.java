/*
 * Runs the game screen. It inflates a layout that holds the GameView and the score and level
 * labels, and passes any saved Bundle to the game thread. On the editor's intent it swaps in a
 * GameView built from level bytes. The settings and outcome hooks are static and work through the
 * static ctx and scoreTxt that onCreate sets. A win adds points, saves the total under
 * scoreTillNow and returns to level selection after 1500 ms; gameLost returns there after the same
 * delay without saving.
 */
package com.cyrolio.bubble.shooter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class FrozenBubble extends Activity {
	// Menu item ids
	public static final int MENU_COLORBLIND_MODE_ON = 1;
	public static final int MENU_COLORBLIND_MODE_OFF = 2;
	public static final int MENU_FULLSCREEN_ON = 3;
	public static final int MENU_FULLSCREEN_OFF = 4;
	public static final int MENU_SOUND_ON = 5;
	public static final int MENU_SOUND_OFF = 6;
	public static final int MENU_DONT_RUSH_ME = 7;
	public static final int MENU_RUSH_ME = 8;
	public static final int MENU_NEW_GAME = 9;
	public static final int MENU_EDITOR = 11;
	public static final int MENU_TOUCHSCREEN_AIM_THEN_SHOOT = 12;
	public static final int MENU_TOUCHSCREEN_POINT_TO_SHOOT = 13;
	
	// Sound Ids
	public static final int SOUND_WON = 0;
	public static final int SOUND_LOST = 1;
	public static final int SOUND_LAUNCH = 2;
	public static final int SOUND_DESTROY = 3;
	public static final int SOUND_REBOUND = 4;
	public static final int SOUND_STICK = 5;
	public static final int SOUND_HURRY = 6;
	public static final int SOUND_NEWROOT = 7;
	public static final int SOUND_NOH = 8;
	/**
	 * Size of SoundManager's id table. Each SOUND_ value above is an index into it, so a new sound
	 * needs the next free index and this count raised by one.
	 */
	public static final int NUM_SOUNDS = 9;

	// Game modes
	public static final int GAME_NORMAL = 0;
	public static final int GAME_COLORBLIND = 1;
	// Activity specific constants
	private static final String EDITORACTION = "com.cyrolio.bubble.shooter.GAME";
	public static final String PREFS_NAME = "bubbleShooter";
	// Activity specific variables
	private static Context ctx;
	/**
	 * Static so that the static helpers can reach it. It holds the score as decimal text, which
	 * each score update parses back with Integer.parseInt, so it must always contain a plain
	 * integer.
	 */
	public static TextView scoreTxt ;
	TextView levelTxt;
	TextView tv1;
	TextView tv2;
	private static int gameMode = GAME_NORMAL;
	private static boolean soundOn = true;
	private static boolean dontRushMe = false;
	private static boolean aimThenShoot = false;
	private GameView mGameView;
	private boolean fullscreen = true;


	// Set once the custom levels game has been started, so that repeated intents don't start it again.
	private boolean activityCustomStarted = false;

	/**
	 * Replaced in onCreate and onNewIntent, used by onSaveInstanceState, and set to null in
	 * onDestroy.
	 */
	public static GameView.GameThread mGameThread;	
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}
	/**
	 * Marks a win for level lvlno. levelNo and gameWon must be set before setScore, because its
	 * posted runnable reads both to decide on the bonus and on where showAd sends the player.
	 */
	public static void showInterAd(int lvlno){
		levelNo = lvlno;
		gameWon = true;

		setScore();
	}
	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		return false;

	}

	// Fullscreen management
	private void setFullscreen() {
		// Sets FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN opposite to each other so only one is
		// in effect, then asks the view to lay out again for the new window size.
		if (fullscreen) {
			// Let window know that it should fill the screen
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().addFlags( WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
		mGameView.requestLayout();
	}

	/**
	 * The settings accessors are synchronized on the class, so a value written from a UI handler
	 * is seen by readers on other threads, such as SoundManager.playSound.
	 */
	public synchronized static void setMode(final int newMode) {
		gameMode = newMode;
	}

	public synchronized static int getMode() {
		return gameMode;
	}

	public synchronized static boolean getSoundOn() {
		return soundOn;
	}

	public synchronized static void setSoundOn(final boolean so) {
		soundOn = so;
	}

	public synchronized static boolean getAimThenShoot() {
		return aimThenShoot;
	}

	public synchronized static void setAimThenShoot(final boolean ats) {
		aimThenShoot = ats;
	}

	public synchronized static boolean getDontRushMe() {
		return dontRushMe;
	}

	public synchronized static void setDontRushMe(final boolean dont) {
		dontRushMe = dont;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ctx = this;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Hide the title bar and go fullscreen before setting the layout
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		mGameView = (GameView) findViewById(R.id.game);
		scoreTxt = (TextView)findViewById(R.id.score_txt);
		levelTxt = (TextView)findViewById(R.id.level_txt);
		tv1 = (TextView)findViewById(R.id.textView1);
		tv2 = (TextView)findViewById(R.id.textView2);
		scoreTxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Bubblegum.ttf"));
		levelTxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Bubblegum.ttf"));
		tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Bubblegum.ttf"));
		tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Bubblegum.ttf"));
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

		// Restores the running total saved by showAd, starting from 0 on first launch.
		int currScore = settings.getInt("scoreTillNow",0);
		scoreTxt.setText(String.valueOf(currScore));
		int i = getIntent().getIntExtra("levelNumber", -1);
		levelTxt.setText(String.valueOf(i));


		// Get the game thread from the GameView
		mGameThread = mGameView.getThread();

		if (savedInstanceState != null) {
			// We are being restored from a previous state
			mGameThread.restoreState(savedInstanceState);
		}
		mGameView.requestFocus();

	}
	/**
	 * Read by setScore. showInterAd sets it, and it is cleared only inside showAd's delayed
	 * runnable, so it stays true for those 1500 ms.
	 */
	static boolean gameWon = false;
	/**
	 * onStop finishes the activity, so leaving the screen ends the game instead of suspending it.
	 * onPause does not: Android pauses the activity before onNewIntent hands it the editor's levels.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clean up all possible references on this Activity.
		if (mGameView != null) {
			mGameView.cleanUp();
		}
		mGameView = null;
		mGameThread = null;
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		mGameThread.saveState(outState);
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		if ((intent != null) && EDITORACTION.equals(intent.getAction())) {
			// Start a new game with the level data passed in the intent.
			if (!activityCustomStarted) {
				activityCustomStarted = true;
				final SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				int levelStart = settings.getInt("levelCustom", 0);
				// -2 marks a missing extra. With startingLevel 3 the game starts at level 3;
				// without it, the game starts at the saved levelCustom, or 0 if none was saved.
				final int levelStartIntent = intent.getIntExtra("startingLevel", -2);
				if (levelStartIntent != -2) {
					levelStart = levelStartIntent;
				}
				// The new GameView replaces the whole inflated layout as the content. mGameThread
				// is re-read from it so that saving and cleanup follow the new view.
				mGameView = new GameView(this, intent.getExtras().getByteArray("levels"), levelStart);
				setContentView(mGameView);
				mGameThread = mGameView.getThread();
				mGameThread.newGame();
				mGameView.requestFocus();
				setFullscreen();
			}
		}
	}

	public void showAd(final int levelNumber){
		// Adds 10 points and then commits the new total before navigation is scheduled. For
		// example, the text 70 becomes 80, and 80 is stored under scoreTillNow.
		scoreTxt.setText(String.valueOf(Integer.parseInt(scoreTxt.getText().toString())+10));
		int currScore = Integer.parseInt(scoreTxt.getText().toString());
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("scoreTillNow", currScore);
		editor.commit();
		// The Handler binds to the calling thread's looper. setScore calls this method from a UI
		// runnable, so the delayed move to level selection also runs on the UI thread. That move
		// passes on the won level and clears any activities above an existing LevelSelectActivity.
		Handler handler = new Handler(); 
		handler.postDelayed(new Runnable() { 
			public void run() { 
				Intent i = new Intent(ctx, LevelSelectActivity.class);
				i.putExtra("levelNumber",levelNumber);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ctx.startActivity(i);
				((FrozenBubble)ctx).finish();
				gameWon = false; 
			} 
		}, 1500); 


	}
	static int levelNo;
	/**
	 * Adds 10 on the UI thread. On a win it adds another 10, and showAd then adds a third, so a
	 * score of 50 ends at 80 after a win and at 60 otherwise.
	 */
	public static  void setScore(){
		((FrozenBubble)ctx).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				scoreTxt.setText(String.valueOf(Integer.parseInt(scoreTxt.getText().toString())+10));
				if(gameWon) {

					scoreTxt.setText(String.valueOf(Integer.parseInt(scoreTxt.getText().toString())+10));
					((FrozenBubble)ctx).showAd(levelNo);
				}
			}
		});
	}
	public static void saveHighScore(){
		SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		int highest = settings.getInt("highscore",0);
		// Writes highscore only when the displayed score is strictly higher than the stored one
		// (default 0). It runs on the caller's thread, not through runOnUiThread.
		if(highest < Integer.parseInt(scoreTxt.getText().toString())){
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("highscore", (Integer.parseInt(scoreTxt.getText().toString())));
			editor.commit();
		}
	}
	/**
	 * Posts to the UI thread because gameLostActivity creates a Handler, which needs that thread's
	 * looper. Level selection then opens after 1500 ms with no level extra.
	 */
	public static void gameLost() {
		((FrozenBubble)ctx).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((FrozenBubble)ctx).gameLostActivity();
			}
		});
	}
	public void gameLostActivity(){
		Handler handler = new Handler(); 
		handler.postDelayed(new Runnable() { 
			public void run() { 

				Intent i = new Intent(ctx, LevelSelectActivity.class);
				ctx.startActivity(i);
				((FrozenBubble)ctx).finish(); 
				
			} 
		}, 1500); 
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent mainIntent = new Intent(ctx, LevelSelectActivity.class);
		ctx.startActivity(mainIntent);
		((FrozenBubble)ctx).finish(); 
	}


}
