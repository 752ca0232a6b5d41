package com.velvora.ielts;

public final class R {
    /**
     * Animation ids share the prefix 0x7f04 and are numbered 0x0000 to 0x0013 in listing order. For
     * example, new_word_pull_in is 0x7f040005: package byte 0x7f, type byte 0x04, entry 0x0005.
     */
    public static final class anim {
        public static final int activity_toleftin_anim=0x7f040000;
        public static final int activity_toleftout_anim=0x7f040001;
        public static final int activity_torightin_anim=0x7f040002;
        public static final int activity_torightout_anim=0x7f040003;
        public static final int chat_zan=0x7f040004;
        public static final int new_word_pull_in=0x7f040005;
        public static final int open_from_right=0x7f040006;
        public static final int open_to_left=0x7f040007;
        public static final int post_mess_change=0x7f040008;
        public static final int push_bottom_in=0x7f040009;
        public static final int push_down_out=0x7f04000a;
        public static final int push_up_in=0x7f04000b;
        public static final int read_view_scale=0x7f04000c;
        public static final int round_loading=0x7f04000d;
        public static final int slide_down=0x7f04000e;
        public static final int slide_in_bottom=0x7f04000f;
        public static final int slide_out_bottom=0x7f040010;
        public static final int slide_up=0x7f040011;
        public static final int zoomin=0x7f040012;
        public static final int zoomout2=0x7f040013;
        public static final int fade_in=0x7f040014;
        public static final int fade_out=0x7f040015;
        public static final int sh_anim_fade_out=0x7f040016;
    }

    /**
     * Array ids use type byte 0x0a, with entries 0 to 2.
     */
    public static final class array {
        public static final int sort_subjects=0x7f0a0000;
        public static final int stream_entries=0x7f0a0001;
        public static final int stream_values=0x7f0a0002;
        public static final int filter_arrays=0x7f0a0003;
    }

    /**
     * Every attribute id has the form 0x7f01NNNN. 0x7f is the app package byte, 0x01 is the attribute
     * type, and the low 16 bits are the entry index. Indices here run from 0x0000 to 0x00eb, and each
     * is used once. Each value must match the packaged resource table. These are compile-time
     * constants, so they are copied into the classes that use them. A changed value only takes effect
     * in classes that are recompiled against it.
     */
    public static final class attr {
        /**
         * Indices 0x0000 to 0x00b6 follow the listing order, with uppercase names sorted first. That
         * is why CommunityHeadTextColorValue is 0x0000 and comes before aboutBgValue at 0x0001.
         */
        public static final int CommunityHeadTextColorValue=0x7f010000;
        public static final int aboutBgValue=0x7f010001;
        public static final int aboutInfoBgValue=0x7f010002;
        public static final int aboutKekongjianValue=0x7f010003;
        public static final int aboutReaxtorValue=0x7f010004;
        public static final int agend_bg=0x7f010005;
        public static final int agend_gray=0x7f010006;
        public static final int answer_anlysis_bg=0x7f010007;
        public static final int answer_anlysis_icon=0x7f010008;
        public static final int app_progress=0x7f010009;
        public static final int arrangeTextBgValue=0x7f01000a;
        public static final int autoScaleTextViewStyle=0x7f01000b;
        public static final int backImgValue=0x7f01000c;
        public static final int back_image=0x7f01000d;
        /**
         * This entry is out of numeric sequence: 0x00ea sits among entries in the 0x000d to 0x0013
         * range. Lookups go by value, so moving a line is harmless, but changing a number is not.
         */
        public static final int beforeColor=0x7f0100ea;
        public static final int bg_bar=0x7f01000e;
        public static final int bg_image=0x7f01000f;
        public static final int bg_instant_report_item=0x7f010010;
        public static final int bg_single_dialog=0x7f010011;
        public static final int bg_single_dialog_item=0x7f010012;
        /**
         * Listed before border_thickness but numbered after it. The three border entries use 0x00e7
         * (thickness), 0x00e8 (inside) and 0x00e9 (outside).
         */
        public static final int border_inside_color=0x7f0100e8;
        public static final int border_outside_color=0x7f0100e9;
        public static final int border_thickness=0x7f0100e7;
        public static final int btn_bg=0x7f010013;
        public static final int btn_bg2=0x7f010014;
        public static final int btn_bg3=0x7f010015;
        public static final int btn_post_gallery=0x7f010016;
        public static final int chatBgValue=0x7f010017;
        public static final int communityChatuInputBg=0x7f010018;
        public static final int communityCommentValue=0x7f010019;
        public static final int communityZanValue=0x7f01001a;
        public static final int dialogBtnImgValue=0x7f01001b;
        public static final int dialogPostBgValue=0x7f01001c;
        public static final int divide_line=0x7f01001d;
        public static final int downloadManageHeadBgColorValue=0x7f01001e;
        public static final int downloadManageListTextColorValue=0x7f01001f;
        public static final int easyMainBottomBgValue=0x7f010020;
        public static final int easyMainTopBgValue=0x7f010021;
        public static final int epoShadeBottomValue=0x7f010022;
        public static final int epoShadeTopValue=0x7f010023;
        public static final int epoTraitColorValue=0x7f010024;
        public static final int feedbackInputTextValue=0x7f010025;
        public static final int feedbackInputTextValueEnable=0x7f010026;
        public static final int feedbackInputValue=0x7f010027;
        /**
         * 0x00eb is the highest attribute index in this class.
         */
        public static final int gravity=0x7f0100eb;
        public static final int grayBgValue=0x7f010028;
        public static final int gray_bg=0x7f010029;
        public static final int gray_text=0x7f01002a;
        public static final int gray_text2=0x7f01002b;
        public static final int greCollectValue=0x7f01002c;
        public static final int greExpCollectItemTextValue=0x7f01002d;
        public static final int greExpDetailGrayValue=0x7f01002e;
        public static final int greSpeackViewpagerBgValue=0x7f01002f;
        public static final int greWriteBgValue=0x7f010030;
        public static final int greWriteContentBgValue=0x7f010031;
        public static final int greWriteNameValue=0x7f010032;
        public static final int greWriteTimeValue=0x7f010033;
        public static final int gre_list_selector=0x7f010034;
        /**
         * header, headerHeight and headerVisibleHeight form the contiguous block 0x00be to 0x00c0.
         */
        public static final int header=0x7f0100be;
        public static final int headerHeight=0x7f0100bf;
        public static final int headerVisibleHeight=0x7f0100c0;
        public static final int inColor=0x7f0100dd;
        public static final int item_bg=0x7f010035;
        public static final int item_gray_bg=0x7f010036;
        public static final int item_gray_bg2=0x7f010037;
        public static final int item_line_bg=0x7f010038;
        public static final int item_text_a3a3a3=0x7f010039;
        public static final int item_white_bg=0x7f01003a;
        public static final int listUpArrowValue=0x7f01003b;
        public static final int listViewHeaderValue=0x7f01003c;
        public static final int listenDownloadHeadLineColorValue=0x7f01003d;
        public static final int listenDownloadHeadTextColorValue=0x7f01003e;
        public static final int listeningPlayBgValue=0x7f01003f;
        public static final int listviewItemBgValue=0x7f010040;
        public static final int llSectionBarBgValue=0x7f010041;
        public static final int mainBgValue=0x7f010042;
        public static final int mainTabBgValue=0x7f010043;
        public static final int mainTabTextColorValue=0x7f010044;
        public static final int main_text=0x7f010045;
        public static final int mainbackground=0x7f010046;
        /**
         * max (0x00d9) and min (0x00df) belong to the late block 0x00b7 to 0x00eb, which does not
         * follow the alphabetical numbering of the first run.
         */
        public static final int max=0x7f0100d9;
        public static final int miJiMainBottonBgValue=0x7f010047;
        public static final int min=0x7f0100df;
        /**
         * This group uses 0x00b7 to 0x00bd, but its listing order differs from its numeric order. For
         * example, precision is 0x00b9 while motionIntensity is 0x00bb. The next line,
         * modelVoiceBgValue at 0x0048, returns to the first run.
         */
        public static final int minTextSize=0x7f0100b7;
        public static final int minTextSizeStyle=0x7f0100b8;
        public static final int motionIntensity=0x7f0100bb;
        public static final int motionScaledIntensity=0x7f0100bd;
        public static final int motionTiltSensitivity=0x7f0100bc;
        public static final int precision=0x7f0100b9;
        public static final int sizeToFit=0x7f0100ba;
        public static final int modelVoiceBgValue=0x7f010048;
        public static final int msgContentValue=0x7f010049;
        public static final int msgInputBgValue=0x7f01004a;
        public static final int msgInputHintColorValue=0x7f01004b;
        public static final int myAttentionSeatValue=0x7f01004c;
        public static final int myProfleSetBgValue=0x7f01004d;
        public static final int mySeatDivideValue=0x7f01004e;
        public static final int mySeatHeadBgValue=0x7f01004f;
        public static final int mySpeakItemDescValue=0x7f010050;
        public static final int newWordPopupBg=0x7f010051;
        public static final int newWordPopupBottomArrow=0x7f010052;
        public static final int newWordPopupMeaningText=0x7f010053;
        public static final int newWordPopupTopArrow=0x7f010054;
        public static final int noFavoriteBgValue=0x7f010055;
        public static final int noMessageBgValue=0x7f010056;
        public static final int noNetworkImgValue=0x7f010057;
        public static final int noPostBgValue=0x7f010058;
        public static final int oralItemPageLineValue=0x7f010059;
        public static final int oralListViewItemBgValue=0x7f01005a;
        public static final int originpage_text=0x7f01005b;
        public static final int outColor=0x7f0100dc;
        public static final int pageDivideValue=0x7f01005c;
        public static final int paragraphTextBgValue=0x7f01005d;
        public static final int paragraphTextviewBgValue=0x7f01005e;
        public static final int paragraphTextviewValue=0x7f01005f;
        public static final int personChatBgValue1=0x7f010060;
        public static final int personChatBgValue2=0x7f010061;
        public static final int personChatLeftBgValue=0x7f010062;
        public static final int personChatTBColorValue=0x7f010063;
        public static final int pickerviewBg=0x7f010064;
        public static final int pickerviewTop=0x7f010065;
        public static final int pickerviewTopLine=0x7f010066;
        public static final int pop_item_bg=0x7f010067;
        public static final int popupOralSpeackValue=0x7f010068;
        public static final int postDetailBottomBgColorValue=0x7f010069;
        public static final int postDetailInputBgColorValue=0x7f01006a;
        public static final int postDetailTopicTitleBgValue=0x7f01006b;
        public static final int profileTextColorValue=0x7f01006c;
        public static final int progress=0x7f0100de;
        public static final int progressViewValue=0x7f01006d;
        /**
         * The ptr entries cover 0x00c1 to 0x00d3 without gaps. The numbering does not follow the
         * names: ptrRefreshableViewBackground holds the lowest index, 0x00c1, and ptrDrawableBottom
         * the highest, 0x00d3.
         */
        public static final int ptrAdapterViewBackground=0x7f0100d1;
        public static final int ptrAnimationStyle=0x7f0100cd;
        public static final int ptrDrawable=0x7f0100c7;
        public static final int ptrDrawableBottom=0x7f0100d3;
        public static final int ptrDrawableEnd=0x7f0100c9;
        public static final int ptrDrawableStart=0x7f0100c8;
        public static final int ptrDrawableTop=0x7f0100d2;
        public static final int ptrHeaderBackground=0x7f0100c2;
        public static final int ptrHeaderSubTextColor=0x7f0100c4;
        public static final int ptrHeaderTextAppearance=0x7f0100cb;
        public static final int ptrHeaderTextColor=0x7f0100c3;
        public static final int ptrListViewExtrasEnabled=0x7f0100cf;
        public static final int ptrMode=0x7f0100c5;
        public static final int ptrOverScroll=0x7f0100ca;
        public static final int ptrRefreshableViewBackground=0x7f0100c1;
        public static final int ptrRotateDrawableWhilePulling=0x7f0100d0;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f0100ce;
        public static final int ptrShowIndicator=0x7f0100c6;
        public static final int ptrSubHeaderTextAppearance=0x7f0100cc;
        public static final int radio_bg=0x7f01006e;
        public static final int read_classify_bg=0x7f01006f;
        public static final int read_top_bg=0x7f010070;
        public static final int readingContentBgValue=0x7f010071;
        public static final int recallHintValue=0x7f010072;
        public static final int recallRealQuestionContentValue=0x7f010073;
        public static final int replyInputBgValue=0x7f010074;
        public static final int replyListSelectorValue=0x7f010075;
        public static final int replySendSelectorValue=0x7f010076;
        public static final int reportHeadBgValue=0x7f010077;
        public static final int reviewDetailBgValue=0x7f010078;
        /**
         * roundColor, roundProgressColor and roundWidth take 0x00d4 to 0x00d6. textColor (0x00d7) and
         * textSize (0x00d8) continue the same sequence.
         */
        public static final int roundColor=0x7f0100d4;
        public static final int roundProgressColor=0x7f0100d5;
        public static final int roundWidth=0x7f0100d6;
        public static final int seatHeadBgValue=0x7f010079;
        public static final int seatListBgValue=0x7f01007a;
        public static final int seatListDivideValue=0x7f01007b;
        public static final int seatPageBgValue=0x7f01007c;
        public static final int seatTimeBgValue=0x7f01007d;
        public static final int seatTimeTextValue=0x7f01007e;
        public static final int sectionBarTextLeftBgValue=0x7f01007f;
        public static final int sectionBarTextMiddleBgValue=0x7f010080;
        public static final int sectionBarTextRightBgValue=0x7f010081;
        public static final int sectionBarTextValue=0x7f010082;
        public static final int seekBarSetValue=0x7f010083;
        public static final int select_line=0x7f010084;
        public static final int setBgValue=0x7f010085;
        public static final int setLineValue=0x7f010086;
        public static final int settingValue=0x7f010087;
        public static final int settingbackground=0x7f010088;
        public static final int shapeProfilePhotoSelectorValue=0x7f010089;
        public static final int shape_item_bg=0x7f01008a;
        public static final int shape_item_bg_bottom=0x7f01008b;
        public static final int shape_item_bg_left=0x7f01008c;
        public static final int shape_item_bg_right=0x7f01008d;
        public static final int speackFirstBgValue=0x7f01008e;
        public static final int speakHistoryBgValue=0x7f01008f;
        public static final int speakItemCategory=0x7f010090;
        public static final int speakItemLine=0x7f010091;
        public static final int speakPartValue=0x7f010092;
        public static final int speakRecallLine=0x7f010093;
        /**
         * The sriv entries span 0x00e0 to 0x00e6. The corner radii come first (0x00e0 to 0x00e3), then
         * width, color and oval.
         */
        public static final int sriv_border_color=0x7f0100e5;
        public static final int sriv_border_width=0x7f0100e4;
        public static final int sriv_left_bottom_corner_radius=0x7f0100e2;
        public static final int sriv_left_top_corner_radius=0x7f0100e0;
        public static final int sriv_oval=0x7f0100e6;
        public static final int sriv_right_bottom_corner_radius=0x7f0100e3;
        public static final int sriv_right_top_corner_radius=0x7f0100e1;
        /**
         * style is 0x00db, between textIsDisplayable (0x00da) and outColor (0x00dc), not at its
         * alphabetical place.
         */
        public static final int style=0x7f0100db;
        public static final int taskNameColorValue=0x7f010094;
        public static final int textColor=0x7f0100d7;
        public static final int textColorValue=0x7f010095;
        public static final int textIsDisplayable=0x7f0100da;
        public static final int textSize=0x7f0100d8;
        public static final int text_color_value=0x7f010096;
        public static final int thematicChatImgValue=0x7f010097;
        public static final int thematicProgressbar=0x7f010098;
        public static final int thematicSiftItemBg=0x7f010099;
        public static final int thematicVoteImg=0x7f01009a;
        public static final int titleBarBgValue=0x7f01009b;
        public static final int titleDividerValue=0x7f01009c;
        public static final int titleTextValue=0x7f01009d;
        public static final int topDateValue=0x7f01009e;
        public static final int top_line=0x7f01009f;
        public static final int top_right=0x7f0100a0;
        public static final int top_text=0x7f0100a1;
        public static final int tpoFilterValue=0x7f0100a2;
        public static final int transparentListSelectorValue=0x7f0100a3;
        public static final int tvExamNumValue=0x7f0100a4;
        public static final int tvTimeHintValue=0x7f0100a5;
        public static final int tv_bottom_line=0x7f0100a6;
        public static final int warnDialogBgValue=0x7f0100a7;
        public static final int warnDialogFillBtnSelectorValue=0x7f0100a8;
        public static final int warnDialogLeftBtnSelectorValue=0x7f0100a9;
        public static final int warnDialogRightBtnSelectorValue=0x7f0100aa;
        public static final int warnDialogValue=0x7f0100ab;
        public static final int whiteListSelectorValue=0x7f0100ac;
        public static final int whiteListSelectorValue_all=0x7f0100ad;
        public static final int whiteListSelectorValue_bottom=0x7f0100ae;
        public static final int whiteListSelectorValue_top=0x7f0100af;
        public static final int white_bg=0x7f0100b0;
        public static final int white_text=0x7f0100b1;
        public static final int wordAgendaBtnValue=0x7f0100b2;
        public static final int wordFilterBtnSelectorValue=0x7f0100b3;
        public static final int wordFilterInColorValue=0x7f0100b4;
        public static final int wordFilterOutColorValue=0x7f0100b5;
        /**
         * 0x00b6 closes the run that is numbered in listing order. Every attribute numbered above it
         * is in the late block.
         */
        public static final int wordFilterWordValue=0x7f0100b6;
    }

    /**
     * Color ids use type byte 0x0b, with entries 0x0000 to 0x0085, each used once. They are resource
     * ids, not ARGB values. Passing one where a color int is expected draws the wrong color, so
     * resolve it through Resources first.
     */
    public static final class color {
        public static final int ask_right=0x7f0b0000;
        public static final int ask_wrong=0x7f0b0001;
        public static final int bg_color=0x7f0b0002;
        public static final int black=0x7f0b0003;
        public static final int blood_oxygen_bg_color=0x7f0b0004;
        public static final int blue=0x7f0b0005;
        public static final int btn_normal_text_color=0x7f0b0006;
        public static final int chat_name_i=0x7f0b0007;
        public static final int chat_select_self=0x7f0b0008;
        public static final int chat_time_display=0x7f0b0009;
        public static final int chat_view_bg=0x7f0b000a;
        public static final int color_292c37=0x7f0b000b;
        public static final int color_2E2C39=0x7f0b000c;
        public static final int color_30323a=0x7f0b000d;
        public static final int color_31343D=0x7f0b000e;
        /**
         * The digits in names such as color_333333 are part of the name only. This id is 0x7f0b000f,
         * and the color it refers to is stored in the resource table.
         */
        public static final int color_333333=0x7f0b000f;
        public static final int color_373a44=0x7f0b0010;
        public static final int color_3a3d46=0x7f0b0011;
        public static final int color_3e404b=0x7f0b0012;
        public static final int color_424654=0x7f0b0013;
        public static final int color_444856=0x7f0b0014;
        public static final int color_474a54=0x7f0b0015;
        public static final int color_4a4a4a=0x7f0b0016;
        public static final int color_606060=0x7f0b0017;
        public static final int color_646464=0x7f0b0018;
        public static final int color_666666=0x7f0b0019;
        public static final int color_6c6e76=0x7f0b001a;
        public static final int color_747474=0x7f0b001b;
        public static final int color_757780=0x7f0b001c;
        public static final int color_7E7E88=0x7f0b001d;
        public static final int color_7F666666=0x7f0b001e;
        public static final int color_7F9a9daa=0x7f0b001f;
        public static final int color_7FFFFFFF=0x7f0b0020;
        public static final int color_888888=0x7f0b0021;
        public static final int color_8e8e96=0x7f0b0022;
        public static final int color_929299=0x7f0b0023;
        public static final int color_949494=0x7f0b0024;
        public static final int color_969696=0x7f0b0025;
        public static final int color_99D45E=0x7f0b0026;
        public static final int color_9a9daa=0x7f0b0027;
        public static final int color_9a9daa5=0x7f0b0028;
        public static final int color_9b9b9b=0x7f0b0029;
        public static final int color_D4B049=0x7f0b002a;
        public static final int color_FD8982=0x7f0b002b;
        public static final int color_a3a3a3=0x7f0b002c;
        public static final int color_a8a9ae=0x7f0b002d;
        public static final int color_aaaaaa=0x7f0b002e;
        public static final int color_b2000000=0x7f0b002f;
        public static final int color_bbbbbb=0x7f0b0030;
        public static final int color_bfbfbf=0x7f0b0031;
        public static final int color_c3c3c3=0x7f0b0032;
        public static final int color_c5c5c5=0x7f0b0033;
        public static final int color_cccccc=0x7f0b0034;
        public static final int color_d0d0d0=0x7f0b0035;
        public static final int color_d5d5d5=0x7f0b0036;
        public static final int color_dadada=0x7f0b0037;
        public static final int color_dfdcd7=0x7f0b0038;
        public static final int color_dfdfdf=0x7f0b0039;
        public static final int color_e8e8e8=0x7f0b003a;
        public static final int color_ebebeb=0x7f0b003b;
        public static final int color_ededed=0x7f0b003c;
        public static final int color_eeeeee=0x7f0b003d;
        public static final int color_f2292c37=0x7f0b003e;
        public static final int color_f2f2f2=0x7f0b003f;
        public static final int color_f2f5f5f5=0x7f0b0040;
        public static final int color_f2ffffff=0x7f0b0041;
        public static final int color_f45825=0x7f0b0042;
        public static final int color_f4f4f4=0x7f0b0043;
        public static final int color_f5f5f5=0x7f0b0044;
        public static final int color_f7f8fa=0x7f0b0045;
        public static final int color_f8f8f8=0x7f0b0046;
        public static final int color_ffe199=0x7f0b0047;
        public static final int color_ffffff=0x7f0b0048;
        public static final int color_html=0x7f0b0049;
        public static final int color_html_night=0x7f0b004a;
        public static final int color_my_community_item=0x7f0b004b;
        public static final int dack_gray=0x7f0b004c;
        public static final int deep_blue=0x7f0b004d;
        public static final int default_color=0x7f0b004e;
        public static final int dialog_bg=0x7f0b004f;
        public static final int divider_color=0x7f0b0050;
        public static final int easycolor=0x7f0b0051;
        /**
         * Numbered 0x007e, after the plain run that ends at yellow_888888 (0x007d). The selector-named
         * entries take 0x007e to 0x0085 wherever they fall in the list.
         */
        public static final int goal_text_color_selector=0x7f0b007e;
        public static final int gray=0x7f0b0052;
        public static final int gray_8a8b8b=0x7f0b0053;
        public static final int gray_transparent=0x7f0b0054;
        public static final int green=0x7f0b0055;
        public static final int has_seat_button_color=0x7f0b0056;
        public static final int have_strengthen_color=0x7f0b0057;
        public static final int item_color=0x7f0b0058;
        /**
         * listen_download_head_color_sel (0x007f) and its _night variant (0x0080) are separate
         * entries. Each must be looked up by its own id.
         */
        public static final int listen_download_head_color_sel=0x7f0b007f;
        public static final int listen_download_head_color_sel_night=0x7f0b0080;
        public static final int main_theme_7Fcolor=0x7f0b0059;
        public static final int main_theme_color=0x7f0b005a;
        public static final int main_theme_color_99=0x7f0b005b;
        public static final int night=0x7f0b005c;
        public static final int night_bg_color=0x7f0b005d;
        public static final int no_strengthen_color=0x7f0b005e;
        public static final int pink=0x7f0b005f;
        public static final int post_share_checked_color=0x7f0b0060;
        public static final int read_66000000=0x7f0b0061;
        public static final int read_classify_ffa3a3a3=0x7f0b0062;
        public static final int read_fafafa=0x7f0b0063;
        public static final int read_gray_899D9D9D=0x7f0b0064;
        public static final int read_gray_89CCCCCC=0x7f0b0065;
        public static final int red=0x7f0b0066;
        /**
         * reg_text_color_selector is 0x0081, inside the late block, even though it is listed among the
         * plain colors.
         */
        public static final int reg_text_color_selector=0x7f0b0081;
        public static final int reply_send_text_color_selector=0x7f0b0082;
        public static final int seat_is_not_full_color=0x7f0b0067;
        public static final int seat_summary_top_bg_color=0x7f0b0068;
        public static final int six_blue=0x7f0b0069;
        public static final int six_dgreen=0x7f0b006a;
        public static final int six_item=0x7f0b006b;
        public static final int six_lgreen=0x7f0b006c;
        public static final int six_line=0x7f0b006d;
        public static final int six_purple=0x7f0b006e;
        public static final int six_red=0x7f0b006f;
        public static final int six_yellow=0x7f0b0070;
        public static final int summary_divider_color=0x7f0b0071;
        /**
         * tab_text_color_selector (0x0083) and its _night variant (0x0084) continue the late block.
         * word_text_color_selector closes it at 0x0085.
         */
        public static final int tab_text_color_selector=0x7f0b0083;
        public static final int tab_text_color_selector_night=0x7f0b0084;
        public static final int text_black=0x7f0b0072;
        public static final int text_gray=0x7f0b0073;
        public static final int text_school_badge=0x7f0b0074;
        public static final int transparent=0x7f0b0075;
        public static final int view_pager_bg=0x7f0b0076;
        public static final int webview_bg_day_color=0x7f0b0077;
        public static final int webview_bg_night_color=0x7f0b0078;
        public static final int white=0x7f0b0079;
        public static final int white_50=0x7f0b007a;
        public static final int white_80=0x7f0b007b;
        public static final int word_text_color_selector=0x7f0b0085;
        public static final int yellow=0x7f0b007c;
        /**
         * 0x007d is the last index of the plain color run, which follows listing order from ask_right
         * at 0x0000.
         */
        public static final int yellow_888888=0x7f0b007d;
        public static final int actionbar_bg=0x7f0b0086;
        public static final int base_black=0x7f0b0087;
        public static final int base_color_orange=0x7f0b0088;
        public static final int base_red=0x7f0b0089;
        public static final int bg_gray_32=0x7f0b008a;
        public static final int c_ffff7c7c=0x7f0b008b;
        public static final int common_black=0x7f0b008d;
        public static final int dustpink=0x7f0b008e;
        public static final int easy_word_paraphrase_text_color=0x7f0b008f;
        public static final int exercise_button_press=0x7f0b0090;
        public static final int exercise_text_color=0x7f0b0091;
        public static final int exercise_text_disabled=0x7f0b0092;
        public static final int key_words=0x7f0b0093;
        public static final int main_bg_day=0x7f0b0094;
        public static final int oral_tab_off=0x7f0b0095;
        public static final int oral_tab_on=0x7f0b0096;
        public static final int reading_answer_bg=0x7f0b0097;
        public static final int reading_text_color=0x7f0b0098;
        public static final int recall_night_primary=0x7f0b0099;
        public static final int text_color_light_dark=0x7f0b009a;
        public static final int text_color_unfocused2=0x7f0b009b;
        public static final int text_color_unfocused3=0x7f0b009c;
        public static final int text_green=0x7f0b009d;
        public static final int text_red=0x7f0b009e;
        public static final int titleTextViewcolor=0x7f0b009f;
        public static final int very_orange=0x7f0b00a0;
        public static final int write_night_color=0x7f0b00a1;
    }

