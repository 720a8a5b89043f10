package com.soldanor.tljr;

/**
 * 自动生成的 包含应用程序中所有资源id<br>
 * 注意：本类不能编辑，由系统自动生成
 */
public final class R {
    /**
     * Animation resource IDs. Each value is 0x7f04 followed by an entry index. The entries run from
     * 0x0000 to 0x001a in name order. These are compile-time constants, so every caller holds its own
     * copy, and the callers must be recompiled whenever these values change.
     */
    public static final class anim {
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
        /** Further entries, numbered on from the last one above. */
        public static final int alpha_action = 0x7f04001b;
        public static final int anim_in_right = 0x7f04001c;
        public static final int anim_sink_out = 0x7f04001d;
        public static final int left_open_main = 0x7f04001e;
        public static final int loading_animation = 0x7f04001f;
        public static final int login_fade_in = 0x7f040020;
        public static final int login_fade_out = 0x7f040021;
        public static final int main_close_right = 0x7f040022;
        public static final int rotate_refresh = 0x7f040023;
        public static final int rotate_repeat = 0x7f040024;
        public static final int tran_in = 0x7f040025;
        public static final int tran_out = 0x7f040026;
        public static final int up_to_down = 0x7f040027;
    }

    /**
     * Array resources use type byte 0x07. This single entry sits at index 0, which is 2131165184 in
     * decimal.
     */
    public static final class array {
        public static final int banner_array = 0x7f070000;
        /** Further entries, numbered on from the last one above. */
        public static final int banner_image = 0x7f070001;
    }

    /**
     * Attribute IDs are numbered 0x0000 to 0x0006 in their own order, not by name.
     * R$styleable.DoubleSeekbar lists them by these values.
     */
    public static final class attr {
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

    /**
     * Color IDs use type byte 0x08, with entries 0x0000 to 0x000e in the listed order. white, black
     * and transparent here are this app's own colors, not the framework's colors, which carry package
     * byte 0x01.
     */
    public static final class color {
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

    /**
     * Dimension IDs use type byte 0x05, with entries 0x0000 to 0x000b. The int is only a key; the size
     * itself comes from Resources, for example getDimensionPixelSize.
     */
    public static final class dimen {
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

