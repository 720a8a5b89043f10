// Stand-in for the Weibo SDK: a shared voice clip: data URLs dataUrl and dataHdUrl, duration.
package com.sina.weibo.sdk.api;

public class VoiceObject extends BaseMediaObject {

	public String dataUrl;
	public String dataHdUrl;
	public int duration;
}