    /**
     * Dimension resource ids. Each int is an id in the 0xPPTTEEEE form (package, type, entry), not a
     * size. The size is resolved from resources at runtime, so a name such as read_10dp does not bind
     * the stored value. Because these are static final int constants, they are compiled into every
     * class that reads them, and a changed value only takes effect there after that class is rebuilt.
     */
    public static final class dimen {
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
        public static final int circle_text_size=0x7f080058;
        public static final int common_dot_icon_margin=0x7f080059;
        public static final int indicator_space_90=0x7f08005a;
        public static final int padding_left_5dp=0x7f08005b;
        public static final int sh_word_home_roundprogress_title_increase=0x7f08005c;
        public static final int sh_word_home_roundprogress_titlemay2=0x7f08005d;
    }

    /**
     * Drawable resource ids for this app. Each value has the form 0xPPTTEEEE: package 0x7f (the
     * application's own package), type 0x02 (drawables here) and a 16-bit entry index. The numbers
     * must match the compiled resource table packaged with the app. A value changed by hand makes
     * getDrawable and similar calls return a different image or throw Resources.NotFoundException.
     * Every field is a static final int with a constant initializer, so Java inlines the number into
     * each class that reads it. After any change, every referencing class must be recompiled or it
     * keeps the old number.
     */
    public static final class drawable {
        /**
         * First entry, index 0x0000. Ids are otherwise handed out one apart in name order, so for most
         * fields the entry index equals the position in this list. The two
         * ssdk_oks_classic_platfrom_cell_back_ entries are the exception.
         */
        public static final int aboutus_bg=0x7f020000;
        public static final int ad_close_icon=0x7f020001;
        public static final int ad_default=0x7f020002;
        public static final int add_icon=0x7f020003;
        public static final int add_word_icon=0x7f020004;
        public static final int add_word_icon_ok=0x7f020005;
        public static final int anlysis_nav_icon=0x7f020006;
        public static final int anniu=0x7f020007;
        /**
         * A name ending in _night is a separate resource with its own id, distinct from the day one:
         * 0x7f020007 above against 0x7f020008 here. A night configuration qualifier on a resource
         * directory would keep one shared id. With separate names like these, the caller has to choose
         * the night id itself.
         */
        public static final int anniu_night=0x7f020008;
        public static final int approve_daren=0x7f020009;
        public static final int approve_ezj=0x7f02000a;
        public static final int approve_teacher=0x7f02000b;
        public static final int back_abroad=0x7f02000c;
        public static final int back_blue=0x7f02000d;
        public static final int back_image=0x7f02000e;
        public static final int back_image_night=0x7f02000f;
        public static final int back_img_white=0x7f020010;
        public static final int back_white=0x7f020011;
        public static final int back_yellow=0x7f020012;
        public static final int bg_bar=0x7f020013;
        public static final int bg_bar_night=0x7f020014;
        public static final int bg_image=0x7f020015;
        public static final int bg_image_night=0x7f020016;
        public static final int bg_instant_report_item=0x7f020017;
        public static final int bg_instant_report_item_night=0x7f020018;
        public static final int bg_read_answer_radiobtn_right=0x7f020019;
        public static final int bg_read_answer_radiobtn_wrong=0x7f02001a;
        public static final int bg_read_btn=0x7f02001b;
        public static final int bg_read_btn2=0x7f02001c;
        public static final int bg_read_btn3=0x7f02001d;
        public static final int bg_read_btn_night=0x7f02001e;
        public static final int bg_read_btn_night2=0x7f02001f;
        public static final int bg_read_btn_night3=0x7f020020;
        public static final int bg_read_click_radiobtn=0x7f020021;
        public static final int bg_read_click_radiobtn_night=0x7f020022;
        public static final int bg_single_dialog=0x7f020023;
        public static final int bg_single_dialog_item=0x7f020024;
        public static final int bg_single_dialog_item_night=0x7f020025;
        public static final int bg_single_dialog_night=0x7f020026;
        public static final int bg_speak_classify_databtn=0x7f020027;
        public static final int bofang1_1=0x7f020028;
        public static final int bofang1_2=0x7f020029;
        public static final int bofang1_3=0x7f02002a;
        public static final int bofang2_1=0x7f02002b;
        public static final int bofang2_2=0x7f02002c;
        public static final int bofang2_3=0x7f02002d;
        public static final int bot1=0x7f02002e;
        public static final int bottom_arrow_icon=0x7f02002f;
        public static final int bottom_arrow_icon_night=0x7f020030;
        public static final int btn_cancel=0x7f020031;
        public static final int btn_cancel2=0x7f020032;
        public static final int btn_dati=0x7f020033;
        public static final int btn_dati_en=0x7f020034;
        public static final int btn_delete=0x7f020035;
        public static final int btn_en_cancel=0x7f020036;
        public static final int btn_en_cancel2=0x7f020037;
        public static final int btn_en_send=0x7f020038;
        public static final int btn_en_send2=0x7f020039;
        public static final int btn_gallery_add_nomal=0x7f02003a;
        public static final int btn_gallery_add_nomal_night=0x7f02003b;
        public static final int btn_gallery_add_press=0x7f02003c;
        public static final int btn_gallery_add_press_night=0x7f02003d;
        public static final int btn_gallery_add_selector=0x7f02003e;
        public static final int btn_gallery_add_selector_night=0x7f02003f;
        public static final int btn_gallery_delet=0x7f020040;
        public static final int btn_gerenzhuye=0x7f020041;
        public static final int btn_grid_choose_normal=0x7f020042;
        public static final int btn_grid_choose_press=0x7f020043;
        public static final int btn_jijingdi=0x7f020044;
        public static final int btn_like=0x7f020045;
        public static final int btn_listen=0x7f020046;
        public static final int btn_listen_img=0x7f020047;
        public static final int btn_practice=0x7f020048;
        public static final int btn_qiangkaoweidi=0x7f020049;
        public static final int btn_radiobutton_selector=0x7f02004a;
        public static final int btn_read=0x7f02004b;
        public static final int btn_read_img=0x7f02004c;
        public static final int btn_send=0x7f02004d;
        public static final int btn_send2=0x7f02004e;
        public static final int btn_spoken_img=0x7f02004f;
        public static final int btn_start=0x7f020050;
        public static final int btn_transparent_bg=0x7f020051;
        public static final int btn_vocabulary=0x7f020052;
        public static final int btn_zanting=0x7f020053;
        public static final int category_topic_new=0x7f020054;
        public static final int chat_hot=0x7f020055;
        public static final int chat_unzan=0x7f020056;
        public static final int chat_zan=0x7f020057;
        public static final int check_answer_right=0x7f020058;
        public static final int check_answer_wrong=0x7f020059;
        public static final int check_icon=0x7f02005a;
        public static final int check_question_normal=0x7f02005b;
        public static final int check_question_press=0x7f02005c;
        public static final int checkbox_button=0x7f02005d;
        public static final int checkbox_checked_icon=0x7f02005e;
        public static final int checkbox_normal_icon=0x7f02005f;
        public static final int choose_bg=0x7f020060;
        public static final int click_large_icon=0x7f020061;
        public static final int community_ad_nomal=0x7f020062;
        public static final int community_chat_input_night_bg=0x7f020063;
        public static final int community_main_info=0x7f020064;
        public static final int community_main_info_normal=0x7f020065;
        public static final int contribute_img=0x7f020066;
        public static final int contribute_img_night=0x7f020067;
        public static final int course_list_big_default=0x7f020068;
        public static final int course_list_small_default=0x7f020069;
        public static final int course_tips=0x7f02006a;
        public static final int cuowu=0x7f02006b;
        public static final int datisilu=0x7f02006c;
        public static final int dds=0x7f02006d;
        public static final int dds_night=0x7f02006e;
        public static final int default_img=0x7f02006f;
        public static final int default_ptr_flip=0x7f020070;
        public static final int deleted_icon=0x7f020071;
        public static final int dialog_post_bg=0x7f020072;
        public static final int dialog_post_bg_night=0x7f020073;
        public static final int dialog_post_cancel=0x7f020074;
        public static final int download_complete_icon=0x7f020075;
        public static final int download_icon=0x7f020076;
        public static final int dra_check_question_selector=0x7f020077;
        public static final int dujiashoufa_logo_360=0x7f020078;
        public static final int duke=0x7f020079;
        public static final int expand_status1=0x7f02007a;
        public static final int expand_status2=0x7f02007b;
        public static final int expandable_listview_dot=0x7f02007c;
        public static final int expandable_listview_selected=0x7f02007d;
        public static final int fanting_download_fail=0x7f02007e;
        public static final int feedback_btn_bg=0x7f02007f;
        public static final int feedback_edit_bg=0x7f020080;
        public static final int feedback_edit_bg2=0x7f020081;
        public static final int finish_night=0x7f020082;
        public static final int finish_review_bg=0x7f020083;
        public static final int finished=0x7f020084;
        public static final int forget_password_btn__un_bg=0x7f020085;
        public static final int forget_password_btn_bg=0x7f020086;
        public static final int forget_paw_bg=0x7f020087;
        public static final int goal_radio_selector=0x7f020088;
        public static final int gre_collect=0x7f020089;
        public static final int gre_collect_night=0x7f02008a;
        public static final int gre_list_selector=0x7f02008b;
        public static final int gre_list_selector_night=0x7f02008c;
        public static final int gre_oral_pracrice_color=0x7f02008d;
        public static final int gre_oral_pracrice_color_night=0x7f02008e;
        public static final int gre_speack_viewpager_bg=0x7f02008f;
        public static final int gre_speack_viewpager_night_bg=0x7f020090;
        /**
         * Names sort as strings, so head_10 to head_16 come before head_2. The ids therefore do not
         * follow the numeric suffix: head_1 is 0x7f020091, but head_2 is 0x7f020099, not 0x7f020092.
         * Picking one of these by number needs a lookup table or Resources.getIdentifier, not base
         * plus offset.
         */
        public static final int head_1=0x7f020091;
        public static final int head_10=0x7f020092;
        public static final int head_11=0x7f020093;
        public static final int head_12=0x7f020094;
        public static final int head_13=0x7f020095;
        public static final int head_14=0x7f020096;
        public static final int head_15=0x7f020097;
        public static final int head_16=0x7f020098;
        public static final int head_2=0x7f020099;
        public static final int head_3=0x7f02009a;
        public static final int head_4=0x7f02009b;
        public static final int head_5=0x7f02009c;
        public static final int head_6=0x7f02009d;
        public static final int head_7=0x7f02009e;
        public static final int head_8=0x7f02009f;
        public static final int head_9=0x7f0200a0;
        public static final int home_animation1=0x7f0200a1;
        public static final int home_animation2=0x7f0200a2;
        public static final int home_course_dialog_close=0x7f0200a3;
        public static final int home_ditu=0x7f0200a4;
        public static final int home_ditu1=0x7f0200a5;
        public static final int home_zan=0x7f0200a6;
        public static final int hongxin=0x7f0200a7;
        public static final int huamian_item_bg=0x7f0200a8;
        /**
         * Worked example of the id layout: 0x7f0200a9 splits into package 0x7f, type 0x02 and entry
         * 0x00a9. 0x00a9 is 169, the 170th name in this list.
         */
        public static final int ic_launcher=0x7f0200a9;
        public static final int img_header=0x7f0200aa;
        public static final int ing=0x7f0200ab;
        public static final int ing_night=0x7f0200ac;
        public static final int item_type_right=0x7f0200ad;
        public static final int item_type_wrong=0x7f0200ae;
        public static final int iv_downloadling=0x7f0200af;
        public static final int iv_study_word=0x7f0200b0;
        public static final int jijing_history_checkicon=0x7f0200b1;
        public static final int kekongjian=0x7f0200b2;
        public static final int kongxin=0x7f0200b3;
        public static final int kouyukong_en=0x7f0200b4;
        public static final int kr_36=0x7f0200b5;
        public static final int laba=0x7f0200b6;
        public static final int laba2=0x7f0200b7;
        public static final int laba3=0x7f0200b8;
        public static final int label_checkbox_selector=0x7f0200b9;
        public static final int label_gray_bg=0x7f0200ba;
        public static final int label_yellow_bg=0x7f0200bb;
        public static final int left_arrow_icon=0x7f0200bc;
        public static final int list_up_arrow=0x7f0200bd;
        public static final int list_up_arrow_night=0x7f0200be;
        public static final int listen_progress_icon=0x7f0200bf;
        public static final int load_normal=0x7f0200c0;
        public static final int loading_bg=0x7f0200c1;
        public static final int loading_bg2=0x7f0200c2;
        public static final int login_back_icon=0x7f0200c3;
        public static final int login_bg=0x7f0200c4;
        public static final int login_btn_bg=0x7f0200c5;
        public static final int login_btn_bg2=0x7f0200c6;
        public static final int login_btn_un_bg=0x7f0200c7;
        public static final int login_button_bg=0x7f0200c8;
        public static final int login_email_bg=0x7f0200c9;
        public static final int login_icon1=0x7f0200ca;
        public static final int login_icon2=0x7f0200cb;
        public static final int login_icon3=0x7f0200cc;
        public static final int login_icon_user=0x7f0200cd;
        public static final int login_layout_bg=0x7f0200ce;
        public static final int login_logo=0x7f0200cf;
        public static final int login_logo2=0x7f0200d0;
        public static final int logo_post_comment=0x7f0200d1;
        public static final int logo_post_time=0x7f0200d2;
        public static final int logo_post_unzan=0x7f0200d3;
        public static final int logo_post_zan=0x7f0200d4;
        public static final int luyin=0x7f0200d5;
        public static final int luyin_bg=0x7f0200d6;
        public static final int main_btn_set=0x7f0200d7;
        public static final int main_left=0x7f0200d8;
        public static final int main_right=0x7f0200d9;
        public static final int miji_normal_img=0x7f0200da;
        public static final int miji_post_logo=0x7f0200db;
        public static final int module_bg=0x7f0200dc;
        public static final int mofansheng=0x7f0200dd;
        public static final int mofanshengdi=0x7f0200de;
        public static final int my_approve_daren=0x7f0200df;
        public static final int my_approve_ezj=0x7f0200e0;
        public static final int my_approve_teacher=0x7f0200e1;
        public static final int my_goalinfo=0x7f0200e2;
        public static final int my_new_word_navi_bg=0x7f0200e3;
        public static final int my_new_word_navi_left_bg=0x7f0200e4;
        public static final int my_new_word_navi_right_bg=0x7f0200e5;
        public static final int my_offlineinfo=0x7f0200e6;
        public static final int my_seat_bg=0x7f0200e7;
        public static final int my_seatinfo=0x7f0200e8;
        public static final int my_setting=0x7f0200e9;
        public static final int my_speakinfo=0x7f0200ea;
        public static final int navigation_checkicon=0x7f0200eb;
        public static final int new_word_bg=0x7f0200ec;
        public static final int new_word_bg_night=0x7f0200ed;
        public static final int new_word_card_gray_icon=0x7f0200ee;
        public static final int new_word_card_yerrow_icon=0x7f0200ef;
        public static final int new_word_delte_icon=0x7f0200f0;
        public static final int new_word_list_gray_icon=0x7f0200f1;
        public static final int new_word_list_yerrow_icon=0x7f0200f2;
        public static final int new_word_random_bg=0x7f0200f3;
        public static final int next_month=0x7f0200f4;
        public static final int next_word_bg=0x7f0200f5;
        public static final int no_favorite_day=0x7f0200f6;
        public static final int no_favorite_night=0x7f0200f7;
        public static final int no_message_day=0x7f0200f8;
        public static final int no_message_night=0x7f0200f9;
        public static final int no_network=0x7f0200fa;
        public static final int no_network_night=0x7f0200fb;
        public static final int no_network_refresh=0x7f0200fc;
        public static final int no_post_bg=0x7f0200fd;
        public static final int no_post_bg_night=0x7f0200fe;
        public static final int no_review=0x7f0200ff;
        public static final int none=0x7f020100;
        public static final int number_progress_bg=0x7f020101;
        public static final int offline_download=0x7f020102;
        public static final int offline_downloaded=0x7f020103;
        public static final int offline_listen_icon=0x7f020104;
        public static final int offline_read_icon=0x7f020105;
        public static final int offline_update=0x7f020106;
        public static final int offline_word_icon=0x7f020107;
        public static final int oral_listview_item_bg_night=0x7f020108;
        public static final int original_pager=0x7f020109;
        public static final int original_pager_close=0x7f02010a;
        public static final int originpager_nomal=0x7f02010b;
        public static final int originpager_nomal_night=0x7f02010c;
        public static final int originpager_notop=0x7f02010d;
        public static final int originpager_notop_night=0x7f02010e;
        public static final int page_indicator_focused=0x7f02010f;
        public static final int page_indicator_unfocused=0x7f020110;
        public static final int page_point=0x7f020111;
        public static final int page_point_now=0x7f020112;
        public static final int part1=0x7f020113;
        public static final int part1_night=0x7f020114;
        public static final int part2=0x7f020115;
        public static final int part2_night=0x7f020116;
        public static final int part3=0x7f020117;
        public static final int part3_night=0x7f020118;
        public static final int password_logo=0x7f020119;
        public static final int pause_icon=0x7f02011a;
        public static final int paw_hidder=0x7f02011b;
        public static final int paw_show=0x7f02011c;
        public static final int pb_downloading=0x7f02011d;
        public static final int person_bg=0x7f02011e;
        public static final int personage_main=0x7f02011f;
        public static final int ph_head_icon=0x7f020120;
        public static final int phone=0x7f020121;
        public static final int play_icon=0x7f020122;
        public static final int popup_window_bg=0x7f020123;
        public static final int post_label_icon=0x7f020124;
        public static final int post_qq_checkbox_selector=0x7f020125;
        public static final int post_qzone_checkbox_selector=0x7f020126;
        public static final int post_share_qq=0x7f020127;
        public static final int post_share_qq_press=0x7f020128;
        public static final int post_share_qzone=0x7f020129;
        public static final int post_share_qzone_press=0x7f02012a;
        public static final int post_share_wechat=0x7f02012b;
        public static final int post_share_wechat_circle=0x7f02012c;
        public static final int post_share_wechat_circle_press=0x7f02012d;
        public static final int post_share_wechat_press=0x7f02012e;
        public static final int post_share_weibo=0x7f02012f;
        public static final int post_share_weibo_press=0x7f020130;
        public static final int post_wechat_checkbox_selector=0x7f020131;
        public static final int post_wechat_circle_checkbox_selector=0x7f020132;
        public static final int post_weibo_checkbox_selector=0x7f020133;
        public static final int postdetail_collect=0x7f020134;
        public static final int postdetail_collected=0x7f020135;
        public static final int postdetail_comment=0x7f020136;
        public static final int postdetail_more=0x7f020137;
        public static final int postdetail_share=0x7f020138;
        public static final int postdetail_unzan=0x7f020139;
        public static final int postdetail_zan=0x7f02013a;
        public static final int postdetail_zaned=0x7f02013b;
        public static final int practice_line=0x7f02013c;
        public static final int practice_pen=0x7f02013d;
        public static final int previous_month=0x7f02013e;
        public static final int previous_month_not=0x7f02013f;
        public static final int profile_list_selector=0x7f020140;
        public static final int progress_bar_drawable=0x7f020141;
        public static final int progress_bar_drawable2=0x7f020142;
        public static final int progress_horizontal=0x7f020143;
        public static final int progress_loading=0x7f020144;
        public static final int progress_small=0x7f020145;
        public static final int push=0x7f020146;
        public static final int question_point_checked=0x7f020147;
        public static final int question_point_checked_true=0x7f020148;
        public static final int question_point_checked_wrong=0x7f020149;
        public static final int question_point_normal=0x7f02014a;
        public static final int question_point_normal_true=0x7f02014b;
        public static final int question_point_normal_wrong=0x7f02014c;
        public static final int radio_button=0x7f02014d;
        public static final int radio_checked=0x7f02014e;
        public static final int radio_checked_icon=0x7f02014f;
        public static final int radio_normal=0x7f020150;
        public static final int radio_normal_icon=0x7f020151;
        public static final int random_button_selector=0x7f020152;
        public static final int random_icon=0x7f020153;
        public static final int read_answer_anlysis_bg=0x7f020154;
        public static final int read_answer_anlysis_icon=0x7f020155;
        public static final int read_answer_anlysis_night_bg=0x7f020156;
        public static final int read_answer_anlysis_night_icon=0x7f020157;
        public static final int read_list_icon=0x7f020158;
        public static final int read_practice_bg=0x7f020159;
        public static final int read_right_icon=0x7f02015a;
        public static final int read_type_icon=0x7f02015b;
        public static final int read_worng_icon=0x7f02015c;
        public static final int read_wrong_icon=0x7f02015d;
        public static final int readmain_bg1=0x7f02015e;
        public static final int readmain_bg2=0x7f02015f;
        public static final int readmain_bg3=0x7f020160;
        public static final int readmain_item_bg1=0x7f020161;
        public static final int readmain_item_bg2=0x7f020162;
        public static final int readmain_item_bg3=0x7f020163;
        public static final int reaxtor=0x7f020164;
        public static final int recall_submit_btn=0x7f020165;
        public static final int recall_submit_icon=0x7f020166;
        public static final int recall_submit_normal_icon=0x7f020167;
        public static final int received_zan=0x7f020168;
        public static final int received_zan_night=0x7f020169;
        public static final int recerved_title=0x7f02016a;
        public static final int recerved_title_night=0x7f02016b;
        public static final int record_cancel_en_bg=0x7f02016c;
        public static final int record_click_bg=0x7f02016d;
        public static final int record_click_bg2=0x7f02016e;
        public static final int record_send_en_bg=0x7f02016f;
        public static final int reg_code_bg=0x7f020170;
        public static final int register_check=0x7f020171;
        public static final int register_uncheck=0x7f020172;
        public static final int reply_input_bg=0x7f020173;
        public static final int reply_input_bg_night=0x7f020174;
        public static final int reply_list_selector=0x7f020175;
        public static final int reply_list_selector_night=0x7f020176;
        public static final int resding1_chiose1=0x7f020177;
        public static final int resding1_chiose2=0x7f020178;
        /**
         * Same string ordering as the head_ entries: bg10 to bg12 sit between bg1 and bg2. So
         * review_manager_bg2 is 0x7f02017d, four past review_manager_bg1 at 0x7f020179, and bg9 is
         * 0x7f020184.
         */
        public static final int review_manager_bg1=0x7f020179;
        public static final int review_manager_bg10=0x7f02017a;
        public static final int review_manager_bg11=0x7f02017b;
        public static final int review_manager_bg12=0x7f02017c;
        public static final int review_manager_bg2=0x7f02017d;
        public static final int review_manager_bg3=0x7f02017e;
        public static final int review_manager_bg4=0x7f02017f;
        public static final int review_manager_bg5=0x7f020180;
        public static final int review_manager_bg6=0x7f020181;
        public static final int review_manager_bg7=0x7f020182;
        public static final int review_manager_bg8=0x7f020183;
        public static final int review_manager_bg9=0x7f020184;
        public static final int right_bg=0x7f020185;
        public static final int right_icon=0x7f020186;
        public static final int right_icon_press=0x7f020187;
        public static final int rl_listview_item_nor=0x7f020188;
        public static final int rl_listview_item_press=0x7f020189;
        public static final int rl_listview_item_selector=0x7f02018a;
        public static final int rl_speak_item_nor=0x7f02018b;
        public static final int rl_speak_item_press=0x7f02018c;
        public static final int rl_speak_item_selector=0x7f02018d;
        public static final int rob_seat_btn_selector=0x7f02018e;
        public static final int round_bg_press=0x7f02018f;
        public static final int round_bg_selector=0x7f020190;
        public static final int round_bg_selector_night=0x7f020191;
        public static final int round_shape=0x7f020192;
        public static final int round_shape_night=0x7f020193;
        public static final int screening_icon=0x7f020194;
        public static final int second_progress_loading=0x7f020195;
        public static final int seekbar_set=0x7f020196;
        public static final int seekbar_set_night=0x7f020197;
        public static final int select_jiexie_right=0x7f020198;
        public static final int select_jiexie_wrong=0x7f020199;
        public static final int set_goals_close=0x7f02019a;
        public static final int set_goals_open=0x7f02019b;
        public static final int set_goals_pen=0x7f02019c;
        public static final int set_night=0x7f02019d;
        public static final int set_night_check=0x7f02019e;
        public static final int set_night_checked=0x7f02019f;
        public static final int set_night_normal=0x7f0201a0;
        public static final int set_offline=0x7f0201a1;
        public static final int set_red_bg=0x7f0201a2;
        public static final int setting_arrow=0x7f0201a3;
        public static final int setting_icon1=0x7f0201a4;
        public static final int setting_icon2=0x7f0201a5;
        public static final int setting_icon3=0x7f0201a6;
        public static final int setting_icon5=0x7f0201a7;
        public static final int setting_icon_about=0x7f0201a8;
        public static final int setting_icon_community=0x7f0201a9;
        public static final int shaixuan_bg=0x7f0201aa;
        public static final int shape_profile_photo_selector=0x7f0201ab;
        public static final int shape_profile_photo_selector_night=0x7f0201ac;
        public static final int share_abroad=0x7f0201ad;
        public static final int share_qq=0x7f0201ae;
        public static final int share_qzone=0x7f0201af;
        public static final int share_wechat=0x7f0201b0;
        public static final int share_wechat_circle=0x7f0201b1;
        public static final int share_weibo=0x7f0201b2;
        public static final int share_white=0x7f0201b3;
        public static final int shoufa_logo_360=0x7f0201b4;
        public static final int shoufa_logo_baidu=0x7f0201b5;
        public static final int shoufa_logo_huawei=0x7f0201b6;
        public static final int shoufa_logo_meizu=0x7f0201b7;
        public static final int shoufa_logo_oppo=0x7f0201b8;
        public static final int shoufa_logo_ppzhushou=0x7f0201b9;
        public static final int shoufa_logo_sougou=0x7f0201ba;
        public static final int shoufa_logo_yyb=0x7f0201bb;
        public static final int silu_en=0x7f0201bc;
        public static final int silukong=0x7f0201bd;
        public static final int speak_audio_buffer=0x7f0201be;
        public static final int speak_audio_pause=0x7f0201bf;
        public static final int speak_audio_start=0x7f0201c0;
        public static final int speak_img=0x7f0201c1;
        public static final int speak_jindu=0x7f0201c2;
        public static final int speak_list_close=0x7f0201c3;
        public static final int speak_list_open=0x7f0201c4;
        public static final int speak_play=0x7f0201c5;
        public static final int ssdk_auth_title_back=0x7f0201c6;
        public static final int ssdk_back_arr=0x7f0201c7;
        public static final int ssdk_logo=0x7f0201c8;
        public static final int ssdk_oks_classic_alipay=0x7f0201c9;
        public static final int ssdk_oks_classic_bluetooth=0x7f0201ca;
        public static final int ssdk_oks_classic_check_checked=0x7f0201cb;
        public static final int ssdk_oks_classic_check_default=0x7f0201cc;
        public static final int ssdk_oks_classic_douban=0x7f0201cd;
        public static final int ssdk_oks_classic_dropbox=0x7f0201ce;
        public static final int ssdk_oks_classic_email=0x7f0201cf;
        public static final int ssdk_oks_classic_evernote=0x7f0201d0;
        public static final int ssdk_oks_classic_facebook=0x7f0201d1;
        public static final int ssdk_oks_classic_facebookmessenger=0x7f0201d2;
        public static final int ssdk_oks_classic_flickr=0x7f0201d3;
        public static final int ssdk_oks_classic_foursquare=0x7f0201d4;
        public static final int ssdk_oks_classic_googleplus=0x7f0201d5;
        public static final int ssdk_oks_classic_instagram=0x7f0201d6;
        public static final int ssdk_oks_classic_instapaper=0x7f0201d7;
        public static final int ssdk_oks_classic_kaixin=0x7f0201d8;
        public static final int ssdk_oks_classic_kakaostory=0x7f0201d9;
        public static final int ssdk_oks_classic_kakaotalk=0x7f0201da;
        public static final int ssdk_oks_classic_laiwang=0x7f0201db;
        public static final int ssdk_oks_classic_laiwangmoments=0x7f0201dc;
        public static final int ssdk_oks_classic_line=0x7f0201dd;
        public static final int ssdk_oks_classic_linkedin=0x7f0201de;
        public static final int ssdk_oks_classic_mingdao=0x7f0201df;
        public static final int ssdk_oks_classic_pinterest=0x7f0201e0;
        public static final int ssdk_oks_classic_platform_cell_back=0x7f0201e1;
        /**
         * This id and the next, 0x7f020268 and 0x7f020269, are the last two entries of the table,
         * after zuoyinliang5 at 0x7f020267, although their names sort here. The fields are therefore
         * not in id order throughout. The highest drawable id is 0x7f020269, giving 618 entries with
         * indexes 0x0000 to 0x0269.
         */
        public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f020268;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f020269;
        /**
         * Numbering resumes after 0x7f0201e1: this entry takes 0x7f0201e2. The two entries just above
         * are left out of the run.
         */
        public static final int ssdk_oks_classic_pocket=0x7f0201e2;
        public static final int ssdk_oks_classic_progressbar=0x7f0201e3;
        public static final int ssdk_oks_classic_qq=0x7f0201e4;
        public static final int ssdk_oks_classic_qzone=0x7f0201e5;
        public static final int ssdk_oks_classic_renren=0x7f0201e6;
        public static final int ssdk_oks_classic_shortmessage=0x7f0201e7;
        public static final int ssdk_oks_classic_sinaweibo=0x7f0201e8;
        public static final int ssdk_oks_classic_tencentweibo=0x7f0201e9;
        public static final int ssdk_oks_classic_tumblr=0x7f0201ea;
        public static final int ssdk_oks_classic_twitter=0x7f0201eb;
        public static final int ssdk_oks_classic_vkontakte=0x7f0201ec;
        public static final int ssdk_oks_classic_wechat=0x7f0201ed;
        public static final int ssdk_oks_classic_wechatfavorite=0x7f0201ee;
        public static final int ssdk_oks_classic_wechatmoments=0x7f0201ef;
        public static final int ssdk_oks_classic_whatsapp=0x7f0201f0;
        public static final int ssdk_oks_classic_yixin=0x7f0201f1;
        public static final int ssdk_oks_classic_yixinmoments=0x7f0201f2;
        public static final int ssdk_oks_classic_youdao=0x7f0201f3;
        public static final int ssdk_oks_ptr_ptr=0x7f0201f4;
        public static final int ssdk_title_div=0x7f0201f5;
        public static final int start_review_bg=0x7f0201f6;
        public static final int start_review_bg_night=0x7f0201f7;
        public static final int stop_icon=0x7f0201f8;
        public static final int study_new_word_bg=0x7f0201f9;
        public static final int study_review_bg=0x7f0201fa;
        public static final int tab_community_selected=0x7f0201fb;
        public static final int tab_community_selector=0x7f0201fc;
        public static final int tab_community_unselected=0x7f0201fd;
        public static final int tab_icon=0x7f0201fe;
        public static final int tab_me_selected=0x7f0201ff;
        public static final int tab_me_selector=0x7f020200;
        public static final int tab_me_unselected=0x7f020201;
        public static final int tab_study_selected=0x7f020202;
        public static final int tab_study_selector=0x7f020203;
        public static final int tab_study_unselected=0x7f020204;
        public static final int tag_line=0x7f020205;
        public static final int take_pictrue=0x7f020206;
        public static final int thematic_chat_img=0x7f020207;
        public static final int thematic_chat_img_night=0x7f020208;
        public static final int thematic_default=0x7f020209;
        public static final int thematic_sift_img=0x7f02020a;
        public static final int thematic_sift_img_night=0x7f02020b;
        public static final int thematic_sift_item_bg=0x7f02020c;
        public static final int thematic_sift_item_bg_night=0x7f02020d;
        public static final int thematic_vote_img=0x7f02020e;
        public static final int thematic_vote_img_night=0x7f02020f;
        public static final int thematic_votecheck_selector=0x7f020210;
        public static final int thematic_votecheck_selector_night=0x7f020211;
        public static final int thematicvote_progress_bar=0x7f020212;
        public static final int thematicvote_progress_bar_night=0x7f020213;
        public static final int thumb_bar=0x7f020214;
        public static final int today_review_logo=0x7f020215;
        public static final int today_review_logo_night=0x7f020216;
        public static final int top_arrow_icon=0x7f020217;
        public static final int top_arrow_icon_night=0x7f020218;
        public static final int tv_bottom_line=0x7f020219;
        public static final int tv_bottom_line_night=0x7f02021a;
        public static final int type_conversation=0x7f02021b;
        public static final int type_monologue=0x7f02021c;
        public static final int type_reading=0x7f02021d;
        public static final int update_new=0x7f02021e;
        public static final int username=0x7f02021f;
        public static final int views=0x7f020220;
        public static final int vote_btn=0x7f020221;
        public static final int vote_do=0x7f020222;
        public static final int vote_do_night=0x7f020223;
        public static final int vote_end_img=0x7f020224;
        public static final int vote_had_img=0x7f020225;
        public static final int vote_not=0x7f020226;
        public static final int vote_not_night=0x7f020227;
        public static final int warn_dialog_bg=0x7f020228;
        public static final int warn_dialog_bg2=0x7f020229;
        public static final int warn_dialog_fill_btn_selector=0x7f02022a;
        public static final int warn_dialog_fill_btn_selector2=0x7f02022b;
        public static final int warn_dialog_left_btn_selector=0x7f02022c;
        public static final int warn_dialog_left_btn_selector2=0x7f02022d;
        public static final int warn_dialog_night_bg=0x7f02022e;
        public static final int warn_dialog_right_btn_selector=0x7f02022f;
        public static final int warn_dialog_right_btn_selector2=0x7f020230;
        public static final int welcome_1=0x7f020231;
        public static final int welcome_2=0x7f020232;
        public static final int white_back_select=0x7f020233;
        public static final int white_back_selector=0x7f020234;
        public static final int white_list_night_selector=0x7f020235;
        public static final int white_list_night_selector2=0x7f020236;
        public static final int white_list_night_selector2_all=0x7f020237;
        public static final int white_list_night_selector2_bottom=0x7f020238;
        public static final int white_list_night_selector2_top=0x7f020239;
        public static final int white_list_selector=0x7f02023a;
        public static final int white_list_selector_all=0x7f02023b;
        public static final int white_list_selector_bottom=0x7f02023c;
        public static final int white_list_selector_night=0x7f02023d;
        public static final int white_list_selector_top=0x7f02023e;
        public static final int withe_with_corners_bg=0x7f02023f;
        public static final int word_agenda_btn=0x7f020240;
        public static final int word_agenda_btn_night=0x7f020241;
        public static final int word_bg3=0x7f020242;
        public static final int word_core_icon=0x7f020243;
        public static final int word_filter_bg=0x7f020244;
        public static final int word_filter_btn_normal=0x7f020245;
        public static final int word_filter_btn_pressed=0x7f020246;
        public static final int word_icon=0x7f020247;
        public static final int word_new_word_bg=0x7f020248;
        public static final int word_review_word_bg=0x7f020249;
        public static final int word_right=0x7f02024a;
        public static final int word_sanjiao=0x7f02024b;
        public static final int word_summary_list_selector=0x7f02024c;
        public static final int word_unclick=0x7f02024d;
        public static final int word_wenhao=0x7f02024e;
        public static final int wrong_bg=0x7f02024f;
        public static final int wrong_icon=0x7f020250;
        public static final int wrong_icon_press=0x7f020251;
        public static final int xieyi_dialog_bg=0x7f020252;
        public static final int xlistview_arrow=0x7f020253;
        public static final int xlistview_arrow_night=0x7f020254;
        public static final int xsearch_msg_pull_arrow_down=0x7f020255;
        public static final int yanzhengma=0x7f020256;
        public static final int youfan=0x7f020257;
        /**
         * youyinliang0 to youyinliang5 have consecutive ids 0x7f020258 to 0x7f02025d, because
         * single-digit suffixes sort in numeric order. The id for level n is 0x7f020258 + n, valid
         * only for n from 0 to 5; n = 6 would land on yuyin at 0x7f02025e. Ids are assigned again at
         * each build, so this arithmetic holds only while the shown set of names stays the same.
         */
        public static final int youyinliang0=0x7f020258;
        public static final int youyinliang1=0x7f020259;
        public static final int youyinliang2=0x7f02025a;
        public static final int youyinliang3=0x7f02025b;
        public static final int youyinliang4=0x7f02025c;
        public static final int youyinliang5=0x7f02025d;
        public static final int yuyin=0x7f02025e;
        public static final int zan_default=0x7f02025f;
        public static final int zhengque=0x7f020260;
        public static final int zuofanye=0x7f020261;
        /**
         * Same layout as the youyinliang entries: zuoyinliang0 to zuoyinliang5 run from 0x7f020262 to
         * 0x7f020267, so level n is 0x7f020262 + n for n from 0 to 5. Past 5 the sum reaches
         * 0x7f020268, which is an ssdk_oks_classic_ entry, not another level.
         */
        public static final int zuoyinliang0=0x7f020262;
        public static final int zuoyinliang1=0x7f020263;
        public static final int zuoyinliang2=0x7f020264;
        public static final int zuoyinliang3=0x7f020265;
        public static final int zuoyinliang4=0x7f020266;
        public static final int zuoyinliang5=0x7f020267;
        public static final int anim_read_1=0x7f02026a;
        public static final int anim_read_2=0x7f02026b;
        public static final int anim_read_3=0x7f02026c;
        public static final int anim_read_4=0x7f02026d;
        public static final int anim_read_5=0x7f02026e;
        public static final int anim_read_6=0x7f02026f;
        public static final int anim_read_7=0x7f020270;
        public static final int anim_read_8=0x7f020271;
        public static final int audio_icon_static=0x7f020272;
        public static final int audio_play_icon=0x7f020273;
        public static final int b_g_sure_write=0x7f020274;
        public static final int bg_icon_headphone=0x7f020275;
        public static final int bg_news=0x7f020276;
        public static final int bt_recall=0x7f020277;
        public static final int btn_audio_play=0x7f020278;
        public static final int btn_dian_h=0x7f020279;
        public static final int btn_red_day=0x7f02027a;
        public static final int btn_speak_record=0x7f02027b;
        public static final int btn_speak_record_bg=0x7f02027c;
        public static final int certification_status=0x7f02027d;
        public static final int check_correct=0x7f02027e;
        public static final int check_error=0x7f02027f;
        public static final int check_false=0x7f020280;
        public static final int check_true=0x7f020281;
        public static final int circle_dot_right=0x7f020282;
        public static final int default_image=0x7f020285;
        public static final int delete_mp3=0x7f020286;
        public static final int dot_focused=0x7f020287;
        public static final int dot_normal=0x7f020288;
        public static final int dot_right=0x7f020289;
        public static final int dot_right_focused=0x7f02028a;
        public static final int dot_wrong=0x7f02028b;
        public static final int dot_wrong_focused=0x7f02028c;
        public static final int download_achieve=0x7f02028d;
        public static final int empty_bg=0x7f02028e;
        public static final int empty_bg_r=0x7f02028f;
        public static final int empty_result=0x7f020290;
        public static final int empty_result_r=0x7f020291;
        public static final int exam_default_cover_a1=0x7f020292;
        public static final int exam_default_cover_a2=0x7f020293;
        public static final int exam_default_cover_a3=0x7f020294;
        public static final int hide_anlysis=0x7f020295;
        public static final int ic_audio_downloaded=0x7f020296;
        public static final int ic_audio_play=0x7f020297;
        public static final int ic_audio_play_1=0x7f020298;
        public static final int ic_audio_play_2=0x7f020299;
        public static final int ic_audio_play_3=0x7f02029a;
        public static final int ic_choice=0x7f02029b;
        public static final int ic_correct=0x7f02029c;
        public static final int ic_error=0x7f02029d;
        public static final int ic_media_pause=0x7f02029e;
        public static final int ic_media_play=0x7f02029f;
        public static final int ic_question_img_load_failed=0x7f0202a0;
        public static final int ic_read_dot_drawable=0x7f0202a1;
        public static final int ic_selector_error=0x7f0202a2;
        public static final int ic_selector_right=0x7f0202a3;
        public static final int icon_arrow_1=0x7f0202a4;
        public static final int icon_arrow_2=0x7f0202a5;
        public static final int icon_audio_play_small=0x7f0202a6;
        public static final int icon_audio_stop_small=0x7f0202a7;
        public static final int icon_avatar=0x7f0202a8;
        public static final int icon_bar=0x7f0202a9;
        public static final int icon_bar_highlight=0x7f0202aa;
        public static final int icon_down=0x7f0202ab;
        public static final int icon_headphone=0x7f0202ac;
        public static final int icon_headphone_day=0x7f0202ad;
        public static final int icon_sadface=0x7f0202ae;
        public static final int icon_sadface_day=0x7f0202af;
        public static final int icon_up=0x7f0202b0;
        public static final int icon_voice1=0x7f0202b1;
        public static final int icon_voice2=0x7f0202b2;
        public static final int icon_voice3=0x7f0202b3;
        public static final int icon_voice_highlight1=0x7f0202b4;
        public static final int icon_voice_highlight2=0x7f0202b5;
        public static final int icon_voice_highlight3=0x7f0202b6;
        public static final int index_pause=0x7f0202bf;
        public static final int index_play=0x7f0202c0;
        public static final int listening_bg=0x7f0202c3;
        public static final int listening_conversation_bg=0x7f0202c4;
        public static final int listening_user_certified=0x7f0202c5;
        public static final int listening_user_certified_black=0x7f0202c6;
        public static final int loading_fly_icon=0x7f0202c7;
        public static final int loadingbackground_75=0x7f0202c8;
        public static final int option_selected_correct=0x7f0202ca;
        public static final int option_selected_correct2=0x7f0202cb;
        public static final int option_selected_wrong=0x7f0202cc;
        public static final int option_selected_wrong2=0x7f0202cd;
        public static final int origin_bottom_bg_dark=0x7f0202ce;
        public static final int origin_bottom_bg_light=0x7f0202cf;
        public static final int origin_middle_bg_dark=0x7f0202d0;
        public static final int origin_middle_bg_light=0x7f0202d1;
        public static final int part1_my=0x7f0202d2;
        public static final int part1_my_night=0x7f0202d3;
        public static final int part2_my=0x7f0202d4;
        public static final int part2_my_night=0x7f0202d5;
        public static final int part3_my=0x7f0202d6;
        public static final int part3_my_night=0x7f0202d7;
        public static final int pause_button=0x7f0202d8;
        public static final int pay_status=0x7f0202d9;
        public static final int personal_picture=0x7f0202da;
        public static final int placeholder=0x7f0202db;
        public static final int play_button=0x7f0202dc;
        public static final int play_selector=0x7f0202dd;
        public static final int praise_hand_p=0x7f0202de;
        public static final int praise_normal=0x7f0202df;
        public static final int profile_default_picture_icon_normal=0x7f0202e0;
        public static final int profile_picture_10_512=0x7f0202e1;
        public static final int profile_picture_11_512=0x7f0202e2;
        public static final int profile_picture_12_512=0x7f0202e3;
        public static final int profile_picture_13_512=0x7f0202e4;
        public static final int profile_picture_14_512=0x7f0202e5;
        public static final int profile_picture_15_512=0x7f0202e6;
        public static final int profile_picture_16_512=0x7f0202e7;
        public static final int profile_picture_2_512=0x7f0202e8;
        public static final int profile_picture_3_512=0x7f0202e9;
        public static final int profile_picture_4_512=0x7f0202ea;
        public static final int profile_picture_5_512=0x7f0202eb;
        public static final int profile_picture_6_512=0x7f0202ec;
        public static final int profile_picture_7_512=0x7f0202ed;
        public static final int profile_picture_8_512=0x7f0202ee;
        public static final int profile_picture_9_512=0x7f0202ef;
        public static final int reading_bg=0x7f0202f0;
        public static final int screenbook_input_answer_bg=0x7f0202f1;
        public static final int screenbook_input_answer_bg_night=0x7f0202f2;
        public static final int selected_error=0x7f0202f3;
        public static final int selected_right=0x7f0202f4;
        public static final int selector_imageview_speak_part1=0x7f0202f5;
        public static final int selector_imageview_speak_part1_night=0x7f0202f6;
        public static final int selector_imageview_speak_part2=0x7f0202f7;
        public static final int selector_imageview_speak_part2_night=0x7f0202f8;
        public static final int selector_imageview_speak_part3=0x7f0202f9;
        public static final int selector_imageview_speak_part3_night=0x7f0202fa;
        public static final int sh_btn_play_record=0x7f0202fb;
        public static final int sh_btn_stop_record=0x7f0202fc;
        public static final int sh_checkbox_default=0x7f0202fd;
        public static final int sh_en_word_record_cancel_btn=0x7f0202fe;
        public static final int sh_en_word_record_send_btn=0x7f0202ff;
        public static final int sh_home_play_record=0x7f020300;
        public static final int sh_home_stop_record=0x7f020301;
        public static final int sh_ielts_word_record_cancel_btn=0x7f020302;
        public static final int sh_ielts_word_record_send_btn=0x7f020303;
        public static final int sh_record_ring_big_left=0x7f020304;
        public static final int sh_record_ring_big_right=0x7f020305;
        public static final int sh_record_ring_five_left=0x7f020306;
        public static final int sh_record_ring_five_right=0x7f020307;
        public static final int sh_record_ring_four_left=0x7f020308;
        public static final int sh_record_ring_four_right=0x7f020309;
        public static final int sh_record_ring_six_left=0x7f02030a;
        public static final int sh_record_ring_six_right=0x7f02030b;
        public static final int sh_record_ring_three_left=0x7f02030c;
        public static final int sh_record_ring_three_right=0x7f02030d;
        public static final int sh_record_ring_two_left=0x7f02030e;
        public static final int sh_record_ring_two_right=0x7f02030f;
        public static final int sh_riadiobutton_default=0x7f020310;
        public static final int show_anlysis=0x7f020311;
        public static final int softwarebg_noanswer=0x7f020312;
        public static final int softwarebg_norecord=0x7f020313;
        public static final int subject_expandlist_group_fold=0x7f020314;
        public static final int subject_expandlist_group_unfold=0x7f020315;
        public static final int submit_checked_icon=0x7f020316;
        public static final int submit_unchecked_icon=0x7f020317;
        public static final int tests_activity_dialog=0x7f020319;
        public static final int tests_activity_dialog_cross=0x7f02031a;
        public static final int text_day_background=0x7f02031b;
        public static final int text_night_background=0x7f02031c;
        public static final int times=0x7f02031d;
        public static final int word_down_icon=0x7f02031e;
        public static final int word_heart_added=0x7f02031f;
        public static final int word_update_icon=0x7f020320;
    }

