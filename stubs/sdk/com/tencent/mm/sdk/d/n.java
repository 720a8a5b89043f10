// Stand-in for the WeChat SDK: a share request: transaction a, message d, scene e (0 chat, 1 timeline).
package com.tencent.mm.sdk.d;

public class n extends a {

	public String a;
	public aa d;
	public int e;
}
