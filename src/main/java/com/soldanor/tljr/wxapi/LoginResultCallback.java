/*
 * Parses the login server's JSON reply and routes it to WXEntryActivity. A result string goes to
 * onLoginSuccess; an error code or a parse failure goes to showResultMessage.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResultCallback implements HttpCallback {
    final WXEntryActivity activity;

    LoginResultCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        System.err.println("登录信息：" + response);
        try {
            JSONObject json = new JSONObject(response);
            // A reply without code is ignored: neither method is called, so the activity gets no
            // signal.
            if (json.has("code")) {
                int code = json.getInt("code");
                // Code 1 forwards the result to onLoginSuccess; any other code is shown through
                // showResultMessage.
                if (code == 1) {
                    System.err.println(json.getString("result"));
                    this.activity.onLoginSuccess(json.getString("result"));
                } else {
                    this.activity.showResultMessage(code);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON, or code 1 with no result field, lands here, because getString throws
            // before onLoginSuccess runs. Both report -1009.
            this.activity.showResultMessage(-1009);
        }
    }
}
