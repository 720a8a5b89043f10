/*
 * Opens SettingActivity on click. With FLAG_ACTIVITY_CLEAR_TOP, if a SettingActivity is already in
 * the task, the activities above it are closed and that instance is brought forward instead of
 * stacking another.
 */
package com.soldanor.tljr.main;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.soldanor.tljr.SettingActivity;

final class SettingClickListener implements OnClickListener {
    final MainActivity activity;

    SettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity,
                SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
