package com.soldanor.tljr;

/**
 * Color IDs use type byte 0x08, with entries 0x0000 to 0x000e in the listed order. white, black
 * and transparent here are this app's own colors, not the framework's colors, which carry package
 * byte 0x01.
 */
public final class R$color {
    //背景颜色
    public static final int bj = 0x7f080000;
    //标题颜色
    public static final int bjtitle = 0x7f080001;
    public static final int djbj = 0x7f080002;
    public static final int white = 0x7f080003;
    public static final int black = 0x7f080004;
    public static final int gray = 0x7f080005;
    public static final int light_blue = 0x7f080006;
    public static final int text_blue = 0x7f080007;
    public static final int text_default = 0x7f080008;
    public static final int text_tishi = 0x7f080009;
    public static final int text_shense = 0x7f08000a;
    public static final int c_red = 0x7f08000b;
    public static final int c_green = 0x7f08000c;
    public static final int transparent = 0x7f08000d;
    public static final int tb_munion_item_force = 0x7f08000e;
}
