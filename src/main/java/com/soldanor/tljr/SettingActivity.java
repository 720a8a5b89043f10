/*
 * Handles taps on six setting rows. Two rows open single-choice dialogs whose picks go to listener
 * classes. Two start network syncs after sending handler message 1. Two ask for confirmation
 * before clearing traffic or resetting. Stored values come from AppConfig.preferences, both for
 * the preselected choice in the dialogs and for the labels set in onCreate.
 */
package com.soldanor.tljr;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.appinfo.InitData;
import com.soldanor.tljr.imageload.HttpUtil;

/**
 * 设置界面：刷新频率、资讯字体、同步股票代码、同步系统时间、清除流量、重置数据
 */
public class SettingActivity extends Activity implements View.OnClickListener
{
	/**
	 * SettingHandler receives both the texts from showMessage and the empty message 1 that is sent
	 * before each sync starts.
	 */
	Handler handler = new SettingHandler(this);
	ProgressDialog progressDialog;

	/**
	 * 重置数据后重启应用：清掉现有界面，从启动页重新开始
	 */
	static void restartApp(SettingActivity activity)
	{
		Intent intent = new Intent(activity, StartActivity.class);
		// NEW_TASK together with CLEAR_TASK starts the launch screen in a fresh task, with no
		// older screens beneath it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		// The new screen is started before finishAll and the process kill, so the restart request
		// has already been handed to the system when the process ends.
		MyApplication.getInstance().finishAll();
		Process.killProcess(Process.myPid());
	}

	/**
	 * 显示一条消息
	 */
	final void showMessage(String msg)
	{
		// The text rides in obj and what stays 0, which keeps it apart from the empty message 1
		// sent by the sync rows.
		Message message = new Message();
		message.obj = msg;
		handler.sendMessage(message);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.grp_set_sxpl:// 刷新频率
			// Index 2 is preselected when no refresh rate has been stored yet; the font dialog and
			// the label in onCreate use the same default.
			new AlertDialog.Builder(this).setTitle("刷新频率")
					.setSingleChoiceItems(AppConfig.refreshLabels, AppConfig.preferences.getInt(AppConfig.refreshKey, 2), new RefreshRateListener(this))
					.show();
			break;
		case R.id.grp_set_zxzt:// 资讯字体
			new AlertDialog.Builder(this).setTitle("资讯字体")
					.setSingleChoiceItems(AppConfig.fontNames, AppConfig.preferences.getInt(AppConfig.fontKey, 2), new FontChoiceListener(this))
					.show();
			break;
		case R.id.grp_set_tbgpdm:// 同步股票代码
			handler.sendEmptyMessage(1);
			InitData.loadStockList(new SyncListener(this));
			break;
		case R.id.grp_set_tbxtsj:// 同步系统时间
			handler.sendEmptyMessage(1);
			HttpUtil.get("http://203.0.113.10:8002/getSystemTime", "", new TimeSetter(this));
			break;
		case R.id.grp_set_czll:// 清除流量
			// updateTraffic runs before the stored total is read; the dialog shows that total plus
			// AppConfig.trafficBase, in KB.
			MyApplication.getInstance().updateTraffic();
			new AlertDialog.Builder(this).setTitle("清除流量")
					.setMessage("已用流量" + (AppConfig.preferences.getLong(AppConfig.keyTrafficTotal, 0L) + AppConfig.trafficBase)
							+ "KB(上次清除:" + AppConfig.preferences.getString(AppConfig.keyTrafficTime, "无") + "),确定要清除吗？")
					.setPositiveButton("确定", new ClearTrafficListener(this))
					.setNegativeButton("取消", null).show();
			break;
		case R.id.grp_set_czsj:// 重置数据
			new AlertDialog.Builder(this).setTitle("重置数据").setMessage("将清除所有本地数据,确定要重置吗？")
					.setPositiveButton("确定", new ResetDataListener(this))
					.setNegativeButton("取消", null).show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registers the screen with MyApplication, whose finishAll is what restartApp calls.
		MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.activity_setting);

		((TextView) findViewById(R.id.refreshRateSetting)).setText("当前为"
				+ AppConfig.refreshLabels[AppConfig.preferences.getInt(AppConfig.refreshKey, 2)]);
		((TextView) findViewById(R.id.stockSyncInfo)).setText("同步股票代码(上次同步时间"
				+ AppConfig.preferences.getString(AppConfig.stockSyncTimeKey, "无") + ")");
		((TextView) findViewById(R.id.systemSyncInfo)).setText("同步系统时间(上次同步时间"
				+ AppConfig.preferences.getString(AppConfig.systemSyncTimeKey, "无") + ")");

		findViewById(R.id.grp_set_sxpl).setOnClickListener(this);
		findViewById(R.id.grp_set_zxzt).setOnClickListener(this);
		findViewById(R.id.grp_set_tbgpdm).setOnClickListener(this);
		findViewById(R.id.grp_set_tbxtsj).setOnClickListener(this);
		findViewById(R.id.grp_set_czll).setOnClickListener(this);
		findViewById(R.id.grp_set_czsj).setOnClickListener(this);
	}
}
