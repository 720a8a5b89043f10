package com.soldanor.tljr;

/**
 * String IDs use type byte 0x09, with entries 0x0000 to 0x005f. They are listed by name, but the
 * values are not in that order; for example, UMAppUpdate is 0x7f09005a while app_name is
 * 0x7f090000. The int is a key, so read the text through getString.
 */
public final class R$string {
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
}
