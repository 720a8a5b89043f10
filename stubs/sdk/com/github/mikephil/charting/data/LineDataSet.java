// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A set of line points (minute and five-day charts); drawn as a line through the values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.k;

import java.util.List;

public class LineDataSet extends k {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
