/*
 * Handles the reply to a password change. It closes the loading dialog and posts DismissDialogTask
 * to close the password dialog on the panel's handler. It then reports success only for JSON code
 * 1, and failure for an empty reply or any other code.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class PasswordChangeCallback implements HttpCallback {
	final PasswordConfirmListener parent;
	private final DialogInterface dialog;

	PasswordChangeCallback(PasswordConfirmListener listener, DialogInterface dialog) {
		this.parent = listener;
		this.dialog = dialog;
	}

	@Override
	public final void onResponse(String result) {
		LoadingDialog.dismiss();
		System.out.println("modify pwd:" + result);
		// The dismissal is posted before the result is examined, so the dialog closes whatever the
		// outcome.
		parent.parent.owner.handler.post(new DismissDialogTask(this, dialog));
		if (result.length() == 0) {
			parent.parent.owner.sendToPersonal("修改密码失败");
		} else {
			JSONObject json = JSONObject.parseObject(result);
			int code = json.getIntValue("code");
			if (code == 1) {
				parent.parent.owner.sendToPersonal("修改密码成功");
			} else {
				parent.parent.owner.sendToPersonal("修改密码失败");
			}
		}
	}
}
