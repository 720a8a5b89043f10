/*
 * Shared QQ SDK listener that forwards cancel and error events to the helper's AuthCallback.
 * Completed responses go to handleResult, which subclasses override for each step of the QQ login.
 */
package com.soldanor.tljr.wxapi.auth;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class BaseAuthListener implements IUiListener {
    final TencentLoginHelper owner;

    BaseAuthListener(TencentLoginHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        this.owner.callback.onCancel();
    }

    @Override
    public final void onError(UiError error) {
        this.owner.callback.onFailure(error.errorMessage);
    }

    @Override
    public final void onComplete(Object response) {
        JSONObject json = (JSONObject)response;
        // Only a non-null object with no keys counts as a failed login; any other response, null
        // included, goes to handleResult.
        if (json != null && json.length() == 0) {
            this.owner.callback.onFailure("登录失败");
        } else {
            this.handleResult(json);
        }
    }

    /**
     * Does nothing here, so a plain BaseAuthListener ignores successful results.
     */
    protected void handleResult(JSONObject response) {
    }
}
