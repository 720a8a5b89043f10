/*
 * Process-wide singleton that shares a fixed app link, icon image and summary to QQ through the
 * Tencent SDK. init must run before share, because share uses the Tencent instance that init
 * creates. The share result is reported to one QqUiListener, built in the constructor with a
 * reference back to this object.
 */
package com.soldanor.tljr.wxapi.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class QqShare {
    private static final String APP_ID = "222222";
    private static final QqShare INSTANCE = new QqShare();
    private static final String TAG = "ShareQQPlatform";
    private com.tencent.tauth.Tencent tencent;
    private com.tencent.tauth.IUiListener authListener;

    private QqShare() {
        // One listener instance is reused for every share call.
        authListener = new QqUiListener(this);
    }

    /**
     * 获取实例
     * @return 返回实例
     */
    public static QqShare getInstance() {
        return INSTANCE;
    }

    /**
     * 分享
     * @param activity activity
     */
    public final void share(Activity activity) {
        Bundle params = new Bundle();
        params.putString("targetUrl", "http://a.app.qq.com/o/simple.jsp?pkgname=com.soldanor.tljr");
        params.putString("title", "");
        params.putString("imageUrl", "http://cdn.example/icon/app/ic_launcher.png");
        params.putString("summary", "一款利于炒股的软件！");
        params.putString("appName", "");
        // If init has not run, tencent is still null and this throws NullPointerException.
        tencent.shareToQQ(activity, params, authListener);
    }

    /**
     * 初始化
     * @param context 上下文
     */
    public final void init(Context context) {
        tencent = com.tencent.tauth.Tencent.createInstance(APP_ID, context);
    }

    public final void release() {
        com.tencent.tauth.Tencent tencent = this.tencent;
    }
}
