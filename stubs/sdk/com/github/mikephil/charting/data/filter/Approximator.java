// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// The line simplifier: holds its algorithm (ApproximatorType) and tolerance.
package com.github.mikephil.charting.data.filter;

public class Approximator {
    private final ApproximatorType type;
    private final double tolerance;

    /** The line simplification algorithm. */
    public enum ApproximatorType {
        DOUGLAS_PEUCKER
    }

    public Approximator(ApproximatorType type, double tolerance) {
        this.type = type;
        this.tolerance = tolerance;
    }
}
