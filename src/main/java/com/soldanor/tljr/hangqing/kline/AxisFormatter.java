/*
 * Shortens volume-axis labels against two thresholds, checked largest first.
 */
package com.soldanor.tljr.hangqing.kline;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 成交量图的坐标标签：过亿以"亿"、过万以"万"为单位，例如 1234567 显示为 "123.46万"。
 */
final class AxisFormatter implements ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.##");

    @Override
    public final String getFormattedValue(float value) {
        // Math.abs lets negative values scale too, e.g. -150000000 gives "-1.5亿"; "0.##" drops
        // trailing zeros, so 20000 gives "2万".
        if (Math.abs(value) >= 100000000f) {
            return format.format(value / 100000000f) + "亿";
        }
        if (Math.abs(value) >= 10000f) {
            return format.format(value / 10000f) + "万";
        }
        return format.format(value);
    }
}
