// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// The chart data type (BarData, CandleData and LineData extend it): the x labels and the data
// sets; draws the sets scaled to their value range.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    private final List<String> xVals;
    private final List<DataSet> dataSets;

    public ChartData(List<String> xVals, List<? extends DataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = new ArrayList<DataSet>(dataSets);
    }

    /** The data sets. */
    public List<DataSet> getDataSets() {
        return dataSets;
    }

    /** Draws the sets across width x height, one slot per x label, and the axis labels. */
    public void draw(Canvas canvas, Paint paint, int width, int height, YAxis axis) {
        // The library draws through separate renderers with axis ranges; here the data draws
        // itself, scaled to the range of all its values.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (DataSet set : dataSets) {
            for (Entry entry : set.entries) {
                min = Math.min(min, entry.getVal());
                max = Math.max(max, entry.getVal());
            }
        }
        if (xVals.isEmpty() || min > max) return;
        if (axis.isStartAtZeroEnabled()) min = Math.min(0f, min);
        if (max == min) max = min + 1f;
        float step = width / (float) xVals.size();
        for (DataSet set : dataSets) set.draw(canvas, paint, step, height, min, max);
        axis.drawLabels(canvas, paint, height, min, max);
    }
}
