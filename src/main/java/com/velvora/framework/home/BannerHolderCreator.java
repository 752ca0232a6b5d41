/*
 * Builds each banner page as a center-cropped ImageView that loads the item's img_url through
 * Universal Image Loader, with a default ad drawable set in the display options.
 */
package com.velvora.framework.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.framework.R;
import com.velvora.framework.model.PositionItem;
import com.velvora.framework.view.recycleview.ConvenientBanner;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 广告栏的每一页是一张广告图
 */
final class BannerHolderCreator implements ConvenientBanner.HolderCreator {
    BannerHolderCreator(RecommendCourseFragment fragment) {
    }

    @Override
    public View createView(Context context, Object item) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every banner item must be a PositionItem, since any other type fails this cast.
        ImageLoader.getInstance().displayImage(((PositionItem) item).img_url, imageView,
                ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default));
        return imageView;
    }
}
