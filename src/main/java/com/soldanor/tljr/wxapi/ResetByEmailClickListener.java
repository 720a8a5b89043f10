/*
 * Button handler in the recovery dialog. It shows the loading dialog and posts the encoded user
 * name with method=email to the forgot-password endpoint, and ForgotPasswordCallback handles the
 * reply.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;

import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class ResetByEmailClickListener implements
		DialogInterface.OnClickListener {
	final ForgotPasswordTask parent;
	private final String userName;

	ResetByEmailClickListener(ForgotPasswordTask task, String userName) {
		parent = task;
		this.userName = userName;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		LoadingDialog.show(parent.owner.activity);
		HttpUtil.request("http://203.0.113.10:3000/api/user/forgotpwd?iou=c",
				"uname=" + HttpUtil.encode(userName) + "&method=email",
				new ForgotPasswordCallback(this));
	}
}
