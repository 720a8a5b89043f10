// Stand-in for the WeChat SDK's API object: no WeChat app is installed here, so nothing is sent and no response
// comes back (handled intents carry none). Requests handed to it are kept in `requests`.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.List;

public class IWXAPI {

	public static final List<BaseReq> requests = new ArrayList<BaseReq>();

	public void registerApp(String appId) {
	}

	public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
	}

	public boolean isWXAppInstalled() {
		return false;
	}

	/**
	 * Returns nothing here, while the WeChat SDK's sendReq returns a boolean.
	 */
	public void sendReq(BaseReq request) {
		requests.add(request);
	}
}
