package com.soldanor.tljr.hangqing.kline;

final class PeriodicRefreshTask
  implements Runnable
{
  final OneGuActivity activity;

  PeriodicRefreshTask(OneGuActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Reposts itself every 30 s while resumed is true. Once it is false the chain stops, and
   * only a new post restarts it.
   */
  public final void run()
  {
    if (this.activity.resumed)
    {
      // Rescheduling before loading keeps the 30 s cycle going even if the load throws.
      this.activity.handler.postDelayed(this, 30000L);
      this.activity.loadStockInfo();
      if (this.activity.currentPeriod.equals("minute")) {
        this.activity.minuteController.refreshData();
      }
    }
  }
}
