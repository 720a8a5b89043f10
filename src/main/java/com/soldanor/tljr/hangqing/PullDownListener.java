/*
 * Starts a pull-down refresh. It requests rows relative to the first row's time and routes the
 * reply to PrependCallback, which inserts them at the front.
 */
package com.soldanor.tljr.hangqing;

import com.soldanor.tljr.imageload.HttpUtil;

final class PullDownListener implements zrc.widget.ZrcListView.OnStartListener {
    final LimitBoardView panel;

    PullDownListener(LimitBoardView limitBoardView) {
        panel = limitBoardView;
    }

    @Override
    public final void onStart() {
        // An empty list has no first entry: the rows are then requested from the start.
        if (panel.stocks.isEmpty()) {
            // The empty parameter string requests the first page, and its rows are still inserted
            // at the front.
            HttpUtil.request("http://user.stockapi.example:4000/api/stock/limit?iou=c", "", new PrependCallback(panel));
            return;
        }
        System.err.println("begintime:"+panel.stocks.get(0).quote.getTime());
    	// The first row's quote time is sent as begintime.
    	HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"begintime=" + panel.stocks.get(0).quote.getTime(), new PrependCallback(panel));
    }
}
