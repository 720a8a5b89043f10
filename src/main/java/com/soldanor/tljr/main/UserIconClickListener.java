/*
 * Handles a click on the user icon. It logs an analytics event and opens the login screen or the
 * personal screen, chosen by whether MyApplication holds an updater. Both screens open with the
 * same slide animation, and MainActivity is then finished, so going back from either screen does
 * not return to this instance.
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

final class UserIconClickListener implements OnClickListener {
    final MainActivity activity;

    UserIconClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A null updater opens the login screen; otherwise the personal profile screen opens.
        if (MyApplication.getInstance().updater == null) {
            // The event names Login and SelfInfo separate the two paths in analytics.
            MobclickAgent.onEvent(activity, "Login");
            Intent intent = new Intent(activity,
                    WXEntryActivity.class);
            activity.startActivity(intent);
            // overridePendingTransition has to follow startActivity to apply to this transition.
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
        // Same as LoginOrProfileClickListener: the main activity is finished either way.
        activity.finish();
    }
}
