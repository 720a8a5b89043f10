/*
 * Exposes back() to page script. The first call only clears exitOnBack, and every later call posts
 * a BackRunnable that finishes the activity.
 */
package com.soldanor.tljr;

import android.webkit.JavascriptInterface;

public final class JsBridge
{
	final WebActivity activity;

	public JsBridge(WebActivity activity)
	{
		this.activity = activity;
	}

	private static WebActivity getActivity(JsBridge bridge)
	{
		return bridge.activity;
	}

	@JavascriptInterface
	public final void back()
	{
		if (this.activity.exitOnBack)
		{
			this.activity.exitOnBack = false;
			return;
		}
		else
		{
			// Script interface methods run off the UI thread, so finishing goes through the
			// activity's handler.
			this.activity.handler.post(new BackRunnable(this));
		}
	}

}
