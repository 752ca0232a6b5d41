package com.velvora.ielts;

/**
 * Every attribute id has the form 0x7f01NNNN. 0x7f is the app package byte, 0x01 is the attribute
 * type, and the low 16 bits are the entry index. Indices here run from 0x0000 to 0x00eb, and each
 * is used once. Each value must match the packaged resource table. These are compile-time
 * constants, so they are copied into the classes that use them. A changed value only takes effect
 * in classes that are recompiled against it.
 */
public final class R$attr {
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
