/*
 * Applies the chosen news category. It dismisses the dialog, stores the category and its index in
 * the shared statics, shows the name as the panel title, and reloads the news.
 */
package com.soldanor.tljr.shouye;

import android.content.DialogInterface;

import com.soldanor.tljr.news.HuanQiuShiShi;

final class NewsTypeChoiceListener implements DialogInterface.OnClickListener {

	final NewsTypeDialogListener owner;

	NewsTypeChoiceListener(NewsTypeDialogListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		HuanQiuShiShi.currentCategory = HuanQiuShiShi.CATEGORIES[which];
		owner.owner.titleView.setText(HuanQiuShiShi.CATEGORIES[which]);
		HomeNewsPanel.currentSpecies = which;
		owner.owner.reloadNews();
	}
}
