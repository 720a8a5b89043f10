/*
 * Shows or hides the page loading dialog in response to STATE_LOADING and STATE_DONE messages, and
 * skips that work when the handler's thread is interrupted.
 */
package com.soldanor.tljr;

import android.os.Handler;
import android.os.Message;

final class WebMessageHandler extends Handler
{

	final WebActivity activity;

	WebMessageHandler(WebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		Thread curr = Thread.currentThread();
		if (!curr.isInterrupted())
		{
			switch (msg.what)
			{
				case WebActivity.STATE_LOADING:
					this.activity.progressDialog.show();
					break;
				case WebActivity.STATE_DONE:
					// hide keeps the dialog, so a later STATE_LOADING can show it again.
					this.activity.progressDialog.hide();
					break;
			}
		}
		super.handleMessage(msg);
	}
}
