// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A Y axis: label formatter, label position, top space, start at zero; draws its labels over the value range of
// the data. AxisDependency tells which one a data set is drawn against.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ValueFormatter;

public class YAxis extends AxisBase {
    private ValueFormatter formatter;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private boolean startAtZero = true;
    private int labelCount = 6;

    public enum AxisDependency {
        LEFT
    }

    /** The position of the labels. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setPosition(YAxisLabelPosition position) {
        // Ignored; labels are always drawn at the left edge inside the view.
        this.position = position;
    }

    /** Space above the highest value, in percent. */
    public void setSpaceTop(float percent) {
        // Ignored when drawing here; the library adds this percent of the value range above the
        // highest value.
        spaceTop = percent;
    }

    /** Whether the axis starts at zero. */
    public boolean isStartAtZeroEnabled() {
        return startAtZero;
    }

    public void setStartAtZero(boolean enabled) {
        startAtZero = enabled;
    }

    /** Number of labels. */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    /** Draws labelCount labels from min (bottom) to max (top) at the left edge. */
    public void drawLabels(Canvas canvas, Paint paint, int height, float min, float max) {
        if (!enabled || labelCount < 2) return;
        paint.setColor(textColor);
        for (int i = 0; i < labelCount; i++) {
            float value = min + (max - min) * i / (labelCount - 1);
            String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
            canvas.drawText(text, 2f, height - (height - paint.getTextSize()) * i / (labelCount - 1), paint);
        }
    }
}
