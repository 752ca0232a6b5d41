package com.velvora.community;

public final class R {
    /**
     * Animation ids are compile-time constants inlined into callers, so changing one means rebuilding
     * every class that reads it.
     */
    public static final class anim {
        public static final int activity_toleftin_anim = 0x7f040000;
        public static final int activity_toleftout_anim = 0x7f040001;
        public static final int activity_torightin_anim = 0x7f040002;
        public static final int activity_torightout_anim = 0x7f040003;
        public static final int chat_zan = 0x7f040004;
        public static final int post_mess_change = 0x7f040008;
        public static final int push_down_out = 0x7f04000a;
        public static final int push_up_in = 0x7f04000b;
    }

    /**
     * Theme attribute ids. Each value names an attribute, not a color or drawable, so resolve it
     * against the current theme (for example with Theme.resolveAttribute) before handing the result to
     * a view. Every field is a plain int, so passing one where a color or drawable id is expected
     * still compiles and fails only at run time.
     */
    public static final class attr {
        /**
         * Values share the 0x7f01 prefix of this resource type and only the low two bytes differ. They
         * are not contiguous: aboutReaxtorValue is 0x7f010004 and the next entry is 0x7f01000a. Never
         * step from one attribute to another by adding to its value.
         */
        public static final int CommunityHeadTextColorValue = 0x7f010000;
        public static final int aboutBgValue = 0x7f010001;
        public static final int aboutInfoBgValue = 0x7f010002;
        public static final int aboutKekongjianValue = 0x7f010003;
        public static final int aboutReaxtorValue = 0x7f010004;
        public static final int arrangeTextBgValue = 0x7f01000a;
        public static final int backImgValue = 0x7f01000c;
        /**
         * beforeColor is the only entry of R$styleable.titleTextView, whose array holds 0x7f0100ea;
         * both values must stay equal.
         */
        public static final int beforeColor = 0x7f0100ea;
        /**
         * border_thickness, border_inside_color and border_outside_color (0x7f0100e7 to 0x7f0100e9)
         * fill R$styleable.circleImageView in ascending order. That is why border_thickness is index 0
         * there although it sorts last here.
         */
        public static final int border_inside_color = 0x7f0100e8;
        public static final int border_outside_color = 0x7f0100e9;
        public static final int border_thickness = 0x7f0100e7;
        public static final int btn_post_gallery = 0x7f010016;
        public static final int chatBgValue = 0x7f010017;
        public static final int communityChatuInputBg = 0x7f010018;
        public static final int communityCommentValue = 0x7f010019;
        public static final int communityZanValue = 0x7f01001a;
        public static final int dialogBtnImgValue = 0x7f01001b;
        public static final int dialogPostBgValue = 0x7f01001c;
        public static final int downloadManageHeadBgColorValue = 0x7f01001e;
        public static final int downloadManageListTextColorValue = 0x7f01001f;
        public static final int easyMainBottomBgValue = 0x7f010020;
        public static final int easyMainTopBgValue = 0x7f010021;
        public static final int epoShadeBottomValue = 0x7f010022;
        public static final int epoShadeTopValue = 0x7f010023;
        public static final int epoTraitColorValue = 0x7f010024;
        public static final int feedbackInputTextValue = 0x7f010025;
        public static final int feedbackInputTextValueEnable = 0x7f010026;
        public static final int feedbackInputValue = 0x7f010027;
        public static final int grayBgValue = 0x7f010028;
        public static final int greCollectValue = 0x7f01002c;
        public static final int greExpCollectItemTextValue = 0x7f01002d;
        public static final int greExpDetailGrayValue = 0x7f01002e;
        public static final int greSpeackViewpagerBgValue = 0x7f01002f;
        public static final int greWriteBgValue = 0x7f010030;
        public static final int greWriteContentBgValue = 0x7f010031;
        public static final int greWriteNameValue = 0x7f010032;
        public static final int greWriteTimeValue = 0x7f010033;
        public static final int listUpArrowValue = 0x7f01003b;
        public static final int listViewHeaderValue = 0x7f01003c;
        public static final int listenDownloadHeadLineColorValue = 0x7f01003d;
        public static final int listenDownloadHeadTextColorValue = 0x7f01003e;
        public static final int listeningPlayBgValue = 0x7f01003f;
        public static final int listviewItemBgValue = 0x7f010040;
        public static final int llSectionBarBgValue = 0x7f010041;
        public static final int mainBgValue = 0x7f010042;
        public static final int mainTabBgValue = 0x7f010043;
        public static final int mainTabTextColorValue = 0x7f010044;
        public static final int mainbackground = 0x7f010046;
        public static final int miJiMainBottonBgValue = 0x7f010047;
        public static final int modelVoiceBgValue = 0x7f010048;
        public static final int msgContentValue = 0x7f010049;
        public static final int msgInputBgValue = 0x7f01004a;
        public static final int msgInputHintColorValue = 0x7f01004b;
        public static final int myAttentionSeatValue = 0x7f01004c;
        public static final int myProfleSetBgValue = 0x7f01004d;
        public static final int mySeatDivideValue = 0x7f01004e;
        public static final int mySeatHeadBgValue = 0x7f01004f;
        public static final int mySpeakItemDescValue = 0x7f010050;
        public static final int noFavoriteBgValue = 0x7f010055;
        public static final int noMessageBgValue = 0x7f010056;
        public static final int noNetworkImgValue = 0x7f010057;
        public static final int noPostBgValue = 0x7f010058;
        public static final int oralItemPageLineValue = 0x7f010059;
        public static final int oralListViewItemBgValue = 0x7f01005a;
        public static final int pageDivideValue = 0x7f01005c;
        public static final int paragraphTextBgValue = 0x7f01005d;
        public static final int paragraphTextviewBgValue = 0x7f01005e;
        public static final int paragraphTextviewValue = 0x7f01005f;
        /**
         * personChatBgValue1 and personChatBgValue2 are separate attributes that happen to be adjacent
         * (0x7f010060, 0x7f010061). Name each one, and do not compute one from the other.
         */
        public static final int personChatBgValue1 = 0x7f010060;
        public static final int personChatBgValue2 = 0x7f010061;
        public static final int personChatLeftBgValue = 0x7f010062;
        public static final int personChatTBColorValue = 0x7f010063;
        public static final int popupOralSpeackValue = 0x7f010068;
        public static final int postDetailBottomBgColorValue = 0x7f010069;
        public static final int postDetailInputBgColorValue = 0x7f01006a;
        public static final int postDetailTopicTitleBgValue = 0x7f01006b;
        public static final int profileTextColorValue = 0x7f01006c;
        public static final int progressViewValue = 0x7f01006d;
        public static final int readingContentBgValue = 0x7f010071;
        public static final int replyInputBgValue = 0x7f010074;
        public static final int replyListSelectorValue = 0x7f010075;
        public static final int replySendSelectorValue = 0x7f010076;
        public static final int reportHeadBgValue = 0x7f010077;
        public static final int reviewDetailBgValue = 0x7f010078;
        public static final int seatHeadBgValue = 0x7f010079;
        public static final int seatListBgValue = 0x7f01007a;
        public static final int seatListDivideValue = 0x7f01007b;
        public static final int seatPageBgValue = 0x7f01007c;
        public static final int seatTimeBgValue = 0x7f01007d;
        public static final int seatTimeTextValue = 0x7f01007e;
        public static final int sectionBarTextLeftBgValue = 0x7f01007f;
        public static final int sectionBarTextMiddleBgValue = 0x7f010080;
        public static final int sectionBarTextRightBgValue = 0x7f010081;
        public static final int sectionBarTextValue = 0x7f010082;
        public static final int seekBarSetValue = 0x7f010083;
        public static final int setBgValue = 0x7f010085;
        public static final int setLineValue = 0x7f010086;
        public static final int settingValue = 0x7f010087;
        public static final int settingbackground = 0x7f010088;
        public static final int shapeProfilePhotoSelectorValue = 0x7f010089;
        public static final int speackFirstBgValue = 0x7f01008e;
        public static final int speakHistoryBgValue = 0x7f01008f;
        /**
         * The sriv_ attributes must keep the values listed in R$styleable.SelectableRoundedImageView
         * (0x7f0100e0 to 0x7f0100e6). If the two disagree, the index constants there read the wrong
         * slot.
         */
        public static final int sriv_border_color = 0x7f0100e5;
        public static final int sriv_border_width = 0x7f0100e4;
        public static final int sriv_left_bottom_corner_radius = 0x7f0100e2;
        public static final int sriv_left_top_corner_radius = 0x7f0100e0;
        public static final int sriv_oval = 0x7f0100e6;
        public static final int sriv_right_bottom_corner_radius = 0x7f0100e3;
        public static final int sriv_right_top_corner_radius = 0x7f0100e1;
        public static final int taskNameColorValue = 0x7f010094;
        /**
         * textColorValue (0x7f010095) and text_color_value (0x7f010096) are two distinct attributes;
         * the spelling alone decides which one a lookup resolves.
         */
        public static final int textColorValue = 0x7f010095;
        public static final int text_color_value = 0x7f010096;
        public static final int thematicChatImgValue = 0x7f010097;
        public static final int thematicProgressbar = 0x7f010098;
        public static final int thematicSiftItemBg = 0x7f010099;
        public static final int thematicVoteImg = 0x7f01009a;
        public static final int titleBarBgValue = 0x7f01009b;
        public static final int titleDividerValue = 0x7f01009c;
        public static final int titleTextValue = 0x7f01009d;
        public static final int topDateValue = 0x7f01009e;
        public static final int tpoFilterValue = 0x7f0100a2;
        public static final int transparentListSelectorValue = 0x7f0100a3;
        /**
         * An entry here is usable only under a theme that sets it. If the current theme does not set
         * it, resolveAttribute returns false and leaves the TypedValue unfilled.
         */
        public static final int tvExamNumValue = 0x7f0100a4;
        public static final int tvTimeHintValue = 0x7f0100a5;
        public static final int warnDialogBgValue = 0x7f0100a7;
        public static final int warnDialogFillBtnSelectorValue = 0x7f0100a8;
        public static final int warnDialogLeftBtnSelectorValue = 0x7f0100a9;
        public static final int warnDialogRightBtnSelectorValue = 0x7f0100aa;
        public static final int whiteListSelectorValue = 0x7f0100ac;
        /**
         * The four whiteListSelectorValue entries are independent attributes; pick one through its
         * field, never by an offset from the first.
         */
        public static final int whiteListSelectorValue_all = 0x7f0100ad;
        public static final int whiteListSelectorValue_bottom = 0x7f0100ae;
        public static final int whiteListSelectorValue_top = 0x7f0100af;
        public static final int wordAgendaBtnValue = 0x7f0100b2;
        public static final int wordFilterBtnSelectorValue = 0x7f0100b3;
        public static final int wordFilterInColorValue = 0x7f0100b4;
        public static final int wordFilterOutColorValue = 0x7f0100b5;
        public static final int wordFilterWordValue = 0x7f0100b6;
    }

