/*
 * Forwards any click on the attached view to the activity's openSearch method and keeps no state
 * of its own.
 */
package com.soldanor.tljr.main;

import android.view.View;
import android.view.View.OnClickListener;

final class MenuClickListener implements OnClickListener {
    final MainActivity activity;

    MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openSearch();
    }
}
