/*
 * Handles the choice of an exam date in NewsFragment. It scrolls the date strip by one column when
 * the chosen cell sits near or past an edge, logs an event, stores the exam id as currentExam and
 * loads that exam's topics.
 */
package com.velvora.ielts.module_speak;

import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.module_speak.adapter.OnExamSelectedListener;

final class NewsDateClickListener implements OnExamSelectedListener {
    final long screenWidth;
    final NewsFragment fragment;

    NewsDateClickListener(NewsFragment fragment, long screenWidth)
    {
        this.fragment = fragment;
        this.screenWidth = screenWidth;
    }

    @Override
    public final void onExamSelected(String examId, View view)
    {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        // getLocationOnScreen gives the cell's left edge in pixels. With screenWidth 1080, a cell
        // starting beyond 880 scrolls the strip right by one column, and a negative x scrolls it
        // left by one column.
        if((long)location[0] > screenWidth - 200L)
            fragment.examScroll.smoothScrollBy(fragment.columnWidth, 0);
        else
        if(location[0] < 0)
            fragment.examScroll.smoothScrollBy(-fragment.columnWidth, 0);
        EventTracker.logEvent(fragment.getActivity(), "oralPractice_newlyRecall_clickDate");
        fragment.currentExam = examId;
        fragment.loadTopics(examId);
    }
}
