/*
 * Reacts to taps in the channel grid by logging the tapped index with its category name and asking
 * the news fragment to select that category.
 */
package com.soldanor.tljr.news.view;

import android.view.View;
import android.widget.AdapterView;

import com.soldanor.tljr.imageload.LogUtils;
import com.soldanor.tljr.news.HuanQiuShiShi;

final class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	final NewsTypeChannelView owner;

	ChannelItemClickListener(NewsTypeChannelView channelView) {
		owner = channelView;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// position indexes CATEGORIES directly because initView builds channelViews in the same
		// order as that array.
		LogUtils.log("NewsTypeChannelView", "点击新闻类型   " + position + "    === "
				+ HuanQiuShiShi.CATEGORIES[position]);
		owner.newsFragment.selectCategory(position, true);
	}
}
