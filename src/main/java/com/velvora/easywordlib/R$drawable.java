package com.velvora.easywordlib;

/**
 * Each constant is an Android drawable resource id, split by the platform's packing rule into
 * package byte, type byte and a 16-bit entry index. Because these are static final ints, Java
 * inlines them into every class that reads them, so a changed value takes effect in a caller only
 * after that caller is rebuilt.
 */
public final class R$drawable {
    /**
     * Worked number: 2130837506 is 0x7F020002, which gives package 0x7F, type 0x02 and entry
     * 0x0002. Every value in this class shares the 0x7F02 prefix, so two ids here differ only in
     * the entry index.
     */
    public static final int ad_default = 2130837506;
    /**
     * The ids skip numbers, for example from 2130837506 to 2130837511, so entries cannot be
     * counted or looped over by stepping through id ranges.
     */
    public static final int anniu = 2130837511;
    public static final int anniu_night = 2130837512;
    public static final int back_white = 2130837521;
    public static final int back_yellow = 2130837522;
    public static final int bg_read_btn = 2130837531;
    public static final int bg_single_dialog = 2130837539;
    public static final int choose_bg = 2130837600;
    public static final int cuowu = 2130837611;
    public static final int finish_review_bg = 2130837635;
    public static final int forget_password_btn__un_bg = 2130837637;
    public static final int forget_password_btn_bg = 2130837638;
    public static final int forget_paw_bg = 2130837639;
    public static final int gre_collect = 2130837641;
    public static final int gre_list_selector = 2130837643;
    /**
     * The head_N ids follow sorted name order, not numeric order. Here head_10 is head_1 + 1 and
     * head_2 is head_1 + 8. Any lookup that picks an avatar by adding N to head_1 gets the wrong
     * image, so map N to its constant explicitly.
     */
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
    public static final int ic_launcher = 2130837673;
    public static final int item_type_right = 2130837677;
    public static final int item_type_wrong = 2130837678;
    public static final int iv_study_word = 2130837680;
    public static final int laba = 2130837686;
    public static final int laba2 = 2130837687;
    public static final int laba3 = 2130837688;
    public static final int left_arrow_icon = 2130837692;
    public static final int load_normal = 2130837696;
    public static final int login_back_icon = 2130837699;
    public static final int login_bg = 2130837700;
    public static final int login_btn_bg = 2130837701;
    public static final int login_btn_bg2 = 2130837702;
    public static final int login_btn_un_bg = 2130837703;
    public static final int login_logo2 = 2130837712;
    public static final int main_left = 2130837720;
    public static final int main_right = 2130837721;
    public static final int my_new_word_navi_bg = 2130837731;
    public static final int my_new_word_navi_left_bg = 2130837732;
    public static final int my_new_word_navi_right_bg = 2130837733;
    public static final int new_word_card_gray_icon = 2130837742;
    public static final int new_word_card_yerrow_icon = 2130837743;
    public static final int new_word_delte_icon = 2130837744;
    public static final int new_word_list_gray_icon = 2130837745;
    public static final int new_word_list_yerrow_icon = 2130837746;
    public static final int new_word_random_bg = 2130837747;
    public static final int next_month = 2130837748;
    public static final int next_word_bg = 2130837749;
    public static final int no_network = 2130837754;
    /**
     * Several images come as a plain and a _night pair, such as no_network and no_network_night.
     * The pairs have different ids, so callers choose the variant themselves. Renaming one half
     * without the other leaves the pair uneven.
     */
    public static final int no_network_night = 2130837755;
    public static final int no_network_refresh = 2130837756;
    public static final int no_review = 2130837759;
    public static final int oral_listview_item_bg_night = 2130837768;
    public static final int password_logo = 2130837785;
    public static final int paw_hidder = 2130837787;
    public static final int paw_show = 2130837788;
    public static final int phone = 2130837793;
    public static final int previous_month = 2130837822;
    public static final int previous_month_not = 2130837823;
    public static final int progress_bar_drawable = 2130837825;
    public static final int progress_bar_drawable2 = 2130837826;
    public static final int progress_small = 2130837829;
    public static final int random_icon = 2130837843;
    public static final int register_check = 2130837873;
    public static final int register_uncheck = 2130837874;
    public static final int rl_speak_item_nor = 2130837899;
    public static final int rl_speak_item_press = 2130837900;
    public static final int rl_speak_item_selector = 2130837901;
    public static final int round_bg_press = 2130837903;
    public static final int round_bg_selector = 2130837904;
    public static final int round_bg_selector_night = 2130837905;
    public static final int shaixuan_bg = 2130837930;
    public static final int speak_img = 2130837953;
    /**
     * The ssdk_ entries are a separate group that keeps its own name prefix. Their ids are spread
     * through the same 0x7F02 range as the app's own drawables, so the prefix cannot be used to
     * tell the groups apart by id.
     */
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
     * These two ids, 2130838120 and 2130838121, are larger than zhengque's 2130838112 even though
     * their names sort earlier. Code must not assume ids rise with name order or that the last
     * field holds the largest id.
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
    public static final int start_review_bg = 2130838006;
    public static final int start_review_bg_night = 2130838007;
    public static final int study_new_word_bg = 2130838009;
    public static final int study_review_bg = 2130838010;
    public static final int today_review_logo = 2130838037;
    public static final int today_review_logo_night = 2130838038;
    public static final int username = 2130838047;
    public static final int warn_dialog_bg = 2130838056;
    public static final int warn_dialog_fill_btn_selector = 2130838058;
    public static final int warn_dialog_left_btn_selector = 2130838060;
    public static final int warn_dialog_night_bg = 2130838062;
    public static final int warn_dialog_right_btn_selector = 2130838063;
    public static final int white_list_selector = 2130838074;
    public static final int withe_with_corners_bg = 2130838079;
    public static final int word_bg3 = 2130838082;
    public static final int word_core_icon = 2130838083;
    public static final int word_filter_bg = 2130838084;
    public static final int word_icon = 2130838087;
    public static final int word_right = 2130838090;
    public static final int word_sanjiao = 2130838091;
    public static final int word_summary_list_selector = 2130838092;
    public static final int word_wenhao = 2130838094;
    public static final int xieyi_dialog_bg = 2130838098;
    public static final int xlistview_arrow = 2130838099;
    public static final int xlistview_arrow_night = 2130838100;
    public static final int yanzhengma = 2130838102;
    public static final int zhengque = 2130838112;
}
