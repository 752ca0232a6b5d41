/*
 * Holds the text and image child views of one ParagraphAdapter row, so getView can reuse them
 * through the row's tag instead of looking them up again.
 */
package com.velvora.ielts.module_read.adapter;

import android.widget.ImageView;

import com.velvora.ielts.view.wordIterator.WordIteratorTextView;

public final class ViewHolder {
    public WordIteratorTextView textView;
    public ImageView imageView;
    final ParagraphAdapter adapter;
    public ViewHolder (ParagraphAdapter adapter) {
        this.adapter = adapter;
    }
}
