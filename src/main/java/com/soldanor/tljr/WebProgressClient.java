/*
 * Reports that a page has finished loading: at 100 percent it sends STATE_DONE to the activity's
 * handler, which hides the loading dialog, and lower progress values send nothing.
 */
package com.soldanor.tljr;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebProgressClient extends WebChromeClient
{

	final WebActivity activity;

	WebProgressClient(WebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress)
	{
		if (100 == newProgress)
			activity.handler.sendEmptyMessage(WebActivity.STATE_DONE);
		super.onProgressChanged(view, newProgress);
	}
}
