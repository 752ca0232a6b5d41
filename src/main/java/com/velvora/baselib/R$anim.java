package com.velvora.baselib;

/**
 * Animation IDs. The first entry, 2130968576, is 0x7F040000: package 0x7F, type 0x04, entry 0.
 */
public final class R$anim {
    public static final int activity_toleftin_anim = 2130968576;
    public static final int activity_toleftout_anim = 2130968577;
    public static final int activity_torightin_anim = 2130968578;
    public static final int activity_torightout_anim = 2130968579;
    public static final int push_down_out = 2130968586;
    public static final int push_up_in = 2130968587;
}
