// Stand-in for the Weibo SDK: what the shared media objects have in common: id identify, title, description,
// URL actionUrl, default text defaultText and a thumbnail set by setThumbImage(Bitmap).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public abstract class BaseMediaObject {

	public String identify;
	public String title;
	public String description;
	public String actionUrl;
	public String defaultText;
	public Bitmap thumb;

	/**
	 * Keeps the Bitmap itself, where the Weibo SDK compresses it into thumbData bytes.
	 */
	public void setThumbImage(Bitmap bitmap) {
		this.thumb = bitmap;
	}
}
