// Stand-in for the ad library's AdListener: no ad network is reached here (see README).
package com.google.android.gms.ads;

/** Told when an ad closes. */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
