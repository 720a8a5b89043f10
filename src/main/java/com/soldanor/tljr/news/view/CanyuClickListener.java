/*
 * Click listener that opens CanyuActivity, building the intent from the owning channel view's
 * activity and starting it through that view's news fragment; initView attaches it to the extra
 * cell it builds.
 */
package com.soldanor.tljr.news.view;

import android.content.Intent;
import android.view.View;

import com.soldanor.tljr.news.CanyuActivity;

final class CanyuClickListener implements View.OnClickListener {
	final NewsTypeChannelView owner;

	CanyuClickListener(NewsTypeChannelView channelView) {
		owner = channelView;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(owner.mainActivity, CanyuActivity.class);
		owner.newsFragment.startActivity(intent);
	}
}
