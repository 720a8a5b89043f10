/*
 * Monthly view that reuses DailyKChartController's loading and drawing and overrides only regroup,
 * to merge day bars into months.
 */
package com.soldanor.tljr.hangqing.kline;

import android.os.Handler;

import com.soldanor.tljr.imageload.AppUtil;
import com.github.mikephil.charting.charts.CandleStickChart;

import java.util.ArrayList;

/**
 * 月K线：日线按自然月合并，每月一根K线
 */
public final class CandleChartPanel extends DailyKChartController {

    public CandleChartPanel(Handler handler, CandleStickChart chart, String market, String code) {
        super(handler, chart, market, code);
    }

    /**
     * 日线须按时间升序。开盘取当月第一天，收盘取最后一天，高低取极值，成交量求和；
     * 日期标签为 "yy-MM"，例如 "15-06"。
     */
    @Override
    ArrayList<KlineItem> regroup(ArrayList<KlineItem> days) {
        ArrayList<KlineItem> months = new ArrayList<>();
        KlineItem month = null;
        for (int i = 0; i < days.size(); i++) {
            KlineItem day = days.get(i);
            String label = AppUtil.formatYearMonth(day.getTime());
            // A new bar starts whenever the month label differs from the previous bar's, so
            // unsorted days would split one month into several bars.
            if (month == null || !label.equals(month.getDate())) {
                month = new KlineItem();
                // Each month bar keeps its first day's time. Example: a day with open 10, low 9,
                // close 10.5 and volume 100, followed by a day with high 12, close 11.8 and volume
                // 200, gives open 10, high 12, low 9, close 11.8 and volume 300.
                month.setTime(day.getTime());
                month.setDate(label);
                month.setOpen(day.getOpen());
                month.setLow(day.getLow());
                months.add(month);
            }
            month.setHigh(Math.max(month.getHigh(), day.getHigh()));
            month.setLow(Math.min(month.getLow(), day.getLow()));
            month.setClose(day.getClose());
            month.setVolume(month.getVolume() + day.getVolume());
        }
        return months;
    }
}
