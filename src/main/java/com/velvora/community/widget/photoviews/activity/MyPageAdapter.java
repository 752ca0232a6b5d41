/*
 * Pager adapter that serves GalleryActivity's prebuilt PhotoViews by index. In network mode, it
 * starts an ImageLoader load of the page's URL, with a size-and-quality suffix, when the page is
 * created. The page count is cached in size from the list given to the constructor or to
 * setListViews.
 */
package com.velvora.community.widget.photoviews.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.ScreenUtils;
import com.velvora.community.R;
import com.velvora.community.widget.photoviews.zoom.PhotoView;
import com.velvora.community.widget.photoviews.zoom.ViewPagerFixed;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

class MyPageAdapter extends PagerAdapter {

	private ArrayList<PhotoView> listViews;

	private int size;
    private String imageQuality = "@70q.jpg";
    private DisplayImageOptions displayOptions;
    private final GalleryActivity galleryActivity;

	public MyPageAdapter(GalleryActivity activity, ArrayList listViews) {// 构造函数
        galleryActivity=activity;
		this.listViews = listViews;
		int mWidth = ScreenUtils.getScreenWidth(activity);
		int mHeight = ScreenUtils.getScreenHeight(activity);
        displayOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.course_list_small_default);
        imageQuality="@"+mWidth+"w_"+mHeight+"h"+"_70q.jpg";
        // The count is cached here, so a new list must come through setListViews for the pager to
        // see a different size.
        size = listViews == null ? 0 : listViews.size();
    }

    public void setListViews(ArrayList<PhotoView> listViews) {
        this.listViews = listViews;
        size = listViews == null ? 0 : listViews.size();
    }

    public int getCount() {
        return size;
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of reusing existing
        // ones.
        return PagerAdapter.POSITION_NONE;
    }
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPagerFixed) container).removeView(listViews.get(position % size));
    }

    public void finishUpdate(View container) {}

    public Object instantiateItem(View container, int position) {
        try {
            PhotoView currentView = listViews.get(position);
            if (container instanceof ViewPagerFixed) {
                ((ViewPagerFixed) container).addView(currentView);
                if (galleryActivity.isLoadNetwork) {
                    // Loads the URL plus suffix into the page, showing the placeholder from
                    // displayOptions while loading.
                    ImageLoader.getInstance().displayImage(galleryActivity.photoList.get(position) + imageQuality, currentView, displayOptions);
                }
            }
        } catch (Exception e) {
        }
        return listViews.get(position % size);
    }
    /**
     * Each page's key object is its PhotoView, so identity comparison matches a view to its page.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
