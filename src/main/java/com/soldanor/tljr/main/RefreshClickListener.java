package com.soldanor.tljr.main;

import android.view.View;
import android.view.View.OnClickListener;

final class RefreshClickListener implements OnClickListener {
    final MainActivity activity;

    RefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // All refresh behaviour lives in the activity's updateArrow.
        activity.updateArrow();
    }
}
