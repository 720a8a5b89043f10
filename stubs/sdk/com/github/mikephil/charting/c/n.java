// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Name the app code calls for the position of the Y axis labels.
package com.github.mikephil.charting.c;

public enum n {
    OUTSIDE_CHART
}
