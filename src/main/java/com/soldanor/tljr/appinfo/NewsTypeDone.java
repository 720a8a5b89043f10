/*
 * Next step after the news types. It posts a status line and starts the stock-list version check,
 * with StockListDone to run once the list is parsed.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.imageload.DownloadListener;

final class NewsTypeDone implements DownloadListener {
    final LocalDataDone localDone;

    NewsTypeDone(LocalDataDone localDone)
    {
        this.localDone = localDone;
    }

    @Override
    public final void onComplete()
    {
        localDone.initData.startActivity.sendStatus("读取新闻类型完成");
        InitData.loadStockList(new StockListDone(this));
    }

}
