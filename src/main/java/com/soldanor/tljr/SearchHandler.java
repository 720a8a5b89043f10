package com.soldanor.tljr;

import android.os.Handler;
import android.os.Message;

final class SearchHandler extends Handler
{
	final SearchViewActivity activity;

	private SearchHandler(SearchViewActivity paramMainActivity)
	{
		this.activity = paramMainActivity;
	}

	SearchHandler(SearchViewActivity paramMainActivity, byte ignored)
	{
		this(paramMainActivity);
	}

	@Override
	public final void handleMessage(Message paramMessage)
	{
		switch (paramMessage.what)
		{
			default:
				break;
			case 1:
				this.activity.progressDialog.show();
				break;
			case 2:
				this.activity.progressDialog.dismiss();
				break;
			case 3:
				SearchViewActivity.access$1800(this.activity, (String) paramMessage.obj);
				break;
		}
	}
}