    /**
     * Color resource ids, not ARGB values. Read the color with Resources.getColor or
     * ContextCompat.getColor; passing one of these straight to a setter that expects a color int
     * paints a shade taken from the id bits.
     */
    public static final class color {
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

    /**
     * Dimension ids. Convert with getDimension or getDimensionPixelSize; the number in a name such as
     * read_125dp or wenhao_dialog_130 is a label, and the size used is the one in the resource.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f08000e;
        public static final int activity_vertical_margin = 0x7f08000f;
        /**  广告弹出框 - 广告的高度和宽度
    */
        public static final int ad_center_alert_height = 0x7f080010;
        public static final int ad_center_alert_width = 0x7f080011;
        public static final int ad_center_close_width_48dp = 0x7f080012;
        public static final int ad_close_margin_5dp = 0x7f080013;
        /**  广告关闭按钮， 宽度 高度 42dp
    */
        public static final int ad_close_width_42dp = 0x7f080014;
        /**  广告显示距离上方的距离
    */
        public static final int ad_right_side_top_185dp = 0x7f080015;
        public static final int else_size = 0x7f080017;
        /**  course dialog宽高
    */
        public static final int home_dailog_height_425 = 0x7f080000;
        public static final int home_dailog_width_300 = 0x7f080001;
        /**  小标签
    */
        public static final int label_little_size = 0x7f08001a;
        public static final int large_size = 0x7f08001b;
        public static final int little_size = 0x7f08001e;
        public static final int middle_size = 0x7f080020;
        /**  比较正常的字体的大小
    */
        public static final int normal_size = 0x7f080022;
        /**  圆形头像的头像 大小
    */
        public static final int profile_head_circle_height = 0x7f080004;
        public static final int profile_head_height = 0x7f080005;
        public static final int profile_height = 0x7f080006;
        public static final int read_125dp = 0x7f08002b;
        public static final int read_1dp = 0x7f080033;
        public static final int read_20dp = 0x7f080035;
        public static final int read_30dp = 0x7f08003a;
        public static final int read_35dp = 0x7f08003b;
        /**  主题聊天图片高度
    */
        public static final int thematic_header_img_height = 0x7f08004c;
        public static final int title_height = 0x7f080007;
        /**  title字体
    */
        public static final int title_size = 0x7f08004e;
        public static final int wenhao_dialog_130 = 0x7f080008;
        public static final int wenhao_dialog_17 = 0x7f080009;
        public static final int wenhao_dialog_20 = 0x7f08000a;
        public static final int wenhao_dialog_25 = 0x7f08000b;
        public static final int wenhao_dialog_35 = 0x7f08000c;
        public static final int wenhao_dialog_45 = 0x7f08000d;
        public static final int wenhao_dialog_80 = 0x7f080050;
    }

