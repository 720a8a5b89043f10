// Stand-in for the Weibo SDK: shared text n.
package com.sina.weibo.sdk.api;

public class TextObject {

	public String n;
}
