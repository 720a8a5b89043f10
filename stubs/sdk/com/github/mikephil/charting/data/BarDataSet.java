// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A set of bars; drawn as bars in each entry's colour, the given percent of each slot left as space.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public class BarDataSet extends DataSet {
    private float barSpacePercent = 15f;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Space between bars, in percent of a slot. */
    public void setBarSpacePercent(float percent) {
        barSpacePercent = Math.max(0f, Math.min(100f, percent));
    }

    @Override
    protected void draw(Canvas canvas, Paint paint, float step, int height, float min, float max) {
        paint.setStyle(Paint.Style.FILL);
        float half = step * (100f - barSpacePercent) / 200f;
        for (Entry entry : entries) {
            float x = (entry.getXIndex() + 0.5f) * step;
            // Each bar takes its entry's colour and ignores the set's colour list, which the
            // library uses for bars.
            paint.setColor(((BarEntry) entry).color);
            canvas.drawRect(x - half, height * (max - entry.getVal()) / (max - min), x + half, height, paint);
        }
    }
}
