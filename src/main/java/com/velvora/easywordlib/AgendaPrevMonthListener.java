/*
 * Moves the agenda calendar back one month. It clears the selection cursor and steps displayMonth
 * down, rolling back the year. It writes the new values into the static displayCalendar, which all
 * fragment instances share, then redraws the month header and the grid.
 */
package com.velvora.easywordlib;

import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;

/** 点击切换日历的上一个月份 */
final class AgendaPrevMonthListener implements View.OnClickListener {
    final WordAgendaFragment fragment;

    AgendaPrevMonthListener(WordAgendaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.logEvent(fragment.getActivity(), "word_study_month_change");
        fragment.cursor.setTimeInMillis(0L);
        --fragment.displayMonth;
        // This mirrors the forward wrap: month 0 of year Y steps to -1 and becomes month 11 of
        // year Y-1.
        if(fragment.displayMonth == -1) {
            fragment.displayMonth = 11;
            --fragment.displayYear;
        }

        WordAgendaFragment.displayCalendar.set(5, 1);
        WordAgendaFragment.displayCalendar.set(2, fragment.displayMonth);
        WordAgendaFragment.displayCalendar.set(1, fragment.displayYear);
        // Unlike the next-month listener, four more calendar fields are set to zero here before
        // the header and grid are redrawn.
        WordAgendaFragment.displayCalendar.set(11, 0);
        WordAgendaFragment.displayCalendar.set(12, 0);
        WordAgendaFragment.displayCalendar.set(13, 0);
        WordAgendaFragment.displayCalendar.set(14, 0);
        fragment.updateMonthHeader();
        fragment.refreshCalendar();
    }
}
