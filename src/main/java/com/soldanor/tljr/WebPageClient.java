/*
 * Lets the WebView load every link itself. Below API 17, it also removes the Back bridge when a
 * link leaves the current host; String.valueOf makes a null host or URL compare as the text null.
 */
package com.soldanor.tljr;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageClient extends WebViewClient
{

	final WebActivity activity;

	WebPageClient(WebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// 4.2 以下的系统里页面可经 JS 接口反射调用任意代码: 链接离开本站后不再把 "Back" 给下一页
		if (Build.VERSION.SDK_INT < 17 && !String.valueOf(Uri.parse(url).getHost())
				.equals(Uri.parse(String.valueOf(view.getUrl())).getHost()))
			view.removeJavascriptInterface("Back");
		// Returning false means the WebView loads the URL itself rather than the app handling it.
		return false;
	}
}
