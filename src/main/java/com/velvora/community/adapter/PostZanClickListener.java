/*
 * Forwards a tap on a post's like count to onZanClick with the row position captured at bind time.
 * Without a listener the tap is ignored.
 */
package com.velvora.community.adapter;

import android.view.View;

final class PostZanClickListener
    implements android.view.View.OnClickListener
{

    final int position;
    final PostListAdapter adapter;

    PostZanClickListener(PostListAdapter adapter, int itemPosition)
    {
        this.adapter = adapter;
        position = itemPosition;
    }

    public final void onClick(View view)
    {
    	if (adapter.listener != null)
                this.adapter.listener.onZanClick(this.position);
    }
}
