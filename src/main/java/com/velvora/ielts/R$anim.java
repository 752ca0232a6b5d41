package com.velvora.ielts;

/**
 * Animation ids share the prefix 0x7f04 and are numbered 0x0000 to 0x0013 in listing order. For
 * example, new_word_pull_in is 0x7f040005: package byte 0x7f, type byte 0x04, entry 0x0005.
 */
public final class R$anim {
    public static final int activity_toleftin_anim=0x7f040000;
    public static final int activity_toleftout_anim=0x7f040001;
    public static final int activity_torightin_anim=0x7f040002;
    public static final int activity_torightout_anim=0x7f040003;
    public static final int chat_zan=0x7f040004;
    public static final int new_word_pull_in=0x7f040005;
    public static final int open_from_right=0x7f040006;
    public static final int open_to_left=0x7f040007;
    public static final int post_mess_change=0x7f040008;
    public static final int push_bottom_in=0x7f040009;
    public static final int push_down_out=0x7f04000a;
    public static final int push_up_in=0x7f04000b;
    public static final int read_view_scale=0x7f04000c;
    public static final int round_loading=0x7f04000d;
    public static final int slide_down=0x7f04000e;
    public static final int slide_in_bottom=0x7f04000f;
    public static final int slide_out_bottom=0x7f040010;
    public static final int slide_up=0x7f040011;
    public static final int zoomin=0x7f040012;
    public static final int zoomout2=0x7f040013;
}
