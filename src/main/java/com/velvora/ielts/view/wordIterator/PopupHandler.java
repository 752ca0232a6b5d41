/*
 * Any message hides the word popup and then builds and shows it again from the view's current
 * state.
 */
package com.velvora.ielts.view.wordIterator;

import android.os.Handler;
import android.os.Message;

final class PopupHandler extends Handler {

    final WordIteratorTextView textView;

    PopupHandler(WordIteratorTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void handleMessage(Message msg) {
        textView.hidePopupWindow();
        textView.showPopupWindow();
    }
}
