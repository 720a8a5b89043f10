/*
 * Last step of the startup chain. It posts a final status line and sends what 1 to the start
 * activity's handler, the code that StartHandler treats as loading finished.
 */
package com.soldanor.tljr.appinfo;

import com.soldanor.tljr.imageload.DownloadListener;

final class StockListDone implements DownloadListener {
    final NewsTypeDone newsDone;

    StockListDone(NewsTypeDone newsDone)
    {
        this.newsDone = newsDone;
    }

    @Override
    public final void onComplete()
    {
        newsDone.localDone.initData.startActivity.sendStatus("读取股票列表完成");
        newsDone.localDone.initData.startActivity.handler.sendEmptyMessage(1);
    }

}
