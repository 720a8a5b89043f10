/*
 * Moves the view pager to page 3 and opens there the news category last chosen on the home panel.
 */
package com.soldanor.tljr.shouye;

import android.view.View;

final class MoreClickListener implements View.OnClickListener {

	final HomeNewsPanel owner;

	MoreClickListener(HomeNewsPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.activity.viewPager.setCurrentItem(3); // 切换到环球视野页面
		owner.activity.huanQiuFragment.selectCategory(
				HomeNewsPanel.currentSpecies, false);
	}
}
