/*
 * Shows a single-choice dialog of HuanQiuShiShi.CATEGORIES with the current category checked.
 * NewsTypeChoiceListener handles a pick, and cancel only closes the dialog.
 */
package com.soldanor.tljr.shouye;

import android.app.AlertDialog;
import android.view.View;

import com.soldanor.tljr.news.HuanQiuShiShi;

final class NewsTypeDialogListener implements View.OnClickListener {

	final HomeNewsPanel owner;

	NewsTypeDialogListener(HomeNewsPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(owner.activity)
				.setTitle("请选择资讯类型")
				.setSingleChoiceItems(
						HuanQiuShiShi.CATEGORIES,
						HuanQiuShiShi.indexOfCategory(HuanQiuShiShi.currentCategory),
						new NewsTypeChoiceListener(this))
				.setNegativeButton("取消", null).show();
	}
}
