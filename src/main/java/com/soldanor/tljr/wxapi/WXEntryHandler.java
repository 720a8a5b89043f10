package com.soldanor.tljr.wxapi;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Handler tied to WXEntryActivity; what 0 shows the text in obj (QQ/Weibo login cancelled or failed) as a toast.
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
		case 0:
			Toast.makeText(this.activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
