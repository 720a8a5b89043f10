// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A bar chart view (volume): the data sets are drawn as bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.filter.Approximator;

public class BarChart extends Chart {
    private boolean drawBarShadow = true;
    private boolean drawHighlightArrow;
    private boolean filtering;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bar shadow on or off. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isDrawHighlightArrowEnabled() {
        return drawHighlightArrow;
    }

    public void setDrawHighlightArrow(boolean enabled) {
        drawHighlightArrow = enabled;
    }

    /** Filtering of the values (on with enableFiltering, off with disableFiltering). */
    public boolean isFilteringEnabled() {
        return filtering;
    }

    public void enableFiltering(Approximator approximator) {
        // The approximator is dropped and no values are filtered, whereas the library keeps it and
        // thins the drawn values with it.
        filtering = true;
    }

    public void disableFiltering() {
        filtering = false;
    }

    /** The data changed: nothing is cached (the value range is taken on each draw), so it only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }
}
