/*
 * Shows the top course name and header line once the scroll passes the course image's height, and
 * hides them otherwise; the top and bottom callbacks do nothing.
 */
package com.velvora.framework.coursedetail;

import android.view.View;

import com.velvora.ielts.widget.MyScrollView;

/**
 * 课程图片滚出屏幕后，顶部显示课程名和分隔线
 */
final class CourseScrollListener implements MyScrollView.OnScrollListener {
    private final CourseDetailActivity activity;

    CourseScrollListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int scrollY) {
        // E.g. with an image 400px tall, scrollY 401 shows them and scrollY 400 hides them.
        int visibility = scrollY > activity.courseImage.getHeight() ? View.VISIBLE : View.GONE;
        activity.courseNameTop.setVisibility(visibility);
        activity.headLine.setVisibility(visibility);
    }

    @Override
    public void isScrollTop(boolean isTop) {
    }

    @Override
    public void isScrollBottom(boolean isBottom) {
    }
}
