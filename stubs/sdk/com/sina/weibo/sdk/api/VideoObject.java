// Stand-in for the Weibo SDK: a shared video clip: data URLs dataUrl and dataHdUrl, duration.
package com.sina.weibo.sdk.api;

public class VideoObject extends BaseMediaObject {

	public String dataUrl;
	public String dataHdUrl;
	public int duration;
}
