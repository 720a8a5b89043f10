// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// The X axis with its position and whether its labels are spread to fit.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private boolean adjustLabels = true;
    private XAxisPosition position;
    private int spaceBetweenLabels = 4;

    public enum XAxisPosition {
        BOTTOM
    }

    /** Whether the labels are spread to fit. */
    public boolean isAdjustXLabelsEnabled() {
        return adjustLabels;
    }

    public void setAdjustXLabels(boolean enabled) {
        adjustLabels = enabled;
    }

    /**
     * This stub draws no x labels, so position, spacing and label fitting have no effect, unlike
     * the library.
     */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Space between the labels, in characters. */
    public void setSpaceBetweenLabels(int spaces) {
        spaceBetweenLabels = spaces;
    }
}
