// Stand-in for the Weibo SDK: the listener of a sign-in result.
package com.sina.weibo.sdk.a;

import android.os.Bundle;

public interface c {

	/** Cancelled. */
	void a();

	/** Completed with the token values. */
	void a(Bundle values);

	/** Failed. */
	void a(com.sina.weibo.sdk.c.c error);
}
