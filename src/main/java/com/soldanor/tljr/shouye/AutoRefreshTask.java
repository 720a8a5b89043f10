/*
 * Runs the home page's one-second loop. While the owner's activity shows view-pager page 0, it
 * advances three tick counters and starts news, banner, quote or news-reload work when each
 * counter reaches its threshold.
 */
package com.soldanor.tljr.shouye;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.main.MainActivity;

final class AutoRefreshTask implements Runnable {

	final ShouYe owner;

	AutoRefreshTask(ShouYe owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.mainHandler.postDelayed(this, 1000); // 1秒后执行

		if (owner.getActivity() != null
				&& ((MainActivity) owner.getActivity()).viewPager
						.getCurrentItem() == 0) // 当前在首页
		{
			owner.refreshCounter++;
			owner.minuteCounter++;
			owner.tickCounter++;
			if (owner.tickCounter >= 5) {
				owner.newsListPanel.appendCachedNews(1);
				owner.bannerPanel.nextBanner();
				owner.tickCounter = 0;
			}

			// On WIFI, quotes refresh every 5 ticks. Otherwise they refresh every refreshInterval
			// ticks, and an interval of 0 becomes 9999.
			if (owner.refreshCounter >= (AppConfig.networkType.equals("WIFI") ? 5
					: (AppConfig.refreshInterval == 0 ? 9999
							: AppConfig.refreshInterval))) // WIFI下每5秒刷新，否则按refreshInterval
			{
				owner.refreshCounter = 0;
				owner.gridPanel.uploadStockList(); // 刷新首页Grid报价
				owner.watchlistPanel.refreshQuotes();
			}

			if (owner.minuteCounter >= 60 && owner.newsListPanel.lastNews != null) // 刷新新闻
			{
				owner.minuteCounter = 0;
				owner.newsListPanel.requestNews(false);
			}
		}
	}
}
