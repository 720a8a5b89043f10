// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// The X axis with its position.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.c.j;

public class XAxis extends j {
    private XAxisPosition position;

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