    /**
     * Drawable ids for setImageResource, setBackgroundResource or getDrawable. Some names recur in
     * other types with other values: chat_zan is 0x7f020057 here, 0x7f040004 in R$anim and 0x7f0c00a6
     * in R$id. The class prefix decides what gets loaded, and because all are int the compiler cannot
     * catch a mix-up.
     */
    public static final class drawable {
        public static final int ad_close_icon = 0x7f020001;
        public static final int ad_default = 0x7f020002;
        public static final int approve_daren = 0x7f020009;
        public static final int approve_ezj = 0x7f02000a;
        public static final int approve_teacher = 0x7f02000b;
        public static final int back_abroad = 0x7f02000c;
        public static final int back_white = 0x7f020011;
        public static final int back_yellow = 0x7f020012;
        public static final int bg_read_btn = 0x7f02001b;
        public static final int bg_single_dialog = 0x7f020023;
        /**
         * The gallery add button ids are not evenly paired: btn_gallery_add_nomal is 0x7f02003a, its
         * night form 0x7f02003b, the pressed form 0x7f02003c. Choose day, night or pressed by field
         * name, never by adding an offset.
         */
        public static final int btn_gallery_add_nomal = 0x7f02003a;
        public static final int btn_gallery_add_nomal_night = 0x7f02003b;
        public static final int btn_gallery_add_press = 0x7f02003c;
        public static final int btn_gallery_add_press_night = 0x7f02003d;
        public static final int btn_gallery_add_selector = 0x7f02003e;
        public static final int btn_gallery_add_selector_night = 0x7f02003f;
        public static final int btn_gallery_delet = 0x7f020040;
        public static final int btn_grid_choose_normal = 0x7f020042;
        public static final int btn_grid_choose_press = 0x7f020043;
        public static final int chat_hot = 0x7f020055;
        public static final int chat_unzan = 0x7f020056;
        public static final int chat_zan = 0x7f020057;
        public static final int check_question_normal = 0x7f02005b;
        public static final int check_question_press = 0x7f02005c;
        public static final int community_ad_nomal = 0x7f020062;
        public static final int community_chat_input_night_bg = 0x7f020063;
        public static final int community_main_info = 0x7f020064;
        public static final int community_main_info_normal = 0x7f020065;
        public static final int course_list_big_default = 0x7f020068;
        public static final int course_list_small_default = 0x7f020069;
        public static final int course_tips = 0x7f02006a;
        public static final int deleted_icon = 0x7f020071;
        public static final int dialog_post_bg = 0x7f020072;
        public static final int dialog_post_bg_night = 0x7f020073;
        public static final int dialog_post_cancel = 0x7f020074;
        public static final int dra_check_question_selector = 0x7f020077;
        public static final int duke = 0x7f020079;
        public static final int fanting_download_fail = 0x7f02007e;
        public static final int forget_password_btn__un_bg = 0x7f020085;
        public static final int forget_password_btn_bg = 0x7f020086;
        public static final int forget_paw_bg = 0x7f020087;
        public static final int gre_collect = 0x7f020089;
        /**
         * head_1 to head_16 are not in numeric order. head_10 to head_16 follow head_1 directly
         * (0x7f020092 to 0x7f020098), and head_2 is 0x7f020099. Computing head_n as head_1 + n - 1
         * lands on the wrong picture for every n above 1; index an array of these fields by n - 1.
         */
        public static final int head_1 = 0x7f020091;
        public static final int head_10 = 0x7f020092;
        public static final int head_11 = 0x7f020093;
        public static final int head_12 = 0x7f020094;
        public static final int head_13 = 0x7f020095;
        public static final int head_14 = 0x7f020096;
        public static final int head_15 = 0x7f020097;
        public static final int head_16 = 0x7f020098;
        public static final int head_2 = 0x7f020099;
        public static final int head_3 = 0x7f02009a;
        public static final int head_4 = 0x7f02009b;
        public static final int head_5 = 0x7f02009c;
        public static final int head_6 = 0x7f02009d;
        public static final int head_7 = 0x7f02009e;
        public static final int head_8 = 0x7f02009f;
        public static final int head_9 = 0x7f0200a0;
        public static final int home_course_dialog_close = 0x7f0200a3;
        public static final int huamian_item_bg = 0x7f0200a8;
        public static final int label_checkbox_selector = 0x7f0200b9;
        public static final int label_gray_bg = 0x7f0200ba;
        public static final int label_yellow_bg = 0x7f0200bb;
        public static final int list_up_arrow = 0x7f0200bd;
        public static final int list_up_arrow_night = 0x7f0200be;
        public static final int load_normal = 0x7f0200c0;
        public static final int login_back_icon = 0x7f0200c3;
        public static final int login_bg = 0x7f0200c4;
        public static final int login_btn_bg = 0x7f0200c5;
        public static final int login_btn_bg2 = 0x7f0200c6;
        public static final int login_btn_un_bg = 0x7f0200c7;
        public static final int login_logo2 = 0x7f0200d0;
        public static final int logo_post_comment = 0x7f0200d1;
        public static final int logo_post_time = 0x7f0200d2;
        public static final int logo_post_unzan = 0x7f0200d3;
        public static final int logo_post_zan = 0x7f0200d4;
        public static final int miji_normal_img = 0x7f0200da;
        public static final int miji_post_logo = 0x7f0200db;
        /**
         * my_approve_daren, my_approve_ezj and my_approve_teacher form a second set, separate from
         * approve_daren, approve_ezj and approve_teacher (0x7f020009 to 0x7f02000b).
         * R$id.approve_teacher (0x7f0c015d) is a view id, not an image.
         */
        public static final int my_approve_daren = 0x7f0200df;
        public static final int my_approve_ezj = 0x7f0200e0;
        public static final int my_approve_teacher = 0x7f0200e1;
        /**
         * The empty-state images come as day and night forms with separate ids, and these fields carry
         * no link between the two. A screen that switches mode has to swap the id itself.
         */
        public static final int no_favorite_day = 0x7f0200f6;
        public static final int no_favorite_night = 0x7f0200f7;
        public static final int no_message_day = 0x7f0200f8;
        public static final int no_message_night = 0x7f0200f9;
        public static final int no_network = 0x7f0200fa;
        public static final int no_network_night = 0x7f0200fb;
        public static final int no_network_refresh = 0x7f0200fc;
        public static final int no_post_bg = 0x7f0200fd;
        public static final int no_post_bg_night = 0x7f0200fe;
        public static final int oral_listview_item_bg_night = 0x7f020108;
        public static final int page_indicator_focused = 0x7f02010f;
        public static final int page_indicator_unfocused = 0x7f020110;
        public static final int page_point = 0x7f020111;
        public static final int page_point_now = 0x7f020112;
        public static final int password_logo = 0x7f020119;
        public static final int paw_hidder = 0x7f02011b;
        public static final int paw_show = 0x7f02011c;
        public static final int person_bg = 0x7f02011e;
        public static final int ph_head_icon = 0x7f020120;
        public static final int phone = 0x7f020121;
        public static final int post_label_icon = 0x7f020124;
        public static final int post_qq_checkbox_selector = 0x7f020125;
        public static final int post_qzone_checkbox_selector = 0x7f020126;
        public static final int post_share_qq = 0x7f020127;
        public static final int post_share_qq_press = 0x7f020128;
        public static final int post_share_qzone = 0x7f020129;
        public static final int post_share_qzone_press = 0x7f02012a;
        public static final int post_share_wechat = 0x7f02012b;
        public static final int post_share_wechat_circle = 0x7f02012c;
        public static final int post_share_wechat_circle_press = 0x7f02012d;
        public static final int post_share_wechat_press = 0x7f02012e;
        public static final int post_share_weibo = 0x7f02012f;
        public static final int post_share_weibo_press = 0x7f020130;
        public static final int post_wechat_checkbox_selector = 0x7f020131;
        public static final int post_wechat_circle_checkbox_selector = 0x7f020132;
        public static final int post_weibo_checkbox_selector = 0x7f020133;
        public static final int postdetail_collect = 0x7f020134;
        public static final int postdetail_collected = 0x7f020135;
        public static final int postdetail_comment = 0x7f020136;
        public static final int postdetail_more = 0x7f020137;
        public static final int postdetail_share = 0x7f020138;
        public static final int postdetail_unzan = 0x7f020139;
        public static final int postdetail_zan = 0x7f02013a;
        public static final int postdetail_zaned = 0x7f02013b;
        public static final int progress_small = 0x7f020145;
        public static final int received_zan = 0x7f020168;
        public static final int received_zan_night = 0x7f020169;
        public static final int recerved_title = 0x7f02016a;
        public static final int recerved_title_night = 0x7f02016b;
        public static final int register_check = 0x7f020171;
        public static final int register_uncheck = 0x7f020172;
        public static final int reply_input_bg = 0x7f020173;
        public static final int reply_input_bg_night = 0x7f020174;
        public static final int reply_list_selector = 0x7f020175;
        public static final int reply_list_selector_night = 0x7f020176;
        public static final int round_shape = 0x7f020192;
        public static final int round_shape_night = 0x7f020193;
        public static final int setting_arrow = 0x7f0201a3;
        public static final int shape_profile_photo_selector = 0x7f0201ab;
        public static final int shape_profile_photo_selector_night = 0x7f0201ac;
        public static final int share_abroad = 0x7f0201ad;
        public static final int share_qq = 0x7f0201ae;
        public static final int share_qzone = 0x7f0201af;
        public static final int share_wechat = 0x7f0201b0;
        public static final int share_wechat_circle = 0x7f0201b1;
        public static final int share_weibo = 0x7f0201b2;
        public static final int share_white = 0x7f0201b3;
        /**
         * The ssdk_ entries share the drawable namespace with the app's own images. A lookup by name
         * such as Resources.getIdentifier must match the exact name, and returns 0 for an unknown one.
         */
        public static final int ssdk_auth_title_back = 0x7f0201c6;
        public static final int ssdk_back_arr = 0x7f0201c7;
        public static final int ssdk_logo = 0x7f0201c8;
        public static final int ssdk_oks_classic_alipay = 0x7f0201c9;
        public static final int ssdk_oks_classic_bluetooth = 0x7f0201ca;
        public static final int ssdk_oks_classic_check_checked = 0x7f0201cb;
        public static final int ssdk_oks_classic_check_default = 0x7f0201cc;
        public static final int ssdk_oks_classic_douban = 0x7f0201cd;
        public static final int ssdk_oks_classic_dropbox = 0x7f0201ce;
        public static final int ssdk_oks_classic_email = 0x7f0201cf;
        public static final int ssdk_oks_classic_evernote = 0x7f0201d0;
        public static final int ssdk_oks_classic_facebook = 0x7f0201d1;
        public static final int ssdk_oks_classic_facebookmessenger = 0x7f0201d2;
        public static final int ssdk_oks_classic_flickr = 0x7f0201d3;
        public static final int ssdk_oks_classic_foursquare = 0x7f0201d4;
        public static final int ssdk_oks_classic_googleplus = 0x7f0201d5;
        public static final int ssdk_oks_classic_instagram = 0x7f0201d6;
        public static final int ssdk_oks_classic_instapaper = 0x7f0201d7;
        public static final int ssdk_oks_classic_kaixin = 0x7f0201d8;
        public static final int ssdk_oks_classic_kakaostory = 0x7f0201d9;
        public static final int ssdk_oks_classic_kakaotalk = 0x7f0201da;
        public static final int ssdk_oks_classic_laiwang = 0x7f0201db;
        public static final int ssdk_oks_classic_laiwangmoments = 0x7f0201dc;
        public static final int ssdk_oks_classic_line = 0x7f0201dd;
        public static final int ssdk_oks_classic_linkedin = 0x7f0201de;
        public static final int ssdk_oks_classic_mingdao = 0x7f0201df;
        public static final int ssdk_oks_classic_pinterest = 0x7f0201e0;
        public static final int ssdk_oks_classic_platform_cell_back = 0x7f0201e1;
        /**
         * The two platfrom_cell_back entries are 0x7f020268 and 0x7f020269, beyond zan_default at
         * 0x7f02025f, so the last field listed does not hold the highest value.
         */
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f020268;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f020269;
        public static final int ssdk_oks_classic_pocket = 0x7f0201e2;
        public static final int ssdk_oks_classic_progressbar = 0x7f0201e3;
        public static final int ssdk_oks_classic_qq = 0x7f0201e4;
        public static final int ssdk_oks_classic_qzone = 0x7f0201e5;
        public static final int ssdk_oks_classic_renren = 0x7f0201e6;
        public static final int ssdk_oks_classic_shortmessage = 0x7f0201e7;
        public static final int ssdk_oks_classic_sinaweibo = 0x7f0201e8;
        public static final int ssdk_oks_classic_tencentweibo = 0x7f0201e9;
        public static final int ssdk_oks_classic_tumblr = 0x7f0201ea;
        public static final int ssdk_oks_classic_twitter = 0x7f0201eb;
        public static final int ssdk_oks_classic_vkontakte = 0x7f0201ec;
        public static final int ssdk_oks_classic_wechat = 0x7f0201ed;
        public static final int ssdk_oks_classic_wechatfavorite = 0x7f0201ee;
        public static final int ssdk_oks_classic_wechatmoments = 0x7f0201ef;
        public static final int ssdk_oks_classic_whatsapp = 0x7f0201f0;
        public static final int ssdk_oks_classic_yixin = 0x7f0201f1;
        public static final int ssdk_oks_classic_yixinmoments = 0x7f0201f2;
        public static final int ssdk_oks_classic_youdao = 0x7f0201f3;
        public static final int ssdk_oks_ptr_ptr = 0x7f0201f4;
        public static final int ssdk_title_div = 0x7f0201f5;
        public static final int take_pictrue = 0x7f020206;
        public static final int thematic_chat_img = 0x7f020207;
        public static final int thematic_chat_img_night = 0x7f020208;
        public static final int thematic_default = 0x7f020209;
        public static final int thematic_sift_img = 0x7f02020a;
        public static final int thematic_sift_img_night = 0x7f02020b;
        public static final int thematic_sift_item_bg = 0x7f02020c;
        public static final int thematic_sift_item_bg_night = 0x7f02020d;
        public static final int thematic_vote_img = 0x7f02020e;
        public static final int thematic_vote_img_night = 0x7f02020f;
        public static final int thematic_votecheck_selector = 0x7f020210;
        public static final int thematic_votecheck_selector_night = 0x7f020211;
        public static final int thematicvote_progress_bar = 0x7f020212;
        public static final int thematicvote_progress_bar_night = 0x7f020213;
        /**
         * username, password_logo, phone and yanzhengma are images. R$id.password (0x7f0c01b7) is a
         * view, so setImageResource with it compiles but finds no drawable.
         */
        public static final int username = 0x7f02021f;
        public static final int views = 0x7f020220;
        public static final int vote_btn = 0x7f020221;
        public static final int vote_do = 0x7f020222;
        public static final int vote_do_night = 0x7f020223;
        public static final int vote_end_img = 0x7f020224;
        public static final int vote_had_img = 0x7f020225;
        public static final int vote_not = 0x7f020226;
        public static final int vote_not_night = 0x7f020227;
        public static final int warn_dialog_bg = 0x7f020228;
        public static final int warn_dialog_fill_btn_selector = 0x7f02022a;
        public static final int warn_dialog_left_btn_selector = 0x7f02022c;
        public static final int warn_dialog_night_bg = 0x7f02022e;
        public static final int warn_dialog_right_btn_selector = 0x7f02022f;
        public static final int white_list_selector = 0x7f02023a;
        public static final int xieyi_dialog_bg = 0x7f020252;
        /**
         * xlistview_arrow and xlistview_arrow_night (0x7f020253, 0x7f020254) are what gets shown;
         * R$id.xlistview_header_arrow names the view that shows it.
         */
        public static final int xlistview_arrow = 0x7f020253;
        public static final int xlistview_arrow_night = 0x7f020254;
        public static final int yanzhengma = 0x7f020256;
        public static final int zan_default = 0x7f02025f;
    }

