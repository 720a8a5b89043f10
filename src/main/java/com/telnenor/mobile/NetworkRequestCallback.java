/*
 * Second-stage callback for CacheRequestCallback. It forwards every result to the caller's
 * callback, and on status 1 it also runs refreshCache with the parent's clearCache flag.
 */
package com.telnenor.mobile;

import com.telnenor.mobile.csdk.umupdate.models.Promoter;

import java.util.List;

final class NetworkRequestCallback implements PromoterCallback {
    final CacheRequestCallback parent;

    NetworkRequestCallback(CacheRequestCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(int statusCode, List<Promoter> promoters) {
        parent.callback.onResult(statusCode, promoters);
        if (statusCode == 1)
            parent.refreshCache(parent.clearCache);
    }
}
