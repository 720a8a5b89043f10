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
    public final void onClick(View paramView) {
        // Opens settings; unlike the login listeners, this leaves the main activity running.
        Intent localIntent = new Intent(activity,
                SettingActivity.class);
        localIntent.setFlags(67108864);
        activity.startActivity(localIntent);
    }
}
