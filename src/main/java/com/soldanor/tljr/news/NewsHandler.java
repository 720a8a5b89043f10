package com.soldanor.tljr.news;

import android.os.Handler;
import android.os.Message;

final class NewsHandler extends Handler {
	final HuanQiuShiShi fragment;
	NewsHandler(HuanQiuShiShi newsFragment) {fragment = newsFragment;}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			// Code 0 expects msg.obj to be non-null and uses its text as the toast message; other
			// codes are ignored.
			case 0:
				fragment.dateToast.setMessage(msg.obj.toString());
				fragment.dateToast.show();
				break;
		}
	}
}
