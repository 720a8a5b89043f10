// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A bar chart view (volume): the data sets are drawn as bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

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

    /** No bar shadow. */
    public void g() {
        drawBarShadow = false;
    }

    public boolean a_() {
        return drawHighlightArrow;
    }

    public void a(boolean enabled) {
        drawHighlightArrow = enabled;
    }

    /** Filtering of the values (on with B, off with C). */
    public boolean D() {
        return filtering;
    }

    public void B() {
        filtering = true;
    }

    public void C() {
        filtering = false;
    }

    /** The data changed: nothing is cached (the value range is taken on each draw), so it only redraws. */
    public void m() {
        invalidate();
    }
}
