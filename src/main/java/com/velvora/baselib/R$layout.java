package com.velvora.baselib;

/**
 * Layout IDs, type 0x03. For example, getui_notification 2130903097 is 0x7F030039. These are what
 * inflate or setContentView take.
 */
public final class R$layout {
    public static final int getui_notification = 2130903097;
    public static final int increment_popup_dialog = 2130903098;
    public static final int layout_app_dialog = 2130903103;
    public static final int layout_home_course_dialog = 2130903120;
    public static final int layout_rob_warn_dialog = 2130903177;
    public static final int loading_layout = 2130903208;
    public static final int no_network_layout = 2130903215;
    public static final int no_network_layout_center = 2130903216;
    public static final int notification_inc = 2130903218;
    public static final int xlistview_footer = 2130903256;
    public static final int xlistview_header = 2130903257;
}
