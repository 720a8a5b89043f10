/*
 * Receives the QQ authorization outcome for WXEntryActivity and hands each case to the activity.
 */
package com.soldanor.tljr.wxapi;

import android.os.Message;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;
import com.soldanor.tljr.wxapi.request.LoadingDialog;

/**
 * Success calls onLoginSuccess directly; cancel and error reach messageHandler as what 0 with the
 * text in obj.
 */
final class QqAuthListener extends AuthCallback {
    final WXEntryActivity activity;

    QqAuthListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // Every outcome dismisses the loading dialog first.
        LoadingDialog.dismiss();
        // A cancel uses the same what value as an error, so messageHandler can tell the two apart
        // only by the text in obj.
        Message message = new Message();
        message.what = 0;
        message.obj = "取消qq登录授权";
        this.activity.messageHandler.sendMessage(message);
    }

    @Override
    public final void onSuccess(String result) {
        LoadingDialog.dismiss();
        // Called directly on the thread that delivered the callback, not through messageHandler
        // like the other two cases.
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
