/*
 * Click listener whose only action is MainActivity.updateArrow. It ignores which view was clicked,
 * so one instance can serve several views.
 */
package com.soldanor.tljr.main;

import android.view.View;
import android.view.View.OnClickListener;

final class CategoryClickListener implements OnClickListener {
    final MainActivity activity;

    CategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The news category panel is opened or closed by the activity's updateArrow.
        activity.updateArrow();
    }
}
