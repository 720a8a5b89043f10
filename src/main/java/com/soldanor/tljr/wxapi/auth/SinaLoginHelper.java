package com.soldanor.tljr.wxapi.auth;

import android.app.Activity;
import android.content.Intent;

import com.soldanor.tljr.wxapi.auth.callback.AuthCallback;

/**
 * 新浪微博登录：授权结果交给 SinaAuthListener，有效的令牌再由它送到服务器换取用户信息。
 * 这一构建里的微博 SDK 没有授权入口（没有微博客户端），所以 login 直接走取消路径。
 */
public final class SinaLoginHelper {
    AuthCallback callback;
    com.sina.weibo.sdk.a.b accessToken;

    public SinaLoginHelper(Activity activity) {
    }

    public final void login(AuthCallback callback) {
        this.callback = callback;
        new SinaAuthListener(this).a();
    }

    public final void logout() {
        this.accessToken = null;
    }

    /**
     * 没有微博授权界面，也就没有要转交的返回结果。
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
