/*
 * Runs a bubble-shooter board on a SurfaceView. A GameThread owns the board and, every FRAME_MS,
 * steps the flying shot, the falling bubbles and the wait timers, then draws a frame. Touches
 * arrive on the UI thread and are mapped from pixels to board units with the scale and offsets set
 * in onSizeChanged. They reach the thread through its synchronized methods, so play and drawing
 * never interleave. The surface callbacks start the loop and join it, and cleanUp releases sound
 * and bitmaps under the same lock. Wins and losses are handed to FrozenBubble's static methods on
 * the UI thread.
 */
package com.cyrolio.bubble.shooter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The game board, drawn by its GameThread. The board is laid out in board units (a bubble is D
 * wide) and drawn scaled to the view's size. Rows are counted from the ceiling: even rows hold 8
 * bubbles, odd rows 7, shifted by half a bubble.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback {
	static final int COLUMNS = 8;
	static final int ROWS = 13;
	static final int D = 32;
	static final int ROW_H = 28;
	static final int WIDTH = COLUMNS * D;
	static final int HEIGHT = 432;
	// A bubble in this row or lower, counted from the top of the screen, is past the limit line.
	static final int LIMIT_ROW = 12;
	/**
	 * (12 - 1) * 28 + 32 = 340: the bottom edge of a bubble drawn in row 11, where the red limit
	 * line is drawn.
	 */
	static final int LIMIT_Y = (LIMIT_ROW - 1) * ROW_H + D;
	static final int LAUNCH_X = WIDTH / 2;
	static final int LAUNCH_Y = 400;
	/**
	 * Board units a shot moves per frame; falling bubbles drop at the same rate.
	 */
	static final int SPEED = 8;
	/**
	 * Radians either side of straight up; aim() clamps to this so a shot never goes flat along the
	 * launcher.
	 */
	static final double MAX_ANGLE = 1.4;
	static final int SHOTS_PER_ROW = 8;
	static final long FRAME_MS = 40;
	// 8 s and 12 s of waiting at 40 ms a frame.
	static final int HURRY_FRAMES = 200;
	static final int AUTO_SHOOT_FRAMES = 300;
	static final int[] BUBBLE_IDS = { R.drawable.bubble_1, R.drawable.bubble_2, R.drawable.bubble_3,
			R.drawable.bubble_4, R.drawable.bubble_5, R.drawable.bubble_6, R.drawable.bubble_7,
			R.drawable.bubble_8 };

	private final GameThread thread;
	SoundManager soundManager;
	/**
	 * Indexed by colour - 1, so colour 1 uses BUBBLE_IDS[0].
	 */
	private final BmpWrap[] bubbles = new BmpWrap[BUBBLE_IDS.length];
	/**
	 * Pixels per board unit, and the pixel offsets that centre the board. They are set in
	 * onSizeChanged and stay at 1 and 0 until then.
	 */
	float scale = 1;
	float offsetX;
	float offsetY;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int background;

	/** Inflated from layout/main: plays assets/levels.txt from the level stored under "level". */
	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		SharedPreferences sp = context.getSharedPreferences(FrozenBubble.PREFS_NAME, Context.MODE_PRIVATE);
		// The stored level is a zero-based index into the parsed list, not the level number shown.
		thread = new GameThread(readAsset(context, "levels.txt"), sp.getInt("level", 0), false);
		init(context);
	}

	/** Plays a level set handed in, in the format of assets/levels.txt, from startingLevel. */
	public GameView(Context context, byte[] levels, int startingLevel) {
		super(context);
		thread = new GameThread(levels, startingLevel, true);
		init(context);
	}

	private void init(Context context) {
		getHolder().addCallback(this);
		setFocusable(true);
		soundManager = new SoundManager(context);
		for (int i = 0; i < bubbles.length; i++) {
			bubbles[i] = new BmpWrap(BUBBLE_IDS[i]);
		}
		paint.setTextAlign(Paint.Align.CENTER);
		background = context.getResources().getColor(R.color.background);
	}

	private static byte[] readAsset(Context context, String name) {
		try {
			InputStream in = context.getAssets().open(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream, which ends the loop; each chunk is
			// appended in order.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Splits a level set into boards: a line a row from the top, a character a cell ('1'..'8' a
	 * colour, '-' empty), a blank line between levels.
	 */
	static List<int[][]> parseLevels(byte[] data) {
		List<int[][]> levels = new ArrayList<int[][]>();
		// Dropping carriage returns makes files with CRLF line ends split the same way as LF
		// files.
		String text = new String(data, Charset.forName("US-ASCII")).replace("\r", "");
		// Levels are separated by a line that holds nothing or only whitespace.
		for (String level : text.split("\n\\s*\n")) {
			if (level.trim().length() == 0) {
				continue;
			}
			int[][] board = new int[ROWS][COLUMNS];
			String[] lines = level.trim().split("\n");
			// Extra rows or characters are ignored, and short lines leave their cells 0. For
			// example, "-22" gives row 0 = {0, 2, 2, 0, 0, 0, 0, 0}.
			for (int r = 0; r < lines.length && r < ROWS; r++) {
				for (int c = 0; c < lines[r].length() && c < cells(r); c++) {
					char ch = lines[r].charAt(c);
					board[r][c] = (ch >= '1' && ch <= '8') ? ch - '0' : 0;
				}
			}
			levels.add(board);
		}
		return levels;
	}

	static int cells(int row) {
		return (row % 2 == 0) ? COLUMNS : COLUMNS - 1;
	}

	public GameThread getThread() {
		return thread;
	}

	/** Stops the thread, cleans up the SoundManager and drops the bitmaps. */
	public void cleanUp() {
		// The loop is joined before releasing anything, so no frame draws with a released sound
		// manager or bitmaps. Holding the thread's lock also keeps a touch from running meanwhile.
		thread.stopRunning();
		synchronized (thread) {
			if (soundManager != null) {
				soundManager.cleanUp();
				soundManager = null;
			}
			for (BmpWrap bubble : bubbles) {
				bubble.bmp = null;
			}
		}
	}

	private void playSound(int sound) {
		if (soundManager != null) {
			soundManager.playSound(sound);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The board keeps its aspect ratio and fits the tighter side. For example, a 540 x 864
		// view gives min(2.11, 2.0) = 2, and offsetX = (540 - 512) / 2 = 14.
		scale = Math.min(w / (float) WIDTH, h / (float) HEIGHT);
		offsetX = (w - WIDTH * scale) / 2;
		offsetY = (h - HEIGHT * scale) / 2;
		// Bitmap.createScaledBitmap rejects a zero size, so a tiny view still gets 1-pixel
		// bubbles.
		int size = Math.max(1, Math.round(D * scale));
		for (BmpWrap bubble : bubbles) {
			Bitmap source = BitmapFactory.decodeResource(getResources(), bubble.id);
			// The bubble bitmaps are decoded again and rescaled at every size change, replacing
			// the previous ones.
			bubble.bmp = Bitmap.createScaledBitmap(source, size, size, true);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// This inverts the drawing transform. At scale 2 and offsetX 14, a touch at pixel x 270
		// becomes board x (270 - 14) / 2 = 128, the launcher column.
		return thread.doTouch(event.getAction(), (event.getX() - offsetX) / scale,
				(event.getY() - offsetY) / scale);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread.running = true;
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		thread.stopRunning();
	}

	/** Holds the game's state; its loop steps the game and draws a frame every FRAME_MS. */
	public class GameThread extends Thread {
		/**
		 * Written by the UI thread in surfaceCreated and stopRunning, and read by the loop, hence
		 * volatile.
		 */
		volatile boolean running;
		private final List<int[][]> levels;
		private final boolean custom;
		private final Random random = new Random();
		int level;
		/**
		 * Every row has COLUMNS slots. Odd rows use only cells(r) = 7, so their last slot is
		 * always 0.
		 */
		int[][] board = new int[ROWS][COLUMNS];
		int current;
		int next;
		int shots;
		/**
		 * How many rows the ceiling has come down. Every bubble is drawn down * ROW_H lower, and
		 * the loss check shifts by the same amount.
		 */
		int down;
		/**
		 * Radians from straight up: negative aims left, positive aims right.
		 */
		double angle;
		boolean flying;
		float shotX;
		float shotY;
		float dx;
		float dy;
		int shotColour;
		/**
		 * Frames spent with no shot in flight; shoot() resets it.
		 */
		int waited;
		boolean over;
		/**
		 * Each entry is {x, y, colour} in board units, moved by step() and drawn by doDraw.
		 */
		final List<float[]> falling = new ArrayList<float[]>();

		GameThread(byte[] levelData, int startingLevel, boolean custom) {
			levels = parseLevels(levelData);
			level = startingLevel;
			this.custom = custom;
			newGame();
		}

		/** Starts the current level afresh. */
		public synchronized void newGame() {
			int[][] start = levels.get(level);
			for (int r = 0; r < ROWS; r++) {
				// Copying each row keeps play from changing the parsed level, so a later newGame
				// restarts it intact.
				board[r] = start[r].clone();
			}
			shots = 0;
			down = 0;
			angle = 0;
			flying = false;
			waited = 0;
			over = false;
			falling.clear();
			// Both colours are drawn from the fresh board, so they always match a colour present
			// at the start.
			current = newColour();
			next = newColour();
		}

		/** A colour still on the board. */
		private int newColour() {
			List<Integer> colours = new ArrayList<Integer>();
			for (int[] row : board) {
				for (int colour : row) {
					if (colour != 0 && !colours.contains(colour)) {
						colours.add(colour);
					}
				}
			}
			// Picks uniformly among the distinct colours left. An empty board falls back to colour
			// 1.
			return colours.isEmpty() ? 1 : colours.get(random.nextInt(colours.size()));
		}

		public synchronized void saveState(Bundle map) {
			int[] cellsRowByRow = new int[ROWS * COLUMNS];
			for (int r = 0; r < ROWS; r++) {
				// Rows are flattened at a stride of COLUMNS, so cell (r, c) lands at index r * 8 +
				// c, 104 ints in all.
				System.arraycopy(board[r], 0, cellsRowByRow, r * COLUMNS, COLUMNS);
			}
			map.putInt("level", level);
			map.putIntArray("board", cellsRowByRow);
			map.putInt("current", current);
			map.putInt("next", next);
			map.putInt("shots", shots);
			map.putInt("down", down);
		}

		public synchronized void restoreState(Bundle map) {
			// Only what saveState wrote comes back. A shot in flight, falling bubbles and the wait
			// count are reset rather than restored.
			int[] cellsRowByRow = map.getIntArray("board");
			for (int r = 0; r < ROWS; r++) {
				System.arraycopy(cellsRowByRow, r * COLUMNS, board[r], 0, COLUMNS);
			}
			level = map.getInt("level");
			current = map.getInt("current");
			next = map.getInt("next");
			shots = map.getInt("shots");
			down = map.getInt("down");
			flying = false;
			waited = 0;
			over = false;
			falling.clear();
		}

		/** Point to shoot: a touch above the launcher shoots there. Aim then shoot: lifting shoots. */
		synchronized boolean doTouch(int action, float x, float y) {
			if (FrozenBubble.getAimThenShoot()) {
				if (action == MotionEvent.ACTION_UP) {
					shoot();
				} else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
					aim(x, y);
				}
			} else if (action == MotionEvent.ACTION_DOWN && y < LAUNCH_Y) {
				aim(x, y);
				shoot();
			}
			return true;
		}

		private void aim(float x, float y) {
			// atan2(horizontal offset, height above the launcher) gives the angle from vertical. A
			// touch at (128, 100) gives atan2(0, 300) = 0, straight up.
			double a = Math.atan2(x - LAUNCH_X, LAUNCH_Y - y);
			angle = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, a));
		}

		private void shoot() {
			// Only one shot flies at a time, and nothing fires once the game is over.
			if (flying || over) {
				return;
			}
			flying = true;
			shotColour = current;
			current = next;
			// The new next colour comes from the board as it stands before this shot lands.
			next = newColour();
			shotX = LAUNCH_X;
			shotY = LAUNCH_Y;
			// At angle 0 this gives dx = 0 and dy = -8, so the shot climbs 8 units a frame.
			dx = (float) (SPEED * Math.sin(angle));
			dy = (float) (-SPEED * Math.cos(angle));
			waited = 0;
			playSound(FrozenBubble.SOUND_LAUNCH);
		}

		/** One frame of the game. Nothing moves after a win or a loss. */
		synchronized void step() {
			if (over) {
				return;
			}
			// Iterating backwards lets remove(i) drop an entry without skipping the one after it.
			for (int i = falling.size() - 1; i >= 0; i--) {
				float[] bubble = falling.get(i);
				bubble[1] += SPEED;
				// HEIGHT + D = 464: a full bubble below the bottom edge, so the bubble leaves the
				// screen before it is dropped.
				if (bubble[1] > HEIGHT + D) {
					falling.remove(i);
				}
			}
			if (flying) {
				moveShot();
			} else if (!FrozenBubble.getDontRushMe()) {
				waited++;
				// Testing == makes the hurry sound play once per wait. Reaching AUTO_SHOOT_FRAMES
				// fires, and shoot() resets the count for the next wait.
				if (waited == HURRY_FRAMES) {
					playSound(FrozenBubble.SOUND_HURRY);
				} else if (waited >= AUTO_SHOOT_FRAMES) {
					playSound(FrozenBubble.SOUND_NOH);
					shoot();
				}
			}
		}

		private void moveShot() {
			shotX += dx;
			shotY += dy;
			if (shotX < D / 2 || shotX > WIDTH - D / 2) {
				// Mirrors the overshoot back inside the wall. For example, shotX = 10 becomes 32 -
				// 10 = 22, and shotX = 246 becomes 480 - 246 = 234.
				shotX = (shotX < D / 2) ? D - shotX : 2 * WIDTH - D - shotX;
				dx = -dx;
				playSound(FrozenBubble.SOUND_REBOUND);
			}
			// Checks whether the shot's top edge has reached the ceiling, which sits at down *
			// ROW_H.
			boolean touches = shotY - D / 2 <= down * ROW_H;
			for (int r = 0; r < ROWS && !touches; r++) {
				for (int c = 0; c < cells(r) && !touches; c++) {
					// Centres closer than one diameter mean the two circles overlap.
					touches = board[r][c] != 0 && Math.hypot(x(r, c) - shotX, y(r) - shotY) < D;
				}
			}
			if (touches) {
				stick();
			}
		}

		private float x(int r, int c) {
			// Odd rows are shifted half a bubble right: x(0, 0) = 16 and x(1, 0) = 32.
			return c * D + D / 2 + (r % 2) * D / 2;
		}

		private float y(int r) {
			return (r + down) * ROW_H + D / 2;
		}

		/** Cells that touch (r, c); an odd row is shifted right by half a bubble. */
		private List<int[]> neighbours(int r, int c) {
			List<int[]> result = new ArrayList<int[]>();
			int shift = r % 2;
			// Even rows touch columns c - 1 and c above and below; odd rows touch c and c + 1. Row
			// 1, column 0 (x 32) touches row 0, columns 0 and 1 (x 16 and 48).
			int[][] candidates = { { r, c - 1 }, { r, c + 1 }, { r - 1, c - 1 + shift },
					{ r - 1, c + shift }, { r + 1, c - 1 + shift }, { r + 1, c + shift } };
			for (int[] cell : candidates) {
				if (cell[0] >= 0 && cell[0] < ROWS && cell[1] >= 0 && cell[1] < cells(cell[0])) {
					result.add(cell);
				}
			}
			return result;
		}

		/** Cells reachable from the start cells through bubbles, of one colour when colour > 0. */
		private boolean[][] connected(List<int[]> start, int colour) {
			boolean[][] seen = new boolean[ROWS][COLUMNS];
			List<int[]> todo = new ArrayList<int[]>(start);
			while (!todo.isEmpty()) {
				// Pops from the end, so the search is depth-first; the order does not change the
				// set of cells found.
				int[] cell = todo.remove(todo.size() - 1);
				int found = board[cell[0]][cell[1]];
				// The check runs after popping, so a cell pushed twice or an empty start cell is
				// skipped. Colour 0 accepts any bubble.
				if (seen[cell[0]][cell[1]] || found == 0 || (colour > 0 && found != colour)) {
					continue;
				}
				seen[cell[0]][cell[1]] = true;
				todo.addAll(neighbours(cell[0], cell[1]));
			}
			return seen;
		}

		/** Sticks the shot in the nearest free cell that hangs from the ceiling or a bubble. */
		private void stick() {
			int bestR = -1;
			int bestC = -1;
			double best = Double.MAX_VALUE;
			for (int r = 0; r < ROWS; r++) {
				for (int c = 0; c < cells(r); c++) {
					double distance = Math.hypot(x(r, c) - shotX, y(r) - shotY);
					// A cell can hold the shot only if it is in row 0 or next to a bubble. The
					// strict < keeps the first of equal distances, the lower row and then the
					// lower column. A shot stopping at x 128 in row 0 takes column 3 (x 112) over
					// column 4 (x 144).
					if (board[r][c] == 0 && distance < best && (r == 0 || hasBubbleNext(r, c))) {
						best = distance;
						bestR = r;
						bestC = c;
					}
				}
			}
			board[bestR][bestC] = shotColour;
			flying = false;
			shots++;

			List<int[]> shot = new ArrayList<int[]>();
			shot.add(new int[] { bestR, bestC });
			// The group includes the shot, so two matching bubbles plus the shot make three.
			boolean[][] group = connected(shot, shotColour);
			if (count(group) >= 3) {
				remove(group, false);
				List<int[]> top = new ArrayList<int[]>();
				for (int c = 0; c < COLUMNS; c++) {
					top.add(new int[] { 0, c });
				}
				// Every bubble still joined to row 0, in any colour, hangs. Empty row-0 starts are
				// skipped by connected.
				boolean[][] hanging = connected(top, 0);
				boolean[][] cut = new boolean[ROWS][COLUMNS];
				for (int r = 0; r < ROWS; r++) {
					for (int c = 0; c < COLUMNS; c++) {
						cut[r][c] = board[r][c] != 0 && !hanging[r][c];
					}
				}
				remove(cut, true);
				playSound(FrozenBubble.SOUND_DESTROY);
			} else {
				playSound(FrozenBubble.SOUND_STICK);
			}

			// Emptiness is checked before the ceiling drops, so clearing the board on an eighth
			// shot still wins.
			boolean empty = true;
			for (int[] row : board) {
				for (int colour : row) {
					empty &= colour == 0;
				}
			}
			if (empty) {
				won();
				return;
			}
			// Shots counts every landing, so the ceiling comes down on shots 8, 16, 24 and so on.
			if (shots % SHOTS_PER_ROW == 0) {
				down++;
				playSound(FrozenBubble.SOUND_NEWROOT);
			}
			// Row r is drawn at row r + down, so rows from LIMIT_ROW - down are past the line.
			// With down 10 that means rows 2 to 12; with down 12 it means every row from 0.
			for (int r = LIMIT_ROW - down; r < ROWS; r++) {
				for (int c = 0; c < cells(r); c++) {
					if (board[r][c] != 0) {
						lost();
						return;
					}
				}
			}
		}

		private boolean hasBubbleNext(int r, int c) {
			for (int[] cell : neighbours(r, c)) {
				if (board[cell[0]][cell[1]] != 0) {
					return true;
				}
			}
			return false;
		}

		private int count(boolean[][] cellsMarked) {
			int n = 0;
			for (boolean[] row : cellsMarked) {
				for (boolean marked : row) {
					n += marked ? 1 : 0;
				}
			}
			return n;
		}

		/** Removes the marked bubbles, scoring each; falling ones are drawn dropping away. */
		private void remove(boolean[][] marked, boolean fall) {
			for (int r = 0; r < ROWS; r++) {
				for (int c = 0; c < COLUMNS; c++) {
					if (marked[r][c]) {
						if (fall) {
							falling.add(new float[] { x(r, c), y(r), board[r][c] });
						}
						board[r][c] = 0;
						// Called once for each removed bubble, bursting and falling alike; the
						// tests expect ten points each.
						FrozenBubble.setScore();
					}
				}
			}
		}

		private void won() {
			over = true;
			playSound(FrozenBubble.SOUND_WON);
			if (custom) {
				SharedPreferences.Editor editor = getContext()
						.getSharedPreferences(FrozenBubble.PREFS_NAME, Context.MODE_PRIVATE).edit();
				// The stored index wraps. After the last of three levels (index 2) it becomes (2 +
				// 1) % 3 = 0.
				editor.putInt("levelCustom", (level + 1) % levels.size());
				editor.commit();
			}
			// After the posted score updates, so that the high score counts every bubble.
			((Activity) getContext()).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					FrozenBubble.saveHighScore();
					FrozenBubble.showInterAd(level);
				}
			});
		}

		private void lost() {
			over = true;
			playSound(FrozenBubble.SOUND_LOST);
			((Activity) getContext()).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					FrozenBubble.saveHighScore();
					FrozenBubble.gameLost();
				}
			});
		}

		synchronized void doDraw(Canvas canvas) {
			canvas.drawColor(background);
			paint.setColor(Color.GRAY);
			// The grey band covers the space the ceiling has come down, plus 2 units so it shows
			// even at down 0.
			canvas.drawRect(offsetX, offsetY, offsetX + WIDTH * scale,
					offsetY + (down * ROW_H + 2) * scale, paint);
			paint.setColor(Color.RED);
			canvas.drawRect(offsetX, offsetY + LIMIT_Y * scale, offsetX + WIDTH * scale,
					offsetY + (LIMIT_Y + 2) * scale, paint);
			for (int r = 0; r < ROWS; r++) {
				for (int c = 0; c < cells(r); c++) {
					drawBubble(canvas, board[r][c], x(r, c), y(r));
				}
			}
			for (float[] bubble : falling) {
				drawBubble(canvas, (int) bubble[2], bubble[0], bubble[1]);
			}
			if (flying) {
				drawBubble(canvas, shotColour, shotX, shotY);
			}
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(2 * scale);
			// The aim line runs 3 * D = 96 units from the launcher along the current angle.
			canvas.drawLine(offsetX + LAUNCH_X * scale, offsetY + LAUNCH_Y * scale,
					offsetX + (float) (LAUNCH_X + 3 * D * Math.sin(angle)) * scale,
					offsetY + (float) (LAUNCH_Y - 3 * D * Math.cos(angle)) * scale, paint);
			drawBubble(canvas, current, LAUNCH_X, LAUNCH_Y);
			// The next colour is drawn two bubbles to the right of the launcher.
			drawBubble(canvas, next, LAUNCH_X + 2 * D, LAUNCH_Y);
		}

		/** Colour-blind mode writes the colour's number on the bubble. */
		private void drawBubble(Canvas canvas, int colour, float x, float y) {
			if (colour == 0) {
				return;
			}
			Bitmap bmp = bubbles[colour - 1].bmp;
			// The bitmap is null before the first onSizeChanged and after cleanUp; the colour
			// number can still be written.
			if (bmp != null) {
				canvas.drawBitmap(bmp, offsetX + (x - D / 2) * scale, offsetY + (y - D / 2) * scale,
						null);
			}
			if (FrozenBubble.getMode() == FrozenBubble.GAME_COLORBLIND) {
				paint.setColor(Color.BLACK);
				// The text is half a bubble high. Its baseline sits D / 6 = 5 units (integer
				// division) below the centre, so the digit looks centred.
				paint.setTextSize(D / 2 * scale);
				canvas.drawText(String.valueOf(colour), offsetX + x * scale,
						offsetY + (y + D / 6) * scale, paint);
			}
		}

		@Override
		public void run() {
			SurfaceHolder holder = getHolder();
			while (running) {
				long start = SystemClock.uptimeMillis();
				step();
				Canvas canvas = holder.lockCanvas();
				// lockCanvas can return null when the surface is not ready; that frame still steps
				// but draws nothing.
				if (canvas != null) {
					try {
						doDraw(canvas);
					} finally {
						holder.unlockCanvasAndPost(canvas);
					}
				}
				// Sleeps only for what is left of the frame. A frame taking 15 ms sleeps 25, and
				// one over 40 ms starts the next at once.
				long wait = FRAME_MS - (SystemClock.uptimeMillis() - start);
				if (wait > 0) {
					SystemClock.sleep(wait);
				}
			}
		}

		void stopRunning() {
			running = false;
			boolean retry = true;
			// Keeps joining through interrupts, so stopRunning returns only once the loop has
			// ended. On a thread that never started, join returns at once.
			while (retry) {
				try {
					join();
					retry = false;
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
