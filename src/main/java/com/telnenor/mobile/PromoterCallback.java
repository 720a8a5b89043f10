/*
 * Receives a promoter request's outcome: a status code and a list of Promoter objects.
 */
package com.telnenor.mobile;

import com.telnenor.mobile.csdk.umupdate.models.Promoter;

import java.util.List;

/**
 * Request Promoter Callback.
 */
public interface PromoterCallback {
    int h = 0;
    int i = 1;
    int j_2 = 2;

    void onResult(int status, List<Promoter> promoters);

}
