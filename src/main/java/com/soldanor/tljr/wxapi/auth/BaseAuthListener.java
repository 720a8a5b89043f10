package com.soldanor.tljr.wxapi.auth;

import com.tencent.tauth.b;

import org.json.JSONObject;

class BaseAuthListener implements b {
    final TencentLoginHelper owner;

    BaseAuthListener(TencentLoginHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        this.owner.callback.onCancel();
    }

    @Override
    public final void a(com.tencent.tauth.d error) {
        this.owner.callback.onFailure(error.b);
    }

    @Override
    public final void a(Object response) {
        JSONObject json = (JSONObject)response;
        if (json != null && json.length() == 0) {
            this.owner.callback.onFailure("登录失败");
        } else {
            this.handleResult(json);
        }
    }

    protected void handleResult(JSONObject response) {
    }
}
