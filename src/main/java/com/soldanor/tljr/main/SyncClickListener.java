/*
 * Handles taps on the sync button. Without an updater it sends the user to the login screen and
 * finishes the main activity, the same way the login listener does. With an updater it starts a
 * sync of the stored stock orders and spins the sync icon.
 */
package com.soldanor.tljr.main;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 同步点击事件侦听器
 *
 */
final class SyncClickListener implements OnClickListener {
    final MainActivity activity;

    SyncClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A null updater is the only test; no other login state is checked here.
        if (MyApplication.getInstance().updater == null) {
            MobclickAgent.onEvent(activity, "Login");
            Intent intent = new Intent(activity,
                    WXEntryActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(
                    R.anim.left_open_main, R.anim.main_close_right);
            // Finishing here means the user does not come back to this activity instance from the
            // login screen.
            activity.finish();
        } else {
            // The icon spins while the sync is out; SyncResultListener shows its outcome.
            StockOrderStore.sync(MyApplication.getInstance().updater, activity,
                    new SyncResultListener(activity));
            // The repeating rotation is started here and is not stopped anywhere in this class.
            activity.findViewById(R.id.sync).startAnimation(
                    AnimationUtils.loadAnimation(activity, R.anim.rotate_repeat));
        }
    }
}
