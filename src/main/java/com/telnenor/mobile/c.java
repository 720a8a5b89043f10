package com.telnenor.mobile;

import com.telnenor.mobile.csdk.umupdate.models.Promoter;

import java.util.List;

final class c implements d {
    final b a;

    c(b parent) {
        a = parent;
    }

    @Override
    public final void a(int statusCode, List<Promoter> promoters) {
        a.a_3.a(statusCode, promoters);
        if (statusCode == 1)
            a.a(a.b);
    }
}
