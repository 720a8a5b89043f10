/*
 * Callback for the object stored under the userId key. It keeps the object as
 * StockOrderStore.actions, using an empty list when nothing was saved. It then counts one of
 * AppConfig's three loads and fires the listener on the third.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.imageload.DownloadListener;

import java.util.ArrayList;

final class ActionsCallback implements TextCallback {

    private final DownloadListener listener;
    ActionsCallback(DownloadListener dl)
    {
        listener = dl;
    }

    @Override
    public final void onResult(Object obj)
    {
        System.out.println("读取actions完毕");
        StockOrderStore.actions = (ArrayList<ArrayList<ArrayList<String>>>)obj;
        if(StockOrderStore.actions == null)
            StockOrderStore.actions = new ArrayList();
        // pendingStocks gets the same list object, so a change made through either field shows in
        // the other.
        StockOrderStore.pendingStocks = StockOrderStore.actions;
        AppConfig.loadCount++;
        if(AppConfig.loadCount == 3)
            listener.onComplete();
    }

}
