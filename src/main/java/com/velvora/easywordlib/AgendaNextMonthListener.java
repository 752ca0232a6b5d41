/*
 * Moves the agenda calendar forward one month. It clears the selection cursor and advances
 * displayMonth, rolling over the year. It writes three fields into the static displayCalendar,
 * which every fragment instance shares, then redraws the header and the grid.
 */
package com.velvora.easywordlib;

import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;

/** 点击切换日历的下一个月份 */
final class AgendaNextMonthListener implements View.OnClickListener {
    final WordAgendaFragment fragment;

    AgendaNextMonthListener(WordAgendaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.logEvent(fragment.getActivity(), "word_study_month_change");
        fragment.cursor.setTimeInMillis(0L);
        ++fragment.displayMonth;
        // displayMonth runs from 0 to 11, and stepping past 11 wraps: month 11 of year Y becomes
        // month 0 of year Y+1.
        if(fragment.displayMonth == 12) {
            fragment.displayMonth = 0;
            ++fragment.displayYear;
        }

        // The header and grid are refreshed only after these three fields are set, so both read
        // the new month.
        WordAgendaFragment.displayCalendar.set(5, 1);
        WordAgendaFragment.displayCalendar.set(2, fragment.displayMonth);
        WordAgendaFragment.displayCalendar.set(1, fragment.displayYear);
        fragment.updateMonthHeader();
        fragment.refreshCalendar();
    }
}
