// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// The chart legend (only shown or hidden).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
