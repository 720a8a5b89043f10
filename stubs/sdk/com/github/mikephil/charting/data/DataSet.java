// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// The data set type (BarDataSet, CandleDataSet and LineDataSet extend it): entries, label,
// colours, highlight colour and the draw-values flag; drawn as a line through the values.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    protected final List<? extends Entry> entries;
    private final String label;
    protected final List<Integer> colors = new ArrayList<>();
    private int highlightColor = Color.GRAY;
    private boolean drawValues = true;

    public DataSet(List<? extends Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(Color.GRAY);
    }

    /** Whether the values are drawn as text. */
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        // Stored only; values are never drawn as text here, while the library draws each value
        // beside its point when this is on.
        drawValues = enabled;
    }

    public void setHighLightColor(int color) {
        // Stored only; nothing is highlighted in this stub.
        highlightColor = color;
    }

    /** Clears the colours. */
    public void resetColors() {
        colors.clear();
    }

    /** Adds a colour. */
    public void addColor(int color) {
        colors.add(color);
    }

    protected void draw(Canvas canvas, Paint paint, float step, int height, float min, float max) {
        paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(0));
        float lastX = 0f;
        float lastY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float x = (entry.getXIndex() + 0.5f) * step;
            float y = height * (max - entry.getVal()) / (max - min);
            if (i > 0) canvas.drawLine(lastX, lastY, x, y, paint);
            lastX = x;
            lastY = y;
        }
    }
}
