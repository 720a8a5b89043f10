/*
 * Confirm handler of the change-password dialog. It reads the current, new and repeated passwords,
 * checks them in a fixed order and reports the first problem through sendToPersonal. Only input
 * that passes every check re-enables closing, shows the loading dialog and sends the user name and
 * encoded passwords to the changepwd endpoint. PasswordChangeCallback then closes the dialog and
 * reports the result.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.wxapi.request.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

final class PasswordConfirmListener implements DialogInterface.OnClickListener {
	final ProfileItemDialog parent;
	private final View dialogView;

	PasswordConfirmListener(ProfileItemDialog item, View view) {
		parent = item;
		dialogView = view;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Keep the dialog open until the input has passed validation
		PersonalInfoPanel.setDialogShowing(dialog, false);
		EditText password = (EditText) dialogView
				.findViewById(R.id.original_pwd);
		EditText modpwd = (EditText) dialogView.findViewById(R.id.modify_pwd);
		EditText repwd = (EditText) dialogView
				.findViewById(R.id.modify_pwd_repeat);
		String passwordText = password.getText().toString().trim();
		String modpwdText = modpwd.getText().toString().trim();
		String repwdText = repwd.getText().toString().trim();
		// Checks stop at the first failure: empty fields first, then a mismatch, then length. For
		// example, "abc" typed twice passes the match check and is then rejected as too short.
		if (passwordText.length() == 0) {
			parent.owner.sendToPersonal("请输入密码");
		} else if (modpwdText.length() == 0) {
			parent.owner.sendToPersonal("请输入新密码");
		} else if (repwdText.length() == 0) {
			parent.owner.sendToPersonal("请输入确认新密码");
		} else if (!modpwdText.equals(repwdText)) {
			parent.owner.sendToPersonal("两次密码不一致");
		} else if (modpwdText.length() < 6) {
			parent.owner.sendToPersonal("密码长度不能少于6");
		} else {
			MobclickAgent.onEvent(this.parent.activity, "modifyPwd");
			String queryUrl = new StringBuilder(
					String.valueOf(PersonalActivity.userApiUrl)).append(
					"changepwd?iou=1").toString();
			String userName = MyApplication.getInstance()
					.updater.getUserName();
			String queryString = "uname=" + HttpUtil.encode(userName) + "&pwd=" + HttpUtil.encode(passwordText)
					+ "&changepwd=" + HttpUtil.encode(modpwdText);
			// Closing is allowed again only on this path; every failed check leaves the dialog
			// open for correction.
			PersonalInfoPanel.setDialogShowing(dialog, true);
			System.out.println("modyfiy pwd:uname=" + userName);
			LoadingDialog.show(this.parent.activity);
			HttpUtil.request(queryUrl, queryString,
					new PasswordChangeCallback(this, dialog));
		}
	}
}
