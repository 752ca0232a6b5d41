package com.velvora.easywordlib;

public final class R {
    /**
     * Each constant is an Android drawable resource id, split by the platform's packing rule into
     * package byte, type byte and a 16-bit entry index. Because these are static final ints, Java
     * inlines them into every class that reads them, so a changed value takes effect in a caller only
     * after that caller is rebuilt.
     */
    public static final class drawable {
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

    /**
     * Every value here is a static final int, so javac copies it into each class that reads it. After
     * a value changes, every such caller must be recompiled or it keeps the old ID.
     */
    public static final class layout {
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

    public static final class menu {
        /**
         * Menu type slot 0x0d, entry index 0; this is the only menu ID declared here.
         */
        public static final int main=0x7f0d0000;
    }

    /**
     * The inlining rule of the other R classes applies: callers hold a copy of each value, so changed
     * IDs need a full recompile. Fields are not declared in ID order, so look each one up by name.
     */
    public static final class string {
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

    public static final class style {
        /**
         * Style IDs share slot 0x09. Indices run from 0 here up to 0x10 for robProgressDialog, with
         * gaps.
         */
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int VelvoRaTheme=0x7f090005;
        public static final int WordDayTheme=0x7f090007;
        public static final int WordNightTheme=0x7f090008;
        public static final int customDialog = 0x7f090009;
        public static final int exitStyle = 0x7f09000a;
        public static final int navigation_title_style = 0x7f09000b;
        public static final int nightTheme = 0x7f09000c;
        public static final int normalTheme = 0x7f09000d;
        public static final int robProgressDialog = 0x7f090010;
    }

    /**
     * Attribute index tables. Each int[] lists attribute ids in a fixed order, and each Name_attr
     * constant is a position in that array, used to read values from a TypedArray obtained with the
     * same array.
     */
    public static final class styleable {
        public static final int[] AutofitTextView;
        public static final int AutofitTextView_minTextSizeStyle = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;
        public static final int[] ParallaxImageView;
        public static final int ParallaxImageView_motionIntensity = 0;
        /**
         * Indices follow the array order, not the declaration order: motionScaledIntensity is 2 and
         * motionTiltSensitivity is 1.
         */
        public static final int ParallaxImageView_motionScaledIntensity = 2;
        public static final int ParallaxImageView_motionTiltSensitivity = 1;
        public static final int[] RoundProgressBar;
        public static final int RoundProgressBar_inColor = 9;
        public static final int RoundProgressBar_max = 5;
        public static final int RoundProgressBar_outColor = 8;
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textColor = 3;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_textSize = 4;
        public static final int[] SeekCircle;
        public static final int SeekCircle_min = 1;
        public static final int SeekCircle_progress = 0;
        public static final int[] SelectableRoundedImageView;
        /**
         * The platform scaleType attribute sits in slot 0, ahead of the library's own entries.
         */
        public static final int SelectableRoundedImageView_android_scaleType = 0;
        public static final int SelectableRoundedImageView_sriv_border_color = 6;
        public static final int SelectableRoundedImageView_sriv_border_width = 5;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
        public static final int SelectableRoundedImageView_sriv_oval = 7;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
        public static final int[] titleTextView;
        public static final int titleTextView_beforeColor = 0;

        static {
            // Each array length is one more than its highest index constant. For example,
            // RoundProgressBar indices run 0 to 9, so its array holds 10 ids. Reordering an array
            // shifts every index constant tied to it.
            int[] iArr = new int[3];
            iArr[0] = 2130772152;
            iArr[1] = 2130772153;
            iArr[2] = 2130772154;
            AutofitTextView = iArr;
            iArr = new int[3];
            iArr[0] = 2130772155;
            iArr[1] = 2130772156;
            iArr[2] = 2130772157;
            ParallaxImageView = iArr;
            iArr = new int[10];
            iArr[0] = 2130772180;
            iArr[1] = 2130772181;
            iArr[2] = 2130772182;
            iArr[3] = 2130772183;
            iArr[4] = 2130772184;
            iArr[5] = 2130772185;
            iArr[6] = 2130772186;
            iArr[7] = 2130772187;
            iArr[8] = 2130772188;
            iArr[9] = 2130772189;
            RoundProgressBar = iArr;
            iArr = new int[2];
            iArr[0] = 2130772190;
            iArr[1] = 2130772191;
            SeekCircle = iArr;
            iArr = new int[8];
            iArr[0] = 16843037;
            iArr[1] = 2130772192;
            iArr[2] = 2130772193;
            iArr[3] = 2130772194;
            iArr[4] = 2130772195;
            iArr[5] = 2130772196;
            iArr[6] = 2130772197;
            iArr[7] = 2130772198;
            SelectableRoundedImageView = iArr;
            iArr = new int[1];
            iArr[0] = 2130772202;
            titleTextView = iArr;
        }
    }

