package com.soldanor.tljr.wxapi;

import com.soldanor.tljr.imageload.HttpCallback;

final class PasswordRecoveryCallback implements HttpCallback {
    final WXEntryActivity activity;
    private final String userName;

    PasswordRecoveryCallback(WXEntryActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public final void onResponse(String response) {
        System.out.println("req wangji mima :" + response);
        // The response and the user name given at construction go to ForgotPasswordTask on
        // uiHandler, not handled here.
        this.activity.uiHandler.post(new ForgotPasswordTask(this, response, this.userName));
    }
}
