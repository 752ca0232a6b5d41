package com.velvora.community;

/**
 * Drawable ids for setImageResource, setBackgroundResource or getDrawable. Some names recur in
 * other types with other values: chat_zan is 0x7f020057 here, 0x7f040004 in R$anim and 0x7f0c00a6
 * in R$id. The class prefix decides what gets loaded, and because all are int the compiler cannot
 * catch a mix-up.
 */
public final class R$drawable {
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
