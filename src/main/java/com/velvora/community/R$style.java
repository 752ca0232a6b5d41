package com.velvora.community;

/**
 * Style ids. Call setTheme with a theme before setContentView; views inflated earlier keep the old
 * theme.
 */
public final class R$style {
    public static final int CommunityDayTheme = 0x7f090002;
    public static final int CommunityNightTheme = 0x7f090003;
    public static final int VelvoRaTheme = 0x7f090005;
    public static final int customDialog = 0x7f090009;
    public static final int exitStyle = 0x7f09000a;
    public static final int navigation_title_style = 0x7f09000b;
    public static final int nightTheme = 0x7f09000c;
    public static final int normalTheme = 0x7f09000d;
    public static final int robProgressDialog = 0x7f090010;
}
