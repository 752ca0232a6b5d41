package com.velvora.baselib;

public final class R {
    /**
     * Animation IDs. The first entry, 2130968576, is 0x7F040000: package 0x7F, type 0x04, entry 0.
     */
    public static final class anim {
        public static final int activity_toleftin_anim = 2130968576;
        public static final int activity_toleftout_anim = 2130968577;
        public static final int activity_torightin_anim = 2130968578;
        public static final int activity_torightout_anim = 2130968579;
        public static final int push_down_out = 2130968586;
        public static final int push_up_in = 2130968587;
    }

    /**
     * Theme attribute IDs. Each field is a static final int, so the Java compiler copies the value
     * into every class that reads it. Changing a number here has no effect on callers that are already
     * compiled until they are rebuilt.
     */
    public static final class attr {
        /**
         * IDs use the Android package/type/entry layout. For example, 2130771968 is 0x7F010000:
         * package 0x7F, type 0x01, entry 0. Every attribute in this class keeps the 0x7F01 prefix.
         */
        public static final int CommunityHeadTextColorValue = 2130771968;
        public static final int aboutBgValue = 2130771969;
        public static final int aboutInfoBgValue = 2130771970;
        public static final int aboutKekongjianValue = 2130771971;
        public static final int aboutReaxtorValue = 2130771972;
        public static final int arrangeTextBgValue = 2130771978;
        public static final int backImgValue = 2130771980;
        public static final int btn_post_gallery = 2130771990;
        public static final int communityCommentValue = 2130771993;
        public static final int communityZanValue = 2130771994;
        public static final int dialogBtnImgValue = 2130771995;
        public static final int dialogPostBgValue = 2130771996;
        public static final int downloadManageHeadBgColorValue = 2130771998;
        public static final int downloadManageListTextColorValue = 2130771999;
        public static final int easyMainBottomBgValue = 2130772000;
        public static final int easyMainTopBgValue = 2130772001;
        public static final int epoShadeBottomValue = 2130772002;
        public static final int epoShadeTopValue = 2130772003;
        public static final int epoTraitColorValue = 2130772004;
        public static final int feedbackInputTextValue = 2130772005;
        public static final int feedbackInputTextValueEnable = 2130772006;
        public static final int feedbackInputValue = 2130772007;
        public static final int grayBgValue = 2130772008;
        public static final int greCollectValue = 2130772012;
        public static final int greExpCollectItemTextValue = 2130772013;
        public static final int greExpDetailGrayValue = 2130772014;
        public static final int greSpeackViewpagerBgValue = 2130772015;
        public static final int greWriteBgValue = 2130772016;
        public static final int greWriteContentBgValue = 2130772017;
        public static final int greWriteNameValue = 2130772018;
        public static final int greWriteTimeValue = 2130772019;
        public static final int listUpArrowValue = 2130772027;
        public static final int listViewHeaderValue = 2130772028;
        public static final int listenDownloadHeadLineColorValue = 2130772029;
        public static final int listenDownloadHeadTextColorValue = 2130772030;
        public static final int listeningPlayBgValue = 2130772031;
        public static final int listviewItemBgValue = 2130772032;
        public static final int llSectionBarBgValue = 2130772033;
        public static final int mainBgValue = 2130772034;
        public static final int mainTabBgValue = 2130772035;
        public static final int mainTabTextColorValue = 2130772036;
        public static final int mainbackground = 2130772038;
        public static final int miJiMainBottonBgValue = 2130772039;
        public static final int modelVoiceBgValue = 2130772040;
        public static final int msgContentValue = 2130772041;
        public static final int msgInputBgValue = 2130772042;
        public static final int msgInputHintColorValue = 2130772043;
        public static final int myAttentionSeatValue = 2130772044;
        public static final int myProfleSetBgValue = 2130772045;
        public static final int mySeatDivideValue = 2130772046;
        public static final int mySeatHeadBgValue = 2130772047;
        public static final int mySpeakItemDescValue = 2130772048;
        public static final int noFavoriteBgValue = 2130772053;
        public static final int noMessageBgValue = 2130772054;
        public static final int noNetworkImgValue = 2130772055;
        public static final int noPostBgValue = 2130772056;
        public static final int oralItemPageLineValue = 2130772057;
        public static final int oralListViewItemBgValue = 2130772058;
        public static final int pageDivideValue = 2130772060;
        public static final int paragraphTextBgValue = 2130772061;
        public static final int paragraphTextviewBgValue = 2130772062;
        public static final int paragraphTextviewValue = 2130772063;
        public static final int personChatBgValue1 = 2130772064;
        public static final int personChatBgValue2 = 2130772065;
        public static final int personChatLeftBgValue = 2130772066;
        public static final int personChatTBColorValue = 2130772067;
        public static final int popupOralSpeackValue = 2130772072;
        public static final int postDetailBottomBgColorValue = 2130772073;
        public static final int postDetailInputBgColorValue = 2130772074;
        public static final int postDetailTopicTitleBgValue = 2130772075;
        public static final int profileTextColorValue = 2130772076;
        public static final int progressViewValue = 2130772077;
        public static final int readingContentBgValue = 2130772081;
        public static final int replyInputBgValue = 2130772084;
        public static final int replyListSelectorValue = 2130772085;
        public static final int replySendSelectorValue = 2130772086;
        public static final int reportHeadBgValue = 2130772087;
        public static final int reviewDetailBgValue = 2130772088;
        public static final int seatHeadBgValue = 2130772089;
        public static final int seatListBgValue = 2130772090;
        public static final int seatListDivideValue = 2130772091;
        public static final int seatPageBgValue = 2130772092;
        public static final int seatTimeBgValue = 2130772093;
        public static final int seatTimeTextValue = 2130772094;
        public static final int sectionBarTextLeftBgValue = 2130772095;
        public static final int sectionBarTextMiddleBgValue = 2130772096;
        public static final int sectionBarTextRightBgValue = 2130772097;
        public static final int sectionBarTextValue = 2130772098;
        public static final int seekBarSetValue = 2130772099;
        public static final int setBgValue = 2130772101;
        public static final int setLineValue = 2130772102;
        public static final int settingValue = 2130772103;
        public static final int settingbackground = 2130772104;
        public static final int shapeProfilePhotoSelectorValue = 2130772105;
        public static final int speackFirstBgValue = 2130772110;
        public static final int speakHistoryBgValue = 2130772111;
        /**
         * The sriv_* IDs are not in name order. border_color is 2130772197 (entry 0xE5), while
         * border_width is 2130772196 (entry 0xE4). The numbers come from the resource table, not from
         * the order of these fields, so sorting or renumbering fields by name would break attribute
         * lookups.
         */
        public static final int sriv_border_color = 2130772197;
        public static final int sriv_border_width = 2130772196;
        public static final int sriv_left_bottom_corner_radius = 2130772194;
        /**
         * This value (2130772192, entry 0xE0) must equal index 1 of
         * R$styleable.SelectableRoundedImageView. The SelectableRoundedImageView_* index constants
         * assume that array holds exactly these seven sriv IDs in ascending order.
         */
        public static final int sriv_left_top_corner_radius = 2130772192;
        public static final int sriv_oval = 2130772198;
        public static final int sriv_right_bottom_corner_radius = 2130772195;
        public static final int sriv_right_top_corner_radius = 2130772193;
        public static final int taskNameColorValue = 2130772116;
        /**
         * textColorValue (2130772117) and text_color_value (2130772118) are two separate attributes
         * with separate IDs. Reading one never returns what a theme sets for the other.
         */
        public static final int textColorValue = 2130772117;
        public static final int text_color_value = 2130772118;
        public static final int titleBarBgValue = 2130772123;
        public static final int titleDividerValue = 2130772124;
        public static final int titleTextValue = 2130772125;
        public static final int topDateValue = 2130772126;
        public static final int tpoFilterValue = 2130772130;
        public static final int transparentListSelectorValue = 2130772131;
        public static final int tvExamNumValue = 2130772132;
        public static final int tvTimeHintValue = 2130772133;
        public static final int warnDialogBgValue = 2130772135;
        public static final int warnDialogFillBtnSelectorValue = 2130772136;
        public static final int warnDialogLeftBtnSelectorValue = 2130772137;
        public static final int warnDialogRightBtnSelectorValue = 2130772138;
        public static final int whiteListSelectorValue = 2130772140;
        public static final int whiteListSelectorValue_all = 2130772141;
        public static final int whiteListSelectorValue_bottom = 2130772142;
        public static final int whiteListSelectorValue_top = 2130772143;
        public static final int wordAgendaBtnValue = 2130772146;
        public static final int wordFilterBtnSelectorValue = 2130772147;
        public static final int wordFilterInColorValue = 2130772148;
        public static final int wordFilterOutColorValue = 2130772149;
        public static final int wordFilterWordValue = 2130772150;
    }