    /**
     * Each value is a resource id laid out as 0xPPTTEEEE. The top byte 0x7f is the app's own package,
     * 0x0c is the type byte every field here shares, and the low 16 bits are the entry index. For
     * example 0x7f0c01c6 is package 0x7f, type 0x0c, entry 0x01c6 (454). A field must keep the value
     * that the packaged resource table gives the same name. If the two drift apart, findViewById finds
     * a different view or returns null.
     */
    public static final class id {
        /**
         * The package byte 0x7f is below 0x80, so every value here is a positive int; 0x7f0c0001 is
         * 2131492865. No field can equal View.NO_ID (-1) or 0, so a getId() or
         * getCheckedRadioButtonId() result of -1 never matches any name here. Each field is static
         * final with a constant initializer, so Java copies the number into each class that reads it.
         * A changed value only takes effect once those classes are rebuilt. Being constants also lets
         * these ids serve as switch case labels, and two equal values in one switch would not compile.
         */
        public static final int both=0x7f0c0001;
        public static final int disabled=0x7f0c0002;
        public static final int manualOnly=0x7f0c0003;
        /**
         * both, disabled, manualOnly and the four pull names take the lowest entries, 0x0001 to
         * 0x0007, straight after viewpager. They are plain ids like the rest.
         */
        public static final int pullDownFromTop=0x7f0c0004;
        public static final int pullFromEnd=0x7f0c0005;
        public static final int pullFromStart=0x7f0c0006;
        public static final int pullUpFromBottom=0x7f0c0007;
        /**
         * Declaration order means nothing here. rotate is declared before flip although its entry is
         * one higher (0x0009 against 0x0008), so nothing may assume the fields are sorted by value.
         */
        public static final int rotate=0x7f0c0009;
        public static final int flip=0x7f0c0008;
        /**
         * Entry 0x0000 makes this the first entry of the type, but the full value is 2131492864, not
         * zero. A test of id != 0 still treats it as a real id.
         */
        public static final int viewpager=0x7f0c0000;
        public static final int ll_pager=0x7f0c01c6;
        public static final int ll_random_test=0x7f0c01c8;
        public static final int ll_card=0x7f0c01bf;
        /**
         * my_listView (0x01c9) and mylistview (0x01c4) are different ids despite the near-identical
         * names.
         */
        public static final int my_listView=0x7f0c01c9;
        public static final int sidebar=0x7f0c01c5;
        public static final int model_voice=0x7f0c01cb;
        public static final int voice_none=0x7f0c01cf;
        public static final int voice_bar=0x7f0c01ce;
        public static final int answer_thought_txt=0x7f0c01d1;
        public static final int send_info=0x7f0c0185;
        public static final int userName=0x7f0c033b;
        public static final int progressBar=0x7f0c02fe;
        /**
         * The three answer buttons take entries 0x025e, 0x025f and 0x0260, right after this group's
         * 0x025d. Compare the checked id against each name, not against an offset from the group,
         * because that adjacency is only what the current table holds. getCheckedRadioButtonId()
         * returns -1 when no answer is checked, and -1 matches none of the three. Worked number:
         * 0x7f0c025e is 2131493470.
         */
        public static final int rg_read_click_answer=0x7f0c025d;
        public static final int rb_read_click_answer_true=0x7f0c025e;
        public static final int rb_read_click_answer_false=0x7f0c025f;
        public static final int rb_read_click_answer_notgiven=0x7f0c0260;
        public static final int ll_read_exercises_answer=0x7f0c0261;
        public static final int iv_part_content=0x7f0c0272;
        public static final int rl_content_layout=0x7f0c0270;
        public static final int word=0x7f0c0284;
        /**
         * wordFilterFragment to wordPracticeFragment take entries 0x00ed to 0x00f3. If one of these
         * serves as a fragment container id, the current view tree must declare that same id.
         * Otherwise adding the fragment throws.
         */
        public static final int wordFilterFragment=0x7f0c00ed;
        public static final int reviewSummaryFragment=0x7f0c00eb;
        public static final int wordFirstStudyFragment=0x7f0c00ee;
        public static final int wordFirstStudyDetailFragment=0x7f0c00ef;
        public static final int wordGroupBuildFragment=0x7f0c00f0;
        public static final int wordParaphraseFragment=0x7f0c00f1;
        public static final int wordStudyManagerFragment=0x7f0c00f2;
        public static final int wordPracticeFragment=0x7f0c00f3;
        public static final int getui_icon_headsup=0x7f0c0107;
        /**
         * The double underscore is part of the name. At 0x00fc this id sits between
         * getui_notification_style2 (0x00fb) and getui_notification_style3 (0x00fd). The getui_ fields
         * are declared out of value order, so the nearest declaration says nothing about the nearest
         * entry.
         */
        public static final int getui_notification__style2_title=0x7f0c00fc;
        public static final int getui_big_notification=0x7f0c0112;
        public static final int getui_big_notification_title_center=0x7f0c0114;
        public static final int getui_big_bigtext_defaultView=0x7f0c0117;
        public static final int getui_big_bigview_defaultView=0x7f0c0116;
        public static final int getui_big_default_Content=0x7f0c010d;
        public static final int review_finish_rl=0x7f0c027d;
        public static final int newWordTestFragment=0x7f0c00d1;
        public static final int getui_big_notification_title=0x7f0c0113;
        public static final int getui_big_notification_content=0x7f0c0115;
        public static final int ll_speak=0x7f0c02e1;
        public static final int iv_card=0x7f0c01c0;
        public static final int getui_big_notification_date=0x7f0c0110;
        public static final int getui_notification_download_progressbar=0x7f0c0101;
        public static final int getui_notification_download_content=0x7f0c0100;
        public static final int recall_sv=0x7f0c008d;
        public static final int tv_thematic_content=0x7f0c035f;
        public static final int tv_category_topic_num=0x7f0c026f;
        public static final int tv_category_topic_name=0x7f0c026e;
        public static final int pull_to_refresh_progress=0x7f0c0364;
        public static final int pull_to_refresh_image=0x7f0c0363;
        public static final int pull_to_refresh_text=0x7f0c0365;
        public static final int pull_to_refresh_sub_text=0x7f0c0366;
        public static final int isBest=0x7f0c033e;
        public static final int mean=0x7f0c0375;
        public static final int select_num=0x7f0c0371;
        /**
         * fragment_originpager (0x0011) and tv_originpage (0x0012) are neighbouring entries but
         * separate ids.
         */
        public static final int fragment_originpager=0x7f0c0011;
        public static final int instance=0x7f0c0372;
        public static final int fl_question=0x7f0c00cc;
        public static final int tv_means=0x7f0c0376;
        public static final int tv_ph=0x7f0c020e;
        public static final int tv_word_update=0x7f0c0226;
        public static final int lv_offline=0x7f0c0227;
        public static final int rl_offline_layout=0x7f0c01ea;
        public static final int rl_word_download=0x7f0c0223;
        public static final int tv_offline_name=0x7f0c0224;
        public static final int m_background=0x7f0c0118;
        public static final int bg_1=0x7f0c004c;
        public static final int bg_2=0x7f0c0050;
        /**
         * center, left and right (0x000c, 0x000d, 0x000e) are view ids, unrelated to the Gravity
         * constants of the same words (Gravity.CENTER is 17). Passing one of these where a gravity is
         * expected gives a meaningless flag set.
         */
        public static final int center=0x7f0c000c;
        /**
         * FILL (0x000a) and STROKE (0x000b) are upper-case names. Java names are case-sensitive, so an
         * id spelled fill or stroke would be a different field.
         */
        public static final int FILL=0x7f0c000a;
        public static final int tv_more_label=0x7f0c0192;
        public static final int tv_update=0x7f0c02aa;
        public static final int sv_label_layout=0x7f0c01ae;
        public static final int flow_layout_hot_label=0x7f0c0193;
        public static final int choose_review_ll=0x7f0c0279;
        public static final int bottom_line=0x7f0c00a8;
        /**
         * tv_explane_hint (entry 0x0395) and tv_explaneHint (entry 0x02ed) are two separate ids. Each
         * finds only the view declared with its own spelling, so swapping one for the other yields
         * null or the wrong view.
         */
        public static final int tv_explane_hint=0x7f0c0395;
        /**  xListview footer view*  */
        public static final int xlistview_footer_content=0x7f0c039b;
        public static final int xlistview_footer_progressbar=0x7f0c039c;
        public static final int xlistview_footer_hint_textview=0x7f0c039d;
        /**  xListview header view*  */
        public static final int xlistview_header_content=0x7f0c039e;
        public static final int xlistview_header_text=0x7f0c039f;
        public static final int xlistview_header_hint_textview=0x7f0c03a0;
        public static final int xlistview_header_time=0x7f0c03a1;
        public static final int xlistview_header_arrow=0x7f0c03a2;
        public static final int xlistview_header_progressbar=0x7f0c03a3;
        public static final int download_app_name=0x7f0c0331;
        public static final int download_app_version=0x7f0c0332;
        public static final int down_click_linearLayout=0x7f0c0127;
        public static final int click_down_img=0x7f0c012d;
        public static final int click_down=0x7f0c012c;
        public static final int iv_right_side_ad = 0x7f0c014b;
        public static final int iv_ad_close = 0x7f0c014a;
        public static final int tv_word_right_rate = 0x7f0c030d;
        public static final int app_name = 0x7f0c011c;
        public static final int app_version = 0x7f0c011d;
        public static final int app_size = 0x7f0c011e;
        public static final int app_need_size = 0x7f0c011f;
        public static final int iv_ad_img = 0x7f0c0149;
        public static final int status2 = 0x7f0c013a;
        /**
         * The numbered recommend groups each span six consecutive entries. recommend_lin2 is 0x0136,
         * recommend_lin3 0x013c and recommend_lin4 0x0142, and recommend_lin1 further down is 0x0130:
         * a stride of 6. The slot-1 fields are declared later and out of order, and status1 (0x0134)
         * belongs with them by value. Fetch each view by its own name. Computing recommend_lin3 as
         * recommend_lin2 + 6 stops working as soon as entries are reassigned.
         */
        public static final int recommend_lin2 = 0x7f0c0136;
        public static final int recommend_pro2 = 0x7f0c0139;
        public static final int rec_install2 = 0x7f0c0138;
        public static final int recommend2 = 0x7f0c013b;
        public static final int status3 = 0x7f0c0140;
        public static final int recommend_lin3 = 0x7f0c013c;
        public static final int recommend_logo3 = 0x7f0c013d;
        public static final int recommend_pro3 = 0x7f0c013f;
        public static final int rec_install3 = 0x7f0c013e;
        public static final int recommend3 = 0x7f0c0141;
        public static final int status4 = 0x7f0c0146;
        public static final int recommend_lin4 = 0x7f0c0142;
        public static final int recommend_logo4 = 0x7f0c0143;
        public static final int recommend_pro4 = 0x7f0c0145;
        public static final int rec_install4 = 0x7f0c0144;
        public static final int recommend4 = 0x7f0c0147;
        public static final int tv_day = 0x7f0c006a;
        public static final int tv_everyDayWarn = 0x7f0c006c;
        public static final int tv_exam_id = 0x7f0c0098;
        public static final int tv_exam_score = 0x7f0c0099;
        public static final int tv_read_instant_report_level = 0x7f0c01a8;
        public static final int tv_read_instant_report_detail = 0x7f0c01a9;
        public static final int tv_read_question_no = 0x7f0c01a6;
        public static final int tv_my_answer = 0x7f0c019c;
        public static final int ll_reset_paw_content = 0x7f0c019e;
        public static final int iv_show_paw = 0x7f0c019f;
        public static final int sure_btn = 0x7f0c01a0;
        public static final int iv_close = 0x7f0c01a3;
        public static final int iv_gallery_item_img = 0x7f0c01a1;
        public static final int tv_gallery_item_delete = 0x7f0c01a2;
        public static final int tv_label_top_left = 0x7f0c01ab;
        public static final int iv_label_top_left = 0x7f0c01aa;
        public static final int tv_label_top_title = 0x7f0c01ac;
        public static final int tv_label_top_right = 0x7f0c01ad;
        public static final int iv_label_top_right = 0x7f0c01b0;
        public static final int tv_label = 0x7f0c01b1;
        public static final int rl_all_action = 0x7f0c0060;
        public static final int flow_layout_other_label = 0x7f0c01af;
        public static final int review_manager_ll = 0x7f0c027f;
        public static final int word_group_build_finish_rl = 0x7f0c02f3;
        public static final int lv_dialog_list = 0x7f0c02bd;
        public static final int tv_dialog_title = 0x7f0c0188;
        public static final int btn_send = 0x7f0c017b;
        public static final int rl_feedback_content = 0x7f0c018c;
        public static final int et_username = 0x7f0c002e;
        public static final int et_password = 0x7f0c0031;
        public static final int ll_login_content = 0x7f0c0079;
        /**
         * login_by_weichat (0x01ba) and tv_login_by_weichat (0x0033) are separate ids and refer to
         * separate views.
         */
        public static final int login_by_weichat = 0x7f0c01ba;
        public static final int btn_login = 0x7f0c0032;
        public static final int tv_register_btn = 0x7f0c0034;
        public static final int submit_btn = 0x7f0c01b9;
        public static final int btn_forget_password = 0x7f0c01b8;
        public static final int tv_xieyi = 0x7f0c0369;
        public static final int btn_collection = 0x7f0c01d9;
        public static final int ll_bottom = 0x7f0c0036;
        public static final int tv_delete = 0x7f0c00a2;
        public static final int ll_pop_content = 0x7f0c022b;
        public static final int line_received = 0x7f0c01d6;
        public static final int btn_old = 0x7f0c0182;
        public static final int line_old = 0x7f0c0183;
        public static final int btn_tpo = 0x7f0c0180;
        public static final int line_tpo = 0x7f0c0181;
        /**
         * empty_view (0x0075), empty_view2 (0x017f), empty_layout (0x0187), final_empty_view (0x016b),
         * v1_empty and v2_empty are all separate ids. A view declared with one of them cannot be found
         * through another.
         */
        public static final int empty_view = 0x7f0c0075;
        public static final int btn_dialog_cancel=0x7f0c018b;
        public static final int iv_back=0x7f0c0177;
        public static final int btn_dialog_no=0x7f0c0256;
        public static final int btn_dialog_yes=0x7f0c0257;
        public static final int tv_dialog_content=0x7f0c018a;
        public static final int tv_content=0x7f0c0048;
        public static final int name=0x7f0c0356;
        public static final int rl_content=0x7f0c020b;
        public static final int word_icon=0x7f0c0305;
        public static final int et_auth_code=0x7f0c007b;
        public static final int tv_camera=0x7f0c0361;
        public static final int empty_layout=0x7f0c0187;
        public static final int STROKE=0x7f0c000b;
        public static final int Top_Date=0x7f0c009c;
        public static final int Top_Year=0x7f0c009d;
        /**
         * This is the highest entry in the type, 0x03a4 (932). Entries start at 0x0000, so the index
         * is far below the 0xffff limit of the 16-bit entry field.
         */
        public static final int action_settings=0x7f0c03a4;
        public static final int aim_explain_text=0x7f0c029a;
        public static final int alert_txt=0x7f0c037d;
        public static final int animword=0x7f0c0378;
        public static final int answer_thought=0x7f0c01cc;
        public static final int answer_thought_sl=0x7f0c01d0;
        public static final int answer_time=0x7f0c0382;
        public static final int app_logo=0x7f0c011a;
        public static final int app_logo_province=0x7f0c011b;
        public static final int app_name_title=0x7f0c0119;
        public static final int app_progress=0x7f0c0120;
        public static final int approve_teacher=0x7f0c015d;
        public static final int background=0x7f0c0044;
        public static final int blank=0x7f0c00b2;
        public static final int bottom_layout=0x7f0c034b;
        public static final int btnCancel=0x7f0c0345;
        public static final int btnSubmit=0x7f0c0347;
        public static final int btn_classify=0x7f0c0085;
        public static final int btn_get_auth_code=0x7f0c007c;
        public static final int btn_know=0x7f0c0155;
        public static final int btn_known=0x7f0c02e2;
        public static final int btn_next_month=0x7f0c009e;
        public static final int btn_no=0x7f0c0152;
        public static final int btn_ok=0x7f0c02eb;
        public static final int btn_postmessage=0x7f0c0246;
        public static final int btn_pre_month=0x7f0c009f;
        public static final int btn_read_back=0x7f0c0265;
        public static final int btn_read_check=0x7f0c00cb;
        public static final int btn_read_next=0x7f0c00ca;
        public static final int btn_read_previous=0x7f0c00c9;
        public static final int btn_recall=0x7f0c0082;
        public static final int btn_recall_submit=0x7f0c008f;
        public static final int btn_received=0x7f0c01d5;
        public static final int btn_refresh=0x7f0c031d;
        public static final int btn_release=0x7f0c01d7;
        public static final int btn_start=0x7f0c02fc;
        public static final int btn_thinked=0x7f0c02e8;
        public static final int btn_unknown=0x7f0c02e3;
        public static final int btn_unthinked=0x7f0c02e9;
        public static final int btn_word=0x7f0c0306;
        public static final int btn_word_core=0x7f0c0303;
        public static final int btn_yes=0x7f0c0153;
        public static final int cancel_btn=0x7f0c0386;
        public static final int cb_night=0x7f0c02b4;
        public static final int cb_qq=0x7f0c00b9;
        public static final int cb_questioni_answer=0x7f0c019d;
        public static final int cb_qzone=0x7f0c00bc;
        public static final int cb_wechat=0x7f0c00b8;
        public static final int cb_wechat_circle=0x7f0c00b7;
        public static final int cb_weibo=0x7f0c00bb;
        public static final int chanage_aim_button=0x7f0c02a4;
        public static final int chat_zan=0x7f0c00a6;
        public static final int check_ll=0x7f0c01ca;
        public static final int check_version_layout=0x7f0c02a9;
        public static final int choose=0x7f0c0288;
        public static final int choose_review=0x7f0c0196;
        public static final int choose_review2=0x7f0c0197;
        public static final int city_view_pager=0x7f0c0228;
        public static final int ciyi_ll=0x7f0c0398;
        public static final int clear_cache_layout=0x7f0c02b7;
        public static final int click_upload=0x7f0c0121;
        public static final int close=0x7f0c0148;
        public static final int comment_line=0x7f0c016e;
        public static final int community_layout=0x7f0c02ae;
        public static final int contact_edit_text=0x7f0c018f;
        /**
         * This is the app's own id, 0x7f0c0035. android.R.id.content belongs to the framework package
         * (top byte 0x01), so the two values never match, and a lookup needs the one the layout
         * actually declares.
         */
        public static final int content=0x7f0c0035;
        public static final int content_container=0x7f0c0157;
        public static final int cv_read_classify_rate=0x7f0c0258;
        public static final int dialog_ll=0x7f0c0367;
        public static final int dialog_post_title=0x7f0c00b5;
        public static final int downlaod_progress_horizontal=0x7f0c0333;
        public static final int download_layout=0x7f0c032d;
        public static final int elv_fiter=0x7f0c035a;
        public static final int email=0x7f0c01b6;
        public static final int empty_view2=0x7f0c017f;
        public static final int error_aim_explain=0x7f0c0299;
        public static final int error_radio_1=0x7f0c029c;
        public static final int error_radio_2=0x7f0c029d;
        public static final int error_radio_3=0x7f0c029e;
        /**
         * The group is 0x029b and its buttons error_radio_1 to error_radio_3 are 0x029c to 0x029e.
         * With nothing chosen, getCheckedRadioButtonId() gives -1, which matches none of them.
         */
        public static final int error_radio_group=0x7f0c029b;
        public static final int et_edittext=0x7f0c039a;
        public static final int et_input=0x7f0c017a;
        public static final int et_post_content=0x7f0c0232;
        public static final int et_post_title=0x7f0c0231;
        public static final int et_read_answer_content=0x7f0c0268;
        public static final int et_recall_quesition_content=0x7f0c008e;
        public static final int example_sentence=0x7f0c0202;
        public static final int exp_sv=0x7f0c0394;
        /**
         * f_iamge_4 (0x01e9) and f_image_4 (0x02b8) are distinct ids, and so are f_iamge_5 (0x01ef)
         * and f_image_5 (0x02b2). A field name must match the id name in the layout letter for letter.
         * Changing a spelling in one place alone breaks the lookup.
         */
        public static final int f_iamge_1=0x7f0c02a7;
        public static final int f_iamge_2=0x7f0c01ed;
        public static final int f_iamge_3=0x7f0c01eb;
        public static final int f_iamge_4=0x7f0c01e9;
        public static final int f_iamge_5=0x7f0c01ef;
        public static final int f_iamge_9=0x7f0c02af;
        public static final int f_image_4=0x7f0c02b8;
        public static final int f_image_5=0x7f0c02b2;
        public static final int feedback_edit_text=0x7f0c018d;
        public static final int feedback_layout=0x7f0c02a6;
        public static final int file_image=0x7f0c0355;
        public static final int filenum=0x7f0c0357;
        public static final int fill_in=0x7f0c0289;
        public static final int final_empty_view=0x7f0c016b;
        public static final int firststuday_summary_rl=0x7f0c0194;
        public static final int fl=0x7f0c01cd;
        public static final int fl_back_word=0x7f0c01fa;
        public static final int fl_content_layout=0x7f0c01db;
        public static final int fl_errorLayout=0x7f0c0051;
        public static final int fl_inner=0x7f0c0362;
        public static final int fl_layout=0x7f0c0172;
        public static final int fl_loading=0x7f0c0019;
        public static final int fl_new_word_container=0x7f0c01c2;
        public static final int fl_new_word_list=0x7f0c01c3;
        public static final int fl_read_btn=0x7f0c00c7;
        public static final int fl_review_bg=0x7f0c0377;
        public static final int fl_typeLayout=0x7f0c004d;
        public static final int fl_word=0x7f0c01f6;
        public static final int flow_layout_add_label=0x7f0c0245;
        public static final int flow_layout_post_label=0x7f0c0167;
        public static final int fooder_list_line=0x7f0c0373;
        public static final int fragment_chat=0x7f0c00ce;
        public static final int fragment_practice=0x7f0c0010;
        public static final int fragment_thematic_sift=0x7f0c00ec;
        public static final int getWord_ll=0x7f0c0308;
        public static final int getui_big_defaultView=0x7f0c010e;
        public static final int getui_big_imageView_headsup=0x7f0c010b;
        public static final int getui_big_imageView_headsup2=0x7f0c0106;
        public static final int getui_big_notification_icon=0x7f0c010f;
        public static final int getui_big_notification_icon2=0x7f0c0111;
        public static final int getui_big_text_headsup=0x7f0c010c;
        public static final int getui_bigview_banner=0x7f0c0103;
        public static final int getui_bigview_expanded=0x7f0c0102;
        public static final int getui_headsup_banner=0x7f0c0105;
        public static final int getui_message_headsup=0x7f0c010a;
        public static final int getui_notification_bg=0x7f0c00f4;
        public static final int getui_notification_date=0x7f0c00f6;
        public static final int getui_notification_headsup=0x7f0c0104;
        public static final int getui_notification_icon=0x7f0c00f5;
        public static final int getui_notification_icon2=0x7f0c00f7;
        public static final int getui_notification_style1=0x7f0c00f8;
        public static final int getui_notification_style1_content=0x7f0c00fa;
        public static final int getui_notification_style1_title=0x7f0c00f9;
        public static final int getui_notification_style2=0x7f0c00fb;
        public static final int getui_notification_style3=0x7f0c00fd;
        public static final int getui_notification_style3_content=0x7f0c00fe;
        public static final int getui_notification_style4=0x7f0c00ff;
        public static final int getui_time_headsup=0x7f0c0109;
        public static final int getui_title_headsup=0x7f0c0108;
        public static final int go_download_info=0x7f0c0251;
        public static final int go_goal_info=0x7f0c0254;
        public static final int go_seat=0x7f0c037e;
        public static final int go_seat_info=0x7f0c024a;
        public static final int go_speak_info=0x7f0c024e;
        public static final int goal=0x7f0c0055;
        public static final int group_num=0x7f0c037b;
        public static final int guidePages=0x7f0c0392;
        public static final int gv_data=0x7f0c02c6;
        public static final int gv_photo=0x7f0c023c;
        public static final int gv_post=0x7f0c0243;
        public static final int gv_read_instant_report_img=0x7f0c026c;
        public static final int gv_subject_type_grideview=0x7f0c0073;
        public static final int head_line=0x7f0c0316;
        public static final int headview=0x7f0c034a;
        public static final int hs_data_layout=0x7f0c02c5;
        public static final int hs_gallery_view=0x7f0c0242;
        public static final int id_front=0x7f0c0399;
        public static final int imageView1=0x7f0c01f2;
        public static final int image_choose=0x7f0c0359;
        public static final int image_view=0x7f0c0358;
        public static final int input_profile_image=0x7f0c017d;
        public static final int item_header_line=0x7f0c0374;
        public static final int iv_add_word=0x7f0c0301;
        public static final int iv_arrow=0x7f0c02ab;
        public static final int iv_arrow_vocabulary=0x7f0c005d;
        public static final int iv_backLoad=0x7f0c0059;
        public static final int iv_back_speak=0x7f0c01fd;
        public static final int iv_bg=0x7f0c0058;
        public static final int iv_big_image=0x7f0c01dc;
        public static final int iv_bottom_arrow=0x7f0c022f;
        public static final int iv_child_selected=0x7f0c00c0;
        public static final int iv_community=0x7f0c003c;
        public static final int iv_community_red=0x7f0c003e;
        public static final int iv_delete=0x7f0c01f5;
        public static final int iv_download=0x7f0c0225;
        public static final int iv_enter=0x7f0c01a4;
        public static final int iv_exam_bg=0x7f0c0095;
        public static final int iv_gallery_add=0x7f0c0241;
        public static final int iv_group_indicator=0x7f0c00c2;
        public static final int iv_group_indicator_img=0x7f0c00c1;
        public static final int iv_header_img=0x7f0c0342;
        public static final int iv_hot=0x7f0c00a5;
        public static final int iv_icon1=0x7f0c002c;
        public static final int iv_icon2=0x7f0c002f;
        public static final int iv_knowSanjiao=0x7f0c02fa;
        public static final int iv_left=0x7f0c0047;
        public static final int iv_list=0x7f0c01bd;
        public static final int iv_listen_download=0x7f0c0018;
        public static final int iv_listen_play=0x7f0c01b3;
        public static final int iv_listup_arrow=0x7f0c015e;
        public static final int iv_login_back=0x7f0c002b;
        public static final int iv_new=0x7f0c02ac;
        public static final int iv_nofavorite=0x7f0c0312;
        public static final int iv_nomessage=0x7f0c0311;
        public static final int iv_oral_part=0x7f0c00df;
        public static final int iv_origin_content=0x7f0c0094;
        public static final int iv_part1_img=0x7f0c02c9;
        public static final int iv_part2_img=0x7f0c02cd;
        public static final int iv_person=0x7f0c0041;
        public static final int iv_photo=0x7f0c0072;
        public static final int iv_pic=0x7f0c035d;
        public static final int iv_plus_1=0x7f0c006e;
        public static final int iv_portrait=0x7f0c00a3;
        public static final int iv_postPic1=0x7f0c0163;
        public static final int iv_postPic2=0x7f0c0164;
        public static final int iv_postPic3=0x7f0c0165;
        public static final int iv_postdetail_collect=0x7f0c031b;
        public static final int iv_postdetail_more=0x7f0c0319;
        public static final int iv_postdetail_share=0x7f0c031a;
        public static final int iv_read_exercises_pictrue=0x7f0c001e;
        public static final int iv_read_exercises_pictrue2=0x7f0c0020;
        public static final int iv_read_question_detail=0x7f0c026d;
        public static final int iv_read_question_is_right=0x7f0c01a7;
        public static final int iv_read_type=0x7f0c009a;
        public static final int iv_red=0x7f0c01f1;
        public static final int iv_right=0x7f0c0049;
        public static final int iv_right1=0x7f0c02df;
        public static final int iv_school_badge_1=0x7f0c028e;
        public static final int iv_school_badge_2=0x7f0c0291;
        public static final int iv_school_badge_3=0x7f0c0294;
        public static final int iv_school_badge_4=0x7f0c0297;
        public static final int iv_share=0x7f0c0178;
        public static final int iv_show=0x7f0c02d4;
        public static final int iv_speak=0x7f0c01f9;
        public static final int iv_speakExample=0x7f0c02e6;
        public static final int iv_speak_detail=0x7f0c021e;
        public static final int iv_start_img1=0x7f0c0090;
        public static final int iv_start_img2=0x7f0c0091;
        public static final int iv_study=0x7f0c0038;
        public static final int iv_study_word=0x7f0c02da;
        public static final int iv_thematic_header_bg=0x7f0c0388;
        public static final int iv_thematic_header_img=0x7f0c038b;
        public static final int iv_top_arrow=0x7f0c022c;
        public static final int iv_topbar_back=0x7f0c0045;
        public static final int iv_topbar_right=0x7f0c0390;
        public static final int iv_unknowSanjiao=0x7f0c02f6;
        public static final int iv_version=0x7f0c0092;
        public static final int iv_word_audio=0x7f0c0300;
        public static final int iv_zan=0x7f0c023b;
        public static final int judge_rl=0x7f0c028a;
        public static final int lastLine=0x7f0c0171;
        public static final int layout_audio_play=0x7f0c001c;
        public static final int layout_listview=0x7f0c00e6;
        public static final int left=0x7f0c000d;
        /**
         * line, line1, line2 and line_1 to line_9 are twelve different ids. line1 (0x002d) and line_1
         * (0x02a5) differ only by the underscore.
         */
        public static final int line=0x7f0c00db;
        public static final int line1=0x7f0c002d;
        public static final int line2=0x7f0c0030;
        public static final int line_1=0x7f0c02a5;
        public static final int line_2=0x7f0c02a8;
        public static final int line_3=0x7f0c02b0;
        public static final int line_4=0x7f0c02b5;
        public static final int line_5=0x7f0c02b6;
        public static final int line_6=0x7f0c02b9;
        public static final int line_7=0x7f0c02ba;
        public static final int line_8=0x7f0c02bc;
        public static final int line_9=0x7f0c02ad;
        public static final int line_classify=0x7f0c0086;
        public static final int line_collection=0x7f0c01da;
        public static final int line_recall=0x7f0c0083;
        public static final int line_release=0x7f0c01d8;
        public static final int line_school=0x7f0c0239;
        public static final int list_item_rl=0x7f0c00c3;
        public static final int list_line=0x7f0c036f;
        public static final int list_view=0x7f0c0191;
        public static final int listen_line=0x7f0c0066;
        public static final int ll=0x7f0c00d2;
        /**
         * ll_A, select_numA and tv_A are entries 0x020f, 0x0210 and 0x0211, and each next letter
         * starts three higher (ll_B is 0x0212). Only A to D exist. Look each one up by name; the
         * stride is not a rule that code may lean on.
         */
        public static final int ll_A=0x7f0c020f;
        public static final int ll_B=0x7f0c0212;
        public static final int ll_C=0x7f0c0215;
        public static final int ll_D=0x7f0c0218;
        public static final int ll_allImages=0x7f0c0236;
        public static final int ll_allTags=0x7f0c0166;
        public static final int ll_allThematics=0x7f0c035e;
        public static final int ll_all_thematic_layout=0x7f0c0237;
        public static final int ll_answer_layout=0x7f0c0262;
        public static final int ll_btn=0x7f0c02ea;
        public static final int ll_choose=0x7f0c020d;
        public static final int ll_classify_showlayout=0x7f0c02bf;
        public static final int ll_collect_mainbg=0x7f0c0158;
        public static final int ll_collect_maincontent=0x7f0c015f;
        public static final int ll_comment=0x7f0c016f;
        public static final int ll_community=0x7f0c003b;
        public static final int ll_content=0x7f0c02d1;
        public static final int ll_detail=0x7f0c021b;
        public static final int ll_example=0x7f0c02e5;
        public static final int ll_gallery_layout=0x7f0c0240;
        public static final int ll_gallery_point=0x7f0c0352;
        public static final int ll_input=0x7f0c0179;
        public static final int ll_layout1=0x7f0c0151;
        public static final int ll_layout2=0x7f0c0154;
        public static final int ll_list=0x7f0c01bc;
        public static final int ll_listen_layout=0x7f0c0067;
        public static final int ll_meaning=0x7f0c01ff;
        public static final int ll_myCollected=0x7f0c01e6;
        public static final int ll_myPublished=0x7f0c01e4;
        public static final int ll_myReveived=0x7f0c01e2;
        public static final int ll_new_word_detail=0x7f0c0207;
        public static final int ll_new_word_letter=0x7f0c0205;
        public static final int ll_new_word_simple=0x7f0c0203;
        public static final int ll_noPost=0x7f0c02d2;
        public static final int ll_no_review=0x7f0c02db;
        public static final int ll_part1_layout=0x7f0c02c8;
        public static final int ll_part2_layout=0x7f0c02cc;
        public static final int ll_person=0x7f0c0040;
        public static final int ll_personClick=0x7f0c0159;
        public static final int ll_phonetic=0x7f0c0209;
        public static final int ll_postPics=0x7f0c0162;
        public static final int ll_postdetail_layout=0x7f0c0233;
        public static final int ll_qq=0x7f0c00b0;
        public static final int ll_qzone=0x7f0c00ac;
        public static final int ll_random_test_next=0x7f0c0221;
        public static final int ll_read_click_question_point=0x7f0c0023;
        public static final int ll_read_exercises_pictrue=0x7f0c001d;
        public static final int ll_read_exercises_pictrue2=0x7f0c001f;
        public static final int ll_read_exercises_question=0x7f0c0022;
        public static final int ll_read_layout=0x7f0c0064;
        public static final int ll_read_switch_quesition=0x7f0c00c8;
        public static final int ll_read_top=0x7f0c0015;
        public static final int ll_root=0x7f0c0088;
        public static final int ll_root_view=0x7f0c0076;
        /**
         * ll_school_badge_n, iv_school_badge_n and tv_school_badge_name_n repeat with a stride of 3
         * from 0x028d, for n = 1 to 4 only. A loop over badges has exactly four sets of names, and a
         * fifth slot has no id here.
         */
        public static final int ll_school_badge_1=0x7f0c028d;
        public static final int ll_school_badge_2=0x7f0c0290;
        public static final int ll_school_badge_3=0x7f0c0293;
        public static final int ll_school_badge_4=0x7f0c0296;
        public static final int ll_school_layout=0x7f0c0238;
        public static final int ll_share1=0x7f0c00ad;
        public static final int ll_share2=0x7f0c00aa;
        public static final int ll_spoken_layout=0x7f0c0061;
        public static final int ll_thematicvote_layout=0x7f0c02d5;
        public static final int ll_top=0x7f0c0281;
        public static final int ll_top_menu_layout=0x7f0c01d4;
        /**
         * ll_tv_meaing_container (0x022e) and tv_meaing_container (0x022d) are adjacent entries but
         * distinct ids.
         */
        public static final int ll_tv_meaing_container=0x7f0c022e;
        public static final int ll_user=0x7f0c031c;
        public static final int ll_user_name=0x7f0c015b;
        public static final int ll_wechat=0x7f0c00af;
        public static final int ll_wechatCircle=0x7f0c00ae;
        public static final int ll_weibo=0x7f0c00ab;
        public static final int ll_white=0x7f0c0071;
        public static final int ll_word=0x7f0c02f0;
        public static final int ll_xieyi=0x7f0c007e;
        public static final int ll_zan=0x7f0c006d;
        public static final int login_back_btn=0x7f0c0077;
        public static final int login_logo=0x7f0c0078;
        public static final int logout_button=0x7f0c02bb;
        public static final int lv_examples=0x7f0c02ef;
        public static final int lv_filelist=0x7f0c0353;
        public static final int lv_know=0x7f0c02fb;
        public static final int lv_list=0x7f0c0174;
        public static final int lv_listen_list=0x7f0c002a;
        public static final int lv_part1=0x7f0c02cb;
        public static final int lv_part2=0x7f0c02cf;
        public static final int lv_read_exam=0x7f0c0074;
        public static final int lv_read_instant_report=0x7f0c0029;
        public static final int lv_speak_classify=0x7f0c02c1;
        public static final int lv_thematic=0x7f0c02d3;
        public static final int lv_unknow=0x7f0c02f7;
        public static final int lv_word_test_result=0x7f0c0220;
        public static final int manage_app=0x7f0c0129;
        public static final int maybe=0x7f0c012e;
        public static final int maybe_list=0x7f0c012f;
        public static final int meaning_words=0x7f0c0396;
        public static final int media_toggle=0x7f0c00e5;
        public static final int middleLine=0x7f0c0170;
        public static final int miji_normal_img=0x7f0c0391;
        public static final int myGrid=0x7f0c034e;
        public static final int myNewWordsFragment=0x7f0c00d0;
        public static final int myText=0x7f0c034f;
        public static final int my_approve_teacher=0x7f0c01e1;
        public static final int my_download_info=0x7f0c0250;
        public static final int my_goal_info=0x7f0c01e8;
        public static final int my_info=0x7f0c0184;
        public static final int my_seat_info=0x7f0c0248;
        public static final int my_speak_info=0x7f0c024c;
        public static final int mycommunity_Fragment=0x7f0c00cf;
        public static final int mylistview=0x7f0c01c4;
        public static final int n_progress=0x7f0c031f;
        public static final int n_text=0x7f0c031e;
        public static final int navi_back_btn=0x7f0c01de;
        public static final int navi_img_right=0x7f0c0314;
        public static final int navi_right_container=0x7f0c0315;
        public static final int navi_title_right=0x7f0c0313;
        public static final int navi_title_text=0x7f0c01df;
        public static final int navigation_bar_container=0x7f0c0280;
        public static final int news_list=0x7f0c0222;
        public static final int next_btn=0x7f0c007d;
        public static final int next_learn=0x7f0c019a;
        public static final int next_page=0x7f0c00e2;
        public static final int next_review=0x7f0c0199;
        public static final int next_time=0x7f0c012b;
        public static final int nick_name_text=0x7f0c0247;
        public static final int no=0x7f0c028c;
        public static final int no_network_layout=0x7f0c0175;
        public static final int notification_background=0x7f0c0320;
        public static final int notification_diffsize=0x7f0c032a;
        public static final int notification_fullsize=0x7f0c0329;
        public static final int notification_icon=0x7f0c0322;
        public static final int notification_layout=0x7f0c0321;
        public static final int notification_name=0x7f0c0326;
        public static final int notification_right=0x7f0c0323;
        public static final int notification_right_left=0x7f0c0324;
        public static final int notification_right_top_left=0x7f0c0325;
        public static final int notification_right_under_left=0x7f0c0328;
        public static final int notification_update_icon=0x7f0c032b;
        public static final int notification_update_text=0x7f0c032c;
        public static final int notification_version=0x7f0c0327;
        public static final int occupyView=0x7f0c017c;
        public static final int ok=0x7f0c021f;
        public static final int options1=0x7f0c0349;
        public static final int optionspicker=0x7f0c0348;
        public static final int other_operation=0x7f0c0128;
        public static final int outmost_container=0x7f0c0156;
        public static final int page_num=0x7f0c027b;
        public static final int pager=0x7f0c0087;
        public static final int pager_ll=0x7f0c027c;
        public static final int pages_num=0x7f0c00e0;
        public static final int part_line=0x7f0c0275;
        public static final int part_xlist=0x7f0c02c0;
        public static final int passage=0x7f0c00e3;
        public static final int password=0x7f0c01b7;
        public static final int password_isshow=0x7f0c0278;
        public static final int pb_loading=0x7f0c001a;
        public static final int pb_progress=0x7f0c020c;
        public static final int pb_progressbar=0x7f0c02d6;
        public static final int pb_second_loading=0x7f0c01b2;
        public static final int photoView=0x7f0c017e;
        public static final int photo_line=0x7f0c023d;
        public static final int phtoview_showimg=0x7f0c0350;
        public static final int play=0x7f0c0287;
        public static final int play_button=0x7f0c00dc;
        public static final int play_img=0x7f0c00c4;
        public static final int play_ll=0x7f0c00e4;
        public static final int play_time=0x7f0c00de;
        public static final int play_voice=0x7f0c033f;
        public static final int post_cancel=0x7f0c00b4;
        public static final int post_confirm=0x7f0c00bd;
        public static final int post_dialog_mainlayout=0x7f0c00b3;
        public static final int post_more_tag=0x7f0c0244;
        public static final int postcontent_Fragment=0x7f0c00e7;
        public static final int postdetailFragment=0x7f0c00e8;
        public static final int postmessage_Fragment=0x7f0c00e9;
        public static final int postmessage_layout=0x7f0c01d3;
        public static final int practice_type=0x7f0c0054;
        public static final int practice_with_err=0x7f0c0053;
        public static final int practice_with_listen=0x7f0c004b;
        public static final int practice_with_type=0x7f0c004f;
        public static final int previous_page=0x7f0c00e1;
        public static final int profile_image=0x7f0c015a;
        public static final int question=0x7f0c00da;
        public static final int radiogroup2=0x7f0c00ba;
        public static final int random_question=0x7f0c029f;
        public static final int rb_vote=0x7f0c02d8;
        public static final int read_line=0x7f0c0063;
        public static final int read_list_icon=0x7f0c004a;
        public static final int read_type_icon=0x7f0c004e;
        public static final int read_wrong_icon=0x7f0c0052;
        public static final int rec_install1=0x7f0c0132;
        public static final int recommend1=0x7f0c0135;
        public static final int recommend_lin1=0x7f0c0130;
        public static final int recommend_logo1=0x7f0c0131;
        public static final int recommend_logo2=0x7f0c0137;
        public static final int recommend_pro1=0x7f0c0133;
        public static final int record_btn=0x7f0c0384;
        public static final int record_volume=0x7f0c0381;
        public static final int register_btn=0x7f0c01bb;
        public static final int register_phone=0x7f0c007a;
        public static final int register_xieyi_img=0x7f0c007f;
        public static final int relativeLayout1=0x7f0c009b;
        public static final int replay_profile_image=0x7f0c036b;
        public static final int replay_tv_name=0x7f0c036c;
        public static final int replay_tv_time=0x7f0c036d;
        public static final int reviewStudyManagerFragment=0x7f0c00ea;
        public static final int review_list=0x7f0c0198;
        public static final int review_progress=0x7f0c037a;
        public static final int review_summery_rl=0x7f0c0282;
        public static final int right=0x7f0c000e;
        public static final int right_volume=0x7f0c0383;
        public static final int rl_answer_anlysis_root=0x7f0c0014;
        public static final int rl_classify_layout=0x7f0c0084;
        public static final int rl_community_layout=0x7f0c003a;
        public static final int rl_dayAndWarn=0x7f0c0069;
        public static final int rl_grasp_word=0x7f0c02de;
        public static final int rl_head=0x7f0c01e0;
        public static final int rl_know=0x7f0c02f8;
        public static final int rl_layout=0x7f0c0024;
        public static final int rl_layout_back=0x7f0c0013;
        public static final int rl_list=0x7f0c0173;
        public static final int rl_main2=0x7f0c0057;
        public static final int rl_part_root=0x7f0c02c7;
        public static final int rl_person_layout=0x7f0c003f;
        public static final int rl_postPersonInfo=0x7f0c0234;
        public static final int rl_read=0x7f0c0189;
        public static final int rl_recall_layout=0x7f0c0081;
        public static final int rl_received_layout=0x7f0c016c;
        public static final int rl_reply=0x7f0c036a;
        public static final int rl_review_job=0x7f0c02dc;
        public static final int rl_speak_recall_date=0x7f0c0089;
        public static final int rl_speak_recall_exam_room=0x7f0c008b;
        public static final int rl_study_layout=0x7f0c0037;
        public static final int rl_title=0x7f0c01dd;
        public static final int rl_top=0x7f0c02ff;
        public static final int rl_unknow=0x7f0c02f4;
        public static final int rl_vocabulary=0x7f0c005a;
        public static final int rl_vocabulary_clickAnimation=0x7f0c0070;
        public static final int rl_xieyi=0x7f0c0368;
        public static final int rpb_getWord=0x7f0c0309;
        public static final int rpb_timeProgress=0x7f0c02e4;
        public static final int scrollView=0x7f0c02ec;
        public static final int scroll_fill_layout=0x7f0c0025;
        public static final int seat_detail_line=0x7f0c0317;
        public static final int seat_info=0x7f0c0249;
        public static final int seekbar_self=0x7f0c01b4;
        public static final int select_layout=0x7f0c0354;
        public static final int select_numA=0x7f0c0210;
        public static final int select_numB=0x7f0c0213;
        public static final int select_numC=0x7f0c0216;
        public static final int select_numD=0x7f0c0219;
        public static final int send_btn=0x7f0c0385;
        public static final int sentence=0x7f0c00c5;
        public static final int sentence_ll=0x7f0c0285;
        public static final int sentence_ll2=0x7f0c0397;
        public static final int setinfo_layout=0x7f0c01ee;
        public static final int setnight_layout=0x7f0c02b1;
        public static final int setup_app_name=0x7f0c0335;
        public static final int setup_app_version=0x7f0c0336;
        public static final int setup_icon=0x7f0c0338;
        public static final int setup_layout=0x7f0c0334;
        public static final int setup_message=0x7f0c0337;
        public static final int setup_text=0x7f0c0339;
        public static final int sixdate_img=0x7f0c037f;
        public static final int sixdate_txt=0x7f0c0380;
        public static final int sort_radio_1=0x7f0c02a2;
        public static final int sort_radio_2=0x7f0c02a3;
        /**
         * This group has only two options, sort_radio_1 (0x02a2) and sort_radio_2 (0x02a3). A check
         * for a third value can never be true.
         */
        public static final int sort_radio_group=0x7f0c02a1;
        public static final int soundmark=0x7f0c0286;
        public static final int speak_info=0x7f0c024d;
        public static final int speakinfo_layout=0x7f0c01ec;
        public static final int start_ansewr=0x7f0c01d2;
        public static final int start_learn=0x7f0c037c;
        /**
         * status (0x032e) stands apart from status1 to status4, which belong to the recommend groups.
         * status_img and status_txt follow it at 0x032f and 0x0330.
         */
        public static final int status=0x7f0c032e;
        public static final int status1=0x7f0c0134;
        public static final int status_img=0x7f0c032f;
        public static final int status_txt=0x7f0c0330;
        public static final int study_new_word_bg=0x7f0c02d9;
        public static final int submit_feedback_btn=0x7f0c0190;
        public static final int success_goal=0x7f0c0056;
        public static final int sv=0x7f0c00d8;
        public static final int sv_back=0x7f0c01fe;
        public static final int sv_content=0x7f0c021c;
        public static final int sv_read_exercises_question=0x7f0c0021;
        public static final int tag_line=0x7f0c024b;
        public static final int tag_line2=0x7f0c024f;
        public static final int tag_line3=0x7f0c0253;
        public static final int taskDec=0x7f0c0310;
        public static final int taskName=0x7f0c00d3;
        public static final int taskNum=0x7f0c00d5;
        public static final int taskTime=0x7f0c00d6;
        public static final int taskUse=0x7f0c00d7;
        public static final int task_ll=0x7f0c00d4;
        public static final int text=0x7f0c0387;
        public static final int title=0x7f0c0195;
        public static final int title_line=0x7f0c0318;
        public static final int top_line=0x7f0c00a0;
        public static final int topbar_container=0x7f0c000f;
        public static final int translate=0x7f0c00c6;
        public static final int tvTitle=0x7f0c0346;
        public static final int tv_A=0x7f0c0211;
        public static final int tv_B=0x7f0c0214;
        public static final int tv_C=0x7f0c0217;
        public static final int tv_D=0x7f0c021a;
        public static final int tv_album=0x7f0c034c;
        public static final int tv_back_btn=0x7f0c023f;
        public static final int tv_back_phonetic=0x7f0c01fc;
        public static final int tv_back_to_one=0x7f0c01f3;
        public static final int tv_back_word=0x7f0c01fb;
        public static final int tv_cancel=0x7f0c00a9;
        public static final int tv_card=0x7f0c01c1;
        public static final int tv_chat_info=0x7f0c00a1;
        public static final int tv_cn_title=0x7f0c0229;
        public static final int tv_comment=0x7f0c0168;
        public static final int tv_community=0x7f0c003d;
        public static final int tv_complete_btn=0x7f0c0230;
        public static final int tv_complete_content=0x7f0c0264;
        public static final int tv_complete_title=0x7f0c0263;
        public static final int tv_delete_content=0x7f0c016a;
        public static final int tv_dialog_msg=0x7f0c0255;
        public static final int tv_en_title=0x7f0c022a;
        public static final int tv_exam_en_title=0x7f0c0096;
        public static final int tv_exam_zh_title=0x7f0c0097;
        public static final int tv_examples=0x7f0c02e7;
        public static final int tv_explaneHint=0x7f0c02ed;
        public static final int tv_explanes=0x7f0c02ee;
        public static final int tv_favorite=0x7f0c01e7;
        public static final int tv_fill_smalltitle=0x7f0c00cd;
        public static final int tv_followNum=0x7f0c01a5;
        public static final int tv_gerenzhuye=0x7f0c0043;
        public static final int tv_getWord=0x7f0c030a;
        public static final int tv_grasp_num=0x7f0c02e0;
        public static final int tv_have_update=0x7f0c0252;
        public static final int tv_header_txt=0x7f0c0344;
        public static final int tv_hint=0x7f0c00b1;
        public static final int tv_instance_title=0x7f0c0201;
        public static final int tv_knowNum=0x7f0c02f9;
        public static final int tv_leave=0x7f0c018e;
        public static final int tv_list=0x7f0c01be;
        public static final int tv_listen_progress=0x7f0c0068;
        public static final int tv_ll=0x7f0c0370;
        public static final int tv_login_by_weichat=0x7f0c0033;
        public static final int tv_meaing_container=0x7f0c022d;
        public static final int tv_meaning=0x7f0c0200;
        public static final int tv_meaning_detail=0x7f0c020a;
        public static final int tv_message=0x7f0c01e3;
        public static final int tv_monthAndYear=0x7f0c006b;
        public static final int tv_myaim=0x7f0c0028;
        public static final int tv_myerror=0x7f0c0027;
        public static final int tv_name=0x7f0c00a4;
        public static final int tv_nickname=0x7f0c015c;
        public static final int tv_night=0x7f0c02b3;
        public static final int tv_num=0x7f0c019b;
        public static final int tv_ok=0x7f0c034d;
        public static final int tv_origin=0x7f0c02f1;
        public static final int tv_origin_content=0x7f0c0093;
        public static final int tv_originpage=0x7f0c0012;
        public static final int tv_part_content=0x7f0c0273;
        public static final int tv_part_content_category=0x7f0c0271;
        public static final int tv_part_content_num=0x7f0c0274;
        public static final int tv_part_name=0x7f0c0276;
        public static final int tv_part_num=0x7f0c0277;
        public static final int tv_person=0x7f0c0042;
        public static final int tv_ph_detail=0x7f0c021d;
        public static final int tv_phonetic=0x7f0c01f8;
        public static final int tv_photo=0x7f0c0360;
        public static final int tv_play_time=0x7f0c01b5;
        public static final int tv_position=0x7f0c01f4;
        public static final int tv_postComment=0x7f0c016d;
        public static final int tv_postContent=0x7f0c0161;
        public static final int tv_postTitle=0x7f0c0160;
        public static final int tv_post_cancel=0x7f0c00be;
        public static final int tv_posts=0x7f0c01e5;
        public static final int tv_progress=0x7f0c02d7;
        public static final int tv_question_num1=0x7f0c02ca;
        public static final int tv_question_num2=0x7f0c02ce;
        public static final int tv_read_answer_analysis=0x7f0c0150;
        public static final int tv_read_answer_analysis_title=0x7f0c014f;
        public static final int tv_read_answer_content=0x7f0c0267;
        public static final int tv_read_answer_id=0x7f0c0266;
        public static final int tv_read_classify_detail=0x7f0c025a;
        public static final int tv_read_classify_title=0x7f0c0259;
        public static final int tv_read_exercises_content=0x7f0c001b;
        public static final int tv_read_exercises_pic=0x7f0c0026;
        public static final int tv_read_exercises_title=0x7f0c0016;
        public static final int tv_read_exercises_title_detail=0x7f0c0017;
        public static final int tv_read_instant_report_content=0x7f0c026b;
        public static final int tv_read_instant_report_look_all=0x7f0c026a;
        public static final int tv_read_instant_report_question=0x7f0c0269;
        public static final int tv_read_progress=0x7f0c0065;
        public static final int tv_read_question=0x7f0c014c;
        public static final int tv_read_right_answer=0x7f0c014e;
        public static final int tv_read_your_answer=0x7f0c014d;
        public static final int tv_reading_item_text=0x7f0c00bf;
        public static final int tv_register_xieyi=0x7f0c0080;
        public static final int tv_replyContent=0x7f0c036e;
        public static final int tv_review_num=0x7f0c02dd;
        public static final int tv_saySome=0x7f0c023e;
        public static final int tv_school_badge_name_1=0x7f0c028f;
        public static final int tv_school_badge_name_2=0x7f0c0292;
        public static final int tv_school_badge_name_3=0x7f0c0295;
        public static final int tv_school_badge_name_4=0x7f0c0298;
        public static final int tv_set=0x7f0c01f0;
        public static final int tv_single_dialog_item=0x7f0c02be;
        public static final int tv_sort_explain=0x7f0c02a0;
        public static final int tv_speak_recall_date=0x7f0c008a;
        public static final int tv_speak_recall_exam_room=0x7f0c008c;
        public static final int tv_speakmemory_num=0x7f0c02c4;
        public static final int tv_speakmemory_title=0x7f0c02c3;
        public static final int tv_speakmemory_type=0x7f0c02c2;
        public static final int tv_spoken_progress=0x7f0c0062;
        public static final int tv_study=0x7f0c0039;
        public static final int tv_summary_read_question=0x7f0c02d0;
        public static final int tv_synch=0x7f0c00b6;
        public static final int tv_thematic_header_content=0x7f0c038c;
        public static final int tv_thematic_header_num=0x7f0c038a;
        public static final int tv_thematic_header_snum=0x7f0c038d;
        public static final int tv_thematic_header_title=0x7f0c0389;
        public static final int tv_thematic_type=0x7f0c038e;
        public static final int tv_time=0x7f0c0169;
        public static final int tv_title=0x7f0c0176;
        public static final int tv_today_job=0x7f0c0379;
        public static final int tv_topbar_title=0x7f0c0046;
        public static final int tv_total=0x7f0c030b;
        public static final int tv_totalNum=0x7f0c030c;
        public static final int tv_transfer=0x7f0c02fd;
        public static final int tv_translation=0x7f0c02f2;
        public static final int tv_unknowNum=0x7f0c02f5;
        public static final int tv_update_to_time_vocabulary=0x7f0c005c;
        public static final int tv_vocabulary=0x7f0c005b;
        public static final int tv_vocabulary_progress=0x7f0c005e;
        public static final int tv_vote_status=0x7f0c038f;
        public static final int tv_word=0x7f0c01f7;
        public static final int tv_word_detail=0x7f0c0208;
        public static final int tv_word_letter_navi=0x7f0c0206;
        public static final int tv_word_meaning=0x7f0c0204;
        public static final int tv_word_right_hint=0x7f0c030e;
        public static final int tv_zan=0x7f0c006f;
        public static final int tv_zanAndCommitNum=0x7f0c023a;
        public static final int up_checkbox=0x7f0c025b;
        public static final int update=0x7f0c0123;
        public static final int update_msg=0x7f0c0124;
        public static final int update_msg1=0x7f0c0125;
        public static final int update_msg2=0x7f0c0126;
        public static final int upload_status=0x7f0c0122;
        public static final int user_icon=0x7f0c033a;
        public static final int v1_empty=0x7f0c035b;
        public static final int v2_empty=0x7f0c035c;
        public static final int viewGroup=0x7f0c0393;
        public static final int view_fooder_line=0x7f0c027e;
        public static final int view_header_blank=0x7f0c0343;
        public static final int view_wordwrap_content=0x7f0c025c;
        public static final int viewpager_ll=0x7f0c00d9;
        public static final int vocabulary_line=0x7f0c005f;
        public static final int voiceLenth=0x7f0c033d;
        public static final int voice_play=0x7f0c033c;
        public static final int voice_seek_bar=0x7f0c00dd;
        public static final int vp_gallery_view=0x7f0c0351;
        public static final int vp_new_word=0x7f0c01c7;
        public static final int webView=0x7f0c0235;
        public static final int wifi_download=0x7f0c012a;
        public static final int word_core_icon=0x7f0c0302;
        public static final int word_img=0x7f0c027a;
        public static final int word_ll=0x7f0c0283;
        public static final int word_num=0x7f0c0307;
        public static final int word_study_manager_ll=0x7f0c030f;
        public static final int word_study_state=0x7f0c0304;
        public static final int wv_community_content=0x7f0c0186;
        public static final int yes=0x7f0c028b;
        public static final int zanNum=0x7f0c0341;
        public static final int zan_img=0x7f0c0340;
        public static final int zan_num=0x7f0c00a7;
        public static final int Community_guide=0x7f0c03a5;
        public static final int about_item=0x7f0c03a6;
        public static final int action_bar_back_img=0x7f0c03a7;
        public static final int action_bar_title=0x7f0c03a8;
        public static final int activity_user_agreement_wv=0x7f0c03a9;
        public static final int addphoto_popup_layout=0x7f0c03aa;
        public static final int aim_group=0x7f0c03ab;
        public static final int analysis_container=0x7f0c03ac;
        public static final int answer_check=0x7f0c03ad;
        public static final int answer_count_view=0x7f0c03ae;
        public static final int answer_input=0x7f0c03af;
        public static final int answer_num_text=0x7f0c03b0;
        public static final int answer_panel=0x7f0c03b1;
        public static final int answer_text_view=0x7f0c03b2;
        public static final int answer_title=0x7f0c03b3;
        public static final int answer_words=0x7f0c03b4;
        public static final int answers_list=0x7f0c03b5;
        public static final int arrow_bottom=0x7f0c03b6;
        public static final int arrow_down=0x7f0c03b7;
        public static final int arrow_top=0x7f0c03b8;
        public static final int arrow_up=0x7f0c03b9;
        public static final int audio_bar=0x7f0c03ba;
        public static final int audio_layout=0x7f0c03bb;
        public static final int back=0x7f0c03bc;
        public static final int back_button=0x7f0c03bd;
        public static final int back_icon=0x7f0c03be;
        public static final int back_layout=0x7f0c03bf;
        public static final int back_layout2=0x7f0c03c0;
        public static final int background_parallax=0x7f0c03c1;
        public static final int blank_answer=0x7f0c03c2;
        public static final int book_name=0x7f0c03c3;
        public static final int bottom_panel=0x7f0c03c4;
        public static final int btn_download=0x7f0c03c5;
        public static final int btn_forced_update_ok=0x7f0c03c6;
        public static final int btn_next_arrow=0x7f0c03c7;
        public static final int btn_play=0x7f0c03c8;
        public static final int btn_prev_arrow=0x7f0c03c9;
        public static final int btn_retry=0x7f0c03ca;
        public static final int btn_speak_buttom_voice=0x7f0c03cb;
        public static final int btn_submit=0x7f0c03cc;
        public static final int btn_update_agree=0x7f0c03cd;
        public static final int btn_update_cancel=0x7f0c03ce;
        public static final int button_bar=0x7f0c03cf;
        public static final int button_language=0x7f0c03d0;
        public static final int button_play=0x7f0c03d1;
        public static final int button_play_divider_line=0x7f0c03d2;
        public static final int button_play_seekbar=0x7f0c03d3;
        public static final int cancel=0x7f0c03d4;
        public static final int category_content=0x7f0c03d5;
        public static final int category_content_layout=0x7f0c03d6;
        public static final int category_divider_view=0x7f0c03d7;
        public static final int category_exam_id=0x7f0c03d8;
        public static final int category_icon=0x7f0c03d9;
        public static final int category_item_count=0x7f0c03da;
        public static final int category_label=0x7f0c03db;
        public static final int category_title=0x7f0c03dc;
        public static final int category_view=0x7f0c03dd;
        public static final int check=0x7f0c03de;
        public static final int check_answer=0x7f0c03df;
        public static final int checkbox_question=0x7f0c03e0;
        public static final int checkout_group=0x7f0c03e1;
        public static final int checkout_off=0x7f0c03e2;
        public static final int checkout_switch=0x7f0c03e3;
        public static final int classifyPracticeIndicator=0x7f0c03e4;
        public static final int classifyPracticeLabel=0x7f0c03e5;
        public static final int classifyPracticeLayout=0x7f0c03e6;
        public static final int classify_topic_layout=0x7f0c03e7;
        public static final int classroom_addphoto_camera=0x7f0c03e8;
        public static final int classroom_addphoto_cancel=0x7f0c03e9;
        public static final int classroom_addphoto_picture=0x7f0c03ea;
        public static final int close_btn=0x7f0c03eb;
        public static final int common_back=0x7f0c03ec;
        public static final int common_next=0x7f0c03ed;
        public static final int common_title=0x7f0c03ee;
        public static final int common_title_text=0x7f0c03ef;
        public static final int confirm_transacton_cancel_bt=0x7f0c03f0;
        public static final int contentLayout=0x7f0c03f1;
        public static final int content_layout=0x7f0c03f2;
        public static final int content_loading_layout=0x7f0c03f3;
        public static final int content_view=0x7f0c03f4;
        public static final int correct_answer=0x7f0c03f6;
        public static final int correct_answer_text=0x7f0c03f7;
        public static final int describe=0x7f0c03fb;
        public static final int describe_layout=0x7f0c03fc;
        public static final int description_scroll=0x7f0c03fd;
        public static final int description_text=0x7f0c03fe;
        public static final int dialog_listview_list=0x7f0c03ff;
        public static final int dialog_overview_bt_continue=0x7f0c0400;
        public static final int dialog_overview_bt_no_two=0x7f0c0401;
        public static final int dialog_overview_bt_yes_two=0x7f0c0402;
        public static final int dialog_overview_title=0x7f0c0403;
        public static final int dimiss_view=0x7f0c0404;
        public static final int dot_container=0x7f0c0405;
        public static final int download_btn=0x7f0c0406;
        public static final int download_button=0x7f0c0407;
        public static final int ed_contact=0x7f0c0408;
        public static final int ed_content=0x7f0c0409;
        public static final int empty_img=0x7f0c040b;
        public static final int examTime=0x7f0c040d;
        public static final int examTimeLayout=0x7f0c040e;
        public static final int exer_date=0x7f0c040f;
        public static final int exercise_count=0x7f0c0410;
        public static final int expand_layout=0x7f0c0411;
        public static final int expand_sort_item_text=0x7f0c0412;
        public static final int expandable_grouplist=0x7f0c0413;
        public static final int feedback_tip=0x7f0c0414;
        public static final int filter_button=0x7f0c0415;
        public static final int filter_list=0x7f0c0416;
        public static final int first_image=0x7f0c0417;
        public static final int fl_audio=0x7f0c0418;
        public static final int fl_audio_panel=0x7f0c0419;
        public static final int force_update_confirm=0x7f0c041a;
        public static final int force_update_layout=0x7f0c041b;
        public static final int from_text=0x7f0c041c;
        public static final int gridView=0x7f0c041d;
        public static final int group_icon=0x7f0c041e;
        public static final int group_image_layout=0x7f0c041f;
        public static final int group_name=0x7f0c0420;
        public static final int group_name_view=0x7f0c0421;
        public static final int group_title=0x7f0c0422;
        public static final int head_scroll=0x7f0c0423;
        public static final int header=0x7f0c0424;
        public static final int horizontal_date_bar=0x7f0c0425;
        public static final int icon=0x7f0c0426;
        public static final int idea_text=0x7f0c0427;
        public static final int image_1=0x7f0c042c;
        public static final int image_1_layout=0x7f0c042d;
        public static final int image_2=0x7f0c042e;
        public static final int image_2_layout=0x7f0c042f;
        public static final int image_container_1=0x7f0c0430;
        public static final int image_container_2=0x7f0c0431;
        public static final int image_media_download=0x7f0c0432;
        public static final int img_analysis_result=0x7f0c0433;
        public static final int img_logo=0x7f0c0434;
        public static final int img_picture1=0x7f0c0435;
        public static final int img_picture2=0x7f0c0436;
        public static final int img_userthumb=0x7f0c0437;
        public static final int img_volume=0x7f0c0438;
        public static final int imp_reading_handle_hint=0x7f0c0439;
        public static final int imp_reading_handle_layout=0x7f0c043a;
        public static final int imp_reading_handle_submit=0x7f0c043b;
        public static final int imp_reading_question_count=0x7f0c043c;
        public static final int indeterminateProgressBar=0x7f0c043d;
        public static final int item_bottom_image=0x7f0c043e;
        public static final int item_check_view=0x7f0c043f;
        public static final int item_media_play_sign=0x7f0c0440;
        public static final int item_middle_image=0x7f0c0441;
        public static final int item_top_image=0x7f0c0442;
        public static final int iv_classify_image=0x7f0c0445;
        public static final int iv_icon_task=0x7f0c044c;
        public static final int l_book_list=0x7f0c045f;
        public static final int label_best=0x7f0c0460;
        public static final int layer_optional=0x7f0c0461;
        public static final int layoutContainer=0x7f0c0462;
        public static final int layout_answer=0x7f0c0463;
        public static final int layout_banner=0x7f0c0464;
        public static final int layout_checkboxs=0x7f0c0465;
        public static final int layout_content=0x7f0c0466;
        public static final int layout_indicator=0x7f0c0467;
        public static final int layout_last_used=0x7f0c0468;
        public static final int layout_loginprise=0x7f0c0469;
        public static final int layout_main_footer=0x7f0c046a;
        public static final int layout_main_listen=0x7f0c046b;
        public static final int layout_main_read=0x7f0c046c;
        public static final int layout_main_speak=0x7f0c046d;
        public static final int layout_main_test=0x7f0c046e;
        public static final int layout_no_network=0x7f0c046f;
        public static final int layout_offline_manage=0x7f0c0470;
        public static final int layout_real_audio_player=0x7f0c0471;
        public static final int learn_pagemanage=0x7f0c0472;
        public static final int learn_study_aim=0x7f0c0473;
        public static final int learning_logo=0x7f0c0474;
        public static final int learning_nick_name=0x7f0c0475;
        public static final int line_banner=0x7f0c0477;
        public static final int line_listen=0x7f0c047a;
        public static final int line_reading=0x7f0c047c;
        public static final int linear_route_container_right=0x7f0c047f;
        public static final int list_header=0x7f0c0480;
        public static final int listening_user_certified=0x7f0c0481;
        public static final int listview=0x7f0c0482;
        public static final int ll_audio=0x7f0c0483;
        public static final int load_progress=0x7f0c049c;
        public static final int loading_bar=0x7f0c049d;
        public static final int location=0x7f0c049e;
        public static final int locationLayout=0x7f0c049f;
        public static final int logout=0x7f0c04a0;
        public static final int lv_classify_category=0x7f0c04a2;
        public static final int lv_exam=0x7f0c04a6;
        public static final int meaning=0x7f0c04a8;
        public static final int media_progress_append_position=0x7f0c04a9;
        public static final int moudle_list=0x7f0c04aa;
        public static final int multi_answer_view=0x7f0c04ab;
        public static final int my_speak_empty_imageview=0x7f0c04ad;
        public static final int myscroll=0x7f0c04ae;
        public static final int name_view=0x7f0c04af;
        public static final int newlyRecallIndicator=0x7f0c04b0;
        public static final int newlyRecallLabel=0x7f0c04b1;
        public static final int newlyRecallLayout=0x7f0c04b2;
        public static final int newsNotice_top_left_layout=0x7f0c04b3;
        public static final int next_text=0x7f0c04b4;
        public static final int night_mode=0x7f0c04b5;
        public static final int open_item=0x7f0c04b6;
        public static final int option0=0x7f0c04b7;
        public static final int option1=0x7f0c04b8;
        public static final int option2=0x7f0c04b9;
        public static final int option_a_check=0x7f0c04ba;
        public static final int option_b_check=0x7f0c04bb;
        public static final int option_btn=0x7f0c04bc;
        public static final int option_c_check=0x7f0c04bd;
        public static final int optional_update_layout=0x7f0c04be;
        public static final int origin_item_img_view=0x7f0c04bf;
        public static final int origin_item_textview=0x7f0c04c0;
        public static final int origin_lv=0x7f0c04c1;
        public static final int origin_title_textView=0x7f0c04c2;
        public static final int origin_view=0x7f0c04c3;
        public static final int page_index_text=0x7f0c04c4;
        public static final int part_image=0x7f0c04c5;
        public static final int part_one_arrow=0x7f0c04c6;
        public static final int part_one_header=0x7f0c04c7;
        public static final int part_one_text=0x7f0c04c8;
        public static final int part_topic2_list=0x7f0c04c9;
        public static final int part_topic_list=0x7f0c04ca;
        public static final int part_two_arrow=0x7f0c04cb;
        public static final int part_two_header=0x7f0c04cc;
        public static final int part_two_text=0x7f0c04cd;
        public static final int personal_my_talk_layout=0x7f0c04ce;
        public static final int play_btn=0x7f0c04cf;
        public static final int play_icon=0x7f0c04d0;
        public static final int play_length_time_text=0x7f0c04d1;
        public static final int player_background=0x7f0c04d2;
        public static final int player_container=0x7f0c04d3;
        public static final int player_layout=0x7f0c04d4;
        public static final int player_title=0x7f0c04d5;
        public static final int point_container=0x7f0c04d6;
        public static final int popup_bottom=0x7f0c04d7;
        public static final int popup_close=0x7f0c04d8;
        public static final int popup_mask=0x7f0c04d9;
        public static final int praiseButton=0x7f0c04da;
        public static final int praiseTxt=0x7f0c04db;
        public static final int praise_icon=0x7f0c04dc;
        public static final int prev_btn=0x7f0c04dd;
        public static final int previous_text=0x7f0c04de;
        public static final int progress=0x7f0c04df;
        public static final int progressBar1=0x7f0c04e0;
        public static final int progress_bar=0x7f0c04e1;
        public static final int progressbar=0x7f0c04e2;
        public static final int pronounce_layout=0x7f0c04e3;
        public static final int pull_refresh=0x7f0c04e4;
        public static final int question_answer=0x7f0c04e5;
        public static final int question_answer_text=0x7f0c04e6;
        public static final int question_container=0x7f0c04e7;
        public static final int question_content=0x7f0c04e8;
        public static final int question_image_1=0x7f0c04e9;
        public static final int question_image_2=0x7f0c04ea;
        public static final int question_info_scrollview=0x7f0c04eb;
        public static final int question_info_text=0x7f0c04ec;
        public static final int question_rb_1=0x7f0c04ed;
        public static final int question_rb_2=0x7f0c04ee;
        public static final int question_rb_3=0x7f0c04ef;
        public static final int question_rbs=0x7f0c04f0;
        public static final int question_text=0x7f0c04f1;
        public static final int question_title=0x7f0c04f2;
        public static final int questions_sub_title=0x7f0c04f3;
        public static final int radio_10=0x7f0c04f4;
        public static final int radio_20=0x7f0c04f5;
        public static final int radio_30=0x7f0c04f6;
        public static final int radio_answer=0x7f0c04f7;
        public static final int radio_block=0x7f0c04f8;
        public static final int radio_group=0x7f0c04f9;
        public static final int radio_list=0x7f0c04fa;
        public static final int read_allpractice_frame=0x7f0c04fb;
        public static final int read_allpractice_overlay=0x7f0c04fc;
        public static final int read_allpractice_titleBar_back=0x7f0c04fd;
        public static final int read_allpractice_titleBar_title=0x7f0c04fe;
        public static final int read_allpractice_titleBar_toggle=0x7f0c04ff;
        public static final int read_classify_button=0x7f0c0500;
        public static final int read_error_question_button=0x7f0c0501;
        public static final int read_exam_button=0x7f0c0502;
        public static final int read_question_container=0x7f0c0503;
        public static final int read_report_list=0x7f0c0504;
        public static final int read_report_score=0x7f0c0505;
        public static final int read_report_score_title=0x7f0c0506;
        public static final int read_study_days_num=0x7f0c0507;
        public static final int read_word_study_num=0x7f0c0508;
        public static final int record_container=0x7f0c0509;
        public static final int record_text=0x7f0c050a;
        public static final int reference_layout=0x7f0c050b;
        public static final int reference_mode=0x7f0c050c;
        public static final int repeat_btn=0x7f0c050e;
        public static final int rl_img_1=0x7f0c0512;
        public static final int rl_img_2=0x7f0c0513;
        public static final int rl_title_left=0x7f0c0518;
        public static final int root_view=0x7f0c0519;
        public static final int scroll=0x7f0c051b;
        public static final int scroll_view=0x7f0c051c;
        public static final int second_image=0x7f0c051e;
        public static final int second_image_layout=0x7f0c051f;
        public static final int seek_bar=0x7f0c0520;
        public static final int seekbar=0x7f0c0521;
        public static final int select_title=0x7f0c0522;
        public static final int send=0x7f0c0523;
        public static final int setting_button=0x7f0c0524;
        public static final int single_answer_box=0x7f0c0526;
        public static final int single_answer_group=0x7f0c0527;
        public static final int speak_botton_layout=0x7f0c0529;
        public static final int speak_part_text=0x7f0c052a;
        public static final int speak_practice_list=0x7f0c052b;
        public static final int status_icon=0x7f0c052c;
        public static final int status_text=0x7f0c052d;
        public static final int submit=0x7f0c052e;
        public static final int sure=0x7f0c052f;
        public static final int table_title=0x7f0c0530;
        public static final int task_time_text=0x7f0c0531;
        public static final int task_view=0x7f0c0532;
        public static final int testRecallButton=0x7f0c0533;
        public static final int text_listen=0x7f0c0534;
        public static final int text_main_oral=0x7f0c0535;
        public static final int text_main_title=0x7f0c0536;
        public static final int text_reading=0x7f0c0537;
        public static final int text_total=0x7f0c0538;
        public static final int text_username=0x7f0c0539;
        public static final int text_userprise=0x7f0c053a;
        public static final int text_usertarget=0x7f0c053b;
        public static final int textview_book=0x7f0c053c;
        public static final int textview_date=0x7f0c053d;
        public static final int textview_part=0x7f0c053e;
        public static final int textview_question=0x7f0c053f;
        public static final int threebt_layout=0x7f0c0540;
        public static final int time_total_text=0x7f0c0541;
        public static final int time_view=0x7f0c0542;
        public static final int title_en_text=0x7f0c0543;
        public static final int title_item_textview=0x7f0c0544;
        public static final int title_layout=0x7f0c0545;
        public static final int title_name=0x7f0c0546;
        public static final int title_text=0x7f0c0547;
        public static final int title_view=0x7f0c0548;
        public static final int toggle_button=0x7f0c0549;
        public static final int topic_type_cn=0x7f0c054a;
        public static final int topic_type_en=0x7f0c054b;
        public static final int topic_view=0x7f0c054c;
        public static final int tv_activity_mylearning_from=0x7f0c054d;
        public static final int tv_book_label=0x7f0c054e;
        public static final int tv_classify_category=0x7f0c0551;
        public static final int tv_classify_content=0x7f0c0552;
        public static final int tv_classify_count=0x7f0c0553;
        public static final int tv_classify_title=0x7f0c0554;
        public static final int tv_count=0x7f0c0555;
        public static final int tv_duration=0x7f0c055b;
        public static final int tv_no=0x7f0c056f;
        public static final int tv_read_group_content=0x7f0c0577;
        public static final int tv_read_group_title=0x7f0c0578;
        public static final int tv_received=0x7f0c0579;
        public static final int tv_score_info=0x7f0c057d;
        public static final int tv_title_left=0x7f0c0589;
        public static final int twobt_layout=0x7f0c0590;
        public static final int txtSentName=0x7f0c0591;
        public static final int txt_answer=0x7f0c0592;
        public static final int txt_article=0x7f0c0593;
        public static final int txt_describe=0x7f0c0594;
        public static final int txt_length=0x7f0c0595;
        public static final int txt_question=0x7f0c0596;
        public static final int txt_title=0x7f0c0597;
        public static final int txt_update_content=0x7f0c0598;
        public static final int txt_version=0x7f0c0599;
        public static final int type_bg=0x7f0c059a;
        public static final int update_buttons_forced=0x7f0c059b;
        public static final int update_buttons_normal=0x7f0c059c;
        public static final int update_cancel=0x7f0c059d;
        public static final int update_confirm=0x7f0c059e;
        public static final int update_content=0x7f0c059f;
        public static final int upgrade=0x7f0c05a0;
        public static final int upgrade_red=0x7f0c05a1;
        public static final int userPicture=0x7f0c05a2;
        public static final int users_testdate_voice=0x7f0c05a3;
        public static final int viewPager=0x7f0c05a4;
        public static final int view_circleProgress=0x7f0c05a6;
        public static final int voice_mode=0x7f0c05a7;
        public static final int widget_navigation_progressBar=0x7f0c05a8;
        public static final int widget_navigation_progresstext=0x7f0c05a9;
        public static final int word_add_iv=0x7f0c05aa;
        public static final int word_content=0x7f0c05ab;
        public static final int word_record_button=0x7f0c05ac;
        public static final int word_record_voice_left_iv=0x7f0c05ad;
        public static final int word_record_voice_right_iv=0x7f0c05ae;
    }

