/*
 * Click listener that closes the theme activity by calling finish on it.
 */
package com.soldanor.tljr.hangqing;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final ThemeActivity activity;

	CloseClickListener(ThemeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		this.activity.finish();
	}
}
