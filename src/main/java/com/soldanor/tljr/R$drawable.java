package com.soldanor.tljr;

/**
 * Drawable IDs use type byte 0x02, with entries 0x0000 to 0x00cd in name order. The same name can
 * appear in R$id with another value. For example, img_touzikaihu is 0x7f020079 here and 0x7f0b00af
 * there, so pick the class by how the value is used.
 */
public final class R$drawable {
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
}
