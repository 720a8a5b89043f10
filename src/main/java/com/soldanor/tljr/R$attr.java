package com.soldanor.tljr;

/**
 * Attribute IDs are numbered 0x0000 to 0x0006 in their own order, not by name.
 * R$styleable.DoubleSeekbar lists them by these values.
 */
public final class R$attr {
    public static final int dsb_hasMaxSeekBar = 0x7f010005;
    public static final int dsb_maxTitle = 0x7f010003;
    public static final int dsb_maxValue = 0x7f010001;
    public static final int dsb_minTitle = 0x7f010002;
    /**
     * dsb_minValue is entry 0, so it comes first in R$styleable.DoubleSeekbar.
     */
    public static final int dsb_minValue = 0x7f010000;
    public static final int dsb_textSize = 0x7f010006;
    public static final int dsb_units = 0x7f010004;
}
