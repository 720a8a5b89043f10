/*
 * Confirm handler of the nickname dialog. It trims the input and asks for a nickname if nothing is
 * left. Otherwise it shows the loading dialog and sends the token and URL-encoded nickname to the
 * changenickname endpoint, and NicknameCallback handles the reply.
 */
package com.soldanor.tljr.wxapi;

import android.content.DialogInterface;
import android.widget.EditText;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class NicknameConfirmListener implements DialogInterface.OnClickListener {
	final ProfileItemDialog parent;
	private final EditText input;

	NicknameConfirmListener(ProfileItemDialog item, EditText view) {
		parent = item;
		input = view;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		String nickname = input.getText().toString().trim();
		// Trimming comes first, so input of only spaces counts as empty; for example, "  " prompts
		// again.
		if (nickname.length() == 0) {
			parent.owner.sendToPersonal("请输入昵称");
		} else {
			LoadingDialog.show(parent.activity);
			HttpUtil.request(new StringBuilder(
					String.valueOf(PersonalActivity.userApiUrl))
					.append("changenickname?iou=1").toString(), "token="
					+ AppConfig.token + "&nickname=" + HttpUtil.encode(nickname),
					new NicknameCallback(this, nickname));
		}
	}
}
