package com.velvora.ielts;

/**
 * Each index constant pairs with an int[] array below. Name_attr is the position of that attribute
 * within the array Name, used when reading a TypedArray obtained with that array. For example,
 * PullToRefresh_ptrMode = 4 selects PullToRefresh[4], which is 2130772165.
 */
public final class R$styleable {
    public static final int AutoScaleTextView_minTextSize = 0;
    public static final int AutofitTextView_minTextSizeStyle = 0;
    public static final int AutofitTextView_precision = 1;
    public static final int AutofitTextView_sizeToFit = 2;
    public static final int ParallaxImageView_motionIntensity = 0;
    /**
     * Indices follow the order of attribute ids in the array, not name order:
     * motionTiltSensitivity is 1 and motionScaledIntensity is 2.
     */
    public static final int ParallaxImageView_motionScaledIntensity = 2;
    public static final int ParallaxImageView_motionTiltSensitivity = 1;
    public static final int PullScrollView_header = 0;
    public static final int PullScrollView_headerHeight = 1;
    public static final int PullScrollView_headerVisibleHeight = 2;
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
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
    public static final int SeekCircle_min = 1;
    public static final int SeekCircle_progress = 0;
    /**
     * Index 0 is the framework attribute android.R.attr.scaleType. Framework ids start with 0x01,
     * which sorts below the app's 0x7F ids, so it comes first in the array.
     */
    public static final int SelectableRoundedImageView_android_scaleType = 0;
    public static final int SelectableRoundedImageView_sriv_border_color = 6;
    public static final int SelectableRoundedImageView_sriv_border_width = 5;
    public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
    public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
    public static final int SelectableRoundedImageView_sriv_oval = 7;
    public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
    public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
    public static final int circleImageView_border_inside_color = 1;
    public static final int circleImageView_border_outside_color = 2;
    public static final int circleImageView_border_thickness = 0;
    public static final int titleTextView_beforeColor = 0;
    public static final int wheelview_gravity = 0;
    /**
     * Each array lists attribute ids in ascending order. App attribute ids use type 0x01, for
     * example 2130772151 = 0x7F0100B7. Arrays are not compile-time constants, so callers read them
     * from this class at runtime rather than inlining them.
     */
    public static final int[] AutoScaleTextView = { 2130772151 };
    public static final int[] AutofitTextView = { 2130772152, 2130772153, 2130772154 };
    public static final int[] ParallaxImageView = { 2130772155, 2130772156, 2130772157 };
    public static final int[] PullScrollView = { 2130772158, 2130772159, 2130772160 };
    public static final int[] PullToRefresh = { 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179 };
    public static final int[] RoundProgressBar = { 2130772180, 2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188, 2130772189 };
    public static final int[] SeekCircle = { 2130772190, 2130772191 };
    public static final int[] SelectableRoundedImageView = { android.R.attr.scaleType, 2130772192, 2130772193, 2130772194, 2130772195, 2130772196, 2130772197, 2130772198 };
    public static final int[] circleImageView = { 2130772199, 2130772200, 2130772201 };
    public static final int[] titleTextView = { 2130772202 };
    public static final int[] wheelview = { 2130772203 };
}
