/*
 * Shows a course package: a header with title and image above the list of courses in it, plus a
 * buy bar. onCreate reads goods_id and fires two requests, one for the package's courses and one
 * for its detail, each answered by a listener class built with this activity. Buying copies the
 * loaded package into a GoodsInfo and registers this activity as PaymentManager's PayCallback,
 * whose showPayDialog, hideBuyLayout and onPayFailed are implemented here. Payment progress
 * arrives over EventBus, and all three event handlers act only while PageTagUtil reports the
 * course_detail_pay tag as current. SessionTracker is started on a PlayerEvent, paused and resumed
 * with the activity while awaitingPayment is set, and released on any Alipay result or on destroy.
 */
package com.velvora.framework.courseConsult;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.event.LoadingEvent;
import com.velvora.framework.event.PlayerEvent;
import com.velvora.framework.model.CoursePackageBean;
import com.velvora.framework.model.CoursePackageData;
import com.velvora.framework.model.GoodsInfo;
import com.velvora.framework.util.PaymentManager;
import com.velvora.framework.util.SessionTracker;
import com.velvora.framework.view.PayDialog;
import com.velvora.paythem.alipay.AlipayResultEvent;
import com.velvora.framework.util.StatisticsParams;
import com.velvora.framework.util.PageTagUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 套餐详情页面
 */
