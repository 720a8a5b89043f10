// Stand-in for the Weibo SDK: a message to share: text, image, web page.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

	public TextObject textObject;
	public ImageObject imageObject;
	/**
	 * Typed as WebpageObject here, where the Weibo SDK accepts any BaseMediaObject.
	 */
	public WebpageObject mediaObject;
}
