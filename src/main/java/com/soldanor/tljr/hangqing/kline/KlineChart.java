/*
 * Draws a stock's candlestick chart and an optional paired volume bar chart from KlineItem
 * records, which are fetched over HTTP for one market and code or taken from
 * OneGuActivity.sharedItems. Loaded daily records sit in candles. When the first record is earlier
 * than the last, regroupByWeek splits them into per-week lists in weeklyGroups and replaces
 * candles with one merged item per week. drawChart plots the whole list and showRange plots an
 * index slice, and each rebuilds both charts' data from candles. The two callbacks write straight
 * into candles and then post their drawing through handler.
 */
package com.soldanor.tljr.hangqing.kline;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.HttpUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * K线图绘制
 */
public final class KlineChart implements OptionsMenuListener {
    private BarChart volumeChart;//成交量图表
    private CandleStickChart chart;//K线图表
    /**
     * Gets message 1 before each request and message 2 after a successful parse; the callbacks
     * also post their drawing tasks through it.
     */
    Handler handler;
    private String market;
    private String code;
    private int rangeStart;//当前绘制的数据区域的开始索引
    private int rangeEnd;//当前绘制的数据区域的结束索引
    /**
     * Package-private so the callbacks can append to it directly. It holds daily records after a
     * load and is overwritten with merged weekly items by buildWeeklyData. It must be in ascending
     * time order, because week collection only scans its front.
     */
    ArrayList<KlineItem> candles = new ArrayList<>();//K线数据的集合
    /**
     * Rebuilt by regroupByWeek. A group is empty when a window has no records, and empty groups
     * produce no candle.
     */
    private ArrayList<ArrayList<KlineItem>> weeklyGroups = new ArrayList<>();//存放每周数据的集合的集合

    /**
     * Applies the fixed chart styling at once. The volume chart is attached later through
     * setBarChart, and nothing is loaded until loadData or reloadData is called.
     */
    public KlineChart(Handler handler, CandleStickChart chart, String market, String code) {
        this.handler = handler;
        this.chart = chart;
        this.market = market;
        this.code = code;
        setupChart();
    }

    /**
     * Returns a copy of cal moved one week ahead, then set to Sunday within that week, weeks
     * counted from Sunday whatever the device locale's first day of week: the Sunday that ends
     * cal's Monday-to-Sunday week. The time of day is kept from cal, and cal itself is not changed.
     */
    private static Calendar nextWeekSunday(Calendar cal) {
        Calendar nextWeekSunday = Calendar.getInstance();
        nextWeekSunday.setFirstDayOfWeek(Calendar.SUNDAY);
        nextWeekSunday.setTime(cal.getTime());
        nextWeekSunday.add(Calendar.WEEK_OF_MONTH, 1);
        nextWeekSunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        return nextWeekSunday;
    }

    /**
     * Moves into one new group the records whose time falls in [monday, sunday], inclusive and in
     * milliseconds, then removes them from candles. Only the first seven remaining records are
     * checked, which covers a week of daily data only if candles is ascending and earlier weeks
     * are already removed. A window with no records still appends an empty group, so weeklyGroups
     * gets one entry per window.
     */
    private void collectWeek(Calendar monday, Calendar sunday) {//收集本周数据
        ArrayList<KlineItem> aWeek = new ArrayList<>();//一周数据的集合
        for (int i = 0; i < 7; i++) {
            if (candles.size() > i) {
                if (candles.get(i).getTime() >= monday.getTime().getTime() &&
                        candles.get(i).getTime() <= sunday.getTime().getTime()) {
                    aWeek.add(candles.get(i));
                }
            }
        }
        candles.removeAll(aWeek);
        weeklyGroups.add(aWeek);
    }

