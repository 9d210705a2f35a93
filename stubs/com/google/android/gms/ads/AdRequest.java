// Stand-in for the ad library's AdRequest: no ad network is reached here (see README).
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing, as there is no network to ask. */
public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
