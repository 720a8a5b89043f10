/*
 * Starts WeChat login by sending an authorization request through the activity's wxApi, but only
 * when the WeChat app is installed; otherwise it shows a toast and changes no state.
 */
package com.soldanor.tljr.wxapi;

import android.view.View;
import android.widget.Toast;

import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.wxapi.request.LoadingDialog;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

final class WeixinLoginClickListener implements View.OnClickListener {
    final WXEntryActivity activity;

    WeixinLoginClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        System.err.println("发送");
        MobclickAgent.onEvent(this.activity, "WXLogin");
        if (this.activity.wxApi.isWXAppInstalled()) {
            // The loading dialog is shown before the request goes out and is not closed here.
            LoadingDialog.show(this.activity);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "text";
            AppConfig.loginFlag = true;
            // Stored in a static field before sendReq, so the activity is reachable from static
            // code once the request is sent.
            WXEntryActivity.loginActivity = this.activity;
            this.activity.wxApi.sendReq(req);
            return;
        }
        Toast.makeText(this.activity, "请先安装微信", Toast.LENGTH_SHORT).show();
    }
}
