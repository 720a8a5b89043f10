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
import com.sina.weibo.sdk.api.share.h;
import com.sina.weibo.sdk.api.share.i;
import com.sina.weibo.sdk.api.share.p;
import com.sina.weibo.sdk.api.share.v;
import com.sina.weibo.sdk.d.q;

public final class WeiboShare {
    //回调地址
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    // 新浪微博scope授权参数
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
            "follow_app_official_microblog," + "invitation_write";
    private static final String APP_KEY = "";
    private static final WeiboShare INSTANCE = new WeiboShare();
    Activity activity;
    private i weiboApi;

    private WeiboShare() {
    }

    public static WeiboShare getInstance() {
        return INSTANCE;
    }

    private void shareAll() {
        com.sina.weibo.sdk.api.i weiboMessage = new com.sina.weibo.sdk.api.i();
        weiboMessage.a = createTextObject();
        weiboMessage.b = createImageObject();
        weiboMessage.c = createWebpageObject();
        p request = new p();
        request.a = String.valueOf(System.currentTimeMillis());
        request.c = weiboMessage;
        com.sina.weibo.sdk.a.a_2 mAuthInfo = new com.sina.weibo.sdk.a.a_2(activity, APP_KEY, REDIRECT_URL, SCOPE);
        Context context = activity;
        com.sina.weibo.sdk.a.b accessToken;
        if (context == null) {
            accessToken = null;
        } else {
            accessToken = new com.sina.weibo.sdk.a.b();
            SharedPreferences pref = context.getSharedPreferences(
                    "com_weibo_sdk_android", Context.MODE_APPEND);
            accessToken.a(pref.getString("uid", ""));
            accessToken.b(pref.getString("access_token", ""));
            accessToken.a(pref.getLong("expires_in", 0L));
        }
        String token = "";
        if (accessToken != null) {
            token = accessToken.c();
        }
        weiboApi.a(activity, request,
                token,
                new WeiboAuthListener(this));
    }

    private static TextObject createTextObject() {
        TextObject textObject = new TextObject();
        textObject.n = "一款利于炒股的软件！";
        return textObject;
    }

    /**
     * 创建多媒体（图片）消息
     */
    private ImageObject createImageObject() {
        ImageObject imageObject = new ImageObject();
        imageObject.b(createThumbnail().getBitmap());
        return imageObject;
    }

    private BitmapDrawable createThumbnail() {
        InputStream in = activity.getResources().openRawResource(R.drawable.ic_launcher);
        BitmapDrawable drawable = new BitmapDrawable(in);
        try {
            in.close();
        } catch (IOException e) {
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
        mediaObject.j = q.a();
        mediaObject.k="";
        mediaObject.l="网页描述：一款利于炒股的软件！";
        mediaObject.a(createThumbnail().getBitmap());
        mediaObject.h="http://a.app.qq.com/o/simple.jsp?pkgname=com.soldanor.tljr";
        mediaObject.o="";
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
        musicObject.j = q.a();
        musicObject.k="";
        musicObject.l="";
        musicObject.a(createThumbnail().getBitmap());
        musicObject.h="";
        musicObject.q="";
        musicObject.r="";
        musicObject.s=10;
        musicObject.o="";

        return musicObject;
    }
    /**
     * 创建多媒体（视频）消息对象。
     *
     * @return 多媒体（视频）消息对象。
     */
    private VideoObject createVideoObject() {
        VideoObject videoObject = new VideoObject();
        videoObject.j = q.a();
        videoObject.k="";
        videoObject.l="";
        videoObject.a(createThumbnail().getBitmap());
        videoObject.h="";
        videoObject.q="";
        videoObject.r="";
        videoObject.s=10;
        videoObject.o="";

        return videoObject;
    }
    /**
     * 创建多媒体（音频）消息对象。
     *
     * @return 多媒体（音频）消息对象。
     */
    private VoiceObject createVoiceObject() {
        VoiceObject voiceObject = new VoiceObject();
        voiceObject.j = q.a();
        voiceObject.k="";
        voiceObject.l="";
        voiceObject.a(createThumbnail().getBitmap());
        voiceObject.h="";
        voiceObject.q="";
        voiceObject.r="";
        voiceObject.s=10;
        voiceObject.o="";

        return voiceObject;
    }

    /**
     * 分享
     * @param activity activity
     */
    public final void share(Activity activity) {
        this.activity = activity;
        com.sina.weibo.sdk.api.i weiboMessage = new com.sina.weibo.sdk.api.i();
        weiboMessage.a = createTextObject();
        weiboMessage.b = createImageObject();
        weiboMessage.c = createWebpageObject();
        p request = new p();
        request.a = String.valueOf(System.currentTimeMillis());
        request.c = weiboMessage;
        com.sina.weibo.sdk.a.a_2 mAuthInfo = new com.sina.weibo.sdk.a.a_2(this.activity, APP_KEY, REDIRECT_URL, SCOPE);
        Context context = this.activity;
        com.sina.weibo.sdk.a.b accessToken;
        if (context == null) {
            accessToken = null;
        } else {
            accessToken = new com.sina.weibo.sdk.a.b();
            SharedPreferences pref = context.getSharedPreferences(
                    "com_weibo_sdk_android", Context.MODE_APPEND);
            accessToken.a(pref.getString("uid", ""));
            accessToken.b(pref.getString("access_token", ""));
            accessToken.a(pref.getLong("expires_in", 0L));
        }
        String token = "";
        if (accessToken != null) {
            token = accessToken.c();
        }
        weiboApi.a(this.activity, request,
                token,
                new WeiboAuthListener(this));
    }

    /**
     * 初始化微博分享接口，有保存的状态时处理启动 Intent。
     * @param activity activity
     * @param savedInstanceState onCreate savedInstanceState
     * @param listener h
     */
    public final void register(Activity activity, Bundle savedInstanceState, h listener) {
        weiboApi = v.a(activity, APP_KEY);
        weiboApi.d();
        if (savedInstanceState != null) {
            weiboApi.a(activity.getIntent(), listener);
        }
    }

    /**
     * 处理微博客户端返回的 Intent。
     * @param intent intent
     * @param response ShareActivity
     */
    public final void handleIntent(Intent intent, ShareActivity response) {
        weiboApi.a(intent, response);
    }
}
