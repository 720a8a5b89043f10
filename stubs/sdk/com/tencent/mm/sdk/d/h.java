// Stand-in for the WeChat SDK's API object: no WeChat app is installed here, so nothing is sent and no response
// comes back (handled intents carry none). Requests handed to it are kept in `requests`.
package com.tencent.mm.sdk.d;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class h {

	public static final List<a> requests = new ArrayList<a>();

	public void a(String appId) {
	}

	public void a(Intent intent, i handler) {
	}

	public boolean isWXAppInstalled() {
		return false;
	}

	public void sendReq(a request) {
		requests.add(request);
	}

	public void a(a request) {
		requests.add(request);
	}
}
