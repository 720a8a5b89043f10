// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// The common base of the chart views: holds the data, axes, legend, flags and linked charts it is given and
// draws plainly (the data sets' values and the left axis labels).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis leftAxis = new YAxis();
    private final YAxis rightAxis = new YAxis();
    private final Legend legend = new Legend();
    private final List<Chart> linkedCharts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData data;
    private String description;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground = true;
    private boolean highlightEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the description text. */
    public void setDescription(String description) {
        // Stored only; nothing draws the description here, whereas the library draws it in a
        // corner of the chart.
        this.description = description;
    }

    /** Caps the values drawn as text. */
    public void setMaxVisibleValueCount(int count) {
        // Stored only; values are never drawn as text here, while the library draws them only
        // while fewer entries than this are visible.
        maxVisibleValueCount = count;
    }

    /** Pinch zoom on or off. */
    public void setPinchZoom(boolean enabled) {
        // This stub has no touch handling, so the flag changes nothing; in the library it makes a
        // pinch scale both axes together.
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /** Grid background on or off. */
    public void setDrawGridBackground(boolean enabled) {
        // Stored only; no grid background is painted, unlike the library.
        drawGridBackground = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Left axis. */
    public YAxis getAxisLeft() {
        return leftAxis;
    }

    /** Right axis. */
    public YAxis getAxisRight() {
        return rightAxis;
    }

    /** Links another chart with this one; animations redraw both. */
    public void a(Chart other) {
        linkedCharts.add(other);
    }

    public void setData(ChartData data) {
        this.data = data;
    }

    /** The data last given to setData. */
    public ChartData getData() {
        return data;
    }

    /** Animations (animateX, animateY, animateXY): the stand-in has none and redraws at once. */
    public void animateX() {
        redrawLinked();
    }

    public void animateY() {
        redrawLinked();
    }

    public void animateXY() {
        redrawLinked();
    }

    private void redrawLinked() {
        invalidate();
        for (Chart chart : linkedCharts) chart.invalidate();
    }

    /** Saves the chart as an image in the gallery under the given title; false if nothing was saved. */
    public boolean saveToGallery(String title) {
        if (getWidth() <= 0 || getHeight() <= 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, title, null) != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data != null) data.draw(canvas, paint, getWidth(), getHeight(), leftAxis);
    }
}
