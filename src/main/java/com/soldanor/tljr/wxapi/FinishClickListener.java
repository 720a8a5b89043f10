package com.soldanor.tljr.wxapi;

import android.view.View;

/**
 * Closes the registration screen by finishing the activity on click.
 */
final class FinishClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    FinishClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
