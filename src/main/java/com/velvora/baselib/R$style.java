package com.velvora.baselib;

/**
 * Style IDs, type 0x09. For example, customDialog 2131296265 is 0x7F090009.
 */
public final class R$style {
    public static final int customDialog = 2131296265;
    public static final int exitStyle = 2131296266;
    public static final int navigation_title_style = 2131296267;
    public static final int nightTheme = 2131296268;
    public static final int normalTheme = 2131296269;
    public static final int robProgressDialog = 2131296272;
}
