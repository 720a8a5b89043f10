/*
 * Shares a fixed webpage link, description and app-icon thumbnail to WeChat through the WeChat
 * SDK. The constructor creates and registers the API for the given activity. Each shareToWeChat
 * call then builds a webpage message, attaches a JPEG thumbnail and sends it as one request.
 */
package com.soldanor.tljr.wxapi.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.soldanor.tljr.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.Log;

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
    private IWXAPI api;

    /**
     * 构造方法
     * @param activity 上下文
     */
    public WeChatShare(Activity activity) {
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(activity, APP_ID);
        // Registration happens once per instance, so each new WeChatShare registers again.
        api.registerApp(APP_ID);
    }

    /**
     * 分享
     * @param scence 要分享到的位置
     */
    public final void shareToWeChat(int scence) {
        WXWebpageObject document = new WXWebpageObject();
        document.webpageUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.soldanor.tljr";

        WXMediaMessage msg = new WXMediaMessage(document);
        msg.title = "";
        msg.description = "一款利于炒股的软件！";

        //缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The icon is encoded as JPEG at quality 85; any exception here, such as from a null
            // bitmap, is logged and the message is still sent without thumbData.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            msg.thumbData = stream.toByteArray();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MicroMsg.SDK.WXMediaMessage", "put thumb failed");
        }

        //构造request
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond time serves as the transaction id, so two sends within the same
        // millisecond share an id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any non-zero value is sent as 1; for example scence 2 becomes 1, while 0 stays 0.
        req.scene = scence == 0 ? 0 : 1;


        api.sendReq(req);
    }
}