    /**
     * Walks week windows from start to end and collects each one, then merges every non-empty
     * group into one candle. If start is not before end, for example with a single record, nothing
     * happens and candles keeps its daily records.
     */
    private void buildWeeklyData(Date start, Date end) {//周数据集合的集合weeklyGroups的构造方法
        if (start.before(end)) {
            Calendar monday = Calendar.getInstance();
            monday.setTime(start);
            Calendar sunday = Calendar.getInstance();
            sunday.setTime(end);

            //越过结束日期即停止
            while ((monday.get(Calendar.YEAR) != sunday.get(Calendar.YEAR) ||
                    monday.get(Calendar.MONTH) != sunday.get(Calendar.MONTH) ||
                    monday.get(Calendar.WEEK_OF_YEAR) != sunday.get(Calendar.WEEK_OF_YEAR))
                    && !monday.after(sunday)) {
                // The first window starts at the first record's own time, not at a Monday, and
                // ends on the Sunday of that record's Monday-to-Sunday week.
                Calendar nextSunday = nextWeekSunday(monday);
                collectWeek(monday, nextSunday);
                monday.add(Calendar.WEEK_OF_MONTH, 1);
                // The next window starts on the Monday after the Sunday just collected.
                monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            }
            // The last window runs from the current Monday to the last record's exact time, so the
            // final record falls inside it.
            collectWeek(monday, sunday);

            // The daily data now lives only in weeklyGroups; candles is refilled below with one
            // item per non-empty week, in window order.
            candles.clear();//收集完一周数据后，集中清理本周原始的数据
            for (int week = 0; week < weeklyGroups.size(); week++) {
                if (weeklyGroups.get(week).size() != 0) {
                    KlineItem candle = new KlineItem();
                    for (int day = 0; day < weeklyGroups.get(week).size(); day++) {
                        // Low is seeded from the first day so Math.min works over the week's real
                        // lows; high and volume build up from the new item's starting values.
                        if (day == 0) {
                            candle.setLow(weeklyGroups.get(week).get(0).getLow());
                        }
                        candle.setHigh(Math.max(candle.getHigh(), weeklyGroups.get(week).get(day).getHigh()));
                        candle.setLow(Math.min(candle.getLow(), weeklyGroups.get(week).get(day).getLow()));
                        candle.setVolume(candle.getVolume() + weeklyGroups.get(week).get(day).getVolume());
                    }
                    // Time, date and open come from the week's first record and close from its
                    // last. For example, days (O10 H12 L9 C11 V100), (O11 H13 L10 C12 V200) and
                    // (O12 H12.5 L8 C9 V50) give O10 H13 L8 C9, with 350 added to the starting
                    // volume.
                    candle.setTime(weeklyGroups.get(week).get(0).getTime());
                    candle.setDate(weeklyGroups.get(week).get(0).getDate());
                    candle.setOpen(weeklyGroups.get(week).get(0).getOpen());
                    candle.setClose(weeklyGroups.get(week).get(weeklyGroups.get(week).size() - 1).getClose());
                    candle.setVolume(candle.getVolume());
                    candles.add(candle);
                }
            }
        }
    }

    /**
     * initiate the chart attributes
     */
    private void setupChart() {
        // Pinch zoom starts off, and the legend and description are hidden; onMenuAction can later
        // toggle pinch zoom, highlighting and the zero baseline.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setDescription("");//不显示描述标签
        chart.setDuplicateParentStateEnabled(true);
        chart.getLegend().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.rgb(139, 148, 153));
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setLabelCount(5);
        // Not starting at zero lets the axis fit the price range. The right axis does the same,
        // but only the left one formats labels with AxisLabelFormatter.
        leftYAxis.setStartAtZero(false);
        leftYAxis.setTextColor(Color.rgb(139, 148, 153));
        leftYAxis.setValueFormatter(new AxisLabelFormatter());

