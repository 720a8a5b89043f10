/*
 * Home page fragment that inflates its layout and builds four panels once in onCreate, then starts
 * the one-second AutoRefreshTask on the activity's handler. StockGridManager reads rootView in its
 * constructor, so rootView is inflated before any panel is created. The same rootView is returned
 * whenever a view is requested.
 */
package com.soldanor.tljr.shouye;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldanor.tljr.R;
import com.soldanor.tljr.main.AutoLogin;
import com.soldanor.tljr.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

public class ShouYe extends Fragment {

	public BannerPanel bannerPanel;
	public StockGridManager gridPanel;
	public WatchlistPanel watchlistPanel;
	public HomeNewsPanel newsListPanel;
	public Handler mainHandler; // 主线程ui对象
	public View rootView;
	Runnable refreshTask = new AutoRefreshTask(this);

	int minuteCounter = 0;
	/**
	 * Starting at 10 lets the first home-page tick on WIFI refresh quotes at once, since 10 is at
	 * least 5.
	 */
	int refreshCounter = 10;
	int tickCounter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		System.err.println("初始化首页");
		// mainHandler comes from MainActivity, so the fragment must already be attached to one
		// here.
		mainHandler = ((MainActivity) super.getActivity()).handler;
		rootView = super.getActivity().getLayoutInflater()
				.inflate(R.layout.home_page, null);
		bannerPanel = new BannerPanel(this);
		gridPanel = new StockGridManager(this);
		watchlistPanel = new WatchlistPanel(this);
		newsListPanel = new HomeNewsPanel(this);
		new AutoLogin((MainActivity) getActivity());

		// 主循环 周期1秒
		mainHandler.post(refreshTask);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Android throws when a view that already has a parent is added again, so rootView is
		// detached before it is reused.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	/**
	 * 页面暂停时
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ShouYe");
	}

	/**
	 * 页面显示时
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ShouYe");
		// Back to 10 so quotes refresh on the next qualifying tick, for example at once when the
		// threshold is 5.
		refreshCounter = 10;
		// Back from the settings screen, the shown news titles take the font size chosen there.
		newsListPanel.updateTextSizes();
	}

}
