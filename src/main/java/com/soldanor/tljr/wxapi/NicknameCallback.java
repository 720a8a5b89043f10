/*
 * Handles the reply to a nickname change and closes the loading dialog first. Only JSON code 1
 * reports success, and in that case it also passes the new nickname to
 * PersonalActivity.postNickName. Empty replies and other codes report failure.
 */
package com.soldanor.tljr.wxapi;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class NicknameCallback implements HttpCallback {
	final NicknameConfirmListener parent;
	private final String nickname;

	NicknameCallback(NicknameConfirmListener listener, String nickname) {
		parent = listener;
		this.nickname = nickname;
	}

	@Override
	public final void onResponse(String result) {
		LoadingDialog.dismiss();
		System.out.println("modifyNickName:" + result);
		if (result.length() > 0) {
			JSONObject json = JSONObject.parseObject(result);
			if (json.getIntValue("code") == 1) {
				parent.parent.owner.sendToPersonal("修改成功");
				((PersonalActivity) parent.parent.activity)
						.postNickName(this.nickname);
			} else {
				parent.parent.owner.sendToPersonal("修改失败");
			}
		} else {
			parent.parent.owner.sendToPersonal("修改失败");
		}
	}
}
