package com.velvora.baselib;

/**
 * View IDs, type 0x0C. For example, tv_content 2131492936 is 0x7F0C0048. These are the values
 * findViewById expects. A lookup only finds a view whose layout actually declares the ID;
 * otherwise it returns null, so callers must match each ID to the layout they inflated.
 */
public final class R$id {
    public static final int app_logo = 2131493146;
    public static final int app_logo_province = 2131493147;
    public static final int app_name = 2131493148;
    /**
     * app_name_title (2131493145) is numbered below app_name (2131493148). These IDs do not follow
     * name order, so one cannot be derived from another.
     */
    public static final int app_name_title = 2131493145;
    public static final int app_need_size = 2131493151;
    public static final int app_progress = 2131493152;
    public static final int app_size = 2131493150;
    public static final int app_version = 2131493149;
    public static final int btn_know = 2131493205;
    public static final int btn_no = 2131493202;
    public static final int btn_refresh = 2131493661;
    public static final int btn_yes = 2131493203;
    public static final int click_down = 2131493164;
    public static final int click_down_img = 2131493165;
    public static final int click_upload = 2131493153;
    public static final int close = 2131493192;
    public static final int down_click_linearLayout = 2131493159;
    public static final int downlaod_progress_horizontal = 2131493683;
    public static final int download_app_name = 2131493681;
    public static final int download_app_version = 2131493682;
    public static final int download_layout = 2131493677;
    public static final int getui_big_bigtext_defaultView = 2131493143;
    public static final int getui_big_bigview_defaultView = 2131493142;
    public static final int getui_big_defaultView = 2131493134;
    public static final int getui_big_default_Content = 2131493133;
    public static final int getui_big_imageView_headsup = 2131493131;
    public static final int getui_big_imageView_headsup2 = 2131493126;
    public static final int getui_big_notification = 2131493138;
    public static final int getui_big_notification_content = 2131493141;
    public static final int getui_big_notification_date = 2131493136;
    public static final int getui_big_notification_icon = 2131493135;
    public static final int getui_big_notification_icon2 = 2131493137;
    public static final int getui_big_notification_title = 2131493139;
    public static final int getui_big_notification_title_center = 2131493140;
    public static final int getui_big_text_headsup = 2131493132;
    public static final int getui_bigview_banner = 2131493123;
    public static final int getui_bigview_expanded = 2131493122;
    public static final int getui_headsup_banner = 2131493125;
    public static final int getui_icon_headsup = 2131493127;
    public static final int getui_message_headsup = 2131493130;
    /**
     * The double underscore is part of this name. There is no getui_notification_style2_title
     * field to use instead.
     */
    public static final int getui_notification__style2_title = 2131493116;
    public static final int getui_notification_bg = 2131493108;
    public static final int getui_notification_date = 2131493110;
    public static final int getui_notification_download_content = 2131493120;
    public static final int getui_notification_download_progressbar = 2131493121;
    public static final int getui_notification_headsup = 2131493124;
    public static final int getui_notification_icon = 2131493109;
    public static final int getui_notification_icon2 = 2131493111;
    public static final int getui_notification_style1 = 2131493112;
    public static final int getui_notification_style1_content = 2131493114;
    public static final int getui_notification_style1_title = 2131493113;
    public static final int getui_notification_style2 = 2131493115;
    public static final int getui_notification_style3 = 2131493117;
    public static final int getui_notification_style3_content = 2131493118;
    public static final int getui_notification_style4 = 2131493119;
    public static final int getui_time_headsup = 2131493129;
    public static final int getui_title_headsup = 2131493128;
    public static final int iv_close = 2131493283;
    public static final int iv_enter = 2131493284;
    public static final int ll_layout1 = 2131493201;
    public static final int ll_layout2 = 2131493204;
    public static final int m_background = 2131493144;
    public static final int manage_app = 2131493161;
    public static final int maybe = 2131493166;
    public static final int maybe_list = 2131493167;
    public static final int next_time = 2131493163;
    public static final int notification_background = 2131493664;
    public static final int notification_diffsize = 2131493674;
    public static final int notification_fullsize = 2131493673;
    public static final int notification_icon = 2131493666;
    public static final int notification_layout = 2131493665;
    public static final int notification_name = 2131493670;
    public static final int notification_right = 2131493667;
    public static final int notification_right_left = 2131493668;
    public static final int notification_right_top_left = 2131493669;
    public static final int notification_right_under_left = 2131493672;
    public static final int notification_update_icon = 2131493675;
    public static final int notification_update_text = 2131493676;
    public static final int notification_version = 2131493671;
    public static final int other_operation = 2131493160;
    /**
     * Each numbered recommend group currently repeats with a stride of 6. For example,
     * rec_install1 to rec_install4 are 2131493170, 2131493176, 2131493182 and 2131493188.
     * recommend_linN, recommend_logoN, recommend_proN, recommendN and statusN follow the same
     * stride. This is a property of the current resource table, not a guarantee, so reach the
     * views through the named constants rather than by adding multiples of 6.
     */
    public static final int rec_install1 = 2131493170;
    public static final int rec_install2 = 2131493176;
    public static final int rec_install3 = 2131493182;
    public static final int rec_install4 = 2131493188;
    public static final int recommend1 = 2131493173;
    public static final int recommend2 = 2131493179;
    public static final int recommend3 = 2131493185;
    public static final int recommend4 = 2131493191;
    public static final int recommend_lin1 = 2131493168;
    public static final int recommend_lin2 = 2131493174;
    public static final int recommend_lin3 = 2131493180;
    public static final int recommend_lin4 = 2131493186;
    public static final int recommend_logo1 = 2131493169;
    public static final int recommend_logo2 = 2131493175;
    public static final int recommend_logo3 = 2131493181;
    public static final int recommend_logo4 = 2131493187;
    public static final int recommend_pro1 = 2131493171;
    public static final int recommend_pro2 = 2131493177;
    public static final int recommend_pro3 = 2131493183;
    public static final int recommend_pro4 = 2131493189;
    public static final int setup_app_name = 2131493685;
    public static final int setup_app_version = 2131493686;
    public static final int setup_icon = 2131493688;
    public static final int setup_layout = 2131493684;
    public static final int setup_message = 2131493687;
    public static final int setup_text = 2131493689;
    /**
     * status (2131493678) is unrelated to status1 to status4 (2131493172 onward). It is not the
     * first member of that series.
     */
    public static final int status = 2131493678;
    public static final int status1 = 2131493172;
    public static final int status2 = 2131493178;
    public static final int status3 = 2131493184;
    public static final int status4 = 2131493190;
    public static final int status_img = 2131493679;
    public static final int status_txt = 2131493680;
    public static final int tv_content = 2131492936;
    public static final int tv_followNum = 2131493285;
    public static final int update = 2131493155;
    public static final int update_msg = 2131493156;
    public static final int update_msg1 = 2131493157;
    public static final int update_msg2 = 2131493158;
    public static final int upload_status = 2131493154;
    public static final int wifi_download = 2131493162;
    /**
     * The footer and header IDs are not in name order. footer_progressbar (2131493788) is below
     * footer_hint_textview (2131493789), and header_arrow (2131493794) is below header_progressbar
     * (2131493795). Treat each constant independently.
     */
    public static final int xlistview_footer_content = 2131493787;
    public static final int xlistview_footer_hint_textview = 2131493789;
    public static final int xlistview_footer_progressbar = 2131493788;
    public static final int xlistview_header_arrow = 2131493794;
    public static final int xlistview_header_content = 2131493790;
    public static final int xlistview_header_hint_textview = 2131493792;
    public static final int xlistview_header_progressbar = 2131493795;
    public static final int xlistview_header_text = 2131493791;
    public static final int xlistview_header_time = 2131493793;
}
