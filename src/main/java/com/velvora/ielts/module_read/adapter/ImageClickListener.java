/*
 * Opens the full-screen photo viewer for one ParagraphAdapter row. A click builds an intent to
 * PhotoViewActivity and starts it from the adapter's context.
 */
package com.velvora.ielts.module_read.adapter;

import android.content.Intent;
import android.view.View;

import com.velvora.ielts.module_read.PhotoViewActivity;

final class ImageClickListener implements View.OnClickListener {
    final ParagraphAdapter adapter;
    final int position;

    ImageClickListener(ParagraphAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, PhotoViewActivity.class);
        // The row's string is passed unchanged under "img_url". Position is fixed at construction,
        // so the list must still hold that index when the click happens.
        intent.putExtra("img_url", this.adapter.items.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
