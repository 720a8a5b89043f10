package com.soldanor.tljr.wxapi.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.soldanor.tljr.R;
import com.tencent.mm.sdk.d.aa;
import com.tencent.mm.sdk.d.ag;
import com.tencent.mm.sdk.d.h;
import com.tencent.mm.sdk.d.n;
import com.tencent.mm.sdk.d.s;
import com.tencent.mm.sdk.platformtools.u_2;

import java.io.ByteArrayOutputStream;

public final class WeChatShare {
    private static final String APP_ID = "";
    /**
     * 上下文
     */
    private Activity activity;
    /**
     * 微信Api
     */
    private h api;

    /**
     * 构造方法
     * @param activity 上下文
     */
    public WeChatShare(Activity activity) {
        this.activity = activity;
        api = s.a(activity, APP_ID);
        api.a(APP_ID);
    }

    /**
     * 分享
     * @param scence 要分享到的位置
     */
    public final void shareToWeChat(int scence) {
        ag document = new ag();
        document.a = "http://a.app.qq.com/o/simple.jsp?pkgname=com.soldanor.tljr";

        aa msg = new aa(document);
        msg.c = "";
        msg.d = "一款利于炒股的软件！";

        //缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            msg.e = stream.toByteArray();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            u_2.b("MicroMsg.SDK.WXMediaMessage", "put thumb failed");
        }

        //构造request
        n req = new n();
        req.a = String.valueOf(System.currentTimeMillis());
        req.d = msg;
        req.e = scence == 0 ? 0 : 1;


        api.a(req);
    }
}
