/*
 * Handles a tap on a calendar day cell. It logs the change and moves the fragment's cursor to that
 * day. It then looks up the day's agenda entry by its yyyy-MM-dd date string and shows either its
 * items or the empty view, then redraws the calendar.
 */
package com.velvora.easywordlib;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.views.DateWidgetDayCell;

import java.text.SimpleDateFormat;

/** 点击选中的日期 */
final class AgendaDateClickListener implements DateWidgetDayCell.OnItemClick {
    final WordAgendaFragment fragment;

    AgendaDateClickListener(WordAgendaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnClick(DateWidgetDayCell dateWidgetDayCell) {

        EventTracker.logEvent(fragment.getActivity(), "word_study_date_change");

        fragment.cursor.setTimeInMillis(dateWidgetDayCell.getDate().
                getTimeInMillis());
        dateWidgetDayCell.setSelected(true);
        // While agendaDates is still null, nothing is shown or hidden; only the cursor and the
        // calendar change.
        if(fragment.agendaDates != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = dateFormat.format((dateWidgetDayCell.getDate().getTime()));
            if(fragment.agendaDates.size() == 0) {
                WordAgendaFragment.showEmptyAgenda(fragment);
            }

            // The loop stops at the first entry whose date string equals the tapped day. Each
            // entry checked before it shows the empty view, so with no match the empty view is
            // what remains.
            for(int index = 0; index < fragment.agendaDates.size(); ++index) {
                if(dateString.equals(fragment.agendaDates.get(index).getDate())) {
                    WordAgendaFragment.showAgendaItems(fragment, fragment.agendaDates.get(index));
                    break;
                }

                WordAgendaFragment.showEmptyAgenda(fragment);
            }
        }

        fragment.refreshCalendar();
    }
}
