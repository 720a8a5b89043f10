// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Line chart data: x labels and line sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData {

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
