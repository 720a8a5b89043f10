/*
 * Shows a long toast with the stored message over the given PersonalActivity whenever this
 * Runnable is run, for example after being posted to a handler.
 */
package com.soldanor.tljr.wxapi;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable {

	final PersonalActivity activity;

	private final String message;

	ShowToastRunnable(PersonalActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}
}
