/*
 * Checks the typed e-mail address. An invalid one keeps the dialog open with a hint; a valid one
 * is sent as a bind request with the session token. setDialogShowing decides whether the dialog
 * may close after this click.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;
import android.widget.EditText;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

/**
 * "确认" of the bind-e-mail dialog: an invalid address keeps the dialog open with a toast, a valid one
 * is sent to the user server and the reply goes to EmailBindCallback.
 */
final class EmailBindConfirmListener implements DialogInterface.OnClickListener {
	static String BIND_EMAIL_URL = "http://203.0.113.10:3000/api/user/bindemail?iou=1";

	final PersonalInfoPanel panel;
	private final EditText input;

	EmailBindConfirmListener(PersonalInfoPanel panel, EditText view) {
		this.panel = panel;
		this.input = view;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// trim removes surrounding spaces, so a pasted address passes the check and is sent
		// without them.
		String email = input.getText().toString().trim();
		if (!PersonalInfoPanel.isValidEmail(email)) {
			// Passing false keeps the dialog on screen so the user can correct the address.
			PersonalInfoPanel.setDialogShowing(dialog, false);
			panel.sendToPersonal("请输入正确的邮箱");
		} else {
			// Passing true lets the dialog close. The loading dialog shown next waits for
			// EmailBindCallback, which also receives the address.
			PersonalInfoPanel.setDialogShowing(dialog, true);
			LoadingDialog.show(panel.activity);
			HttpUtil.request(BIND_EMAIL_URL, "token=" + AppConfig.token
					+ "&email=" + email, new EmailBindCallback(this, email));
		}
	}
}
