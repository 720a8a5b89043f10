/*
 * When run, sets the PersonalActivity nickname view to the text, then passes the same text to the
 * application updater's updateName, in that order.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.MyApplication;

final class UpdateTextRunnable implements Runnable {

	final PersonalActivity activity;

	private final String text;

	UpdateTextRunnable(PersonalActivity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public final void run() {
		activity.nickNameView.setText(text);
		MyApplication.getInstance().updater.updateName(text);
	}
}
