/*
 * Turns a web page's download request into a view intent; only the url is used, and the user
 * agent, content disposition, MIME type and length are dropped.
 */
package com.soldanor.tljr;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 网页里的下载链接交给系统(浏览器或下载程序)处理
 */
final class WebDownloadListener implements DownloadListener
{
	final WebActivity activity;

	WebDownloadListener(WebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
