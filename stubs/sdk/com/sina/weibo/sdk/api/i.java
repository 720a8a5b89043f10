// Stand-in for the Weibo SDK: a message to share: text a, image b, web page c.
package com.sina.weibo.sdk.api;

public class i {

	public TextObject a;
	public ImageObject b;
	public WebpageObject c;
}
