package com.velvora.community;

/**
 * Dimension ids. Convert with getDimension or getDimensionPixelSize; the number in a name such as
 * read_125dp or wenhao_dialog_130 is a label, and the size used is the one in the resource.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f08000e;
    public static final int activity_vertical_margin = 0x7f08000f;
    /**  广告弹出框 - 广告的高度和宽度
*/
    public static final int ad_center_alert_height = 0x7f080010;
    public static final int ad_center_alert_width = 0x7f080011;
    public static final int ad_center_close_width_48dp = 0x7f080012;
    public static final int ad_close_margin_5dp = 0x7f080013;
    /**  广告关闭按钮， 宽度 高度 42dp
*/
    public static final int ad_close_width_42dp = 0x7f080014;
    /**  广告显示距离上方的距离
*/
    public static final int ad_right_side_top_185dp = 0x7f080015;
    public static final int else_size = 0x7f080017;
    /**  course dialog宽高
*/
    public static final int home_dailog_height_425 = 0x7f080000;
    public static final int home_dailog_width_300 = 0x7f080001;
    /**  小标签
*/
    public static final int label_little_size = 0x7f08001a;
    public static final int large_size = 0x7f08001b;
    public static final int little_size = 0x7f08001e;
    public static final int middle_size = 0x7f080020;
    /**  比较正常的字体的大小
*/
    public static final int normal_size = 0x7f080022;
    /**  圆形头像的头像 大小
*/
    public static final int profile_head_circle_height = 0x7f080004;
    public static final int profile_head_height = 0x7f080005;
    public static final int profile_height = 0x7f080006;
    public static final int read_125dp = 0x7f08002b;
    public static final int read_1dp = 0x7f080033;
    public static final int read_20dp = 0x7f080035;
    public static final int read_30dp = 0x7f08003a;
    public static final int read_35dp = 0x7f08003b;
    /**  主题聊天图片高度
*/
    public static final int thematic_header_img_height = 0x7f08004c;
    public static final int title_height = 0x7f080007;
    /**  title字体
*/
    public static final int title_size = 0x7f08004e;
    public static final int wenhao_dialog_130 = 0x7f080008;
    public static final int wenhao_dialog_17 = 0x7f080009;
    public static final int wenhao_dialog_20 = 0x7f08000a;
    public static final int wenhao_dialog_25 = 0x7f08000b;
    public static final int wenhao_dialog_35 = 0x7f08000c;
    public static final int wenhao_dialog_45 = 0x7f08000d;
    public static final int wenhao_dialog_80 = 0x7f080050;
}
