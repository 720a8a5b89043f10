// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A Y axis; AxisDependency tells which one a data set is drawn against.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.c.l;

public class YAxis extends l {

    public enum AxisDependency {
        LEFT
    }
}
