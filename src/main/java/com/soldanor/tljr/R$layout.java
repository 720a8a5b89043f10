package com.soldanor.tljr;

/**
 * Layout IDs use type byte 0x03, with entries 0x0000 to 0x003c in name order. setContentView and
 * LayoutInflater.inflate take these values. Several names repeat in other classes with different
 * values: title and news (also R$id), main (also R$menu), loading_dialog1 and loading_dialog2
 * (also R$style), and hangqing, huanqiushishi and tulingzhiku (also R$string).
 */
public final class R$layout {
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
}
