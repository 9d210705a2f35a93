// Stand-in for the ad library's AdSize: no ad network is reached here (see README).
package com.google.android.gms.ads;

/** A banner's size; only the screen-wide banner is used. */
public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