    /**
     * View ids for findViewById and layout references. Each value is unique in this class, but one id
     * may be used in more than one layout, so findViewById returns the first match under the root it
     * searches. It returns null when no view there carries the id. Some names also exist in other
     * types with other values: app_name is 0x7f0c011c here but 0x7f070061 in R$string, and
     * action_settings, chat_zan, approve_teacher, miji_normal_img, fragment_chat and no_network_layout
     * have twins too.
     */
    public static final class id {
        /**
         * action_settings, at 0x7f0c03a4, is the highest value here yet listed first. Fields are in
         * name order, which never follows value order.
         */
        public static final int action_settings = 0x7f0c03a4;
        public static final int app_logo = 0x7f0c011a;
        public static final int app_logo_province = 0x7f0c011b;
        public static final int app_name = 0x7f0c011c;
        public static final int app_name_title = 0x7f0c0119;
        public static final int app_need_size = 0x7f0c011f;
        public static final int app_progress = 0x7f0c0120;
        public static final int app_size = 0x7f0c011e;
        public static final int app_version = 0x7f0c011d;
        public static final int approve_teacher = 0x7f0c015d;
        public static final int blank = 0x7f0c00b2;
        public static final int bottom_layout = 0x7f0c034b;
        public static final int bottom_line = 0x7f0c00a8;
        public static final int btn_collection = 0x7f0c01d9;
        public static final int btn_forget_password = 0x7f0c01b8;
        public static final int btn_get_auth_code = 0x7f0c007c;
        public static final int btn_know = 0x7f0c0155;
        public static final int btn_no = 0x7f0c0152;
        public static final int btn_old = 0x7f0c0182;
        public static final int btn_postmessage = 0x7f0c0246;
        public static final int btn_received = 0x7f0c01d5;
        public static final int btn_refresh = 0x7f0c031d;
        public static final int btn_release = 0x7f0c01d7;
        public static final int btn_send = 0x7f0c017b;
        public static final int btn_tpo = 0x7f0c0180;
        public static final int btn_yes = 0x7f0c0153;
        public static final int cb_qq = 0x7f0c00b9;
        public static final int cb_qzone = 0x7f0c00bc;
        public static final int cb_wechat = 0x7f0c00b8;
        public static final int cb_wechat_circle = 0x7f0c00b7;
        public static final int cb_weibo = 0x7f0c00bb;
        public static final int chat_zan = 0x7f0c00a6;
        public static final int click_down = 0x7f0c012c;
        public static final int click_down_img = 0x7f0c012d;
        public static final int click_upload = 0x7f0c0121;
        public static final int close = 0x7f0c0148;
        public static final int comment_line = 0x7f0c016e;
        public static final int dialog_ll = 0x7f0c0367;
        public static final int dialog_post_title = 0x7f0c00b5;
        public static final int down_click_linearLayout = 0x7f0c0127;
        public static final int downlaod_progress_horizontal = 0x7f0c0333;
        public static final int download_app_name = 0x7f0c0331;
        public static final int download_app_version = 0x7f0c0332;
        public static final int download_layout = 0x7f0c032d;
        public static final int email = 0x7f0c01b6;
        /**
         * empty_view, empty_view2 and final_empty_view are three distinct ids. Looking one up under a
         * root that only holds another returns null.
         */
        public static final int empty_view = 0x7f0c0075;
        public static final int empty_view2 = 0x7f0c017f;
        public static final int et_auth_code = 0x7f0c007b;
        public static final int et_input = 0x7f0c017a;
        public static final int et_password = 0x7f0c0031;
        public static final int et_post_content = 0x7f0c0232;
        public static final int et_post_title = 0x7f0c0231;
        public static final int et_username = 0x7f0c002e;
        public static final int file_image = 0x7f0c0355;
        public static final int filenum = 0x7f0c0357;
        public static final int final_empty_view = 0x7f0c016b;
        public static final int fl_content_layout = 0x7f0c01db;
        public static final int fl_layout = 0x7f0c0172;
        public static final int flow_layout_add_label = 0x7f0c0245;
        public static final int flow_layout_hot_label = 0x7f0c0193;
        public static final int flow_layout_other_label = 0x7f0c01af;
        public static final int flow_layout_post_label = 0x7f0c0167;
        public static final int fragment_chat = 0x7f0c00ce;
        public static final int fragment_thematic_sift = 0x7f0c00ec;
        /**
         * The getui_ ids are out of name order: getui_big_imageView_headsup2 is 0x7f0c0106, before
         * getui_big_imageView_headsup at 0x7f0c010b. Code that walks these views must list each field
         * rather than loop over a numeric range.
         */
        public static final int getui_big_bigtext_defaultView = 0x7f0c0117;
        public static final int getui_big_bigview_defaultView = 0x7f0c0116;
        public static final int getui_big_defaultView = 0x7f0c010e;
        public static final int getui_big_default_Content = 0x7f0c010d;
        public static final int getui_big_imageView_headsup = 0x7f0c010b;
        public static final int getui_big_imageView_headsup2 = 0x7f0c0106;
        public static final int getui_big_notification = 0x7f0c0112;
        public static final int getui_big_notification_content = 0x7f0c0115;
        public static final int getui_big_notification_date = 0x7f0c0110;
        public static final int getui_big_notification_icon = 0x7f0c010f;
        public static final int getui_big_notification_icon2 = 0x7f0c0111;
        public static final int getui_big_notification_title = 0x7f0c0113;
        public static final int getui_big_notification_title_center = 0x7f0c0114;
        public static final int getui_big_text_headsup = 0x7f0c010c;
        public static final int getui_bigview_banner = 0x7f0c0103;
        public static final int getui_bigview_expanded = 0x7f0c0102;
        public static final int getui_headsup_banner = 0x7f0c0105;
        public static final int getui_icon_headsup = 0x7f0c0107;
        public static final int getui_message_headsup = 0x7f0c010a;
        public static final int getui_notification__style2_title = 0x7f0c00fc;
        public static final int getui_notification_bg = 0x7f0c00f4;
        public static final int getui_notification_date = 0x7f0c00f6;
        public static final int getui_notification_download_content = 0x7f0c0100;
        public static final int getui_notification_download_progressbar = 0x7f0c0101;
        public static final int getui_notification_headsup = 0x7f0c0104;
        public static final int getui_notification_icon = 0x7f0c00f5;
        public static final int getui_notification_icon2 = 0x7f0c00f7;
        public static final int getui_notification_style1 = 0x7f0c00f8;
        public static final int getui_notification_style1_content = 0x7f0c00fa;
        public static final int getui_notification_style1_title = 0x7f0c00f9;
        public static final int getui_notification_style2 = 0x7f0c00fb;
        public static final int getui_notification_style3 = 0x7f0c00fd;
        public static final int getui_notification_style3_content = 0x7f0c00fe;
        public static final int getui_notification_style4 = 0x7f0c00ff;
        public static final int getui_time_headsup = 0x7f0c0109;
        public static final int getui_title_headsup = 0x7f0c0108;
        public static final int guidePages = 0x7f0c0392;
        public static final int gv_photo = 0x7f0c023c;
        public static final int gv_post = 0x7f0c0243;
        public static final int head_line = 0x7f0c0316;
        public static final int headview = 0x7f0c034a;
        public static final int hs_gallery_view = 0x7f0c0242;
        public static final int image_choose = 0x7f0c0359;
        public static final int image_view = 0x7f0c0358;
        public static final int input_profile_image = 0x7f0c017d;
        public static final int iv_ad_close = 0x7f0c014a;
        public static final int iv_ad_img = 0x7f0c0149;
        public static final int iv_back = 0x7f0c0177;
        public static final int iv_big_image = 0x7f0c01dc;
        public static final int iv_close = 0x7f0c01a3;
        public static final int iv_enter = 0x7f0c01a4;
        public static final int iv_gallery_add = 0x7f0c0241;
        public static final int iv_gallery_item_img = 0x7f0c01a1;
        public static final int iv_hot = 0x7f0c00a5;
        /**
         * iv_icon1, line1, et_username, iv_icon2, line2 and et_password run 0x7f0c002c to 0x7f0c0031
         * in that order, which is not their order here. Treat every value as opaque.
         */
        public static final int iv_icon1 = 0x7f0c002c;
        public static final int iv_icon2 = 0x7f0c002f;
        public static final int iv_label_top_left = 0x7f0c01aa;
        public static final int iv_label_top_right = 0x7f0c01b0;
        public static final int iv_listup_arrow = 0x7f0c015e;
        public static final int iv_nofavorite = 0x7f0c0312;
        public static final int iv_nomessage = 0x7f0c0311;
        public static final int iv_pic = 0x7f0c035d;
        public static final int iv_portrait = 0x7f0c00a3;
        /**
         * iv_postPic1 to iv_postPic3 happen to be consecutive (0x7f0c0163 to 0x7f0c0165). Other
         * numbered groups are not, so address the pictures by position through an array of the three
         * fields.
         */
        public static final int iv_postPic1 = 0x7f0c0163;
        public static final int iv_postPic2 = 0x7f0c0164;
        public static final int iv_postPic3 = 0x7f0c0165;
        public static final int iv_postdetail_collect = 0x7f0c031b;
        public static final int iv_postdetail_more = 0x7f0c0319;
        public static final int iv_postdetail_share = 0x7f0c031a;
        public static final int iv_right_side_ad = 0x7f0c014b;
        /**
         * The iv_school_badge_ ids step by 3 (0x7f0c028e, 0x7f0c0291, 0x7f0c0294, 0x7f0c0297) because
         * the ll_ and tv_school_badge_name_ ids interleave. The formula 0x7f0c028e + 3 * (n - 1) stops
         * holding once any view in that run is added or removed.
         */
        public static final int iv_school_badge_1 = 0x7f0c028e;
        public static final int iv_school_badge_2 = 0x7f0c0291;
        public static final int iv_school_badge_3 = 0x7f0c0294;
        public static final int iv_school_badge_4 = 0x7f0c0297;
        public static final int iv_share = 0x7f0c0178;
        public static final int iv_show = 0x7f0c02d4;
        public static final int iv_show_paw = 0x7f0c019f;
        public static final int iv_thematic_header_bg = 0x7f0c0388;
        public static final int iv_thematic_header_img = 0x7f0c038b;
        public static final int iv_zan = 0x7f0c023b;
        public static final int lastLine = 0x7f0c0171;
        public static final int line = 0x7f0c00db;
        public static final int line1 = 0x7f0c002d;
        public static final int line2 = 0x7f0c0030;
        public static final int line_collection = 0x7f0c01da;
        public static final int line_old = 0x7f0c0183;
        public static final int line_received = 0x7f0c01d6;
        public static final int line_release = 0x7f0c01d8;
        public static final int line_school = 0x7f0c0239;
        public static final int line_tpo = 0x7f0c0181;
        public static final int list_view = 0x7f0c0191;
        public static final int ll_allImages = 0x7f0c0236;
        public static final int ll_allTags = 0x7f0c0166;
        public static final int ll_allThematics = 0x7f0c035e;
        public static final int ll_all_thematic_layout = 0x7f0c0237;
        public static final int ll_collect_mainbg = 0x7f0c0158;
        public static final int ll_collect_maincontent = 0x7f0c015f;
        public static final int ll_comment = 0x7f0c016f;
        public static final int ll_content = 0x7f0c02d1;
        public static final int ll_gallery_layout = 0x7f0c0240;
        public static final int ll_gallery_point = 0x7f0c0352;
        public static final int ll_input = 0x7f0c0179;
        public static final int ll_layout1 = 0x7f0c0151;
        public static final int ll_layout2 = 0x7f0c0154;
        public static final int ll_login_content = 0x7f0c0079;
        public static final int ll_noPost = 0x7f0c02d2;
        public static final int ll_personClick = 0x7f0c0159;
        public static final int ll_postPics = 0x7f0c0162;
        public static final int ll_postdetail_layout = 0x7f0c0233;
        public static final int ll_qq = 0x7f0c00b0;
        public static final int ll_qzone = 0x7f0c00ac;
        public static final int ll_reset_paw_content = 0x7f0c019e;
        public static final int ll_root_view = 0x7f0c0076;
        public static final int ll_school_badge_1 = 0x7f0c028d;
        public static final int ll_school_badge_2 = 0x7f0c0290;
        public static final int ll_school_badge_3 = 0x7f0c0293;
        public static final int ll_school_badge_4 = 0x7f0c0296;
        public static final int ll_school_layout = 0x7f0c0238;
        public static final int ll_share1 = 0x7f0c00ad;
        public static final int ll_share2 = 0x7f0c00aa;
        public static final int ll_thematicvote_layout = 0x7f0c02d5;
        public static final int ll_top_menu_layout = 0x7f0c01d4;
        public static final int ll_user = 0x7f0c031c;
        public static final int ll_user_name = 0x7f0c015b;
        public static final int ll_wechat = 0x7f0c00af;
        public static final int ll_wechatCircle = 0x7f0c00ae;
        public static final int ll_weibo = 0x7f0c00ab;
        public static final int ll_xieyi = 0x7f0c007e;
        public static final int login_back_btn = 0x7f0c0077;
        public static final int login_by_weichat = 0x7f0c01ba;
        public static final int login_logo = 0x7f0c0078;
        public static final int lv_filelist = 0x7f0c0353;
        public static final int lv_list = 0x7f0c0174;
        public static final int lv_thematic = 0x7f0c02d3;
        public static final int m_background = 0x7f0c0118;
        public static final int manage_app = 0x7f0c0129;
        public static final int maybe = 0x7f0c012e;
        public static final int maybe_list = 0x7f0c012f;
        public static final int middleLine = 0x7f0c0170;
        public static final int miji_normal_img = 0x7f0c0391;
        public static final int myGrid = 0x7f0c034e;
        public static final int myText = 0x7f0c034f;
        public static final int my_approve_teacher = 0x7f0c01e1;
        public static final int my_info = 0x7f0c0184;
        public static final int mycommunity_Fragment = 0x7f0c00cf;
        public static final int name = 0x7f0c0356;
        public static final int navi_back_btn = 0x7f0c01de;
        public static final int navi_img_right = 0x7f0c0314;
        public static final int navi_right_container = 0x7f0c0315;
        public static final int navi_title_right = 0x7f0c0313;
        public static final int navi_title_text = 0x7f0c01df;
        public static final int navigation_bar_container = 0x7f0c0280;
        public static final int news_list = 0x7f0c0222;
        public static final int next_btn = 0x7f0c007d;
        public static final int next_time = 0x7f0c012b;
        public static final int no_network_layout = 0x7f0c0175;
        public static final int notification_background = 0x7f0c0320;
        public static final int notification_diffsize = 0x7f0c032a;
        public static final int notification_fullsize = 0x7f0c0329;
        public static final int notification_icon = 0x7f0c0322;
        public static final int notification_layout = 0x7f0c0321;
        public static final int notification_name = 0x7f0c0326;
        public static final int notification_right = 0x7f0c0323;
        public static final int notification_right_left = 0x7f0c0324;
        public static final int notification_right_top_left = 0x7f0c0325;
        public static final int notification_right_under_left = 0x7f0c0328;
        public static final int notification_update_icon = 0x7f0c032b;
        /**
         * The notification_ ids and the getui_notification_ ids are separate sets: notification_icon
         * is 0x7f0c0322, while getui_notification_icon is 0x7f0c00f5.
         */
        public static final int notification_update_text = 0x7f0c032c;
        public static final int notification_version = 0x7f0c0327;
        public static final int occupyView = 0x7f0c017c;
        public static final int other_operation = 0x7f0c0128;
        public static final int pager = 0x7f0c0087;
        public static final int password = 0x7f0c01b7;
        public static final int password_isshow = 0x7f0c0278;
        public static final int pb_progressbar = 0x7f0c02d6;
        public static final int photoView = 0x7f0c017e;
        public static final int photo_line = 0x7f0c023d;
        public static final int phtoview_showimg = 0x7f0c0350;
        public static final int post_cancel = 0x7f0c00b4;
        public static final int post_confirm = 0x7f0c00bd;
        public static final int post_dialog_mainlayout = 0x7f0c00b3;
        public static final int post_more_tag = 0x7f0c0244;
        public static final int postcontent_Fragment = 0x7f0c00e7;
        public static final int postdetailFragment = 0x7f0c00e8;
        public static final int postmessage_Fragment = 0x7f0c00e9;
        public static final int postmessage_layout = 0x7f0c01d3;
        public static final int profile_image = 0x7f0c015a;
        public static final int progressBar = 0x7f0c02fe;
        public static final int radiogroup2 = 0x7f0c00ba;
        public static final int rb_vote = 0x7f0c02d8;
        /**
         * rec_install, recommend, recommend_lin, recommend_logo, recommend_pro and status 1 to 4
         * interleave with a step of 6; for example, recommend_lin1 is 0x7f0c0130 and recommend_lin2 is
         * 0x7f0c0136. Slot n of each group is its own field.
         */
        public static final int rec_install1 = 0x7f0c0132;
        public static final int rec_install2 = 0x7f0c0138;
        public static final int rec_install3 = 0x7f0c013e;
        public static final int rec_install4 = 0x7f0c0144;
        public static final int recommend1 = 0x7f0c0135;
        public static final int recommend2 = 0x7f0c013b;
        public static final int recommend3 = 0x7f0c0141;
        public static final int recommend4 = 0x7f0c0147;
        public static final int recommend_lin1 = 0x7f0c0130;
        public static final int recommend_lin2 = 0x7f0c0136;
        public static final int recommend_lin3 = 0x7f0c013c;
        public static final int recommend_lin4 = 0x7f0c0142;
        public static final int recommend_logo1 = 0x7f0c0131;
        public static final int recommend_logo2 = 0x7f0c0137;
        public static final int recommend_logo3 = 0x7f0c013d;
        public static final int recommend_logo4 = 0x7f0c0143;
        public static final int recommend_pro1 = 0x7f0c0133;
        public static final int recommend_pro2 = 0x7f0c0139;
        public static final int recommend_pro3 = 0x7f0c013f;
        public static final int recommend_pro4 = 0x7f0c0145;
        public static final int register_btn = 0x7f0c01bb;
        public static final int register_phone = 0x7f0c007a;
        public static final int register_xieyi_img = 0x7f0c007f;
        public static final int replay_profile_image = 0x7f0c036b;
        public static final int replay_tv_name = 0x7f0c036c;
        public static final int replay_tv_time = 0x7f0c036d;
        public static final int rl_head = 0x7f0c01e0;
        public static final int rl_list = 0x7f0c0173;
        public static final int rl_postPersonInfo = 0x7f0c0234;
        public static final int rl_received_layout = 0x7f0c016c;
        public static final int rl_reply = 0x7f0c036a;
        public static final int rl_title = 0x7f0c01dd;
        public static final int rl_xieyi = 0x7f0c0368;
        public static final int seat_detail_line = 0x7f0c0317;
        public static final int select_layout = 0x7f0c0354;
        public static final int send_info = 0x7f0c0185;
        public static final int setup_app_name = 0x7f0c0335;
        public static final int setup_app_version = 0x7f0c0336;
        public static final int setup_icon = 0x7f0c0338;
        public static final int setup_layout = 0x7f0c0334;
        public static final int setup_message = 0x7f0c0337;
        public static final int setup_text = 0x7f0c0339;
        /**
         * status, status_img and status_txt are unrelated to status1 to status4 despite the shared
         * stem.
         */
        public static final int status = 0x7f0c032e;
        public static final int status1 = 0x7f0c0134;
        public static final int status2 = 0x7f0c013a;
        public static final int status3 = 0x7f0c0140;
        public static final int status4 = 0x7f0c0146;
        public static final int status_img = 0x7f0c032f;
        public static final int status_txt = 0x7f0c0330;
        public static final int submit_btn = 0x7f0c01b9;
        public static final int sure_btn = 0x7f0c01a0;
        public static final int sv_content = 0x7f0c021c;
        public static final int sv_label_layout = 0x7f0c01ae;
        public static final int top_line = 0x7f0c00a0;
        public static final int tv_album = 0x7f0c034c;
        public static final int tv_back_btn = 0x7f0c023f;
        public static final int tv_cancel = 0x7f0c00a9;
        public static final int tv_chat_info = 0x7f0c00a1;
        public static final int tv_comment = 0x7f0c0168;
        public static final int tv_complete_btn = 0x7f0c0230;
        public static final int tv_content = 0x7f0c0048;
        public static final int tv_delete = 0x7f0c00a2;
        public static final int tv_delete_content = 0x7f0c016a;
        public static final int tv_followNum = 0x7f0c01a5;
        public static final int tv_gallery_item_delete = 0x7f0c01a2;
        public static final int tv_hint = 0x7f0c00b1;
        public static final int tv_label = 0x7f0c01b1;
        public static final int tv_label_top_left = 0x7f0c01ab;
        public static final int tv_label_top_right = 0x7f0c01ad;
        public static final int tv_label_top_title = 0x7f0c01ac;
        public static final int tv_more_label = 0x7f0c0192;
        public static final int tv_name = 0x7f0c00a4;
        /**
         * tv_name, tv_nickname, replay_tv_name and name are four distinct ids; searching with one
         * under a root that holds only another returns null.
         */
        public static final int tv_nickname = 0x7f0c015c;
        public static final int tv_num = 0x7f0c019b;
        public static final int tv_ok = 0x7f0c034d;
        public static final int tv_postComment = 0x7f0c016d;
        public static final int tv_postContent = 0x7f0c0161;
        public static final int tv_postTitle = 0x7f0c0160;
        public static final int tv_post_cancel = 0x7f0c00be;
        public static final int tv_progress = 0x7f0c02d7;
        public static final int tv_register_xieyi = 0x7f0c0080;
        public static final int tv_replyContent = 0x7f0c036e;
        public static final int tv_saySome = 0x7f0c023e;
        public static final int tv_school_badge_name_1 = 0x7f0c028f;
        public static final int tv_school_badge_name_2 = 0x7f0c0292;
        public static final int tv_school_badge_name_3 = 0x7f0c0295;
        public static final int tv_school_badge_name_4 = 0x7f0c0298;
        public static final int tv_synch = 0x7f0c00b6;
        public static final int tv_thematic_content = 0x7f0c035f;
        public static final int tv_thematic_header_content = 0x7f0c038c;
        public static final int tv_thematic_header_num = 0x7f0c038a;
        public static final int tv_thematic_header_snum = 0x7f0c038d;
        public static final int tv_thematic_header_title = 0x7f0c0389;
        public static final int tv_thematic_type = 0x7f0c038e;
        public static final int tv_time = 0x7f0c0169;
        public static final int tv_title = 0x7f0c0176;
        public static final int tv_vote_status = 0x7f0c038f;
        public static final int tv_xieyi = 0x7f0c0369;
        public static final int tv_zan = 0x7f0c006f;
        public static final int tv_zanAndCommitNum = 0x7f0c023a;
        public static final int update = 0x7f0c0123;
        public static final int update_msg = 0x7f0c0124;
        public static final int update_msg1 = 0x7f0c0125;
        public static final int update_msg2 = 0x7f0c0126;
        public static final int upload_status = 0x7f0c0122;
        public static final int viewGroup = 0x7f0c0393;
        public static final int vp_gallery_view = 0x7f0c0351;
        public static final int webView = 0x7f0c0235;
        public static final int wifi_download = 0x7f0c012a;
        /**
         * The xlistview_ ids sit at the top of the range (0x7f0c039b to 0x7f0c03a3), and header_arrow
         * (0x7f0c03a2) and header_progressbar (0x7f0c03a3) are the two highest. Their place in this
         * list gives no hint of that.
         */
        public static final int xlistview_footer_content = 0x7f0c039b;
        public static final int xlistview_footer_hint_textview = 0x7f0c039d;
        public static final int xlistview_footer_progressbar = 0x7f0c039c;
        public static final int xlistview_header_arrow = 0x7f0c03a2;
        public static final int xlistview_header_content = 0x7f0c039e;
        public static final int xlistview_header_hint_textview = 0x7f0c03a0;
        public static final int xlistview_header_progressbar = 0x7f0c03a3;
        public static final int xlistview_header_text = 0x7f0c039f;
        public static final int xlistview_header_time = 0x7f0c03a1;
        public static final int zan_num = 0x7f0c00a7;
        public static final int iv_chat=0x7f0c0444;
        public static final int iv_jingxuan=0x7f0c044d;
        public static final int iv_vote=0x7f0c045d;
        public static final int line_chat=0x7f0c0478;
        public static final int line_jingxuan=0x7f0c0479;
        public static final int line_vote=0x7f0c047e;
        public static final int tv_chat=0x7f0c0550;
        public static final int tv_jingxuan=0x7f0c0560;
        public static final int tv_vote=0x7f0c058e;
    }

