package com.velvora.baselib;

public final class R$styleable {
    /**
     * The index constants below point into this ascending array. Index 0, 16843037 (0x0101011D),
     * is the framework scaleType attribute. Indices 1 to 7 equal the R$attr.sriv_* IDs 2130772192
     * to 2130772198.
     */
    public static final int[] SelectableRoundedImageView = new int[]{16843037, 2130772192, 2130772193,
            2130772194, 2130772195, 2130772196, 2130772197,
            2130772198};
    public static final int SelectableRoundedImageView_android_scaleType = 0;
    public static final int SelectableRoundedImageView_sriv_border_color = 6;
    public static final int SelectableRoundedImageView_sriv_border_width = 5;
    public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
    public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
    public static final int SelectableRoundedImageView_sriv_oval = 7;
    public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
    public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
}
