// Stand-in for the Weibo SDK: shared text.
package com.sina.weibo.sdk.api;

/**
 * Stands alone here, while the Weibo SDK's TextObject extends BaseMediaObject.
 */
public class TextObject {

	public String text;
}
