package com.velvora.baselib;

/**
 * Color resource IDs, type 0x0B. For example, bg_color 2131427330 is 0x7F0B0002. A name such as
 * color_333333 is only a label. The field holds an ID, not a color, so it has to go through a
 * Resources color lookup before it can be drawn with.
 */
public final class R$color {
    public static final int bg_color = 2131427330;
    public static final int black = 2131427331;
    public static final int blood_oxygen_bg_color = 2131427332;
    public static final int blue = 2131427333;
    public static final int btn_normal_text_color = 2131427334;
    public static final int chat_name_i = 2131427335;
    public static final int chat_select_self = 2131427336;
    public static final int chat_time_display = 2131427337;
    public static final int chat_view_bg = 2131427338;
    public static final int color_292c37 = 2131427339;
    public static final int color_2E2C39 = 2131427340;
    public static final int color_30323a = 2131427341;
    public static final int color_31343D = 2131427342;
    public static final int color_333333 = 2131427343;
    public static final int color_373a44 = 2131427344;
    public static final int color_444856 = 2131427348;
    public static final int color_474a54 = 2131427349;
    public static final int color_606060 = 2131427351;
    public static final int color_666666 = 2131427353;
    public static final int color_6c6e76 = 2131427354;
    public static final int color_757780 = 2131427356;
    public static final int color_7E7E88 = 2131427357;
    public static final int color_7F666666 = 2131427358;
    public static final int color_7F9a9daa = 2131427359;
    public static final int color_7FFFFFFF = 2131427360;
    public static final int color_888888 = 2131427361;
    public static final int color_8e8e96 = 2131427362;
    public static final int color_929299 = 2131427363;
    public static final int color_949494 = 2131427364;
    public static final int color_969696 = 2131427365;
    public static final int color_9a9daa = 2131427367;
    /**
     * color_9a9daa5 (2131427368) and color_9a9daa (2131427367) are distinct resources despite the
     * shared prefix. Each ID resolves to its own value.
     */
    public static final int color_9a9daa5 = 2131427368;
    public static final int color_D4B049 = 2131427370;
    public static final int color_a3a3a3 = 2131427372;
    public static final int color_a8a9ae = 2131427373;
    public static final int color_aaaaaa = 2131427374;
    public static final int color_bbbbbb = 2131427376;
    public static final int color_bfbfbf = 2131427377;
    public static final int color_c3c3c3 = 2131427378;
    public static final int color_cccccc = 2131427380;
    public static final int color_d0d0d0 = 2131427381;
    public static final int color_dadada = 2131427383;
    public static final int color_dfdcd7 = 2131427384;
    public static final int color_dfdfdf = 2131427385;
    public static final int color_e8e8e8 = 2131427386;
    public static final int color_ebebeb = 2131427387;
    public static final int color_ededed = 2131427388;
    public static final int color_eeeeee = 2131427389;
    public static final int color_f2292c37 = 2131427390;
    public static final int color_f2f2f2 = 2131427391;
    public static final int color_f2f5f5f5 = 2131427392;
    public static final int color_f2ffffff = 2131427393;
    public static final int color_f45825 = 2131427394;
    public static final int color_f4f4f4 = 2131427395;
    public static final int color_f5f5f5 = 2131427396;
    public static final int color_f7f8fa = 2131427397;
    public static final int color_f8f8f8 = 2131427398;
    public static final int color_ffffff = 2131427400;
    public static final int color_html = 2131427401;
    public static final int color_html_night = 2131427402;
    public static final int color_my_community_item = 2131427403;
    public static final int dack_gray = 2131427404;
    public static final int deep_blue = 2131427405;
    public static final int default_color = 2131427406;
    public static final int divider_color = 2131427408;
    public static final int easycolor = 2131427409;
    public static final int gray = 2131427410;
    public static final int green = 2131427413;
    public static final int has_seat_button_color = 2131427414;
    public static final int have_strengthen_color = 2131427415;
    public static final int item_color = 2131427416;
    public static final int main_theme_7Fcolor = 2131427417;
    public static final int main_theme_color = 2131427418;
    public static final int night = 2131427420;
    public static final int night_bg_color = 2131427421;
    public static final int no_strengthen_color = 2131427422;
    public static final int pink = 2131427423;
    public static final int post_share_checked_color = 2131427424;
    public static final int read_gray_899D9D9D = 2131427428;
    public static final int red = 2131427430;
    public static final int seat_is_not_full_color = 2131427431;
    public static final int seat_summary_top_bg_color = 2131427432;
    public static final int six_blue = 2131427433;
    public static final int six_dgreen = 2131427434;
    public static final int six_item = 2131427435;
    public static final int six_lgreen = 2131427436;
    public static final int six_line = 2131427437;
    public static final int six_purple = 2131427438;
    public static final int six_red = 2131427439;
    public static final int six_yellow = 2131427440;
    public static final int summary_divider_color = 2131427441;
    public static final int text_black = 2131427442;
    public static final int text_gray = 2131427443;
    public static final int transparent = 2131427445;
    public static final int view_pager_bg = 2131427446;
    /**
     * The day and night WebView backgrounds are two separate IDs (2131427447 and 2131427448), not
     * one resource. Code that wants the night variant has to reference that constant itself.
     */
    public static final int webview_bg_day_color = 2131427447;
    public static final int webview_bg_night_color = 2131427448;
    public static final int white = 2131427449;
    public static final int white_50 = 2131427450;
    public static final int white_80 = 2131427451;
    public static final int yellow = 2131427452;
}
