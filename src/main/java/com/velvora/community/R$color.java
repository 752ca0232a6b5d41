package com.velvora.community;

/**
 * Color resource ids, not ARGB values. Read the color with Resources.getColor or
 * ContextCompat.getColor; passing one of these straight to a setter that expects a color int
 * paints a shade taken from the id bits.
 */
public final class R$color {
    public static final int bg_color = 0x7f0b0002;
    public static final int black = 0x7f0b0003;
    public static final int blood_oxygen_bg_color = 0x7f0b0004;
    public static final int blue = 0x7f0b0005;
    public static final int btn_normal_text_color = 0x7f0b0006;
    public static final int chat_name_i = 0x7f0b0007;
    public static final int chat_select_self = 0x7f0b0008;
    public static final int chat_time_display = 0x7f0b0009;
    public static final int chat_view_bg = 0x7f0b000a;
    /**
     * A name such as color_292c37 only labels the resource. The color drawn is whatever the
     * resource defines, and editing it leaves the field name unchanged.
     */
    public static final int color_292c37 = 0x7f0b000b;
    public static final int color_2E2C39 = 0x7f0b000c;
    public static final int color_30323a = 0x7f0b000d;
    public static final int color_31343D = 0x7f0b000e;
    public static final int color_333333 = 0x7f0b000f;
    public static final int color_373a44 = 0x7f0b0010;
    public static final int color_444856 = 0x7f0b0014;
    public static final int color_474a54 = 0x7f0b0015;
    public static final int color_606060 = 0x7f0b0017;
    public static final int color_666666 = 0x7f0b0019;
    public static final int color_6c6e76 = 0x7f0b001a;
    public static final int color_757780 = 0x7f0b001c;
    public static final int color_7E7E88 = 0x7f0b001d;
    public static final int color_7F666666 = 0x7f0b001e;
    public static final int color_7F9a9daa = 0x7f0b001f;
    public static final int color_7FFFFFFF = 0x7f0b0020;
    public static final int color_888888 = 0x7f0b0021;
    public static final int color_8e8e96 = 0x7f0b0022;
    public static final int color_929299 = 0x7f0b0023;
    public static final int color_949494 = 0x7f0b0024;
    public static final int color_969696 = 0x7f0b0025;
    public static final int color_9a9daa = 0x7f0b0027;
    public static final int color_9a9daa5 = 0x7f0b0028;
    public static final int color_D4B049 = 0x7f0b002a;
    public static final int color_a3a3a3 = 0x7f0b002c;
    public static final int color_a8a9ae = 0x7f0b002d;
    public static final int color_aaaaaa = 0x7f0b002e;
    public static final int color_bbbbbb = 0x7f0b0030;
    public static final int color_bfbfbf = 0x7f0b0031;
    public static final int color_c3c3c3 = 0x7f0b0032;
    public static final int color_cccccc = 0x7f0b0034;
    public static final int color_d0d0d0 = 0x7f0b0035;
    public static final int color_dadada = 0x7f0b0037;
    public static final int color_dfdcd7 = 0x7f0b0038;
    public static final int color_dfdfdf = 0x7f0b0039;
    public static final int color_e8e8e8 = 0x7f0b003a;
    public static final int color_ebebeb = 0x7f0b003b;
    public static final int color_ededed = 0x7f0b003c;
    public static final int color_eeeeee = 0x7f0b003d;
    public static final int color_f2292c37 = 0x7f0b003e;
    public static final int color_f2f2f2 = 0x7f0b003f;
    public static final int color_f2f5f5f5 = 0x7f0b0040;
    public static final int color_f2ffffff = 0x7f0b0041;
    public static final int color_f45825 = 0x7f0b0042;
    public static final int color_f4f4f4 = 0x7f0b0043;
    public static final int color_f5f5f5 = 0x7f0b0044;
    public static final int color_f7f8fa = 0x7f0b0045;
    public static final int color_f8f8f8 = 0x7f0b0046;
    public static final int color_ffe199 = 0x7f0b0047;
    public static final int color_ffffff = 0x7f0b0048;
    /**
     * color_html and color_html_night are separate ids (0x7f0b0049, 0x7f0b004a). Code that
     * switches mode must name the field it wants rather than rely on adjacency.
     */
    public static final int color_html = 0x7f0b0049;
    public static final int color_html_night = 0x7f0b004a;
    public static final int color_my_community_item = 0x7f0b004b;
    /**  灰色
*/
    public static final int dack_gray = 0x7f0b004c;
    /**  深蓝色
*/
    public static final int deep_blue = 0x7f0b004d;
    public static final int default_color = 0x7f0b004e;
    public static final int dialog_bg = 0x7f0b004f;
    /**  分割线
*/
    public static final int divider_color = 0x7f0b0050;
    public static final int easycolor = 0x7f0b0051;
    public static final int gray = 0x7f0b0052;
    public static final int green = 0x7f0b0055;
    public static final int has_seat_button_color = 0x7f0b0056;
    public static final int have_strengthen_color = 0x7f0b0057;
    public static final int item_color = 0x7f0b0058;
    /**
     * listen_download_head_color_sel and its night form are 0x7f0b007f and 0x7f0b0080, past yellow
     * at 0x7f0b007c, as are the two selector entries below. Field order says nothing about value
     * order.
     */
    public static final int listen_download_head_color_sel = 0x7f0b007f;
    public static final int listen_download_head_color_sel_night = 0x7f0b0080;
    public static final int main_theme_7Fcolor = 0x7f0b0059;
    public static final int main_theme_color = 0x7f0b005a;
    public static final int night = 0x7f0b005c;
    public static final int night_bg_color = 0x7f0b005d;
    public static final int no_strengthen_color = 0x7f0b005e;
    /**  粉红色
*/
    public static final int pink = 0x7f0b005f;
    public static final int post_share_checked_color = 0x7f0b0060;
    public static final int read_gray_899D9D9D = 0x7f0b0064;
    /**  红色
*/
    public static final int red = 0x7f0b0066;
    public static final int reg_text_color_selector = 0x7f0b0081;
    public static final int reply_send_text_color_selector = 0x7f0b0082;
    public static final int seat_is_not_full_color = 0x7f0b0067;
    public static final int seat_summary_top_bg_color = 0x7f0b0068;
    public static final int six_blue = 0x7f0b0069;
    public static final int six_dgreen = 0x7f0b006a;
    public static final int six_item = 0x7f0b006b;
    public static final int six_lgreen = 0x7f0b006c;
    public static final int six_line = 0x7f0b006d;
    public static final int six_purple = 0x7f0b006e;
    public static final int six_red = 0x7f0b006f;
    public static final int six_yellow = 0x7f0b0070;
    public static final int summary_divider_color = 0x7f0b0071;
    public static final int text_black = 0x7f0b0072;
    public static final int text_gray = 0x7f0b0073;
    public static final int text_school_badge = 0x7f0b0074;
    /**
     * transparent is still a resource id that needs a lookup. Zero is never a valid id, and
     * setBackgroundResource(0) is how a view drops its background.
     */
    public static final int transparent = 0x7f0b0075;
    public static final int view_pager_bg = 0x7f0b0076;
    public static final int webview_bg_day_color = 0x7f0b0077;
    public static final int webview_bg_night_color = 0x7f0b0078;
    public static final int white = 0x7f0b0079;
    public static final int white_50 = 0x7f0b007a;
    public static final int white_80 = 0x7f0b007b;
    /**  黄色
*/
    public static final int yellow = 0x7f0b007c;
}
