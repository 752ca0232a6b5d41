/*
 * Lists today's word groups for review or strengthening in a ViewPager, one page per group, and
 * keeps the selected group's progress in shared preferences. The intent extra "type" picks the
 * mode: 0 requests "review", 1 requests "strengthen", and the same value picks the title strings.
 * The server reply is parsed in two steps with fastjson. The group list then replaces the empty
 * starter list, gets a new adapter, and the pager jumps to the first unfinished group. Each page
 * selection writes that group's status, temp_status, passed count and the next group's wgid to
 * preferences. onResume reads temp_status and finish_num back into the current group, so values
 * written by another screen, such as ReviewFinishActivity, reach the adapter when this screen
 * returns.
 */
package com.velvora.ielts.module_word;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.model.ReviewGroupBean;
import com.velvora.ielts.model.ReviewGroupResponse;
import com.velvora.ielts.model.WordGroup;
import com.velvora.ielts.module_word.adapter.ReviewDetailAdapter;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.DateUtil;
import com.velvora.ielts.util.DensityUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.PreferencesUtil;
import com.velvora.ielts.widget.CustomDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.layout_review_detail)
public class ReviewDetailActivity extends BaseFragmentActivity {

	/**
	 * The activity itself, used as the context for preferences, toasts, dialogs and the progress
	 * dialog.
	 */
	private Context mContext;
	@ViewInject(R.id.tv_topbar_title)
	private TextView navi_title_text;
	@ViewInject(R.id.page_num)
	private TextView pageNum;
	@ViewInject(R.id.city_view_pager)
	private ViewPager mViewPager;

    private ReviewDetailAdapter mReviewDetailAdapter;
	/**
	 * Starts as an empty list in initView and is replaced by the server's list in showData;
	 * onPageSelected and onResume index it with currentIndex.
	 */
	private List<WordGroup> mWordGroup;
    private ReviewGroupBean mReviewGroupBean;
	@ViewInject(R.id.choose_review)
	private TextView choose_review;
	/**
	 * Position of the selected page; it stays 0 until onPageSelected first fires.
	 */
	private int currentIndex = 0;
	@ViewInject(R.id.iv_topbar_back)
	private ImageView backBtn;
	@ViewInject(R.id.pager_ll)
	private LinearLayout pager_ll;

	private WordTask mWordTask;
	
	//是否是复习
	private int isReview = 1;
	@ViewInject(R.id.word_img)
	private ImageView word_img;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills every @ViewInject field from the @ContentView layout; the views are null until
		// this call, so init must come after it.
		ViewUtils.inject(this);
		mContext = this;
        // Created before init because getReviewGroup in init sends its request through it.
        mWordTask = new WordTask(this);

