/*
 * Shows one course's detail page, with a header, a buy bar and four tabbed fragments, and runs the
 * purchase and payment-result flow for that course. loadCourseDetail starts the page: its callback
 * fills courseIntroData and classBuyData, and refreshBuyState then picks the first tab from the
 * purchase state. showTab builds each fragment once in R.id.content and afterwards only shows or
 * hides it, logging a tracking event with the course's figures. Payment goes from startPurchase
 * through PaymentManager, which calls back into onShowPayDialog, onPaySuccess or onPayFailed.
 * EventBus handlers react to payment, loading and player events only while the page tag is the
 * "course_detail_pay" tag given to PayDialog.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.framework.Navigator;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.event.LoadingEvent;
import com.velvora.framework.event.PlayerEvent;
import com.velvora.framework.event.RefreshCoursesEvent;
import com.velvora.framework.event.ShowHelperEvent;
import com.velvora.framework.model.ChangePopupBgEvent;
import com.velvora.framework.model.ClassBuyData;
import com.velvora.framework.model.CouponBean;
import com.velvora.framework.model.CourseIntroData;
import com.velvora.framework.model.GoodsInfo;
import com.velvora.framework.service.CourseService;
import com.velvora.framework.util.PageTagUtil;
import com.velvora.framework.util.PaymentManager;
import com.velvora.framework.util.SessionTracker;
import com.velvora.framework.view.CourseStarView;
import com.velvora.framework.view.HelperImageView;
import com.velvora.ielts.widget.MyScrollView;
import com.velvora.framework.view.PayDialog;
import com.velvora.paythem.alipay.AlipayResultEvent;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.framework.util.StatisticsParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程详情页
 */
public class CourseDetailActivity extends FragmentActivity implements View.OnClickListener, PaymentManager.PayCallback {
    private ImageView backButton;
    private ImageView shareButton;
    private RelativeLayout rootView;
    HelperImageView helperButton;
    DisplayImageOptions courseImageOptions;
    ProgressDialog progressDialog;
    /**
     * The handler, the callbacks and the listeners below are built around this activity, so they
     * can reach its package-visible fields.
     */
    Handler handler = new CourseDetailHandler(this);
    private ResponseCallback courseCallback = new CourseCallback(this);
    /**
     * Coupon codes typed into the pay dialog go to applyCoupon, and the response comes back to
     * this callback.
     */
    private ResponseCallback couponCallback = new CouponCallback(this);
    private TextView introTab;
    TextView lessonListTab;
    TextView evaluateTab;
    private TextView relateTab;
    ImageView courseImage;
    TextView courseName;
    TextView courseNum;
    CourseStarView starView;
    TextView buyText;
    LinearLayout buyLayout;
    ImageView couponIcon;
    private ImageView hadBuyIcon;
    ImageView auditionButton;
    LinearLayout paySuccessLayout;
    private ImageView paySuccessIcon;
    TextView courseNameTop;
    View headLine;
    String courseId;
    /**
     * Tab index from the "show_tab" extra. A value of -1 means none was given, and refreshBuyState
     * then picks the tab from the purchase state.
     */
    private int initialTab;
    int isFree;
    int courseStatus;
    /**
     * Index of the shown tab: 0 intro, 1 lesson list, 2 evaluations, 3 related courses.
     */
    private int currentTab;
    private IntroFragment introFragment;
    private LessonListFragment lessonListFragment;
    private EvaluateFragment evaluateFragment;
    private RelateFragment relateFragment;
    private FragmentManager fragmentManager;

    /**
     * Coupons offered for this course. When the list is empty or null, onShowPayDialog shows the
     * plain goods dialog.
     */
    List<CouponBean> coupons;

    private MyScrollView scrollView;
    private GoodsInfo goodsInfo;
    /**
     * Stops a second success result from being handled twice. onShowPayDialog sets it to false
     * each time a new dialog opens.
     */
    private boolean paymentHandled;
    PayDialog payDialog;

