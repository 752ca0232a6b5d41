package com.velvora.easywordlib;

public final class R$style {
    /**
     * Style IDs share slot 0x09. Indices run from 0 here up to 0x10 for robProgressDialog, with
     * gaps.
     */
    public static final int AppBaseTheme=0x7f090000;
    public static final int AppTheme=0x7f090001;
    public static final int VelvoRaTheme=0x7f090005;
    public static final int WordDayTheme=0x7f090007;
    public static final int WordNightTheme=0x7f090008;
    public static final int customDialog = 0x7f090009;
    public static final int exitStyle = 0x7f09000a;
    public static final int navigation_title_style = 0x7f09000b;
    public static final int nightTheme = 0x7f09000c;
    public static final int normalTheme = 0x7f09000d;
    public static final int robProgressDialog = 0x7f090010;
}
