/*
 * Shows a full-screen black ImageView whose picture xUtils BitmapUtils loads from the img_url
 * extra. A placeholder appears while loading and a failure image appears on error. The view is
 * then wrapped by PhotoViewAttacher, which handles zoom and a tap listener.
 */
package com.velvora.ielts.module_read;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.velvora.ielts.R;
import com.velvora.ielts.view.photoview.PhotoViewAttacher;
import com.lidroid.xutils.BitmapUtils;

/**
 * 查看大图：显示"img_url"的图片，可缩放，单击关闭
 */
public class PhotoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView photoView = new ImageView(this);
        photoView.setBackgroundColor(Color.BLACK);
        setContentView(photoView);

        // The defaults are configured before display is called so that they apply to this request.
        BitmapUtils bitmapUtils = new BitmapUtils(this);
        bitmapUtils.configDefaultLoadingImage(R.drawable.placeholder);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.ic_question_img_load_failed);
        bitmapUtils.display(photoView, getIntent().getStringExtra("img_url"));

        PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
        attacher.setOnViewTapListener(new PhotoTapFinishListener(this));
    }
}
