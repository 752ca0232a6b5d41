/*
 * Scrolls the word list to the header of the letter touched on the side bar; a letter without a
 * group gives -1 and leaves the list where it is.
 */
package com.velvora.easywordlib;

import com.velvora.easywordlib.views.SideBar;

final class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
    final MyNewWordsFragment fragment;

    SideBarLetterListener(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTouchingLetterChanged(Character c) {
        int positionForLetter = this.fragment.listAdapter.getPositionForLetter(c);
        if (positionForLetter != -1) {
            this.fragment.listView.setSelection(positionForLetter);
        }
    }
}
