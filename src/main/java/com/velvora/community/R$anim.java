package com.velvora.community;

/**
 * Animation ids are compile-time constants inlined into callers, so changing one means rebuilding
 * every class that reads it.
 */
public final class R$anim {
    public static final int activity_toleftin_anim = 0x7f040000;
    public static final int activity_toleftout_anim = 0x7f040001;
    public static final int activity_torightin_anim = 0x7f040002;
    public static final int activity_torightout_anim = 0x7f040003;
    public static final int chat_zan = 0x7f040004;
    public static final int post_mess_change = 0x7f040008;
    public static final int push_down_out = 0x7f04000a;
    public static final int push_up_in = 0x7f04000b;
}
