/*
 * Runs once the three stored values are loaded. It posts a status line to the start screen and
 * requests the news categories, with NewsTypeDone as the next step.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.imageload.DownloadListener;
import com.soldanor.tljr.imageload.HttpUtil;

final class LocalDataDone implements DownloadListener {
    final InitData initData;

    LocalDataDone(InitData initData)
    {
        this.initData = initData;
    }

    @Override
    public final void onComplete()
    {
        initData.startActivity.sendStatus("读取本地数据完成");
        HttpUtil.get("http://203.0.113.10:8002/newsType", "", new NewsTypeCallback(initData, new NewsTypeDone(this)));
    }

}
