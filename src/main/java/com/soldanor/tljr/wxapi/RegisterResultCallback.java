/*
 * Parses a reply whose code-1 "result" string goes to RegisterActivity.onRegisterResult, while
 * other codes are shown through showResultMessage. Unlike RegisterResponseCallback, it neither
 * dismisses a dialog nor stores a token.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterResultCallback implements HttpCallback {
    final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        System.err.println("注册信息：" + response);
        // An empty reply skips parsing and shows -1005 right away.
        if (response.length() > 0) {
            try {
                JSONObject json = new JSONObject(response);
                // A response without "code" is ignored; a parse error shows -1005.
                if (json.has("code")) {
                    int code = json.getInt("code");
                    if (code == 1) {
                        // "result" is read twice, so a missing key throws at the first read and
                        // shows -1005 before anything is logged or forwarded.
                        System.err.println(json.getString("result"));
                        this.activity.onRegisterResult(json.getString("result"));
                        return;
                    }
                    this.activity.showResultMessage(code);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                this.activity.showResultMessage(-1005);
            }
        } else {
            this.activity.showResultMessage(-1005);
        }
    }
}
