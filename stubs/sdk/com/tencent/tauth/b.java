// Stand-in for the QQ Connect SDK: the listener for a sign-in, share or user-info result (obfuscated name kept).
package com.tencent.tauth;

public interface b {

	/** Cancelled. */
	void a();

	/** Completed with the result (a JSONObject). */
	void a(Object response);

	/** Failed. */
	void a(d error);
}
