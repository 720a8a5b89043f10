/*
 * First step of the QQ login. It stores the returned token on the helper and then starts the
 * user-info request.
 */
package com.soldanor.tljr.wxapi.auth;

import org.json.JSONObject;

final class TokenListener extends BaseAuthListener {
    final TencentLoginHelper owner;

    TokenListener(TencentLoginHelper owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    protected final void handleResult(JSONObject response) {
        // The token must be saved first, because fetchUserInfo requires a valid session on the
        // Tencent instance.
        this.owner.saveToken(response);
        this.owner.fetchUserInfo(response);
    }
}
