package com.velvora.baselib;

/**
 * String IDs, type 0x07. For example, ssdk_alipay 2131165184 is 0x7F070000, entry 0. The field is
 * an int ID, not text, so it must be resolved through getString or an int overload such as
 * setText(int). Converting the int to a String directly yields the digits of the ID.
 */
public final class R$string {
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
