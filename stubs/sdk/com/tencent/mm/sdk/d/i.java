// Stand-in for the WeChat SDK: the handler of requests and responses that WeChat sends to the app.
package com.tencent.mm.sdk.d;

public interface i {

	void a(a request);

	void a(b response);
}
