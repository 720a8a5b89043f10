/*
 * Starts the login flow from the watchlist's not-logged-in text. It records an analytics event,
 * opens WXEntryActivity with a slide animation, and finishes the current MainActivity.
 */
package com.soldanor.tljr.hangqing;

import android.content.Intent;
import android.view.View;

import com.soldanor.tljr.R;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;

final class LoginClickListener implements android.view.View.OnClickListener {
    private final MainActivity activity;
    final WatchlistPanel panel;

    LoginClickListener(WatchlistPanel watchlistpanel, MainActivity mainactivity)
    {
        panel = watchlistpanel;
        activity = mainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        MobclickAgent.onEvent(activity, "Login");
        Intent intent = new Intent(activity, WXEntryActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        // Because the activity is finished, backing out of the login screen does not return to
        // this MainActivity instance.
        activity.finish();
    }
}
