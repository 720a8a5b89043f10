// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Settings shared by the X and Y axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected int textColor = Color.BLACK;

    /** Grid lines on or off. */
    public void setDrawGridLines(boolean enabled) {
        // Stored only; this stub draws no grid lines, unlike the library.
        drawGridLines = enabled;
    }

    /** Label text colour. */
    public void setTextColor(int color) {
        textColor = color;
    }
}
