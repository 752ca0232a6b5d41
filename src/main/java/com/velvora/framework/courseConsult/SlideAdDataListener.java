/*
 * Handles the response exactly as SelectionDataListener does; it adds only a constructor.
 */
package com.velvora.framework.courseConsult;

/**
 * 首页轮播广告的更多精选，与 SelectionDataListener 填同一个列表
 */
final class SlideAdDataListener extends SelectionDataListener {

    SlideAdDataListener(MoreSelectCourseActivity activity) {
        super(activity);
    }
}
