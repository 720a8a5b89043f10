/*
 * Posted by StartHandler once loading ends, it opens MainActivity and finishes the start activity
 * so that Back does not return to the splash screen.
 */
package com.soldanor.tljr;

import android.content.Intent;

import com.soldanor.tljr.main.MainActivity;

final class OpenMainRunnable implements Runnable {
    final StartHandler startHandler;

    OpenMainRunnable(StartHandler handler)
    {
        startHandler = handler;
    }

    @Override
    public final void run()
    {
        Intent intent = new Intent();
        intent.setClass(startHandler.startActivity, MainActivity.class);
        startHandler.startActivity.startActivity(intent);
        startHandler.startActivity.finish();
    }
}
