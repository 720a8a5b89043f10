/*
 * Drives the settings screen's UI from messages. It shows or dismisses a progress dialog that is
 * created on first use, and stamps the last stock sync or system sync time into preferences and
 * onto the matching label. Any other message has its text shown as a toast.
 */
package com.soldanor.tljr;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.AppUtil;

final class SettingHandler extends Handler
{

	final SettingActivity activity;

	SettingHandler(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{

		System.err.println("msg.what:" + msg.what);
		switch (msg.what)
		{
		case 1:
			// The dialog is built once, on the first show request, and reused by later requests.
			if (this.activity.progressDialog == null)
			{
				this.activity.progressDialog = new ProgressDialog(this.activity);
				this.activity.progressDialog.setTitle("请稍等");
				// 设置ProgressDialog 是否可以按退回按键取消
				this.activity.progressDialog.setCancelable(false);
			}
			this.activity.progressDialog.setMessage("正在加载中...");
			this.activity.progressDialog.show();
			break;
		case 2:
			// A dismiss that arrives before any show does nothing.
			if (this.activity.progressDialog != null)
				this.activity.progressDialog.dismiss();
			break;
		case 3:
			// The preference value and the label each call currentDateTime, so each timestamp is
			// formatted separately.
			AppConfig.preferences.edit().putString(AppConfig.stockSyncTimeKey, AppUtil.currentDateTime()).commit();
			((TextView) this.activity.findViewById(R.id.stockSyncInfo)).setText("同步股票代码(上次同步时间" + AppUtil.currentDateTime() + ")");
			break;
		case 4:
			AppConfig.preferences.edit().putString(AppConfig.systemSyncTimeKey, AppUtil.currentDateTime()).commit();
			((TextView) this.activity.findViewById(R.id.systemSyncInfo)).setText("同步系统时间(上次同步时间" + AppUtil.currentDateTime() + ")");
			break;
		default:
			// Any other what must carry a non-null obj, or toString throws.
			Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
