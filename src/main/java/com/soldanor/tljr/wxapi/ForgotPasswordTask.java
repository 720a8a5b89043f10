/*
 * Runnable that reads the account-lookup reply for password recovery and decides what the user
 * sees. For code 1 with a verified bound email, it opens a dialog that shows the address and
 * offers a button that starts the email reset through ResetByEmailClickListener. An unverified
 * email, a missing email, an empty reply or any other code each produce a tip or a toast instead.
 */
package com.soldanor.tljr.wxapi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.R;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class ForgotPasswordTask implements Runnable {
	final PasswordRecoveryCallback owner;
	private final String response;
	private final String userName;

	ForgotPasswordTask(PasswordRecoveryCallback callback, String response, String userName) {
		owner = callback;
		this.response = response;
		this.userName = userName;
	}

	@Override
	public final void run() {
		LoadingDialog.dismiss();
		if (response.length() == 0) {
			owner.activity.showToast("请求错误");
		} else {
			JSONObject json = JSONObject.parseObject(response);
			int code = json.getIntValue("code");
			// The result object is read only for code 1, and its email key decides whether
			// recovery by email is possible at all.
			if (code == 1) {
				JSONObject result = json.getJSONObject("result");
				if (result.containsKey("email")) {
					String registeredEmail = result.getString("email");
					if (result.getBooleanValue("emailVerify")) {
						View view = owner.activity.getLayoutInflater().inflate(
								R.layout.pwd_retrieve_dialog, null);
						TextView emailView = (TextView) view
								.findViewById(R.id.email_view);
						emailView.setText(registeredEmail);

						AlertDialog.Builder builder = new AlertDialog.Builder(
								owner.activity);
						// The positive button is labelled cancel and does nothing; the negative
						// button carries the reset action.
						builder.setTitle("找回密码")
								.setIcon(android.R.drawable.ic_dialog_info)
								.setView(view)
								.setPositiveButton("取消", null);
						builder.setNegativeButton("通过邮箱找回",
								new ResetByEmailClickListener(this, userName));
						builder.show();
					} else {
						owner.activity.showTip("您的邮箱未通过验证,无法找回密码");
					}
				} else {
					owner.activity.showTip("您未绑定邮箱或手机,如需找回密码,请联系客服!");
				}
			} else {
				owner.activity.showResultMessage(code);
			}
		}
	}
}
