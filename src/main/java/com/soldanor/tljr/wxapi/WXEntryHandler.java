package com.soldanor.tljr.wxapi;

import android.os.Handler;
import android.os.Message;

/**
 * Handler tied to WXEntryActivity; handleMessage acts on no what value.
 */
final class WXEntryHandler extends Handler
{
	final WXEntryActivity activity;
	
	WXEntryHandler(WXEntryActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		}
	}
}
