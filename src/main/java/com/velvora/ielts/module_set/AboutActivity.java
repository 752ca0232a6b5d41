/*
 * Shows the about screen. The layout comes from the ContentView annotation, the back button closes
 * the activity, and Umeng records page start and end around each visible period.
 */
package com.velvora.ielts.module_set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_about_layout)
public class AboutActivity extends BaseFragmentActivity {

    @ViewInject(R.id.iv_back)
    private ImageView backButton;

    @ViewInject(R.id.tv_title)
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields, which are null until this runs, so it must come before
        // the listener and title setup.
        ViewUtils.inject(this);

        backButton.setOnClickListener(this);
        titleView.setText(R.string.about_apple_into_word);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng stats
        MobclickAgent.onPageStart("page_about");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng stats
        MobclickAgent.onPageEnd("page_about");
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // Only the back button is handled; any other id does nothing.
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
