package com.telnenor.mobile;

import android.content.SharedPreferences;

import com.telnenor.mobile.csdk.umupdate.a.w;
import com.telnenor.mobile.csdk.umupdate.models.MMEntity;
import com.telnenor.mobile.csdk.umupdate.models.Promoter;
import com.telnenor.mobile.csdk.umupdate.models.h;
import com.telnenor.mobile.csdk.umupdate.models.i;

import java.util.List;

final class CacheRequestCallback implements PromoterCallback {
    final PromoterManager manager;
    final PromoterCallback callback;
    final boolean clearCache;
    final h originalRequest;

    CacheRequestCallback(PromoterManager manager, PromoterCallback
            promoterCallback, boolean clearCache, h originalRequest) {
        this.manager = manager;
        callback = promoterCallback;
        this.clearCache = clearCache;
        this.originalRequest = originalRequest;
    }

    final void refreshCache(boolean clear) {
        try {
            // Works on a clone of the original entity: b is called on the clone, and the clone is
            // wrapped in a new h for the follow-up request.
            MMEntity entity = (MMEntity) originalRequest.b().clone();
            entity.b();
            h request = new h(entity);
            if (clear) {
                i requestMode = originalRequest.a();
                SharedPreferences sharedPreferences = manager.context.getSharedPreferences(requestMode.c(), 0);
                // The edit is made while holding the SharedPreferences object's lock. commit
                // writes synchronously, before the follow-up request starts.
                synchronized (sharedPreferences) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.remove(requestMode.e());
                    edit.commit();
                }
                // Started with a null callback, so no caller is told its result.
                new w(request, null, 0, true).a(w.c, new Void[0]);
            }

        } catch (CloneNotSupportedException e) {
            // If the entity can't be cloned, the refresh is skipped after the stack trace is
            // printed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onResult(int statusCode, List<Promoter> promoters) {
        if (statusCode == 1) {
            callback.onResult(statusCode, promoters);
            // The caller already has its result before the refresh begins.
            refreshCache(clearCache);
        } else
            new w(originalRequest, new NetworkRequestCallback(this), 0, false).a(w.c, new Void[0]);
    }
}
