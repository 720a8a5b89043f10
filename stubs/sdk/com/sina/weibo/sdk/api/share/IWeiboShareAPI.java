// Stand-in for the Weibo SDK's share API: no Weibo app or server is reached. A share request is kept in `requests`,
// not sent; without a signed-in user's token the listener is told "cancelled". No intent carries a response.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.ArrayList;
import java.util.List;

public class IWeiboShareAPI {

	public static final List<SendMultiMessageToWeiboRequest> requests = new ArrayList<SendMultiMessageToWeiboRequest>();

	public void registerApp() {
	}

	public void handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
	}

	public void sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo, String token,
			WeiboAuthListener listener) {
		requests.add(request);
		if (token == null || token.length() == 0) {
			listener.onCancel();
		}
	}
}
