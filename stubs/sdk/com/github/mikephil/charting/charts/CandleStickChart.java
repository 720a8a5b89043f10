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

    /** Resets the chart before new data is set: the stand-in drops the current data. */
    public void resetTracking() {
        setData(null);
    }
}
