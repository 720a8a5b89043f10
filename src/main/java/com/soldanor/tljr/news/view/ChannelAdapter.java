/*
 * Feeds the channel grid with the button cells NewsTypeChannelView prebuilds, one per category, so
 * the count and the items come straight from its channelViews list.
 */
package com.soldanor.tljr.news.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class ChannelAdapter extends BaseAdapter {
	final NewsTypeChannelView owner;

	ChannelAdapter(NewsTypeChannelView channelView) {
		owner = channelView;
	}

	@Override
	public final int getCount() {
		return owner.channelViews.size();
	}

	@Override
	public final Object getItem(int position) {
		return owner.channelViews.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Returns the prebuilt cell and ignores convertView, so no view is recycled and each
		// position shows its own button.
		return owner.channelViews.get(position);
	}
}
