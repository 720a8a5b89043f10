// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// Name the app code calls for the Y axis type (components.YAxis extends it): label formatter, label position,
// top space, start at zero; draws its labels over the value range of the data.
package com.github.mikephil.charting.c;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.ValueFormatter;

public class l extends AxisBase {
    private ValueFormatter formatter;
    private n position = n.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private boolean startAtZero = true;

    public void a(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void a(n position) {
        this.position = position;
    }

    /** 15% space above the highest value. */
    public void C() {
        spaceTop = 15f;
    }

    /** Whether the axis starts at zero. */
    public boolean z() {
        return startAtZero;
    }

    public void a(boolean enabled) {
        startAtZero = enabled;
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
