package com.soldanor.tljr.wxapi.auth;

import android.os.Bundle;

import com.soldanor.tljr.wxapi.auth.server.login.ServerLoginApi;
import com.loopj.android.http.RequestParams;
import com.sina.weibo.sdk.a.b;
import com.sina.weibo.sdk.a.c;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class SinaAuthListener implements c {
    final SinaLoginHelper helper;
    SinaAuthListener(SinaLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void a() {
        this.helper.callback.onCancel();
    }

    @Override
    public final void a(Bundle values) {
        this.helper.accessToken = b.a(values);
        if (!this.helper.accessToken.a()) {
            JSONObject json = new JSONObject();
            Iterator keys = values.keySet().iterator();

            while(keys.hasNext()) {
                String key = (String)keys.next();

                try {
                    json.put(key, values.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            this.helper.callback.onFailure(json.toString());
        } else {
            RequestParams params = new RequestParams();
            params.put("appid", "YOUR_SINA_APP_KEY");
            params.put("token", this.helper.accessToken.c());
            ServerLoginApi.requestLogin("http://203.0.113.10:3000/api/login/sina?iou=m", this.helper.callback, params);
        }

    }

    @Override
    public final void a(com.sina.weibo.sdk.c.c exception) {
        this.helper.callback.onFailure(exception.getMessage());
    }
}
