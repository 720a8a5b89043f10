/*
 * Runs search UI work on the handler's thread: what 1 shows the progress dialog, 2 dismisses it,
 * and 3 filters the results by the String in obj.
 */
package com.soldanor.tljr;

import android.os.Handler;
import android.os.Message;

final class SearchHandler extends Handler
{
	final SearchViewActivity activity;

	SearchHandler(SearchViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			// Any other code is ignored.
			default:
				break;
			case 1:
				this.activity.progressDialog.show();
				break;
			case 2:
				this.activity.progressDialog.dismiss();
				break;
			case 3:
				this.activity.filter((String) msg.obj);
				break;
		}
	}
}
