// Stand-in for the QQ Connect SDK: the listener for a sign-in, share or user-info result.
package com.tencent.tauth;

public interface IUiListener {

	/** Cancelled. */
	void onCancel();

	/** Completed with the result (a JSONObject). */
	void onComplete(Object response);

	/** Failed. */
	void onError(UiError error);
}