    /**
     * Drawable IDs use type byte 0x02, with entries 0x0000 to 0x00cd in name order. The same name can
     * appear in R$id with another value. For example, img_touzikaihu is 0x7f020079 here and 0x7f0b00af
     * there, so pick the class by how the value is used.
     */
    public static final class drawable {
        //标题背景
        public static final int barbj = 0x7f020000;
        public static final int biaoti = 0x7f020001;
        /**
         * btn_anniu1 and btn_anniu2 are consecutive only because of name order. Any drawable that
         * sorts between them would shift the later value, so never derive one from the other by adding
         * 1.
         */
        public static final int btn_anniu1 = 0x7f020002;
        public static final int btn_anniu2 = 0x7f020003;
        public static final int btn_beizhu = 0x7f020004;
        public static final int btn_canyu1 = 0x7f020005;
        public static final int btn_canyu2 = 0x7f020006;
        public static final int btn_chazhao = 0x7f020007;
        public static final int btn_denglu1 = 0x7f020008;
        public static final int btn_denglu2 = 0x7f020009;
        public static final int btn_fanhui = 0x7f02000a;
        public static final int btn_fenxiang = 0x7f02000b;
        public static final int btn_fenzufenzujiantou = 0x7f02000c;
        public static final int btn_fenzugaiming = 0x7f02000d;
        public static final int btn_fenzushanchu = 0x7f02000e;
        public static final int btn_fenzutianjia = 0x7f02000f;
        public static final int btn_green = 0x7f020010;
        public static final int btn_login = 0x7f020011;
        public static final int btn_qqdenglu = 0x7f020012;
        public static final int btn_quxiao = 0x7f020013;
        public static final int btn_red = 0x7f020014;
        public static final int btn_shanchu = 0x7f020015;
        public static final int btn_tianjia = 0x7f020016;
        public static final int btn_tianjia1 = 0x7f020017;
        public static final int btn_tianjiazuhe = 0x7f020018;
        public static final int btn_tijiao = 0x7f020019;
        public static final int btn_weibodenglu = 0x7f02001a;
        public static final int btn_weixindenglu = 0x7f02001b;
        public static final int btn_xialajiantou = 0x7f02001c;
        public static final int btn_xiaoxi = 0x7f02001d;
        public static final int btn_zan = 0x7f02001e;
        public static final int btn_zhiding = 0x7f02001f;
        public static final int cn = 0x7f020020;
        public static final int dangqian = 0x7f020021;
        public static final int dangqianyemian = 0x7f020022;
        public static final int dingbu = 0x7f020023;
        public static final int fengexian = 0x7f020024;
        public static final int gerenxinxi1 = 0x7f020025;
        public static final int gerenxinxi2 = 0x7f020026;
        //logo图标
        public static final int hangqinglogo = 0x7f020027;
        public static final int hangqinglogo1 = 0x7f020028;
        public static final int hongdian = 0x7f020029;
        public static final int huanqiuyaowen1 = 0x7f02002a;
        public static final int huanqiuyaowen2 = 0x7f02002b;
        public static final int ic_launcher = 0x7f02002c;
        public static final int img_150fengexian = 0x7f02002d;
        public static final int img_200fengexian = 0x7f02002e;
        public static final int img_230sekuai = 0x7f02002f;
        public static final int img_240beijing = 0x7f020030;
        public static final int img_avatar = 0x7f020031;
        /**
         * img_banner through img_banner4 run from 0x7f020032 to 0x7f020036. A loop that steps through
         * them by arithmetic breaks as soon as a name sorting among them is added.
         */
        public static final int img_banner = 0x7f020032;
        public static final int img_banner1 = 0x7f020033;
        public static final int img_banner2 = 0x7f020034;
        public static final int img_banner3 = 0x7f020035;
        public static final int img_banner4 = 0x7f020036;
        public static final int img_banshou = 0x7f020037;
        public static final int img_biaoji = 0x7f020038;
        public static final int img_biaotifengexian = 0x7f020039;
        public static final int img_biaotilan = 0x7f02003a;
        public static final int img_box = 0x7f02003b;
        public static final int img_box_blue = 0x7f02003c;
        public static final int img_daelicai = 0x7f02003d;
        public static final int img_danxuan1 = 0x7f02003e;
        public static final int img_danxuan2 = 0x7f02003f;
        public static final int img_dieting1 = 0x7f020040;
        /**
         * The numbered groups are uneven. img_dieting1 stands alone, while img_dieting2_1 and
         * img_dieting2_2 form a pair, so address each one by name.
         */
        public static final int img_dieting2_1 = 0x7f020041;
        public static final int img_dieting2_2 = 0x7f020042;
        //跌停
        public static final int img_dietingicon = 0x7f020043;
        public static final int img_dikuang = 0x7f020044;
        //分隔线
        public static final int img_fengexian1 = 0x7f020045;
        public static final int img_fengexian2 = 0x7f020046;
        //个人
        public static final int img_geren = 0x7f020047;
        public static final int img_gerentouxiangkuang = 0x7f020048;
        public static final int img_gerenxinxibeijing = 0x7f020049;
        public static final int img_green = 0x7f02004a;
        public static final int img_hengxian = 0x7f02004b;
        public static final int img_henxian = 0x7f02004c;
        public static final int img_hong1 = 0x7f02004d;
        public static final int img_hongdian = 0x7f02004e;
        public static final int img_hongjiantou = 0x7f02004f;
        public static final int img_hongtiao = 0x7f020050;
        public static final int img_huangtiao = 0x7f020051;
        public static final int img_jiahao = 0x7f020052;
        public static final int img_jiantou = 0x7f020053;
        public static final int img_jiaoyi1 = 0x7f020054;
        public static final int img_jiaoyi2 = 0x7f020055;
        public static final int img_jiaoyilanbeijing = 0x7f020056;
        public static final int img_jindubeijing = 0x7f020057;
        public static final int img_jindutiao = 0x7f020058;
        public static final int img_lanxian = 0x7f020059;
        //加载背景
        public static final int img_load_bg = 0x7f02005a;
        //加载动图
        public static final int img_load_dong = 0x7f02005b;
        public static final int img_load_news_default = 0x7f02005c;
        //log图标
        public static final int img_logo = 0x7f02005d;
        public static final int img_lv1 = 0x7f02005e;
        public static final int img_lvdian = 0x7f02005f;
        public static final int img_lvjiantou = 0x7f020060;
        public static final int img_lvtiao = 0x7f020061;
        public static final int img_news_pic_default = 0x7f020062;
        //爬虫
        public static final int img_pachong1 = 0x7f020063;
        public static final int img_pachong2 = 0x7f020064;
        public static final int img_pachong3 = 0x7f020065;
        //朋友圈
        public static final int img_pengyouquan = 0x7f020066;
        public static final int img_pindaokuang1 = 0x7f020067;
        public static final int img_pindaokuang2 = 0x7f020068;
        public static final int img_pindaokuang3 = 0x7f020069;
        //启动背景
        public static final int img_qidongbeijing = 0x7f02006a;
        //qq图标
        public static final int img_qq = 0x7f02006b;
        public static final int img_red = 0x7f02006c;
        public static final int img_riqi = 0x7f02006d;
        public static final int img_riqiicon = 0x7f02006e;
        public static final int img_riqikuang = 0x7f02006f;
        public static final int img_shezhi = 0x7f020070;
        public static final int img_shijiandikuang = 0x7f020071;
        public static final int img_shijianzhouxian = 0x7f020072;
        public static final int img_shuaxin = 0x7f020073;
        public static final int img_shurukuang = 0x7f020074;
        public static final int img_shuxian = 0x7f020075;
        public static final int img_table = 0x7f020076;
        public static final int img_tongbu = 0x7f020077;
        public static final int img_touxiang = 0x7f020078;
        public static final int img_touzikaihu = 0x7f020079;
        /**
         * The img_tu groups differ in size: tu1 has 2, tu2 has 3, tu3 has 2 and tu4 has 1. Index them
         * by name, not by arithmetic on the suffixes.
         */
        public static final int img_tu1_1 = 0x7f02007a;
        public static final int img_tu1_2 = 0x7f02007b;
        public static final int img_tu2_1 = 0x7f02007c;
        public static final int img_tu2_2 = 0x7f02007d;
        public static final int img_tu2_3 = 0x7f02007e;
        public static final int img_tu3_1 = 0x7f02007f;
        public static final int img_tu3_2 = 0x7f020080;
        public static final int img_tu4_1 = 0x7f020081;
        public static final int img_wangjimima = 0x7f020082;
        public static final int img_weibo = 0x7f020083;
        public static final int img_weixiazai = 0x7f020084;
        public static final int img_weixin = 0x7f020085;
        //文字
        public static final int img_wenzi1 = 0x7f020086;
        public static final int img_wenzi2 = 0x7f020087;
        public static final int img_xiajiantou = 0x7f020088;
        public static final int img_xiaoelicai = 0x7f020089;
        //小箭头
        public static final int img_xiaojiantou = 0x7f02008a;
        public static final int img_xiaojiantou2 = 0x7f02008b;
        public static final int img_xiaojiantou3 = 0x7f02008c;
        public static final int img_xinxiaoxi = 0x7f02008d;
        //虚线
        public static final int img_xuxian = 0x7f02008e;
        public static final int img_yanzhengma = 0x7f02008f;
        public static final int img_yunduantongbu1 = 0x7f020090;
        public static final int img_yunduantongbu2 = 0x7f020091;
        public static final int img_zengjiabeizhu = 0x7f020092;
        /**
         * img_dieting1 (0x7f020040) and img_zhangting1 (0x7f020093) are 0x53 apart only because of
         * name order. Nothing keeps that gap fixed.
         */
        public static final int img_zhangting1 = 0x7f020093;
        public static final int img_zhangting2_1 = 0x7f020094;
        public static final int img_zhangting2_2 = 0x7f020095;
        public static final int img_zhangtingicon = 0x7f020096;
        public static final int img_zhucexinyonghu = 0x7f020097;
        public static final int jiantou = 0x7f020098;
        //进入按钮
        public static final int jinruanniu = 0x7f020099;
        public static final int layout_click = 0x7f02009a;
        public static final int leida = 0x7f02009b;
        public static final int leida1 = 0x7f02009c;
        //雷达扫光效果
        public static final int leidasaoguang = 0x7f02009d;
        //雷达扫描
        public static final int leidasaomiao = 0x7f02009e;
        public static final int liebiao = 0x7f02009f;
        //logo
        public static final int logo = 0x7f0200a0;
        //免费
        public static final int mianfei = 0x7f0200a1;
        //其他图标
        public static final int qita = 0x7f0200a2;
        //市场情绪
        public static final int shichangqingxu1 = 0x7f0200a3;
        public static final int shichangqingxu2 = 0x7f0200a4;
        public static final int shoufa = 0x7f0200a5;
        public static final int shouye1 = 0x7f0200a6;
        public static final int shouye2 = 0x7f0200a7;
        public static final int shujutiao = 0x7f0200a8;
        /**
         * t1 also exists as R$id.t1 (0x7f0b01c7). The two share a name but differ in type and value.
         */
        public static final int t1 = 0x7f0200a9;
        public static final int tabcenter = 0x7f0200aa;
        public static final int tabdi = 0x7f0200ab;
        public static final int tableft = 0x7f0200ac;
        public static final int tabright = 0x7f0200ad;
        public static final int tb_munion_icon = 0x7f0200ae;
        public static final int tb_munion_item_selector = 0x7f0200af;
        public static final int ttsss_weixin_qr = 0x7f0200b0;
        public static final int umeng_common_gradient_green = 0x7f0200b1;
        public static final int umeng_common_gradient_orange = 0x7f0200b2;
        public static final int umeng_common_gradient_red = 0x7f0200b3;
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f0200b4;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f0200b5;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f0200b6;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f0200b7;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f0200b8;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f0200b9;
        public static final int umeng_update_button_cancel_bg_focused = 0x7f0200ba;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f0200bb;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f0200bc;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f0200bd;
        public static final int umeng_update_button_check_selector = 0x7f0200be;
        public static final int umeng_update_button_close_bg_selector = 0x7f0200bf;
        public static final int umeng_update_button_ok_bg_focused = 0x7f0200c0;
        public static final int umeng_update_button_ok_bg_normal = 0x7f0200c1;
        public static final int umeng_update_button_ok_bg_selector = 0x7f0200c2;
        public static final int umeng_update_button_ok_bg_tap = 0x7f0200c3;
        public static final int umeng_update_close_bg_normal = 0x7f0200c4;
        public static final int umeng_update_close_bg_tap = 0x7f0200c5;
        public static final int umeng_update_dialog_bg = 0x7f0200c6;
        public static final int umeng_update_title_bg = 0x7f0200c7;
        public static final int umeng_update_wifi_disable = 0x7f0200c8;
        //星星1
        public static final int xingxing1 = 0x7f0200c9;
        //星星2
        public static final int xingxing2 = 0x7f0200ca;
        public static final int xuanzhong = 0x7f0200cb;
        public static final int youxi = 0x7f0200cc;
        /**
         * This is the highest entry, 0x00cd, or 205. The class therefore spans 206 entries, and
         * 0x7f0200cd is 2130837709 in decimal.
         */
        public static final int zan = 0x7f0200cd;
        /** Further entries, numbered on from the last one above. */
        public static final int banner_dot1 = 0x7f0200ce;
        public static final int banner_dot2 = 0x7f0200cf;
        public static final int bg_change_green = 0x7f0200d0;
        public static final int bg_change_red = 0x7f0200d1;
        public static final int btn_bg_default = 0x7f0200d2;
        public static final int btn_bg_seleted = 0x7f0200d3;
        public static final int btn_bg_seleted_local = 0x7f0200d4;
        public static final int dapanz_n = 0x7f0200d5;
        public static final int dapanz_s = 0x7f0200d6;
        public static final int home_arrowdown = 0x7f0200d7;
        public static final int home_arrowup = 0x7f0200d8;
        public static final int home_green = 0x7f0200d9;
        public static final int home_red = 0x7f0200da;
        public static final int key = 0x7f0200db;
        public static final int listitem_bg = 0x7f0200dc;
        public static final int listitem_bg_highlighted = 0x7f0200dd;
        public static final int menu = 0x7f0200de;
        public static final int mine_photo_light = 0x7f0200df;
        public static final int newtrack = 0x7f0200e0;
        public static final int page_indicator = 0x7f0200e1;
        public static final int page_indicator_focused = 0x7f0200e2;
        public static final int shouye_n = 0x7f0200e3;
        public static final int shouye_s = 0x7f0200e4;
        public static final int spqhq_n = 0x7f0200e5;
        public static final int spqhq_s = 0x7f0200e6;
        public static final int tab1 = 0x7f0200e7;
        public static final int tab3 = 0x7f0200e8;
        public static final int tab5 = 0x7f0200e9;
        public static final int tab6 = 0x7f0200ea;
        public static final int tab_center = 0x7f0200eb;
        public static final int tab_left = 0x7f0200ec;
        public static final int tab_right = 0x7f0200ed;
        public static final int thumb = 0x7f0200ee;
        public static final int wdzxgu_n = 0x7f0200ef;
        public static final int wdzxgu_s = 0x7f0200f0;
    }

