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

public final class a {
    private static a a;
    private com.telnenor.mobile.csdk.umupdate.a.a b;
    Context c;
    private v d;
    private boolean e = false;

    private a() {
    }

    public static a a() {
        if (a == null)
            a = new a();
        return a;
    }

    private static void a(MMEntity mmEntity, Promoter promoter) {
        p.a(promoter, mmEntity);
    }

    private static void a(MMEntity mmEntity, Promoter... promoters) {
        if (promoters != null && promoters.length != 0) {
            new e(mmEntity).a(0).b(0).c(3).a(promoters).a().a();
        } else {
            s.d("unable send impression report.[promoters=" + (promoters == null ? 0 : promoters.length) + "]");
        }
    }

    private void a(h request, d promoterCallback) {
        boolean bool = TextUtils.isEmpty(request.b().I);
        new w(request, new b(this, promoterCallback, bool, request), 1, false).a(w.c, new Void[0]);
    }

    private void a(h request, d promoterCallback, int requestMode) {
        if (requestMode == 1) {
            boolean bool = TextUtils.isEmpty(request.b().I);
            new w(request, new b(this, promoterCallback, bool, request), 1, false).a(w.c, new Void[0]);

        } else new w(request, promoterCallback, 0, false).a(w.c, new Void[0]);
    }

    /**
     * Request Promoters.
     *
     * @param mmEntity          request entry
     * @param promoterCallback request result
     */
    private void b(MMEntity mmEntity, d promoterCallback) {
        h request = new h(mmEntity);
        i requestMode = request.a();
        int i = c.getSharedPreferences(requestMode.c(), 0).getInt(requestMode.d(), 0);
        if (i == 1) {
            boolean bool = TextUtils.isEmpty(request.b().I);
            new w(request, new b(this, promoterCallback, bool, request), 1, false).a(w.c, new Void[0]);
        } else
            new w(request, promoterCallback, 0, false).a(w.c, new Void[0]);
    }

    /**
     * Before a(MMEntity, d), make init
     *
     * @param context context
     */
    public final void a(Context context) {
        if (!this.e) {
            this.c = context.getApplicationContext();
            n configProxy = new n();
            o setting = new o();
            setting.a = "*";
            setting.c = "2G/3G";
            setting.d = "Wi-Fi";
            setting.b = "Unknown";
            configProxy.a(this.c, setting);
            this.b = configProxy;
            this.d = new v(this.c);
            this.e = true;
        }
    }

    /**
     * Request Promoters.
     *
     * @param mmEntity          request entry
     * @param promoterCallback request result
     */
    public final void a(MMEntity mmEntity, d promoterCallback) {
        mmEntity.b();
        h request = new h(mmEntity);
        i requestMode = request.a();
        int i = c.getSharedPreferences(requestMode.c(), 0).getInt(requestMode.d(), 0);
        if (i == 1) {
            boolean bool = TextUtils.isEmpty(request.b().I);
            new w(request, new b(this, promoterCallback, bool, request), 1, false).a(w.c, new Void[0]);
        } else
            new w(request, promoterCallback, 0, false).a(w.c, new Void[0]);
    }

    public final com.telnenor.mobile.csdk.umupdate.a.a b() {
        return this.b;
    }

    public final Context c() {
        return this.c;
    }

    public final v d() {
        return d;
    }

    public final boolean e() {
        return this.e;
    }
}
