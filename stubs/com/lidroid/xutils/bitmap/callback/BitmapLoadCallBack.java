// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: result of
// BitmapUtils.display(view, uri, callBack), called on the main thread.
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class BitmapLoadCallBack<T extends View> {

    /** The image is loaded; showing it in container is up to the callback. */
    public abstract void onLoadCompleted(T container, String uri, Bitmap bitmap);

    /** The image could not be loaded; failedDrawable is the configured failed image, or null. */
    public abstract void onLoadFailed(T container, String uri, Drawable failedDrawable);
}
