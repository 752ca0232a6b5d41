/*
 * Closes the photo viewer when the user taps the photo view; the tap coordinates are ignored.
 */
package com.velvora.ielts.module_read;

import android.view.View;

import com.velvora.ielts.view.photoview.PhotoViewAttacher;

final class PhotoTapFinishListener implements PhotoViewAttacher.OnViewTapListener {

    final PhotoViewActivity activity;

    PhotoTapFinishListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewTap(View view, float x, float y) {
        activity.finish();
    }
}
