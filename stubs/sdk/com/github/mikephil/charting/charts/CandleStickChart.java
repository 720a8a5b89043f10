// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A candlestick chart view (K line); the stand-in draws a line through the close values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class CandleStickChart extends Chart {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the current data before new data is set. */
    public void j() {
        setData(null);
    }
}
