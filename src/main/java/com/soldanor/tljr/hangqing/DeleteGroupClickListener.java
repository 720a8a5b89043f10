/*
 * Handles a tap on a stock group's delete control. When AppConfig.groups holds exactly one group
 * it only shows a message; otherwise it logs an analytics event and opens a non-cancelable
 * confirmation dialog whose "确定" button, placed in the negative slot, runs
 * DeleteGroupConfirmListener.
 */
package com.soldanor.tljr.hangqing;

import android.app.AlertDialog;
import android.view.View;

import com.soldanor.tljr.appinfo.AppConfig;
import com.umeng.analytics.MobclickAgent;

final class DeleteGroupClickListener implements View.OnClickListener {

	final StockGroupView groupView;

	DeleteGroupClickListener(final StockGroupView stockGroupView) {
		super();
		groupView = stockGroupView;
	}

	public final void onClick(final View v) {
		if (AppConfig.groups.size() == 1) {
			groupView.activity.showMessage("最少保留一个分组!");
		} else {
			MobclickAgent.onEvent(groupView.activity, "delGroup");
			new AlertDialog.Builder(groupView.activity)
					.setMessage("确定要删除此分组？")
					.setCancelable(false)
					.setNegativeButton("确定",
							new DeleteGroupConfirmListener(this))
					.setPositiveButton("取消", null).show();
		}
	}
}
