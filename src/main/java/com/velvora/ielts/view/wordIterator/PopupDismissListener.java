/*
 * When the word popup closes, removes the highlight span from the word and sets the text again so
 * the view redraws without it.
 */
package com.velvora.ielts.view.wordIterator;

import android.text.Spannable;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    final WordIteratorTextView textView;

    PopupDismissListener(WordIteratorTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onDismiss() {
        Spannable spannable = (Spannable) textView.getText();
        spannable.removeSpan(textView.mRoundedBackgroundSpan);
        textView.setText(spannable);
    }
}
