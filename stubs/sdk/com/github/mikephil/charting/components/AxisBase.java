// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Settings shared by the X and Y axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected int textColor = Color.BLACK;
    protected int labelCount = 6;

    /** No grid lines. */
    public void a() {
        drawGridLines = false;
    }

    /** Label text colour. */
    public void a(int color) {
        textColor = color;
    }

    /** Number of labels. */
    public void b(int count) {
        labelCount = count;
    }
}
