// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// A set of candles with its axis, body space, rise/fall colours and paint styles.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class CandleDataSet extends DataSet {
    /**
     * None of these settings is used in drawing: the set is drawn as a line through the closes in
     * its first colour, while the library draws candle bodies and wicks with them.
     */
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean shadowColorSameAsCandle;
    private float bodySpace = 0.1f;
    private int decreasingColor = Color.GREEN;
    private int increasingColor = Color.RED;
    private Paint.Style decreasingStyle = Paint.Style.FILL;
    private Paint.Style increasingStyle = Paint.Style.STROKE;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    /** Wicks in the candle's colour. */
    public void k() {
        shadowColorSameAsCandle = true;
    }

    /** Space around a candle body. */
    public void setBodySpace(float space) {
        bodySpace = space;
    }

    public float getBodySpace() {
        return bodySpace;
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    public void setIncreasingColor(int color) {
        increasingColor = color;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingStyle = style;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingStyle = style;
    }
}
