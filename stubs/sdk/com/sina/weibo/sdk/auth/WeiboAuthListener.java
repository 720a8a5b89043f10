// Stand-in for the Weibo SDK: the listener of a sign-in result.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public interface WeiboAuthListener {

	/** Cancelled. */
	void onCancel();

	/** Completed with the token values. */
	void onComplete(Bundle values);

	/** Failed. */
	void onWeiboException(com.sina.weibo.sdk.exception.WeiboException error);
}
