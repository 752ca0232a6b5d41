/*
 * Full-screen pager showing either the photo URLs passed in the intent or the bitmaps in
 * Bimp.tempSelectBitmap, with a row of dot indicators. initPage builds one PhotoView and one dot
 * per item, hands the views to MyPageAdapter, and then jumps to the "position" extra. In network
 * mode, the views start with a placeholder and the adapter loads each URL when its page is
 * created. The page listener moves the highlighted dot, and tapping a photo or pressing back
 * closes the screen without an animation.
 */
package com.velvora.community.widget.photoviews.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvora.baselib.util.ClickGuard;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.R;
import com.velvora.community.widget.photoviews.utils.Bimp;
import com.velvora.community.widget.photoviews.zoom.PhotoView;
import com.velvora.community.widget.photoviews.zoom.PhotoViewAttacher;
import com.velvora.community.widget.photoviews.zoom.ViewPagerFixed;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends Activity {
    private Intent intent;
    private ViewPagerFixed pager;
    private MyPageAdapter adapter;
    private LinearLayout llpoint;
    ImageView[] tips;
    /**
     * Index of the highlighted dot; it starts at 0, so the first dot is lit when the dots are
     * built.
     */
    int location=0;
    /**
     * Package-visible, like isLoadNetwork, because MyPageAdapter reads both fields when it creates
     * a page.
     */
    List<String> photoList;
    boolean isLoadNetwork;
    private ArrayList<PhotoView> listViews = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceUtil.getBoolean2(this, "night_style")) {
            setTheme(R.style.CommunityNightTheme);
        } else {
            setTheme(R.style.CommunityDayTheme);
        }
        this.setContentView(R.layout.plugin_camera_gallery);
        intent = getIntent();
        // is_load_network selects URL mode and defaults to false.
        isLoadNetwork=intent.getBooleanExtra("is_load_network",false);
        photoList=intent.getStringArrayListExtra("photo_list");
        // A missing photo_list becomes an empty list, so URL mode then builds no pages or dots.
        if (photoList==null) {
            photoList=new ArrayList<String>();
        }
        pager = (ViewPagerFixed) findViewById(R.id.vp_gallery_view);
        // The listener is attached before initPage calls setCurrentItem, so jumping to a start
        // position other than 0 moves the highlighted dot.
        pager.setOnPageChangeListener(pageChangeListener);
        initPage();
    }

    /**
     * 初始化Page
     */
    private void initPage() {
        llpoint=(LinearLayout)findViewById(R.id.ll_gallery_point);
        if(isLoadNetwork) {
            // One placeholder view per URL; the actual image is loaded later by
            // MyPageAdapter.instantiateItem.
            for(int i=0;i<photoList.size();i++) {
                initListViews();
            }
            // One dot per page, with 5 px side margins; the dot at location gets the
            // page_point_now background.
            tips = new ImageView[photoList.size()];
            for (int i = 0; i < tips.length; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                if (i == location) {
                    imageView.setBackgroundResource(R.drawable.page_point_now);
                } else {
                    imageView.setBackgroundResource(R.drawable.page_point);
                }
                tips[i] = imageView;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                llpoint.addView(imageView, layoutParams);
            }
            adapter = new MyPageAdapter(this, listViews);
            pager.setAdapter(adapter);
            // The start page comes from the position extra and defaults to 0.
            int id = intent.getIntExtra("position", 0);
            pager.setCurrentItem(id);
        }else {
            // Local mode shows the selected bitmaps in their selection order.
            for(int i=0;i<Bimp.tempSelectBitmap.size();i++) {
                initListViews(Bimp.tempSelectBitmap.get(i).getBitmap());
            }
            tips = new ImageView[Bimp.tempSelectBitmap.size()];
            for (int i = 0; i < tips.length; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                if (i == location) {
                    imageView.setBackgroundResource(R.drawable.page_point_now);
                } else {
                    imageView.setBackgroundResource(R.drawable.page_point);
                }
                tips[i] = imageView;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                llpoint.addView(imageView, layoutParams);
            }
            adapter = new MyPageAdapter(this, listViews);
            pager.setAdapter(adapter);
            // Only local mode adds a 10 px gap between pages.
            pager.setPageMargin(10);
            int id = intent.getIntExtra("position", 0);
            pager.setCurrentItem(id);
        }
    }
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Clears the previously lit dot before lighting the new one; location then keeps the
            // new index for the next change.
            tips[location].setBackgroundResource(R.drawable.page_point);
            location=position;
            tips[position].setBackgroundResource(R.drawable.page_point_now);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("gallery_page");
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("gallery_page");
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.debug("galleryActivity onDestroy");
        // Releasing the views' background callbacks and dropping the list lets the page views be
        // freed once the activity is gone.
        unbindDrawables();
        System.gc();
    }

    private void unbindDrawables() {
        if(listViews != null) {
            for (int i = 0; i < listViews.size(); i++) {
                // getBackground returns the ColorDrawable created by setBackgroundColor in
                // initListViews, so it is present for every view in the list.
                listViews.get(i).getBackground().setCallback(null);
            }
            // Setting the list to null makes any later call skip the loop.
            listViews = null;
        }
    }

    /**
     * Builds a full-screen PhotoView on black for a local bitmap; a tap on it closes the gallery.
     */
    private void initListViews(Bitmap bm) {
        if(listViews==null){
            listViews = new ArrayList<PhotoView>();
        }
        PhotoView img  = new PhotoView(this);
        img.setBackgroundColor(0xff000000);
        img.setImageBitmap(bm);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        img.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finishThis();
            }
        });
        listViews.add(img);//添加view
    }
    /**
     * Same as the bitmap version, but with the course_list_small_default placeholder that the
     * adapter later replaces with the network image.
     */
    private void initListViews() {
        if(listViews==null){
            listViews = new ArrayList<PhotoView>();
        }
        PhotoView img  = new PhotoView(this);
        img.setBackgroundColor(0xff000000);
        img.setImageResource(R.drawable.course_list_small_default);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        img.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finishThis();
            }
        });
        listViews.add(img);//添加view
    }
    final void finishThis(){
        finish();
        // Passing zero resources to overridePendingTransition right after finish removes the
        // closing animation.
        overridePendingTransition(0, 0);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes through finishThis; returning true consumes every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThis();
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        System.out.println("按下");
        // Consumes a touch-down that ClickGuard reports as a rapid click, as AlbumActivity does.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ClickGuard.isRapidClick()) {
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