    public static final class xml {
        /**
         * Resource id of the tts_setting XML file, for APIs that take an R.xml id.
         */
        public static final int tts_setting = 2131034112;
    }

    public static final class anim {
        public static final int activity_toleftin_anim=0x7f040000;
        public static final int activity_toleftout_anim=0x7f040001;
        public static final int activity_torightin_anim=0x7f040002;
        public static final int activity_torightout_anim=0x7f040003;
        public static final int new_word_pull_in=0x7f040005;
        public static final int open_from_right=0x7f040006;
        public static final int open_to_left=0x7f040007;
        public static final int zoomin=0x7f040012;
    }

    public static final class color {
        public static final int color_373a44=0x7f0b0010;
        public static final int color_4a4a4a=0x7f0b0016;
        public static final int color_6c6e76=0x7f0b001a;
        public static final int color_8d71ff=0x7f0b008c;
        public static final int color_99D45E=0x7f0b0026;
        public static final int color_9a9daa=0x7f0b0027;
        public static final int color_9a9daa5=0x7f0b0028;
        public static final int color_FD8982=0x7f0b002b;
        public static final int color_bbbbbb=0x7f0b0030;
        public static final int color_d5d5d5=0x7f0b0036;
        public static final int main_theme_color=0x7f0b005a;
        public static final int night_bg_color=0x7f0b005d;
        public static final int six_blue=0x7f0b0069;
        public static final int six_dgreen=0x7f0b006a;
        public static final int six_item=0x7f0b006b;
        public static final int six_lgreen=0x7f0b006c;
        public static final int six_line=0x7f0b006d;
        public static final int six_purple=0x7f0b006e;
        public static final int six_red=0x7f0b006f;
        public static final int six_yellow=0x7f0b0070;
        public static final int text_black=0x7f0b0072;
        public static final int text_gray=0x7f0b0073;
        public static final int white=0x7f0b0079;
    }

    public static final class dimen {
        public static final int little_size=0x7f08001e;
        public static final int word_size=0x7f080056;
    }

