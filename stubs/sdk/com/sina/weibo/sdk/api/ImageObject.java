// Stand-in for the Weibo SDK: a shared image, set by b(Bitmap).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

	public Bitmap image;

	public void b(Bitmap bitmap) {
		this.image = bitmap;
	}
}
