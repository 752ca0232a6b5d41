/*
 * Builds the ExpandAnimation for NewsFragment's topic lists. The ListView is measured by calling
 * its onMeasure through reflection, and a content height is derived and capped at
 * NewsFragment.maxListHeight. The view's starting height is set, and a 300 ms animation is
 * returned for the caller to start. Any failure on the way makes it return null.
 */
package com.velvora.ielts.module_speak;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;

import com.velvora.ielts.module_speak.adapter.RecallTopicAdapter2;

import java.lang.reflect.Method;

public final class ViewExpandHelper
{

    /**
     * Prepares a ListView for an expand (expand true, starting from height 0) or a collapse. It
     * returns null if measuring fails, for example when the view is not a ListView.
     */
    public static Animation toggleExpand(View view, boolean expand)
    {
        int height;
        ExpandAnimation animation;
        try
        {
            // getDeclaredMethod searches only the view's runtime class. A subclass that does not
            // itself declare onMeasure therefore makes this throw, and the method returns null.
            Method method = view.getClass().getDeclaredMethod("onMeasure", new Class[] {
                Integer.TYPE, Integer.TYPE
            });
            method.setAccessible(true);
            // The width is at most the parent's measured width and the height is unconstrained, so
            // the measured height reflects the content rather than the current layout height.
            method.invoke(view, new Object[] {
                Integer.valueOf(android.view.View.MeasureSpec.makeMeasureSpec(((View)view.getParent()).getMeasuredWidth(), android.view.View.MeasureSpec.AT_MOST)), Integer.valueOf(android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
            });
            ListView listView = (ListView)view;
            height = 0;
            if(listView.getAdapter() != null)
            {
                // With a RecallTopicAdapter2 the height is the first row's height times the row
                // count, for example 80 × 6 = 480. Any other adapter, no adapter or a zero row
                // height falls back to the view's measured height.
                boolean isTopicAdapter = listView.getAdapter() instanceof RecallTopicAdapter2;
                height = 0;
                if(isTopicAdapter)
                    height = ((RecallTopicAdapter2)listView.getAdapter()).getFirstView().getMeasuredHeight();
            }
            if(height == 0)
                height = view.getMeasuredHeight();
            else
                height *= listView.getAdapter().getCount();
            // The cap applies to both directions. For example, with maxListHeight 400, a computed
            // 480 becomes 400.
            if(NewsFragment.maxListHeight <= height)
                height = NewsFragment.maxListHeight;
            // An expand starts from 0 and a collapse starts from the full height, matching the
            // first frame of ExpandAnimation.
            if(expand)
                view.getLayoutParams().height = 0;
            else
                view.getLayoutParams().height = height;
            view.setVisibility(View.VISIBLE);
            // The scroll bar stays off while the height animates; ExpandAnimation turns it back on
            // at the last frame.
            view.setVerticalScrollBarEnabled(false);
            animation = new ExpandAnimation(expand, height, view);
            animation.setDuration(300L);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
        return animation;
    }
}
