package com.soldanor.tljr.wxapi;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen (registration or share) by finishing the activity on click.
 */
final class FinishClickListener implements View.OnClickListener {
    final Activity activity;

    FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
