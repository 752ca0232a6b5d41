package com.velvora.ielts.module_speak;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;

import com.velvora.ielts.module_speak.adapter.RecallTopicAdapter2;

import java.lang.reflect.Method;

public final class ViewExpandHelper
{

    /**
     * Prepares a ListView for an expand (flag true, starting from height 0) or a collapse. It
     * returns null if measuring fails, for example when the view is not a ListView.
     */
    public static Animation toggleExpand(View view, boolean flag)
    {
        int i;
        ExpandAnimation expandanimation;
        try
        {
            // onMeasure is called by reflection with height UNSPECIFIED and width AT_MOST the
            // parent's measured width.
            Method method = view.getClass().getDeclaredMethod("onMeasure", new Class[] {
                Integer.TYPE, Integer.TYPE
            });
            method.setAccessible(true);
            method.invoke(view, new Object[] {
                Integer.valueOf(android.view.View.MeasureSpec.makeMeasureSpec(((View)view.getParent()).getMeasuredWidth(), 0x80000000)), Integer.valueOf(android.view.View.MeasureSpec.makeMeasureSpec(0, 0))
            });
            ListView listview = (ListView)view;
            i = 0;
            if(listview.getAdapter() != null)
            {
                boolean flag1 = listview.getAdapter() instanceof RecallTopicAdapter2;
                i = 0;
                if(flag1)
                    i = ((RecallTopicAdapter2)listview.getAdapter()).getFirstView().getMeasuredHeight();
            }
            // The height is one row times the item count, e.g. 120 px × 5 rows = 600, capped at
            // NewsFragment.maxListHeight.
            if(i == 0)
                i = view.getMeasuredHeight();
            else
                i *= listview.getAdapter().getCount();
            if(NewsFragment.maxListHeight <= i)
                i = NewsFragment.maxListHeight;
            if(flag)
                view.getLayoutParams().height = 0;
            else
                view.getLayoutParams().height = i;
            view.setVisibility(0);
            view.setVerticalScrollBarEnabled(false);
            expandanimation = new ExpandAnimation(flag, i, view);
            expandanimation.setDuration(300L);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
        return expandanimation;
    }
}
