package com.telnenor.mobile;

import android.content.SharedPreferences;

import com.telnenor.mobile.csdk.umupdate.a.w;
import com.telnenor.mobile.csdk.umupdate.models.MMEntity;
import com.telnenor.mobile.csdk.umupdate.models.Promoter;
import com.telnenor.mobile.csdk.umupdate.models.h;
import com.telnenor.mobile.csdk.umupdate.models.i;

import java.util.List;

final class b implements d {
    final a d;
    final d a_3;
    final boolean b;
    final h c;

    b(a adSdk, d
            promoterCallback, boolean fromCache, h entityHolder) {
        d = adSdk;
        a_3 = promoterCallback;
        b = fromCache;
        c = entityHolder;
    }

    final void a(boolean clear) {
        try {
            MMEntity entity = (MMEntity) c.b().clone();
            entity.b();
            h request = new h(entity);
            if (clear) {
                i requestMode = c.a();
                SharedPreferences sharedPreferences = d.c.getSharedPreferences(requestMode.c(), 0);
                synchronized (sharedPreferences) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.remove(requestMode.e());
                    edit.commit();
                }
                new w(request, null, 0, true).a(w.c, new Void[0]);
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void a(int statusCode, List<Promoter> promoters) {
        if (statusCode == 1) {
            a_3.a(statusCode, promoters);
            a(b);
        } else
            new w(c, new c(this), 0, false).a(w.c, new Void[0]);
    }
}
