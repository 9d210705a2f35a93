/*
 * Shows the "score" extra under a title, both in the Bubblegum font; Back opens PlayActivity and
 * closes this screen.
 */
package com.cyrolio.bubble.shooter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Shows the high score that PlayActivity passes as the "score" extra. Back returns to PlayActivity.
 */
public class HighscoreActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the title can no longer be removed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_highscore);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Bubblegum.ttf");
		TextView title = (TextView) findViewById(R.id.highscore_title);
		TextView score = (TextView) findViewById(R.id.highscore_txt);
		title.setTypeface(font);
		score.setTypeface(font);
		// An intent without the extra shows 0.
		score.setText(String.valueOf(getIntent().getIntExtra("score", 0)));
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(HighscoreActivity.this, PlayActivity.class);
		startActivity(i);
		// Finishing keeps this screen off the back stack beneath the PlayActivity just started.
		finish();
	}
}
