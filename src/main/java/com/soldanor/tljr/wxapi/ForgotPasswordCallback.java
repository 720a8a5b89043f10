package com.soldanor.tljr.wxapi;

import com.a.a.e_2;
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
			e_2 json = e_2.a(result);
			int code = json.g("code");
			if (code == 1) {
				String resultStr = json.i("result");
				parent.parent.owner.activity.showTip(resultStr);
			} else {
				parent.parent.owner.activity.showResultMessage(code);
			}
		}
	}
}
