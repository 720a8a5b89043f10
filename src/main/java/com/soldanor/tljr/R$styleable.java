package com.soldanor.tljr;

/**
 * 注意：本类不能编辑，由系统自动生成
 */
public final class R$styleable {
    /**
     * Each index is a position in the matching array below. For example, DoubleSeekbar_dsb_units =
     * 4 picks DoubleSeekbar[4] = 0x7f010004, which is R$attr.dsb_units. Use the index on the
     * TypedArray from obtainStyledAttributes, whose order follows the array passed in.
     */
    public static final int DoubleSeekbar_dsb_hasMaxSeekBar = 5;
    public static final int DoubleSeekbar_dsb_maxTitle = 3;
    public static final int DoubleSeekbar_dsb_maxValue = 1;
    public static final int DoubleSeekbar_dsb_minTitle = 2;
    public static final int DoubleSeekbar_dsb_minValue = 0;
    public static final int DoubleSeekbar_dsb_textSize = 6;
    public static final int DoubleSeekbar_dsb_units = 4;
    /**
     * The indices 0 to 6 address the seven entries of ListView. The 0x01 package byte in that
     * array marks framework attributes rather than this app's own.
     */
    public static final int ListView_android_divider = 1;
    public static final int ListView_android_dividerHeight = 2;
    public static final int ListView_android_entries = 0;
    public static final int ListView_android_footerDividersEnabled = 4;
    public static final int ListView_android_headerDividersEnabled = 3;
    public static final int ListView_android_overScrollFooter = 6;
    public static final int ListView_android_overScrollHeader = 5;
    /**
     * ZrcAbsListView has eight entries, so its valid indices are 0 to 7, and 7 maps to 0x01010231.
     */
    public static final int ZrcAbsListView_android_cacheColorHint = 5;
    public static final int ZrcAbsListView_android_choiceMode = 6;
    public static final int ZrcAbsListView_android_drawSelectorOnTop = 1;
    public static final int ZrcAbsListView_android_listSelector = 0;
    public static final int ZrcAbsListView_android_scrollingCache = 3;
    public static final int ZrcAbsListView_android_smoothScrollbar = 7;
    public static final int ZrcAbsListView_android_stackFromBottom = 2;
    public static final int ZrcAbsListView_android_transcriptMode = 4;
    /**
     * Each array is in ascending ID order, and every index above depends on that order. Inserting
     * or reordering an element shifts every later index. Unlike the int constants, these arrays
     * are not compile-time constants. They are read at run time, and one instance is shared by
     * every reader.
     */
    public static final int[] DoubleSeekbar = { 0x7f010000, 0x7f010001,
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006};
    public static final int[] ListView = { 0x010100b2, 0x01010129, 0x0101012a,
            0x0101022e, 0x0101022f, 0x010102c2, 0x010102c3};
    public static final int[] ZrcAbsListView = { 0x010100fb, 0x010100fc,
            0x010100fd, 0x010100fe, 0x01010100, 0x01010101, 0x0101012b,
            0x01010231};
}
