/*
 * Handles clicks on the panel's img_canyu image by opening CanyuActivity, with the owner's
 * MainActivity as the intent context and its news fragment starting it.
 */
package com.soldanor.tljr.news.view;

import android.content.Intent;
import android.view.View;

import com.soldanor.tljr.news.CanyuActivity;

final class ChannelCanyuClickListener implements View.OnClickListener {
	final NewsTypeChannelView owner;

	ChannelCanyuClickListener(NewsTypeChannelView channelView) {
		owner = channelView;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(owner.mainActivity, CanyuActivity.class);
		owner.newsFragment.startActivity(intent);
	}
}
