/*
 * Process-wide singleton that posts a text, image and webpage message to Weibo. register must run
 * first to create the share API. share then records the activity, builds the three-part message,
 * rebuilds an access token from the com_weibo_sdk_android preferences and sends the request with a
 * WeiboAuthListener. That listener writes any new token back to the same preferences for later
 * shares, and handleIntent forwards the Weibo client's reply intent to the response handler.
 */
package com.soldanor.tljr.wxapi.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

import com.soldanor.tljr.R;
import com.soldanor.tljr.wxapi.ShareActivity;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MusicObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.VoiceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;

public final class WeiboShare {
    //回调地址
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    // 新浪微博scope授权参数
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
            "follow_app_official_microblog," + "invitation_write";
    private static final String APP_KEY = "";
    /**
     * Created eagerly; every caller shares its activity and weiboApi fields.
     */
    private static final WeiboShare INSTANCE = new WeiboShare();
    /**
     * Package-visible so WeiboAuthListener can read it; createThumbnail, AuthInfo and the token
     * lookup all depend on it.
     */
    Activity activity;
    /**
     * Null until register runs, so share and handleIntent throw NullPointerException before that.
     */
    private IWeiboShareAPI weiboApi;

    private WeiboShare() {
    }

    public static WeiboShare getInstance() {
        return INSTANCE;
    }

    /**
     * Builds and sends the same request as share but uses the activity stored by an earlier share;
     * with none stored, createImageObject throws NullPointerException because createThumbnail
     * reads activity.
     */
    private void shareAll() {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = createTextObject();
        weiboMessage.imageObject = createImageObject();
        weiboMessage.mediaObject = createWebpageObject();
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        com.sina.weibo.sdk.auth.AuthInfo mAuthInfo = new com.sina.weibo.sdk.auth.AuthInfo(activity, APP_KEY, REDIRECT_URL, SCOPE);
        Context context = activity;
        com.sina.weibo.sdk.auth.Oauth2AccessToken accessToken;
        if (context == null) {
            accessToken = null;
        } else {
            accessToken = new com.sina.weibo.sdk.auth.Oauth2AccessToken();
            SharedPreferences pref = context.getSharedPreferences(
                    "com_weibo_sdk_android", Context.MODE_APPEND);
            accessToken.setUid(pref.getString("uid", ""));
            accessToken.setToken(pref.getString("access_token", ""));
            accessToken.setExpiresTime(pref.getLong("expires_in", 0L));
        }
        String token = "";
        if (accessToken != null) {
            token = accessToken.getToken();
        }
        weiboApi.sendRequest(activity, request, mAuthInfo,
                token,
                new WeiboAuthListener(this));
    }

