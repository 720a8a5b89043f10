/*
 * Five-day line chart: LineChartController does the loading and drawing, and this subclass only
 * supplies the request address and the x-axis label format.
 */
package com.soldanor.tljr.hangqing.kline;

import android.os.Handler;

import com.soldanor.tljr.imageload.AppUtil;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 五日图：近五个交易日的分时折线和成交量
 */
public final class FiveDayChartController extends LineChartController {

    public FiveDayChartController(Handler handler, LineChart chart, String market, String code) {
        super(handler, chart, market, code);
    }

    @Override
    String getUrl() {
        return "http://user.kline-host.example:4000/api/fiveday?iou=11";
    }

    /** x 轴标签为日期，例如 "2015-06-01" */
    @Override
    String formatLabel(long time) {
        return AppUtil.formatDate(time);
    }
}