    /**
     * Layout resource ids. They are compile-time constants, so they are copied into each class that
     * reads them, and a changed value reaches that class only after it is recompiled.
     */
    public static final class layout {
        /**
         * The first entry is 0x7F030000: package 0x7F, type 0x03, entry 0. From here the ids rise by
         * one per line, in name order.
         */
        public static final int activity_allpractice = 2130903040;
        public static final int activity_answer_anlysis = 2130903041;
        /**
         * A numbered name is a separate resource with its own id. Alternates of one layout for
         * different screen configurations share a single id and never appear as extra constants.
         */
        public static final int activity_answer_anlysis2 = 2130903042;
        public static final int activity_changeaim = 2130903043;
        public static final int activity_instant_report = 2130903044;
        public static final int activity_listen_exam = 2130903045;
        public static final int activity_login = 2130903046;
        public static final int activity_main = 2130903047;
        public static final int activity_main_practice = 2130903048;
        public static final int activity_navigation = 2130903049;
        public static final int activity_photoview = 2130903050;
        public static final int activity_read_classisy = 2130903051;
        public static final int activity_read_exam = 2130903052;
        public static final int activity_register = 2130903053;
        public static final int activity_speak_exam = 2130903054;
        public static final int activity_speak_recall_contribute = 2130903055;
        public static final int activity_splash = 2130903056;
        public static final int adapter_originpager_layout = 2130903057;
        public static final int adapter_readexam_layout = 2130903058;
        public static final int calendar_main = 2130903059;
        public static final int community_chat_item = 2130903060;
        public static final int community_choose_share = 2130903061;
        public static final int dialog_post_view = 2130903062;
        public static final int exadapter_readexam_child_layout = 2130903063;
        public static final int exadapter_readexam_layout = 2130903064;
        public static final int example_sentence_item = 2130903065;
        public static final int fragment_add_label = 2130903066;
        public static final int fragment_all_exercises = 2130903067;
        public static final int fragment_all_exercises2 = 2130903068;
        public static final int fragment_chat = 2130903069;
        public static final int fragment_label = 2130903070;
        public static final int fragment_mycommunity = 2130903071;
        public static final int fragment_new_word = 2130903072;
        public static final int fragment_new_word_test = 2130903073;
        public static final int fragment_new_word_test_result = 2130903074;
        public static final int fragment_oral_subject = 2130903075;
        public static final int fragment_oral_subject2 = 2130903076;
        public static final int fragment_originpager = 2130903077;
        public static final int fragment_postcontent = 2130903078;
        public static final int fragment_postdetail = 2130903079;
        public static final int fragment_postmessage = 2130903080;
        public static final int fragment_review_finish = 2130903081;
        public static final int fragment_review_manager = 2130903082;
        public static final int fragment_review_summary = 2130903083;
        public static final int fragment_taprofile = 2130903084;
        public static final int fragment_thematic_sift = 2130903085;
        public static final int fragment_word_agenda = 2130903086;
        public static final int fragment_word_core = 2130903087;
        public static final int fragment_word_filter = 2130903088;
        public static final int fragment_word_first_study = 2130903089;
        public static final int fragment_word_first_study_detail = 2130903090;
        public static final int fragment_word_first_study_summary = 2130903091;
        public static final int fragment_word_group_build = 2130903092;
        public static final int fragment_word_paraphrase = 2130903093;
        public static final int fragment_word_practice_progress = 2130903094;
        public static final int fragment_word_study_manager = 2130903095;
        public static final int fragment_wordpractice = 2130903096;
        public static final int getui_notification = 2130903097;
        public static final int increment_popup_dialog = 2130903098;
        public static final int layout_aboutus = 2130903099;
        public static final int layout_ad_center_dialog = 2130903100;
        public static final int layout_ad_right_side = 2130903101;
        public static final int layout_answer_analysis = 2130903102;
        public static final int layout_app_dialog = 2130903103;
        public static final int layout_basepickerview = 2130903104;
        public static final int layout_cmnt_collection_listview_item = 2130903105;
        public static final int layout_cmnt_received_listview_item = 2130903106;
        public static final int layout_comment_listview_item = 2130903107;
        public static final int layout_community_chat = 2130903108;
        public static final int layout_community_main = 2130903109;
        public static final int layout_community_main_head = 2130903110;
        public static final int layout_community_norm = 2130903111;
        public static final int layout_content_dialog = 2130903112;
        public static final int layout_feedback = 2130903113;
        public static final int layout_find_post = 2130903114;
        public static final int layout_find_post_header_label = 2130903115;
        public static final int layout_firststudy_summary = 2130903116;
        public static final int layout_flowlayout_answer = 2130903117;
        public static final int layout_forget_password = 2130903118;
        public static final int layout_gallery_item = 2130903119;
        public static final int layout_home_course_dialog = 2130903120;
        public static final int layout_instant_report_grid_view_item = 2130903121;
        public static final int layout_instant_report_header = 2130903122;
        public static final int layout_label = 2130903123;
        public static final int layout_label_checkbox_item = 2130903124;
        public static final int layout_label_detail = 2130903125;
        public static final int layout_label_textview_item = 2130903126;
        public static final int layout_label_textview_item_small = 2130903127;
        public static final int layout_listener_play = 2130903128;
        public static final int layout_listener_player = 2130903129;
        public static final int layout_login3 = 2130903130;
        public static final int layout_my_new_words = 2130903131;
        public static final int layout_my_speak_list = 2130903132;
        public static final int layout_my_speak_voice = 2130903133;
        public static final int layout_mycommunity = 2130903134;
        public static final int layout_myprofile = 2130903135;
        public static final int layout_new_word_card_arrow_view = 2130903136;
        public static final int layout_new_word_card_item = 2130903137;
        public static final int layout_new_word_content_item = 2130903138;
        public static final int layout_new_word_test = 2130903139;
        public static final int layout_new_word_test_result = 2130903140;
        public static final int layout_news_list = 2130903141;
        public static final int layout_offline_listview_item = 2130903142;
        public static final int layout_offline_manage = 2130903143;
        public static final int layout_offline_title_listview_item = 2130903144;
        public static final int layout_oral_practice = 2130903145;
        public static final int layout_pop_answer = 2130903146;
        public static final int layout_postcontent = 2130903147;
        public static final int layout_postdetail = 2130903148;
        public static final int layout_postdetail_headview = 2130903149;
        public static final int layout_postdetail_more = 2130903150;
        public static final int layout_postmessage = 2130903151;
        public static final int layout_profile = 2130903152;
        public static final int layout_read_back_dialog = 2130903153;
        public static final int layout_read_classify_grid_item = 2130903154;
        public static final int layout_read_click_answer_checkbox = 2130903155;
        public static final int layout_read_click_answer_item1 = 2130903156;
        public static final int layout_read_click_answer_item2 = 2130903157;
        public static final int layout_read_click_answer_radiobtn = 2130903158;
        public static final int layout_read_complete = 2130903159;
        public static final int layout_read_fill_answer_anlysis_item1 = 2130903160;
        public static final int layout_read_fill_answer_anlysis_item2 = 2130903161;
        public static final int layout_read_fill_answer_item1 = 2130903162;
        public static final int layout_read_fill_answer_item2 = 2130903163;
        public static final int layout_read_fill_answer_item3 = 2130903164;
        public static final int layout_read_instant_report_item = 2130903165;
        public static final int layout_read_tab_answer_item1 = 2130903166;
        public static final int layout_read_tab_answer_item2 = 2130903167;
        public static final int layout_recall_category_topic = 2130903168;
        public static final int layout_recall_classify_part_content = 2130903169;
        public static final int layout_recall_classify_part_head = 2130903170;
        public static final int layout_register_name = 2130903171;
        public static final int layout_review_detail = 2130903172;
        public static final int layout_review_finish = 2130903173;
        public static final int layout_review_study_manager = 2130903174;
        public static final int layout_review_summary = 2130903175;
        public static final int layout_review_wenhao_dialog = 2130903176;
        public static final int layout_rob_warn_dialog = 2130903177;
        public static final int layout_school_badge = 2130903178;
        public static final int layout_set_aim = 2130903179;
        public static final int layout_settting = 2130903180;
        public static final int layout_single_dialog = 2130903181;
        public static final int layout_single_dialog_item = 2130903182;
        public static final int layout_speak_classify = 2130903183;
        public static final int layout_speak_memory = 2130903184;
        public static final int layout_speak_news = 2130903185;
        public static final int layout_summary_answer_anlysis = 2130903186;
        public static final int layout_tapost_listview_item = 2130903187;
        public static final int layout_taprofile = 2130903188;
        public static final int layout_thematic_sift = 2130903189;
        public static final int layout_thematicsift_item = 2130903190;
        public static final int layout_thematicvote_item = 2130903191;
        public static final int layout_tv_word_meaning = 2130903192;
        public static final int layout_update_msg_dialog = 2130903193;
        public static final int layout_word_core = 2130903194;
        public static final int layout_word_filter = 2130903195;
        public static final int layout_word_first_study = 2130903196;
        public static final int layout_word_first_study_detail = 2130903197;
        public static final int layout_word_first_study_detail_item = 2130903198;
        public static final int layout_word_group_build = 2130903199;
        public static final int layout_word_group_listview_item = 2130903200;
        public static final int layout_word_popupwindow = 2130903201;
        public static final int layout_word_practice2 = 2130903202;
        public static final int layout_word_practice_progress = 2130903203;
        public static final int layout_word_random_header = 2130903204;
        public static final int layout_word_study_manager = 2130903205;
        public static final int layout_word_wenhao_dialog = 2130903206;
        public static final int layout_wordagenda = 2130903207;
        public static final int loading_layout = 2130903208;
        public static final int my_speak_list_item = 2130903209;
        public static final int mycommunity_list = 2130903210;
        public static final int navi_bar_layout = 2130903211;
        public static final int navi_bar_layout4 = 2130903212;
        public static final int navi_bar_postdetail_layout = 2130903213;
        public static final int news_list_item = 2130903214;
        public static final int no_network_layout = 2130903215;
        public static final int no_network_layout_center = 2130903216;
        public static final int notification_down_update = 2130903217;
        public static final int notification_inc = 2130903218;
        public static final int oral_listview_item = 2130903219;
        public static final int parallax_headview = 2130903220;
        public static final int pickerview_single_options = 2130903221;
        public static final int plugin_camera_album = 2130903222;
        public static final int plugin_camera_gallery = 2130903223;
        public static final int plugin_camera_image_file = 2130903224;
        public static final int plugin_camera_select_folder = 2130903225;
        public static final int plugin_camera_select_imageview = 2130903226;
        public static final int popup_exam_filter = 2130903227;
        public static final int post_detail_image_item = 2130903228;
        public static final int post_thematic_item = 2130903229;
        public static final int profile_choose_photo = 2130903230;
        public static final int pull_to_refresh_header_horizontal = 2130903231;
        public static final int pull_to_refresh_header_vertical = 2130903232;
        public static final int read_answer_item = 2130903233;
        public static final int register_xieyi = 2130903234;
        public static final int reply_item = 2130903235;
        public static final int review_choose_item = 2130903236;
        public static final int review_finish_item = 2130903237;
        public static final int review_summary_child_item = 2130903238;
        public static final int review_viewpager_content = 2130903239;
        public static final int seat_alert_main = 2130903240;
        public static final int seat_info_alert = 2130903241;
        public static final int sixdate_item = 2130903242;
        public static final int start_record_window = 2130903243;
        public static final int summary_child_item = 2130903244;
        public static final int summary_group_item = 2130903245;
        public static final int textview_speak_classify_data = 2130903246;
        public static final int thematic_header = 2130903247;
        public static final int thematicvote_footer = 2130903248;
        public static final int topbar_layout = 2130903249;
        public static final int viewpager_header2 = 2130903250;
        public static final int word_item = 2130903251;
        public static final int word_paraphrase = 2130903252;
        public static final int word_progress = 2130903253;
        public static final int wordwrap_edit = 2130903254;
        public static final int wordwrap_single_edit = 2130903255;
        public static final int xlistview_footer = 2130903256;
        public static final int xlistview_header = 2130903257;
        /**
         * The last entry is 2130903258 = 0x7F0300DA, entry 218, so this type holds 219 layouts
         * numbered 0 to 218.
         */
        public static final int zan_photo_item = 2130903258;
        public static final int acitiviy_offline_manage=0x7f0300db;
        public static final int activity_about_layout=0x7f0300dc;
        public static final int activity_agenda=0x7f0300dd;
        public static final int activity_anecdote_detail=0x7f0300de;
        public static final int activity_community_norm_layout=0x7f0300df;
        public static final int activity_daily_setting=0x7f0300e0;
        public static final int activity_feedback_layout=0x7f0300e1;
        public static final int activity_group_chat=0x7f0300e2;
        public static final int activity_my_speak_voice=0x7f0300e3;
        public static final int activity_oral_practice=0x7f0300e4;
        public static final int activity_origin_layout=0x7f0300e5;
        public static final int activity_read_allpractice=0x7f0300e6;
        public static final int activity_read_answer_analysis=0x7f0300e7;
        public static final int activity_read_classify=0x7f0300e8;
        public static final int activity_read_instant_report=0x7f0300e9;
        public static final int activity_read_practice=0x7f0300ea;
        public static final int activity_setting_layout=0x7f0300eb;
        public static final int activity_speak_main=0x7f0300ec;
        public static final int activity_tag_list=0x7f0300ed;
        public static final int activity_week_choiceness=0x7f0300ee;
        public static final int all_practice_item=0x7f0300ef;
        public static final int analysis_text=0x7f0300f0;
        public static final int answer_input=0x7f0300f1;
        public static final int blank_item_check=0x7f0300f2;
        public static final int classroom_addphoto_popup=0x7f0300f3;
        public static final int dialog_listview=0x7f0300f7;
        public static final int dialog_overview=0x7f0300f8;
        public static final int dialog_update_layout=0x7f0300f9;
        public static final int dialog_warn=0x7f0300fa;
        public static final int edittext_fill_the_blank=0x7f0300fb;
        public static final int edittext_fill_the_blank_1=0x7f0300fc;
        public static final int exam_list_item=0x7f0300fd;
        public static final int fragment_classify=0x7f0300fe;
        public static final int fragment_content=0x7f030100;
        public static final int fragment_news=0x7f030104;
        public static final int fragment_personal=0x7f030105;
        public static final int fragment_speakpractice_list=0x7f030106;
        public static final int ielts_activity_listen_book=0x7f030107;
        public static final int ielts_popup_filter=0x7f030108;
        public static final int item_answer_describe=0x7f030109;
        public static final int item_exam_date=0x7f03010a;
        public static final int item_offline_manage=0x7f03010b;
        public static final int item_offline_manage_title=0x7f03010c;
        public static final int item_oral_content=0x7f03010d;
        public static final int item_part3_category=0x7f03010e;
        public static final int item_pinned_header=0x7f03010f;
        public static final int item_recall_topic=0x7f030110;
        public static final int item_record_category=0x7f030111;
        public static final int item_view_answer_analysis_question=0x7f030112;
        public static final int item_view_multiple_answer=0x7f030113;
        public static final int item_view_single_answer=0x7f030114;
        public static final int layout_The_sentence_filling=0x7f030115;
        public static final int layout_checkbox_question=0x7f030116;
        public static final int layout_fill_the_table_1=0x7f030121;
        public static final int layout_fill_the_table_2=0x7f030122;
        public static final int layout_fill_the_table_3=0x7f030123;
        public static final int layout_fill_the_table_3_1=0x7f030124;
        public static final int layout_multi_choice=0x7f030129;
        public static final int layout_question=0x7f03012d;
        public static final int layout_single_choice_question=0x7f03012f;
        public static final int layout_single_short_answer=0x7f030130;
        public static final int layout_single_short_answer_1=0x7f030131;
        public static final int list_item_forecast_questions=0x7f030138;
        public static final int magazine_multi_select_2=0x7f030139;
        public static final int navigation_frag=0x7f03013a;
        public static final int note_fill_blank=0x7f03013b;
        public static final int note_multiple_choise_option=0x7f03013c;
        public static final int note_single_choise=0x7f03013d;
        public static final int note_single_choise_multi=0x7f03013e;
        public static final int note_true_false_or_yes_no=0x7f03013f;
        public static final int origin_header_layout=0x7f030140;
        public static final int popup_answer_analysis=0x7f030141;
        public static final int popup_correct_answer=0x7f030142;
        public static final int read_report_head_item=0x7f030143;
        public static final int sh_word_record_popwindow_layout=0x7f030144;
        public static final int splash_act=0x7f030147;
        public static final int subject_dialog_menu=0x7f030148;
        public static final int subject_expendlist_group_item=0x7f030149;
        public static final int subject_expendlist_item2=0x7f03014a;
        public static final int title_item_layout=0x7f03014b;
        public static final int upgrade_alert=0x7f03014d;
        public static final int widget_navigation=0x7f03014e;
        public static final int word_pop_window=0x7f03014f;
        public static final int word_popupwindow_meaning=0x7f030150;
        public static final int yd_paragraph_item_layout=0x7f030151;
    }

