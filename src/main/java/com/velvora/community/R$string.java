package com.velvora.community;

/**
 * String ids. Read text with getString, or pass the id to TextView.setText(int). Concatenating a
 * field into a String inserts its digits: app_name gives "2131165281", which is 0x7f070061.
 */
public final class R$string {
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
}
