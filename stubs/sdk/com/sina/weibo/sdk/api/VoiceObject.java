// Stand-in for the Weibo SDK: a shared voice clip: data URLs q and r, duration s.
package com.sina.weibo.sdk.api;

public class VoiceObject extends MediaObject {

	public String q;
	public String r;
	public int s;
}