    /**
     * Color resource IDs, type 0x0B. For example, bg_color 2131427330 is 0x7F0B0002. A name such as
     * color_333333 is only a label. The field holds an ID, not a color, so it has to go through a
     * Resources color lookup before it can be drawn with.
     */
    public static final class color {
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

    /**
     * Dimension IDs, type 0x08. home_dailog_height_425 (2131230720) is entry 0, 0x7F080000. Names like
     * read_20dp are labels only; the actual size comes from the resource table.
     */
    public static final class dimen {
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

    /**
     * Drawable IDs, type 0x02. For example, ad_default 2130837506 is 0x7F020002. The head_* IDs follow
     * string order of the names, so head_10 to head_16 (2130837650 to 2130837656) fall between head_1
     * (2130837649) and head_2 (2130837657). Adding 1 to head_1 gives head_10, not head_2, so pick an
     * avatar through the named constants, never by offset arithmetic.
     */
    public static final class drawable {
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

    /**
     * View IDs, type 0x0C. For example, tv_content 2131492936 is 0x7F0C0048. These are the values
     * findViewById expects. A lookup only finds a view whose layout actually declares the ID;
     * otherwise it returns null, so callers must match each ID to the layout they inflated.
     */
    public static final class id {
        public static final int app_logo = 2131493146;
        public static final int app_logo_province = 2131493147;
        public static final int app_name = 2131493148;
        /**
         * app_name_title (2131493145) is numbered below app_name (2131493148). These IDs do not follow
         * name order, so one cannot be derived from another.
         */
        public static final int app_name_title = 2131493145;
        public static final int app_need_size = 2131493151;
        public static final int app_progress = 2131493152;
        public static final int app_size = 2131493150;
        public static final int app_version = 2131493149;
        public static final int btn_know = 2131493205;
        public static final int btn_no = 2131493202;
        public static final int btn_refresh = 2131493661;
        public static final int btn_yes = 2131493203;
        public static final int click_down = 2131493164;
        public static final int click_down_img = 2131493165;
        public static final int click_upload = 2131493153;
        public static final int close = 2131493192;
        public static final int down_click_linearLayout = 2131493159;
        public static final int downlaod_progress_horizontal = 2131493683;
        public static final int download_app_name = 2131493681;
        public static final int download_app_version = 2131493682;
        public static final int download_layout = 2131493677;
        public static final int getui_big_bigtext_defaultView = 2131493143;
        public static final int getui_big_bigview_defaultView = 2131493142;
        public static final int getui_big_defaultView = 2131493134;
        public static final int getui_big_default_Content = 2131493133;
        public static final int getui_big_imageView_headsup = 2131493131;
        public static final int getui_big_imageView_headsup2 = 2131493126;
        public static final int getui_big_notification = 2131493138;
        public static final int getui_big_notification_content = 2131493141;
        public static final int getui_big_notification_date = 2131493136;
        public static final int getui_big_notification_icon = 2131493135;
        public static final int getui_big_notification_icon2 = 2131493137;
        public static final int getui_big_notification_title = 2131493139;
        public static final int getui_big_notification_title_center = 2131493140;
        public static final int getui_big_text_headsup = 2131493132;
        public static final int getui_bigview_banner = 2131493123;
        public static final int getui_bigview_expanded = 2131493122;
        public static final int getui_headsup_banner = 2131493125;
        public static final int getui_icon_headsup = 2131493127;
        public static final int getui_message_headsup = 2131493130;
        /**
         * The double underscore is part of this name. There is no getui_notification_style2_title
         * field to use instead.
         */
        public static final int getui_notification__style2_title = 2131493116;
        public static final int getui_notification_bg = 2131493108;
        public static final int getui_notification_date = 2131493110;
        public static final int getui_notification_download_content = 2131493120;
        public static final int getui_notification_download_progressbar = 2131493121;
        public static final int getui_notification_headsup = 2131493124;
        public static final int getui_notification_icon = 2131493109;
        public static final int getui_notification_icon2 = 2131493111;
        public static final int getui_notification_style1 = 2131493112;
        public static final int getui_notification_style1_content = 2131493114;
        public static final int getui_notification_style1_title = 2131493113;
        public static final int getui_notification_style2 = 2131493115;
        public static final int getui_notification_style3 = 2131493117;
        public static final int getui_notification_style3_content = 2131493118;
        public static final int getui_notification_style4 = 2131493119;
        public static final int getui_time_headsup = 2131493129;
        public static final int getui_title_headsup = 2131493128;
        public static final int iv_close = 2131493283;
        public static final int iv_enter = 2131493284;
        public static final int ll_layout1 = 2131493201;
        public static final int ll_layout2 = 2131493204;
        public static final int m_background = 2131493144;
        public static final int manage_app = 2131493161;
        public static final int maybe = 2131493166;
        public static final int maybe_list = 2131493167;
        public static final int next_time = 2131493163;
        public static final int notification_background = 2131493664;
        public static final int notification_diffsize = 2131493674;
        public static final int notification_fullsize = 2131493673;
        public static final int notification_icon = 2131493666;
        public static final int notification_layout = 2131493665;
        public static final int notification_name = 2131493670;
        public static final int notification_right = 2131493667;
        public static final int notification_right_left = 2131493668;
        public static final int notification_right_top_left = 2131493669;
        public static final int notification_right_under_left = 2131493672;
        public static final int notification_update_icon = 2131493675;
        public static final int notification_update_text = 2131493676;
        public static final int notification_version = 2131493671;
        public static final int other_operation = 2131493160;
        /**
         * Each numbered recommend group currently repeats with a stride of 6. For example,
         * rec_install1 to rec_install4 are 2131493170, 2131493176, 2131493182 and 2131493188.
         * recommend_linN, recommend_logoN, recommend_proN, recommendN and statusN follow the same
         * stride. This is a property of the current resource table, not a guarantee, so reach the
         * views through the named constants rather than by adding multiples of 6.
         */
        public static final int rec_install1 = 2131493170;
        public static final int rec_install2 = 2131493176;
        public static final int rec_install3 = 2131493182;
        public static final int rec_install4 = 2131493188;
        public static final int recommend1 = 2131493173;
        public static final int recommend2 = 2131493179;
        public static final int recommend3 = 2131493185;
        public static final int recommend4 = 2131493191;
        public static final int recommend_lin1 = 2131493168;
        public static final int recommend_lin2 = 2131493174;
        public static final int recommend_lin3 = 2131493180;
        public static final int recommend_lin4 = 2131493186;
        public static final int recommend_logo1 = 2131493169;
        public static final int recommend_logo2 = 2131493175;
        public static final int recommend_logo3 = 2131493181;
        public static final int recommend_logo4 = 2131493187;
        public static final int recommend_pro1 = 2131493171;
        public static final int recommend_pro2 = 2131493177;
        public static final int recommend_pro3 = 2131493183;
        public static final int recommend_pro4 = 2131493189;
        public static final int setup_app_name = 2131493685;
        public static final int setup_app_version = 2131493686;
        public static final int setup_icon = 2131493688;
        public static final int setup_layout = 2131493684;
        public static final int setup_message = 2131493687;
        public static final int setup_text = 2131493689;
        /**
         * status (2131493678) is unrelated to status1 to status4 (2131493172 onward). It is not the
         * first member of that series.
         */
        public static final int status = 2131493678;
        public static final int status1 = 2131493172;
        public static final int status2 = 2131493178;
        public static final int status3 = 2131493184;
        public static final int status4 = 2131493190;
        public static final int status_img = 2131493679;
        public static final int status_txt = 2131493680;
        public static final int tv_content = 2131492936;
        public static final int tv_followNum = 2131493285;
        public static final int update = 2131493155;
        public static final int update_msg = 2131493156;
        public static final int update_msg1 = 2131493157;
        public static final int update_msg2 = 2131493158;
        public static final int upload_status = 2131493154;
        public static final int wifi_download = 2131493162;
        /**
         * The footer and header IDs are not in name order. footer_progressbar (2131493788) is below
         * footer_hint_textview (2131493789), and header_arrow (2131493794) is below header_progressbar
         * (2131493795). Treat each constant independently.
         */
        public static final int xlistview_footer_content = 2131493787;
        public static final int xlistview_footer_hint_textview = 2131493789;
        public static final int xlistview_footer_progressbar = 2131493788;
        public static final int xlistview_header_arrow = 2131493794;
        public static final int xlistview_header_content = 2131493790;
        public static final int xlistview_header_hint_textview = 2131493792;
        public static final int xlistview_header_progressbar = 2131493795;
        public static final int xlistview_header_text = 2131493791;
        public static final int xlistview_header_time = 2131493793;
    }

