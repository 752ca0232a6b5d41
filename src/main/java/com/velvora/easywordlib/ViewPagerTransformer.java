/*
 * Scales and fades each card page by its offset from the pager's centre. The focused card is drawn
 * full size and opaque, while its neighbours shrink to 0.85 and fade to 0.8, the same values
 * highlightCard in MyNewWordsFragment uses.
 */
package com.velvora.easywordlib;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ViewPagerTransformer implements ViewPager.PageTransformer {
    final MyNewWordsFragment fragment;

    public ViewPagerTransformer(MyNewWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("NewApi")
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position < -1) { // [-Infinity,-1)
            view.setAlpha(0.8f);
            view.setScaleX(0.85f);
            view.setScaleY(0.85f);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            // For example, position -0.1 gives a scale of 0.9; for a 300 x 400 page, horzMargin is
            // 15 and vertMargin is 20, so the left page moves 15 - 10 = 5 px toward the centre.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Maps scale 0.85 to 1 linearly onto alpha 0.8 to 1; scale 0.9 gives about 0.87, and
            // any |position| of at least 0.15 clamps to 0.85 and 0.8, matching the outer branches.
            view.setAlpha((0.8f + (((scaleFactor - 0.85f) / (1 - 0.85f)) * (1 - 0.8f))));
        } else { // (1,+Infinity]
            view.setAlpha(0.8f);
            view.setScaleX(0.85f);
            view.setScaleY(0.85f);
        }
    }
}
