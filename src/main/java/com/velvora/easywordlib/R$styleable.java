package com.velvora.easywordlib;

/**
 * Attribute index tables. Each int[] lists attribute ids in a fixed order, and each Name_attr
 * constant is a position in that array, used to read values from a TypedArray obtained with the
 * same array.
 */
public final class R$styleable {
    public static final int[] AutofitTextView;
    public static final int AutofitTextView_minTextSizeStyle = 0;
    public static final int AutofitTextView_precision = 1;
    public static final int AutofitTextView_sizeToFit = 2;
    public static final int[] ParallaxImageView;
    public static final int ParallaxImageView_motionIntensity = 0;
    /**
     * Indices follow the array order, not the declaration order: motionScaledIntensity is 2 and
     * motionTiltSensitivity is 1.
     */
    public static final int ParallaxImageView_motionScaledIntensity = 2;
    public static final int ParallaxImageView_motionTiltSensitivity = 1;
    public static final int[] RoundProgressBar;
    public static final int RoundProgressBar_inColor = 9;
    public static final int RoundProgressBar_max = 5;
    public static final int RoundProgressBar_outColor = 8;
    public static final int RoundProgressBar_roundColor = 0;
    public static final int RoundProgressBar_roundProgressColor = 1;
    public static final int RoundProgressBar_roundWidth = 2;
    public static final int RoundProgressBar_style = 7;
    public static final int RoundProgressBar_textColor = 3;
    public static final int RoundProgressBar_textIsDisplayable = 6;
    public static final int RoundProgressBar_textSize = 4;
    public static final int[] SeekCircle;
    public static final int SeekCircle_min = 1;
    public static final int SeekCircle_progress = 0;
    public static final int[] SelectableRoundedImageView;
    /**
     * The platform scaleType attribute sits in slot 0, ahead of the library's own entries.
     */
    public static final int SelectableRoundedImageView_android_scaleType = 0;
    public static final int SelectableRoundedImageView_sriv_border_color = 6;
    public static final int SelectableRoundedImageView_sriv_border_width = 5;
    public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
    public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
    public static final int SelectableRoundedImageView_sriv_oval = 7;
    public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
    public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
    public static final int[] titleTextView;
    public static final int titleTextView_beforeColor = 0;

    static {
        // Each array length is one more than its highest index constant. For example,
        // RoundProgressBar indices run 0 to 9, so its array holds 10 ids. Reordering an array
        // shifts every index constant tied to it.
        int[] iArr = new int[3];
        iArr[0] = 2130772152;
        iArr[1] = 2130772153;
        iArr[2] = 2130772154;
        AutofitTextView = iArr;
        iArr = new int[3];
        iArr[0] = 2130772155;
        iArr[1] = 2130772156;
        iArr[2] = 2130772157;
        ParallaxImageView = iArr;
        iArr = new int[10];
        iArr[0] = 2130772180;
        iArr[1] = 2130772181;
        iArr[2] = 2130772182;
        iArr[3] = 2130772183;
        iArr[4] = 2130772184;
        iArr[5] = 2130772185;
        iArr[6] = 2130772186;
        iArr[7] = 2130772187;
        iArr[8] = 2130772188;
        iArr[9] = 2130772189;
        RoundProgressBar = iArr;
        iArr = new int[2];
        iArr[0] = 2130772190;
        iArr[1] = 2130772191;
        SeekCircle = iArr;
        iArr = new int[8];
        iArr[0] = 16843037;
        iArr[1] = 2130772192;
        iArr[2] = 2130772193;
        iArr[3] = 2130772194;
        iArr[4] = 2130772195;
        iArr[5] = 2130772196;
        iArr[6] = 2130772197;
        iArr[7] = 2130772198;
        SelectableRoundedImageView = iArr;
        iArr = new int[1];
        iArr[0] = 2130772202;
        titleTextView = iArr;
    }
}
