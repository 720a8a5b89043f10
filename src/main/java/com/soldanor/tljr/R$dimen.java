package com.soldanor.tljr;

/**
 * Dimension IDs use type byte 0x05, with entries 0x0000 to 0x000b. The int is only a key; the size
 * itself comes from Resources, for example getDimensionPixelSize.
 */
public final class R$dimen {
    //默认边距
    public static final int activity_horizontal_margin = 0x7f050000;
    public static final int activity_vertical_margin = 0x7f050001;
    //标题字体大小
    public static final int title_size = 0x7f050002;
    //右边图片大小
    public static final int right_image_width = 0x7f050003;
    public static final int right_image_height = 0x7f050004;
    public static final int tabGameGridViewHS = 0x7f050005;
    public static final int gameItemLayoutSize = 0x7f050006;
    public static final int tabGameItemIconSize = 0x7f050007;
    public static final int tabGameItemIconProgress = 0x7f050008;
    public static final int gameItemStateML = 0x7f050009;
    public static final int gameItemStateMT = 0x7f05000a;
    public static final int widgetSize = 0x7f05000b;
}
