/*
 * Reads the submitted-idea count from the server's JSON reply and writes it, grouped by thousands,
 * into the channel view's countText.
 */
package com.soldanor.tljr.news.view;

import com.alibaba.fastjson.JSONObject;
import com.soldanor.tljr.imageload.HttpCallback;

import java.text.DecimalFormat;

final class IdeaCountCallback implements HttpCallback {
	final NewsTypeChannelView owner;

	IdeaCountCallback(NewsTypeChannelView channelView) {
		owner = channelView;
	}

	@Override
	public final void onResponse(String response) {
		try {
			JSONObject json = JSONObject.parseObject(response);
			// Only status 1 updates the text; other statuses leave it unchanged, and a missing
			// status or malformed JSON throws and is caught below.
			if (json.getInteger("status").intValue() == 1) {
				long count = json.getLongValue("msg");
				// For example, a msg of 1234567 is shown as 1,234,567.
				owner.countText.setText("自2015/4/22起已有 " + new DecimalFormat("#,###").format(count)
						+ " 个精彩意见");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
