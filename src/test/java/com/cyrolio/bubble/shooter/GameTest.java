/*
 * Drives FrozenBubble with its GameView and GameThread under Robolectric. Each test stores a level
 * in the shared preferences, builds the activity, and then edits the thread's fields directly
 * before shooting or stepping by hand. Board points are turned into touch pixels with the view's
 * own scale and offsets, and the sound pool is reached by reflection to check which sounds played.
 * FrozenBubble's static settings are reset before each test, and posted main-looper work is run
 * after it.
 */
package com.cyrolio.bubble.shooter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

/** The game screen: FrozenBubble as it joins GameView and its GameThread. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private static final String EDITOR = "com.cyrolio.bubble.shooter.GAME";
	private SharedPreferences prefs;
	private ActivityController<FrozenBubble> controller;
	private FrozenBubble game;

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences(FrozenBubble.PREFS_NAME, Context.MODE_PRIVATE);
		// These settings are static on FrozenBubble and outlive a test, so each test starts from
		// sound on, normal mode and both options off.
		FrozenBubble.setSoundOn(true);
		FrozenBubble.setMode(FrozenBubble.GAME_NORMAL);
		FrozenBubble.setDontRushMe(false);
		FrozenBubble.setAimThenShoot(false);
	}

	@After
	public void runDelayedWork() {
		// Runs work the game posted with a delay, so it does not spill into the next test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
	}

	/** Starts the game screen at the zero-based level, as a level button does. */
	private GameView.GameThread startLevel(int level, int scoreTillNow) {
		// Level is the zero-based index that GameView reads; the intent carries the one-based
		// number a level button sends.
		prefs.edit().putInt("level", level).putInt("scoreTillNow", scoreTillNow).commit();
		controller = Robolectric.buildActivity(FrozenBubble.class,
				new Intent().putExtra("levelNumber", level + 1)).setup();
		game = controller.get();
		return FrozenBubble.mGameThread;
	}

	/** The game view: from layout/main, or the one that the editor's intent set as the content. */
	private GameView view() {
		View fromLayout = game.findViewById(R.id.game);
		ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
		return (GameView) (fromLayout != null ? fromLayout : content.getChildAt(0));
	}

	private static int[][] board(String... rows) {
		StringBuilder level = new StringBuilder();
		for (String row : rows) {
			level.append(row).append('\n');
		}
		// Uses the game's own parser, so "-" is empty and each string is one row from the ceiling.
		return GameView.parseLevels(level.toString().getBytes()).get(0);
	}

	private void touch(GameView view, int action, float x, float y) {
		// The inverse of GameView.onTouchEvent, turning board units into view pixels.
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, view.offsetX + x * view.scale,
				view.offsetY + y * view.scale, 0));
	}

	/** Shoots a bubble of the colour towards the board point and steps until it sticks. */
	private void shoot(GameView.GameThread thread, int colour, float x, float y) {
		thread.current = colour;
		touch(view(), MotionEvent.ACTION_DOWN, x, y);
		assertTrue(thread.flying);
		// Stepping is capped at 200 frames, so a shot that never lands fails the assertion instead
		// of hanging.
		for (int frame = 0; thread.flying && frame < 200; frame++) {
			thread.step();
		}
		assertFalse(thread.flying);
	}

	private void shootUp(GameView.GameThread thread, int colour) {
		shoot(thread, colour, GameView.LAUNCH_X, 100);
	}

	private ShadowSoundPool sounds(GameView view) throws Exception {
		// soundPool is private in SoundManager, so it is read by reflection to reach Robolectric's
		// shadow.
		Field pool = SoundManager.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(view.soundManager));
	}

	private String score() {
		return FrozenBubble.scoreTxt.getText().toString();
	}

	/** Asserts that the game screen finished and opened level selection; returns that intent. */
	private Intent leftForLevelSelection() {
		assertTrue(game.isFinishing());
		Intent select = shadowOf(game).getNextStartedActivity();
		assertEquals(LevelSelectActivity.class.getName(), select.getComponent().getClassName());
		return select;
	}

	private static int bubbles(int[][] board) {
		int n = 0;
		for (int[] row : board) {
			for (int colour : row) {
				n += colour == 0 ? 0 : 1;
			}
		}
		return n;
	}

	@Test
	public void pickingLevelOneShowsItWithTheCarriedScore() {
		prefs.edit().putInt("scoreTillNow", 40).commit();
		LevelSelectActivity select = Robolectric.buildActivity(LevelSelectActivity.class).setup().get();
		select.findViewById(R.id.button1).performClick();
		controller = Robolectric.buildActivity(FrozenBubble.class,
				shadowOf(select).getNextStartedActivity()).setup();
		game = controller.get();

		assertEquals("40", score());
		assertEquals("1", ((TextView) game.findViewById(R.id.level_txt)).getText().toString());
		GameView.GameThread thread = FrozenBubble.mGameThread;
		assertSame(thread, view().getThread());
		// Level 1 uses only colours 1 to 3, which bounds the random current and next colours.
		assertArrayEquals(board("11223311", "1122331", "22331122"), thread.board);
		assertTrue(thread.current >= 1 && thread.current <= 3);
		assertTrue(thread.next >= 1 && thread.next <= 3);
	}

	/** Rows in use and colours on a board. */
	private static int[] size(int[][] board) {
		java.util.Set<Integer> colours = new java.util.HashSet<Integer>();
		int rows = 0;
		for (int r = 0; r < board.length; r++) {
			for (int colour : board[r]) {
				if (colour != 0) {
					colours.add(colour);
					// Ends as the index of the last non-empty row plus one.
					rows = r + 1;
				}
			}
		}
		return new int[] { rows, colours.size() };
	}

	@Test
	public void theHundredthLevelHasMoreRowsAndColoursThanTheFirst() {
		int[] first = size(startLevel(0, 0).board);
		int[] last = size(startLevel(99, 0).board);
		assertTrue(last[0] > first[0]);
		assertTrue(last[1] > first[1]);
	}

	@Test
	public void aShotCompletingAGroupOfThreeBurstsItAndScoresTenABubble() throws Exception {
		GameView.GameThread thread = startLevel(0, 0);
		thread.board = board("5--22--5");
		// Straight up, the shot stops at y 40, within a diameter of both 2s at x 112 and 144, and
		// sticks at row 1, column 3 (x 128). That cell touches both, so three bubbles burst for
		// 30.
		shootUp(thread, 2);

		assertArrayEquals(board("5------5"), thread.board);
		assertEquals("30", score());
		assertTrue(sounds(view()).wasResourcePlayed(R.raw.launch));
		assertTrue(sounds(view()).wasResourcePlayed(R.raw.destroy_group));
		assertFalse(sounds(view()).wasResourcePlayed(R.raw.stick));
	}

	@Test
	public void aPairSticksAndCutOffBubblesFallWithTheirGroup() throws Exception {
		GameView.GameThread thread = startLevel(0, 0);
		thread.board = board("2-----55");
		// With nothing in its way the shot reaches the ceiling and takes row 0, column 3, next to
		// no 2, so four bubbles remain and nothing scores.
		shootUp(thread, 2);
		assertEquals(4, bubbles(thread.board));
		assertEquals("0", score());
		assertTrue(sounds(view()).wasResourcePlayed(R.raw.stick));

		thread.board = board("22----55", "3", "4");
		// The third 2 bursts the pair. The 3 and 4 below lose their hold and fall: five bubbles
		// score 50, and two are left falling.
		shoot(thread, 2, 80, 16);
		assertArrayEquals(board("------55"), thread.board);
		assertEquals("50", score());
		assertEquals(2, thread.falling.size());
		// At 8 units a frame, 100 frames carry both falling bubbles well past HEIGHT + D.
		for (int frame = 0; frame < 100; frame++) {
			thread.step();
		}
		assertTrue(thread.falling.isEmpty());
	}

	@Test
	public void aShotReboundsOffTheSideWall() throws Exception {
		GameView.GameThread thread = startLevel(0, 0);
		thread.board = board("55555555");
		thread.current = 2;
		// Aims at atan2(-128, 100), about -0.9 rad, so the shot heads left into the wall.
		touch(view(), MotionEvent.ACTION_DOWN, 0, 300);
		assertTrue(thread.dx < 0);
		while (thread.dx < 0) {
			thread.step();
		}
		assertTrue(thread.shotX >= GameView.D / 2);
		assertTrue(sounds(view()).wasResourcePlayed(R.raw.rebound));
		while (thread.flying) {
			thread.step();
		}
		// The shot has colour 2 beside only 5s, so it sticks without a burst: eight plus one.
		assertEquals(9, bubbles(thread.board));
	}

	@Test
	public void clearingTheBoardWinsAndUnlocksTheNextLevel() throws Exception {
		GameView.GameThread thread = startLevel(3, 100);
		thread.board = board("---22---");
		shootUp(thread, 2);

		assertTrue(thread.over);
		assertTrue(sounds(view()).wasResourcePlayed(R.raw.applause));
		// The high score is the carried 100 plus 30 for the burst.
		assertEquals(130, prefs.getInt("highscore", 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(160, prefs.getInt("scoreTillNow", 0));
		Intent select = leftForLevelSelection();
		assertEquals(3, select.getIntExtra("levelNumber", -1));

		LevelSelectActivity levels = Robolectric.buildActivity(LevelSelectActivity.class, select)
				.setup().get();
		assertTrue(levels.findViewById(R.id.button5).isEnabled());
		assertFalse(levels.findViewById(R.id.button6).isEnabled());
	}

	@Test
	public void aBubbleStuckPastTheLimitLineLoses() throws Exception {
		GameView.GameThread thread = startLevel(0, 80);
		thread.board = board("55555555");
		// At down 10, rows 2 and below are past the line. The first shot sticks in row 1; the
		// second lands under it in row 2 and loses.
		thread.down = GameView.LIMIT_ROW - 2;
		shootUp(thread, 2);
		assertFalse(thread.over);

		shootUp(thread, 3);
		assertTrue(thread.over);
		assertTrue(sounds(view()).wasResourcePlayed(R.raw.lose));
		// Nothing burst, so the high score is only the carried 80.
		assertEquals(80, prefs.getInt("highscore", 0));
		// After the loss, step does nothing and a touch does not fire.
		thread.step();
		touch(view(), MotionEvent.ACTION_DOWN, GameView.LAUNCH_X, 100);
		assertFalse(thread.flying);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent select = leftForLevelSelection();
		assertFalse(select.hasExtra("levelNumber"));
	}

	@Test
	public void everyEighthShotLowersTheCeilingWhichCanLose() throws Exception {
		GameView.GameThread thread = startLevel(0, 0);
		thread.board = board("55555555");
		// One shot short of a multiple of SHOTS_PER_ROW, so this landing lowers the ceiling.
		thread.shots = GameView.SHOTS_PER_ROW - 1;
		shootUp(thread, 2);
		assertEquals(1, thread.down);
		assertTrue(sounds(view()).wasResourcePlayed(R.raw.newroot_solo));
		assertFalse(thread.over);

		thread.board = board("5------5");
		// Lowering from 11 to 12 moves the checked rows to start at 0, so the row-0 bubbles lose
		// at once.
		thread.down = GameView.LIMIT_ROW - 1;
		thread.shots = GameView.SHOTS_PER_ROW - 1;
		shootUp(thread, 2);
		assertEquals(GameView.LIMIT_ROW, thread.down);
		assertTrue(thread.over);
		assertTrue(sounds(view()).wasResourcePlayed(R.raw.lose));
	}

	@Test
	public void backReturnsToLevelSelectionAndLeavingEndsTheGame() {
		startLevel(0, 0);
		game.onBackPressed();
		leftForLevelSelection();

		startLevel(0, 0);
		controller.pause();
		// The test expects pausing alone not to finish the game, while stopping does.
		assertFalse(game.isFinishing());
		controller.stop();
		assertTrue(game.isFinishing());
		GameView view = view();
		controller.destroy();
		// Destroying the activity reached GameView.cleanUp, which clears its sound manager.
		assertEquals(null, view.soundManager);
	}

	@Test
	public void theLoopStepsWhileTheSurfaceExists() throws Exception {
		GameView.GameThread thread = startLevel(0, 0);
		SurfaceHolder holder = view().getHolder();
		// Starts the real loop thread; with no touch it fires by itself after AUTO_SHOOT_FRAMES.
		view().surfaceCreated(holder);
		// Robolectric's clock moves on at each frame's sleep, so waiting soon shoots by itself.
		for (int wait = 0; wait < 500 && thread.shots == 0; wait++) {
			Thread.sleep(10);
		}
		assertTrue(thread.shots > 0);
		view().surfaceDestroyed(holder);
		// surfaceDestroyed joins the loop, so the thread has ended when it returns.
		assertFalse(thread.isAlive());
	}

	@Test
	public void theGameStateSurvivesSaveAndRestore() {
		GameView.GameThread thread = startLevel(2, 0);
		thread.board = board("55555555");
		thread.down = 2;
		shootUp(thread, 3);
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);

		// A different stored level shows that the restored bundle, not the preference, decides the
		// level.
		prefs.edit().putInt("level", 7).commit();
		controller = Robolectric.buildActivity(FrozenBubble.class, new Intent()).setup(saved);
		GameView.GameThread restored = FrozenBubble.mGameThread;
		assertEquals(2, restored.level);
		assertArrayEquals(thread.board, restored.board);
		assertEquals(thread.current, restored.current);
		assertEquals(thread.next, restored.next);
		assertEquals(1, restored.shots);
		assertEquals(2, restored.down);
	}

	private GameView.GameThread sendEditorLevels(Intent intent) {
		startLevel(0, 0);
		// Android pauses an activity before it hands it a new intent.
		controller.pause().newIntent(intent.setAction(EDITOR)
				.putExtra("levels", "1\n\n-22\n\n33\n".getBytes())).resume();
		assertFalse(game.isFinishing());
		return FrozenBubble.mGameThread;
	}

	@Test
	public void theEditorIntentPlaysTheHandedInSet() throws Exception {
		GameView.GameThread thread = sendEditorLevels(new Intent().putExtra("startingLevel", 1));
		assertArrayEquals(board("-22"), thread.board);

		// The shot sticks at row 0, column 3, next to the 2s, and clears the board. The win stores
		// levelCustom = (1 + 1) % 3 = 2.
		shootUp(thread, 2);
		assertTrue(thread.over);
		assertEquals(2, prefs.getInt("levelCustom", -1));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

		// Without startingLevel, the game is expected to resume at the stored levelCustom, which
		// is the "33" board.
		GameView.GameThread fromStored = sendEditorLevels(new Intent());
		assertArrayEquals(board("33"), fromStored.board);
	}

	/** Records the text that a frame writes. */
	private static class TextRecorder extends Canvas {
		final List<String> texts = new ArrayList<String>();

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			// Only text is recorded; other drawing goes to the base Canvas.
			texts.add(text);
		}
	}

	@Test
	public void colourBlindModeWritesEachBubblesNumber() {
		GameView.GameThread thread = startLevel(0, 0);
		thread.board = board("12", "3");
		TextRecorder normal = new TextRecorder();
		thread.doDraw(normal);
		assertTrue(normal.texts.isEmpty());

		FrozenBubble.setMode(FrozenBubble.GAME_COLORBLIND);
		TextRecorder colourBlind = new TextRecorder();
		thread.doDraw(colourBlind);
		assertTrue(colourBlind.texts.containsAll(java.util.Arrays.asList("1", "2", "3")));
		// Three board bubbles plus the current and next colours at the launcher give five numbers.
		assertEquals(5, colourBlind.texts.size());
	}

	@Test
	public void waitingHurriesThenShootsUnlessDontRushMe() throws Exception {
		GameView.GameThread thread = startLevel(0, 0);
		ShadowSoundPool sounds = sounds(view());
		// Runs 199 frames, one short of HURRY_FRAMES.
		for (int frame = 1; frame < GameView.HURRY_FRAMES; frame++) {
			thread.step();
		}
		assertFalse(sounds.wasResourcePlayed(R.raw.hurry));
		thread.step();
		assertTrue(sounds.wasResourcePlayed(R.raw.hurry));
		while (!thread.flying) {
			thread.step();
		}
		assertTrue(sounds.wasResourcePlayed(R.raw.noh));

		FrozenBubble.setDontRushMe(true);
		GameView.GameThread calm = startLevel(0, 0);
		// Twice the auto-shoot wait passes with no shot and no hurry sound.
		for (int frame = 0; frame < 2 * GameView.AUTO_SHOOT_FRAMES; frame++) {
			calm.step();
		}
		assertFalse(calm.flying);
		assertFalse(sounds(view()).wasResourcePlayed(R.raw.hurry));
	}

	@Test
	public void aimThenShootTurnsTheLauncherAndShootsOnLift() {
		GameView.GameThread thread = startLevel(0, 0);
		// In point mode, a touch below the launcher is ignored.
		touch(view(), MotionEvent.ACTION_DOWN, GameView.LAUNCH_X, GameView.LAUNCH_Y + 10);
		assertFalse(thread.flying);

		FrozenBubble.setAimThenShoot(true);
		// Left of the launcher (x 20 < 128) gives a negative angle, and x 250 a positive one; only
		// lifting fires.
		touch(view(), MotionEvent.ACTION_DOWN, 20, 200);
		assertFalse(thread.flying);
		assertTrue(thread.angle < 0);
		touch(view(), MotionEvent.ACTION_MOVE, 250, 200);
		assertTrue(thread.angle > 0);
		touch(view(), MotionEvent.ACTION_UP, 250, 200);
		assertTrue(thread.flying);
		assertTrue(thread.dx > 0 && thread.dy < 0);
	}

	@Test
	public void soundOffSilencesTheGame() throws Exception {
		FrozenBubble.setSoundOn(false);
		GameView.GameThread thread = startLevel(0, 0);
		thread.board = board("5--22--5");
		shootUp(thread, 2);
		// The score still counts with sound off; only the sounds stop.
		assertEquals("30", score());
		assertFalse(sounds(view()).wasResourcePlayed(R.raw.launch));
		assertFalse(sounds(view()).wasResourcePlayed(R.raw.destroy_group));
	}
}
