/*
 * Starts a pull-up load. It requests rows relative to the last row's time and routes the reply to
 * AppendCallback, which adds them at the end.
 */
package com.soldanor.tljr.hangqing;

import com.soldanor.tljr.imageload.HttpUtil;

final class PullUpListener implements zrc.widget.ZrcListView.OnStartListener {
    final LimitBoardView panel;

    PullUpListener(LimitBoardView limitBoardView) {
        panel = limitBoardView;
    }

    @Override
    public final void onStart() {
        // An empty list has no last entry: the rows are then requested from the start.
        if (panel.stocks.isEmpty()) {
            // An empty list still gets the first page, appended through AppendCallback, where an
            // empty reply stops load-more.
            HttpUtil.request("http://user.stockapi.example:4000/api/stock/limit?iou=c", "", new AppendCallback(panel));
            return;
        }
        System.err.println("endtime:"+panel.stocks.get(panel.stocks.size()-1).quote.getTime());
		// The last row's quote time is sent as endtime, and the reply's rows go after that row.
		HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"endtime=" + panel.stocks.get(panel.stocks.size()-1).quote.getTime(), new AppendCallback(panel));
    }
}
