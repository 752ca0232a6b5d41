/*
 * Reading home screen. Three buttons open the exam list, the classify list, or a request for
 * previously wrong reading questions, and two counters show study days and finished words for the
 * current user. The user is reloaded in each onResume, and onClickEvent relies on it, sending
 * every click to LoginActivity while the user is not logged in. The parallax header's sensor
 * listener is registered in onResume and unregistered in onPause, and background drawable
 * callbacks are cleared in onDestroy.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.baselib.widget.SelectableRoundedImageView;
import com.velvora.easywordlib.views.ParallaxImageView;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.download.TryAgainApi;
import com.velvora.ielts.model.FullTextInfo;
import com.velvora.ielts.model.GroupInfo;
import com.velvora.login.LoginActivity;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * <p>
 *     阅读主页
 * </p>
 */

@ContentView(R.layout.activity_read_practice)
public class ReadPracticeActivity extends BaseFragmentActivity {

    @ViewInject(R.id.common_back)
    private ImageView backView;
    @ViewInject(R.id.common_title)
    private TextView titleView;

    @ViewInject(R.id.read_exam_button)
    private Button examButton;
    @ViewInject(R.id.read_classify_button)
    private Button classifyButton;
    @ViewInject(R.id.read_error_question_button)
    private Button historyButton;
    @ViewInject(R.id.read_study_days_num)
    private TextView studyDaysView;
    @ViewInject(R.id.read_word_study_num)
    private TextView wordCountView;
    
    @ViewInject(R.id.item_top_image)
    private SelectableRoundedImageView topImage;
   
    @ViewInject(R.id.item_bottom_image)
    private SelectableRoundedImageView bottomImage;
    
    @ViewInject(R.id.item_middle_image)
    private SelectableRoundedImageView middleImage;
    
    @ViewInject(R.id.background_parallax)
    private ParallaxImageView headerImage;
    
    Context context;
    UserDetail user;
    
    private TryAgainApi exerciseTask;
    
    ArrayList<GroupInfo> groups = new ArrayList<GroupInfo>();
    ArrayList<FullTextInfo> fullTexts = new ArrayList<FullTextInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

        context = this;
        // The API object is created once and reused for each tap on the wrong-questions button.
        exerciseTask = new TryAgainApi(this);
        
        titleView.setText(R.string.title_read_main);
        backView.setOnClickListener(this);
        examButton.setOnClickListener(this);
        classifyButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);

        // 关闭硬件加速
        topImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        middleImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        bottomImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 设置圆角
        topImage.setCornerRadiiDP(6f, 0f, 6f, 0f);
        middleImage.setCornerRadiiDP(6f, 0f, 6f, 0f);
        bottomImage.setCornerRadiiDP(6f, 0f, 6f, 0f);

	}

    @Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_read_main");
        // Re-read on every resume, so a login completed in LoginActivity takes effect when the
        // user returns.
        user = new UserDao(this).getCurrentUser();
        // Registered here and unregistered in onPause, so the sensor runs only while the screen is
        // in the foreground.
        headerImage.registerSensorManager();
		// Both counters are read from AppPrefs by the current user's uid, so they follow whichever
		// user was loaded above.
		studyDaysView.setText(String.format(getResources().getString(R.string.study_days_num_sub), AppPrefs.getInstance().getDailyNum(user.uid)));
		wordCountView.setText(String.format(getResources().getString(R.string.word_study_amount), AppPrefs.getInstance().getFinishNum(user.uid)));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_read_main");
        headerImage.unregisterSensorManager();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching background callbacks leaves those drawables without a reference back to these
        // views; only backgrounds are cleared, not image content.
        clearDrawableCallback(headerImage);
        clearDrawableCallback(topImage);
        clearDrawableCallback(middleImage);
        clearDrawableCallback(bottomImage);
        // System.gc is only a request to the runtime, not a guaranteed collection.
        System.gc();
    }

    /**
     * Views without a background are skipped.
     */
    private static void clearDrawableCallback(View view) {
        if(view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
    }

	@Override
	public void onClickEvent(View v) {
        // While islogin is 0, every click, including the back button, opens LoginActivity instead
        // of its normal action.
        if(user.islogin == 0){
            startActivity(new Intent(context, LoginActivity.class));
        }
        else {
        	switch(v.getId()) {
	            case R.id.common_back:
	                finish();
	                break;
	            case R.id.read_exam_button:
	            	startActivity(new Intent(context, ReadExamActivity.class));
	                break;
	            case R.id.read_classify_button:
	            	startActivity(new Intent(context, ReadClassifyActivity.class));
	                break;
	            case R.id.read_error_question_button:
	            	// Asks for try-again items of type "reading"; ReadErrorQuestionCallback
	            	// handles the result with this activity and context.
	            	exerciseTask.getTryAgainByType("reading", new ReadErrorQuestionCallback(this, context));
	        }
        }
    }
}