    public static final class id {
        public static final int Top_Date=0x7f0c009c;
        public static final int Top_Year=0x7f0c009d;
        public static final int animword=0x7f0c0378;
        public static final int btn_know=0x7f0c0155;
        public static final int btn_known=0x7f0c02e2;
        public static final int btn_next_month=0x7f0c009e;
        public static final int btn_no=0x7f0c0152;
        public static final int btn_ok=0x7f0c02eb;
        public static final int btn_pre_month=0x7f0c009f;
        public static final int btn_start=0x7f0c02fc;
        public static final int btn_thinked=0x7f0c02e8;
        public static final int btn_unknown=0x7f0c02e3;
        public static final int btn_unthinked=0x7f0c02e9;
        public static final int btn_word=0x7f0c0306;
        public static final int btn_word_core=0x7f0c0303;
        public static final int btn_yes=0x7f0c0153;
        public static final int choose=0x7f0c0288;
        public static final int choose_review=0x7f0c0196;
        public static final int city_view_pager=0x7f0c0228;
        public static final int ciyi_ll=0x7f0c0398;
        public static final int content=0x7f0c0035;
        public static final int example_sentence=0x7f0c0202;
        public static final int exp_sv=0x7f0c0394;
        public static final int fill_in=0x7f0c0289;
        public static final int firststuday_summary_rl=0x7f0c0194;
        public static final int fl_back_word=0x7f0c01fa;
        public static final int fl_new_word_list=0x7f0c01c3;
        public static final int fl_review_bg=0x7f0c0377;
        public static final int fl_word=0x7f0c01f6;
        public static final int fooder_list_line=0x7f0c0373;
        public static final int group_num=0x7f0c037b;
        public static final int instance=0x7f0c0372;
        public static final int item_header_line=0x7f0c0374;
        public static final int iv_back_speak=0x7f0c01fd;
        public static final int iv_card=0x7f0c01c0;
        public static final int iv_delete=0x7f0c01f5;
        public static final int iv_knowSanjiao=0x7f0c02fa;
        public static final int iv_list=0x7f0c01bd;
        public static final int iv_speak=0x7f0c01f9;
        public static final int iv_speakExample=0x7f0c02e6;
        public static final int iv_speak_detail=0x7f0c021e;
        public static final int iv_study_word=0x7f0c02da;
        public static final int iv_unknowSanjiao=0x7f0c02f6;
        public static final int judge_rl=0x7f0c028a;
        public static final int list_item_rl=0x7f0c00c3;
        public static final int list_line=0x7f0c036f;
        public static final int ll=0x7f0c00d2;
        public static final int ll_A=0x7f0c020f;
        public static final int ll_B=0x7f0c0212;
        public static final int ll_C=0x7f0c0215;
        public static final int ll_D=0x7f0c0218;
        public static final int ll_card=0x7f0c01bf;
        public static final int ll_choose=0x7f0c020d;
        public static final int ll_content=0x7f0c02d1;
        public static final int ll_detail=0x7f0c021b;
        public static final int ll_example=0x7f0c02e5;
        public static final int ll_layout1=0x7f0c0151;
        public static final int ll_layout2=0x7f0c0154;
        public static final int ll_list=0x7f0c01bc;
        public static final int ll_meaning=0x7f0c01ff;
        public static final int ll_new_word_detail=0x7f0c0207;
        public static final int ll_new_word_letter=0x7f0c0205;
        public static final int ll_new_word_simple=0x7f0c0203;
        public static final int ll_no_review=0x7f0c02db;
        public static final int ll_pager=0x7f0c01c6;
        public static final int ll_phonetic=0x7f0c0209;
        public static final int ll_random_test=0x7f0c01c8;
        public static final int ll_random_test_next=0x7f0c0221;
        public static final int ll_speak=0x7f0c02e1;
        public static final int ll_word=0x7f0c02f0;
        public static final int lv_examples=0x7f0c02ef;
        public static final int lv_know=0x7f0c02fb;
        public static final int lv_unknow=0x7f0c02f7;
        public static final int lv_word_test_result=0x7f0c0220;
        public static final int mean=0x7f0c0375;
        public static final int meaning_words=0x7f0c0396;
        public static final int myNewWordsFragment=0x7f0c00d0;
        public static final int mylistview=0x7f0c01c4;
        public static final int navi_back_btn=0x7f0c01de;
        public static final int navi_title_text=0x7f0c01df;
        public static final int newWordTestFragment=0x7f0c00d1;
        public static final int next_learn=0x7f0c019a;
        public static final int next_review=0x7f0c0199;
        public static final int no=0x7f0c028c;
        public static final int ok=0x7f0c021f;
        public static final int page_num=0x7f0c027b;
        public static final int pager_ll=0x7f0c027c;
        public static final int pb_progress=0x7f0c020c;
        public static final int play=0x7f0c0287;
        public static final int play_img=0x7f0c00c4;
        public static final int reviewStudyManagerFragment=0x7f0c00ea;
        public static final int reviewSummaryFragment=0x7f0c00eb;
        public static final int review_finish_rl=0x7f0c027d;
        public static final int review_list=0x7f0c0198;
        public static final int review_progress=0x7f0c037a;
        public static final int review_summery_rl=0x7f0c0282;
        public static final int rl_grasp_word=0x7f0c02de;
        public static final int rl_know=0x7f0c02f8;
        public static final int rl_review_job=0x7f0c02dc;
        public static final int rl_unknow=0x7f0c02f4;
        public static final int rpb_getWord=0x7f0c0309;
        public static final int rpb_timeProgress=0x7f0c02e4;
        public static final int scrollView=0x7f0c02ec;
        public static final int select_num=0x7f0c0371;
        public static final int select_numA=0x7f0c0210;
        public static final int select_numB=0x7f0c0213;
        public static final int select_numC=0x7f0c0216;
        public static final int select_numD=0x7f0c0219;
        public static final int sentence=0x7f0c00c5;
        public static final int sentence_ll=0x7f0c0285;
        public static final int sidebar=0x7f0c01c5;
        public static final int sixdate_img=0x7f0c037f;
        public static final int sixdate_txt=0x7f0c0380;
        public static final int soundmark=0x7f0c0286;
        public static final int start_learn=0x7f0c037c;
        public static final int study_new_word_bg=0x7f0c02d9;
        public static final int title_line=0x7f0c0318;
        public static final int translate=0x7f0c00c6;
        public static final int tv_A=0x7f0c0211;
        public static final int tv_B=0x7f0c0214;
        public static final int tv_C=0x7f0c0217;
        public static final int tv_D=0x7f0c021a;
        public static final int tv_back_phonetic=0x7f0c01fc;
        public static final int tv_back_to_one=0x7f0c01f3;
        public static final int tv_back_word=0x7f0c01fb;
        public static final int tv_card=0x7f0c01c1;
        public static final int tv_content=0x7f0c0048;
        public static final int tv_examples=0x7f0c02e7;
        public static final int tv_explaneHint=0x7f0c02ed;
        public static final int tv_explane_hint=0x7f0c0395;
        public static final int tv_explanes=0x7f0c02ee;
        public static final int tv_getWord=0x7f0c030a;
        public static final int tv_grasp_num=0x7f0c02e0;
        public static final int tv_hint=0x7f0c00b1;
        public static final int tv_instance_title=0x7f0c0201;
        public static final int tv_knowNum=0x7f0c02f9;
        public static final int tv_list=0x7f0c01be;
        public static final int tv_ll=0x7f0c0370;
        public static final int tv_meaning=0x7f0c0200;
        public static final int tv_meaning_detail=0x7f0c020a;
        public static final int tv_means=0x7f0c0376;
        public static final int tv_origin=0x7f0c02f1;
        public static final int tv_ph=0x7f0c020e;
        public static final int tv_ph_detail=0x7f0c021d;
        public static final int tv_phonetic=0x7f0c01f8;
        public static final int tv_position=0x7f0c01f4;
        public static final int tv_review_num=0x7f0c02dd;
        public static final int tv_today_job=0x7f0c0379;
        public static final int tv_totalNum=0x7f0c030c;
        public static final int tv_transfer=0x7f0c02fd;
        public static final int tv_translation=0x7f0c02f2;
        public static final int tv_unknowNum=0x7f0c02f5;
        public static final int tv_word=0x7f0c01f7;
        public static final int tv_word_detail=0x7f0c0208;
        public static final int tv_word_letter_navi=0x7f0c0206;
        public static final int tv_word_meaning=0x7f0c0204;
        public static final int tv_word_right_hint=0x7f0c030e;
        public static final int tv_word_right_rate=0x7f0c030d;
        public static final int view_fooder_line=0x7f0c027e;
        public static final int vp_new_word=0x7f0c01c7;
        public static final int word=0x7f0c0284;
        public static final int wordFilterFragment=0x7f0c00ed;
        public static final int wordFirstStudyDetailFragment=0x7f0c00ef;
        public static final int wordFirstStudyFragment=0x7f0c00ee;
        public static final int wordGroupBuildFragment=0x7f0c00f0;
        public static final int wordParaphraseFragment=0x7f0c00f1;
        public static final int wordPracticeFragment=0x7f0c00f3;
        public static final int wordStudyManagerFragment=0x7f0c00f2;
        public static final int word_core_icon=0x7f0c0302;
        public static final int word_group_build_finish_rl=0x7f0c02f3;
        public static final int word_icon=0x7f0c0305;
        public static final int word_img=0x7f0c027a;
        public static final int word_ll=0x7f0c0283;
        public static final int word_num=0x7f0c0307;
        public static final int word_study_manager_ll=0x7f0c030f;
        public static final int word_study_state=0x7f0c0304;
        public static final int yes=0x7f0c028b;
    }
}
