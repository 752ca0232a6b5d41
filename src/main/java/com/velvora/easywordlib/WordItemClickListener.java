/*
 * Toggles the expanded detail of a tapped word in list mode: it stops any speech, ignores letter
 * headers, and has the adapter redraw with the new expanded row.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.widget.AdapterView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.utils.SpeechPlayer;

final class WordItemClickListener implements AdapterView.OnItemClickListener {
    final MyNewWordsFragment fragment;

    WordItemClickListener(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        EventTracker.logEvent(this.fragment.getActivity(), "word_listMode_clickWord");
        SpeechPlayer.getInstance(this.fragment.getActivity()).stop();
        View findViewById = view.findViewById(R.id.ll_new_word_simple);
        if (!this.fragment.listAdapter.getLetterPositions().contains(Integer.valueOf(position))) {
            // A visible summary means the row was collapsed, so it becomes the one expanded row
            // and any other row collapses; tapping the expanded row sets -1, which collapses all
            // rows.
            if (findViewById.getVisibility() == View.VISIBLE) {
                this.fragment.listAdapter.setExpandedPosition(position);
            } else {
                this.fragment.listAdapter.setExpandedPosition(-1);
            }
            this.fragment.listAdapter.notifyDataSetChanged();
        }
    }
}
