/*
 * Main-thread message switch for ThemeActivity: what 1 creates and shows a new progress dialog,
 * what 2 dismisses the current one, and any other value shows msg.obj as a short toast.
 */
package com.soldanor.tljr.hangqing;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ThemeHandler extends Handler {
	final ThemeActivity activity;

	ThemeHandler(ThemeActivity themeActivity) {
		this.activity = themeActivity;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.show();
			break;
		case 2:
			// Needs an earlier message 1, since progressDialog is null until then.
			activity.progressDialog.dismiss();
			break;
		default:
			// msg.obj must be non-null or toString throws.
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
	}
}
