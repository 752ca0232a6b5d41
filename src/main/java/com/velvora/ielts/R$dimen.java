package com.velvora.ielts;

/**
 * Dimension resource ids. Each int is an id in the 0xPPTTEEEE form (package, type, entry), not a
 * size. The size is resolved from resources at runtime, so a name such as read_10dp does not bind
 * the stored value. Because these are static final int constants, they are compiled into every
 * class that reads them, and a changed value only takes effect there after that class is rebuilt.
 */
public final class R$dimen {
    /**
     * Worked example: 2131230734 is 0x7F08000E, which is package 0x7F, type 0x08 and entry 14.
     * Every dimension here shares the 0x7F08 prefix.
     */
    public static final int activity_horizontal_margin = 2131230734;
    public static final int activity_vertical_margin = 2131230735;
    public static final int ad_center_alert_height = 2131230736;
    public static final int ad_center_alert_width = 2131230737;
    public static final int ad_center_close_width_48dp = 2131230738;
    public static final int ad_close_margin_5dp = 2131230739;
    public static final int ad_close_width_42dp = 2131230740;
    public static final int ad_right_side_top_185dp = 2131230741;
    public static final int category_size = 2131230742;
    public static final int else_size = 2131230743;
    public static final int header_footer_left_right_padding = 2131230744;
    public static final int header_footer_top_bottom_padding = 2131230745;
    /**
     * Ids are not in name order. This entry is 0x7F080000 (entry 0), and entries 0 to 13 are
     * spread among later names, so neighbouring lines need not hold neighbouring ids.
     */
    public static final int home_dailog_height_425 = 2131230720;
    public static final int home_dailog_width_300 = 2131230721;
    public static final int home_item_height = 2131230722;
    public static final int label_little_size = 2131230746;
    public static final int large_size = 2131230747;
    public static final int learn_progress_height = 2131230748;
    public static final int learn_word_height = 2131230749;
    public static final int little_size = 2131230750;
    public static final int main_second_item_height = 2131230751;
    public static final int middle_size = 2131230752;
    public static final int nativ_title_height = 2131230723;
    public static final int navi_title_size = 2131230753;
    public static final int normal_size = 2131230754;
    public static final int opager_header_160dp = 2131230755;
    public static final int opager_item_10dp = 2131230756;
    public static final int opager_item_15dp = 2131230757;
    public static final int opager_item_bg_7dp = 2131230758;
    public static final int profile_head_circle_height = 2131230724;
    public static final int profile_head_height = 2131230725;
    public static final int profile_height = 2131230726;
    public static final int read_0_5dp = 2131230759;
    public static final int read_100dp = 2131230760;
    public static final int read_10dp = 2131230761;
    public static final int read_112dp = 2131230762;
    public static final int read_125dp = 2131230763;
    public static final int read_12dp = 2131230764;
    public static final int read_140dp = 2131230765;
    public static final int read_145dp = 2131230766;
    public static final int read_14dp = 2131230767;
    public static final int read_150dp = 2131230768;
    public static final int read_165dp = 2131230769;
    public static final int read_16dp = 2131230770;
    public static final int read_1dp = 2131230771;
    public static final int read_200dp = 2131230772;
    public static final int read_20dp = 2131230773;
    public static final int read_225dp = 2131230774;
    public static final int read_23dp = 2131230775;
    public static final int read_25dp = 2131230776;
    public static final int read_28dp = 2131230777;
    public static final int read_30dp = 2131230778;
    public static final int read_35dp = 2131230779;
    public static final int read_380dp = 2131230780;
    public static final int read_3dp = 2131230781;
    public static final int read_45dp = 2131230782;
    public static final int read_50dp = 2131230783;
    public static final int read_55dp = 2131230784;
    public static final int read_5dp = 2131230785;
    public static final int read_60dp = 2131230786;
    public static final int read_64dp = 2131230787;
    public static final int read_76dp = 2131230788;
    public static final int read_7dp = 2131230789;
    public static final int read_80dp = 2131230790;
    public static final int read_84dp = 2131230791;
    public static final int read_85dp = 2131230792;
    public static final int read_8dp = 2131230793;
    public static final int read_95dp = 2131230794;
    public static final int read_answer_230dp = 2131230795;
    public static final int thematic_header_img_height = 2131230796;
    public static final int title_height = 2131230727;
    public static final int title_sise3 = 2131230797;
    public static final int title_size = 2131230798;
    public static final int title_size2 = 2131230799;
    public static final int wenhao_dialog_130 = 2131230728;
    public static final int wenhao_dialog_17 = 2131230729;
    public static final int wenhao_dialog_20 = 2131230730;
    public static final int wenhao_dialog_25 = 2131230731;
    public static final int wenhao_dialog_35 = 2131230732;
    public static final int wenhao_dialog_45 = 2131230733;
    public static final int wenhao_dialog_80 = 2131230800;
    public static final int word_100 = 2131230801;
    public static final int word_230 = 2131230802;
    public static final int word_250 = 2131230803;
    public static final int word_315 = 2131230804;
    public static final int word_90 = 2131230805;
    public static final int word_size = 2131230806;
    public static final int xlarge_size = 2131230807;
}
