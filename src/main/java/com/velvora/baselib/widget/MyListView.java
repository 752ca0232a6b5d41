/*
 * ListView that measures tall enough to show every row, so that an enclosing ScrollView does the
 * scrolling.
 */
package com.velvora.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的列表：高度按全部行计算，不自己滚动
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge limit lets the list take its full content height. The >> 2 keeps the
        // size inside the 30 bits a MeasureSpec holds, because the top two bits store the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
