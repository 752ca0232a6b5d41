package com.velvora.community.widget;

import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * Forwards clicks on the span to the owning view's OnPersonClickListener, if one is set.
 */
public class SpannableTextView$MyClickSpan extends ClickableSpan {

        final SpannableTextView spannableTextView;

        public SpannableTextView$MyClickSpan(SpannableTextView spannableTextView) {
            this.spannableTextView = spannableTextView;
        }

        @Override
        public void onClick(View v) {
            if (spannableTextView.onPersonClickListener != null) {
                spannableTextView.onPersonClickListener.onPersonClick();
            }
            Log.e(SpannableTextView.TAG, "clickableSpan onClick.");
            //v需要强制类型转化为此View的子类
            Selection.removeSelection(((Spannable) ((TextView) v).getText()));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the link text without an underline.
            ds.setUnderlineText(false);
        }
    }
