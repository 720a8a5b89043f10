// Stand-in for the Weibo SDK: a shared video clip: data URLs q and r, duration s.
package com.sina.weibo.sdk.api;

public class VideoObject extends MediaObject {

	public String q;
	public String r;
	public int s;
}
