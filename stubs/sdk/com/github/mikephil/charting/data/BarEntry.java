// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// One bar: value, x index and the bar's colour.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    final int color;

    /**
     * The library's BarEntry takes no colour; bar colours come from the data set there.
     */
    public BarEntry(float val, int xIndex, int color) {
        super(val, xIndex);
        this.color = color;
    }
}
