/*
 * Stores two page tags through PreferenceUtil under fixed keys: the page that started a payment,
 * tested by isCurrentPage, and the page the user came from.
 */
package com.velvora.framework.util;

import android.content.Context;

import com.velvora.baselib.util.PreferenceUtil;

/**
 * 记录当前发起支付的页面和进入课堂前所在的页面
 */
public class PageTagUtil {
    private static final String CURRENT_PAGE = "course_current_page";
    private static final String FROM_PAGE = "course_from_page";

    public static void setCurrentPage(Context context, String tag) {
        PreferenceUtil.putDefaultString(context, CURRENT_PAGE, tag);
    }

    public static boolean isCurrentPage(Context context, String tag) {
        // A null tag never matches, and each setCurrentPage overwrites the last, so only the most
        // recent payer sees a match.
        return tag != null && tag.equals(PreferenceUtil.getDefaultString(context, CURRENT_PAGE, ""));
    }

    public static void setFromPage(Context context, String page) {
        PreferenceUtil.putDefaultString(context, FROM_PAGE, page);
    }

    public static String getFromPage(Context context) {
        // Empty string when never set.
        return PreferenceUtil.getDefaultString(context, FROM_PAGE, "");
    }
}
