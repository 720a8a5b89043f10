/*
 * Switches the chart area between five period controllers when the tab changes. Tab IDs "1" to "4"
 * select the minute, five-day, daily-K and week-K controllers, and any other ID falls through to
 * the month-K branch. Each branch first sets activity.currentPeriod, then calls loadData on the
 * chosen controller, then sets visibility. PeriodicRefreshTask reads currentPeriod on every 30 s
 * run and refreshes minute data only when it equals "minute".
 */
package com.soldanor.tljr.hangqing.kline;

import android.view.View;
import android.widget.TabHost;

/**
 * Each tab shows exactly one of the five chart controllers and records its period name.
 */
final class PeriodTabListener
  implements TabHost.OnTabChangeListener
{
  final OneGuActivity activity;

  PeriodTabListener(OneGuActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onTabChanged(String tabId)
  {
    if (tabId.equals("1"))
    {
      // These period strings are compared elsewhere exactly as written; PeriodicRefreshTask
      // matches "minute", so renaming it stops the minute chart's periodic refresh.
      this.activity.currentPeriod = "minute";
      this.activity.minuteController.loadData();
      // Every branch hides the four other views and shows its own, so a new controller would have
      // to be hidden in each branch as well.
      this.activity.dailyKController.getView().setVisibility(View.GONE);
      this.activity.monthKController.getView().setVisibility(View.GONE);
      this.activity.fiveDayController.getView().setVisibility(View.GONE);
      this.activity.weekKController.getView().setVisibility(View.GONE);
      this.activity.minuteController.getView().setVisibility(View.VISIBLE);
      return;
    }
    if (tabId.equals("2"))
    {
      this.activity.currentPeriod = "fiveday";
      this.activity.fiveDayController.loadData();
      this.activity.fiveDayController.getView().setVisibility(View.VISIBLE);
      this.activity.dailyKController.getView().setVisibility(View.GONE);
      this.activity.weekKController.getView().setVisibility(View.GONE);
      this.activity.minuteController.getView().setVisibility(View.GONE);
      this.activity.monthKController.getView().setVisibility(View.GONE);
      return;
    }
    if (tabId.equals("3"))
    {
      this.activity.currentPeriod = "diary";
      this.activity.dailyKController.loadData();
      this.activity.dailyKController.getView().setVisibility(View.VISIBLE);
      this.activity.minuteController.getView().setVisibility(View.GONE);
      this.activity.monthKController.getView().setVisibility(View.GONE);
      this.activity.fiveDayController.getView().setVisibility(View.GONE);
      this.activity.weekKController.getView().setVisibility(View.GONE);
      return;
    }
    if (tabId.equals("4"))
    {
      this.activity.currentPeriod = "week";
      this.activity.weekKController.loadData();
      this.activity.weekKController.getView().setVisibility(View.VISIBLE);
      this.activity.monthKController.getView().setVisibility(View.GONE);
      this.activity.minuteController.getView().setVisibility(View.GONE);
      this.activity.dailyKController.getView().setVisibility(View.GONE);
      this.activity.fiveDayController.getView().setVisibility(View.GONE);
      return;
    }
    // Reached for any ID other than "1" to "4", including unexpected ones; the period is stored as
    // "mouth".
    this.activity.currentPeriod = "mouth";
    this.activity.monthKController.loadData();
    this.activity.monthKController.getView().setVisibility(View.VISIBLE);
    this.activity.minuteController.getView().setVisibility(View.GONE);
    this.activity.dailyKController.getView().setVisibility(View.GONE);
    this.activity.fiveDayController.getView().setVisibility(View.GONE);
    this.activity.weekKController.getView().setVisibility(View.GONE);
  }
}