    private static TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.text = "一款利于炒股的软件！";
        return textObject;
    }

    /**
     * 创建多媒体（图片）消息
     */
    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        // Each thumbnail call decodes the icon anew, so one share decodes it twice: once here and
        // once for the webpage thumbnail.
        imageObject.setImageObject(createThumbnail().getBitmap());
        return imageObject;
    }

    private BitmapDrawable createThumbnail() {
        // The resource is read as raw bytes; if they cannot be decoded as an image, the drawable's
        // bitmap is null and that null is passed on.
        InputStream in = activity.getResources().openRawResource(R.drawable.ic_launcher);
        // This constructor decodes the whole stream immediately, which is why the stream can be
        // closed right after.
        BitmapDrawable drawable = new BitmapDrawable(in);
        try {
            in.close();
        } catch (IOException e) {
            // A close failure is only logged, and the already decoded drawable is still returned.
            e.printStackTrace();
        }
        return drawable;
    }
    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID on each call gives every webpage object its own identifier.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title="";
        mediaObject.description="网页描述：一款利于炒股的软件！";
        mediaObject.setThumbImage(createThumbnail().getBitmap());
        mediaObject.actionUrl="http://a.app.qq.com/o/simple.jsp?pkgname=com.soldanor.tljr";
        mediaObject.defaultText="";
        return mediaObject;
    }
    /**
     * 创建多媒体（音乐）消息对象。
     *
     * @return 多媒体（音乐）消息对象。
     */
    private MusicObject createMusicObject() {
        // 创建媒体消息
        MusicObject musicObject = new MusicObject();
        // Apart from the GUID and the icon thumbnail, every text and URL field is empty and the
        // duration is 10.
        musicObject.identify = Utility.generateGUID();
        musicObject.title="";
        musicObject.description="";
        musicObject.setThumbImage(createThumbnail().getBitmap());
        musicObject.actionUrl="";
        musicObject.dataUrl="";
        musicObject.dataHdUrl="";
        musicObject.duration=10;
        musicObject.defaultText="";

        return musicObject;
    }
    /**
     * 创建多媒体（视频）消息对象。
     *
     * @return 多媒体（视频）消息对象。
     */
    private VideoObject createVideoObject() {
        VideoObject videoObject = new VideoObject();
        // Filled the same way as the music object: a new GUID, the icon thumbnail, empty strings
        // and a duration of 10.
        videoObject.identify = Utility.generateGUID();
        videoObject.title="";
        videoObject.description="";
        videoObject.setThumbImage(createThumbnail().getBitmap());
        videoObject.actionUrl="";
        videoObject.dataUrl="";
        videoObject.dataHdUrl="";
        videoObject.duration=10;
        videoObject.defaultText="";

        return videoObject;
    }
    /**
     * 创建多媒体（音频）消息对象。
     *
     * @return 多媒体（音频）消息对象。
     */
    private VoiceObject createVoiceObject() {
        VoiceObject voiceObject = new VoiceObject();
        // Filled the same way as the music and video objects.
        voiceObject.identify = Utility.generateGUID();
        voiceObject.title="";
        voiceObject.description="";
        voiceObject.setThumbImage(createThumbnail().getBitmap());
        voiceObject.actionUrl="";
        voiceObject.dataUrl="";
        voiceObject.dataHdUrl="";
        voiceObject.duration=10;
        voiceObject.defaultText="";

        return voiceObject;
    }

    /**
     * 分享
     * @param activity activity
     */
    public final void share(Activity activity) {
        // Stored before anything is built, because createThumbnail, AuthInfo, the preference
        // lookup and WeiboAuthListener all read this field.
        this.activity = activity;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = createTextObject();
        weiboMessage.imageObject = createImageObject();
        weiboMessage.mediaObject = createWebpageObject();
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        com.sina.weibo.sdk.auth.AuthInfo mAuthInfo = new com.sina.weibo.sdk.auth.AuthInfo(this.activity, APP_KEY, REDIRECT_URL, SCOPE);
        Context context = this.activity;
        com.sina.weibo.sdk.auth.Oauth2AccessToken accessToken;
        // The token is rebuilt from values saved by WeiboAuthListener; keys never saved give an
        // empty uid and token and an expiry of 0.
        if (context == null) {
            accessToken = null;
        } else {
            accessToken = new com.sina.weibo.sdk.auth.Oauth2AccessToken();
            SharedPreferences pref = context.getSharedPreferences(
                    "com_weibo_sdk_android", Context.MODE_APPEND);
            accessToken.setUid(pref.getString("uid", ""));
            accessToken.setToken(pref.getString("access_token", ""));
            accessToken.setExpiresTime(pref.getLong("expires_in", 0L));
        }
        String token = "";
        if (accessToken != null) {
            token = accessToken.getToken();
        }
        // The listener created here receives any authorization this request triggers and saves its
        // token for the next share.
        weiboApi.sendRequest(this.activity, request, mAuthInfo,
                token,
                new WeiboAuthListener(this));
    }

    /**
     * 初始化微博分享接口，有保存的状态时处理启动 Intent。
     * @param activity activity
     * @param savedInstanceState onCreate savedInstanceState
     * @param listener IWeiboHandler.Response
     */
    public final void register(Activity activity, Bundle savedInstanceState, IWeiboHandler.Response listener) {
        // Replaces any earlier API instance; this must run before share or handleIntent.
        weiboApi = WeiboShareSDK.createWeiboAPI(activity, APP_KEY);
        weiboApi.registerApp();
        // The launch intent is checked for a Weibo reply only when the activity is being recreated
        // with saved state, not on a first launch.
        if (savedInstanceState != null) {
            weiboApi.handleWeiboResponse(activity.getIntent(), listener);
        }
    }

    /**
     * 处理微博客户端返回的 Intent。
     * @param intent intent
     * @param response ShareActivity
     */
    public final void handleIntent(Intent intent, ShareActivity response) {
        // ShareActivity is passed as the IWeiboHandler.Response, so the SDK reports the parsed
        // share result to it.
        weiboApi.handleWeiboResponse(intent, response);
    }
}
