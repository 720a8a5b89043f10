// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Bar chart data: x labels and bar sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData {
    private float groupSpace = 80f;

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    /** Space between groups of bars, in percent. */
    public void setGroupSpace(float percent) {
        // Stored only; no space is left between groups here, unlike the library.
        groupSpace = percent;
    }
}
