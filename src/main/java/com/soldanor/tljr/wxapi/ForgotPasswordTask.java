package com.soldanor.tljr.wxapi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.R;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class ForgotPasswordTask implements Runnable {
	final PasswordRecoveryCallback owner;
	private final String email;
	private final String password;

	ForgotPasswordTask(PasswordRecoveryCallback callback, String email_s, String pwd) {
		owner = callback;
		email = email_s;
		password = pwd;
	}

	@Override
	public final void run() {
		LoadingDialog.dismiss();
		if (email.length() == 0) {
			owner.activity.showToast("请求错误");
		} else {
			JSONObject json = JSONObject.parseObject(email);
			int code = json.getIntValue("code");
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
						builder.setTitle("找回密码")
								.setIcon(android.R.drawable.ic_dialog_info)
								.setView(view)
								.setPositiveButton("取消", null);
						builder.setNegativeButton("通过邮箱找回",
								new ResetByEmailClickListener(this, password));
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
