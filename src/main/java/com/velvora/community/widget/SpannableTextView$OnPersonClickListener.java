package com.velvora.community.widget;

/**
 * Called when the clickable part of a SpannableTextView is tapped.
 */
public interface SpannableTextView$OnPersonClickListener {
    public void onPersonClick();
}