    /**
     * Layout ids for setContentView and LayoutInflater.inflate. fragment_chat, fragment_thematic_sift
     * and no_network_layout also exist in R$id with other values: fragment_chat is 0x7f03001d here and
     * 0x7f0c00ce there. Inflating the R$id value fails at run time with Resources.NotFoundException.
     */
    public static final class layout {
        public static final int activity_register = 0x7f03000d;
        public static final int community_chat_item = 0x7f030014;
        public static final int community_choose_share = 0x7f030015;
        public static final int dialog_post_view = 0x7f030016;
        public static final int fragment_add_label = 0x7f03001a;
        public static final int fragment_chat = 0x7f03001d;
        public static final int fragment_label = 0x7f03001e;
        public static final int fragment_mycommunity = 0x7f03001f;
        public static final int fragment_postcontent = 0x7f030026;
        public static final int fragment_postdetail = 0x7f030027;
        public static final int fragment_postmessage = 0x7f030028;
        public static final int fragment_taprofile = 0x7f03002c;
        public static final int fragment_thematic_sift = 0x7f03002d;
        public static final int getui_notification = 0x7f030039;
        public static final int increment_popup_dialog = 0x7f03003a;
        public static final int layout_ad_center_dialog = 0x7f03003c;
        public static final int layout_ad_right_side = 0x7f03003d;
        public static final int layout_app_dialog = 0x7f03003f;
        public static final int layout_cmnt_collection_listview_item = 0x7f030041;
        public static final int layout_cmnt_received_listview_item = 0x7f030042;
        public static final int layout_comment_listview_item = 0x7f030043;
        public static final int layout_community_chat = 0x7f030044;
        public static final int layout_community_main = 0x7f030045;
        public static final int layout_community_main_head = 0x7f030046;
        public static final int layout_find_post = 0x7f03004a;
        public static final int layout_find_post_header_label = 0x7f03004b;
        public static final int layout_forget_password = 0x7f03004e;
        public static final int layout_gallery_item = 0x7f03004f;
        public static final int layout_home_course_dialog = 0x7f030050;
        public static final int layout_label = 0x7f030053;
        public static final int layout_label_checkbox_item = 0x7f030054;
        public static final int layout_label_detail = 0x7f030055;
        public static final int layout_label_textview_item = 0x7f030056;
        public static final int layout_label_textview_item_small = 0x7f030057;
        public static final int layout_login3 = 0x7f03005a;
        public static final int layout_mycommunity = 0x7f03005e;
        public static final int layout_news_list = 0x7f030065;
        public static final int layout_postcontent = 0x7f03006b;
        public static final int layout_postdetail = 0x7f03006c;
        public static final int layout_postdetail_headview = 0x7f03006d;
        public static final int layout_postdetail_more = 0x7f03006e;
        public static final int layout_postmessage = 0x7f03006f;
        public static final int layout_register_name = 0x7f030083;
        public static final int layout_rob_warn_dialog = 0x7f030089;
        public static final int layout_school_badge = 0x7f03008a;
        public static final int layout_tapost_listview_item = 0x7f030093;
        public static final int layout_taprofile = 0x7f030094;
        public static final int layout_thematic_sift = 0x7f030095;
        public static final int layout_thematicsift_item = 0x7f030096;
        public static final int layout_thematicvote_item = 0x7f030097;
        public static final int loading_layout = 0x7f0300a8;
        public static final int mycommunity_list = 0x7f0300aa;
        public static final int navi_bar_layout = 0x7f0300ab;
        public static final int navi_bar_postdetail_layout = 0x7f0300ad;
        public static final int news_list_item = 0x7f0300ae;
        public static final int no_network_layout = 0x7f0300af;
        public static final int no_network_layout_center = 0x7f0300b0;
        public static final int notification_inc = 0x7f0300b2;
        public static final int plugin_camera_album = 0x7f0300b6;
        public static final int plugin_camera_gallery = 0x7f0300b7;
        public static final int plugin_camera_image_file = 0x7f0300b8;
        public static final int plugin_camera_select_folder = 0x7f0300b9;
        public static final int plugin_camera_select_imageview = 0x7f0300ba;
        public static final int post_detail_image_item = 0x7f0300bc;
        public static final int post_thematic_item = 0x7f0300bd;
        public static final int register_xieyi = 0x7f0300c2;
        public static final int reply_item = 0x7f0300c3;
        public static final int thematic_header = 0x7f0300cf;
        public static final int thematicvote_footer = 0x7f0300d0;
        public static final int viewpager_header2 = 0x7f0300d2;
        /**
         * xlistview_footer (0x7f0300d8) and xlistview_header (0x7f0300d9) are layouts.
         * ListView.addHeaderView and addFooterView take inflated views, not these ids.
         */
        public static final int xlistview_footer = 0x7f0300d8;
        public static final int xlistview_header = 0x7f0300d9;
        public static final int zan_photo_item = 0x7f0300da;
        public static final int fragment_commentdetails=0x7f0300ff;
        public static final int fragment_jingxuan=0x7f030101;
        public static final int fragment_label_list=0x7f030102;
        public static final int fragment_labeldetails=0x7f030103;
        public static final int layout_topic_jingxuan=0x7f030135;
    }