        YAxis rightYAxis = chart.getAxisRight();
        rightYAxis.setLabelCount(5);
        rightYAxis.setStartAtZero(false);
        rightYAxis.setTextColor(Color.rgb(139, 148, 153));
    }

    /**
     * each week's data regroup {@link #weeklyGroups}
     */
    final void regroupByWeek() {
        // Does nothing on an empty list. It takes the first and last record as the span, so
        // candles must be ascending. weeklyGroups is cleared first so groups from an earlier load
        // are not merged again.
        if (candles.size() != 0) {
            Date start = new Date(candles.get(0).getTime());
            Date end = new Date(candles.get(candles.size() - 1).getTime());
            weeklyGroups.clear();
            buildWeeklyData(start, end);
        }
    }

    /**
     * Runs the same merge as the tail of buildWeeklyData: candles becomes one item per non-empty
     * group, with open from the first day, close from the last, high and low as extremes, and
     * volumes summed.
     */
    private void mergeWeeklyGroups() {
        candles.clear();//收集完一周数据后，集中清理本周原始的数据
        for (int week = 0; week < weeklyGroups.size(); week++) {
            if (weeklyGroups.get(week).size() != 0) {
                KlineItem candle = new KlineItem();
                for (int day = 0; day < weeklyGroups.get(week).size(); day++) {
                    if (day == 0) {
                        candle.setLow(weeklyGroups.get(week).get(0).getLow());
                    }
                    candle.setHigh(Math.max(candle.getHigh(), weeklyGroups.get(week).get(day).getHigh()));
                    candle.setLow(Math.min(candle.getLow(), weeklyGroups.get(week).get(day).getLow()));
                    candle.setVolume(candle.getVolume() + weeklyGroups.get(week).get(day).getVolume());
                }
                candle.setTime(weeklyGroups.get(week).get(0).getTime());
                candle.setDate(weeklyGroups.get(week).get(0).getDate());
                candle.setOpen(weeklyGroups.get(week).get(0).getOpen());
                candle.setClose(weeklyGroups.get(week).get(weeklyGroups.get(week).size() - 1).getClose());
                candle.setVolume(candle.getVolume());
                candles.add(candle);
            }
        }
    }

    /**
     * draw all candles
     */
    final void drawChart() {
        // Plots every item of candles with its list position as the x index. An empty list leaves
        // both charts untouched.
        if (candles.size() != 0) {
            int visibleCount = candles.size();
            chart.resetTracking();
            ArrayList<CandleEntry> yVals = new ArrayList<>();
            for (int i = 0; i < visibleCount; i++) {
                // CandleEntry takes the x index, then high, low, open and close, in that order.
                CandleEntry val = new CandleEntry(i,
                        candles.get(i).getHigh(),
                        candles.get(i).getLow(), candles.get(i).getOpen(), candles.get(i).getClose());
                yVals.add(val);
            }

            // Both charts get the same date labels, so candles and volume bars line up by x index.
            ArrayList<String> xVals = new ArrayList<>();
            for (int i = 0; i < visibleCount; i++) {
                xVals.add(candles.get(i).getDate());
            }

            CandleDataSet set1 = new CandleDataSet(yVals, "Data Set");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.k();
            // Bodies take 0.7 of each slot here, against 0.5 in showRange.
            set1.setBodySpace(0.7f);//K线图宽度
            set1.setDecreasingColor(Color.rgb(30, 133, 16));//阴线颜色
            set1.setDecreasingPaintStyle(Paint.Style.FILL);//阳线填充
            set1.setIncreasingColor(Color.rgb(255, 70, 41));//阳线颜色
            set1.setIncreasingPaintStyle(Paint.Style.FILL);
            set1.setDrawValues(false);
            CandleData data = new CandleData(xVals, set1);
            chart.setData(data);
            chart.invalidate();

            //成交量
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < visibleCount; i++) {
                // Each bar carries a color from the day's move. A close above the open gives the
                // rising-candle red, for example open 10 and close 10.5. A flat or falling day
                // gives the falling-candle green.
                BarEntry entry = new BarEntry((float) candles.get(i).getVolume(),
                        i, (candles.get(i).getClose() - candles.get(i).getOpen()) > 0 ?
                        Color.rgb(255, 70, 41) : Color.rgb(30, 133, 16));
                entries.add(entry);
            }
            BarDataSet drawDataSet = new BarDataSet(entries, "DataSet");
            drawDataSet.setBarSpacePercent(35f);//成交量柱状图宽度
            drawDataSet.setDrawValues(false);
            drawDataSet.resetColors();
            drawDataSet.addColor(Color.GREEN);
            drawDataSet.addColor(Color.RED);
            drawDataSet.setDrawValues(false);
            ArrayList<BarDataSet> dataset = new ArrayList<>();
            dataset.add(drawDataSet);
            BarData mBarData = new BarData(xVals, dataset);
            mBarData.setGroupSpace(10f);
            // If setBarChart has not been called, only the candle chart is redrawn.
            if (volumeChart != null) {
                volumeChart.setData(mBarData);
                volumeChart.invalidate();
            }
        }
    }

    /**
     * Returns the live list, not a copy, so the caller's changes reach the next draw.
     */
    public final ArrayList<KlineItem> getCandles() {
        return candles;
    }

    /**
     * 绘制[from,end)之间的数据
     *
     * @param from 从0开始
     * @param end  结束索引（不含），超出{@link #candles}大小的部分不绘制
     */
    public final void showRange(int from, int end) {
        // The range is stored even when the checks below stop the drawing.
        rangeStart = from;
        rangeEnd = end;

        // Empty data or an empty range leaves both charts as they were.
        if (candles.size() == 0) return;
        if (from == end) return;

        chart.resetTracking();
        ArrayList<CandleEntry> yVals = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();

        ArrayList<BarEntry> stockItemList = new ArrayList<>();
        int index = 0;
        // x positions restart at 0 for from. Indices past the list are skipped, and since these
        // only occur at the tail they leave no gaps; for example, from 2 and end 5 over 4 records
        // draws records 2 and 3 at x 0 and 1. A negative from makes candles.get throw, and a from
        // greater than end draws empty data sets.
        for (int i = from; i < end; i++) {
            if (i < candles.size()) {
                CandleEntry val = new CandleEntry(index,
                        candles.get(i).getHigh(),
                        candles.get(i).getLow(), candles.get(i).getOpen(), candles.get(i).getClose());
                yVals.add(val);
                xVals.add(candles.get(i).getDate());
                BarEntry stockItem = new BarEntry((float) candles.get(i).getVolume(),
                        index, (candles.get(i).getClose() - candles.get(i).getOpen()) > 0 ?
                        Color.rgb(255, 70, 41) : Color.rgb(30, 133, 16));
                stockItemList.add(stockItem);
            }
            index++;
        }

        CandleDataSet set1 = new CandleDataSet(yVals, "Data Set");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.k();
        set1.setBodySpace(0.5f);//K线图宽度
        set1.setDecreasingColor(Color.rgb(30, 133, 16));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(Color.rgb(255, 70, 41));
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setHighLightColor(Color.rgb(139, 148, 153));

        CandleData data = new CandleData(xVals, set1);
        chart.setData(data);
        chart.invalidate();

        //成交量表格
        BarDataSet barDataSet = new BarDataSet(stockItemList, "DataSet");
        // Bar spacing is derived from the candle body space, 0.5 × 100 = 50 percent, so changing
        // setBodySpace also changes the bar width.
        barDataSet.setBarSpacePercent(set1.getBodySpace()*100);//成交量柱状图宽度
        barDataSet.resetColors();
        barDataSet.addColor(Color.GREEN);
        barDataSet.addColor(Color.RED);
        barDataSet.setHighLightColor(Color.rgb(139, 148, 153));
        barDataSet.setDrawValues(false);

        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData mBarData = new BarData(xVals, dataSets);
        mBarData.setGroupSpace(10f);
        if (volumeChart != null) {
            volumeChart.setData(mBarData);
            volumeChart.invalidate();
        }
    }

    /**
     * Must be called before drawChart or showRange for the volume bars to be drawn.
     */
    public final void setBarChart(BarChart volumeChart) {
        this.volumeChart = volumeChart;
    }

    public final CandleStickChart getChart() {
        return chart;
    }

    /**
     * Returns the candle chart alone as the view for a layout; the volume chart is not part of it.
     */
    public final View getView() {
        return chart;
    }

    /**
     * Called when an options item is clicked
     *
     * @param item The clicked item
     */
    @Override
    public final void onMenuAction(MenuItem item) {
        // Ids not listed here are ignored. Each toggle reads the chart's current state, flips it,
        // then invalidates so the change shows.
        switch (item.getItemId()) {
            case R.id.menu_candle:
                if (chart.isHighlightEnabled()) {
                    chart.setHighlightEnabled(false);
                } else {
                    chart.setHighlightEnabled(true);
                }
                chart.invalidate();
                break;
            case R.id.menu_baseline:
                // Flips each Y axis on its own, so the two stay in step only while they share a
                // state; setupChart sets both to false.
                chart.getAxisLeft().setStartAtZero(!chart.getAxisLeft().isStartAtZeroEnabled());
                chart.getAxisRight().setStartAtZero(!chart.getAxisRight().isStartAtZeroEnabled());
                chart.invalidate();
                break;
            case R.id.menu_range:
                chart.animateX();
                break;
            case R.id.menu_auto:
                chart.animateY();
                break;
            case R.id.menu_zoom:
                chart.animateXY();
                break;
            case R.id.menu_grid:
                XAxis xAxis =chart.getXAxis();
                if (xAxis.isAdjustXLabelsEnabled()) xAxis.setAdjustXLabels(false);
                else xAxis.setAdjustXLabels(true);
                chart.invalidate();
                break;
            case R.id.menu_save:
                // Saves the chart image under a name unique per millisecond and reports the
                // boolean result in a short toast on the application context.
                if (chart.saveToGallery("title" + System.currentTimeMillis())) {
                    Toast.makeText(chart.getContext().getApplicationContext(), "Saving SUCCESSFUL!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(chart.getContext().getApplicationContext(), "Saving FAILED!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menu_traffic:
                if (chart.isPinchZoomEnabled()) {
                    chart.setPinchZoom(false);
                } else {
                    chart.setPinchZoom(true);
                }
                chart.invalidate();
                break;
        }
    }

    /**
     * When sharedItems is filled, copies its records into candles before regrouping, so the shared
     * list keeps daily records while candles becomes weekly. Otherwise it sends message 1 and
     * requests this market and code, and KlineLoadCallback fills both lists and posts the draw.
     */
    public final void loadData() {
        if (OneGuActivity.sharedItems.size() != 0) {
            candles.clear();
            candles.addAll(OneGuActivity.sharedItems);
            regroupByWeek();
            drawChart();
        } else {
            handler.sendEmptyMessage(1);
            HttpUtil.post("http://user.kline-host.example:4000/api/diary?iou=11", "market=" + market +
                    "&code=" + code, new KlineLoadCallback(this));
        }
    }


    /**
     * Always goes to the network and skips the shared list. KlineFetchCallback appends the parsed
     * records to candles without clearing it, then draws through showRange over the whole list.
     */
    public final void reloadData() {
        handler.sendEmptyMessage(1);
        HttpUtil.post("http://user.kline-host.example:4000/api/diary?iou=11", "market=" + market
                + "&code=" + code, new KlineFetchCallback(this));
    }
}
