/*
 * Shows a course's introduction: HTML text, a column of images and a promotion block. Its data
 * comes from the "text" and "validate" arguments that CourseDetailActivity sets when the course
 * has already loaded. If the "text" argument is missing, the first IntroTextEvent supplies it.
 * renderContent draws whatever is present, and onDestroy detaches backgrounds and removes every
 * child view under the image column.
 */
package com.velvora.framework.coursedetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.ScreenUtils;
import com.velvora.framework.R;
import com.velvora.framework.event.IntroTextEvent;
import com.velvora.framework.model.CourseIntroText;
import com.velvora.framework.model.PackageValidate;
import com.lidroid.xutils.BitmapUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.greenrobot.event.EventBus;

/**
 * 介绍界面
 */
public class IntroFragment extends Fragment {
    private TextView contentText;
    private LinearLayout imagesLayout;
    private CourseIntroText introText;
    private LinearLayout promoLayout;
    PackageValidate packageValidate;
    private DisplayImageOptions imageOptions;
    private String imageSuffix = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);
        imageSuffix = "@" + ScreenUtils.getScreenWidth(getActivity()) + "w_100q.jpg";
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_course_intro, container, false);

        initViews(view);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        System.out.println("IntroFragment onDestroy()");

        EventBus.getDefault().unregister(this);

        // Must run after the view exists, because imagesLayout is null until initViews.
        // recycleViews returns early on null.
        recycleViews(imagesLayout);

    }

    private void initViews(View view) {
        if (getArguments() != null) {
            introText = (CourseIntroText) getArguments().getSerializable("text");
            packageValidate = (PackageValidate) getArguments().getSerializable("validate");
        }

        contentText = (TextView) view.findViewById(R.id.tv_content);
        imagesLayout = (LinearLayout) view.findViewById(R.id.ll_allImages);

        promoLayout = (LinearLayout) view.findViewById(R.id.ll_cuxiao);
        // The promotion block is visible only when the package's is_own field is the string "1".
        promoLayout.setOnClickListener(new PromoClickListener(this));

        renderContent();

    }

    public void onEventMainThread(IntroTextEvent event) {
        if (event != null) {
            CourseIntroText text = event.getText();

            // Only the first text wins. Text from the arguments, or from an earlier event, is
            // never replaced.
            if (introText == null) {
                introText = text;
                renderContent();
            }
        }
    }

    private void renderContent() {
        if (introText != null) {
            if (!TextUtils.isEmpty(introText.content)) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(Html.fromHtml(introText.content));
            } else {
                contentText.setVisibility(View.GONE);
            }

            // Clears the old image rows first, so drawing again after an event doesn't duplicate
            // them.
            imagesLayout.removeAllViews();

            BitmapUtils bitmapUtils = new BitmapUtils(getActivity());
            // Each URL gets its own inflated row. The image loads asynchronously into that row's
            // ImageView, and an ImageLoadCallback holding this fragment and the view handles the
            // result.
            for (String url : introText.text_img) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_intro_item, null);
                final ImageView iv = (ImageView) view.findViewById(R.id.iv_pic);
                bitmapUtils.display(iv, url, new ImageLoadCallback(this, iv));
                imagesLayout.addView(view);
            }
        }

        // When no validate data was passed, the promotion block keeps whatever visibility the
        // layout gave it.
        if (packageValidate != null) {
            if ("1".equals(packageValidate.is_own)) {
                promoLayout.setVisibility(View.VISIBLE);
            } else {
                promoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scales a bitmap's height to the screen width and keeps its aspect ratio. The multiplication
     * comes before the integer division. For example, a 400 wide by 300 high bitmap on a 1080
     * screen gives 300*1080/400 = 810. A zero width would divide by zero.
     */
    public int getScaledHeight(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        return height * ScreenUtils.getScreenWidth(getActivity()) / width;
    }


    /**
     * Walks the tree depth first. Clearing each background drawable's callback stops the drawable
     * from keeping a reference to its view. The children are visited before removeAllViews, so the
     * whole tree is covered.
     */
    private void recycleViews(View v) {
        if (null == v) {
            return;
        }
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recycleViews(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }

}
