// Stand-in for the WeChat SDK: a request (to or from WeChat) (obfuscated name kept).
package com.tencent.mm.sdk.d;

public class a {
}
