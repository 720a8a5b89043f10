/*
 * Click handler that opens the login screen when the application has no updater object, and the
 * personal info screen otherwise. Either way it logs an analytics event, plays the same slide
 * transition and finishes the main activity.
 */
package com.soldanor.tljr.main;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.wxapi.PersonalActivity;
import com.soldanor.tljr.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;

final class LoginOrProfileClickListener implements OnClickListener {
    final MainActivity activity;

    LoginOrProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The null check alone picks the branch, so any non-null updater leads to the personal
        // screen.
        if (MyApplication.getInstance().updater == null) {
            MobclickAgent.onEvent(activity, "Login");
            Intent intent = new Intent(activity,
                    WXEntryActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(
                    R.anim.left_open_main, R.anim.main_close_right);
        } else {
            MobclickAgent.onEvent(activity, "SelfInfo");
            Intent intent = new Intent(activity,
                    PersonalActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(
                    R.anim.left_open_main, R.anim.main_close_right);
        }
        // Finishing here means that pressing back on the opened screen does not return to this
        // activity instance.
        activity.finish();
    }
}
