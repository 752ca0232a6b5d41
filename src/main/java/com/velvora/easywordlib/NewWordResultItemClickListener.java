/*
 * Toggles which word is expanded in the test result list when a row is tapped. Position 0 is
 * ignored, and other positions map one lower into the adapter: a tap on position 3 selects adapter
 * row 2. A visible short layout means the row is collapsed, so the tap expands it; otherwise the
 * selection is cleared to -1. notifyDataSetChanged then redraws the list in its new state.
 */
package com.velvora.easywordlib;

import android.view.View;
import android.widget.AdapterView;

import com.velvora.easyofflinelib.service.EventTracker;

final class NewWordResultItemClickListener implements AdapterView.OnItemClickListener{
	final NewWordTestResultFragment fragment;
	

	NewWordResultItemClickListener(NewWordTestResultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parant, View view, int position, long id) {
		if(position > 0){
			EventTracker.logEvent(fragment.getActivity(), "word_randomTest_clickWord");
            if(view.findViewById(R.id.ll_new_word_simple).getVisibility() == View.VISIBLE){
                fragment.adapter.setSelectedPosition(position - 1);
            }else{
                fragment.adapter.setSelectedPosition(-1);
            }
            fragment.adapter.notifyDataSetChanged();
        }
	}

}
