/*
 * Shows the words from the first-study round that just ended, read from MyApplication, in an
 * expandable list where expanding one group collapses the one opened before. The background image
 * comes from a stored preference index into MyApplication.getImgs. The back button closes the
 * screen. The review button opens ReviewDetailActivity with type 0 and closes this screen. The
 * next-learn button requests filter words from the server, stores the result in MyApplication and
 * opens WordFilterActivity.
 */
package com.velvora.ielts.module_word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.model.FilterWordData;
import com.velvora.ielts.model.FilterWordResponse;
import com.velvora.ielts.model.WordBean;
import com.velvora.ielts.module_word.adapter.FirstStudySummaryAdapter;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.PreferencesUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.layout_firststudy_summary)
public class WordFirstStudySummaryActivity extends BaseFragmentActivity {

	private static final String TAG = WordFirstStudySummaryActivity.class.getSimpleName() ;

    @ViewInject(R.id.choose_review)
    private TextView choose_review;


    @ViewInject(R.id.navi_back_btn)
    private ImageView backBtn;
    @ViewInject(R.id.navi_title_text)
    private TextView review_title;
    
    @ViewInject(R.id.next_review)
    private Button next_review;
    @ViewInject(R.id.next_learn)
    private Button next_study;
    @ViewInject(R.id.firststuday_summary_rl)
    private RelativeLayout firststuday_summary_rl;

    @ViewInject(R.id.review_list)
    private ExpandableListView review_list;

    private Context mContext;
	private List<WordBean> mWordBean;

	
	private FirstStudySummaryAdapter mAdapter;
	
	private WordTask mWordTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState) ;
		ViewUtils.inject(this);
		mContext = this;
		mWordBean = new ArrayList<WordBean>() ;
		mWordTask = new WordTask(this);
		init() ;
	}

	/**
	 * The empty list created in onCreate is replaced by the application's word list, so the
	 * adapter shows whatever the study fragment last published. The stored "word_study_bg" value
	 * (default 0) is used directly as an array index, so it must lie within the range of imgs.
	 */
	private void init() {
        backBtn.setOnClickListener(this);
        next_study.setOnClickListener(this);
        next_review.setOnClickListener(this);
        review_title.setText(R.string.word_first_study_title);

        choose_review.setText(R.string.word_first_study_summary_gongxi1);
        next_study.setText(R.string.word_practice_new_word);

        int firststuday_summary_bg = PreferencesUtil.getInt(mContext, "word_study_bg", 0);
        int[] imgs = MyApplication.getImgs() ;
        firststuday_summary_rl.setBackgroundResource(imgs[firststuday_summary_bg]);
        
        MyApplication myApplication = (MyApplication) getApplication();
        mWordBean = myApplication.getWords() ;
        mAdapter = new FirstStudySummaryAdapter(mContext);
        mAdapter.setmList(mWordBean);
        
        review_list.setAdapter(mAdapter);
        // Keeps at most one group expanded. For example, with lastItem 0, expanding group 2
        // collapses 0 and records 2. Re-expanding the same group collapses nothing.
        review_list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (lastItem >= 0 && lastItem != groupPosition) { //展开一个，折叠另一个
                    review_list.collapseGroup(lastItem);
                }
                lastItem = groupPosition; /*记录最近展开的组*/
            }
        });
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_word_first_study_summary");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_word_first_study_summary");
    }

    /**
     * Position of the most recently expanded group; -1 means none has been expanded yet.
     */
    private int lastItem = -1;

	/**
	 * Requests the "simple" filter word set. The response's data field is itself a JSON string and
	 * is parsed a second time into FilterWordData. That data is stored in MyApplication before
	 * WordFilterActivity starts, so it is ready when the next screen opens. A non-200 code or
	 * empty data only dismisses the progress dialog and leaves the learner here with no message.
	 * Parse errors are only logged.
	 */
	private void getShaiciWord() {
		
		if(!NetworkUtil.isNetworkAvailable(this)) {//检查网络连接
			AppUtil.showToast(this, R.string.no_network);
		} else {
			mWordTask.getShaiciWord("simple", new HttpRequestAbstractCallBack(mContext, true) {
                @Override
                public void onStartCallBack() {
                    super.onStartCallBack();
                    AppUtil.showProgressDialog(mContext);
                }

                @Override
                public void onSuccessCallBack(String result) {
                    super.onSuccessCallBack(result);
                    LogUtils.d(result);
                    AppUtil.dismissProgressDialog();

                    try {
                        FilterWordResponse filterWordResponse = JSON.parseObject(result, FilterWordResponse.class);
                        if (filterWordResponse != null && 200 == filterWordResponse.getStatus_code()) {
                            String data = filterWordResponse.getData();
                            if (!TextUtils.isEmpty(data)) {
                                FilterWordData filterWordData = JSON.parseObject(data, FilterWordData.class);
                                MyApplication myApplication = (MyApplication) getApplication();
                                myApplication.setFilterWordData(filterWordData);
                                startActivity(new Intent(mContext, WordFilterActivity.class));
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.d("json数据异常");
                        LogUtils.exception(e);
                    }
                }

                @Override
                public void onFailureCallBack(HttpException error, String msg) {
                    super.onFailureCallBack(error, msg);
                    LogUtils.e(msg);
                    AppUtil.dismissProgressDialog();
                    AppUtil.showToast(mContext, R.string.load_net_data_failure);
                }
            }
			);
		}
	}


	@Override
	public void onClickEvent(View view) {
		
		switch (view.getId()) {
		case R.id.navi_back_btn:
			finish() ;
			break; 
		case R.id.next_review:
            Intent errorIntent = new Intent(this, ReviewDetailActivity.class);
            errorIntent.putExtra("type", 0);
            startActivity(errorIntent);
            finish();
			break;
		case R.id.next_learn:
			MobclickAgent.onEvent(mContext, "word_learn_next_wordBtn");
			getShaiciWord() ;
			break ;
		default: 
			break; 
		} 
	}
}
