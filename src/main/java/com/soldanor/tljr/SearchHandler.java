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
				this.activity.filter((String) paramMessage.obj);
				break;
		}
	}
}
