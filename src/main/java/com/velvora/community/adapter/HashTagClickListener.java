/*
 * Reports a tap on one hashtag chip of a post to the adapter's listener, passing the row position,
 * the tag id and the chip's text as the tag name.
 */
package com.velvora.community.adapter;

import android.view.View;
import android.widget.TextView;

final class HashTagClickListener implements View.OnClickListener {
    final int position;
    final String tagId;
    final TextView tagView;
    final PostListAdapter adapter;

    HashTagClickListener(PostListAdapter adapter, int itemPosition, String id, TextView textView)
    {
        this.adapter = adapter;
        position = itemPosition;
        tagId = id;
        tagView = textView;
    }

    public final void onClick(View view)
    {
        // The name is read from the TextView when the tap happens, so it is whatever text the chip
        // shows at that moment.
        if (this.adapter.listener != null)
            this.adapter.listener.onTagClick(this.position, this.tagId, this.tagView.getText().toString());
    }
}
