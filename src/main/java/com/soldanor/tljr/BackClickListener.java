package com.soldanor.tljr;

import android.view.View;

final class BackClickListener implements View.OnClickListener
{

	final WebActivity activity;

	BackClickListener(WebActivity paramWebActivity)
	{
		this.activity = paramWebActivity;
	}

	@Override
	public final void onClick(View paramView)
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
