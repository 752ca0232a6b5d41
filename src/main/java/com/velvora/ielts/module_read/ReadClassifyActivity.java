/*
 * Shows reading categories in a grid backed by ClassifyAdapter, with ReadClassifyItemClickListener
 * handling taps. onCreate sets up the request API, user and record DAOs, and the adapter. Each
 * onResume calls loadClassifyData, which requests the reading types with a callback built from
 * this activity, so the list is fetched again whenever the screen returns to the foreground.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.database.ReadClassifyDao;
import com.velvora.ielts.download.QuestionApi;
import com.velvora.ielts.module_read.adapter.ClassifyAdapter;
import com.velvora.login.helper.UserDao;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_read_classify)
public class ReadClassifyActivity extends BaseFragmentActivity {

    @ViewInject(R.id.back_button)
    private ImageView backButton;
    @ViewInject(R.id.title_text)
    private TextView titleText;
    @ViewInject(R.id.gridView)
    private GridView classifyGrid;
    private QuestionApi classifyLoader;
    UserDao userManager;
    Context context;
    ReadClassifyDao recordManager;
    ClassifyAdapter classifyAdapter;
    private RefreshClassfiyDataReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.inject(this);
        classifyLoader = new QuestionApi(this);
        userManager = new UserDao(this);
        recordManager = new ReadClassifyDao();
        context = this;

        titleText.setText(R.string.title_mine_read);
        backButton.setOnClickListener(this);
        classifyAdapter = new ClassifyAdapter(context);
        classifyGrid.setAdapter(classifyAdapter);
        classifyGrid.setOnItemClickListener(new ReadClassifyItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_read_classify");
        // Reloading here, rather than once in onCreate, refreshes the grid after returning from
        // other screens.
        loadClassifyData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_read_classify");
    }

    /**
     * Package-visible so RefreshClassfiyDataReceiver can trigger the same reload.
     */
    final void loadClassifyData() {
        classifyLoader.getReadingTypes(new ReadClassifyRequestCallback(this, context));
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The receiver is unregistered only when one has been set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }
}
