package com.soldanor.tljr.hangqing;

import com.soldanor.tljr.imageload.HttpUtil;

/**
 * Pull-up requests rows relative to the last entry's time and appends them.
 */
final class PullUpListener implements zrc.widget.ad {
    final LimitBoardView panel;

    PullUpListener(LimitBoardView limitBoardView2) {
        panel = limitBoardView2;
    }

    @Override
    public final void a() {
        // Needs stocks non-empty; get(size() - 1) on an empty list throws
        // IndexOutOfBoundsException.
        System.err.println("endtime:"+panel.stocks.get(panel.stocks.size()-1).quote.getTime());
		HttpUtil.request(
				"http://user.stockapi.example:4000/api/stock/limit?iou=c",
				"endtime=" + panel.stocks.get(panel.stocks.size()-1).quote.getTime(), new AppendCallback(panel));
    }
}
