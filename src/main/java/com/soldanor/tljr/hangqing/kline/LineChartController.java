/*
 * Draws the intraday price line and, once a volume chart is set, the matching volume bars.
 * loadData sends message 1 and posts the market and code to getUrl; LinePointsCallback parses the
 * reply into points and calls drawChart. drawChart shows every point through showRange, which
 * rebuilds both charts from a slice of points with x numbered from 0. KLineGraphActivity calls
 * showRange again as its range slider moves. getUrl and formatLabel are not final, so a subclass
 * can change the source and the label format while reusing the rest.
 */
package com.soldanor.tljr.hangqing.kline;

import android.graphics.Color;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * 分时图：当日的价格折线，成交量画在共用的柱状图上
 */
public class LineChartController implements OptionsMenuListener {
    /**
     * Set by setBarChart. While it is null, showVolume builds the bar data but draws nothing, so
     * set it before the reply arrives.
     */
    private BarChart volumeChart;//成交量图表
    private LineChart chart;//分时图表
    Handler handler;
    private String market;
    private String code;
    /**
     * Replaced as a whole by LinePointsCallback on each reply with code 1. It is written and read
     * on the main thread, where HttpUtil delivers replies.
     */
    ArrayList<KlineItem> points = new ArrayList<>();//分时点：time、date（标签）、close（价格）、volume

    public LineChartController(Handler handler, LineChart chart, String market, String code) {
        this.handler = handler;
        this.chart = chart;
        this.market = market;
        this.code = code;
        chart.setDescription("");//不显示描述标签
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.rgb(139, 148, 153));
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setLabelCount(5);
        // Lets the price axis fit the day's range instead of starting at 0, so small price moves
        // stay visible.
        leftYAxis.setStartAtZero(false);
        leftYAxis.setTextColor(Color.rgb(139, 148, 153));
        leftYAxis.setValueFormatter(new AxisLabelFormatter());
    }

    /** 数据接口 */
    String getUrl() {
        // Called for every request; the market and code travel in the POST body, not in this URL.
        return "http://user.kline-host.example:4000/api/minute?iou=11";
    }

    /** x 轴标签，例如 "09:31" */
    String formatLabel(long time) {
        // Used once per point while parsing; the result is stored in the point, not recomputed on
        // redraw.
        return AppUtil.formatTime(time);
    }

    /**
     * 显示加载框并请求数据
     */
    public final void loadData() {
        // LinePointsCallback sends 2 as soon as any reply arrives, including the empty reply of a
        // failed request, so the dialog is always closed again.
        handler.sendEmptyMessage(1);
        refreshData();
    }

    /**
     * 不显示加载框，重新请求数据（定时刷新用）
     */
    public final void refreshData() {
        // Returns at once; the reply reaches LinePointsCallback later on the main thread. A timer
        // can call this repeatedly, and each reply replaces points.
        HttpUtil.post(getUrl(), "market=" + market + "&code=" + code, new LinePointsCallback(this));
    }

    final void drawChart() {
        // end equals the size, so every point is drawn; with no points, from equals end and
        // nothing is drawn.
        showRange(0, points.size());
    }

    /**
     * 价格折线和成交量，画 [from, end) 之间的点（x 从 0 起）：成交量柱价格比上一点低时为绿色，否则为红色
     */
    public final void showRange(int from, int end) {
        // Example: with 40 points, a request for 30 to 45 draws points 30 to 39 at x 0 to 9.
        end = Math.min(end, points.size());
        // On an empty or inverted range, both charts keep what they showed before.
        if (from >= end) return;
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = from; i < end; i++) {
            KlineItem point = points.get(i);
            yVals.add(new Entry(point.getClose(), i - from));
            xVals.add(point.getDate());
            // Compares with the point just before, even when that point lies before from, so a bar
            // keeps its colour in any slice. Point 0 has no predecessor and is always red, and an
            // unchanged price is red too.
            boolean falling = i > 0 && point.getClose() < points.get(i - 1).getClose();
            entries.add(new BarEntry((float) point.getVolume(), i - from,
                    falling ? Color.rgb(30, 133, 16) : Color.rgb(255, 70, 41)));
        }
        LineDataSet set1 = new LineDataSet(yVals, "Data Set");
        // Drops the data set's default colour so only the blue added next is used.
        set1.resetColors();
        set1.addColor(Color.rgb(54, 102, 180));
        set1.setDrawValues(false);
        ArrayList<LineDataSet> lineSets = new ArrayList<>();
        lineSets.add(set1);
        chart.setData(new LineData(xVals, lineSets));
        chart.invalidate();

        // Both charts get the same xVals, so bar i lines up with price point i.
        showVolume(volumeChart, xVals, entries);
    }

    /** 成交量柱画在共用的成交量图上（分时、五日、日K、月K） */
    static void showVolume(BarChart volumeChart, ArrayList<String> xVals, ArrayList<BarEntry> entries) {
        BarDataSet barDataSet = new BarDataSet(entries, "DataSet");
        barDataSet.setDrawValues(false);
        ArrayList<BarDataSet> barSets = new ArrayList<>();
        barSets.add(barDataSet);
        // The data set is built even without a chart; only the drawing is skipped.
        if (volumeChart != null) {
            volumeChart.setData(new BarData(xVals, barSets));
            volumeChart.invalidate();
        }
    }

    public final void setBarChart(BarChart volumeChart) {
        this.volumeChart = volumeChart;
    }

    public final LineChart getChart() {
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
        // Delegates to the static handler so the other chart types can share one menu mapping.
        onChartMenu(chart, item);
    }

    /** 分时、五日、日K、月K 共用的菜单动作 */
    static void onChartMenu(Chart chart, MenuItem item) {
        // Maps menu ids to chart actions: toggleVisibility switches highlighting, separateAxis
        // switches start at zero on both y axes, and toggleZoom, minZoom and optimalZoom run the
        // X, Y and XY animations. toggleLegend switches x label adjusting and toggleValues
        // switches pinch zoom; any other id is ignored.
        switch (item.getItemId()) {
            case R.id.toggleVisibility:
                chart.setHighlightEnabled(!chart.isHighlightEnabled());
                chart.invalidate();
                break;
            case R.id.separateAxis:
                // Each axis flips from its own current state, so if the two differ they stay
                // different.
                chart.getAxisLeft().setStartAtZero(!chart.getAxisLeft().isStartAtZeroEnabled());
                chart.getAxisRight().setStartAtZero(!chart.getAxisRight().isStartAtZeroEnabled());
                chart.invalidate();
                break;
            case R.id.toggleZoom:
                chart.animateX();
                break;
            case R.id.minZoom:
                chart.animateY();
                break;
            case R.id.optimalZoom:
                chart.animateXY();
                break;
            case R.id.toggleLegend:
                chart.getXAxis().setAdjustXLabels(!chart.getXAxis().isAdjustXLabelsEnabled());
                chart.invalidate();
                break;
            case R.id.toggleValues:
                chart.setPinchZoom(!chart.isPinchZoomEnabled());
                chart.invalidate();
                break;
        }
    }
}
