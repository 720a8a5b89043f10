/*
 * One splash tick. It reposts the start activity's splashTask 10 ms later, increments the shared
 * counter and shows that counter on the progress bar.
 */
package com.soldanor.tljr;

final class ProgressRunnable implements Runnable {
    final StartActivity startActivity;

    ProgressRunnable(StartActivity activity)
    {
        startActivity = activity;
    }

    @Override
    public final void run()
    {
        startActivity.handler.postDelayed(startActivity.splashTask, 10L);
        startActivity.counter = startActivity.counter + 1;
        startActivity.progressBar.setProgress(startActivity.counter);
    }
}
