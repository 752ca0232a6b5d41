package com.velvora.baselib;

/**
 * Drawable IDs, type 0x02. For example, ad_default 2130837506 is 0x7F020002. The head_* IDs follow
 * string order of the names, so head_10 to head_16 (2130837650 to 2130837656) fall between head_1
 * (2130837649) and head_2 (2130837657). Adding 1 to head_1 gives head_10, not head_2, so pick an
 * avatar through the named constants, never by offset arithmetic.
 */
public final class R$drawable {
    public static final int ad_default = 2130837506;
    public static final int bg_read_btn = 2130837531;
    public static final int bg_single_dialog = 2130837539;
    public static final int head_1 = 2130837649;
    public static final int head_10 = 2130837650;
    public static final int head_11 = 2130837651;
    public static final int head_12 = 2130837652;
    public static final int head_13 = 2130837653;
    public static final int head_14 = 2130837654;
    public static final int head_15 = 2130837655;
    public static final int head_16 = 2130837656;
    public static final int head_2 = 2130837657;
    public static final int head_3 = 2130837658;
    public static final int head_4 = 2130837659;
    public static final int head_5 = 2130837660;
    public static final int head_6 = 2130837661;
    public static final int head_7 = 2130837662;
    public static final int head_8 = 2130837663;
    public static final int head_9 = 2130837664;
    public static final int home_course_dialog_close = 2130837667;
    public static final int load_normal = 2130837696;
    /**
     * no_network and no_network_night are separate drawables with adjacent IDs. Nothing here
     * switches between them; the caller has to choose one.
     */
    public static final int no_network = 2130837754;
    public static final int no_network_night = 2130837755;
    public static final int no_network_refresh = 2130837756;
    public static final int progress_small = 2130837829;
    public static final int ssdk_auth_title_back = 2130837958;
    public static final int ssdk_back_arr = 2130837959;
    public static final int ssdk_logo = 2130837960;
    public static final int ssdk_oks_classic_alipay = 2130837961;
    public static final int ssdk_oks_classic_bluetooth = 2130837962;
    public static final int ssdk_oks_classic_check_checked = 2130837963;
    public static final int ssdk_oks_classic_check_default = 2130837964;
    public static final int ssdk_oks_classic_douban = 2130837965;
    public static final int ssdk_oks_classic_dropbox = 2130837966;
    public static final int ssdk_oks_classic_email = 2130837967;
    public static final int ssdk_oks_classic_evernote = 2130837968;
    public static final int ssdk_oks_classic_facebook = 2130837969;
    public static final int ssdk_oks_classic_facebookmessenger = 2130837970;
    public static final int ssdk_oks_classic_flickr = 2130837971;
    public static final int ssdk_oks_classic_foursquare = 2130837972;
    public static final int ssdk_oks_classic_googleplus = 2130837973;
    public static final int ssdk_oks_classic_instagram = 2130837974;
    public static final int ssdk_oks_classic_instapaper = 2130837975;
    public static final int ssdk_oks_classic_kaixin = 2130837976;
    public static final int ssdk_oks_classic_kakaostory = 2130837977;
    public static final int ssdk_oks_classic_kakaotalk = 2130837978;
    public static final int ssdk_oks_classic_laiwang = 2130837979;
    public static final int ssdk_oks_classic_laiwangmoments = 2130837980;
    public static final int ssdk_oks_classic_line = 2130837981;
    public static final int ssdk_oks_classic_linkedin = 2130837982;
    public static final int ssdk_oks_classic_mingdao = 2130837983;
    public static final int ssdk_oks_classic_pinterest = 2130837984;
    public static final int ssdk_oks_classic_platform_cell_back = 2130837985;
    /**
     * These two IDs (2130838120 and 2130838121) sit far above their alphabetical neighbours, which
     * are around 2130837985. IDs therefore cannot be assumed to rise with the name.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130838120;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130838121;
    public static final int ssdk_oks_classic_pocket = 2130837986;
    public static final int ssdk_oks_classic_progressbar = 2130837987;
    public static final int ssdk_oks_classic_qq = 2130837988;
    public static final int ssdk_oks_classic_qzone = 2130837989;
    public static final int ssdk_oks_classic_renren = 2130837990;
    public static final int ssdk_oks_classic_shortmessage = 2130837991;
    public static final int ssdk_oks_classic_sinaweibo = 2130837992;
    public static final int ssdk_oks_classic_tencentweibo = 2130837993;
    public static final int ssdk_oks_classic_tumblr = 2130837994;
    public static final int ssdk_oks_classic_twitter = 2130837995;
    public static final int ssdk_oks_classic_vkontakte = 2130837996;
    public static final int ssdk_oks_classic_wechat = 2130837997;
    public static final int ssdk_oks_classic_wechatfavorite = 2130837998;
    public static final int ssdk_oks_classic_wechatmoments = 2130837999;
    public static final int ssdk_oks_classic_whatsapp = 2130838000;
    public static final int ssdk_oks_classic_yixin = 2130838001;
    public static final int ssdk_oks_classic_yixinmoments = 2130838002;
    public static final int ssdk_oks_classic_youdao = 2130838003;
    public static final int ssdk_oks_ptr_ptr = 2130838004;
    public static final int ssdk_title_div = 2130838005;
    public static final int warn_dialog_bg = 2130838056;
    public static final int warn_dialog_fill_btn_selector = 2130838058;
    public static final int warn_dialog_left_btn_selector = 2130838060;
    public static final int warn_dialog_right_btn_selector = 2130838063;
    public static final int xlistview_arrow = 2130838099;
    public static final int xlistview_arrow_night = 2130838100;
}
