/*
 * Shows a full-screen confirmation in the Bubblegum font. Yes ends the task's activities; No and
 * Back share one path that opens PlayActivity and finishes this screen.
 */
package com.cyrolio.bubble.shooter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Asks to confirm leaving. The screens before this one have finished, so confirming closes the
 * app; declining, or Back, returns to PlayActivity.
 */
public class ExitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title request has to come before setContentView, or Android rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_exit);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Bubblegum.ttf");
		TextView question = (TextView) findViewById(R.id.exit_question);
		Button yesBtn = (Button) findViewById(R.id.yes_btn);
		Button noBtn = (Button) findViewById(R.id.no_btn);
		question.setTypeface(font);
		yesBtn.setTypeface(font);
		noBtn.setTypeface(font);
		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finishAffinity finishes this activity and every activity below it in the task
				// with the same affinity, so nothing is left to return to.
				finishAffinity();
			}
		});
		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No reuses the Back handling, so both leave the same way.
				onBackPressed();
			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(ExitActivity.this, PlayActivity.class);
		startActivity(i);
		// Finishing keeps this confirmation from staying on the back stack under the new
		// PlayActivity.
		finish();
	}
}
