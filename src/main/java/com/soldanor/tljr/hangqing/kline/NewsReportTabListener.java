/*
 * Loads the list that matches the selected tab: tag "1" loads "NewsDetail", and any other tag
 * loads "Report".
 */
package com.soldanor.tljr.hangqing.kline;

import android.widget.TabHost;

final class NewsReportTabListener implements TabHost.OnTabChangeListener
{
  final OneGuActivity activity;

  NewsReportTabListener(OneGuActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onTabChanged(String tag)
  {
    if (tag.equals("1"))
    {
      this.activity.loadNews("NewsDetail");
      return;
    }
    this.activity.loadNews("Report");
  }
}
