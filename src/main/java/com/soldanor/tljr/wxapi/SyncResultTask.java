/*
 * Shows the sync outcome through the panel's handler. Only the exact reply "1" counts as success;
 * it shows a toast and refreshes infoView with AppConfig.lastSyncTime plus a tap-to-sync hint. Any
 * other reply shows a failure toast and leaves the text unchanged.
 */
package com.soldanor.tljr.wxapi;

import android.widget.Toast;

import com.soldanor.tljr.appinfo.AppConfig;

final class SyncResultTask implements Runnable {
	final SyncCallback parent;
	private final String result;

	SyncResultTask(SyncCallback callback, String res) {
		parent = callback;
		result = res;
	}

	@Override
	public final void run() {
		if (result.equals("1")) {
			Toast.makeText(parent.owner.activity, "同步成功", Toast.LENGTH_SHORT)
					.show();
			parent.owner.infoView.setText(new StringBuilder(String
					.valueOf(AppConfig.lastSyncTime)).append("(点击立即同步)")
					.toString());
		} else {
			Toast.makeText(parent.owner.activity, "同步失败", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
