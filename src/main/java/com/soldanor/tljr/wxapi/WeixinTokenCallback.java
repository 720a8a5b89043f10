/*
 * Turns the reply to a WeChat token request into onLoginToken with the "result" string on code 1,
 * or showResultMessage with the reported code otherwise.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class WeixinTokenCallback implements HttpCallback {
    final WXEntryActivity activity;

    WeixinTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        System.err.println("微信获取token信息：" + response);
        // There is no empty check, so an empty reply fails in the JSONObject constructor and shows
        // -1009, like any unparsable text.
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("code")) {
                int code = json.getInt("code");
                if (code == 1) {
                    this.activity.onLoginToken(json.getString("result"));
                } else {
                    this.activity.showResultMessage(code);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.showResultMessage(-1009);
        }
    }
}
