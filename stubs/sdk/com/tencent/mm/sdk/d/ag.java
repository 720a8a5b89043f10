// Stand-in for the WeChat SDK: a web page to share; a is its URL.
package com.tencent.mm.sdk.d;

public class ag {

	public String a;
}
