// Stand-in for the ad library's AdView: no ad network is reached here, so the banner stays empty
// (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view that keeps its unit name and size. */
public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Repeat calls pass here, whereas the library's AdView throws on a second one.
	 */
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/** No ad network here: nothing loads. */
	public void loadAd(AdRequest request) {
	}

	/** Nothing loads here, so there is no loading work to pause, resume or release. */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