    /**
     * Menu ids use type 0x0D, so main is 0x7F0D0000, entry 0.
     */
    public static final class menu {
        public static final int main = 2131558400;
    }

    /**
     * Raw ids use type 0x06, starting at 0x7F060000 for easy_dic.
     */
    public static final class raw {
        public static final int easy_dic = 2131099648;
        public static final int easy_new_words = 2131099649;
        public static final int easy_word = 2131099650;
    }

    /**
     * Holds one int ID for each string resource in this package. Each value packs three fields: the
     * top byte 0x7f is the package, the next byte 0x07 is the string type, and the low two bytes are
     * the entry index. For example 0x7f0700c4 splits into 0x7f, 0x07 and entry 0x00c4, which is 196.
     * All values start with 0x7f, below 0x80, so every value is a positive int, and none is 0, which
     * Android reads as "no resource". In decimal the base 0x7f070000 is 2131165184, that is 0x7f000000
     * (2130706432) plus 0x070000 (458752). Because every field is a static final int constant, Java
     * copies the number into each class that reads it. Changing a value here without recompiling those
     * readers leaves them holding the old number, and Resources.getString then throws
     * Resources.NotFoundException or returns another string. Every name and value must match the
     * resource table packaged in the same build.
     */
    public static final class string {
        /**
         * This is the first entry after the low ssdk_ block. Its index 0x51 is 81, exactly the number
         * of ssdk_ entries below it. From here up to 0x0217 the values rise in alphabetical order of
         * the names, and a shorter name sorts before any longer name it prefixes: date comes before
         * date_hint, and input_leave before input_leave_200.
         */
        public static final int ablum = 0x7f070051;
        public static final int ablum_film = 0x7f070052;
        public static final int action_settings = 0x7f070053;
        public static final int add_content_complete = 0x7f070054;
        public static final int add_content_title = 0x7f070055;
        public static final int add_label_title = 0x7f070056;
        public static final int add_tag = 0x7f070057;
        public static final int alert_is_delete = 0x7f070058;
        public static final int all_can_select_num = 0x7f070059;
        public static final int all_choice = 0x7f07005a;
        public static final int all_pictrue = 0x7f07005b;
        public static final int all_residue_seat = 0x7f07005c;
        public static final int answer_thought = 0x7f07005d;
        public static final int answer_time = 0x7f07005e;
        public static final int anthorize_nowechat = 0x7f07005f;
        public static final int app_id = 0x7f070060;
        public static final int app_name = 0x7f070061;
        public static final int app_version = 0x7f070062;
        public static final int app_version_xml = 0x7f070063;
        public static final int auth_cancel = 0x7f070064;
        public static final int auth_error = 0x7f070065;
        public static final int authorize_cancel = 0x7f070066;
        public static final int authorize_fail = 0x7f070067;
        public static final int authorize_successed = 0x7f070068;
        public static final int back_again = 0x7f070069;
        public static final int begin = 0x7f07006a;
        public static final int can_select_num = 0x7f07006b;
        public static final int cancel = 0x7f07006c;
        public static final int cancel_no = 0x7f07006d;
        public static final int cancel_yes = 0x7f07006e;
        public static final int cannot_user_sdcard = 0x7f07006f;
        public static final int chat_is_back = 0x7f070070;
        public static final int choose_ablum = 0x7f070071;
        public static final int choose_photo = 0x7f070072;
        public static final int choose_picture = 0x7f070073;
        public static final int choose_review = 0x7f070074;
        public static final int choose_review_finish = 0x7f070075;
        public static final int choose_review_title = 0x7f070076;
        public static final int choose_strengthen = 0x7f070077;
        public static final int choose_strengthen_title = 0x7f070078;
        public static final int choose_subject_title = 0x7f070079;
        public static final int classification_practice = 0x7f07007a;
        public static final int classify_practice = 0x7f07007b;
        public static final int classify_practice_title = 0x7f07007c;
        public static final int clear_cache = 0x7f07007d;
        public static final int click_record = 0x7f07007e;
        public static final int code_fail = 0x7f07007f;
        public static final int community_norm = 0x7f070080;
        public static final int community_title = 0x7f070081;
        public static final int company_name = 0x7f070082;
        public static final int company_official_website = 0x7f070083;
        public static final int complete = 0x7f070084;
        public static final int confirm = 0x7f070085;
        public static final int confirm_goal = 0x7f070086;
        public static final int contact_phone = 0x7f070087;
        public static final int contact_us = 0x7f070088;
        public static final int content_cannot_null = 0x7f070089;
        public static final int content_limit_num = 0x7f07008a;
        public static final int core_total_num = 0x7f07008b;
        public static final int correlation_school = 0x7f07008c;
        public static final int course_xieyi = 0x7f07008d;
        public static final int date = 0x7f07008e;
        public static final int date_hint = 0x7f07008f;
        public static final int delete_success = 0x7f070090;
        public static final int dialog_no = 0x7f070091;
        public static final int dialog_yes = 0x7f070092;
        public static final int done_practice = 0x7f070093;
        public static final int duration = 0x7f070094;
        public static final int easy = 0x7f070095;
        public static final int email_send_success = 0x7f070096;
        public static final int end_vote = 0x7f070097;
        public static final int enter_community = 0x7f070098;
        public static final int error_practice = 0x7f070099;
        public static final int error_practice_title = 0x7f07009a;
        public static final int error_practices = 0x7f07009b;
        public static final int error_set_num = 0x7f07009c;
        public static final int error_team_num = 0x7f07009d;
        public static final int error_warn = 0x7f07009e;
        public static final int exam_listen = 0x7f07009f;
        public static final int exam_practice = 0x7f0700a0;
        public static final int exam_reading = 0x7f0700a1;
        public static final int exam_room = 0x7f0700a2;
        public static final int exam_room_hint = 0x7f0700a3;
        public static final int exam_speak = 0x7f0700a4;
        public static final int exit_login = 0x7f0700a5;
        public static final int express_gratitude = 0x7f0700a6;
        public static final int feedback_title = 0x7f0700a7;
        public static final int giveup_post = 0x7f0700a8;
        public static final int go_learn = 0x7f0700a9;
        public static final int go_seat = 0x7f0700aa;
        public static final int go_speak = 0x7f0700ab;
        public static final int go_strengthen = 0x7f0700ac;
        public static final int go_word_main = 0x7f0700ad;
        public static final int gre_exp_share_cancel = 0x7f0700ae;
        public static final int gre_exp_share_fail = 0x7f0700af;
        public static final int gre_exp_share_success = 0x7f0700b0;
        public static final int gre_oral_practice_title = 0x7f0700b1;
        public static final int group_num = 0x7f0700b2;
        public static final int had_vote = 0x7f0700b3;
        public static final int hello_world = 0x7f0700b4;
        public static final int hint = 0x7f0700b5;
        public static final int home_listen = 0x7f0700b6;
        public static final int home_main_default_warn = 0x7f0700b7;
        public static final int home_practice_progress = 0x7f0700b8;
        public static final int home_practice_progress_vc = 0x7f0700b9;
        public static final int home_practiced_pp = 0x7f0700ba;
        public static final int home_read = 0x7f0700bb;
        public static final int home_vocabulary = 0x7f0700bc;
        public static final int hot = 0x7f0700bd;
        public static final int hot_label = 0x7f0700be;
        public static final int html_color = 0x7f0700bf;
        public static final int html_color_night = 0x7f0700c0;
        public static final int imageFile_item_num = 0x7f0700c1;
        public static final int input_leave = 0x7f0700c2;
        public static final int input_leave_200 = 0x7f0700c3;
        /**
         * Java identifiers are case-sensitive, so this camelCase name, like taskUse and
         * imageFile_item_num, must be written exactly as it appears. Changing the spelling or case of
         * any field here makes a different identifier that no longer matches its resource entry.
         */
        public static final int isBestVoice = 0x7f0700c4;
        public static final int ke_kongjian = 0x7f0700c5;
        public static final int know = 0x7f0700c6;
        public static final int label_limit_hint = 0x7f0700c7;
        public static final int label_title = 0x7f0700c8;
        public static final int latest_recall = 0x7f0700c9;
        public static final int list_of_headings = 0x7f0700ca;
        public static final int listen_download_fail = 0x7f0700cb;
        public static final int listen_hint_title = 0x7f0700cc;
        public static final int listen_practice = 0x7f0700cd;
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
        public static final int main_zan_tip = 0x7f0700d8;
        public static final int matching = 0x7f0700d9;
        public static final int model_voice = 0x7f0700da;
        public static final int more = 0x7f0700db;
        public static final int my_collected = 0x7f0700dc;
        public static final int my_download = 0x7f0700dd;
        public static final int my_new_words_null = 0x7f0700de;
        public static final int my_new_words_num = 0x7f0700df;
        public static final int my_new_words_position = 0x7f0700e0;
        public static final int my_published = 0x7f0700e1;
        public static final int my_received = 0x7f0700e2;
        public static final int my_target = 0x7f0700e3;
        public static final int my_voice = 0x7f0700e4;
        public static final int mycommunity_collection = 0x7f0700e5;
        public static final int mycommunity_received = 0x7f0700e6;
        public static final int mycommunity_release = 0x7f0700e7;
        public static final int mycommunity_title = 0x7f0700e8;
        public static final int myprofile_title = 0x7f0700e9;
        public static final int neea_login_input_password = 0x7f0700ea;
        public static final int new_password = 0x7f0700eb;
        public static final int new_word_add_fail = 0x7f0700ec;
        public static final int new_word_add_fail2 = 0x7f0700ed;
        public static final int new_word_add_success = 0x7f0700ee;
        public static final int new_word_back = 0x7f0700ef;
        public static final int new_word_delete = 0x7f0700f0;
        public static final int new_word_next = 0x7f0700f1;
        public static final int new_word_next_p = 0x7f0700f2;
        public static final int new_word_null = 0x7f0700f3;
        public static final int new_word_query_fail = 0x7f0700f4;
        public static final int new_word_random = 0x7f0700f5;
        public static final int new_word_random_title = 0x7f0700f6;
        /**
         * The order is by character, not by number, so the suffix 100 sorts before 25. That gives _100
         * the ID 0x00f7, and _25, _50 and _75 follow at 0x00f8 to 0x00fa. The numeric suffix says
         * nothing about the position or value of the ID.
         */
        public static final int new_word_right_hint_100 = 0x7f0700f7;
        public static final int new_word_right_hint_25 = 0x7f0700f8;
        public static final int new_word_right_hint_50 = 0x7f0700f9;
        public static final int new_word_right_hint_75 = 0x7f0700fa;
        public static final int new_word_right_rate = 0x7f0700fb;
        public static final int new_word_test_title = 0x7f0700fc;
        public static final int new_words_collect_hint = 0x7f0700fd;
        public static final int new_words_num = 0x7f0700fe;
        public static final int new_words_test_exit = 0x7f0700ff;
        public static final int new_words_test_warn = 0x7f070100;
        public static final int next_review = 0x7f070101;
        public static final int next_strengthen = 0x7f070102;
        public static final int next_word = 0x7f070103;
        public static final int nightmode = 0x7f070104;
        public static final int nine_num_tip = 0x7f070105;
        public static final int no_camera = 0x7f070106;
        public static final int no_file = 0x7f070107;
        public static final int no_network = 0x7f070108;
        public static final int no_pictrue = 0x7f070109;
        public static final int no_speak = 0x7f07010a;
        public static final int nodata_respond = 0x7f07010b;
        public static final int not_network_speak = 0x7f07010c;
        public static final int offline_manage_hint = 0x7f07010d;
        public static final int offline_manage_title = 0x7f07010e;
        public static final int offline_word = 0x7f07010f;
        public static final int ok = 0x7f070110;
        public static final int other_label = 0x7f070111;
        public static final int personal_myaim = 0x7f070112;
        public static final int personal_myerror = 0x7f070113;
        public static final int personal_title = 0x7f070114;
        public static final int play_error = 0x7f070115;
        public static final int please_input_content = 0x7f070116;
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
        public static final int practice_content = 0x7f070125;
        public static final int problem_sorting = 0x7f070126;
        public static final int problem_sorting_title = 0x7f070127;
        public static final int profile_upload_success = 0x7f070128;
        public static final int progress_day = 0x7f070129;
        /**
         * These are six separate IDs. The three from_bottom names sort first because f precedes p, so
         * they take 0x012a to 0x012c, and the plain pull_to_refresh_ labels follow at 0x012d to
         * 0x012f.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f07012a;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f07012b;
        public static final int pull_to_refresh_from_bottom_release_label = 0x7f07012c;
        public static final int pull_to_refresh_pull_label = 0x7f07012d;
        public static final int pull_to_refresh_refreshing_label = 0x7f07012e;
        public static final int pull_to_refresh_release_label = 0x7f07012f;
        public static final int question_content_hint = 0x7f070130;
        public static final int random_set_question = 0x7f070131;
        public static final int random_set_question_warn = 0x7f070132;
        public static final int read_answer_analysis = 0x7f070133;
        public static final int read_answer_analysis_title = 0x7f070134;
        public static final int read_check_answer = 0x7f070135;
        public static final int read_classify_item_detail = 0x7f070136;
        public static final int read_classify_no_rate = 0x7f070137;
        public static final int read_click_answer_false = 0x7f070138;
        public static final int read_click_answer_notgiven = 0x7f070139;
        public static final int read_click_answer_true = 0x7f07013a;
        public static final int read_click_submit = 0x7f07013b;
        public static final int read_complete_back = 0x7f07013c;
        public static final int read_complete_classfiy_back = 0x7f07013d;
        public static final int read_complete_content = 0x7f07013e;
        public static final int read_complete_content2 = 0x7f07013f;
        public static final int read_complete_title = 0x7f070140;
        public static final int read_complete_title2 = 0x7f070141;
        public static final int read_continue_answer = 0x7f070142;
        public static final int read_dialog_msg = 0x7f070143;
        public static final int read_dialog_no = 0x7f070144;
        public static final int read_dialog_yes = 0x7f070145;
        public static final int read_error_dialog_ok = 0x7f070146;
        public static final int read_error_dialog_title = 0x7f070147;
        public static final int read_error_title = 0x7f070148;
        public static final int read_fill_click_pic = 0x7f070149;
        public static final int read_instant_report_detail = 0x7f07014a;
        public static final int read_instant_report_level_god = 0x7f07014b;
        public static final int read_instant_report_level_good_job = 0x7f07014c;
        public static final int read_instant_report_level_not_bad = 0x7f07014d;
        public static final int read_instant_report_level_perfect = 0x7f07014e;
        public static final int read_instant_report_look_all = 0x7f07014f;
        public static final int read_instant_report_title = 0x7f070150;
        public static final int read_next = 0x7f070151;
        public static final int read_not_error_question = 0x7f070152;
        public static final int read_practice = 0x7f070153;
        public static final int read_previous = 0x7f070154;
        public static final int read_right_answer = 0x7f070155;
        public static final int read_tab_title = 0x7f070156;
        public static final int read_task_name = 0x7f070157;
        public static final int read_text_under_line = 0x7f070158;
        public static final int read_your_answer = 0x7f070159;
        public static final int recall_part1 = 0x7f07015a;
        public static final int recall_part2 = 0x7f07015b;
        public static final int recall_quesition_limit = 0x7f07015c;
        public static final int recall_submit = 0x7f07015d;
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
        public static final int review_finish = 0x7f070175;
        public static final int review_finish2 = 0x7f070176;
        public static final int review_finish3 = 0x7f070177;
        public static final int review_finish4 = 0x7f070178;
        public static final int review_finish5 = 0x7f070179;
        public static final int review_finish6 = 0x7f07017a;
        /**
         * The underscore (0x5F) sorts after the digits 0x30 to 0x39. So review_finish2 to
         * review_finish6 take 0x0176 to 0x017a right after review_finish (0x0175), and
         * review_finish_num comes after them at 0x017b.
         */
        public static final int review_finish_num = 0x7f07017b;
        public static final int review_plan = 0x7f07017c;
        public static final int review_title = 0x7f07017d;
        public static final int review_wenhao_complete_hint = 0x7f07017e;
        public static final int review_wenhao_total_hint = 0x7f07017f;
        public static final int review_word_title = 0x7f070180;
        public static final int reviewed = 0x7f070181;
        public static final int rob_success_hint = 0x7f070182;
        public static final int seat_info = 0x7f070183;
        public static final int see_details = 0x7f070184;
        public static final int sentence_completion = 0x7f070185;
        public static final int set_clear_cache_success = 0x7f070186;
        public static final int set_feedback = 0x7f070187;
        public static final int set_feedback_success = 0x7f070188;
        public static final int set_is_clear_cache = 0x7f070189;
        public static final int set_is_logout = 0x7f07018a;
        public static final int set_is_new_version = 0x7f07018b;
        public static final int set_mygoal = 0x7f07018c;
        public static final int set_night = 0x7f07018d;
        public static final int set_offline = 0x7f07018e;
        public static final int set_title = 0x7f07018f;
        public static final int set_upgrade = 0x7f070190;
        public static final int share_cancel = 0x7f070191;
        public static final int share_fail = 0x7f070192;
        public static final int share_success = 0x7f070193;
        public static final int short_answer = 0x7f070194;
        public static final int sort_random = 0x7f070195;
        public static final int sort_subject_title = 0x7f070196;
        public static final int sort_unrandom = 0x7f070197;
        public static final int speak_recall_title = 0x7f070198;
        public static final int spoken_practice = 0x7f070199;
        /**
         * This is the lowest ID in the class, entry 0x0000. Entries 0x0000 through 0x0050, 81 slots,
         * all belong to ssdk_ names sorted among themselves. The field order in this file is
         * alphabetical, so it does not follow value order.
         */
        public static final int ssdk_alipay = 0x7f070000;
        public static final int ssdk_alipay_client_inavailable = 0x7f070001;
        /**
         * Unlike most ssdk_ names, this entry and the next sit at 0x019a and 0x019b, between
         * spoken_practice (0x0199) and start_learn (0x019e). They sort into the second run, where "ss"
         * falls after "sp" and before "st". Code that assumes every ssdk_ ID lies below 0x51 is wrong
         * for these four.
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
        /**
         * The same character rule applies inside the low block. The underscore in google_plus sorts
         * before the letter p, so this entry is 0x000c and ssdk_googleplus is 0x000d.
         */
        public static final int ssdk_google_plus_client_inavailable = 0x7f07000c;
        public static final int ssdk_googleplus = 0x7f07000d;
        public static final int ssdk_instagram = 0x7f07000e;
        public static final int ssdk_instagram_client_inavailable = 0x7f07000f;
        public static final int ssdk_instapager_email_or_password_incorrect = 0x7f070010;
        /**
         * This entry is also in the high run, at 0x019c. Its alphabetical neighbours here,
         * ssdk_instapager_email_or_password_incorrect and ssdk_instapaper, are at 0x0010 and 0x0011.
         */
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
        /**
         * This is the last of the four high ssdk_ entries, at 0x019d. The entry after it,
         * ssdk_share_to_mingdao, is back in the low block at 0x0037, so adjacent lines can differ by
         * hundreds of entries.
         */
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
         * The second run resumes here at 0x019e, right after the four ssdk_ entries at 0x019a to
         * 0x019d.
         */
        public static final int start_learn = 0x7f07019e;
        public static final int start_strengthen = 0x7f07019f;
        public static final int strengthen_finish = 0x7f0701a0;
        public static final int strengthen_finish2 = 0x7f0701a1;
        public static final int strengthen_finish3 = 0x7f0701a2;
        public static final int strengthen_finish4 = 0x7f0701a3;
        public static final int strengthen_finish5 = 0x7f0701a4;
        public static final int strengthen_finish6 = 0x7f0701a5;
        public static final int strengthen_title = 0x7f0701a6;
        public static final int subject_nocache = 0x7f0701a7;
        public static final int subject_title_cache = 0x7f0701a8;
        public static final int subject_title_conversation = 0x7f0701a9;
        public static final int subject_title_monologue = 0x7f0701aa;
        public static final int submit = 0x7f0701ab;
        public static final int summary = 0x7f0701ac;
        public static final int summit = 0x7f0701ad;
        public static final int synch_success = 0x7f0701ae;
        public static final int tab_chart_completion = 0x7f0701af;
        public static final int taprofile_title = 0x7f0701b0;
        /**
         * Ordering compares characters one by one, so taprofile_title (0x01b0) comes before taskUse
         * (0x01b1) because p precedes s.
         */
        public static final int taskUse = 0x7f0701b1;
        public static final int teamwork_email = 0x7f0701b2;
        public static final int thematic_header_post = 0x7f0701b3;
        public static final int thematic_header_vote = 0x7f0701b4;
        public static final int title = 0x7f0701b5;
        public static final int title_cannot_null = 0x7f0701b6;
        public static final int title_limit_num = 0x7f0701b7;
        public static final int today_aim_practice = 0x7f0701b8;
        public static final int today_done_practice = 0x7f0701b9;
        public static final int today_review_num = 0x7f0701ba;
        public static final int tongue_record = 0x7f0701bb;
        public static final int true_or_false = 0x7f0701bc;
        public static final int update_downing = 0x7f0701bd;
        public static final int update_msg = 0x7f0701be;
        public static final int user_community_banned = 0x7f0701bf;
        public static final int user_contact = 0x7f0701c0;
        public static final int user_idea = 0x7f0701c1;
        public static final int user_xieyi = 0x7f0701c2;
        public static final int userid_found = 0x7f0701c3;
        public static final int username_hint = 0x7f0701c4;
        public static final int valid_info_hint = 0x7f0701c5;
        public static final int views_email = 0x7f0701c6;
        public static final int vocabulary_num = 0x7f0701c7;
        public static final int vote_tv_is_back = 0x7f0701c8;
        public static final int weixin_login = 0x7f0701c9;
        public static final int weixin_name = 0x7f0701ca;
        public static final int word_core_txt = 0x7f0701cb;
        public static final int word_filter_20_words = 0x7f0701cc;
        public static final int word_filter_error = 0x7f0701cd;
        public static final int word_filter_exit_msg = 0x7f0701ce;
        public static final int word_filter_finish = 0x7f0701cf;
        public static final int word_filter_no_enought = 0x7f0701d0;
        public static final int word_filter_summary_exit_no = 0x7f0701d1;
        public static final int word_filter_summary_exit_yes = 0x7f0701d2;
        public static final int word_filter_summary_hint = 0x7f0701d3;
        public static final int word_filter_summary_studying = 0x7f0701d4;
        public static final int word_filter_title = 0x7f0701d5;
        public static final int word_filter_title2 = 0x7f0701d6;
        public static final int word_first_exit_msg = 0x7f0701d7;
        public static final int word_first_next = 0x7f0701d8;
        public static final int word_first_study_summary_exit_msg = 0x7f0701d9;
        public static final int word_first_study_summary_gongxi1 = 0x7f0701da;
        public static final int word_first_study_summary_gongxi2 = 0x7f0701db;
        public static final int word_first_study_summary_next_study = 0x7f0701dc;
        public static final int word_first_study_summary_title = 0x7f0701dd;
        public static final int word_first_study_thinked = 0x7f0701de;
        public static final int word_first_study_title = 0x7f0701df;
        public static final int word_first_study_title2 = 0x7f0701e0;
        public static final int word_first_study_unthinked = 0x7f0701e1;
        public static final int word_group_build_num = 0x7f0701e2;
        public static final int word_have_update = 0x7f0701e3;
        public static final int word_known = 0x7f0701e4;
        public static final int word_mean = 0x7f0701e5;
        public static final int word_new_study_warn_msg = 0x7f0701e6;
        public static final int word_practice_finish_day = 0x7f0701e7;
        public static final int word_practice_finish_new = 0x7f0701e8;
        public static final int word_practice_finish_review = 0x7f0701e9;
        public static final int word_practice_finish_review_main = 0x7f0701ea;
        public static final int word_practice_get_word = 0x7f0701eb;
        public static final int word_practice_have_strengthen = 0x7f0701ec;
        public static final int word_practice_have_update = 0x7f0701ed;
        public static final int word_practice_new_finish_click = 0x7f0701ee;
        public static final int word_practice_new_word = 0x7f0701ef;
        public static final int word_practice_no_review = 0x7f0701f0;
        public static final int word_practice_no_review_main = 0x7f0701f1;
        public static final int word_practice_no_strengthen = 0x7f0701f2;
        public static final int word_practice_nomal = 0x7f0701f3;
        public static final int word_practice_progress_hint = 0x7f0701f4;
        public static final int word_practice_review_finish = 0x7f0701f5;
        public static final int word_practice_review_finish_click = 0x7f0701f6;
        public static final int word_practice_review_progress_str = 0x7f0701f7;
        public static final int word_practice_review_progress_str_main = 0x7f0701f8;
        public static final int word_practice_review_tip = 0x7f0701f9;
        public static final int word_practice_review_word = 0x7f0701fa;
        public static final int word_practice_strengthen_tip = 0x7f0701fb;
        public static final int word_practice_study_progress_str = 0x7f0701fc;
        public static final int word_practice_study_tip = 0x7f0701fd;
        public static final int word_practice_studying_progress_str = 0x7f0701fe;
        public static final int word_practice_studying_word = 0x7f0701ff;
        public static final int word_practice_title = 0x7f070200;
        public static final int word_practice_total_word = 0x7f070201;
        public static final int word_practice_un_click_hint = 0x7f070202;
        public static final int word_study_state = 0x7f070203;
        public static final int word_txt_normal = 0x7f070204;
        public static final int word_unknown = 0x7f070205;
        public static final int word_wenhao_complete = 0x7f070206;
        public static final int word_wenhao_complete_hint = 0x7f070207;
        public static final int word_wenhao_finishDay = 0x7f070208;
        public static final int word_wenhao_finishDay_hint = 0x7f070209;
        public static final int word_wenhao_studying = 0x7f07020a;
        public static final int word_wenhao_studying_hint = 0x7f07020b;
        public static final int word_wenhao_total = 0x7f07020c;
        public static final int word_wenhao_total_hint = 0x7f07020d;
        public static final int wrong_data = 0x7f07020e;
        public static final int xlistview_footer_hint_normal = 0x7f07020f;
        public static final int xlistview_footer_hint_ready = 0x7f070210;
        public static final int xlistview_header_hint_loading = 0x7f070211;
        public static final int xlistview_header_hint_normal = 0x7f070212;
        public static final int xlistview_header_hint_ready = 0x7f070213;
        public static final int xlistview_header_last_time = 0x7f070214;
        public static final int yanzheng_hint = 0x7f070215;
        public static final int zan = 0x7f070216;
        /**
         * This is the highest ID, entry 0x0217, which is 535. The class therefore covers 536
         * consecutive entries from 0x7f070000 with no gaps and no repeated value. In decimal the range
         * runs from 2131165184 to 2131165719, so a decimal ID inside that range can be mapped back by
         * subtracting 2131165184 to get the entry index.
         */
        public static final int zan_message = 0x7f070217;
        public static final int APPID_XUNFEI=0x7f070218;
        public static final int Know=0x7f070219;
        public static final int about_apple_into_word=0x7f07021a;
        public static final int account_agreement=0x7f07021b;
        public static final int act_read_exercise_finish=0x7f07021c;
        public static final int act_read_exercise_submit=0x7f07021d;
        public static final int act_read_exercise_submit_prompt=0x7f07021e;
        public static final int act_vocabulary_plan_setting_version_update_fail=0x7f07021f;
        public static final int all_title2=0x7f070220;
        public static final int answer_analysis_result=0x7f070221;
        public static final int answer_count_text=0x7f070222;
        public static final int audio_network_error=0x7f070223;
        public static final int book_information=0x7f070224;
        public static final int book_title=0x7f070225;
        public static final int change_global=0x7f070226;
        public static final int check=0x7f070227;
        public static final int check_result=0x7f070228;
        public static final int clear_cache_tip=0x7f070229;
        public static final int connect_network_error=0x7f07022a;
        public static final int core_alert_warn=0x7f07022b;
        public static final int core_connect_error=0x7f07022c;
        public static final int core_net_error=0x7f07022d;
        public static final int download_audio_error=0x7f07022f;
        public static final int download_word_textview_word_failure_prompts=0x7f070230;
        public static final int err_has_praise=0x7f070231;
        public static final int error_do=0x7f070232;
        public static final int exam_list=0x7f070233;
        public static final int exit_current_continue=0x7f070234;
        public static final int exit_current_quit=0x7f070235;
        public static final int exit_current_test=0x7f070236;
        public static final int feedback=0x7f070237;
        public static final int feedback_message_empty=0x7f070238;
        public static final int finish=0x7f070239;
        public static final int has_praised=0x7f07023a;
        public static final int hint_challenge_completed_and_switch_tasks=0x7f07023b;
        public static final int hint_no_network=0x7f07023c;
        public static final int home_listen_format=0x7f07023d;
        public static final int home_speak_format=0x7f07023e;
        public static final int home_word_format=0x7f07023f;
        public static final int i_konw_know=0x7f070241;
        public static final int ielts_book_nodownload_tips=0x7f070242;
        public static final int ielts_listening_section_practice_all=0x7f070243;
        public static final int ielts_speak=0x7f070244;
        public static final int left_child_model=0x7f070245;
        public static final int listening_praise_count=0x7f070246;
        public static final int load_data_fail=0x7f070247;
        public static final int load_none_predict=0x7f070248;
        public static final int log_out_tip=0x7f070249;
        public static final int login_textview_softwareupdate=0x7f07024a;
        public static final int mycenter_mr=0x7f07024c;
        public static final int mylearn_voice=0x7f07024d;
        public static final int network_connection_unconnect=0x7f07024e;
        public static final int network_error=0x7f07024f;
        public static final int network_exception_tip=0x7f070250;
        public static final int network_failed_tip=0x7f070251;
        public static final int network_not_available=0x7f070252;
        public static final int network_request_unconnect=0x7f070253;
        public static final int network_unavailable=0x7f070254;
        public static final int no_network_message=0x7f070255;
        public static final int norm_content=0x7f070256;
        public static final int offline_manage=0x7f070257;
        public static final int oral_practice=0x7f070258;
        public static final int padding_problem=0x7f070259;
        public static final int praise_content_info=0x7f07025a;
        public static final int query_failed=0x7f07025b;
        public static final int read_all_exception=0x7f07025c;
        public static final int read_error_again=0x7f07025d;
        public static final int read_error_hint=0x7f07025e;
        public static final int read_practice_all=0x7f07025f;
        public static final int read_report=0x7f070260;
        public static final int read_report_all_right=0x7f070261;
        public static final int read_report_all_wrong=0x7f070262;
        public static final int read_report_face_bad=0x7f070263;
        public static final int read_report_face_good=0x7f070264;
        public static final int read_text_next=0x7f070265;
        public static final int read_title_btn_submit=0x7f070266;
        public static final int read_title_see_title=0x7f070267;
        public static final int read_title_text=0x7f070268;
        public static final int read_type_chart=0x7f070269;
        public static final int read_type_choice=0x7f07026a;
        public static final int read_type_headings=0x7f07026b;
        public static final int read_type_matching=0x7f07026c;
        public static final int read_type_sentence_completion=0x7f07026d;
        public static final int read_type_short_answer=0x7f07026e;
        public static final int read_type_summary=0x7f07026f;
        public static final int read_type_true_false=0x7f070270;
        public static final int reading_test=0x7f070271;
        public static final int recall_choose_exam_time=0x7f070272;
        public static final int recall_choose_location=0x7f070273;
        public static final int recall_content_warning=0x7f070274;
        public static final int recall_contribute_title=0x7f070275;
        public static final int recall_requst_exception=0x7f070276;
        public static final int recall_submit_success=0x7f070277;
        public static final int recall_time_empty_tip=0x7f070278;
        public static final int recall_write_content=0x7f070279;
        public static final int received_data=0x7f07027a;
        public static final int request_timeout_tip=0x7f07027b;
        public static final int setting=0x7f07027c;
        public static final int sh_hundred_less_than_thrity=0x7f07027d;
        public static final int sh_record_not_exist=0x7f07027e;
        public static final int sh_word_home_roundprogress_bottom_tv=0x7f07027f;
        public static final int sh_word_record_play=0x7f070280;
        public static final int sh_word_record_train_upload_failure=0x7f070281;
        public static final int sh_word_record_train_upload_success=0x7f070282;
        public static final int str_para_bar=0x7f070283;
        public static final int study_days_num_sub=0x7f070284;
        public static final int t_answer_size=0x7f070285;
        public static final int task_text=0x7f070286;
        public static final int title_answer_analysis=0x7f070288;
        public static final int title_filter_select=0x7f070289;
        public static final int title_filter_type=0x7f07028a;
        public static final int title_mine_read=0x7f07028b;
        public static final int title_read_answer=0x7f07028c;
        public static final int title_read_main=0x7f07028d;
        public static final int update_sdcard_notice=0x7f07028e;
        public static final int update_start=0x7f07028f;
        public static final int upload_head_portrait_failed=0x7f070290;
        public static final int upload_head_portrait_success=0x7f070291;
        public static final int version_is_latest=0x7f070292;
        public static final int word_already_added=0x7f070294;
        public static final int word_no_meaning=0x7f070295;
        public static final int word_no_result=0x7f070296;
        public static final int word_study_amount=0x7f070297;
        public static final int word_update_notify=0x7f070298;
    }

