package com.velvora.community;

/**
 * Layout ids for setContentView and LayoutInflater.inflate. fragment_chat, fragment_thematic_sift
 * and no_network_layout also exist in R$id with other values: fragment_chat is 0x7f03001d here and
 * 0x7f0c00ce there. Inflating the R$id value fails at run time with Resources.NotFoundException.
 */
public final class R$layout {
    public static final int activity_register = 0x7f03000d;
    public static final int community_chat_item = 0x7f030014;
    public static final int community_choose_share = 0x7f030015;
    public static final int dialog_post_view = 0x7f030016;
    public static final int fragment_add_label = 0x7f03001a;
    public static final int fragment_chat = 0x7f03001d;
    public static final int fragment_label = 0x7f03001e;
    public static final int fragment_mycommunity = 0x7f03001f;
    public static final int fragment_postcontent = 0x7f030026;
    public static final int fragment_postdetail = 0x7f030027;
    public static final int fragment_postmessage = 0x7f030028;
    public static final int fragment_taprofile = 0x7f03002c;
    public static final int fragment_thematic_sift = 0x7f03002d;
    public static final int getui_notification = 0x7f030039;
    public static final int increment_popup_dialog = 0x7f03003a;
    public static final int layout_ad_center_dialog = 0x7f03003c;
    public static final int layout_ad_right_side = 0x7f03003d;
    public static final int layout_app_dialog = 0x7f03003f;
    public static final int layout_cmnt_collection_listview_item = 0x7f030041;
    public static final int layout_cmnt_received_listview_item = 0x7f030042;
    public static final int layout_comment_listview_item = 0x7f030043;
    public static final int layout_community_chat = 0x7f030044;
    public static final int layout_community_main = 0x7f030045;
    public static final int layout_community_main_head = 0x7f030046;
    public static final int layout_find_post = 0x7f03004a;
    public static final int layout_find_post_header_label = 0x7f03004b;
    public static final int layout_forget_password = 0x7f03004e;
    public static final int layout_gallery_item = 0x7f03004f;
    public static final int layout_home_course_dialog = 0x7f030050;
    public static final int layout_label = 0x7f030053;
    public static final int layout_label_checkbox_item = 0x7f030054;
    public static final int layout_label_detail = 0x7f030055;
    public static final int layout_label_textview_item = 0x7f030056;
    public static final int layout_label_textview_item_small = 0x7f030057;
    public static final int layout_login3 = 0x7f03005a;
    public static final int layout_mycommunity = 0x7f03005e;
    public static final int layout_news_list = 0x7f030065;
    public static final int layout_postcontent = 0x7f03006b;
    public static final int layout_postdetail = 0x7f03006c;
    public static final int layout_postdetail_headview = 0x7f03006d;
    public static final int layout_postdetail_more = 0x7f03006e;
    public static final int layout_postmessage = 0x7f03006f;
    public static final int layout_register_name = 0x7f030083;
    public static final int layout_rob_warn_dialog = 0x7f030089;
    public static final int layout_school_badge = 0x7f03008a;
    public static final int layout_tapost_listview_item = 0x7f030093;
    public static final int layout_taprofile = 0x7f030094;
    public static final int layout_thematic_sift = 0x7f030095;
    public static final int layout_thematicsift_item = 0x7f030096;
    public static final int layout_thematicvote_item = 0x7f030097;
    public static final int loading_layout = 0x7f0300a8;
    public static final int mycommunity_list = 0x7f0300aa;
    public static final int navi_bar_layout = 0x7f0300ab;
    public static final int navi_bar_postdetail_layout = 0x7f0300ad;
    public static final int news_list_item = 0x7f0300ae;
    public static final int no_network_layout = 0x7f0300af;
    public static final int no_network_layout_center = 0x7f0300b0;
    public static final int notification_inc = 0x7f0300b2;
    public static final int plugin_camera_album = 0x7f0300b6;
    public static final int plugin_camera_gallery = 0x7f0300b7;
    public static final int plugin_camera_image_file = 0x7f0300b8;
    public static final int plugin_camera_select_folder = 0x7f0300b9;
    public static final int plugin_camera_select_imageview = 0x7f0300ba;
    public static final int post_detail_image_item = 0x7f0300bc;
    public static final int post_thematic_item = 0x7f0300bd;
    public static final int register_xieyi = 0x7f0300c2;
    public static final int reply_item = 0x7f0300c3;
    public static final int thematic_header = 0x7f0300cf;
    public static final int thematicvote_footer = 0x7f0300d0;
    public static final int viewpager_header2 = 0x7f0300d2;
    /**
     * xlistview_footer (0x7f0300d8) and xlistview_header (0x7f0300d9) are layouts.
     * ListView.addHeaderView and addFooterView take inflated views, not these ids.
     */
    public static final int xlistview_footer = 0x7f0300d8;
    public static final int xlistview_header = 0x7f0300d9;
    public static final int zan_photo_item = 0x7f0300da;
}