    /**
     * View IDs use type byte 0x0b, with entries 0x0000 to 0x021f. The names are listed alphabetically,
     * but the values are not in name order. Neither sorting nor arithmetic on these values says
     * anything about neighbouring views. Every value is nonzero and differs from View.NO_ID (-1).
     */
    public static final class id {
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
        /** Further entries, numbered on from the last one above. */
        public static final int ItemText = 0x7f0b0220;
        public static final int ItemTitle = 0x7f0b0221;
        public static final int act_cursor = 0x7f0b0222;
        public static final int adView = 0x7f0b0223;
        public static final int adView2 = 0x7f0b0224;
        public static final int adView3 = 0x7f0b0225;
        public static final int add_stock = 0x7f0b0226;
        public static final int arrowView = 0x7f0b0227;
        public static final int auto_login_check_box = 0x7f0b0228;
        public static final int avatar_button = 0x7f0b0229;
        public static final int avatar_image = 0x7f0b022a;
        public static final int backButton = 0x7f0b022b;
        public static final int barchart = 0x7f0b022c;
        public static final int btnRefreshWatchlist = 0x7f0b022d;
        public static final int btn_del_item = 0x7f0b022e;
        public static final int btn_edit_item = 0x7f0b022f;
        public static final int btn_mgr_group = 0x7f0b0230;
        public static final int btn_mgr_stock = 0x7f0b0231;
        public static final int btn_remark = 0x7f0b0232;
        public static final int button_lizai_login = 0x7f0b0233;
        public static final int canyu_address_input = 0x7f0b0234;
        public static final int canyu_back_button = 0x7f0b0235;
        public static final int canyu_button = 0x7f0b0236;
        public static final int canyu_count_input = 0x7f0b0237;
        public static final int canyu_email_input = 0x7f0b0238;
        public static final int canyu_name_input = 0x7f0b0239;
        public static final int canyu_phone_input = 0x7f0b023a;
        public static final int canyu_remark_input = 0x7f0b023b;
        public static final int change = 0x7f0b023c;
        public static final int clear_icon = 0x7f0b023d;
        public static final int code = 0x7f0b023e;
        public static final int current_group_count = 0x7f0b023f;
        public static final int current_group_name = 0x7f0b0240;
        public static final int cursor = 0x7f0b0241;
        public static final int detail = 0x7f0b0242;
        public static final int details_layout_history_item_title = 0x7f0b0243;
        public static final int edittext_lizai_number = 0x7f0b0244;
        public static final int edittext_lizai_pwd = 0x7f0b0245;
        public static final int email_view = 0x7f0b0246;
        public static final int feedback_contact_input = 0x7f0b0247;
        public static final int feedback_detail_input = 0x7f0b0248;
        public static final int feedback_extra_input = 0x7f0b0249;
        public static final int feedback_submit_count = 0x7f0b024a;
        public static final int feedback_type_input = 0x7f0b024b;
        public static final int finance_time = 0x7f0b024c;
        public static final int follow = 0x7f0b024d;
        public static final int footer_tip = 0x7f0b024e;
        public static final int forgot_password_button = 0x7f0b024f;
        public static final int fragment_tulingzhuku_viewpager = 0x7f0b0250;
        public static final int goldStockQuotationSBloom = 0x7f0b0251;
        public static final int goldStockQuotationXinWSpanHeaderTitle = 0x7f0b0252;
        public static final int grid = 0x7f0b0253;
        public static final int gvIndex = 0x7f0b0254;
        public static final int gvNews = 0x7f0b0255;
        public static final int gvPickup = 0x7f0b0256;
        public static final int hangqing_viewpager = 0x7f0b0257;
        public static final int head_user_icon = 0x7f0b0258;
        public static final int head_user_id = 0x7f0b0259;
        public static final int head_user_profile = 0x7f0b025a;
        public static final int home_button_index = 0x7f0b025b;
        public static final int home_button_shanghai = 0x7f0b025c;
        public static final int home_button_stock = 0x7f0b025d;
        public static final int home_item_change = 0x7f0b025e;
        public static final int home_item_price = 0x7f0b025f;
        public static final int home_item_stock_name = 0x7f0b0260;
        public static final int home_item_trend = 0x7f0b0261;
        public static final int homestockItem = 0x7f0b0262;
        public static final int idea_count = 0x7f0b0263;
        public static final int imgExpand = 0x7f0b0264;
        public static final int imgRowBg = 0x7f0b0265;
        public static final int img_arrow = 0x7f0b0266;
        public static final int img_canyu = 0x7f0b0267;
        public static final int img_tip = 0x7f0b0268;
        public static final int img_top = 0x7f0b0269;
        public static final int img_top_text = 0x7f0b026a;
        public static final int imgxs = 0x7f0b026b;
        public static final int indicator = 0x7f0b026c;
        public static final int infoView = 0x7f0b026d;
        public static final int iv_menu = 0x7f0b026e;
        public static final int iv_subtitle_arrow = 0x7f0b026f;
        public static final int iv_subtitle_loading = 0x7f0b0270;
        public static final int iv_subtitle_setting = 0x7f0b0271;
        public static final int key = 0x7f0b0272;
        public static final int layoutSymbols = 0x7f0b0273;
        public static final int list = 0x7f0b0274;
        public static final int llClose = 0x7f0b0275;
        public static final int llDialogHolder = 0x7f0b0276;
        public static final int llStockList = 0x7f0b0277;
        public static final int llSubHeader = 0x7f0b0278;
        public static final int llyDot = 0x7f0b0279;
        public static final int login_button = 0x7f0b027a;
        public static final int logoView = 0x7f0b027b;
        public static final int mainNewsMoreButton = 0x7f0b027c;
        public static final int menu_auto = 0x7f0b027d;
        public static final int menu_baseline = 0x7f0b027e;
        public static final int menu_candle = 0x7f0b027f;
        public static final int menu_grid = 0x7f0b0280;
        public static final int menu_range = 0x7f0b0281;
        public static final int menu_save = 0x7f0b0282;
        public static final int menu_traffic = 0x7f0b0283;
        public static final int menu_zoom = 0x7f0b0284;
        public static final int message = 0x7f0b0285;
        public static final int minZoom = 0x7f0b0286;
        public static final int modify_pwd = 0x7f0b0287;
        public static final int modify_pwd_repeat = 0x7f0b0288;
        public static final int name = 0x7f0b0289;
        public static final int network_status_layout = 0x7f0b028a;
        public static final int newsCountLabel = 0x7f0b028b;
        public static final int newsTitle = 0x7f0b028c;
        public static final int news_container = 0x7f0b028d;
        public static final int news_content = 0x7f0b028e;
        public static final int news_content_layout = 0x7f0b028f;
        public static final int news_date_button = 0x7f0b0290;
        public static final int news_list_view = 0x7f0b0291;
        public static final int news_multi_photo0 = 0x7f0b0292;
        public static final int news_multi_photo1 = 0x7f0b0293;
        public static final int news_multi_photo2 = 0x7f0b0294;
        public static final int news_multi_photo_container = 0x7f0b0295;
        public static final int news_photo = 0x7f0b0296;
        public static final int news_pull_down_refresh_hint_layout = 0x7f0b0297;
        public static final int news_pull_down_refresh_hint_tv = 0x7f0b0298;
        public static final int news_reload_button = 0x7f0b0299;
        public static final int news_single_photo = 0x7f0b029a;
        public static final int news_source = 0x7f0b029b;
        public static final int news_time = 0x7f0b029c;
        public static final int nickname_view = 0x7f0b029d;
        public static final int not_ready_img = 0x7f0b029e;
        public static final int notice_container = 0x7f0b029f;
        public static final int oneguactivity_btn1 = 0x7f0b02a0;
        public static final int oneguactivity_btn2 = 0x7f0b02a1;
        public static final int open_list = 0x7f0b02a2;
        public static final int optimalZoom = 0x7f0b02a3;
        public static final int original_pwd = 0x7f0b02a4;
        public static final int password_input = 0x7f0b02a5;
        public static final int price = 0x7f0b02a6;
        public static final int profile_item_title = 0x7f0b02a7;
        public static final int progressBar = 0x7f0b02a8;
        public static final int progressText = 0x7f0b02a9;
        public static final int qq_login_icon = 0x7f0b02aa;
        public static final int refreshRateSetting = 0x7f0b02ab;
        public static final int refresh_time = 0x7f0b02ac;
        public static final int registe_button = 0x7f0b02ad;
        public static final int remark = 0x7f0b02ae;
        public static final int rl_downloadprice = 0x7f0b02af;
        public static final int rl_menu_item_mgr = 0x7f0b02b0;
        public static final int rl_menu_item_unpin = 0x7f0b02b1;
        public static final int rl_syncnow = 0x7f0b02b2;
        public static final int rltChange = 0x7f0b02b3;
        public static final int rltSyZx = 0x7f0b02b4;
        public static final int saveToGallery = 0x7f0b02b5;
        public static final int searchIcon = 0x7f0b02b6;
        public static final int security_container = 0x7f0b02b7;
        public static final int separateAxis = 0x7f0b02b8;
        public static final int settings_container = 0x7f0b02b9;
        public static final int show_menu_button = 0x7f0b02ba;
        public static final int status10 = 0x7f0b02bb;
        public static final int status11 = 0x7f0b02bc;
        public static final int status12 = 0x7f0b02bd;
        public static final int status14 = 0x7f0b02be;
        public static final int status19 = 0x7f0b02bf;
        public static final int status20 = 0x7f0b02c0;
        public static final int status21 = 0x7f0b02c1;
        public static final int status25 = 0x7f0b02c2;
        public static final int status26 = 0x7f0b02c3;
        public static final int status27 = 0x7f0b02c4;
        public static final int status9 = 0x7f0b02c5;
        public static final int statusView = 0x7f0b02c6;
        public static final int statusView1 = 0x7f0b02c7;
        public static final int statusView2 = 0x7f0b02c8;
        public static final int statusView3 = 0x7f0b02c9;
        public static final int statusView5 = 0x7f0b02ca;
        public static final int statusView6 = 0x7f0b02cb;
        public static final int stockSyncInfo = 0x7f0b02cc;
        public static final int stock_change = 0x7f0b02cd;
        public static final int stock_change_rate = 0x7f0b02ce;
        public static final int stock_code = 0x7f0b02cf;
        public static final int stock_name = 0x7f0b02d0;
        public static final int stock_value = 0x7f0b02d1;
        public static final int submit_button = 0x7f0b02d2;
        public static final int subtitle_refresh = 0x7f0b02d3;
        public static final int subtitle_refresh_settings = 0x7f0b02d4;
        public static final int sv = 0x7f0b02d5;
        public static final int symbolHeader = 0x7f0b02d6;
        public static final int sync = 0x7f0b02d7;
        public static final int syncTime = 0x7f0b02d8;
        public static final int systemSyncInfo = 0x7f0b02d9;
        public static final int tab1 = 0x7f0b02da;
        public static final int tab1_2 = 0x7f0b02db;
        public static final int tab2 = 0x7f0b02dc;
        public static final int tab2_2 = 0x7f0b02dd;
        public static final int tab3 = 0x7f0b02de;
        public static final int tab4 = 0x7f0b02df;
        public static final int tab5 = 0x7f0b02e0;
        public static final int tab_contact_us = 0x7f0b02e1;
        public static final int tab_icon1 = 0x7f0b02e2;
        public static final int tab_icon2 = 0x7f0b02e3;
        public static final int tab_icon3 = 0x7f0b02e4;
        public static final int tab_icon4 = 0x7f0b02e5;
        public static final int tab_label1 = 0x7f0b02e6;
        public static final int tab_label2 = 0x7f0b02e7;
        public static final int tab_label3 = 0x7f0b02e8;
        public static final int tab_label4 = 0x7f0b02e9;
        public static final int tab_name = 0x7f0b02ea;
        public static final int tab_opinion_submit = 0x7f0b02eb;
        public static final int tab_query_opinion_state = 0x7f0b02ec;
        public static final int tab_textview = 0x7f0b02ed;
        public static final int tabhost2 = 0x7f0b02ee;
        public static final int text = 0x7f0b02ef;
        public static final int text_lizai_forgetpwd = 0x7f0b02f0;
        public static final int text_lizai_zhuce = 0x7f0b02f1;
        public static final int text_title = 0x7f0b02f2;
        public static final int text_title2 = 0x7f0b02f3;
        public static final int themeGridView1 = 0x7f0b02f4;
        public static final int titleView = 0x7f0b02f5;
        public static final int title_button = 0x7f0b02f6;
        public static final int title_container = 0x7f0b02f7;
        public static final int toggleHighlight = 0x7f0b02f8;
        public static final int toggleLegend = 0x7f0b02f9;
        public static final int toggleSliders = 0x7f0b02fa;
        public static final int toggleValues = 0x7f0b02fb;
        public static final int toggleVisibility = 0x7f0b02fc;
        public static final int toggleZoom = 0x7f0b02fd;
        public static final int tuiJianPageViewSpan = 0x7f0b02fe;
        public static final int tvDialogTitle = 0x7f0b02ff;
        public static final int tvStockCode = 0x7f0b0300;
        public static final int tvStockName = 0x7f0b0301;
        public static final int tvThemeName = 0x7f0b0302;
        public static final int tv_add_grp = 0x7f0b0303;
        public static final int tv_autorefresh = 0x7f0b0304;
        public static final int tv_subtitle = 0x7f0b0305;
        public static final int tv_title = 0x7f0b0306;
        public static final int txtSyZx = 0x7f0b0307;
        public static final int userNameView = 0x7f0b0308;
        public static final int user_id_view = 0x7f0b0309;
        public static final int username_input = 0x7f0b030a;
        public static final int versionText = 0x7f0b030b;
        public static final int vew_header_category_1 = 0x7f0b030c;
        public static final int vew_header_category_2 = 0x7f0b030d;
        public static final int vew_header_category_panel = 0x7f0b030e;
        public static final int vew_header_title_text = 0x7f0b030f;
        public static final int view_app_desc = 0x7f0b0310;
        public static final int view_app_img = 0x7f0b0311;
        public static final int view_app_img_container = 0x7f0b0312;
        public static final int view_app_name = 0x7f0b0313;
        public static final int view_pager = 0x7f0b0314;
        public static final int vp_content = 0x7f0b0315;
        public static final int webView = 0x7f0b0316;
        public static final int wechat_login_icon = 0x7f0b0317;
        public static final int weibo_login_icon = 0x7f0b0318;
    }

