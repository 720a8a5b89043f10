/*
 * Plain mutable holder for one bar or one time-share point. The parsing callbacks fill it through
 * setters and the chart controllers read it back. LinePointsCallback sets only time, date, close
 * and volume, so open, high and low stay 0 on those points.
 */
package com.soldanor.tljr.hangqing.kline;

/**
 * 一根K线（或分时图的一个点）：时间（毫秒）、日期标签、开高低收和成交量。
 * high 从 0 开始，周线、月线合并时取最大值从它算起。
 */
public final class KlineItem {
    /**
     * Epoch milliseconds; LinePointsCallback turns it into date through the controller's
     * formatLabel.
     */
    private long time;
    /**
     * Preformatted x axis label, used as is by showRange.
     */
    private String date;
    private float open;
    private float high;
    private float low;
    private float close;
    private long volume;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }
}
