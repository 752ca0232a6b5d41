package com.velvora.baselib;

/**
 * Theme attribute IDs. Each field is a static final int, so the Java compiler copies the value
 * into every class that reads it. Changing a number here has no effect on callers that are already
 * compiled until they are rebuilt.
 */
public final class R$attr {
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
