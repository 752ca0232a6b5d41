/*
 * Opens the package screen for the package that the intro fragment has validated, passing its
 * package_id under the goods_id extra.
 */
package com.velvora.framework.coursedetail;

import android.content.Intent;
import android.view.View;

import com.velvora.framework.courseConsult.CoursePackageActivity;

/**
 * 促销栏：打开本课程所在的套餐
 */
final class PromoClickListener implements View.OnClickListener {
    private final IntroFragment fragment;

    PromoClickListener(IntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until packageValidate is loaded, or once the fragment has no activity to
        // start from.
        if (fragment.packageValidate != null && fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), CoursePackageActivity.class);
            intent.putExtra("goods_id", fragment.packageValidate.package_id);
            fragment.startActivity(intent);
        }
    }
}
