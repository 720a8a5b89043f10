// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Name the app code calls for the line simplification algorithm.
package com.github.mikephil.charting.d.a;

public enum b {
    DOUGLAS_PEUCKER
}
