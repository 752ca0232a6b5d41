/*
 * Handles taps on a row's praise button and on its model-recording container for
 * OralContentAdapter. A praise tap flips the row's flag in the shared checkedStates, updates the
 * row bean's is_praise and praise_num strings, and shows the new count in the adapter's holder.
 * For source types 3 and 6 it also sends a POST or DELETE to the recall praise endpoint, then
 * refreshes the adapter. A container tap only logs an event and hands the position to the
 * adapter's listener.
 */
package com.velvora.ielts.module_speak.adapter;

import android.view.View;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 点赞和范例录音播放按钮监听
 */
final class OralPraiseClickListener implements View.OnClickListener {
	final OralContentAdapter adapter;
	String recallId;
	
	/**
	 * position indexes both contents and checkedStates; recallId is the id sent with the praise
	 * request.
	 */
	public OralPraiseClickListener(OralContentAdapter adapter, int position, String recallId) {
		this.adapter = adapter;
		this.position = position;
		this.recallId = recallId;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
			case R.id.praiseButton:
				EventTracker.logEvent(adapter.context, "oralPractice_practice_thumbsUp");
				// praiseStateReady is set on every praise tap, whether the tap adds or withdraws
				// the praise.
				adapter.praiseStateReady = true;

				adapter.holder.praiseButton.setSelected(true);
				// checkedStates is static on OralContentAdapter, so a position's flag is shared by
				// every adapter instance and every listener for that position.
				if (!OralContentAdapter.checkedStates.get(position)) {
					OralContentAdapter.checkedStates.put(position, true);
					// Only recall sources (3 and 6) report praise to the server
					switch (adapter.sourceType) {
						case 1:
							break;
						case 3:
						case 6:
							adapter.sendPraiseRequest("/recall/praise", recallId, HttpRequest.HttpMethod.POST);
							break;
						case 4:
						case 5:
							break;
					}

					adapter.contents.get(position).setIs_praise("1");
					// praise_num is kept as a string, so parseInt throws NumberFormatException if
					// it is not a decimal integer; for example "4" becomes 5 and is written back
					// as "5".
					int num = Integer.parseInt(adapter.contents.get(position).getPraise_num());
					num++;
					adapter.contents.get(position).setPraise_num(num + "");
					adapter.holder.praiseCountView.setText(String.format(adapter.context.getResources().getString(R.string.listening_praise_count), adapter.contents.get(position).getPraise_num()));
				} else if (OralContentAdapter.checkedStates.get(position)){
					OralContentAdapter.checkedStates.put(position, false);
					adapter.contents.get(position).setIs_praise("0");
					// Uses the same source filter as the praise branch, but DELETE withdraws the
					// praise on the server.
					switch (adapter.sourceType) {
						case 1:
							break;
						case 3:
						case 6:
							adapter.sendPraiseRequest("/recall/praise", recallId, HttpRequest.HttpMethod.DELETE);
							break;
						case 4:
						case 5:
							break;
					}
					int num = Integer.parseInt(adapter.contents.get(position).getPraise_num());
					num--;
					adapter.contents.get(position).setPraise_num(num + "");
					adapter.holder.praiseCountView.setText(String.format(adapter.context.getResources().getString(R.string.listening_praise_count), adapter.contents.get(position).getPraise_num()));
				}

				// Redraws the rows so getView rebinds them from the updated beans.
				adapter.notifyDataSetChanged();
				break;
			case R.id.layoutContainer:
				EventTracker.logEvent(adapter.context, "oralPractice_practice_modelVoicePlay");
				adapter.listener.onPraise(position);
				break;
		}
	}

	/**
	 * Fixed at construction and used as the index into both contents and checkedStates.
	 */
	private int position;
}
