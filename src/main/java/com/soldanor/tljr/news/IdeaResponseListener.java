/*
 * Receives the server's reply to an idea submission, logs it, and posts the raw text to the
 * submitting activity's handler for parsing.
 */
package com.soldanor.tljr.news;

import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.imageload.LogUtils;

final class IdeaResponseListener implements HttpCallback {
	final SubmitClickListener listener;
	IdeaResponseListener(SubmitClickListener submitListener) {listener = submitListener;}
	/**
	 * 服务器返回的结果，含 status 与 msg
	 */
	@Override
	public final void onResponse(String result) {
		LogUtils.info("CanyuActivity", "提交后，服务器返回的信息：" + result);
		listener.activity.handler.post(new IdeaResultRunnable(this, result));
	}
}
