package com.velvora.baselib;

/**
 * Dimension IDs, type 0x08. home_dailog_height_425 (2131230720) is entry 0, 0x7F080000. Names like
 * read_20dp are labels only; the actual size comes from the resource table.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 2131230734;
    public static final int activity_vertical_margin = 2131230735;
    public static final int else_size = 2131230743;
    public static final int home_dailog_height_425 = 2131230720;
    public static final int home_dailog_width_300 = 2131230721;
    public static final int large_size = 2131230747;
    public static final int little_size = 2131230750;
    public static final int middle_size = 2131230752;
    public static final int normal_size = 2131230754;
    public static final int profile_head_circle_height = 2131230724;
    public static final int profile_head_height = 2131230725;
    public static final int profile_height = 2131230726;
    public static final int read_125dp = 2131230763;
    public static final int read_1dp = 2131230771;
    public static final int read_20dp = 2131230773;
    public static final int read_30dp = 2131230778;
    public static final int read_35dp = 2131230779;
    public static final int title_height = 2131230727;
    public static final int title_size = 2131230798;
}
