/*
 * Handles the title bar back button: steps the page history back one entry, and finishes the
 * activity once no earlier page remains.
 */
package com.soldanor.tljr;

import android.view.View;

final class BackClickListener implements View.OnClickListener
{

	final WebActivity activity;

	BackClickListener(WebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if (this.activity.webView.canGoBack())
		{
			this.activity.webView.goBack();
		}
		else
		{
			this.activity.finish();
		}
	}
}
