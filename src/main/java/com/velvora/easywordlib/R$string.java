package com.velvora.easywordlib;

/**
 * The inlining rule of the other R classes applies: callers hold a copy of each value, so changed
 * IDs need a full recompile. Fields are not declared in ID order, so look each one up by name.
 */
public final class R$string {
    /**
     * Type slot 0x07 is shared by all strings. action_settings is entry 0x53 = 83, yet it is
     * declared first, ahead of entries with lower indices.
     */
    public static final int action_settings = 0x7f070053;
    public static final int app_name = 0x7f070061;
    public static final int auth_cancel = 0x7f070064;
    public static final int auth_error = 0x7f070065;
    public static final int cancel = 0x7f07006c;
    public static final int code_fail = 0x7f07007f;
    public static final int confirm = 0x7f070085;
    public static final int core_total_num = 0x7f07008b;
    public static final int easy = 0x7f070095;
    public static final int email_send_success = 0x7f070096;
    public static final int go_word_main = 0x7f0700ad;
    public static final int group_num = 0x7f0700b2;
    public static final int hello_world = 0x7f0700b4;
    public static final int hint = 0x7f0700b5;
    public static final int know = 0x7f0700c6;
    public static final int load_net_data_failure = 0x7f0700ce;
    public static final int login = 0x7f0700cf;
    public static final int login_email_hint = 0x7f0700d0;
    public static final int login_fail = 0x7f0700d1;
    public static final int login_input_correct_email = 0x7f0700d2;
    public static final int login_input_correct_password = 0x7f0700d3;
    public static final int login_password_hint = 0x7f0700d5;
    public static final int login_phone_hint = 0x7f0700d6;
    public static final int login_success = 0x7f0700d7;
    public static final int neea_login_input_password = 0x7f0700ea;
    public static final int new_password = 0x7f0700eb;
    /**
     * new_word_add_fail and new_word_add_fail2 are distinct entries, 0x00ec and 0x00ed. The 2
     * suffix does not make one an alias of the other.
     */
    public static final int new_word_add_fail = 0x7f0700ec;
    public static final int new_word_add_fail2 = 0x7f0700ed;
    public static final int new_word_add_success = 0x7f0700ee;
    public static final int new_word_back = 0x7f0700ef;
    public static final int new_word_delete = 0x7f0700f0;
    public static final int new_word_next = 0x7f0700f1;
    public static final int new_word_next_p = 0x7f0700f2;
    public static final int new_word_query_fail = 0x7f0700f4;
    public static final int new_word_random = 0x7f0700f5;
    public static final int new_word_right_rate = 0x7f0700fb;
    public static final int next_review = 0x7f070101;
    public static final int next_strengthen = 0x7f070102;
    public static final int next_word = 0x7f070103;
    public static final int nightmode = 0x7f070104;
    public static final int ok = 0x7f070110;
    public static final int progress_day = 0x7f070129;
    public static final int refresh_dialog_content = 0x7f07015e;
    public static final int refresh_verify_code = 0x7f07015f;
    public static final int reg_button = 0x7f070160;
    public static final int reg_code_send_success = 0x7f070161;
    public static final int reg_fail = 0x7f070162;
    public static final int reg_get_code = 0x7f070163;
    public static final int reg_get_voice_code = 0x7f070164;
    public static final int reg_input_correct_nickname = 0x7f070165;
    public static final int reg_nick_not_null = 0x7f070166;
    public static final int reg_nickname_hint = 0x7f070167;
    public static final int reg_password_not_null = 0x7f070169;
    public static final int reg_phone_not_null = 0x7f07016a;
    public static final int reg_phone_not_right = 0x7f07016b;
    public static final int reg_sending = 0x7f07016c;
    public static final int reg_success = 0x7f07016d;
    public static final int reg_yes = 0x7f07016e;
    public static final int register = 0x7f07016f;
    public static final int register_phone_hint = 0x7f070170;
    /**
     * This shares its name with R$layout.register_xieyi but has its own ID in the 0x07 slot. Code
     * must pick the class that matches the call: layout inflation or string lookup.
     */
    public static final int register_xieyi = 0x7f070171;
    public static final int regiter_next = 0x7f070172;
    public static final int reigster_tv = 0x7f070173;
    public static final int reset_paw_success = 0x7f070174;
    /**
     * review_finish (0x0175, declared further down) and review_finish2 to review_finish6 happen to
     * occupy consecutive entries 0x0175 to 0x017a. That adjacency holds only for this set of
     * values, so refer to the numbered variants by name, not by base plus n.
     */
    public static final int review_finish2 = 0x7f070176;
    public static final int review_finish3 = 0x7f070177;
    public static final int review_finish4 = 0x7f070178;
    public static final int review_finish5 = 0x7f070179;
    public static final int review_finish6 = 0x7f07017a;
    public static final int review_finish_num = 0x7f07017b;
    public static final int review_plan = 0x7f07017c;
    public static final int review_wenhao_complete_hint = 0x7f07017e;
    public static final int review_wenhao_total_hint = 0x7f07017f;
    public static final int review_word_title = 0x7f070180;
    public static final int reviewed = 0x7f070181;
    public static final int rob_success_hint = 0x7f070182;
    /**
     * The ssdk_ entries take most of the lowest indices, 0x0000 through 0x0050, below every other
     * string here. Only ssdk_baidutieba, ssdk_instapager_login_html and ssdk_share_to_baidutieba
     * sit far higher, at 0x019a to 0x019d.
     */
    public static final int ssdk_alipay = 0x7f070000;
    public static final int ssdk_alipay_client_inavailable = 0x7f070001;
    /**
     * This is declared among the low ssdk_ IDs but its value is 0x019a. A range check such as id
     * <= 0x7f070050 would miss it and its client_inavailable partner.
     */
    public static final int ssdk_baidutieba = 0x7f07019a;
    public static final int ssdk_baidutieba_client_inavailable = 0x7f07019b;
    public static final int ssdk_bluetooth = 0x7f070002;
    public static final int ssdk_douban = 0x7f070003;
    public static final int ssdk_dropbox = 0x7f070004;
    public static final int ssdk_email = 0x7f070005;
    public static final int ssdk_evernote = 0x7f070006;
    public static final int ssdk_facebook = 0x7f070007;
    public static final int ssdk_facebookmessenger = 0x7f070008;
    public static final int ssdk_facebookmessenger_client_inavailable = 0x7f070009;
    public static final int ssdk_flickr = 0x7f07000a;
    public static final int ssdk_foursquare = 0x7f07000b;
    public static final int ssdk_google_plus_client_inavailable = 0x7f07000c;
    public static final int ssdk_googleplus = 0x7f07000d;
    public static final int ssdk_instagram = 0x7f07000e;
    public static final int ssdk_instagram_client_inavailable = 0x7f07000f;
    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f070010;
    public static final int ssdk_instapager_login_html = 0x7f07019c;
    public static final int ssdk_instapaper = 0x7f070011;
    public static final int ssdk_instapaper_email = 0x7f070012;
    public static final int ssdk_instapaper_login = 0x7f070013;
    public static final int ssdk_instapaper_logining = 0x7f070014;
    public static final int ssdk_instapaper_pwd = 0x7f070015;
    public static final int ssdk_kaixin = 0x7f070016;
    public static final int ssdk_kakaostory = 0x7f070017;
    public static final int ssdk_kakaostory_client_inavailable = 0x7f070018;
    public static final int ssdk_kakaotalk = 0x7f070019;
    public static final int ssdk_kakaotalk_client_inavailable = 0x7f07001a;
    public static final int ssdk_laiwang = 0x7f07001b;
    public static final int ssdk_laiwang_client_inavailable = 0x7f07001c;
    public static final int ssdk_laiwangmoments = 0x7f07001d;
    public static final int ssdk_line = 0x7f07001e;
    public static final int ssdk_line_client_inavailable = 0x7f07001f;
    public static final int ssdk_linkedin = 0x7f070020;
    public static final int ssdk_mingdao = 0x7f070021;
    public static final int ssdk_mingdao_share_content = 0x7f070022;
    public static final int ssdk_neteasemicroblog = 0x7f070023;
    public static final int ssdk_oks_cancel = 0x7f070024;
    public static final int ssdk_oks_confirm = 0x7f070025;
    public static final int ssdk_oks_contacts = 0x7f070026;
    public static final int ssdk_oks_multi_share = 0x7f070027;
    public static final int ssdk_oks_pull_to_refresh = 0x7f070028;
    public static final int ssdk_oks_refreshing = 0x7f070029;
    public static final int ssdk_oks_release_to_refresh = 0x7f07002a;
    public static final int ssdk_oks_share = 0x7f07002b;
    public static final int ssdk_oks_share_canceled = 0x7f07002c;
    public static final int ssdk_oks_share_completed = 0x7f07002d;
    public static final int ssdk_oks_share_failed = 0x7f07002e;
    public static final int ssdk_oks_sharing = 0x7f07002f;
    public static final int ssdk_pinterest = 0x7f070030;
    public static final int ssdk_pinterest_client_inavailable = 0x7f070031;
    public static final int ssdk_pocket = 0x7f070032;
    public static final int ssdk_qq = 0x7f070033;
    public static final int ssdk_qq_client_inavailable = 0x7f070034;
    public static final int ssdk_qzone = 0x7f070035;
    public static final int ssdk_renren = 0x7f070036;
    public static final int ssdk_share_to_baidutieba = 0x7f07019d;
    public static final int ssdk_share_to_mingdao = 0x7f070037;
    public static final int ssdk_share_to_qq = 0x7f070038;
    public static final int ssdk_share_to_qzone = 0x7f070039;
    public static final int ssdk_share_to_qzone_default = 0x7f07003a;
    public static final int ssdk_shortmessage = 0x7f07003b;
    public static final int ssdk_sinaweibo = 0x7f07003c;
    public static final int ssdk_sohumicroblog = 0x7f07003d;
    public static final int ssdk_sohusuishenkan = 0x7f07003e;
    public static final int ssdk_tencentweibo = 0x7f07003f;
    public static final int ssdk_tumblr = 0x7f070040;
    public static final int ssdk_twitter = 0x7f070041;
    public static final int ssdk_use_login_button = 0x7f070042;
    public static final int ssdk_vkontakte = 0x7f070043;
    public static final int ssdk_website = 0x7f070044;
    public static final int ssdk_wechat = 0x7f070045;
    public static final int ssdk_wechat_client_inavailable = 0x7f070046;
    public static final int ssdk_wechatfavorite = 0x7f070047;
    public static final int ssdk_wechatmoments = 0x7f070048;
    public static final int ssdk_weibo_oauth_regiseter = 0x7f070049;
    public static final int ssdk_weibo_upload_content = 0x7f07004a;
    public static final int ssdk_whatsapp = 0x7f07004b;
    public static final int ssdk_whatsapp_client_inavailable = 0x7f07004c;
    public static final int ssdk_yixin = 0x7f07004d;
    public static final int ssdk_yixin_client_inavailable = 0x7f07004e;
    public static final int ssdk_yixinmoments = 0x7f07004f;
    public static final int ssdk_youdao = 0x7f070050;
    /**
     * strengthen_finish to strengthen_finish6 run from 0x01a0 to 0x01a5 with no gap. As with
     * review_finish, the suffix and the offset only line up because of this particular assignment.
     */
    public static final int strengthen_finish = 0x7f0701a0;
    public static final int strengthen_finish2 = 0x7f0701a1;
    public static final int strengthen_finish3 = 0x7f0701a2;
    public static final int strengthen_finish4 = 0x7f0701a3;
    public static final int strengthen_finish5 = 0x7f0701a4;
    public static final int strengthen_finish6 = 0x7f0701a5;
    public static final int title = 0x7f0701b5;
    public static final int user_xieyi = 0x7f0701c2;
    public static final int userid_found = 0x7f0701c3;
    public static final int username_hint = 0x7f0701c4;
    public static final int valid_info_hint = 0x7f0701c5;
    public static final int weixin_login = 0x7f0701c9;
    public static final int word_core_txt = 0x7f0701cb;
    public static final int word_filter_20_words = 0x7f0701cc;
    public static final int word_filter_no_enought = 0x7f0701d0;
    public static final int word_filter_summary_hint = 0x7f0701d3;
    public static final int word_filter_summary_studying = 0x7f0701d4;
    public static final int word_first_next = 0x7f0701d8;
    public static final int word_first_study_summary_gongxi2 = 0x7f0701db;
    public static final int word_first_study_summary_next_study = 0x7f0701dc;
    public static final int word_first_study_summary_title = 0x7f0701dd;
    public static final int word_first_study_thinked = 0x7f0701de;
    public static final int word_first_study_unthinked = 0x7f0701e1;
    public static final int word_known = 0x7f0701e4;
    public static final int word_mean = 0x7f0701e5;
    public static final int word_new_study_warn_msg = 0x7f0701e6;
    public static final int word_practice_finish_day = 0x7f0701e7;
    public static final int word_practice_finish_new = 0x7f0701e8;
    public static final int word_practice_finish_review = 0x7f0701e9;
    public static final int word_practice_finish_review_main = 0x7f0701ea;
    public static final int word_practice_have_strengthen = 0x7f0701ec;
    public static final int word_practice_no_review = 0x7f0701f0;
    public static final int word_practice_no_review_main = 0x7f0701f1;
    public static final int word_practice_no_strengthen = 0x7f0701f2;
    public static final int word_practice_nomal = 0x7f0701f3;
    public static final int word_practice_progress_hint = 0x7f0701f4;
    public static final int word_practice_review_finish = 0x7f0701f5;
    public static final int word_practice_review_finish_click = 0x7f0701f6;
    public static final int word_practice_review_progress_str_main = 0x7f0701f8;
    public static final int word_practice_review_tip = 0x7f0701f9;
    public static final int word_practice_review_word = 0x7f0701fa;
    public static final int word_practice_strengthen_tip = 0x7f0701fb;
    public static final int word_practice_study_progress_str = 0x7f0701fc;
    public static final int word_practice_study_tip = 0x7f0701fd;
    public static final int word_practice_studying_word = 0x7f0701ff;
    public static final int word_practice_total_word = 0x7f070201;
    public static final int word_practice_un_click_hint = 0x7f070202;
    public static final int word_txt_normal = 0x7f070204;
    public static final int word_unknown = 0x7f070205;
    public static final int word_wenhao_complete = 0x7f070206;
    public static final int word_wenhao_complete_hint = 0x7f070207;
    /**
     * Mixed-case names such as word_wenhao_finishDay are kept exactly as written. Java identifiers
     * are case-sensitive, so word_wenhao_finishday would be a different, undeclared field.
     */
    public static final int word_wenhao_finishDay = 0x7f070208;
    public static final int word_wenhao_finishDay_hint = 0x7f070209;
    public static final int word_wenhao_studying = 0x7f07020a;
    public static final int word_wenhao_studying_hint = 0x7f07020b;
    public static final int word_wenhao_total = 0x7f07020c;
    public static final int word_wenhao_total_hint = 0x7f07020d;
    /**
     * xlistview_header_last_time (0x0214) and yanzheng_hint (0x0215) are the highest string
     * entries in this class.
     */
    public static final int xlistview_header_last_time = 0x7f070214;
    public static final int yanzheng_hint = 0x7f070215;
    /**
     * From here on the indices drop back to 0x0074. This block is declared after entries reaching
     * 0x0215, so declaration position says nothing about ID size.
     */
    public static final int choose_review = 0x7f070074;
    public static final int choose_review_finish = 0x7f070075;
    public static final int choose_review_title = 0x7f070076;
    public static final int choose_strengthen = 0x7f070077;
    public static final int choose_strengthen_title = 0x7f070078;
    public static final int go_learn = 0x7f0700a9;
    public static final int go_strengthen = 0x7f0700ac;
    public static final int my_new_words_null = 0x7f0700de;
    public static final int my_new_words_num = 0x7f0700df;
    public static final int my_new_words_position = 0x7f0700e0;
    public static final int new_word_null = 0x7f0700f3;
    public static final int new_word_random_title = 0x7f0700f6;
    /**
     * The percentage suffix does not follow ID order. _100 is 0x00f7, and _25, _50 and _75 follow
     * at 0x00f8 to 0x00fa, so a percentage can't be turned into an ID arithmetically.
     */
    public static final int new_word_right_hint_100 = 0x7f0700f7;
    public static final int new_word_right_hint_25 = 0x7f0700f8;
    public static final int new_word_right_hint_50 = 0x7f0700f9;
    public static final int new_word_right_hint_75 = 0x7f0700fa;
    public static final int new_word_test_title = 0x7f0700fc;
    public static final int new_words_collect_hint = 0x7f0700fd;
    public static final int new_words_num = 0x7f0700fe;
    public static final int new_words_test_exit = 0x7f0700ff;
    public static final int new_words_test_warn = 0x7f070100;
    public static final int no_network = 0x7f070108;
    public static final int not_network_speak = 0x7f07010c;
    public static final int reg_no = 0x7f070168;
    public static final int review_finish = 0x7f070175;
    public static final int review_title = 0x7f07017d;
    public static final int see_details = 0x7f070184;
    public static final int start_learn = 0x7f07019e;
    public static final int start_strengthen = 0x7f07019f;
    public static final int strengthen_title = 0x7f0701a6;
    public static final int today_review_num = 0x7f0701ba;
    public static final int vocabulary_num = 0x7f0701c7;
    public static final int word_filter_error = 0x7f0701cd;
    public static final int word_filter_exit_msg = 0x7f0701ce;
    public static final int word_filter_finish = 0x7f0701cf;
    public static final int word_filter_summary_exit_no = 0x7f0701d1;
    public static final int word_filter_summary_exit_yes = 0x7f0701d2;
    public static final int word_filter_title = 0x7f0701d5;
    public static final int word_filter_title2 = 0x7f0701d6;
    public static final int word_first_exit_msg = 0x7f0701d7;
    public static final int word_first_study_summary_exit_msg = 0x7f0701d9;
    public static final int word_first_study_summary_gongxi1 = 0x7f0701da;
    public static final int word_first_study_title = 0x7f0701df;
    public static final int word_first_study_title2 = 0x7f0701e0;
    public static final int word_group_build_num = 0x7f0701e2;
    public static final int word_practice_get_word = 0x7f0701eb;
    public static final int word_practice_new_finish_click = 0x7f0701ee;
    public static final int word_practice_new_word = 0x7f0701ef;
    public static final int word_practice_review_progress_str = 0x7f0701f7;
    public static final int word_practice_studying_progress_str = 0x7f0701fe;
    public static final int word_practice_title = 0x7f070200;
    public static final int word_study_state = 0x7f070203;
    public static final int xlistview_footer_hint_normal = 0x7f07020f;
    public static final int xlistview_footer_hint_ready = 0x7f070210;
    public static final int xlistview_header_hint_loading = 0x7f070211;
    public static final int xlistview_header_hint_normal = 0x7f070212;
    public static final int xlistview_header_hint_ready = 0x7f070213;
}