    /**
     * Layout IDs, type 0x03. For example, getui_notification 2130903097 is 0x7F030039. These are what
     * inflate or setContentView take.
     */
    public static final class layout {
        public static final int getui_notification = 2130903097;
        public static final int increment_popup_dialog = 2130903098;
        public static final int layout_app_dialog = 2130903103;
        public static final int layout_home_course_dialog = 2130903120;
        public static final int layout_rob_warn_dialog = 2130903177;
        public static final int loading_layout = 2130903208;
        public static final int no_network_layout = 2130903215;
        public static final int no_network_layout_center = 2130903216;
        public static final int notification_inc = 2130903218;
        public static final int xlistview_footer = 2130903256;
        public static final int xlistview_header = 2130903257;
    }

    /**
     * String IDs, type 0x07. For example, ssdk_alipay 2131165184 is 0x7F070000, entry 0. The field is
     * an int ID, not text, so it must be resolved through getString or an int overload such as
     * setText(int). Converting the int to a String directly yields the digits of the ID.
     */
    public static final class string {
        public static final int action_settings = 2131165267;
        public static final int app_name = 2131165281;
        public static final int cancel = 2131165292;
        public static final int confirm = 2131165317;
        public static final int easy = 2131165333;
        public static final int hello_world = 2131165364;
        public static final int know = 2131165382;
        public static final int load_net_data_failure = 2131165390;
        public static final int nightmode = 2131165444;
        public static final int ok = 2131165456;
        public static final int refresh_dialog_content = 2131165534;
        public static final int refresh_verify_code = 2131165535;
        public static final int reg_no = 2131165544;
        public static final int reg_yes = 2131165550;
        public static final int rob_success_hint = 2131165570;
        /**
         * Most ssdk_ strings take the lowest entries, from 0 (2131165184) to 80 (ssdk_youdao,
         * 2131165264). They come ahead of action_settings at entry 83 (2131165267), so entry numbers
         * here do not follow name order.
         */
        public static final int ssdk_alipay = 2131165184;
        public static final int ssdk_alipay_client_inavailable = 2131165185;
        /**
         * ssdk_baidutieba and its client string (2131165594 and 2131165595) sit outside the low ssdk_
         * block, as do ssdk_instapager_login_html and ssdk_share_to_baidutieba. Do not assume every
         * ssdk_ string falls in one range.
         */
        public static final int ssdk_baidutieba = 2131165594;
        public static final int ssdk_baidutieba_client_inavailable = 2131165595;
        public static final int ssdk_bluetooth = 2131165186;
        public static final int ssdk_douban = 2131165187;
        public static final int ssdk_dropbox = 2131165188;
        public static final int ssdk_email = 2131165189;
        public static final int ssdk_evernote = 2131165190;
        public static final int ssdk_facebook = 2131165191;
        public static final int ssdk_facebookmessenger = 2131165192;
        public static final int ssdk_facebookmessenger_client_inavailable = 2131165193;
        public static final int ssdk_flickr = 2131165194;
        public static final int ssdk_foursquare = 2131165195;
        public static final int ssdk_google_plus_client_inavailable = 2131165196;
        public static final int ssdk_googleplus = 2131165197;
        public static final int ssdk_instagram = 2131165198;
        public static final int ssdk_instagram_client_inavailable = 2131165199;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131165200;
        public static final int ssdk_instapager_login_html = 2131165596;
        public static final int ssdk_instapaper = 2131165201;
        public static final int ssdk_instapaper_email = 2131165202;
        public static final int ssdk_instapaper_login = 2131165203;
        public static final int ssdk_instapaper_logining = 2131165204;
        public static final int ssdk_instapaper_pwd = 2131165205;
        public static final int ssdk_kaixin = 2131165206;
        public static final int ssdk_kakaostory = 2131165207;
        public static final int ssdk_kakaostory_client_inavailable = 2131165208;
        public static final int ssdk_kakaotalk = 2131165209;
        public static final int ssdk_kakaotalk_client_inavailable = 2131165210;
        public static final int ssdk_laiwang = 2131165211;
        public static final int ssdk_laiwang_client_inavailable = 2131165212;
        public static final int ssdk_laiwangmoments = 2131165213;
        public static final int ssdk_line = 2131165214;
        public static final int ssdk_line_client_inavailable = 2131165215;
        public static final int ssdk_linkedin = 2131165216;
        public static final int ssdk_mingdao = 2131165217;
        public static final int ssdk_mingdao_share_content = 2131165218;
        public static final int ssdk_neteasemicroblog = 2131165219;
        public static final int ssdk_oks_cancel = 2131165220;
        public static final int ssdk_oks_confirm = 2131165221;
        public static final int ssdk_oks_contacts = 2131165222;
        public static final int ssdk_oks_multi_share = 2131165223;
        public static final int ssdk_oks_pull_to_refresh = 2131165224;
        public static final int ssdk_oks_refreshing = 2131165225;
        public static final int ssdk_oks_release_to_refresh = 2131165226;
        public static final int ssdk_oks_share = 2131165227;
        public static final int ssdk_oks_share_canceled = 2131165228;
        public static final int ssdk_oks_share_completed = 2131165229;
        public static final int ssdk_oks_share_failed = 2131165230;
        public static final int ssdk_oks_sharing = 2131165231;
        public static final int ssdk_pinterest = 2131165232;
        public static final int ssdk_pinterest_client_inavailable = 2131165233;
        public static final int ssdk_pocket = 2131165234;
        public static final int ssdk_qq = 2131165235;
        public static final int ssdk_qq_client_inavailable = 2131165236;
        public static final int ssdk_qzone = 2131165237;
        public static final int ssdk_renren = 2131165238;
        public static final int ssdk_share_to_baidutieba = 2131165597;
        public static final int ssdk_share_to_mingdao = 2131165239;
        public static final int ssdk_share_to_qq = 2131165240;
        public static final int ssdk_share_to_qzone = 2131165241;
        public static final int ssdk_share_to_qzone_default = 2131165242;
        public static final int ssdk_shortmessage = 2131165243;
        public static final int ssdk_sinaweibo = 2131165244;
        public static final int ssdk_sohumicroblog = 2131165245;
        public static final int ssdk_sohusuishenkan = 2131165246;
        public static final int ssdk_tencentweibo = 2131165247;
        public static final int ssdk_tumblr = 2131165248;
        public static final int ssdk_twitter = 2131165249;
        public static final int ssdk_use_login_button = 2131165250;
        public static final int ssdk_vkontakte = 2131165251;
        public static final int ssdk_website = 2131165252;
        public static final int ssdk_wechat = 2131165253;
        public static final int ssdk_wechat_client_inavailable = 2131165254;
        public static final int ssdk_wechatfavorite = 2131165255;
        public static final int ssdk_wechatmoments = 2131165256;
        public static final int ssdk_weibo_oauth_regiseter = 2131165257;
        public static final int ssdk_weibo_upload_content = 2131165258;
        public static final int ssdk_whatsapp = 2131165259;
        public static final int ssdk_whatsapp_client_inavailable = 2131165260;
        public static final int ssdk_yixin = 2131165261;
        public static final int ssdk_yixin_client_inavailable = 2131165262;
        public static final int ssdk_yixinmoments = 2131165263;
        public static final int ssdk_youdao = 2131165264;
        public static final int title = 2131165621;
        /**
         * The six xlistview_ strings take consecutive entries, 2131165711 to 2131165716, but each
         * should still be referenced by its own constant.
         */
        public static final int xlistview_footer_hint_normal = 2131165711;
        public static final int xlistview_footer_hint_ready = 2131165712;
        public static final int xlistview_header_hint_loading = 2131165713;
        public static final int xlistview_header_hint_normal = 2131165714;
        public static final int xlistview_header_hint_ready = 2131165715;
        public static final int xlistview_header_last_time = 2131165716;
    }

    /**
     * Style IDs, type 0x09. For example, customDialog 2131296265 is 0x7F090009.
     */
    public static final class style {
        public static final int customDialog = 2131296265;
        public static final int exitStyle = 2131296266;
        public static final int navigation_title_style = 2131296267;
        public static final int nightTheme = 2131296268;
        public static final int normalTheme = 2131296269;
        public static final int robProgressDialog = 2131296272;
    }

    public static final class styleable {
        /**
         * The index constants below point into this ascending array. Index 0, 16843037 (0x0101011D),
         * is the framework scaleType attribute. Indices 1 to 7 equal the R$attr.sriv_* IDs 2130772192
         * to 2130772198.
         */
        public static final int[] SelectableRoundedImageView = new int[]{16843037, 2130772192, 2130772193,
                2130772194, 2130772195, 2130772196, 2130772197,
                2130772198};
        public static final int SelectableRoundedImageView_android_scaleType = 0;
        public static final int SelectableRoundedImageView_sriv_border_color = 6;
        public static final int SelectableRoundedImageView_sriv_border_width = 5;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
        public static final int SelectableRoundedImageView_sriv_oval = 7;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
    }
}
