package com.velvora.ielts;

/**
 * Each value is a resource id laid out as 0xPPTTEEEE. The top byte 0x7f is the app's own package,
 * 0x0c is the type byte every field here shares, and the low 16 bits are the entry index. For
 * example 0x7f0c01c6 is package 0x7f, type 0x0c, entry 0x01c6 (454). A field must keep the value
 * that the packaged resource table gives the same name. If the two drift apart, findViewById finds
 * a different view or returns null.
 */
public final class R$id {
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
}
