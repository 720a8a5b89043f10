// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Name the app code calls for the X axis type (components.XAxis extends it).
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.components.AxisBase;

public class j extends AxisBase {
    private boolean adjustLabels = true;

    /** Whether the labels are spread to fit. */
    public boolean t() {
        return adjustLabels;
    }

    public void a(boolean enabled) {
        adjustLabels = enabled;
    }
}
