// Stand-in for the chart library com.github.mikephil.charting (MPAndroidChart-style API, renderer not rebuilt).
// One candle: x index, high, low, open and close (its value is the close).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;
    private final float low;
    private final float open;

    public CandleEntry(int xIndex, float high, float low, float open, float close) {
        // High, low and open are kept but never drawn, unlike the library's candles.
        super(close, xIndex);
        this.high = high;
        this.low = low;
        this.open = open;
    }
}
