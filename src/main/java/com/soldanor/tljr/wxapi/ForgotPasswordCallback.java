/*
 * Handles the reply to the email password-reset request that ResetByEmailClickListener sends. It
 * closes the loading dialog and toasts a failure on an empty reply. For code 1 it shows the
 * server's result text as a tip; for any other code it lets showResultMessage map the code.
 */
package com.soldanor.tljr.wxapi;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class ForgotPasswordCallback implements HttpCallback {
	final ResetByEmailClickListener parent;

	ForgotPasswordCallback(ResetByEmailClickListener listener) {
		parent = listener;
	}

	@Override
	public final void onResponse(String result) {
		System.out.println("req wangji mima :" + result);
		LoadingDialog.dismiss();
		if (result.length() == 0) {
			parent.parent.owner.activity.showToast("找回密码失败");
		} else {
			JSONObject json = JSONObject.parseObject(result);
			int code = json.getIntValue("code");
			if (code == 1) {
				String resultStr = json.getString("result");
				parent.parent.owner.activity.showTip(resultStr);
			} else {
				parent.parent.owner.activity.showResultMessage(code);
			}
		}
	}
}
