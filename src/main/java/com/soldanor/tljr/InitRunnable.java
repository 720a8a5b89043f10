/*
 * Runs startup work for the start activity: it starts its services, then builds an InitData, which
 * begins the chain of local and network loads.
 */
package com.soldanor.tljr;

import com.soldanor.tljr.appinfo.InitData;

final class InitRunnable implements Runnable {
    final StartActivity startActivity;

    InitRunnable(StartActivity activity)
    {
        startActivity = activity;
    }

    @Override
    public final void run()
    {
        startActivity.initServices();
        new InitData(startActivity);
    }
}
