// Stand-in for the Weibo SDK: a share request: transaction a, message c.
package com.sina.weibo.sdk.api.share;

public class p {

	public String a;
	public com.sina.weibo.sdk.api.i c;
}
