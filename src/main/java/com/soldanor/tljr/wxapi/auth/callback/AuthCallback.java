/*
 * Result receiver for the login flows. Only onSuccess must be implemented; failure, error and
 * cancel default to doing nothing.
 */
package com.soldanor.tljr.wxapi.auth.callback;

public abstract class AuthCallback {
    private static void reset() {
    }

    public abstract void onSuccess(String result);

    public void onFailure(String message) {
    }

    public void onError(Exception error) {
    }

    public void onCancel() {
    }
}