public class CoursePackageActivity extends FragmentActivity implements
        View.OnClickListener, PaymentManager.PayCallback{
    Context context;
    ListView courseList;
    CoursePackageAdapter adapter;
    List<CoursePackageBean> packages;
    CoursePackageData packageData;
    RelativeLayout buyLayout;
    TextView priceText;
    TextView nowPriceText;
    ImageView courseImage;
    TextView titleText;
    private LinearLayout headerLayout;
    RelativeLayout topicLayout;
    String goodsId;
    ProgressDialog progressDialog;
    DisplayImageOptions imageOptions;
    private GoodsInfo goodsInfo;
    private PayDialog payDialog;
    /**
     * Keeps a second success event from being logged and handled again; showPayDialog resets it to
     * false for each new pay dialog.
     */
    private boolean paySuccess;
    /**
     * True from a PlayerEvent until the next Alipay result; it decides whether onResume and
     * onPause forward to SessionTracker.
     */
    private boolean awaitingPayment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_course_package);
        context = this;
        progressDialog = DialogUtils.createLoadingDialog(context);
        imageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);
        // Registration must come before any payment flow so the event handlers below receive
        // results; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
        // initViews sets goodsId, so it must run first; both requests use the same id, which is
        // null if the extra is missing.
        requestCourseInfo(goodsId);
        requestPackageInfo(goodsId);
    }

    private void initViews() {
        goodsId = getIntent().getStringExtra("goods_id");

        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        buyLayout = (RelativeLayout) findViewById(R.id.rl_package_buy);
        buyLayout.setOnClickListener(this);
        nowPriceText = (TextView) findViewById(R.id.tv_now_price);
        priceText = (TextView) findViewById(R.id.tv_price);
        topicLayout = (RelativeLayout) findViewById(R.id.rl_course_topic);
        courseList = (ListView) findViewById(R.id.lv_course);
        // Inflated with a null parent, so layout_* attributes on the header's root are not
        // applied; addHeaderView is called before any adapter is attached, which Android versions
        // before 4.4 require.
        headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_course_topic_header, null);
        titleText = (TextView) headerLayout.findViewById(R.id.tv_title);
        courseImage = (ImageView) headerLayout.findViewById(R.id.iv_course_img);
        courseList.addHeaderView(headerLayout);
        adapter = new CoursePackageAdapter(context);
        // ListView counts the header as position 0, so item positions passed to this listener are
        // offset by one from the course data.
        courseList.setOnItemClickListener(new CourseItemClickListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (awaitingPayment) {
            SessionTracker.getInstance(this).resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (awaitingPayment) {
            SessionTracker.getInstance(this).pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Released here whatever the payment state, so a tracker started by a PlayerEvent does not
        // outlive the screen.
        SessionTracker.getInstance(this).release();
    }

    /**
     * Constructed with this activity; after a successful payment it receives message 124 with a
     * delay.
     */
    Handler handler = new PackageHandler(this);

    private ResponseCallback courseListener = new CourseInfoListener(this);
    private ResponseCallback packageListener = new PackageInfoListener(this);

    private void requestCourseInfo(String id) {
        CourseApi.getPackageCourses(this, id, courseListener);
    }

    private void requestPackageInfo(String id) {
        CourseApi.getPackageDetail(this, id, packageListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_package_buy) {
            buyPackage();
        }
    }

    public void buyPackage() {
        // Does nothing until packageData has been set, so a tap before the detail arrives has no
        // effect.
        if (packageData != null) {
            try {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    // The loading dialog stays up until hideBuyLayout, showPayDialog or a
                    // LoadingEvent cancels it.
                    progressDialog.show();
                }

                goodsInfo = new GoodsInfo();
                goodsInfo.expiry_day = packageData.getExpiry_day();
                goodsInfo.goods_current_price = packageData.getGoods_current_price();
                goodsInfo.goods_id = packageData.getGoods_id();
                goodsInfo.goods_name = packageData.getGoods_name();
                PaymentManager.getInstance(this).setGoodsInfo(goodsInfo);
                // PaymentManager is a shared instance; the goods are set before the callback, and
                // any exception from either step is only logged.
                PaymentManager.getInstance(this).setPayCallback(this);
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }
    }

    @Override
    public void onPayFailed(String reason) {
        // Failure reasons are only logged; the buy bar and dialogs are left as they are.
        DebugLog.debug("支付遇到错误:" + reason);
    }

    @Override
    public void hideBuyLayout() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        buyLayout.setVisibility(View.GONE);

    }

    @Override
    public void showPayDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        // The tag passed here is the one every event handler checks with PageTagUtil, tying
        // Alipay, player and loading events to this dialog.
        payDialog = new PayDialog(this, R.style.customDialog, "course_detail_pay");
        payDialog.showGoods(this, null, goodsInfo);
        paySuccess = false;
    }

    public void onEventMainThread(AlipayResultEvent event) {
        if (PageTagUtil.isCurrentPage(this, "course_detail_pay")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            // Result codes 1 and 2 both count as success, and only while paySuccess is false; a
            // repeated success event after that takes the else branch.
            if (event != null && (event.getResultCode() == 1 ||event.getResultCode() == 2) && !paySuccess) {
                // Values follow the key order is_success, page_code passed to StatisticsParams.of.
                List<Object> dimension_value = new ArrayList<>();
                dimension_value.add(true);
                dimension_value.add("course_onLesson");
                EventTracker.logEventWithParameters(CoursePackageActivity.this, "course_onLesson_recommendationComplete", StatisticsParams.of(
                        Arrays.asList("is_success","page_code"), dimension_value));
                awaitingPayment = false;
                paySuccess = true;
                SessionTracker.getInstance(this).release();
                // Message 124 reaches handler about 1.1 seconds later.
                handler.sendEmptyMessageDelayed(124, 1100);
            } else {
                List<Object> dimension_value = new ArrayList<>();
                dimension_value.add(false);
                dimension_value.add("course_onLesson");
                EventTracker.logEventWithParameters(CoursePackageActivity.this, "course_onLesson_recommendationComplete", StatisticsParams.of(
                        Arrays.asList("is_success", "page_code"), dimension_value));
                awaitingPayment = false;
                SessionTracker.getInstance(this).release();
                // Shows the pay dialog again only when one was created and is not already visible.
                if (payDialog != null && !payDialog.isShowing()) {
                    payDialog.show();
                }
            }
        }
    }

    public void onEventMainThread(PlayerEvent playerEvent) {
        if (PageTagUtil.isCurrentPage(this, "course_detail_pay")) {
            if (playerEvent != null) {
                awaitingPayment = true;
                // Starts tracking with the event's data and marks the activity as waiting, so
                // later pauses and resumes are forwarded.
                SessionTracker.getInstance(this).start(playerEvent.data);
            }
        }
    }

    public void onEventMainThread(LoadingEvent loadingEvent) {
        if (PageTagUtil.isCurrentPage(this, "course_detail_pay")) {
            if (loadingEvent != null) {
                // Mirrors the loading state onto progressDialog, showing or cancelling it only
                // when that changes its visibility.
                if (loadingEvent.isLoading()) {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                }
            }
        }
    }


}