		init();
	}

	private void init() {
		initView();
		// A missing "type" gives 0, so review mode is the default; any value other than 0 or 1
		// sends no request and leaves the title and label unset.
		isReview = getIntent().getExtras().getInt("type", 0);
		// Saved so ReviewFinishActivity can read which mode led to it.
		PreferencesUtil.putInt(mContext, "isReview", isReview);
        if (isReview == 0) {
            // The request is asynchronous, so setView below runs first with the still-empty list,
            // and showData later swaps in a fresh adapter.
            getReviewGroup("review");
        } else if (1 == isReview) {
            getReviewGroup("strengthen");
        }
		setView();
	}

	private void setView() {
		if (isReview == 0) {
			navi_title_text.setText(R.string.choose_review_title);
			choose_review.setText(R.string.choose_review);
		} else if (1 == isReview) {
			navi_title_text.setText(R.string.choose_strengthen_title);
			choose_review.setText(R.string.choose_strengthen);
		}
		backBtn.setOnClickListener(this);
		word_img.setOnClickListener(this);
		// This first adapter is built on the empty list; it is replaced once the group data
		// arrives.
		mReviewDetailAdapter = new ReviewDetailAdapter(getSupportFragmentManager());
        mReviewDetailAdapter.setTitles(mWordGroup, isReview);
		mViewPager.setAdapter(mReviewDetailAdapter);
		// Adds 40 px of space between adjacent pages.
		mViewPager.setPageMargin(40);
		
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentIndex = position;
				PreferencesUtil.putString(mContext, "temp_status",
						mWordGroup.get(currentIndex).getTemp_status()+"");
				// The passed count of the selected group, read back as finish_num in onResume.
				PreferencesUtil.putInt(mContext, "finish_num",
						mWordGroup.get(currentIndex).getPassed());
				//保存下一组id
				PreferencesUtil.putInt(mContext, "nextWgid", (currentIndex + 1) < mWordGroup.size()
						? mWordGroup.get(currentIndex + 1).getWgid() : -1);
				// temp_status and finish_num are written on selection and again 2000 ms later.
				// currentIndex is read when the runnable runs, so after fast swiping it records
				// the page current at that moment.
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						PreferencesUtil.putString(mContext, "temp_status",
								mWordGroup.get(currentIndex).getTemp_status()+"");
						PreferencesUtil.putInt(mContext, "finish_num",
								mWordGroup.get(currentIndex).getPassed());
					}
				}, 2000);
				// One-based counter; for example, position 2 of 5 groups shows "3/5".
				pageNum.setText((currentIndex + 1)+ "/" + mWordGroup.size());
				//保存复习的状态
				PreferencesUtil.putInt(mContext, "status", mWordGroup
						.get(currentIndex).getStatus());
			}
			
			
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				// Redraws the wrapping layout on each scroll step while a swipe is in progress.
				if (pager_ll != null) {
					pager_ll.invalidate();
				}

			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	private void initView() {
		// Gives the pager a fixed width of 284 dp, converted to pixels, centred in its parent,
		// with height following its content.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				DensityUtil.dip2px(mContext, 284), LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		mViewPager.setLayoutParams(params);
		// Non-null starter list, so setView can pass it to the adapter before any data has loaded.
		mWordGroup = new ArrayList<WordGroup>();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_review_detail");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name for analytics page timing.
		MobclickAgent.onPageStart("page_review_detail");

        //每次页面重绘时，更新tab标签的状态和已完成的数量
        if (null != mReviewDetailAdapter
                && null != mWordGroup
                && 0 < mWordGroup.size()
                && mWordGroup.size() >= currentIndex) {
            // A missing key gives "1". The values are the ones last saved, either by page
            // selection here or by ReviewFinishActivity, which writes "2" and the word count; for
            // a finished 10-word group, the current group becomes passed 10 and temp_status 2
            // before the adapter rebuilds its titles.
            int temp_status = Integer.parseInt(PreferencesUtil.getString(mContext, "temp_status", "1"));
            int finish_num = PreferencesUtil.getInt(mContext, "finish_num", 0);
            LogUtils.d("summer", currentIndex + "--" + temp_status + "--" + finish_num);
            mWordGroup.get(currentIndex).setPassed(finish_num);
            mWordGroup.get(currentIndex).setTemp_status(temp_status);

            mReviewDetailAdapter.setTitles(mWordGroup, isReview);
            mReviewDetailAdapter.notifyDataSetChanged();
        }
	}

	private void showHintDialog() {
		final CustomDialog dialog = new CustomDialog(mContext,
				R.layout.layout_review_wenhao_dialog, R.style.customDialog);
		// A touch outside the dialog, or its yes button, closes it; the dialog does nothing else.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				}
			}
		});
	}

    /**
     * 获取复习单组单词信息
     */
    private void getReviewGroup(String type) {
        // When offline, only a toast is shown; the list stays empty and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            AppUtil.showToast(mContext, R.string.no_network);
        } else {
            // Always asks for "today's" groups in the given type, with the device's local time
            // zone.
            mWordTask.getReviewGroup("today", type, DateUtil.getLocalTimeZone(), new HttpRequestAbstractCallBack(
                    mContext, true) {

                @Override
                public void onStartCallBack() {
                    super.onStartCallBack();
                    // Shown when the request starts and dismissed in both the success and the
                    // failure callbacks.
                    AppUtil.showProgressDialog(mContext);
                }

                @Override
                public void onSuccessCallBack(String result) {
                    super.onSuccessCallBack(result);
                    LogUtils.d(result);
                    // Dismissed before parsing, so a parse exception below does not leave the
                    // dialog showing.
                    AppUtil.dismissProgressDialog();
                    try {
                        ReviewGroupResponse mReviewGroupResponse = JSON.parseObject(result,
                                ReviewGroupResponse.class);
                        // The envelope's data field is itself a JSON string and is parsed a second
                        // time into ReviewGroupBean. A non-200 code shows a toast, while an empty
                        // data string does nothing.
                        if (null != mReviewGroupResponse && 200 == mReviewGroupResponse.getStatus_code()) {
                            String mGroupBeanStr = mReviewGroupResponse.getData();
                            if (!TextUtils.isEmpty(mGroupBeanStr)) {
                                mReviewGroupBean = JSON.parseObject(mGroupBeanStr, ReviewGroupBean.class);
                                // The raw data string is saved so ReviewFinishActivity can parse
                                // the same group list again.
                                PreferencesUtil.putString(mContext, "mGroupBeanStr", mGroupBeanStr);
                                showData(mReviewGroupBean);
                            }
                        } else {
                            AppUtil.showToast(mContext, R.string.load_net_data_failure);
                        }
                    } catch (Exception e) {
                        // Any exception here, including one thrown inside showData, is only
                        // logged; no toast is shown.
                        LogUtils.d("json数据异常");
                        LogUtils.exception(e);
                    }
                }

                private void showData(ReviewGroupBean mReviewGroupBean){
                    if(mReviewGroupBean != null){
                        // A new adapter is needed because the one from setView is bound to the old
                        // empty list.
                        mReviewDetailAdapter = new ReviewDetailAdapter(getSupportFragmentManager());
                        mWordGroup = mReviewGroupBean.getW_groups();

                        // Always starts at "1/count"; if the loop below moves to a later page,
                        // setCurrentItem triggers onPageSelected, which rewrites the counter.
                        pageNum.setText("1/" + mWordGroup.size());
                        //保存下一组id
                        if (mWordGroup.size() > 0) {
                            // nextWgid uses currentIndex as it stands now; onPageSelected rewrites
                            // it if a later page is chosen below. Example: index 0 with 3 groups
                            // stores group 1's wgid, while a single group stores -1.
                            if ((currentIndex + 1) == mWordGroup.size()) {
                                PreferencesUtil.putInt(mContext, "nextWgid", -1);
                            } else {
                                PreferencesUtil.putInt(mContext, "nextWgid",
                                        mWordGroup.get(currentIndex + 1).getWgid());
                            }

                        } else {
                            PreferencesUtil.putInt(mContext, "nextWgid", -1);
                        }
                        //保存复习的状态
                        if(mWordGroup != null && mWordGroup.size() > currentIndex){
                            PreferencesUtil.putInt(mContext, "status", mWordGroup
                                    .get(currentIndex).getStatus());
                            PreferencesUtil.putString(mContext, "temp_status",
                                    mWordGroup.get(currentIndex).getTemp_status() + "");
                            PreferencesUtil.putInt(mContext, "finish_num",
                                    mWordGroup.get(currentIndex).getPassed());
                        }
                        mReviewDetailAdapter.setTitles(mWordGroup, isReview);
                        mViewPager.setAdapter(mReviewDetailAdapter);

                        //复习/巩固数据加载出来的时候，进入第一个没有复习完成的单词组
                        for(int i = 0; i < mWordGroup.size(); i++) {
                            if(mWordGroup.get(i).getTemp_status() != 2){
                                mViewPager.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onFailureCallBack(HttpException error, String msg) {
                    super.onFailureCallBack(error, msg);
                    LogUtils.e(msg);
                    AppUtil.dismissProgressDialog();
                    // On failure the list and adapter keep their earlier contents; only the dialog
                    // is dismissed and a toast is shown.
                    AppUtil.showToast(mContext, R.string.load_net_data_failure);
                }
            });
        }
    }

	@Override
	public void onClickEvent(View view) {
		// Dispatches by view id: the hint icon logs an analytics event and opens the explanation
		// dialog, and the top-bar back icon closes the screen.
		switch (view.getId()) {
		case R.id.word_img:
			MobclickAgent.onEvent(mContext, "word_review_point");
			showHintDialog();
			break;
		case R.id.iv_topbar_back:
			finish();
			break;
		default:
			break;
		}

	}
}
