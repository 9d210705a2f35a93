/*
 * Drives the app's menu screens through Robolectric: each test builds an activity with start(),
 * clicks its views, and uses leftFor() to check which screen it opened and that it closed itself.
 * Saved state lives in the SharedPreferences named PlayActivity.PREFS_NAME, which the prefs field
 * both seeds and reads back, while sound state is also held in a static flag on FrozenBubble. The
 * stub interstitial never loads, and its show() only posts onAdClosed() to the main looper. Tests
 * that go through an ad therefore call show() themselves and idle the looper before checking the
 * next screen.
 */
package com.cyrolio.bubble.shooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start menu, high score, exit and level selection screens, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * This is the same store the activities read, so values put here before start() seed a screen,
	 * and values read after a click show what that screen saved.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences(PlayActivity.PREFS_NAME, Context.MODE_PRIVATE);
		// Sound state is a static on FrozenBubble and would carry over from an earlier test, so it
		// is put back to on before each one.
		FrozenBubble.setSoundOn(true);
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() runs create, start, post-create, resume and visible, so views exist and click
		// listeners are set before the test touches them.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static PlayActivity startMenu() {
		return start(PlayActivity.class, null);
	}

	/** Asserts that the activity finished and started the given screen; returns its intent. */
	private static Intent leftFor(Activity from, Class<?> to) {
		// getNextStartedActivity() removes the start it returns, so each call consumes one; a
		// screen that started nothing gives null, and the next line would then fail.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), next.getComponent().getClassName());
		// This checks that the screen closed itself, not only that it launched the next one.
		assertTrue(from.isFinishing());
		return next;
	}

	private static int backgroundId(View view) {
		// This gives the drawable resource id the background was created from, so the sound
		// button's on and off images can be compared by id.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void startMenuIsTheLauncherAndShowsItsViews() {
		// The manifest's launcher entry is resolved here, so this proves PlayActivity is the
		// screen the app opens with.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cyrolio.bubble.shooter");
		assertEquals(PlayActivity.class.getName(), launch.getComponent().getClassName());

		PlayActivity menu = start(PlayActivity.class, launch);
		assertEquals("Play", ((Button) menu.findViewById(R.id.btn_start)).getText().toString());
		assertEquals("Sound", ((Button) menu.findViewById(R.id.btn_sound)).getText().toString());
		assertEquals("High score", ((Button) menu.findViewById(R.id.btn_score)).getText().toString());
		assertEquals("Exit", ((Button) menu.findViewById(R.id.exit_btn)).getText().toString());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.poicy).getVisibility());
		RelativeLayout layout = (RelativeLayout) menu.findViewById(R.id.main_layout);
		// The stub AdView carries no ad, so only its place as the last child of main_layout is
		// checked.
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void soundToggleIsSavedAndReadBackOnTheNextStart() {
		PlayActivity menu = startMenu();
		Button sound = (Button) menu.findViewById(R.id.btn_sound);
		assertEquals(R.drawable.sound_on, backgroundId(sound));

		sound.performClick();
		assertFalse(FrozenBubble.getSoundOn());
		// One click flips the static flag and also writes soundStatus as the string on or off.
		assertEquals("off", prefs.getString("soundStatus", null));
		assertEquals(R.drawable.sound_off, backgroundId(sound));

		// The flag is forced back on, so the next checks prove that the new menu reads off from
		// the saved soundStatus and not from the leftover static.
		FrozenBubble.setSoundOn(true);
		PlayActivity again = startMenu();
		assertFalse(FrozenBubble.getSoundOn());
		Button soundAgain = (Button) again.findViewById(R.id.btn_sound);
		assertEquals(R.drawable.sound_off, backgroundId(soundAgain));

		soundAgain.performClick();
		assertTrue(FrozenBubble.getSoundOn());
		assertEquals("on", prefs.getString("soundStatus", null));
		assertEquals(R.drawable.sound_on, backgroundId(soundAgain));
	}

	@Test
	public void policyTextOpensTheAssetInADialogThatGotItCloses() {
		PlayActivity menu = startMenu();
		menu.findViewById(R.id.poicy).performClick();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String text = ((TextView) dialog.findViewById(R.id.textView)).getText().toString();
		// The text is passed as the assertion message so that a failure shows what was loaded. The
		// absence of "<p>" means the asset's tags were turned into text rather than shown raw.
		assertTrue(text, text.startsWith("Privacy Policy"));
		assertFalse(text, text.contains("<p>"));

		dialog.findViewById(R.id.gotIt).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void playOpensLevelSelectionDirectlyOrAfterTheInterstitialCloses() {
		PlayActivity menu = startMenu();
		menu.findViewById(R.id.btn_start).performClick();
		// The stub interstitial never loads, so this click goes straight to level selection.
		leftFor(menu, LevelSelectActivity.class);

		PlayActivity other = startMenu();
		// btnStart marks that the ad came from Play. show() is called by hand because the stub
		// never loads.
		other.btnStart = true;
		other.mInterstitialAd.show();
		// Nothing has started yet, because show() only posts onAdClosed(); idling the main looper
		// runs it.
		assertNull(shadowOf(other).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
		leftFor(other, LevelSelectActivity.class);
		// The close handler clears btnStart once it has used it.
		assertFalse(other.btnStart);
	}

	@Test
	public void highScoreShowsTheSavedScoreOrZeroAndBackReturns() {
		PlayActivity menu = startMenu();
		menu.findViewById(R.id.btn_score).performClick();
		HighscoreActivity none = start(HighscoreActivity.class, leftFor(menu, HighscoreActivity.class));
		// With no highscore saved, the screen shows 0.
		assertEquals("0", ((TextView) none.findViewById(R.id.highscore_txt)).getText().toString());

		// commit() writes synchronously, so the menu started next reads 170.
		prefs.edit().putInt("highscore", 170).commit();
		PlayActivity again = startMenu();
		again.findViewById(R.id.btn_score).performClick();
		HighscoreActivity saved = start(HighscoreActivity.class, leftFor(again, HighscoreActivity.class));
		assertEquals("170", ((TextView) saved.findViewById(R.id.highscore_txt)).getText().toString());

		saved.onBackPressed();
		// Back from the high-score screen starts the menu again instead of only finishing.
		leftFor(saved, PlayActivity.class);
	}

	@Test
	public void exitAsksToConfirmAndDeclineReturnsToTheMenu() {
		PlayActivity menu = startMenu();
		menu.findViewById(R.id.exit_btn).performClick();
		ExitActivity confirm = start(ExitActivity.class, leftFor(menu, ExitActivity.class));
		confirm.findViewById(R.id.yes_btn).performClick();
		assertTrue(confirm.isFinishing());
		// Yes finishes and starts no other screen.
		assertNull(shadowOf(confirm).getNextStartedActivity());

		PlayActivity back = startMenu();
		// Back on the menu leads to the same confirm screen as Exit.
		back.onBackPressed();
		ExitActivity decline = start(ExitActivity.class, leftFor(back, ExitActivity.class));
		decline.findViewById(R.id.no_btn).performClick();
		leftFor(decline, PlayActivity.class);

		// Even when started with no intent from the menu, the confirm screen's back still goes to
		// the menu.
		ExitActivity backAgain = start(ExitActivity.class, null);
		backAgain.onBackPressed();
		leftFor(backAgain, PlayActivity.class);
	}

	@Test
	public void levelSelectionUnlocksFromLevelWonAndRaisesItFromAWonLevel() {
		LevelSelectActivity fresh = start(LevelSelectActivity.class, null);
		// With no levelWon saved, only level 1 is open.
		assertTrue(fresh.findViewById(R.id.button1).isEnabled());
		assertFalse(fresh.findViewById(R.id.button2).isEnabled());
		// button100 exists and shows its number even while it is locked.
		assertEquals("100", ((Button) fresh.findViewById(R.id.button100)).getText().toString());

		// Level 5 (index 4) was won: levelWon becomes 5, which opens buttons up to 6.
		LevelSelectActivity won = start(LevelSelectActivity.class,
				new Intent().putExtra("levelNumber", 4));
		assertEquals(5, prefs.getInt("levelWon", 0));
		assertTrue(won.findViewById(R.id.button6).isEnabled());
		assertFalse(won.findViewById(R.id.button7).isEnabled());

		// Winning an earlier level again keeps the later ones open.
		start(LevelSelectActivity.class, new Intent().putExtra("levelNumber", 1));
		// levelWon only rises: index 1 would give 2, which is below the saved 5, so 5 stays.
		assertEquals(5, prefs.getInt("levelWon", 0));

		won.onBackPressed();
		leftFor(won, PlayActivity.class);
	}

	@Test
	public void allLevelsWonOpensEveryButton() {
		prefs.edit().putInt("levelWon", 100).commit();
		LevelSelectActivity select = start(LevelSelectActivity.class, null);
		// At 100 every button is enabled, including the last one.
		assertTrue(select.findViewById(R.id.button100).isEnabled());
	}

	@Test
	public void levelButtonStoresTheIndexAndStartsTheGameWithTheNumber() {
		prefs.edit().putInt("levelWon", 10).commit();
		LevelSelectActivity select = start(LevelSelectActivity.class, null);
		select.findViewById(R.id.button7).performClick();
		// Button 7 saves index 6 under level and passes 7 as levelNumber, so the stored value is
		// zero-based and the extra is one-based.
		assertEquals(6, prefs.getInt("level", -1));
		assertEquals(7, leftFor(select, FrozenBubble.class).getIntExtra("levelNumber", -1));

		LevelSelectActivity afterAd = start(LevelSelectActivity.class, null);
		afterAd.findViewById(R.id.button3).performClick();
		// This removes the direct start the click made, so the leftFor below sees only the start
		// made after the ad closes.
		shadowOf(afterAd).getNextStartedActivity();
		afterAd.mInterstitialAd.show();
		// Running the posted close makes the handler start the game with the last chosen level, 3.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, leftFor(afterAd, FrozenBubble.class).getIntExtra("levelNumber", -1));
	}
}
