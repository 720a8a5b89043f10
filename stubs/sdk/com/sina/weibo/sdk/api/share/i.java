// Stand-in for the Weibo SDK's share API: no Weibo app or server is reached. A share request is kept in `requests`,
// not sent; without a signed-in user's token the listener is told "cancelled". No intent carries a response.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.a.c;

import java.util.ArrayList;
import java.util.List;

public class i {

	public static final List<p> requests = new ArrayList<p>();

	public void d() {
	}

	public void a(Intent intent, h handler) {
	}

	public void a(Activity activity, p request, String token, c listener) {
		requests.add(request);
		if (token == null || token.length() == 0) {
			listener.a();
		}
	}
}
