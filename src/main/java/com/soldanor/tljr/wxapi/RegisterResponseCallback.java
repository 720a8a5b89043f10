/*
 * Handles the registration reply: it closes the progress dialog through the activity's handler,
 * then sends a token to RegisterActivity on code 1 or shows the reported code otherwise. Empty or
 * unparsable replies show -2007.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterResponseCallback implements HttpCallback {
    final RegisterActivity activity;

    RegisterResponseCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        // Posted rather than called, so the dismissal runs on the handler's thread whichever
        // thread delivers this response.
        this.activity.handler.post(new DismissProgressRunnable(this));
        if (response.length() == 0) {
            this.activity.showResultMessage(-2007);
            return;
        }
        System.err.println("注册信息：" + response);
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("code")) {
                int code = json.getInt("code");
                if (code == 1) {
                    // A missing "result" throws here and ends in the catch with -2007, so the
                    // token is not set.
                    AppConfig.token = json.getString("result");
                    this.activity.onRegisterSuccess(AppConfig.token);
                    return;
                }
                this.activity.showResultMessage(code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.showResultMessage(-2007);
        }
    }
}