    /**
     * Layout IDs use type byte 0x03, with entries 0x0000 to 0x003c in name order. setContentView and
     * LayoutInflater.inflate take these values. Several names repeat in other classes with different
     * values: title and news (also R$id), main (also R$menu), loading_dialog1 and loading_dialog2
     * (also R$style), and hangqing, huanqiushishi and tulingzhiku (also R$string).
     */
    public static final class layout {
        /**
         * This is entry 0. 0x7f030000 is 2130903040 in decimal.
         */
        public static final int activity_candlechart = 0x7f030000;
        public static final int activity_confirmcode = 0x7f030001;
        public static final int activity_hangqing = 0x7f030002;
        public static final int activity_login = 0x7f030003;
        public static final int activity_regiest = 0x7f030004;
        public static final int activity_regiestlast = 0x7f030005;
        public static final int activity_searchview = 0x7f030006;
        public static final int activity_setting = 0x7f030007;
        public static final int activity_share = 0x7f030008;
        public static final int activity_start = 0x7f030009;
        public static final int activity_theme = 0x7f03000a;
        public static final int activity_web = 0x7f03000b;
        public static final int alert = 0x7f03000c;
        public static final int dialog_receive = 0x7f03000d;
        public static final int dialog_share = 0x7f03000e;
        public static final int fankuiyijian = 0x7f03000f;
        public static final int fragment_jiaoyi = 0x7f030010;
        public static final int grp_onetheme = 0x7f030011;
        public static final int grp_shouyexinwen = 0x7f030012;
        public static final int grp_zhangdieting = 0x7f030013;
        public static final int guchaxu = 0x7f030014;
        public static final int hangqing = 0x7f030015;
        public static final int huanqiushishi = 0x7f030016;
        public static final int layout_app = 0x7f030017;
        public static final int layout_bankuai = 0x7f030018;
        public static final int layout_guzhi = 0x7f030019;
        public static final int layout_jiahao = 0x7f03001a;
        public static final int layout_searchgu = 0x7f03001b;
        public static final int layout_zhangdie = 0x7f03001c;
        public static final int layout_zhangdie_theme = 0x7f03001d;
        public static final int layout_zhangdieting = 0x7f03001e;
        public static final int layout_zixuan = 0x7f03001f;
        public static final int layout_zixuan_fenzu = 0x7f030020;
        /**
         * This layout is 0x7f030021, while R$style.loading_dialog1 is 0x7f06000c. A layout ID and a
         * style ID are not interchangeable.
         */
        public static final int loading_dialog1 = 0x7f030021;
        public static final int loading_dialog2 = 0x7f030022;
        public static final int login = 0x7f030023;
        public static final int main = 0x7f030024;
        public static final int modiypwd = 0x7f030025;
        public static final int news = 0x7f030026;
        public static final int onegird = 0x7f030027;
        public static final int onegu = 0x7f030028;
        public static final int onehangqing = 0x7f030029;
        public static final int onepersionalinfo = 0x7f03002a;
        public static final int onepersionalsec = 0x7f03002b;
        public static final int onetype = 0x7f03002c;
        public static final int onezhangdie = 0x7f03002d;
        public static final int personal = 0x7f03002e;
        public static final int quanqiuxinxi = 0x7f03002f;
        public static final int radio = 0x7f030030;
        public static final int register = 0x7f030031;
        public static final int sy = 0x7f030032;
        public static final int tabmini = 0x7f030033;
        public static final int tb_munion_aditem = 0x7f030034;
        public static final int tb_munion_adview = 0x7f030035;
        public static final int title = 0x7f030036;
        public static final int toast = 0x7f030037;
        public static final int tulingzhiku = 0x7f030038;
        public static final int umeng_common_download_notification = 0x7f030039;
        public static final int umeng_update_dialog = 0x7f03003a;
        public static final int wangjimima = 0x7f03003b;
        public static final int woyaocanyu = 0x7f03003c;
        /** Further entries, numbered on from the last one above. */
        public static final int activity_canyu = 0x7f03003d;
        public static final int activity_main = 0x7f03003e;
        public static final int details_layout_history_item = 0x7f03003f;
        public static final int dialog_default_loading = 0x7f030040;
        public static final int fragment_module_a = 0x7f030041;
        public static final int fragment_tulingzhuku = 0x7f030042;
        public static final int grid_item = 0x7f030043;
        public static final int hangqing_layout = 0x7f030044;
        public static final int home_page = 0x7f030045;
        public static final int item_layout = 0x7f030046;
        public static final int jiaoyi_layout = 0x7f030047;
        public static final int layout_login = 0x7f030048;
        public static final int m_v_stockview_item = 0x7f030049;
        public static final int menu_personal_info_setting = 0x7f03004a;
        public static final int modify_pwd_dialog = 0x7f03004b;
        public static final int new_activity_login = 0x7f03004c;
        public static final int news_channels_view = 0x7f03004d;
        public static final int news_item_channel = 0x7f03004e;
        public static final int news_layout = 0x7f03004f;
        public static final int news_list_item = 0x7f030050;
        public static final int oneguactivity = 0x7f030051;
        public static final int oneguactivity_kline_tab = 0x7f030052;
        public static final int profile_item_dialog = 0x7f030053;
        public static final int pwd_retrieve_dialog = 0x7f030054;
        public static final int searchview = 0x7f030055;
        public static final int small_title_item = 0x7f030056;
        public static final int start = 0x7f030057;
        public static final int stock_grids = 0x7f030058;
        public static final int stock_group_layout = 0x7f030059;
        public static final int themelist_item = 0x7f03005a;
        public static final int themelist_stock_item = 0x7f03005b;
        public static final int toast_bg = 0x7f03005c;
        public static final int view_app_item = 0x7f03005d;
        public static final int view_feedback = 0x7f03005e;
        public static final int view_feedback_entry = 0x7f03005f;
        public static final int watchlist_row = 0x7f030060;
        public static final int web = 0x7f030061;
    }

