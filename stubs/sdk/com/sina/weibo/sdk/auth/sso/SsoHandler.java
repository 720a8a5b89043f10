// Stand-in for the Weibo SDK's sign-in entry. No Weibo client is installed here, so authorizing reports "cancelled" to
// the listener; a token reaches the app only through the sign-in result that a test's own call hands to the app's
// onActivityResult.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;

import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {

	public SsoHandler(Activity activity) {
	}

	/** Asks the Weibo client to sign the user in; the result goes to the listener. */
	public void authorize(WeiboAuthListener listener) {
		listener.onCancel();
	}
}
