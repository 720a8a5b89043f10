/*
 * Handles the password-login reply: it closes the loading dialog, then passes a token to
 * WXEntryActivity on code 1 or shows the reported code otherwise. Empty or unparsable replies show
 * -1001.
 */
package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResponseCallback implements HttpCallback {
    final WXEntryActivity activity;

    LoginResponseCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        System.err.println("登录信息：" + response);
        // Dismissed before any check so every outcome, including the early return, closes the
        // dialog.
        LoadingDialog.dismiss();
        if (response.length() == 0) {
            this.activity.showResultMessage(-1001);
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("code")) {
                int code = json.getInt("code");
                if (code == 1) {
                    // getString throws if "result" is missing, which lands in the catch and shows
                    // -1001; for example {"code":1,"result":"t1"} stores and forwards t1.
                    AppConfig.token = json.getString("result");
                    this.activity.onLoginToken(AppConfig.token);
                    return;
                }
                this.activity.showResultMessage(code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.showResultMessage(-1001);
        }
    }
}
