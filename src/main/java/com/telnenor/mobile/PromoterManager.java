/*
 * A single shared entry point for promoter requests. init must run first: it stores the
 * application context and builds config and d, and later calls do nothing. requestPromoters reads
 * an int flag from shared preferences named by the request. A flag of 1 starts the request with
 * mode 1 behind a CacheRequestCallback; otherwise it starts with mode 0 and the caller's callback
 * directly. Results reach callers only through PromoterCallback.onResult.
 */
package com.telnenor.mobile;

import android.content.Context;
import android.text.TextUtils;

import com.telnenor.mobile.csdk.umupdate.a.n;
import com.telnenor.mobile.csdk.umupdate.a.o;
import com.telnenor.mobile.csdk.umupdate.a.p;
import com.telnenor.mobile.csdk.umupdate.a.s;
import com.telnenor.mobile.csdk.umupdate.a.v;
import com.telnenor.mobile.csdk.umupdate.a.w;
import com.telnenor.mobile.csdk.umupdate.b.e;
import com.telnenor.mobile.csdk.umupdate.models.MMEntity;
import com.telnenor.mobile.csdk.umupdate.models.Promoter;
import com.telnenor.mobile.csdk.umupdate.models.h;
import com.telnenor.mobile.csdk.umupdate.models.i;

public final class PromoterManager {
    private static PromoterManager instance;
    private com.telnenor.mobile.csdk.umupdate.a.a config;
    /**
     * Package-visible so CacheRequestCallback can open shared preferences. It is null until init
     * runs.
     */
    Context context;
    private v d;
    private boolean initialized = false;

    private PromoterManager() {
    }

    /**
     * Creates the one instance on the first call; later calls return that same instance.
     */
    public static PromoterManager getInstance() {
        if (instance == null)
            instance = new PromoterManager();
        return instance;
    }

    private static void report(MMEntity mmEntity, Promoter promoter) {
        p.a(promoter, mmEntity);
    }

    private static void sendImpressionReport(MMEntity mmEntity, Promoter... promoters) {
        if (promoters != null && promoters.length != 0) {
            new e(mmEntity).a(0).b(0).c(3).a(promoters).a().a();
        } else {
            s.d("unable send impression report.[promoters=" + (promoters == null ? 0 : promoters.length) + "]");
        }
    }

    private void requestFromCache(h request, PromoterCallback promoterCallback) {
        boolean bool = TextUtils.isEmpty(request.b().I);
        new w(request, new CacheRequestCallback(this, promoterCallback, bool, request), 1, false).a(w.c, new Void[0]);
    }

    private void request(h request, PromoterCallback promoterCallback, int requestMode) {
        if (requestMode == 1) {
            boolean bool = TextUtils.isEmpty(request.b().I);
            new w(request, new CacheRequestCallback(this, promoterCallback, bool, request), 1, false).a(w.c, new Void[0]);

        } else new w(request, promoterCallback, 0, false).a(w.c, new Void[0]);
    }

    /**
     * Request Promoters.
     *
     * @param mmEntity          request entry
     * @param promoterCallback request result
     */
    private void requestPromotersAsIs(MMEntity mmEntity, PromoterCallback promoterCallback) {
        h request = new h(mmEntity);
        i requestMode = request.a();
        int i = context.getSharedPreferences(requestMode.c(), 0).getInt(requestMode.d(), 0);
        if (i == 1) {
            boolean bool = TextUtils.isEmpty(request.b().I);
            new w(request, new CacheRequestCallback(this, promoterCallback, bool, request), 1, false).a(w.c, new Void[0]);
        } else
            new w(request, promoterCallback, 0, false).a(w.c, new Void[0]);
    }

    /**
     * Before requestPromoters(MMEntity, PromoterCallback), make init
     *
     * @param context context
     */
    public final void init(Context context) {
        // The flag makes repeat calls do nothing, even when they pass a different context.
        if (!this.initialized) {
            // Keeping the application context means a passed activity is never held by this
            // singleton.
            this.context = context.getApplicationContext();
            n configProxy = new n();
            o setting = new o();
            setting.a = "*";
            setting.c = "2G/3G";
            setting.d = "Wi-Fi";
            setting.b = "Unknown";
            configProxy.a(this.context, setting);
            this.config = configProxy;
            this.d = new v(this.context);
            this.initialized = true;
        }
    }

    /**
     * Request Promoters.
     *
     * @param mmEntity          request entry
     * @param promoterCallback request result
     */
    public final void requestPromoters(MMEntity mmEntity, PromoterCallback promoterCallback) {
        // b runs on the caller's own entity before it is wrapped in h. CacheRequestCallback calls
        // b again on a clone when it refreshes.
        mmEntity.b();
        h request = new h(mmEntity);
        i requestMode = request.a();
        // Needs init to have run: context is null before that, and this line would throw
        // NullPointerException. A missing key reads as 0, which takes the mode-0 path.
        int i = context.getSharedPreferences(requestMode.c(), 0).getInt(requestMode.d(), 0);
        if (i == 1) {
            boolean bool = TextUtils.isEmpty(request.b().I);
            new w(request, new CacheRequestCallback(this, promoterCallback, bool, request), 1, false).a(w.c, new Void[0]);
        } else
            new w(request, promoterCallback, 0, false).a(w.c, new Void[0]);
    }

    /**
     * Returns null until init has run.
     */
    public final com.telnenor.mobile.csdk.umupdate.a.a getConfig() {
        return this.config;
    }

    public final Context getContext() {
        return this.context;
    }

    public final v d() {
        return d;
    }

    /**
     * Lets callers check before calling requestPromoters, which depends on init.
     */
    public final boolean isInitialized() {
        return this.initialized;
    }
}
