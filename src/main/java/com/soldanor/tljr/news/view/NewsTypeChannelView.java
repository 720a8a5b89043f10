/*
 * Builds a panel, hidden at first, inside a given FrameLayout: a grid with one button per
 * HuanQiuShiShi category, an image that opens CanyuActivity, and a text showing an idea count
 * fetched from a service. Small listener and adapter classes hold this object and read its
 * package-private fields. channelViews feeds the grid, countText receives the fetched count, and
 * mainActivity and newsFragment are used to launch activities and select categories. selectChannel
 * keeps the button highlight in step with the chosen category.
 */
package com.soldanor.tljr.news.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.news.HuanQiuShiShi;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public final class NewsTypeChannelView {

	private static final String TAG = "NewsTypeChannelView";
	private View rootView;
	private GridView gridView;
	TextView countText;
	private ImageView canyuImage;
	MainActivity mainActivity;
	HuanQiuShiShi newsFragment;
	/**
	 * Holds one inflated cell per category in CATEGORIES order, so a grid position and its
	 * category index are the same number.
	 */
	ArrayList<View> channelViews = new ArrayList<View>();
	private FrameLayout container;
	private static final String SERVICE_URL = "http://203.0.113.10:8080/service/AppInfoService";

	private static String formatCount(long count) {
		NumberFormat format = new DecimalFormat("#,###");
		return format.format(count);
	}

	private static String formatCountText(long count) {
		NumberFormat format = new DecimalFormat("#,###");
		return format.format(count);
	}

	public NewsTypeChannelView(HuanQiuShiShi newsFragment,
			FrameLayout container) {
		// newsFragment must already be attached, since its activity is cast to MainActivity here.
		this.mainActivity = (MainActivity) newsFragment.getActivity();
		this.newsFragment = newsFragment;
		this.container = container;
		initView();
		// The panel is already added to the container but starts hidden; callers reach it through
		// getRootView to show it.
		rootView.setVisibility(View.GONE);
	}

	private void requestSubmitIdeaCount() {
		// The reply is handled by IdeaCountCallback, which writes the formatted count into
		// countText.
		HttpUtil.request(SERVICE_URL,
				"reqType=getSubmitIdeaCount", new IdeaCountCallback(this));
	}

	public final View getRootView() {
		return rootView;
	}

	/**
	 * Resets every button to the default look, then highlights the one at position, which must lie
	 * between 0 and channelViews.size() - 1. With three channels and position 2, buttons 0 and 1
	 * get the default background and grey text, and button 2 gets white text on the selected
	 * background.
	 */
	public final void selectChannel(int position) {
		for (int i = 0; i < channelViews.size(); i++) {
			Button btn = (Button) channelViews.get(i).findViewById(R.id.text);
			btn.setBackgroundResource(R.drawable.btn_bg_default);
			btn.setTextColor(Color.parseColor("#555555"));
		}
		Button btn = (Button) channelViews.get(position).findViewById(R.id.text);
		btn.setBackgroundResource(R.drawable.btn_bg_seleted);
		btn.setTextColor(Color.WHITE);
	}

	public final void initView() {
		rootView = newsFragment.getLayoutInflater(newsFragment.getArguments())
				.inflate(R.layout.news_channels_view, null);
		AppUtil.fillParent(rootView);
		container.addView(rootView);

		gridView = (GridView) rootView.findViewById(R.id.grid);
		canyuImage = (ImageView) rootView.findViewById(R.id.img_canyu);
		countText = (TextView) rootView.findViewById(R.id.idea_count);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// Clearing first keeps exactly one cell per category even if initView runs again.
		channelViews.clear();
		for (int i = 0; i < HuanQiuShiShi.CATEGORIES.length; i++) {
			View view = newsFragment.getLayoutInflater(
					newsFragment.getArguments()).inflate(
					R.layout.news_item_channel, null);
			view.setPadding(8, 8, 8, 8);
			Button btn = (Button) view.findViewById(R.id.text);
			btn.setText(HuanQiuShiShi.CATEGORIES[i]);
			channelViews.add(view);
			// The first category starts highlighted, the same state selectChannel(0) would
			// produce.
			if (i == 0) {
				btn.setBackgroundResource(R.drawable.btn_bg_seleted);
				btn.setTextColor(Color.WHITE);
			}
		}
		View view = newsFragment.getLayoutInflater(newsFragment.getArguments())
				.inflate(R.layout.news_item_channel, null);
		view.setPadding(8, 8, 8, 8);
		Button btn = (Button) view.findViewById(R.id.text);
		btn.setText("");
		btn.setBackgroundResource(R.drawable.btn_bg_seleted_local);
		view.setOnClickListener(new CanyuClickListener(this));

		gridView.setAdapter(new ChannelAdapter(this));
		gridView.setOnItemClickListener(new ChannelItemClickListener(this));
		canyuImage.setOnClickListener(new ChannelCanyuClickListener(this));
		// Runs last, after countText has been looked up, because the callback writes into it.
		requestSubmitIdeaCount();
	}
}
