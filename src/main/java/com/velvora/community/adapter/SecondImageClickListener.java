/*
 * Opens the image viewer at index 1 of the post's image list through the adapter's listener. It is
 * attached to the second picture slot, which is visible only when the post has two or more images.
 */
package com.velvora.community.adapter;

import android.view.View;

import java.util.ArrayList;

final class SecondImageClickListener
    implements android.view.View.OnClickListener
{

    final ArrayList images;
    final PostListAdapter adapter;

    SecondImageClickListener(PostListAdapter adapter, ArrayList list)
    {
        this.adapter = adapter;
        images = list;
    	}

    public final void onClick(View view)
    {
    	if (this.adapter.listener != null)
        this.adapter.listener.onImageClick(this.images, 1);
    }
}
