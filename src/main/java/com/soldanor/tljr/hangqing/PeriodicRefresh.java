/*
 * A self-rescheduling one-second tick on HangQing's main handler. It counts seconds only while
 * MainActivity shows page 2. Once the count reaches the interval, it resets the count and
 * refreshes both HangQing's quotes and its top panel.
 */
package com.soldanor.tljr.hangqing;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.main.MainActivity;

final class PeriodicRefresh implements Runnable {
    final HangQing hangQing;

    PeriodicRefresh(HangQing hangqing)
    {
        hangQing = hangqing;
    }

    @Override
    public final void run()
    {
        hangQing.mainHandler.postDelayed(this, 1000L);
        if(hangQing.getActivity() != null && ((MainActivity)hangQing.getActivity()).viewPager.getCurrentItem() == 2)
        {
            hangQing.refreshTicks = 1 + hangQing.refreshTicks;
            // Seconds between refreshes: 5 on Wi-Fi, otherwise the configured interval (0 means practically never)
            int interval;
            if(AppConfig.networkType.equals("WIFI"))
                interval = 5;
            else
            if(AppConfig.refreshInterval == 0)
                interval = 9999;
            else
                interval = AppConfig.refreshInterval;
            // Example: off Wi-Fi with refreshInterval 10, a refresh runs on every tenth counted
            // tick; ticks spent on other pages are not counted, and the count is kept until the
            // page returns.
            if(hangQing.refreshTicks >= interval)
            {
                hangQing.refreshTicks = 0;
                HangQing.requestQuotes(hangQing);
                hangQing.topPanel.refreshQuotes();
            }
        }
    }
}
