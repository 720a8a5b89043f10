package com.soldanor.tljr;

/**
 * Animation resource IDs. Each value is 0x7f04 followed by an entry index. The entries run from
 * 0x0000 to 0x001a in name order. These are compile-time constants, so every caller holds its own
 * copy, and the callers must be recompiled whenever these values change.
 */
public final class R$anim {
    /**
     * This is the lowest ID here. 0x7f040000 is 2130968576 in decimal, which is the form it takes
     * in logs and stack traces.
     */
    public static final int alpha_in = 0x7f040000;
    //淡出
    public static final int alpha_out = 0x7f040001;
    //淡入淡出动画
    public static final int alphaanim = 0x7f040002;
    //底部菜单进入
    public static final int bottomitem_in = 0x7f040003;
    public static final int changeanim = 0x7f040004;
    //进入动画
    public static final int enter_anim = 0x7f040005;
    //退出动画
    public static final int exit_anim = 0x7f040006;
    //载入动画
    public static final int loading_animation1 = 0x7f040007;
    public static final int loading_animation2 = 0x7f040008;
    public static final int move_left_in_activity = 0x7f040009;
    public static final int move_left_out_activity = 0x7f04000a;
    public static final int move_right_in_activity = 0x7f04000b;
    public static final int move_right_out_activity = 0x7f04000c;

    public static final int pachongani = 0x7f04000d;
    public static final int push_bottom_in = 0x7f04000e;
    public static final int push_bottom_out = 0x7f04000f;
    public static final int reflushrotating = 0x7f040010;
    public static final int rotate = 0x7f040011;
    public static final int rotateonce = 0x7f040012;
    //缩放动画
    public static final int scaleanim = 0x7f040013;
    //滑入动画
    public static final int slide_in_from_left = 0x7f040014;
    public static final int slide_in_from_right = 0x7f040015;
    public static final int slide_out_to_left = 0x7f040016;
    public static final int slide_out_to_right = 0x7f040017;
    public static final int slide_top_in_activity = 0x7f040018;
    public static final int slide_top_out_activity = 0x7f040019;
    public static final int topitem_in = 0x7f04001a;
}
