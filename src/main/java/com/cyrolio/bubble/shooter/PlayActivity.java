/*
 * Runs the start menu. Its buttons lead to level selection, the high score screen or the exit
 * screen, and a sound button flips a setting that is stored as the soundStatus string and copied
 * into FrozenBubble's static flag. When an interstitial has finished loading, a navigation button
 * shows it first and sets its own flag, and onAdClosed reads the flags to choose the destination.
 * A banner is added in code at the bottom and follows the activity's pause, resume and destroy. A
 * policy link opens a dialog filled from a UTF-16 HTML asset.
 */
package com.cyrolio.bubble.shooter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class PlayActivity extends Activity {


    Button scoreBtn, startBtn, exitBtn,soundBtn;
    SharedPreferences sp;
    public static final String PREFS_NAME = "bubbleShooter";
    /**
     * Local copy of the sound setting, taken from the stored preference in onCreate. The toggle
     * reads it to decide which way to flip.
     */
    boolean soundOn;
    InterstitialAd mInterstitialAd;
    /**
     * Record which button opened the interstitial. show() returns before the user closes the ad,
     * so onAdClosed does the navigation for the flag that is set and then clears it.
     */
    boolean btnStart = false,btnScore = false,btnExit = false;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so both requests come ahead of
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_play);

        // The permission check runs only on Lollipop and later, and both listener callbacks are
        // empty, so its result does not change this screen.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            PermissionListener permissionlistener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                }
            };

            new TedPermission(this)
                    .setPermissionListener(permissionlistener)
                    .setPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE)
                    .check();
        }




        // Loading starts here. The buttons show the ad only once isLoaded is true, so a slow or
        // failed load means navigation goes ahead without an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        requestNewInterstitial();


        // Each tap sets one flag. For example, tapping Score while an ad is loaded sets btnScore.
        // When the ad closes, HighscoreActivity opens with the stored highscore, or 0 if none was
        // saved.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                if(btnStart){
                    Intent i = new Intent(PlayActivity.this, LevelSelectActivity.class);
                    startActivity(i);
                    finish();
                    btnStart = false;
                }
                if(btnScore == true){
                    Intent score = new Intent(PlayActivity.this, HighscoreActivity.class);
                    score.putExtra("score",sp.getInt("highscore",0));
                    startActivity(score);
                    finish();
                    btnScore = false;
                }
                if(btnExit == true){
                    Intent exit = new Intent(PlayActivity.this, ExitActivity.class);
                    startActivity(exit);
                    finish();
                    btnExit = false;
                }

            }
        });

        // Built in code rather than in the layout. It is added to main_layout at full width, wraps
        // the ad's height, and sits at the bottom.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.banner));
        mAdView.setAdSize(AdSize.SMART_BANNER);
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.main_layout);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(mAdView, params);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        TextView policy = (TextView)findViewById(R.id.poicy);
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpolicy(v);
            }
        });

        startBtn = (Button)findViewById(R.id.btn_start);
        soundBtn = (Button)findViewById(R.id.btn_sound);
        scoreBtn = (Button)findViewById(R.id.btn_score);
        exitBtn = (Button)findViewById(R.id.exit_btn);
        sp = getApplicationContext().getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
        // A missing value counts as on, so sound is enabled on first launch. Any stored value
        // other than on turns sound off.
        if(sp.getString("soundStatus","on").equals("on")){
            FrozenBubble.setSoundOn(true);
            soundBtn.setBackgroundResource(R.drawable.sound_on);
            soundOn = true;
        }
        else{
            FrozenBubble.setSoundOn(false);
            soundBtn.setBackgroundResource(R.drawable.sound_off);
            soundOn = false;
        }
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a loaded ad, this goes straight to level selection and finishes, and
                // btnStart stays false.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    btnStart = true;
                } else {
                    Intent i = new Intent(PlayActivity.this, LevelSelectActivity.class);
                    startActivity(i);
                    finish();
                }

            }
        });
        soundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each branch updates the static flag that SoundManager reads, the icon, the
                // stored string and the local copy together so they stay in step. commit writes
                // the string before returning.
                if(soundOn){
                    FrozenBubble.setSoundOn(false);
                    soundBtn.setBackgroundResource(R.drawable.sound_off);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("soundStatus", "off");
                    editor.commit();
                    soundOn = false;
                }else{
                    FrozenBubble.setSoundOn(true);
                    soundBtn.setBackgroundResource(R.drawable.sound_on);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("soundStatus", "on");
                    editor.commit();
                    soundOn = true;
                }
            }
        });
        scoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    btnScore = true;
                } else {
                    Intent score = new Intent(PlayActivity.this, HighscoreActivity.class);
                    score.putExtra("score",sp.getInt("highscore",0));
                    startActivity(score);
                    finish();
                }

            }
        });
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    btnExit = true;
                } else {
                    Intent exit = new Intent(PlayActivity.this, ExitActivity.class);
                    startActivity(exit);
                    finish();
                }
            }
        });
    }
    public void showpolicy(View v) {
        try {


            final Dialog dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


            dialog.setContentView(R.layout.privacypolicy);
            dialog.setCancelable(true);
            Button gotit = (Button)dialog.findViewById(R.id.gotIt);
            TextView textView = (TextView)dialog.findViewById(R.id.textView);
            // If the asset cannot be read, the IOException jumps past dialog.show, so the dialog
            // never appears.
            String htmlTxt = readFromAssets(this,"html.txt");
            textView.setText(Html.fromHtml(htmlTxt));
            gotit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Decodes the asset as UTF-16 and joins its lines with no separator, so line breaks are
     * dropped. An empty asset gives an empty string, and a missing one throws IOException.
     */
    public static String readFromAssets(Context context, String filename) throws IOException {
        BufferedReader reader =
                new BufferedReader(
                        new InputStreamReader(context.getAssets().open(filename),
                                Charset.forName("UTF-16")));

        String mLine;
        StringBuilder sb = new StringBuilder();
        mLine = reader.readLine();
        while (mLine != null) {
            sb.append(mLine);
            mLine = reader.readLine();
        }

        reader.close();
        return sb.toString();
    }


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
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the exit screen without showing the interstitial, the same as Exit when no
        // ad is loaded.
        Intent exit = new Intent(PlayActivity.this, ExitActivity.class);
        startActivity(exit);
        finish();
           }
}
