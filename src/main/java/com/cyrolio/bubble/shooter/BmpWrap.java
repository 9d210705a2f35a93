/*
 * Pairs a bitmap with an integer id, and the constructor sets only the id.
 */
package com.cyrolio.bubble.shooter;

import android.graphics.Bitmap;

class BmpWrap {
	public Bitmap bmp;
	public int id;
	BmpWrap(int id) { this.id = id; }
}
