/*
 * Handles the swipe-menu delete action on the new-words list: it logs the event, records and
 * deletes the word for the current user, removes the row, refreshes the side index and the count
 * title, and leaves the screen once the list is empty.
 */
package com.velvora.easywordlib;

import android.widget.Toast;

import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenu;
import com.velvora.easywordlib.views.xlistview.XListView;

final class MenuDeleteListener
		implements XListView.OnMenuItemClickListener {
	final MyNewWordsFragment fragment;

	MenuDeleteListener(MyNewWordsFragment newWordsFragment) {
		fragment = newWordsFragment;
	}

	@Override
	public final boolean onMenuItemClick(int position,
			SwipeMenu menu, int index) {
		EventTracker.logEvent(fragment.getActivity(),
				"word_listMode_deleteWord");
		// The detail at this position is read here and in the next call, before removeItem, which
		// shifts later rows up.
		fragment.recordDeletedWord(fragment.listAdapter.getDetail(position).key.word);
		NewWordDao.getInstance(fragment.getActivity()).deleteNewWord(
				fragment.listAdapter.getDetail(position).key.vocabulary_id,
				UserInfo.getInstance(fragment.getActivity()).userId);
		fragment.listAdapter.removeItem(position);
		fragment.sideBar.setB(fragment.listAdapter
				.getLetters());
		// The adapter count includes the section headers, so they are subtracted
		fragment.titleText.setText(fragment.getResources().getString(
				R.string.my_new_words_num,
				new Object[] { Integer.valueOf(fragment.listAdapter
						.getCount()
						- fragment.listAdapter.getLetters().length) }));
		// With the count at zero no rows or headers are left, so a short toast (duration 0) shows
		// before exit.
		if (fragment.listAdapter.getCount() == 0) {
			Toast.makeText(fragment.getActivity(), R.string.my_new_words_null,
					0).show();
			fragment.exit();
		}
		return false;
	}
}
