// Stand-in for the Weibo SDK: what the shared media objects have in common: id j, title k, description l, URL h,
// default text o and a thumbnail set by a(Bitmap).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public abstract class MediaObject {

	public String j;
	public String k;
	public String l;
	public String h;
	public String o;
	public Bitmap thumb;

	public void a(Bitmap bitmap) {
		this.thumb = bitmap;
	}
}
