package com.soldanor.tljr;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageClient extends WebViewClient
{

	final WebActivity activity;

	WebPageClient(WebActivity paramWebActivity)
	{
		this.activity = paramWebActivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
	{
		return false;
	}
}
