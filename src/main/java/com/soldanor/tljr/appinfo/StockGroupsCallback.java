/*
 * Stores the loaded map of group name to stock list in AppConfig.stockGroups, using an empty map
 * for null, then counts toward the shared AppConfig.loadCount; the listener fires only when this
 * call makes the count 3.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.DownloadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class StockGroupsCallback implements TextCallback {

    private final DownloadListener listener;
    StockGroupsCallback(DownloadListener dl)
    {
        listener = dl;
    }

    @Override
    public final void onResult(Object obj)
    {
        AppConfig.stockGroups = (Map<String, ArrayList<Stock>>)obj;
        System.out.println("读取guMap完毕"+AppConfig.stockGroups);
        if(AppConfig.stockGroups == null)
            AppConfig.stockGroups = new HashMap();
        AppConfig.loadCount++;
        if(AppConfig.loadCount == 3)
            listener.onComplete();
    }

}
