/*
 * Wraps a ViewPager with a row of indicator images and a self-rescheduling Runnable that advances
 * the pages. a(creator, items) installs the adapter, and a(int[]) builds one indicator per current
 * item, so it must follow the items call for the counts to match. a(long) starts the timer and a()
 * stops it. Page changes from swiping or from the timer both go through onPageSelected to repaint
 * the indicators.
 */
package com.velvora.framework.view.recycleview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvora.framework.view.recycleview.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动翻页的广告栏，底部圆点指示当前页
 */
public class ConvenientBanner extends FrameLayout implements Runnable {
    private final ViewPager pager;
    private final LinearLayout indicators;
    /**
     * Starts as an empty list, so indicator setup and run see size zero before any items are
     * given.
     */
    private List<?> items = new ArrayList<Object>();
    private HolderCreator creator;
    private OnBannerClickListener clickListener;
    /**
     * Null until given, which makes showIndicator do nothing.
     */
    private int[] indicatorIds;
    private long interval;

    /**
     * 为每一项生成页面
     */
    public interface HolderCreator {
        View createView(Context context, Object item);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Keeps the indicator row in step with the pager for both swipes and timer steps.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public ConvenientBanner a(HolderCreator creator, List<?> items) {
        this.creator = creator;
        this.items = items;
        pager.setAdapter(new BannerAdapter());
        return this;
    }

    /**
     * 指示点的图片：{未选中, 选中}
     */
    public ConvenientBanner a(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        indicators.removeAllViews();
        // The indicator count follows the items known at this point; a later items call does not
        // rebuild this row.
        for (int i = 0; i < items.size(); i++) {
            indicators.addView(new ImageView(getContext()));
        }
        showIndicator(pager.getCurrentItem());
        return this;
    }

    public ConvenientBanner a(OnBannerClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * 开始每 interval 毫秒翻一页
     */
    public void a(long interval) {
        this.interval = interval;
        // Removing first keeps a second call from scheduling two overlapping timers.
        removeCallbacks(this);
        postDelayed(this, interval);
    }

    /**
     * 停止翻页
     */
    public void a() {
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (items.size() > 1) {
            // Wraps to the first page after the last: with 3 items, page 2 goes to (2 + 1) % 3 =
            // 0.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
        }
        // Reschedules even with one item, so the timer keeps running until a() removes it.
        postDelayed(this, interval);
    }

    private void showIndicator(int position) {
        for (int i = 0; indicatorIds != null && i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Builds a fresh page view each time the pager needs one; destroyItem removes it
            // again.
            View view = creator.createView(getContext(), items.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // Reports the adapter position, which is the index into items.
                        clickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
