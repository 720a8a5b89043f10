/*
 * Shows a toast with the outcome of an update check: status 1 means the app is already the latest
 * version, 2 means there is no Wi-Fi, and 3 means a timeout.
 */
package com.soldanor.tljr;

import android.widget.Toast;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

final class UpdateResultListener implements UmengUpdateListener {
	final StartActivity activity;

	UpdateResultListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int status, UpdateResponse response) {
		// Any other status, including 0, shows no toast here.
		switch (status) {
		case 2:
			Toast.makeText(this.activity.getApplicationContext(), "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			Toast.makeText(this.activity.getApplicationContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(this.activity.getApplicationContext(), "超时", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
