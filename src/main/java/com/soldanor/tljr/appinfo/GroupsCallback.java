/*
 * Stores the loaded group map in AppConfig and seeds it when nothing was saved: it creates one
 * group named by currentGroup and fills it with the index stocks from the parallel indexNames,
 * indexCodes and indexMarkets arrays. It shares AppConfig.loadCount with StockGroupsCallback, and
 * the listener fires only on the call that brings the count to 3.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.model.Stock;
import com.soldanor.tljr.imageload.DownloadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class GroupsCallback implements TextCallback {

    private final DownloadListener listener;
    GroupsCallback(DownloadListener dl)
    {
        listener = dl;
    }

    @Override
    public final void onResult(Object obj)
    {
        AppConfig.groups = (Map)obj ;
        System.out.println("读取fzMap完毕"+AppConfig.groups);
        if(AppConfig.groups == null)
        {
            AppConfig.groups = new HashMap();
        }
        if(AppConfig.groups.size() == 0) {
            AppConfig.createGroup(AppConfig.currentGroup, true);
            for(int i = 0; i < AppConfig.indexCodes.length;i++)
            {
                Stock indexstock = new Stock();
                indexstock.setName(AppConfig.indexNames[i]);
                indexstock.setCode(AppConfig.indexCodes[i]);
                indexstock.setMarket(AppConfig.indexMarkets[i]);
                // The key is the market followed by the code, e.g. market "sh" and code "000001"
                // give "sh000001".
                indexstock.setKey((new StringBuilder()).append(indexstock.getMarket()).append(indexstock.getCode()).toString());
                indexstock.setAddTime(System.currentTimeMillis());
                AppConfig.groups.get(AppConfig.currentGroup).getStocks().add(indexstock);
            }
        }
        // groupNames is rebuilt from the map's keys after seeding, so a seeded group is included.
        AppConfig.groupNames = new  ArrayList(AppConfig.groups.keySet());
        AppConfig.loadCount++ ;
        if(AppConfig.loadCount == 3)
            listener.onComplete();
    }

}
