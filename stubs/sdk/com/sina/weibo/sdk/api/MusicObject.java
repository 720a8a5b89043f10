// Stand-in for the Weibo SDK: a shared music clip: data URLs dataUrl and dataHdUrl, duration.
package com.sina.weibo.sdk.api;

public class MusicObject extends BaseMediaObject {

	public String dataUrl;
	public String dataHdUrl;
	public int duration;
}
