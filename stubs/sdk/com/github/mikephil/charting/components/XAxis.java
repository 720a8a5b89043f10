// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// The X axis with its position and whether its labels are spread to fit.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private boolean adjustLabels = true;
    private XAxisPosition position;

    public enum XAxisPosition {
        BOTTOM
    }

    /** Whether the labels are spread to fit. */
    public boolean t() {
        return adjustLabels;
    }

    public void a(boolean enabled) {
        adjustLabels = enabled;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
