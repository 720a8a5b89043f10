/*
 * Main-thread handler for the start screen. Message what 1 sets the progress counter to 100 and
 * opens the main screen 300 ms later. Any other code shows its obj text as the status line.
 */
package com.soldanor.tljr;

import android.os.Handler;
import android.os.Message;

final class StartHandler extends Handler {
    final StartActivity startActivity;

    StartHandler(StartActivity activity)
    {
        startActivity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
            default:
                // Messages with other codes must carry a non-null obj, or toString throws here.
                startActivity.progressText.setText(message.obj.toString());
                return;

            case 1:
                startActivity.counter = 100;
                break;
        }
        startActivity.handler.postDelayed(new OpenMainRunnable(this), 300L);
    }
}