    /**
     * Menu IDs use type byte 0x0a, with entries 0 to 2. main here is 0x7f0a0002, not R$layout.main.
     */
    public static final class menu {
        public static final int candle = 0x7f0a0000;
        public static final int line = 0x7f0a0001;
        public static final int main = 0x7f0a0002;
        /** Further entries, numbered on from the last one above. */
        public static final int activity_details = 0x7f0a0003;
    }

    /**
     * String IDs use type byte 0x09, with entries 0x0000 to 0x005f. They are listed by name, but the
     * values are not in that order; for example, UMAppUpdate is 0x7f09005a while app_name is
     * 0x7f090000. The int is a key, so read the text through getString.
     */
    public static final class string {
        /**
         * The UM strings fill 0x52 to 0x5f with no gaps. Together with umeng_common (0x35 to 0x43) and
         * umeng_fb (0x44 to 0x51), they form one block from 0x35 to 0x5f.
         */
        public static final int UMAppUpdate = 0x7f09005a;
        public static final int UMBreak_Network = 0x7f090052;
        public static final int UMDialog_InstallAPK = 0x7f09005e;
        public static final int UMGprsCondition = 0x7f090058;
        public static final int UMIgnore = 0x7f09005c;
        public static final int UMNewVersion = 0x7f090054;
        public static final int UMNotNow = 0x7f09005b;
        public static final int UMTargetSize = 0x7f090057;
        public static final int UMToast_IsUpdating = 0x7f09005d;
        public static final int UMUpdateCheck = 0x7f09005f;
        public static final int UMUpdateContent = 0x7f090055;
        public static final int UMUpdateNow = 0x7f090059;
        public static final int UMUpdateSize = 0x7f090056;
        public static final int UMUpdateTitle = 0x7f090053;
        public static final int action_info = 0x7f090021;
        public static final int action_settings = 0x7f090001;
        /**
         * This is entry 0. 0x7f090000 is 2131296256 in decimal.
         */
        public static final int app_name = 0x7f090000;
        public static final int bm = 0x7f09000c;
        /**
         * 取消
         */
        public static final int cancel = 0x7f09002e;
        public static final int errcode_cancel = 0x7f090013;
        public static final int errcode_deny = 0x7f090014;
        public static final int errcode_success = 0x7f090012;
        public static final int errcode_unknown = 0x7f090015;
        public static final int favorite_btn_delete = 0x7f090011;
        public static final int hangqing = 0x7f090006;
        public static final int hello_world = 0x7f090002;
        /**
         * 环球实时文字
         */
        public static final int huanqiushishi = 0x7f090007;
        public static final int install = 0x7f090031;
        public static final int installed = 0x7f090032;
        public static final int load = 0x7f09002a;
        public static final int load_fail = 0x7f09001f;
        public static final int load_succeed = 0x7f09001e;
        public static final int loading = 0x7f09001d;
        /**
         * 默认登录页返回文字
         */
        public static final int login_wid_fanhuidenglu = 0x7f090029;
        /**
         * 默认登录页立即注册
         */
        public static final int login_wid_lijizhuce = 0x7f090027;
        /**
         * 默认第三方页登录
         */
        public static final int login_wid_qitadenglu = 0x7f090028;
        /**
         * 默认重复密码Hint
         */
        public static final int login_wid_repeatpwd_hint = 0x7f090024;
        /**
         * 默认发送登录按钮
         */
        public static final int login_wid_send_login = 0x7f090025;
        /**
         * 默认发送注册按钮
         */
        public static final int login_wid_send_register = 0x7f090026;
        /**
         * 默认用户名Hint
         */
        public static final int login_wid_username_hint = 0x7f090022;
        /**
         * 默认用户密码Hint
         */
        public static final int login_wid_userpwd_hint = 0x7f090023;
        public static final int lv = 0x7f09002b;
        public static final int morenfenzu = 0x7f090003;
        public static final int news = 0x7f090010;
        public static final int open = 0x7f090033;
        public static final int oz = 0x7f09000b;
        /**
         * 默认支付方式
         */
        public static final int paymethod = 0x7f09002c;
        public static final int pjsyl = 0x7f09000f;
        /**
         * 下拉刷新字符
         */
        public static final int pull_to_refresh = 0x7f090016;
        /**
         * The refresh and load strings fill 0x16 to 0x1f, from pull_to_refresh through load_fail.
         */
        public static final int pullup_to_load = 0x7f09001b;
        public static final int qqhg = 0x7f090009;
        public static final int refresh_fail = 0x7f09001a;
        public static final int refresh_succeed = 0x7f090019;
        public static final int refreshing = 0x7f090018;
        public static final int release_to_load = 0x7f09001c;
        public static final int release_to_refresh = 0x7f090017;
        public static final int resume = 0x7f090030;
        public static final int retry = 0x7f09002f;
        public static final int shouye = 0x7f090004;
        public static final int stop = 0x7f09002d;
        public static final int tb_munion_tip_download_prefix = 0x7f090034;
        public static final int testStr = 0x7f090020;
        public static final int tulingzhiku = 0x7f090005;
        public static final int umeng_common_action_cancel = 0x7f090039;
        public static final int umeng_common_action_continue = 0x7f090038;
        public static final int umeng_common_action_info_exist = 0x7f090035;
        public static final int umeng_common_action_pause = 0x7f090037;
        public static final int umeng_common_download_failed = 0x7f09003f;
        public static final int umeng_common_download_finish = 0x7f090040;
        public static final int umeng_common_download_notification_prefix = 0x7f09003a;
        public static final int umeng_common_icon = 0x7f090043;
        public static final int umeng_common_info_interrupt = 0x7f090036;
        public static final int umeng_common_network_break_alert = 0x7f09003e;
        public static final int umeng_common_patch_finish = 0x7f090041;
        public static final int umeng_common_pause_notification_prefix = 0x7f09003b;
        public static final int umeng_common_silent_download_finish = 0x7f090042;
        public static final int umeng_common_start_download_notification = 0x7f09003c;
        public static final int umeng_common_start_patch_notification = 0x7f09003d;
        public static final int umeng_fb_back = 0x7f090046;
        public static final int umeng_fb_contact_info = 0x7f090049;
        public static final int umeng_fb_contact_info_hint = 0x7f090044;
        public static final int umeng_fb_contact_title = 0x7f090048;
        public static final int umeng_fb_contact_update_at = 0x7f090045;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f090051;
        public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f090050;
        public static final int umeng_fb_notification_ticker_text = 0x7f09004e;
        public static final int umeng_fb_powered_by = 0x7f09004f;
        public static final int umeng_fb_reply_content_default = 0x7f09004c;
        public static final int umeng_fb_reply_content_hint = 0x7f09004a;
        public static final int umeng_fb_reply_date_default = 0x7f09004d;
        public static final int umeng_fb_send = 0x7f09004b;
        public static final int umeng_fb_title = 0x7f090047;
        public static final int wode = 0x7f090008;
        public static final int woyaoruzhu = 0x7f09000d;
        public static final int woyaotouzi = 0x7f09000e;
        public static final int yt = 0x7f09000a;
        /** Further entries, numbered on from the last one above. */
        public static final int cached_title = 0x7f090060;
        public static final int tab_title_1 = 0x7f090061;
        public static final int tab_title_2 = 0x7f090062;
        public static final int tab_title_3 = 0x7f090063;
        public static final int tab_title_4 = 0x7f090064;
    }

    /**
     * Style IDs use type byte 0x06, with entries 0x0000 to 0x000e. Pass them where a theme or style is
     * expected, such as a Dialog constructor. A layout with the same name is a different resource.
     */
    public static final class style {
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
        /** Further entries, numbered on from the last one above. */
        public static final int animation = 0x7f06000f;
        public static final int dialog_loading_style = 0x7f060010;
    }

    /**
     * 注意：本类不能编辑，由系统自动生成
     */
    public static final class styleable {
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
}
