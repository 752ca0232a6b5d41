package com.velvora.community;

/**
 * Theme attribute ids. Each value names an attribute, not a color or drawable, so resolve it
 * against the current theme (for example with Theme.resolveAttribute) before handing the result to
 * a view. Every field is a plain int, so passing one where a color or drawable id is expected
 * still compiles and fails only at run time.
 */
public final class R$attr {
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