    /**
     * Menu id for MenuInflater.inflate; main is the only entry.
     */
    public static final class menu {
        public static final int main = 0x7f0d0000;
    }

    /**
     * String ids. Read text with getString, or pass the id to TextView.setText(int). Concatenating a
     * field into a String inserts its digits: app_name gives "2131165281", which is 0x7f070061.
     */
    public static final class string {
        public static final int ablum = 0x7f070051;
        public static final int ablum_film = 0x7f070052;
        public static final int action_settings = 0x7f070053;
        public static final int add_content_complete = 0x7f070054;
        public static final int add_content_title = 0x7f070055;
        public static final int add_label_title = 0x7f070056;
        public static final int add_tag = 0x7f070057;
        public static final int all_can_select_num = 0x7f070059;
        public static final int all_pictrue = 0x7f07005b;
        /**
         * Name lookups such as Resources.getIdentifier match names exactly and return 0 for an unknown
         * one. Keep anthorize_nowechat, regiter_next and reigster_tv spelled as written.
         */
        public static final int anthorize_nowechat = 0x7f07005f;
        public static final int app_name = 0x7f070061;
        public static final int auth_cancel = 0x7f070064;
        public static final int auth_error = 0x7f070065;
        public static final int authorize_cancel = 0x7f070066;
        public static final int authorize_fail = 0x7f070067;
        public static final int authorize_successed = 0x7f070068;
        public static final int can_select_num = 0x7f07006b;
        public static final int cancel = 0x7f07006c;
        public static final int chat_is_back = 0x7f070070;
        public static final int choose_ablum = 0x7f070071;
        public static final int code_fail = 0x7f07007f;
        public static final int community_title = 0x7f070081;
        public static final int complete = 0x7f070084;
        public static final int confirm = 0x7f070085;
        public static final int content_cannot_null = 0x7f070089;
        public static final int content_limit_num = 0x7f07008a;
        public static final int correlation_school = 0x7f07008c;
        public static final int dialog_no = 0x7f070091;
        public static final int dialog_yes = 0x7f070092;
        public static final int easy = 0x7f070095;
        public static final int email_send_success = 0x7f070096;
        public static final int end_vote = 0x7f070097;
        public static final int enter_community = 0x7f070098;
        public static final int giveup_post = 0x7f0700a8;
        public static final int gre_exp_share_cancel = 0x7f0700ae;
        public static final int gre_exp_share_fail = 0x7f0700af;
        public static final int gre_exp_share_success = 0x7f0700b0;
        public static final int had_vote = 0x7f0700b3;
        public static final int hello_world = 0x7f0700b4;
        public static final int hot = 0x7f0700bd;
        public static final int hot_label = 0x7f0700be;
        /**
         * html_color and html_color_night are string resources read with getString. R$color.color_html
         * and color_html_night (0x7f0b0049, 0x7f0b004a) are different ids of a different type.
         */
        public static final int html_color = 0x7f0700bf;
        public static final int html_color_night = 0x7f0700c0;
        public static final int imageFile_item_num = 0x7f0700c1;
        public static final int know = 0x7f0700c6;
        public static final int label_limit_hint = 0x7f0700c7;
        public static final int label_title = 0x7f0700c8;
        public static final int load_net_data_failure = 0x7f0700ce;
        public static final int login = 0x7f0700cf;
        public static final int login_email_hint = 0x7f0700d0;
        public static final int login_fail = 0x7f0700d1;
        public static final int login_input_correct_email = 0x7f0700d2;
        public static final int login_input_correct_password = 0x7f0700d3;
        public static final int login_nonetwork_tips = 0x7f0700d4;
        public static final int login_password_hint = 0x7f0700d5;
        public static final int login_phone_hint = 0x7f0700d6;
        public static final int login_success = 0x7f0700d7;
        public static final int more = 0x7f0700db;
        public static final int my_collected = 0x7f0700dc;
        public static final int my_published = 0x7f0700e1;
        public static final int my_received = 0x7f0700e2;
        public static final int mycommunity_collection = 0x7f0700e5;
        public static final int mycommunity_received = 0x7f0700e6;
        public static final int mycommunity_release = 0x7f0700e7;
        public static final int mycommunity_title = 0x7f0700e8;
        public static final int myprofile_title = 0x7f0700e9;
        public static final int neea_login_input_password = 0x7f0700ea;
        public static final int new_password = 0x7f0700eb;
        public static final int nightmode = 0x7f070104;
        public static final int nine_num_tip = 0x7f070105;
        public static final int no_camera = 0x7f070106;
        public static final int no_network = 0x7f070108;
        public static final int no_pictrue = 0x7f070109;
        public static final int nodata_respond = 0x7f07010b;
        public static final int ok = 0x7f070110;
        public static final int other_label = 0x7f070111;
        public static final int post_action = 0x7f070117;
        public static final int post_content = 0x7f070118;
        public static final int post_fail = 0x7f070119;
        public static final int post_message = 0x7f07011a;
        public static final int post_message_action = 0x7f07011b;
        public static final int post_message_title = 0x7f07011c;
        public static final int post_more_tag = 0x7f07011d;
        public static final int post_successed = 0x7f07011e;
        public static final int post_title = 0x7f07011f;
        public static final int postdetail_delete = 0x7f070120;
        public static final int postdetail_delete_success = 0x7f070121;
        public static final int postdetail_tip = 0x7f070122;
        public static final int postdetail_tip_success = 0x7f070123;
        public static final int posting = 0x7f070124;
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
        public static final int reg_no = 0x7f070168;
        public static final int reg_password_not_null = 0x7f070169;
        public static final int reg_phone_not_null = 0x7f07016a;
        public static final int reg_phone_not_right = 0x7f07016b;
        public static final int reg_sending = 0x7f07016c;
        public static final int reg_success = 0x7f07016d;
        public static final int reg_yes = 0x7f07016e;
        public static final int register = 0x7f07016f;
        public static final int register_phone_hint = 0x7f070170;
        public static final int register_xieyi = 0x7f070171;
        public static final int regiter_next = 0x7f070172;
        public static final int reigster_tv = 0x7f070173;
        public static final int reset_paw_success = 0x7f070174;
        public static final int rob_success_hint = 0x7f070182;
        public static final int share_cancel = 0x7f070191;
        public static final int share_fail = 0x7f070192;
        public static final int share_success = 0x7f070193;
        /**
         * The ssdk_ strings fill the start of the range, 0x7f070000 to 0x7f070050, ahead of ablum at
         * 0x7f070051. ssdk_baidutieba, ssdk_baidutieba_client_inavailable, ssdk_instapager_login_html
         * and ssdk_share_to_baidutieba sit apart at 0x7f07019a to 0x7f07019d. Do not test for an ssdk_
         * string by value range.
         */
        public static final int ssdk_alipay = 0x7f070000;
        public static final int ssdk_alipay_client_inavailable = 0x7f070001;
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
        /**
         * The _client_inavailable messages are separate ids, not name plus one. ssdk_qq and its
         * message are 0x7f070033 and 0x7f070034, but ssdk_google_plus_client_inavailable (0x7f07000c)
         * comes before ssdk_googleplus (0x7f07000d).
         */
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
        public static final int synch_success = 0x7f0701ae;
        public static final int taprofile_title = 0x7f0701b0;
        public static final int thematic_header_post = 0x7f0701b3;
        public static final int thematic_header_vote = 0x7f0701b4;
        public static final int title = 0x7f0701b5;
        public static final int title_cannot_null = 0x7f0701b6;
        public static final int title_limit_num = 0x7f0701b7;
        public static final int user_community_banned = 0x7f0701bf;
        public static final int user_xieyi = 0x7f0701c2;
        public static final int userid_found = 0x7f0701c3;
        public static final int username_hint = 0x7f0701c4;
        public static final int valid_info_hint = 0x7f0701c5;
        public static final int vote_tv_is_back = 0x7f0701c8;
        public static final int weixin_login = 0x7f0701c9;
        /**
         * The xlistview_ strings close the range at 0x7f07020f to 0x7f070214, with yanzheng_hint last
         * at 0x7f070215. They share only a prefix with the R$id and R$layout entries.
         */
        public static final int xlistview_footer_hint_normal = 0x7f07020f;
        public static final int xlistview_footer_hint_ready = 0x7f070210;
        public static final int xlistview_header_hint_loading = 0x7f070211;
        public static final int xlistview_header_hint_normal = 0x7f070212;
        public static final int xlistview_header_hint_ready = 0x7f070213;
        public static final int xlistview_header_last_time = 0x7f070214;
        public static final int yanzheng_hint = 0x7f070215;
        public static final int huati_label=0x7f070240;
        public static final int voting_operation_failed=0x7f070293;
    }

