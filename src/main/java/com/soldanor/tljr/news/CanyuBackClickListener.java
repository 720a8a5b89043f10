/*
 * A click listener that finishes the CanyuActivity it was built with, closing the form without
 * submitting.
 */
package com.soldanor.tljr.news;

import android.view.View;

final class CanyuBackClickListener implements View.OnClickListener {
	final CanyuActivity activity;
	
	CanyuBackClickListener(CanyuActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
	
}
