// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A set of line points (minute and five-day charts); drawn as a line through the values.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
