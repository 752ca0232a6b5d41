/*
 * Forwards a tap on a post's comment count to onCommentClick with the row position captured when
 * the row was bound. Without a listener the tap is ignored.
 */
package com.velvora.community.adapter;

import android.view.View;

final class PostCommentClickListener
    implements android.view.View.OnClickListener
{

    final int position;
    final PostListAdapter adapter;

    PostCommentClickListener(PostListAdapter adapter, int itemPosition)
    {
        this.adapter = adapter;
        position = itemPosition;
    }

    public final void onClick(View view)
    {
    	
    	if (adapter.listener != null)
                this.adapter.listener.onCommentClick(this.position);
    }
}
