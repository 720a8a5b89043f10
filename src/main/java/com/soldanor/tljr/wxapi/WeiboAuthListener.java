/*
 * Receives the Weibo authorization outcome for WXEntryActivity. Each callback first dismisses the
 * loading dialog. Success passes the result to onLoginSuccess, while cancel or failure sends a
 * what-0 message carrying text to messageHandler for display.
 */
package com.soldanor.tljr.wxapi;

import android.os.Message;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

final class WeiboAuthListener extends AuthCallback {
    final WXEntryActivity activity;

    WeiboAuthListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        LoadingDialog.dismiss();
        // Sent through the handler rather than shown directly, so the text is handled on
        // messageHandler's thread.
        Message message = new Message();
        message.what = 0;
        message.obj = "取消新浪微博登录授权";
        this.activity.messageHandler.sendMessage(message);
    }

    @Override
    public final void onSuccess(String result) {
        LoadingDialog.dismiss();
        this.activity.onLoginSuccess(result);
    }

    @Override
    public final void onFailure(String error) {
        LoadingDialog.dismiss();
        Message message = new Message();
        message.what = 0;
        message.obj = error;
        this.activity.messageHandler.sendMessage(message);
    }
}
