// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Line chart data: x labels and line sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.a_2;

import java.util.List;

public class LineData extends a_2 {

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
