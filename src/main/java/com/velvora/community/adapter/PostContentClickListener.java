/*
 * Forwards a tap on a post's text block to onContentClick with the row position fixed at bind
 * time. Without a listener the tap is ignored.
 */
package com.velvora.community.adapter;

import android.view.View;

final class PostContentClickListener
    implements android.view.View.OnClickListener
{

    final int position;
    final PostListAdapter adapter;

    PostContentClickListener(PostListAdapter adapter, int itemPosition)
    {
        this.adapter = adapter;
        position = itemPosition;
    }

    public final void onClick(View view)
    {
        if (adapter.listener != null)
        	adapter.listener.onContentClick(position);
    }
}
