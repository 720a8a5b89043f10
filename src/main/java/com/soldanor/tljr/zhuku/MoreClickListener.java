/*
 * Handles clicks on the feedback tile in category 2 by asking the activity's Tulingzhuku fragment
 * to move its pager to the feedback page.
 */
package com.soldanor.tljr.zhuku;

import android.view.View;

import com.soldanor.tljr.main.MainActivity;

final class MoreClickListener implements View.OnClickListener {
	final AppListParser parser;

	MoreClickListener(AppListParser parser) {
		this.parser = parser;
	}

	@Override
	public final void onClick(View view) {
		((MainActivity) this.parser.callback.pane.getContext())
				.tulingFragment.showFeedbackPage();
	}
}
