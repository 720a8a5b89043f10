package com.soldanor.tljr;

/**
 * Style IDs use type byte 0x06, with entries 0x0000 to 0x000e. Pass them where a theme or style is
 * expected, such as a Dialog constructor. A layout with the same name is a different resource.
 */
public final class R$style {
    public static final int AnimBottom = 0x7f06000b;
    public static final int AnimFade2 = 0x7f06000a;
    public static final int AppBaseTheme = 0x7f060000;
    public static final int AppTheme = 0x7f060001;
    public static final int MyDialogStyle = 0x7f060007;
    public static final int MyDialogStyleBottom = 0x7f060008;
    public static final int custom_toast_anim_view = 0x7f060002;
    public static final int dialog = 0x7f06000e;
    public static final int horizontal_slide = 0x7f060005;
    public static final int item_image = 0x7f060003;
    public static final int item_image_gap = 0x7f060004;
    public static final int loading_dialog1 = 0x7f06000c;
    public static final int loading_dialog2 = 0x7f06000d;
    public static final int nornal_style = 0x7f060006;
    public static final int progressdialogstyle = 0x7f060009;
}
