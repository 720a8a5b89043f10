// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Base of the axes and the legend: whether the part is drawn.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;

    /** Shows or hides this part. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
