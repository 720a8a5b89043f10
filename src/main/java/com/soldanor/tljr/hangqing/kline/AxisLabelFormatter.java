/*
 * Formats price-axis labels with one fixed pattern.
 */
package com.soldanor.tljr.hangqing.kline;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 价格坐标的标签，保留两位小数，例如 12.3 显示为 "12.30"。
 */
final class AxisLabelFormatter implements ValueFormatter {
    /**
     * "0.00" always keeps two decimals and at least one integer digit, e.g. 3 gives "3.00" and 0.5
     * gives "0.50".
     */
    private final DecimalFormat format = new DecimalFormat("0.00");

    @Override
    public final String getFormattedValue(float value) {
        return format.format(value);
    }
}