    /**
     * Style ids. Call setTheme with a theme before setContentView; views inflated earlier keep the old
     * theme.
     */
    public static final class style {
        public static final int CommunityDayTheme = 0x7f090002;
        public static final int CommunityNightTheme = 0x7f090003;
        public static final int VelvoRaTheme = 0x7f090005;
        public static final int customDialog = 0x7f090009;
        public static final int exitStyle = 0x7f09000a;
        public static final int navigation_title_style = 0x7f09000b;
        public static final int nightTheme = 0x7f09000c;
        public static final int normalTheme = 0x7f09000d;
        public static final int robProgressDialog = 0x7f090010;
    }

    public static final class styleable {
        /**
         * Each constant is an index into the array below for TypedArray getters. sriv_border_color = 6
         * picks 0x7f0100e5, which is R$attr.sriv_border_color.
         */
        public static final int SelectableRoundedImageView_android_scaleType = 0;
        public static final int SelectableRoundedImageView_sriv_border_color = 6;
        public static final int SelectableRoundedImageView_sriv_border_width = 5;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
        public static final int SelectableRoundedImageView_sriv_oval = 7;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
        /**
         * obtainStyledAttributes needs ids in ascending order. The framework id 0x0101011d therefore
         * comes first, shifting every sriv_ index by one.
         */
        public static final int[] SelectableRoundedImageView = {
            0x0101011d, 0x7f0100e0, 0x7f0100e1, 0x7f0100e2,
            0x7f0100e3, 0x7f0100e4, 0x7f0100e5, 0x7f0100e6
        };
        /**
         * border_thickness has the lowest id, 0x7f0100e7, so it is index 0 here.
         */
        public static final int[] circleImageView = {
            0x7f0100e7, 0x7f0100e8, 0x7f0100e9
        };
        public static final int circleImageView_border_inside_color = 1;
        public static final int circleImageView_border_outside_color = 2;
        public static final int circleImageView_border_thickness = 0;
        public static final int[] titleTextView = {
            0x7f0100ea
        };
        public static final int titleTextView_beforeColor = 0;
    }
}
