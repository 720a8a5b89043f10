// Stand-in for the WeChat SDK: a response from WeChat; a is its error code (0 = done, -2 = cancelled, -4 = denied).
package com.tencent.mm.sdk.d;

public class b {

	public int a;
}
