package com.soldanor.tljr;

/**
 * View IDs use type byte 0x0b, with entries 0x0000 to 0x021f. The names are listed alphabetically,
 * but the values are not in name order. Neither sorting nor arithmetic on these values says
 * anything about neighbouring views. Every value is nonzero and differs from View.NO_ID (-1).
 */
public final class R$id {
    /**
     * ImageView01 is 0x7f0b004b, while ImageView03 is 0x7f0b0049 and TextView01 is 0x7f0b004a. The
     * digits in a name give no order.
     */
    public static final int ImageView01 = 0x7f0b004b;
    public static final int ImageView03 = 0x7f0b0049;
    public static final int TextView01 = 0x7f0b004a;
    /**
     * TextView02, TextView03 and TextView04 are 0x12a, 0x12d and 0x130. They sit three apart with
     * other IDs between them, so they are not a contiguous run.
     */
    public static final int TextView02 = 0x7f0b012a;
    public static final int TextView03 = 0x7f0b012d;
    public static final int TextView04 = 0x7f0b0130;
    public static final int TextView11 = 0x7f0b0067;
    /**
     * The action and animate IDs fill 0x7f0b0211 to 0x7f0b021f. Compare them with an incoming ID
     * by equality only, for example in a switch.
     */
    public static final int actionSave = 0x7f0b0217;
    public static final int actionToggleAdjustXLegend = 0x7f0b0216;
    public static final int actionToggleCircles = 0x7f0b021d;
    public static final int actionToggleCubic = 0x7f0b021e;
    public static final int actionToggleFilled = 0x7f0b021c;
    public static final int actionToggleFilter = 0x7f0b021b;
    public static final int actionToggleHighlight = 0x7f0b0211;
    public static final int actionToggleHighlightArrow = 0x7f0b021a;
    public static final int actionTogglePinch = 0x7f0b0218;
    public static final int actionToggleStartzero = 0x7f0b0212;
    public static final int actionToggleValues = 0x7f0b0219;
    /**
     * This is 0x7f0b021f, the highest view ID. R$string.action_settings is 0x7f090001, a different
     * resource with the same name.
     */
    public static final int action_settings = 0x7f0b021f;
    public static final int ad_image = 0x7f0b01e6;
    public static final int animateX = 0x7f0b0213;
    public static final int animateXY = 0x7f0b0215;
    public static final int animateY = 0x7f0b0214;
    public static final int bg = 0x7f0b01b0;
    public static final int btn_ag = 0x7f0b01bf;
    public static final int btn_all = 0x7f0b0115;
    public static final int btn_die = 0x7f0b0117;
    public static final int btn_gfgs = 0x7f0b01ef;
    public static final int btn_gg = 0x7f0b01c0;
    public static final int btn_ldenglu = 0x7f0b0141;
    public static final int btn_lfanhui = 0x7f0b0139;
    public static final int btn_login_login = 0x7f0b004d;
    public static final int btn_lqq = 0x7f0b013e;
    public static final int btn_lweibo = 0x7f0b013f;
    public static final int btn_lweixin = 0x7f0b013d;
    public static final int btn_qq = 0x7f0b01c1;
    public static final int btn_receive_cancel = 0x7f0b0090;
    public static final int btn_receive_sure = 0x7f0b0091;
    public static final int btn_regiest_regiest = 0x7f0b0054;
    public static final int btn_regiestllast_regiest = 0x7f0b0059;
    public static final int btn_riqi = 0x7f0b00e0;
    public static final int btn_share = 0x7f0b0096;
    public static final int btn_sqgs = 0x7f0b01f1;
    public static final int btn_tianjia = 0x7f0b01ed;
    public static final int btn_tijiaoyijian = 0x7f0b00a0;
    public static final int btn_zhang = 0x7f0b0116;
    /**
     * chart1 is 0x02, chart4 is 0x03, chart5 is 0x04, chart6 is 0x05, chart3 is 0x06 and chart2 is
     * 0x07. The suffix order does not match the value order, so map each chart by its name.
     */
    public static final int chart1 = 0x7f0b0002;
    public static final int chart2 = 0x7f0b0007;
    public static final int chart3 = 0x7f0b0006;
    public static final int chart4 = 0x7f0b0003;
    public static final int chart5 = 0x7f0b0004;
    public static final int chart6 = 0x7f0b0005;
    public static final int check = 0x7f0b016e;
    public static final int country = 0x7f0b01ac;
    public static final int date = 0x7f0b01c6;
    public static final int dengji = 0x7f0b015c;
    public static final int dialog_view = 0x7f0b0133;
    public static final int edit = 0x7f0b0089;
    /**
     * et_confirm (0x0e), grp_confirm (0x0f) and txt_confirm (0x10) close a run that starts at
     * grp_confirm_title (0x09). That run is an artefact of numbering, not something to rely on.
     */
    public static final int et_confirm = 0x7f0b000e;
    public static final int et_cy_biaoti = 0x7f0b020a;
    public static final int et_cy_qq = 0x7f0b0210;
    public static final int et_cy_shouji = 0x7f0b020f;
    public static final int et_cy_wangzhi = 0x7f0b020c;
    public static final int et_cy_yijian = 0x7f0b020d;
    public static final int et_cy_zuncheng = 0x7f0b020e;
    public static final int et_lname = 0x7f0b0142;
    public static final int et_login_phone = 0x7f0b0048;
    public static final int et_login_pwd = 0x7f0b004c;
    public static final int et_lpwd = 0x7f0b0143;
    public static final int et_qq = 0x7f0b009f;
    public static final int et_regiest_phone = 0x7f0b0053;
    public static final int et_regiestlast_pwd = 0x7f0b0057;
    public static final int et_regiestlast_rpwd = 0x7f0b0058;
    public static final int et_share_id = 0x7f0b0094;
    public static final int et_share_msg = 0x7f0b0095;
    public static final int et_shouji = 0x7f0b009d;
    public static final int et_yijian = 0x7f0b0099;
    public static final int et_zuncheng = 0x7f0b009b;
    public static final int g_bg = 0x7f0b017d;
    public static final int g_change = 0x7f0b0180;
    public static final int g_name = 0x7f0b017e;
    public static final int g_now = 0x7f0b017f;
    public static final int grid_guzhi_guonei = 0x7f0b00f5;
    public static final int grid_guzhi_gzqh = 0x7f0b00f7;
    public static final int grid_guzhi_qita = 0x7f0b00f9;
    public static final int grid_hushen = 0x7f0b00ff;
    public static final int grid_zhangdie = 0x7f0b0113;
    public static final int grp_app_di = 0x7f0b00e7;
    public static final int grp_app_di1 = 0x7f0b00ec;
    public static final int grp_bankuai_gainian = 0x7f0b00f0;
    public static final int grp_bankuai_hangye = 0x7f0b00ed;
    public static final int grp_biaotitou = 0x7f0b0207;
    public static final int grp_chakangengduo = 0x7f0b01e4;
    public static final int grp_confirm = 0x7f0b000f;
    public static final int grp_confirm_title = 0x7f0b0009;
    public static final int grp_fenxiang = 0x7f0b0195;
    public static final int grp_fz = 0x7f0b01d1;
    public static final int grp_gg = 0x7f0b0040;
    /**
     * grp_hq_addzu, img_hq_addzu and txt_hq_addzu are 0x164, 0x165 and 0x166. The grp_hq_tongbu
     * group sits just below, at 0x160 to 0x163. These are still separate views, each looked up by
     * its own ID.
     */
    public static final int grp_hq_addzu = 0x7f0b0164;
    public static final int grp_hq_tongbu = 0x7f0b0160;
    public static final int grp_hq_top = 0x7f0b0011;
    public static final int grp_hushen_diefubang = 0x7f0b0105;
    public static final int grp_hushen_zhangfubang = 0x7f0b00fe;
    public static final int grp_jy_delc = 0x7f0b00a8;
    public static final int grp_jy_tzkh = 0x7f0b00ae;
    public static final int grp_jy_xelc = 0x7f0b00a5;
    public static final int grp_llogin = 0x7f0b013b;
    public static final int grp_login_top = 0x7f0b0137;
    public static final int grp_onegu = 0x7f0b0181;
    public static final int grp_other = 0x7f0b0191;
    public static final int grp_receive_title = 0x7f0b008b;
    public static final int grp_regiest_title = 0x7f0b0050;
    public static final int grp_riqi = 0x7f0b00de;
    public static final int grp_search = 0x7f0b005a;
    public static final int grp_set_cxll = 0x7f0b0070;
    public static final int grp_set_czll = 0x7f0b0071;
    public static final int grp_set_czsj = 0x7f0b0063;
    public static final int grp_set_fx = 0x7f0b0074;
    public static final int grp_set_gywm = 0x7f0b0075;
    public static final int grp_set_jcgx = 0x7f0b0072;
    public static final int grp_set_sxpl = 0x7f0b0064;
    public static final int grp_set_tbggxx = 0x7f0b006c;
    public static final int grp_set_tbgpdm = 0x7f0b006a;
    public static final int grp_set_tbsj = 0x7f0b0066;
    public static final int grp_set_tbsjm = 0x7f0b0069;
    public static final int grp_set_tbxtsj = 0x7f0b006e;
    public static final int grp_set_top = 0x7f0b005f;
    public static final int grp_set_zxzt = 0x7f0b0062;
    public static final int grp_shanchu = 0x7f0b0199;
    public static final int grp_theme = 0x7f0b0084;
    public static final int grp_theme_top = 0x7f0b0080;
    public static final int grp_wdxx = 0x7f0b00e3;
    public static final int grp_web_top = 0x7f0b0085;
    public static final int grp_xiugai = 0x7f0b0192;
    public static final int grp_xw = 0x7f0b003e;
    public static final int grp_zb = 0x7f0b01dc;
    public static final int grp_zd = 0x7f0b00c2;
    public static final int grp_zdicon = 0x7f0b00ce;
    public static final int grp_zdinfo = 0x7f0b00d1;
    public static final int grp_zdother = 0x7f0b00c3;
    public static final int grp_zdtheme = 0x7f0b00c4;
    public static final int grp_zhangting2 = 0x7f0b00c7;
    public static final int grp_zhiding = 0x7f0b0196;
    public static final int grp_zixuanlist = 0x7f0b011b;
    public static final int grp_zixuantitle = 0x7f0b011d;
    public static final int grp_zixun = 0x7f0b01e3;
    public static final int grp_zuxuan_fenzu = 0x7f0b0132;
    public static final int grp_zxfz_gaiming = 0x7f0b012b;
    public static final int grp_zxfz_info = 0x7f0b012e;
    public static final int grp_zxfz_set = 0x7f0b0125;
    public static final int grp_zxfz_shanchu = 0x7f0b0128;
    public static final int grp_zxfz_tianjia = 0x7f0b0126;
    public static final int hongtiao = 0x7f0b01da;
    public static final int horizontalScrollView1 = 0x7f0b01d5;
    public static final int hq_change = 0x7f0b0193;
    /**
     * hq_chart1 to hq_chart6 are 0x3a, 0x3b, 0x36, 0x38, 0x39 and 0x37, so hq_chart3 is the
     * lowest. These values also differ from chart1 to chart6, so the two sets cannot be swapped.
     */
    public static final int hq_chart1 = 0x7f0b003a;
    public static final int hq_chart2 = 0x7f0b003b;
    public static final int hq_chart3 = 0x7f0b0036;
    public static final int hq_chart4 = 0x7f0b0038;
    public static final int hq_chart5 = 0x7f0b0039;
    public static final int hq_chart6 = 0x7f0b0037;
    public static final int hq_fengexian = 0x7f0b018e;
    public static final int hq_grp = 0x7f0b00b8;
    public static final int hq_id = 0x7f0b0189;
    public static final int hq_img_more = 0x7f0b018c;
    public static final int hq_info = 0x7f0b018a;
    public static final int hq_name = 0x7f0b0188;
    public static final int hq_now = 0x7f0b018d;
    public static final int hq_qchange = 0x7f0b018b;
    public static final int hq_quxiao = 0x7f0b019a;
    public static final int hq_topicon = 0x7f0b0190;
    public static final int hq_viewpager = 0x7f0b00db;
    public static final int hq_zhangdie = 0x7f0b018f;
    public static final int hq_zhiding = 0x7f0b0197;
    public static final int huangtiao = 0x7f0b01c3;
    public static final int hv_layout = 0x7f0b01d6;
    /**
     * i1, i2 and i3 (0x1c8, 0x1ca, 0x1cc) interleave with t1, t2 and t3 (0x1c7, 0x1c9, 0x1cb).
     * Each series steps by 2, not 1.
     */
    public static final int i1 = 0x7f0b01c8;
    public static final int i2 = 0x7f0b01ca;
    public static final int i3 = 0x7f0b01cc;
    public static final int imageView1 = 0x7f0b0044;
    public static final int imageView2 = 0x7f0b00a6;
    public static final int imageView3 = 0x7f0b00b4;
    public static final int imageView4 = 0x7f0b01d3;
    public static final int imageView5 = 0x7f0b01d4;
    public static final int img = 0x7f0b0134;
    public static final int img_above1 = 0x7f0b0136;
    public static final int img_app_icon = 0x7f0b00e8;
    public static final int img_app_type = 0x7f0b00eb;
    public static final int img_bottom = 0x7f0b0135;
    public static final int img_confirm_back = 0x7f0b000a;
    public static final int img_daelicai = 0x7f0b00a9;
    public static final int img_default = 0x7f0b00ab;
    public static final int img_die = 0x7f0b0107;
    public static final int img_die_bg = 0x7f0b0106;
    public static final int img_fanhuicanyu = 0x7f0b0208;
    public static final int img_fgx = 0x7f0b01e0;
    public static final int img_fgx2 = 0x7f0b01e1;
    public static final int img_fx = 0x7f0b016d;
    public static final int img_grxx = 0x7f0b016c;
    public static final int img_hengxian = 0x7f0b00ac;
    public static final int img_hq = 0x7f0b016a;
    public static final int img_hq_addzu = 0x7f0b0165;
    public static final int img_hq_btfgx = 0x7f0b00da;
    public static final int img_hq_chazhao = 0x7f0b015e;
    public static final int img_hq_check = 0x7f0b00d9;
    public static final int img_hq_fanhui = 0x7f0b0014;
    public static final int img_hq_shuaxin = 0x7f0b0015;
    public static final int img_hq_tongbu = 0x7f0b0161;
    public static final int img_hq_tongbu1 = 0x7f0b0162;
    public static final int img_hqyw = 0x7f0b016b;
    public static final int img_hushenhenxian = 0x7f0b0102;
    public static final int img_hushenhenxian1 = 0x7f0b0109;
    public static final int img_hxhx = 0x7f0b00b6;
    public static final int img_hxqe = 0x7f0b00b2;
    public static final int img_jiahao = 0x7f0b01d7;
    /**
     * img_kfanhui (0x7f0b0001) and txt_kname (0x7f0b0000) are the two lowest view IDs.
     */
    public static final int img_kfanhui = 0x7f0b0001;
    public static final int img_lfengexian2 = 0x7f0b0140;
    public static final int img_login_info = 0x7f0b0043;
    public static final int img_login_jiantou = 0x7f0b0046;
    public static final int img_login_logo = 0x7f0b0041;
    public static final int img_login_name = 0x7f0b0042;
    public static final int img_login_shuxian = 0x7f0b0047;
    public static final int img_pachong = 0x7f0b0153;
    public static final int img_qdbj = 0x7f0b0078;
    public static final int img_qdinfo = 0x7f0b007b;
    public static final int img_qdlogo = 0x7f0b0079;
    public static final int img_qdname = 0x7f0b007a;
    public static final int img_regiest_back = 0x7f0b0051;
    public static final int img_regiestlast_back = 0x7f0b0056;
    public static final int img_riqilogo = 0x7f0b00df;
    /**
     * img_riqix0 and img_riqix1 are adjacent (0xe1, 0xe2), but only because of how the entries
     * were numbered.
     */
    public static final int img_riqix0 = 0x7f0b00e1;
    public static final int img_riqix1 = 0x7f0b00e2;
    public static final int img_scqx = 0x7f0b0169;
    public static final int img_search = 0x7f0b005b;
    public static final int img_search_jiahao = 0x7f0b00fc;
    public static final int img_set_fanhui = 0x7f0b0061;
    public static final int img_set_tbsj = 0x7f0b0068;
    public static final int img_share_fanhui = 0x7f0b0092;
    public static final int img_sy = 0x7f0b0168;
    public static final int img_syxw = 0x7f0b00be;
    public static final int img_syxx = 0x7f0b00c0;
    public static final int img_theme = 0x7f0b010e;
    public static final int img_theme_bj = 0x7f0b010c;
    public static final int img_theme_fanhui = 0x7f0b0082;
    public static final int img_theme_fgx = 0x7f0b0110;
    public static final int img_theme_shutiao = 0x7f0b010d;
    public static final int img_touzikaihu = 0x7f0b00af;
    public static final int img_wdxx = 0x7f0b00e4;
    public static final int img_web_fanhui = 0x7f0b0087;
    public static final int img_xjt = 0x7f0b00f2;
    public static final int img_xjt2 = 0x7f0b01de;
    public static final int img_yijianfengexian = 0x7f0b00a1;
    public static final int img_zdicon = 0x7f0b00cf;
    public static final int img_zdzhouxian = 0x7f0b00d0;
    public static final int img_zhang = 0x7f0b0101;
    public static final int img_zhang_bg = 0x7f0b0100;
    public static final int img_zhangbankuai1 = 0x7f0b00cd;
    public static final int img_zhangzhuti1 = 0x7f0b00ca;
    public static final int img_zxfgx = 0x7f0b011a;
    public static final int img_zxfz_arrow = 0x7f0b0123;
    public static final int img_zxfz_bg = 0x7f0b011e;
    public static final int img_zxfz_fenxiang = 0x7f0b0124;
    public static final int img_zxfz_gaiming = 0x7f0b012c;
    public static final int img_zxfz_info = 0x7f0b012f;
    public static final int img_zxfz_shanchu = 0x7f0b0129;
    public static final int img_zxfz_shutiao = 0x7f0b011f;
    public static final int img_zxfz_tianjia = 0x7f0b0127;
    public static final int inputok = 0x7f0b008a;
    public static final int item = 0x7f0b01af;
    public static final int item_image_layout = 0x7f0b0178;
    public static final int lay_hushen_diefubang = 0x7f0b010b;
    public static final int lay_hushen_zhangfubang = 0x7f0b0104;
    public static final int lay_theme = 0x7f0b0112;
    public static final int lay_zdplate = 0x7f0b00cb;
    public static final int lay_zdtheme = 0x7f0b00c8;
    public static final int linearLayout1 = 0x7f0b0114;
    public static final int lny_noNet = 0x7f0b00dc;
    /**
     * loading here is 0x7f0b01ea, which differs from R$string.loading (0x7f09001d). Passing one
     * where the other is expected finds nothing or the wrong resource.
     */
    public static final int loading = 0x7f0b01ea;
    public static final int log_auto = 0x7f0b0144;
    public static final int lv_bankuai_gainian = 0x7f0b00f4;
    public static final int lv_bankuai_hangye = 0x7f0b00ef;
    public static final int lv_content = 0x7f0b00dd;
    public static final int lv_gplb = 0x7f0b005e;
    public static final int lv_hushen_diefubang = 0x7f0b010a;
    public static final int lv_hushen_zhangfubang = 0x7f0b0103;
    public static final int lv_theme = 0x7f0b0111;
    public static final int lv_zhangdie = 0x7f0b0118;
    public static final int lvtiao = 0x7f0b01cf;
    public static final int mViewPager = 0x7f0b0167;
    public static final int mdy_n_pwd = 0x7f0b0170;
    public static final int mdy_n_rpwd = 0x7f0b0171;
    public static final int mdy_pwd = 0x7f0b016f;
    public static final int mingiz = 0x7f0b015b;
    public static final int myGrid = 0x7f0b01c2;
    /**
     * Three resources share the name news: this view ID (0x7f0b01d9), R$layout.news (0x7f030026)
     * and R$string.news (0x7f090010).
     */
    public static final int news = 0x7f0b01d9;
    public static final int newscontent = 0x7f0b0177;
    public static final int newsdot = 0x7f0b0173;
    public static final int newsimg = 0x7f0b017c;
    /**
     * newsimg0, newsimg1 and newsimg2 are 0x179 to 0x17b, and newsimg follows at 0x17c. The name
     * without a digit is the last of the four, not the first.
     */
    public static final int newsimg0 = 0x7f0b0179;
    public static final int newsimg1 = 0x7f0b017a;
    public static final int newsimg2 = 0x7f0b017b;
    public static final int newstime = 0x7f0b0172;
    public static final int newstitle = 0x7f0b0176;
    public static final int onegu_bj = 0x7f0b0185;
    public static final int onegu_change = 0x7f0b0186;
    public static final int onegu_changep = 0x7f0b0187;
    public static final int onegu_id = 0x7f0b0183;
    public static final int onegu_name = 0x7f0b0182;
    public static final int onegu_now = 0x7f0b0184;
    public static final int opi_fengexian = 0x7f0b01a0;
    public static final int opi_grp = 0x7f0b019c;
    public static final int opi_info = 0x7f0b019e;
    public static final int opi_jianTou = 0x7f0b019f;
    public static final int opi_ll = 0x7f0b01a1;
    public static final int opi_name = 0x7f0b019d;
    public static final int opi_sec_fengexian = 0x7f0b01a4;
    public static final int opi_sec_grp = 0x7f0b01a2;
    public static final int opi_sec_name = 0x7f0b01a3;
    public static final int per_btn_lfanhui = 0x7f0b0076;
    public static final int per_img_avatar = 0x7f0b01a7;
    public static final int per_img_avatar_kuang = 0x7f0b01a6;
    public static final int per_img_bangshou = 0x7f0b01a8;
    public static final int per_ll = 0x7f0b01ab;
    public static final int per_txt_id = 0x7f0b01aa;
    public static final int per_txt_ltext = 0x7f0b0077;
    public static final int per_txt_name = 0x7f0b01a9;
    public static final int pjsyl = 0x7f0b01c5;
    public static final int pro_qd = 0x7f0b007f;
    public static final int progress_frame = 0x7f0b01e8;
    public static final int promoter_frame = 0x7f0b01e7;
    public static final int reg_btn_lfanhui = 0x7f0b01b3;
    public static final int reg_btn_zhuce = 0x7f0b01bb;
    public static final int reg_et_jigou = 0x7f0b01b7;
    public static final int reg_et_lname = 0x7f0b01b8;
    public static final int reg_et_lpwd = 0x7f0b01b9;
    public static final int reg_et_repwd = 0x7f0b01ba;
    public static final int reg_grp_lradio = 0x7f0b01b4;
    public static final int reg_img_lfengexian1 = 0x7f0b01b1;
    public static final int reg_rbtn_lgeren = 0x7f0b01b5;
    public static final int reg_rbtn_ljigou = 0x7f0b01b6;
    public static final int reg_txt_ltext = 0x7f0b01b2;
    public static final int relativeLayout1 = 0x7f0b01ae;
    public static final int right_image = 0x7f0b0175;
    public static final int sc_gg = 0x7f0b003f;
    public static final int sc_xw = 0x7f0b003d;
    public static final int sc_zixun = 0x7f0b01e2;
    /**
     * scrollView1 (0x17) and horizontalScrollView1 (0x1d5) are unrelated IDs despite the similar
     * names.
     */
    public static final int scrollView1 = 0x7f0b0017;
    public static final int seekBar1 = 0x7f0b0008;
    public static final int shezhi = 0x7f0b0159;
    public static final int shiyinglv = 0x7f0b01c4;
    public static final int status_msg = 0x7f0b01e9;
    public static final int sv_cxdm = 0x7f0b005d;
    public static final int sv_fenzu = 0x7f0b0131;
    public static final int sv_theme = 0x7f0b0083;
    public static final int sv_zixuan = 0x7f0b0119;
    public static final int sy_sc = 0x7f0b01bc;
    public static final int syhangqing = 0x7f0b015d;
    public static final int sytitle = 0x7f0b0156;
    public static final int t1 = 0x7f0b01c7;
    public static final int t2 = 0x7f0b01c9;
    public static final int t3 = 0x7f0b01cb;
    public static final int tab_label = 0x7f0b01e5;
    public static final int tabhost = 0x7f0b0035;
    public static final int tabhost1 = 0x7f0b003c;
    public static final int textView1 = 0x7f0b0055;
    public static final int textView2 = 0x7f0b000b;
    public static final int textView3 = 0x7f0b00a7;
    /**
     * title here is 0x7f0b014d, which differs from R$layout.title (0x7f030036).
     */
    public static final int title = 0x7f0b014d;
    public static final int titleGrid = 0x7f0b01eb;
    public static final int titleGroup = 0x7f0b0097;
    public static final int titleGroup1 = 0x7f0b01f3;
    public static final int title_layout = 0x7f0b0174;
    public static final int titlearrow = 0x7f0b0155;
    public static final int titlebelow = 0x7f0b014e;
    public static final int titleleida = 0x7f0b0151;
    public static final int titlenoshouw = 0x7f0b0150;
    public static final int titlenums = 0x7f0b0154;
    public static final int titletime = 0x7f0b0152;
    public static final int top = 0x7f0b014c;
    public static final int topNews = 0x7f0b014f;
    public static final int touxiang = 0x7f0b0157;
    public static final int tulingcontent = 0x7f0b01f4;
    public static final int tulingfengexian = 0x7f0b01f5;
    public static final int tvContent = 0x7f0b01ee;
    public static final int tx = 0x7f0b015a;
    public static final int tx_news_count = 0x7f0b01ec;
    public static final int txt_app_name = 0x7f0b00e9;
    public static final int txt_app_users = 0x7f0b00ea;
    public static final int txt_biaoti = 0x7f0b0209;
    public static final int txt_bottom = 0x7f0b0146;
    public static final int txt_confirm = 0x7f0b0010;
    public static final int txt_confirm_phone = 0x7f0b000c;
    public static final int txt_confirm_send = 0x7f0b000d;
    public static final int txt_daelicai = 0x7f0b00aa;
    public static final int txt_defauyl1 = 0x7f0b00ad;
    public static final int txt_dfb = 0x7f0b0108;
    public static final int txt_fz = 0x7f0b01d2;
    public static final int txt_gd = 0x7f0b00ee;
    public static final int txt_gd1 = 0x7f0b00f3;
    public static final int txt_gn = 0x7f0b00f1;
    public static final int txt_gpcx = 0x7f0b005c;
    public static final int txt_gpkh = 0x7f0b00b5;
    public static final int txt_gppz = 0x7f0b00b1;
    public static final int txt_grxx = 0x7f0b014b;
    public static final int txt_guzhi = 0x7f0b00d7;
    public static final int txt_gz = 0x7f0b00f6;
    public static final int txt_hq = 0x7f0b0149;
    public static final int txt_hq_52zd = 0x7f0b002b;
    public static final int txt_hq_52zg = 0x7f0b0025;
    public static final int txt_hq_52zhoudi = 0x7f0b002e;
    public static final int txt_hq_52zhougao = 0x7f0b0028;
    public static final int txt_hq_addzu = 0x7f0b0166;
    public static final int txt_hq_change = 0x7f0b0019;
    public static final int txt_hq_changep = 0x7f0b001a;
    public static final int txt_hq_changes = 0x7f0b002d;
    public static final int txt_hq_chengjiaoe = 0x7f0b0027;
    public static final int txt_hq_chengjiaojia = 0x7f0b0034;
    public static final int txt_hq_cje = 0x7f0b0024;
    public static final int txt_hq_cjj = 0x7f0b0031;
    public static final int txt_hq_cs = 0x7f0b002a;
    public static final int txt_hq_info = 0x7f0b0012;
    public static final int txt_hq_jinkai = 0x7f0b001c;
    public static final int txt_hq_jk = 0x7f0b001b;
    public static final int txt_hq_name = 0x7f0b0013;
    public static final int txt_hq_now = 0x7f0b0018;
    public static final int txt_hq_shiyinlv = 0x7f0b0033;
    public static final int txt_hq_shizhi = 0x7f0b001e;
    public static final int txt_hq_shuaxin = 0x7f0b0016;
    public static final int txt_hq_syl = 0x7f0b0030;
    public static final int txt_hq_sz = 0x7f0b001d;
    public static final int txt_hq_tongbu = 0x7f0b0163;
    public static final int txt_hq_tongbutime = 0x7f0b015f;
    public static final int txt_hq_zd = 0x7f0b0029;
    public static final int txt_hq_zf = 0x7f0b002f;
    public static final int txt_hq_zg = 0x7f0b0023;
    public static final int txt_hq_zhenfu = 0x7f0b0032;
    public static final int txt_hq_zhouxi = 0x7f0b0021;
    public static final int txt_hq_zhouxilv = 0x7f0b0022;
    public static final int txt_hq_zs = 0x7f0b001f;
    public static final int txt_hq_zuidi = 0x7f0b002c;
    public static final int txt_hq_zuigao = 0x7f0b0026;
    public static final int txt_hq_zuoshou = 0x7f0b0020;
    public static final int txt_hqss = 0x7f0b014a;
    public static final int txt_info = 0x7f0b007d;
    public static final int txt_islogin = 0x7f0b011c;
    public static final int txt_jindu = 0x7f0b007e;
    public static final int txt_kaishishijian = 0x7f0b00a2;
    /**
     * This is entry 0, 0x7f0b0000, or 2131427328 in decimal.
     */
    public static final int txt_kname = 0x7f0b0000;
    public static final int txt_lhuo = 0x7f0b013c;
    public static final int txt_login_coderegiest = 0x7f0b004f;
    public static final int txt_login_quhao = 0x7f0b0045;
    public static final int txt_login_regiest = 0x7f0b004e;
    public static final int txt_ltext = 0x7f0b0138;
    public static final int txt_lwangjimima = 0x7f0b0145;
    public static final int txt_lzhuce = 0x7f0b013a;
    public static final int txt_qhkh = 0x7f0b00b7;
    public static final int txt_qq = 0x7f0b009e;
    public static final int txt_qtzs = 0x7f0b00f8;
    public static final int txt_receive_msg = 0x7f0b008e;
    public static final int txt_receive_text = 0x7f0b008d;
    public static final int txt_receive_tishi = 0x7f0b008f;
    public static final int txt_receive_title = 0x7f0b008c;
    public static final int txt_regiest_normal = 0x7f0b0052;
    public static final int txt_search_code = 0x7f0b00fb;
    public static final int txt_search_name = 0x7f0b00fa;
    public static final int txt_search_yitianjia = 0x7f0b00fd;
    public static final int txt_set_dqbb = 0x7f0b0073;
    public static final int txt_set_name = 0x7f0b0060;
    public static final int txt_set_sxpl = 0x7f0b0065;
    public static final int txt_set_tbggxx = 0x7f0b006d;
    public static final int txt_set_tbgpdm = 0x7f0b006b;
    public static final int txt_set_tbxtsj = 0x7f0b006f;
    public static final int txt_shanchu = 0x7f0b019b;
    public static final int txt_share_title = 0x7f0b0093;
    public static final int txt_shouji = 0x7f0b009c;
    public static final int txt_sy = 0x7f0b0147;
    public static final int txt_sytime = 0x7f0b01df;
    public static final int txt_syxw = 0x7f0b00bf;
    public static final int txt_theme = 0x7f0b010f;
    public static final int txt_theme_name = 0x7f0b0081;
    public static final int txt_tlzk = 0x7f0b0148;
    public static final int txt_touzikaihu = 0x7f0b00b0;
    public static final int txt_version = 0x7f0b007c;
    public static final int txt_wangzhi = 0x7f0b020b;
    public static final int txt_wdxx = 0x7f0b00e5;
    public static final int txt_web_name = 0x7f0b0086;
    public static final int txt_whkh = 0x7f0b00b3;
    public static final int txt_wyrz = 0x7f0b01f0;
    public static final int txt_wytz = 0x7f0b01f2;
    public static final int txt_xiugai = 0x7f0b0194;
    public static final int txt_yijian = 0x7f0b0098;
    public static final int txt_yijiange = 0x7f0b00a4;
    public static final int txt_yijiangeshu = 0x7f0b00a3;
    public static final int txt_zb = 0x7f0b01dd;
    public static final int txt_zdbankuai = 0x7f0b00cc;
    public static final int txt_zdbankuaititle = 0x7f0b00c6;
    public static final int txt_zdchange = 0x7f0b00d4;
    public static final int txt_zdchangep = 0x7f0b00d5;
    public static final int txt_zdname = 0x7f0b00d2;
    public static final int txt_zdnow = 0x7f0b00d3;
    public static final int txt_zdtime = 0x7f0b00c1;
    public static final int txt_zdzhuti = 0x7f0b00c9;
    public static final int txt_zdzhutititle = 0x7f0b00c5;
    public static final int txt_zhangdie = 0x7f0b00d8;
    public static final int txt_zhiding = 0x7f0b0198;
    public static final int txt_zixuan = 0x7f0b00d6;
    public static final int txt_zuncheng = 0x7f0b009a;
    public static final int txt_zxfz_info = 0x7f0b0122;
    public static final int txt_zxfz_name = 0x7f0b0120;
    public static final int txt_zxfz_time = 0x7f0b0121;
    public static final int txt_zxg = 0x7f0b01db;
    public static final int typebg = 0x7f0b01a5;
    /**
     * The umeng_common and umeng_update IDs form one contiguous block from 0x1f6 to 0x205.
     */
    public static final int umeng_common_icon_view = 0x7f0b01f6;
    public static final int umeng_common_notification = 0x7f0b01fa;
    public static final int umeng_common_notification_controller = 0x7f0b01f7;
    public static final int umeng_common_progress_bar = 0x7f0b01fd;
    public static final int umeng_common_progress_text = 0x7f0b01fc;
    public static final int umeng_common_rich_notification_cancel = 0x7f0b01f9;
    public static final int umeng_common_rich_notification_continue = 0x7f0b01f8;
    public static final int umeng_common_title = 0x7f0b01fb;
    public static final int umeng_update_content = 0x7f0b0201;
    public static final int umeng_update_frame = 0x7f0b01fe;
    public static final int umeng_update_id_cancel = 0x7f0b0204;
    public static final int umeng_update_id_check = 0x7f0b0202;
    public static final int umeng_update_id_close = 0x7f0b0200;
    public static final int umeng_update_id_ignore = 0x7f0b0205;
    public static final int umeng_update_id_ok = 0x7f0b0203;
    public static final int umeng_update_wifi_indicator = 0x7f0b01ff;
    public static final int viewGroup = 0x7f0b01be;
    /**
     * viewpager (0x1bd), mViewPager (0x167) and hq_viewpager (0xdb) are distinct. findViewById
     * with the wrong one returns null in a layout that lacks that view.
     */
    public static final int viewpager = 0x7f0b01bd;
    public static final int wangji_email = 0x7f0b0206;
    public static final int webview = 0x7f0b0088;
    public static final int xiaoxi = 0x7f0b0158;
    public static final int xinxititle = 0x7f0b01ad;
    public static final int xt1 = 0x7f0b01cd;
    public static final int zListView = 0x7f0b00e6;
    public static final int zd_fengexian = 0x7f0b00bd;
    public static final int zd_id = 0x7f0b00ba;
    public static final int zd_name = 0x7f0b00b9;
    public static final int zd_now = 0x7f0b00bc;
    public static final int zd_qchange = 0x7f0b00bb;
    public static final int zixuangu = 0x7f0b01ce;
    public static final int zixun = 0x7f0b01d8;
    public static final int zxg = 0x7f0b01d0;
}
