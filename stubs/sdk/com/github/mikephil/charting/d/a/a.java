// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Name the app code calls for the line simplifier: holds its algorithm and tolerance.
package com.github.mikephil.charting.d.a;

public class a {
    private final b type;
    private final double tolerance;

    public a(b type, double tolerance) {
        this.type = type;
        this.tolerance = tolerance;
    }
}
