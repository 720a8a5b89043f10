package com.soldanor.tljr;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebProgressClient extends WebChromeClient
{

	final WebActivity activity;

	WebProgressClient(WebActivity paramWebActivity)
	{
		this.activity = paramWebActivity;
	}

	@Override
	public final void onProgressChanged(WebView paramWebView, int paramInt)
	{
		if (100 == paramInt)
			activity.handler.sendEmptyMessage(WebActivity.STATE_DONE);
		super.onProgressChanged(paramWebView, paramInt);
	}
}