    /**
     * Becomes true once a PlayerEvent arrives on the pay page, and false after an Alipay result.
     * While it is true, onResume and onPause pass the lifecycle on to SessionTracker.
     */
    private boolean resumeRefresh;
    CourseIntroData courseIntroData;
    ClassBuyData classBuyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_detail);
        progressDialog = DialogUtils.createLoadingDialog(this);
        courseImageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);
        fragmentManager = getSupportFragmentManager();

        // Registered for the whole life of the activity. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        ShareSDK.initSDK(this);
        // The slides' resource package, which the players read from CourseCacheStore.
        startService(new Intent(this, CourseService.class));
        // Must run after setContentView, because every findViewById call depends on the inflated
        // layout.
        initViews();
    }

    private void initViews() {
        courseId = getIntent().getStringExtra("course_id");
        initialTab = getIntent().getIntExtra("show_tab", -1);
        backButton = (ImageView) findViewById(R.id.iv_back);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        shareButton.setOnClickListener(this);

        courseImage = (ImageView) findViewById(R.id.iv_course_img);
        courseImage.setOnLongClickListener(new CourseImageLongClickListener(this));
        courseName = (TextView) findViewById(R.id.tv_course_name);
        courseNum = (TextView) findViewById(R.id.tv_course_num);
        starView = (CourseStarView) findViewById(R.id.csv_star);
        buyText = (TextView) findViewById(R.id.tv_buy);
        buyLayout = (LinearLayout) findViewById(R.id.ll_buy);
        buyLayout.setOnClickListener(this);
        couponIcon = (ImageView) findViewById(R.id.iv_yhq);
        hadBuyIcon = (ImageView) findViewById(R.id.iv_had_buy);
        auditionButton = (ImageView) findViewById(R.id.iv_shiting);
        auditionButton.setOnClickListener(this);
        paySuccessLayout = (LinearLayout) findViewById(R.id.ll_payOk);
        paySuccessIcon = (ImageView) findViewById(R.id.iv_ok);
        helperButton = (HelperImageView) findViewById(R.id.iv_helper);
        helperButton.setOnClickListener(this);
        introTab = (TextView) findViewById(R.id.tv_intro);
        lessonListTab = (TextView) findViewById(R.id.tv_lessonlist);
        evaluateTab = (TextView) findViewById(R.id.tv_evaluate);
        relateTab = (TextView) findViewById(R.id.tv_relate);
        introTab.setOnClickListener(this);
        lessonListTab.setOnClickListener(this);
        evaluateTab.setOnClickListener(this);
        relateTab.setOnClickListener(this);

        rootView = (RelativeLayout) findViewById(R.id.rl_rootView);
        // Hands the root layout to Navigator so it can show overlays on this page. onDestroy
        // detaches it again with nulls.
        Navigator.attach(this, rootView);

        backButton.setOnClickListener(this);

        scrollView = (MyScrollView) findViewById(R.id.scrollview);
        courseNameTop = (TextView) findViewById(R.id.tv_course_name1);
        headLine = findViewById(R.id.head_line);

        scrollView.setOnScrollListener(new CourseScrollListener(this));

        // In touch mode, requestFocus only succeeds on a view that is focusable in touch mode, so
        // both flags are set first.
        courseName.setFocusable(true);
        courseName.setFocusableInTouchMode(true);
        courseName.requestFocus();

        // The course detail request is sent as soon as the views exist. Its callback later
        // supplies the data that refreshBuyState and showTab read.
        loadCourseDetail();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeRefresh) {
            SessionTracker.getInstance(this).resume();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (resumeRefresh) {
            SessionTracker.getInstance(this).pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering, releasing the session and detaching Navigator undo what onCreate and
        // initViews set up.
        EventBus.getDefault().unregister(this);
        SessionTracker.getInstance(this).release();

        Navigator.attach(null, null);
    }

    private void loadCourseDetail() {
        CourseApi.getCourseDetail(this, courseId, new CourseDetailCallback(this));
    }

    /**
     * Collapses the buy bar by setting its height to 0 instead of changing its visibility.
     * showBuyLayout restores WRAP_CONTENT.
     */
    public void hideBuyLayout() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) buyLayout.getLayoutParams();
        params.height = 0;
        buyLayout.setLayoutParams(params);
    }

    /**
     * Returns false until classBuyData has loaded, and true only when is_buy is exactly 1.
     */
    public boolean isPurchased() {
        boolean isBought = false;
        if (classBuyData != null) {
            isBought = classBuyData.is_buy == 1 ? true : false;
        }
        return isBought;
    }

    public void showBuyLayout() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) buyLayout.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        buyLayout.setLayoutParams(params);
    }

    /**
     * Does nothing until classBuyData is set. A bought course shows the purchased icon and opens
     * the lesson list (tab 1). Otherwise the buy bar shows and the intro opens (tab 0). In both
     * cases a "show_tab" extra overrides the default, so show_tab=2 on a bought course opens the
     * evaluations.
     */
    final void refreshBuyState() {
        if (classBuyData != null) {
            if (classBuyData.is_buy == 1) {
                hadBuyIcon.setVisibility(View.VISIBLE);
                hideBuyLayout();
                if (initialTab != -1) {
                    showTab(initialTab);
                } else {
                    showTab(1);
                }
            } else {
                showBuyLayout();
                hadBuyIcon.setVisibility(View.GONE);
                if (initialTab != -1) {
                    showTab(initialTab);
                } else {
                    showTab(0);
                }
            }
        }
    }

    final void loadCouponList() {
        // The coupon-list response is delivered to courseCallback, not to couponCallback.
        CourseApi.getCouponList(this, courseId, courseCallback);
    }



    final void applyCoupon(String cpcode) {
        CourseApi.applyCoupon(this, cpcode, couponCallback);
    }


    /**
     * Hides every fragment created so far and then adds or shows the chosen one in a single
     * transaction, so only one tab's content is visible. Each fragment is built the first time its
     * tab opens and then kept. The tracking blocks need the price and purchase_num strings to
     * parse as numbers. For example, a price of "99.00" is logged as 99.0.
     */
    private void showTab(int position) {
        currentTab = position;
        resetTabSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0: {
                introTab.setSelected(true);
                if (introFragment == null) {
                    introFragment = new IntroFragment();
                    // The intro text is passed as arguments only if the course data has already
                    // loaded when the fragment is first created. Otherwise IntroFragment waits for
                    // an IntroTextEvent to get its text.
                    if (courseIntroData != null && courseIntroData.course != null) {
                        Bundle args = new Bundle();
                        args.putSerializable("text", courseIntroData.course.text);
                        args.putSerializable("validate", courseIntroData.course.package_validate);
                        introFragment.setArguments(args);
                        List<Object> values = new ArrayList<Object>();
                        values.add(courseId);
                        values.add(Double.parseDouble(courseIntroData.course.getPrice()));
                        values.add(courseIntroData.course.mark);
                        values.add(Integer.parseInt(courseIntroData.course.purchase_num));
                        values.add(courseIntroData.course.comments_num);
                        values.add("course_detail");
                        EventTracker.logEventWithParameters(this, "course_detail_introduce", StatisticsParams.of(
                                Arrays.asList(new String[]{"course_id", "price", "mark", "purchase_num", "comments_num", "page_code"}),
                                values));
                    }
                    transaction.add(R.id.content, introFragment);
                } else {
                    transaction.show(introFragment);
                }
                break;
            }
            case 1: {
                if (courseIntroData != null && courseIntroData.course != null) {
                    List<Object> values = new ArrayList<Object>();
                    values.add(courseId);
                    values.add(Double.parseDouble(courseIntroData.course.getPrice()));
                    values.add(courseIntroData.course.mark);
                    values.add(Integer.parseInt(courseIntroData.course.purchase_num));
                    values.add(courseIntroData.course.comments_num);
                    values.add("course_detail");

                    EventTracker.logEventWithParameters(
                            this,
                            "course_detail_catalog", StatisticsParams.of(
                            Arrays.asList(new String[]{"course_id", "price", "mark", "purchase_num", "comments_num", "page_code"}),
                            values));
                }
                lessonListTab.setSelected(true);
                if (lessonListFragment == null) {
                    lessonListFragment = new LessonListFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("course_id", courseId);
                    args.putInt("is_free", isFree);
                    // is_buy is put into the arguments only when the purchase data has already
                    // loaded.
                    if (classBuyData != null) {
                        args.putInt("is_buy", classBuyData.is_buy);
                    }
                    lessonListFragment.setArguments(args);
                    transaction.add(R.id.content, lessonListFragment);
                } else {
                    transaction.show(lessonListFragment);
                }
                break;
            }
            case 2: {
                if (courseIntroData != null && courseIntroData.course != null) {
                    List<Object> values = new ArrayList<Object>();
                    values.add(courseId);
                    values.add(Double.parseDouble(courseIntroData.course.getPrice()));
                    values.add(courseIntroData.course.mark);
                    values.add(Integer.parseInt(courseIntroData.course.purchase_num));
                    values.add(courseIntroData.course.comments_num);
                    values.add("course_detail");

                    EventTracker.logEventWithParameters(
                            this,
                            "course_detail_comment", StatisticsParams.of(
                            Arrays.asList(new String[]{"course_id", "price", "mark", "purchase_num", "comments_num", "page_code"}),
                            values));
                }
                evaluateTab.setSelected(true);
                if (evaluateFragment == null) {
                    evaluateFragment = new EvaluateFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("course_id", courseId);
                    evaluateFragment.setArguments(args);
                    transaction.add(R.id.content, evaluateFragment);
                } else {
                    transaction.show(evaluateFragment);
                }
                break;
            }
            case 3: {
                if (courseIntroData != null && courseIntroData.course != null) {
                    List<Object> values = new ArrayList<Object>();
                    values.add(courseId);
                    values.add(Double.parseDouble(courseIntroData.course.getPrice()));
                    values.add(courseIntroData.course.mark);
                    values.add(Integer.parseInt(courseIntroData.course.purchase_num));
                    values.add(courseIntroData.course.comments_num);
                    values.add("course_detail");

                    EventTracker.logEventWithParameters(
                            this,
                            "course_detail_related", StatisticsParams.of(
                            Arrays.asList(new String[]{"course_id", "price", "mark", "purchase_num", "comments_num", "page_code"}),
                            values));
                }
                relateTab.setSelected(true);
                if (relateFragment == null) {
                    relateFragment = new RelateFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("course_id", courseId);
                    relateFragment.setArguments(args);
                    transaction.add(R.id.content, relateFragment);
                } else {
                    transaction.show(relateFragment);
                }
            }
            break;
        }
        // commitAllowingStateLoss lets the switch commit even when it is triggered after the
        // activity state has been saved, for example from a network callback.
        transaction.commitAllowingStateLoss();
    }

    private void resetTabSelection() {
        introTab.setSelected(false);
        lessonListTab.setSelected(false);
        evaluateTab.setSelected(false);
        relateTab.setSelected(false);
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (introFragment != null) {
            transaction.hide(introFragment);
        }
        if (lessonListFragment != null) {
            transaction.hide(lessonListFragment);
        }
        if (evaluateFragment != null) {
            transaction.hide(evaluateFragment);
        }
        if (relateFragment != null) {
            transaction.hide(relateFragment);
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back) {
            finish();

        } else if (v.getId() == R.id.tv_intro) {
            // Tapping the tab that is already open does nothing, so no new transaction or tracking
            // event is produced.
            if (currentTab != 0) {
                showTab(0);
            }

        } else if (v.getId() == R.id.tv_lessonlist) {
            if (currentTab != 1) {
                showTab(1);
            }

        } else if (v.getId() == R.id.tv_evaluate) {
            if (currentTab != 2) {
                showTab(2);
            }

        } else if (v.getId() == R.id.tv_relate) {
            if (currentTab != 3) {
                showTab(3);
            }

        } else if (v.getId() == R.id.ll_buy) {
            startPurchase();

        } else if (v.getId() == R.id.iv_shiting) {
            try {
                if (courseIntroData != null && courseIntroData.course != null) {
                    List<Object> values = new ArrayList<Object>();
                    values.add(courseId);
                    values.add(Double.parseDouble(courseIntroData.course.getPrice()));
                    values.add(courseIntroData.course.mark);
                    values.add(Integer.parseInt(courseIntroData.course.purchase_num));
                    values.add(courseIntroData.course.comments_num);
                    values.add("course_detail");
                    EventTracker.logEventWithParameters(
                            this,
                            "course_detail_audition", StatisticsParams.of(
                            Arrays.asList(new String[]{"course_id", "price", "mark", "purchase_num", "comments_num", "page_code"}),
                            values));
                }
                // If the course data has not loaded, this line throws. The catch only logs the
                // exception, so nothing opens.
                Navigator.openCourse(CourseDetailActivity.this, "brief", courseIntroData.course.server_id);
            } catch (Exception e) {
                DebugLog.logException(e);
            }

        } else if (v.getId() == R.id.iv_share) {
            try {
                // Reading courseIntroData before it loads throws, and the catch turns the tap into
                // a logged no-op. The same holds for the helper tap below.
                Navigator.share(courseId, courseIntroData.course.course_img, courseIntroData.course.course_name);
            } catch (Exception e) {
                DebugLog.logException(e);
            }

        } else if (v.getId() == R.id.iv_helper) {
            try {
                EventTracker.logEventWithParameters(this, "course_detail_assistant", StatisticsParams.of(Arrays.asList(new String[]{"page_code"}), Arrays.asList(new String[]{"course_detail"})));
                Navigator.openHelper(this, "课程详情页", courseIntroData.course.course_name);
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }

    }

    // 改变背景透明度
    public void onEventMainThread(ChangePopupBgEvent event) {
        if (event != null) {
            setWindowAlpha(event.getAlpha());
        }
    }

    public void onEventMainThread(ShowHelperEvent event) {
        if (event != null) {
            Navigator.showHelperTip(this);
        }
    }

    public void onEventMainThread(RefreshCoursesEvent event) {
        if (event != null) {
            // The praise check runs only when the page tag says the user came back from the
            // course-detail route.
            String location = PageTagUtil.getFromPage(this);
            if ("fromCourseDetail".equals(location)) {
                DebugLog.debug("onEventMainThread: CourseBackEvent判断是否弹出评价");
                CourseApi.checkHasPraised(this, event.getId(), new HasPraisedRequestCallback(this, event));
            }
        }
    }

    /**
     * 改变背景透明度
     */
    public void setWindowAlpha(float alpha) {
        // Dims or restores the whole window. Alpha runs from 0 (transparent) to 1 (opaque), and it
        // is applied by reassigning the window attributes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * 开始购买
     */
    public void startPurchase() {
        // Does nothing until the course detail has loaded. The loading dialog stays up until
        // onShowPayDialog, onPaySuccess or a payment-page event cancels it.
        if (courseIntroData != null) {
            try {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }

                goodsInfo = new GoodsInfo();
                // The day count and goods id are numbers, and appending "" turns them into the
                // strings GoodsInfo holds.
                goodsInfo.expiry_day = courseIntroData.course.over_day + "";
                goodsInfo.goods_current_price = courseIntroData.course.getPrice();
                goodsInfo.goods_id = courseIntroData.course.goods_id + "";
                goodsInfo.goods_name = courseIntroData.course.course_name;

                // Passes the goods to the shared PaymentManager and registers this activity for
                // its callbacks. The result then arrives through onShowPayDialog, onPaySuccess or
                // onPayFailed.
                PaymentManager.getInstance(this).setGoodsInfo(goodsInfo);
                PaymentManager.getInstance(this).setPayCallback(this);

            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }
    }

    @Override
    public void onPayFailed(String failReason) {
        DebugLog.debug("支付遇到错误:" + failReason);
    }

    @Override
    public void onPaySuccess() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        hadBuyIcon.setVisibility(View.VISIBLE);
        if (classBuyData != null) {
            classBuyData.is_buy = 1;
        }
        hideBuyLayout();
        auditionButton.setVisibility(View.GONE);
        if (currentTab != 1) {
            showTab(1);
        }
    }

    @Override
    public void onShowPayDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        // The "course_detail_pay" tag is what the PageTagUtil.isCurrentPage checks in the event
        // handlers below compare against.
        payDialog = new PayDialog(this, R.style.customDialog, "course_detail_pay");
        payDialog.setCouponCodeListener(this::applyCoupon);
        if (MiscUtil.isEmpty(coupons)) {
            payDialog.showGoods(this, null, goodsInfo);
        } else {
            payDialog.showGoodsWithCoupons(this, null, goodsInfo, coupons);
        }

        paymentHandled = false;
    }

    public void onEventMainThread(AlipayResultEvent event) {
        // Result codes 1 and 2 both count as success. Once paymentHandled is set, any later
        // result, including another success, falls to the else branch. That branch logs a failure
        // and shows the pay dialog again if it is hidden.
        if (PageTagUtil.isCurrentPage(this, "course_detail_pay")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }

            if (event != null && (event.getResultCode() == 1 || event.getResultCode() == 2) && !paymentHandled) {
                List<Object> values = new ArrayList<Object>();
                values.add(true);
                values.add("course_detail");
                EventTracker.logEventWithParameters(
                        this,
                        "course_detail_completePayment", StatisticsParams.of(
                        Arrays.asList(new String[]{"is_success", "page_code"}),
                        values));
                resumeRefresh = false;
                paymentHandled = true;

                // Releasing the session tracker here and clearing resumeRefresh stop onResume and
                // onPause from driving it after payment.
                SessionTracker.getInstance(this).release();

                paySuccessLayout.setVisibility(View.VISIBLE);
                ((AnimationDrawable) paySuccessIcon.getDrawable()).start();
                // Sends message 124 to the handler after 1100 ms, once the success animation has
                // started.
                handler.sendEmptyMessageDelayed(124, 1100);

            } else {
                List<Object> values = new ArrayList<Object>();
                values.add(false);
                values.add("course_detail");
                EventTracker.logEventWithParameters(
                        this,
                        "course_detail_completePayment", StatisticsParams.of(
                        Arrays.asList(new String[]{"is_success", "page_code"}),
                        values));
                resumeRefresh = false;
                SessionTracker.getInstance(this).release();
                if (payDialog != null && !payDialog.isShowing()) {
                    payDialog.show();
                }
            }
        }
    }

    public void onEventMainThread(PlayerEvent event) {
        // The player session starts only on the pay page. Setting resumeRefresh first lets
        // onResume and onPause pause and resume it later.
        if (PageTagUtil.isCurrentPage(this, "course_detail_pay")) {
            if (event != null) {
                resumeRefresh = true;
                SessionTracker.getInstance(this).start(event.data);
            }
        }
    }

    public void onEventMainThread(LoadingEvent event) {
        if (PageTagUtil.isCurrentPage(this, "course_detail_pay")) {
            if (event != null) {
                // Shows the loading dialog while a load runs and cancels it when the load ends.
                // Each call checks isShowing first, so repeated events don't show or cancel it
                // twice.
                if (event.isLoading()) {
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
