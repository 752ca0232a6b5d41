package com.velvora.ielts;

/**
 * Style ids use type 0x09 and run from 0x7F090000. NightTheme and nightTheme are two distinct
 * styles with separate ids, since resource names are case-sensitive.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131296256;
    public static final int AppTheme = 2131296257;
    public static final int CommunityDayTheme = 2131296258;
    public static final int CommunityNightTheme = 2131296259;
    public static final int DayTheme = 2131296260;
    public static final int VelvoRaTheme = 2131296261;
    public static final int NightTheme = 2131296262;
    public static final int WordDayTheme = 2131296263;
    public static final int WordNightTheme = 2131296264;
    public static final int customDialog = 2131296265;
    public static final int exitStyle = 2131296266;
    public static final int navigation_title_style = 2131296267;
    public static final int nightTheme = 2131296268;
    public static final int normalTheme = 2131296269;
    public static final int read_dialog_style = 2131296270;
    public static final int read_title_style = 2131296271;
    public static final int robProgressDialog = 2131296272;
}
