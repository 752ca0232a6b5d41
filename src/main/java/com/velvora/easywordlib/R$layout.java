package com.velvora.easywordlib;

/**
 * Every value here is a static final int, so javac copies it into each class that reads it. After
 * a value changes, every such caller must be recompiled or it keeps the old ID.
 */
public final class R$layout {
    /**
     * IDs follow Android's 0xPPTTEEEE form: 0x7f is the app package, 0x03 is the type slot shared
     * by every entry in this class, and the low 16 bits are the entry index. So 0x7f03000d is
     * entry 13.
     */
    public static final int activity_register=0x7f03000d;
    /**
     * Entry indices skip values, as from 0x000d to 0x0013, so an ID can't be derived by adding an
     * offset to a neighbour's.
     */
    public static final int calendar_main=0x7f030013;
    public static final int example_sentence_item=0x7f030019;
    public static final int fragment_new_word = 0x7f030020;
    public static final int fragment_new_word_test = 0x7f030021;
    public static final int fragment_new_word_test_result = 0x7f030022;
    public static final int fragment_review_finish = 0x7f030029;
    public static final int fragment_review_manager = 0x7f03002a;
    public static final int fragment_review_summary = 0x7f03002b;
    public static final int fragment_word_agenda = 0x7f03002e;
    public static final int fragment_word_core = 0x7f03002f;
    public static final int fragment_word_filter = 0x7f030030;
    public static final int fragment_word_first_study = 0x7f030031;
    public static final int fragment_word_first_study_detail = 0x7f030032;
    public static final int fragment_word_first_study_summary = 0x7f030033;
    public static final int fragment_word_group_build = 0x7f030034;
    public static final int fragment_word_paraphrase = 0x7f030035;
    public static final int fragment_word_practice_progress = 0x7f030036;
    public static final int fragment_word_study_manager = 0x7f030037;
    public static final int fragment_wordpractice = 0x7f030038;
    public static final int getui_notification = 0x7f030039;
    public static final int increment_popup_dialog = 0x7f03003a;
    public static final int layout_app_dialog = 0x7f03003f;
    public static final int layout_firststudy_summary = 0x7f03004c;
    public static final int layout_forget_password = 0x7f03004e;
    public static final int layout_home_course_dialog = 0x7f030050;
    public static final int layout_login3 = 0x7f03005a;
    public static final int layout_my_new_words = 0x7f03005b;
    public static final int layout_new_word_card_arrow_view = 0x7f030060;
    public static final int layout_new_word_card_item = 0x7f030061;
    public static final int layout_new_word_content_item = 0x7f030062;
    public static final int layout_new_word_test = 0x7f030063;
    public static final int layout_new_word_test_result = 0x7f030064;
    public static final int layout_register_name = 0x7f030083;
    public static final int layout_review_detail = 0x7f030084;
    public static final int layout_review_finish = 0x7f030085;
    public static final int layout_review_study_manager = 0x7f030086;
    public static final int layout_review_summary = 0x7f030087;
    public static final int layout_review_wenhao_dialog = 0x7f030088;
    public static final int layout_rob_warn_dialog = 0x7f030089;
    public static final int layout_word_core = 0x7f03009a;
    public static final int layout_word_filter = 0x7f03009b;
    public static final int layout_word_first_study = 0x7f03009c;
    public static final int layout_word_first_study_detail = 0x7f03009d;
    public static final int layout_word_first_study_detail_item = 0x7f03009e;
    public static final int layout_word_group_build = 0x7f03009f;
    public static final int layout_word_group_listview_item = 0x7f0300a0;
    public static final int layout_word_practice2 = 0x7f0300a2;
    public static final int layout_word_practice_progress = 0x7f0300a3;
    public static final int layout_word_random_header = 0x7f0300a4;
    public static final int layout_word_study_manager = 0x7f0300a5;
    public static final int layout_word_wenhao_dialog = 0x7f0300a6;
    public static final int layout_wordagenda = 0x7f0300a7;
    public static final int loading_layout = 0x7f0300a8;
    public static final int navi_bar_layout = 0x7f0300ab;
    public static final int navi_bar_layout4 = 0x7f0300ac;
    public static final int no_network_layout = 0x7f0300af;
    public static final int no_network_layout_center = 0x7f0300b0;
    public static final int notification_inc = 0x7f0300b2;
    /**
     * R$string also has a field with this name but a different ID. The two are in separate
     * classes, so R$layout.register_xieyi and R$string.register_xieyi never collide.
     */
    public static final int register_xieyi = 0x7f0300c2;
    public static final int review_choose_item = 0x7f0300c4;
    public static final int review_finish_item = 0x7f0300c5;
    public static final int review_summary_child_item = 0x7f0300c6;
    public static final int review_viewpager_content = 0x7f0300c7;
    public static final int sixdate_item = 0x7f0300ca;
    public static final int summary_child_item = 0x7f0300cc;
    public static final int summary_group_item = 0x7f0300cd;
    public static final int word_item = 0x7f0300d3;
    public static final int word_paraphrase = 0x7f0300d4;
    public static final int word_progress = 0x7f0300d5;
    public static final int xlistview_footer = 0x7f0300d8;
    public static final int xlistview_header = 0x7f0300d9;
}
