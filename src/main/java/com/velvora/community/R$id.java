package com.velvora.community;

/**
 * View ids for findViewById and layout references. Each value is unique in this class, but one id
 * may be used in more than one layout, so findViewById returns the first match under the root it
 * searches. It returns null when no view there carries the id. Some names also exist in other
 * types with other values: app_name is 0x7f0c011c here but 0x7f070061 in R$string, and
 * action_settings, chat_zan, approve_teacher, miji_normal_img, fragment_chat and no_network_layout
 * have twins too.
 */
public final class R$id {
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
}
