/*
 * Validates the submission form and sends it to the server. Title, URL, reason and nickname are
 * each required and are checked in that order, so only the first empty field is reported. At least
 * one of phoneInput and qqWeixinInput must be filled. An analytics event is recorded before the
 * request, and IdeaResponseListener handles the reply.
 */
package com.soldanor.tljr.news;

import android.view.View;

import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.imageload.LogUtils;
import com.umeng.analytics.MobclickAgent;

final class SubmitClickListener implements View.OnClickListener {

	final CanyuActivity activity;
	SubmitClickListener(CanyuActivity owner) {activity = owner;}

	@Override
	public final void onClick(View v) {
		// Text is compared exactly, so a field holding only spaces counts as filled.
		if ("".equals(activity.titleInput.getText().toString())) {
			activity.showMessage("请先填写标题");
		} else if ("".equals(activity.urlInput.getText().toString())) {
			activity.showMessage("请先填写网址");
		} else if ("".equals(activity.reasonInput.getText().toString())) {
			activity.showMessage("请先填写意见");
		} else if ("".equals(activity.nickNameInput.getText().toString())) {
			activity.showMessage("请先填写您的尊称");
		} else if ("".equals(activity.phoneInput.getText().toString()) && "".equals(activity.qqWeixinInput.getText().toString())) {
			activity.showMessage("请至少填写一种联系方式");
		} else {
			StringBuffer sb = new StringBuffer();

			// The body is built as key=value pairs joined by '&', each field's text URL-encoded.
			sb.append("reqType=submitIdea&title=").append(HttpUtil.encode(activity.titleInput.getText().toString()));
			sb.append("&url=").append(HttpUtil.encode(activity.urlInput.getText().toString()));
			sb.append("&reason=").append(HttpUtil.encode(activity.reasonInput.getText().toString()));
			sb.append("&nickName=").append(HttpUtil.encode(activity.nickNameInput.getText().toString()));
			sb.append("&phoneNumber=").append(HttpUtil.encode(activity.phoneInput.getText().toString()));
			sb.append("&QQWeiXin=").append(HttpUtil.encode(activity.qqWeixinInput.getText().toString()));

			LogUtils.info("CanyuActivity", "提交用户参与的 message ：" + sb.toString());

			MobclickAgent.onEvent(activity, "AddNewsOpinion");
			// The reply goes to IdeaResponseListener, which posts it to this activity's handler
			// for parsing.
			HttpUtil.request("http://203.0.113.10:8080/service/AppInfoService", sb.toString(), new IdeaResponseListener(this));
		}
	}
}
