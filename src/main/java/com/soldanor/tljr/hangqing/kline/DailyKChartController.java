/*
 * Sets up the candle chart's axes once, in the constructor. loadData then draws either straight
 * from OneGuActivity.sharedItems or, when that cache is empty, after DailyBarsCallback has fetched
 * the days. Both paths pass the days through regroup, which subclasses override to merge bars, and
 * copy the result into candles. showRange turns a slice of candles into candle entries, x labels
 * and colored volume bars, and hands the bars to LineChartController.showVolume for the separate
 * bar chart.
 */
package com.soldanor.tljr.hangqing.kline;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import com.soldanor.tljr.imageload.HttpUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.ArrayList;

/**
 * 日K线：每个交易日一根K线，成交量画在共用的柱状图上。日线数据缓存在 OneGuActivity.sharedItems，
 * 周K、月K 共用。
 */
public class DailyKChartController implements OptionsMenuListener {
    /**
     * Null until setBarChart is called; showRange passes whatever is set at that moment.
     */
    private BarChart volumeChart;//成交量图表
    private CandleStickChart chart;//K线图表
    Handler handler;
    private String market;
    private String code;
    /**
     * Replaced wholesale on each load; showRange indexes into it.
     */
    ArrayList<KlineItem> candles = new ArrayList<>();//K线数据的集合

    public DailyKChartController(Handler handler, CandleStickChart chart, String market, String code) {
        this.handler = handler;
        this.chart = chart;
        this.market = market;
        this.code = code;
        // Above 60 visible entries, the chart stops drawing per-entry values.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setDescription("");//不显示描述标签
        chart.getLegend().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.rgb(139, 148, 153));
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setLabelCount(5);
        // The price axis is not forced to include zero, so it fits the visible price range.
        leftYAxis.setStartAtZero(false);
        leftYAxis.setTextColor(Color.rgb(139, 148, 153));
        leftYAxis.setValueFormatter(new AxisLabelFormatter());
    }

    /** 由日线得到本图的K线；日K原样使用 */
    ArrayList<KlineItem> regroup(ArrayList<KlineItem> days) {
        // Returns the very list passed in; callers copy it into candles with addAll, so candles is
        // never the cache itself.
        return days;
    }

    /**
     * 有缓存的日线时直接画，否则显示加载框并请求日线
     */
    public final void loadData() {
        // A cache hit draws at once, with no request and no handler messages.
        if (OneGuActivity.sharedItems.size() != 0) {
            candles.clear();
            candles.addAll(regroup(OneGuActivity.sharedItems));
            drawChart();
        } else {
            // Message 1 goes out before the request; DailyBarsCallback sends message 2 when the
            // reply arrives.
            handler.sendEmptyMessage(1);
            HttpUtil.post("http://user.kline-host.example:4000/api/diary?iou=11", "market=" + market +
                    "&code=" + code, new DailyBarsCallback(this));
        }
    }

    final void drawChart() {
        showRange(0, candles.size());
    }

    /**
     * K线和成交量，画 [from, end) 之间的K线（x 从 0 起）：收盘高于开盘为红色，否则为绿色
     */
    public final void showRange(int from, int end) {
        // end is clamped and an empty range returns early, e.g. showRange(0, 200) on 150 candles
        // draws 0 to 149, and with no candles nothing is drawn.
        end = Math.min(end, candles.size());
        if (from >= end) return;
        chart.resetTracking();
        ArrayList<CandleEntry> yVals = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = from; i < end; i++) {
            KlineItem candle = candles.get(i);
            // x restarts at 0 for each range: showRange(10, 70) places candle 10 at x 0 and candle
            // 69 at x 59.
            yVals.add(new CandleEntry(i - from, candle.getHigh(), candle.getLow(), candle.getOpen(), candle.getClose()));
            xVals.add(candle.getDate());
            // A bar is red only when the close is strictly above the open; an unchanged day is
            // green.
            entries.add(new BarEntry((float) candle.getVolume(), i - from, candle.getClose() > candle.getOpen() ?
                    Color.rgb(255, 70, 41) : Color.rgb(30, 133, 16)));
        }
        CandleDataSet set1 = new CandleDataSet(yVals, "Data Set");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.k();
        set1.setBodySpace(0.7f);//K线图宽度
        set1.setDecreasingColor(Color.rgb(30, 133, 16));//阴线颜色
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(Color.rgb(255, 70, 41));//阳线颜色
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setDrawValues(false);
        // xVals gives the date label for each x position.
        chart.setData(new CandleData(xVals, set1));
        chart.invalidate();

        // The volume bars use the same labels, so both charts line up by x.
        LineChartController.showVolume(volumeChart, xVals, entries);
    }

    public final void setBarChart(BarChart volumeChart) {
        this.volumeChart = volumeChart;
    }

    public final CandleStickChart getChart() {
        return chart;
    }

    public final View getView() {
        return chart;
    }

    /**
     * 与成交量图同一菜单：高亮、从零开始、动画、x 轴标签、缩放
     */
    @Override
    public final void onMenuAction(MenuItem item) {
        LineChartController.onChartMenu(chart, item);
    }
}
