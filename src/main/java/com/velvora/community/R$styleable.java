package com.velvora.community;

public final class R$styleable {
    /**
     * Each constant is an index into the array below for TypedArray getters. sriv_border_color = 6
     * picks 0x7f0100e5, which is R$attr.sriv_border_color.
     */
    public static final int SelectableRoundedImageView_android_scaleType = 0;
    public static final int SelectableRoundedImageView_sriv_border_color = 6;
    public static final int SelectableRoundedImageView_sriv_border_width = 5;
    public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
    public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
    public static final int SelectableRoundedImageView_sriv_oval = 7;
    public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
    public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
    /**
     * obtainStyledAttributes needs ids in ascending order. The framework id 0x0101011d therefore
     * comes first, shifting every sriv_ index by one.
     */
    public static final int[] SelectableRoundedImageView = {
        0x0101011d, 0x7f0100e0, 0x7f0100e1, 0x7f0100e2,
        0x7f0100e3, 0x7f0100e4, 0x7f0100e5, 0x7f0100e6
    };
    /**
     * border_thickness has the lowest id, 0x7f0100e7, so it is index 0 here.
     */
    public static final int[] circleImageView = {
        0x7f0100e7, 0x7f0100e8, 0x7f0100e9
    };
    public static final int circleImageView_border_inside_color = 1;
    public static final int circleImageView_border_outside_color = 2;
    public static final int circleImageView_border_thickness = 0;
    public static final int[] titleTextView = {
        0x7f0100ea
    };
    public static final int titleTextView_beforeColor = 0;
}