    /**
     * Style ids use type 0x09 and run from 0x7F090000. NightTheme and nightTheme are two distinct
     * styles with separate ids, since resource names are case-sensitive.
     */
    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int CommunityDayTheme = 2131296258;
        public static final int CommunityNightTheme = 2131296259;
        public static final int DayTheme = 2131296260;
        public static final int VelvoRaTheme = 2131296261;
        public static final int NightTheme = 2131296262;
        public static final int WordDayTheme = 2131296263;
        public static final int WordNightTheme = 2131296264;
        public static final int customDialog = 2131296265;
        public static final int exitStyle = 2131296266;
        public static final int navigation_title_style = 2131296267;
        public static final int nightTheme = 2131296268;
        public static final int normalTheme = 2131296269;
        public static final int read_dialog_style = 2131296270;
        public static final int read_title_style = 2131296271;
        public static final int robProgressDialog = 2131296272;
        public static final int Dialog=0x7f090011;
        public static final int MyDialog=0x7f090012;
        public static final int OneButtonDialog=0x7f090013;
        public static final int Translucent_Dialog=0x7f090014;
        public static final int dialog=0x7f090015;
        public static final int popupwindow_addphoto_anim=0x7f090016;
        public static final int qstmt_dialog=0x7f090017;
    }

    /**
     * Each index constant pairs with an int[] array below. Name_attr is the position of that attribute
     * within the array Name, used when reading a TypedArray obtained with that array. For example,
     * PullToRefresh_ptrMode = 4 selects PullToRefresh[4], which is 2130772165.
     */
    public static final class styleable {
        public static final int AutoScaleTextView_minTextSize = 0;
        public static final int AutofitTextView_minTextSizeStyle = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;
        public static final int ParallaxImageView_motionIntensity = 0;
        /**
         * Indices follow the order of attribute ids in the array, not name order:
         * motionTiltSensitivity is 1 and motionScaledIntensity is 2.
         */
        public static final int ParallaxImageView_motionScaledIntensity = 2;
        public static final int ParallaxImageView_motionTiltSensitivity = 1;
        public static final int PullScrollView_header = 0;
        public static final int PullScrollView_headerHeight = 1;
        public static final int PullScrollView_headerVisibleHeight = 2;
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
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
        public static final int SeekCircle_min = 1;
        public static final int SeekCircle_progress = 0;
        /**
         * Index 0 is the framework attribute android.R.attr.scaleType. Framework ids start with 0x01,
         * which sorts below the app's 0x7F ids, so it comes first in the array.
         */
        public static final int SelectableRoundedImageView_android_scaleType = 0;
        public static final int SelectableRoundedImageView_sriv_border_color = 6;
        public static final int SelectableRoundedImageView_sriv_border_width = 5;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
        public static final int SelectableRoundedImageView_sriv_oval = 7;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
        public static final int circleImageView_border_inside_color = 1;
        public static final int circleImageView_border_outside_color = 2;
        public static final int circleImageView_border_thickness = 0;
        public static final int titleTextView_beforeColor = 0;
        public static final int wheelview_gravity = 0;
        /**
         * Each array lists attribute ids in ascending order. App attribute ids use type 0x01, for
         * example 2130772151 = 0x7F0100B7. Arrays are not compile-time constants, so callers read them
         * from this class at runtime rather than inlining them.
         */
        public static final int[] AutoScaleTextView = { 2130772151 };
        public static final int[] AutofitTextView = { 2130772152, 2130772153, 2130772154 };
        public static final int[] ParallaxImageView = { 2130772155, 2130772156, 2130772157 };
        public static final int[] PullScrollView = { 2130772158, 2130772159, 2130772160 };
        public static final int[] PullToRefresh = { 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179 };
        public static final int[] RoundProgressBar = { 2130772180, 2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188, 2130772189 };
        public static final int[] SeekCircle = { 2130772190, 2130772191 };
        public static final int[] SelectableRoundedImageView = { android.R.attr.scaleType, 2130772192, 2130772193, 2130772194, 2130772195, 2130772196, 2130772197, 2130772198 };
        public static final int[] circleImageView = { 2130772199, 2130772200, 2130772201 };
        public static final int[] titleTextView = { 2130772202 };
        public static final int[] wheelview = { 2130772203 };
    }

    /**
     * Xml resource ids use type 0x05, so tts_setting is 0x7F050000.
     */
    public static final class xml {
        public static final int tts_setting = 2131034112;
    }
}
