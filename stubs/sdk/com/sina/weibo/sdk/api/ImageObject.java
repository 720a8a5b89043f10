// Stand-in for the Weibo SDK: a shared image, set by setImageObject(Bitmap).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * Stands alone here, while the Weibo SDK's ImageObject extends BaseMediaObject.
 */
public class ImageObject {

	public Bitmap image;

	public void setImageObject(Bitmap bitmap) {
		this.image = bitmap;
	}
}
