/*
 * Runnable that dismisses a dialog. PasswordChangeCallback posts it to the panel's handler so the
 * dismissal runs on that handler's thread.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;

final class DismissDialogTask implements Runnable {
	final PasswordChangeCallback parent;
	private final DialogInterface dialog;

	DismissDialogTask(PasswordChangeCallback callback, DialogInterface dialog) {
		parent = callback;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		dialog.dismiss();
	}
}
