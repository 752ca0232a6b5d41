/*
 * Opens the image viewer at index 2 of the post's image list through the adapter's listener. It is
 * attached to the third slot, which is visible only when the post has at least three images.
 */
package com.velvora.community.adapter;

import android.view.View;

import java.util.ArrayList;

final class ThirdImageClickListener
    implements android.view.View.OnClickListener
{

    final ArrayList images;
    final PostListAdapter adapter;

    ThirdImageClickListener(PostListAdapter adapter, ArrayList list)
    {
        this.adapter = adapter;
        images = list;
    }

    public final void onClick(View view)
    {
        if (adapter.listener != null)
        adapter.listener.onImageClick(images, 2);
    }
}
