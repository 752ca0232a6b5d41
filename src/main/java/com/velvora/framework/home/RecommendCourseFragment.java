/*
 * Shows the recommended-courses home tab, which has an ad banner, a horizontal image strip, one
 * featured teacher card, up to three quick-view course tiles, a live-course entry card, a
 * registration notice bar and a course list. onCreate builds the loading dialog, image options and
 * the course list. onCreateView then binds every view and starts the recommend request, whose
 * results come back through callback objects built from this fragment. The show and refresh
 * methods fill each section from fields such as bannerItems, liveItems and userCourseData. The
 * click handlers in this class send users who are not logged in to LoginActivity before opening
 * any detail page.
 */
package com.velvora.framework.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.widget.MyListView;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.coursedetail.CourseDetailActivity;
import com.velvora.framework.easyLab.EasyLabListActivity;
import com.velvora.framework.model.ItemData;
import com.velvora.framework.model.PositionItem;
import com.velvora.framework.model.RecommendBanner;
import com.velvora.framework.model.UserCourseData;
import com.velvora.framework.theMaster.TeacherDetailActivity;
import com.velvora.framework.theMaster.TheMasterListActivity;
import com.velvora.framework.util.JumpUtil;
import com.velvora.framework.util.PlaybackClock;
import com.velvora.framework.view.CircleImageView;
import com.velvora.framework.view.pullableview.PullToRefreshLayout;
import com.velvora.framework.view.recycleview.ConvenientBanner;
import com.velvora.framework.view.recycleview.listener.OnBannerClickListener;
import com.velvora.framework.view.roundimageview.CustomShapeImageView;
import com.velvora.login.LoginActivity;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.framework.util.StatisticsParams;
import com.lidroid.xutils.BitmapUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 推荐课程页面
 */
public class RecommendCourseFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, OnBannerClickListener {
    //滚动广告banner
    private ConvenientBanner banner;
    //滚动课程容器
    private LinearLayout slideContainer;
    /**
     * Outer content layout; initViews sets it to GONE as soon as it is bound.
     */
    LinearLayout rootLayout;

    //名师模块
    private RelativeLayout masterDetailLayout;
    /**
     * Opens TheMasterListActivity through onClick; it carries no extras.
     */
    private TextView moreMasterButton;

    /**
     * Opens EasyLabListActivity with courseTypeId, the id saved by showEasyLabBanner.
     */
    private TextView moreLabButton;
    //名师信息
    private CustomShapeImageView teacherHeadImage;
    /**
     * Shows the hot or new label drawable when the featured item has that label, and is GONE for
     * any other label.
     */
    private ImageView teacherLabelImage;
    private TextView teacherNameText;
    /**
     * Filled as "| 共" plus the teacher's course click count plus "人次上课".
     */
    private TextView teacherPeopleText;
    private TextView teacherYearsText;
    private TextView teacherBgText;
    private TextView teacherIntroText;

    /**
     * The three tile layouts carry a course_id tag, set by showEasyLabBanner and read back in
     * onClick to open the matching course.
     */
    private LinearLayout courseLayout1;
    private LinearLayout courseLayout2;
    private LinearLayout courseLayout3;
    private ImageView courseImage1;
    private ImageView courseImage2;
    private ImageView courseImage3;
    private TextView courseNameText1;
    private TextView courseNameText2;
    private TextView courseNameText3;
    /**
     * Play-count lines, each filled as "共" plus play_times plus "人次上课".
     */
    private TextView coursePlayCount1;
    private TextView coursePlayCount2;
    private TextView coursePlayCount3;

    //约见大家容器
    private LinearLayout masterContainer;

    //易课快视容器
    private LinearLayout easyLabContainer;

    //模块间空白
    private ImageView masterSpaceView;
    /**
     * Spacer shown and hidden together with easyLabContainer.
     */
    private ImageView easyLabSpaceView;

    //直播入口
    RelativeLayout liveLayout;
    /**
     * Live card views are filled by refreshLiveCard from liveItems at index livePosition.
     */
    private CircleImageView liveTeacherHead;
    private TextView liveTeacherName;
    private TextView liveHint;
    private TextView liveCourseName;
    /**
     * Countdown hours and minutes row, visible only while the next live start is still in the
     * future.
     */
    private LinearLayout leaveTimeContainer;
    private TextView leaveHourText;
    private TextView leaveMinuteText;
    /**
     * Swaps between the go-to-lesson and sign-up drawables depending on whether the course counts
     * as live.
     */
    private GifImageView liveBackground;

    //下拉刷新视图
    PullToRefreshLayout refreshLayout;


    //通知容器
    LinearLayout redNotifyLayout;
    /**
     * Text is set only by showRegisteredCourse, and only when userCourseData is non-null.
     */
    private TextView redNotifyText;

    //易课列表视图
    private MyListView courseListView;

    //加载进度弹窗
    ProgressDialog progressDialog;

    //网络图片加载配置
    private DisplayImageOptions imageOptions;

    //课程列表
    List<PositionItem> courseItems;
    /**
     * Created in initViews over courseItems, the same list that onItemClick indexes by row
     * position.
     */
    CourseListAdapter courseAdapter;
    //广告轮播项
    List<PositionItem> bannerItems = new ArrayList<PositionItem>();

    /**
     * When true, onResume and onHiddenChanged reload live data; onCreate and onCreateView never
     * set it.
     */
    boolean needRefresh;

    /**
     * Set up in onCreate with ad_default as the image shown when a load fails.
     */
    private BitmapUtils bitmapUtils;
    //报名的课程
    UserCourseData userCourseData;
    //易课分类id
    private String courseTypeId;
    //直播列表
    List<PositionItem> liveItems;
    //当前显示的直播位置
    int livePosition;
    /**
     * Reset to 0 in initViews each time the view is created.
     */
    int pageIndex;


    /**
     * Runs once per fragment instance, before onCreateView, so the dialog, image options and list
     * outlive view recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        imageOptions = ImageLoaderUtils.buildDisplayOptions(R.drawable.ad_default);
        bitmapUtils = new BitmapUtils(getActivity());
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.ad_default);
        // Must exist before initViews hands it to the adapter, which is why it is created here and
        // not in onCreateView.
        courseItems = new ArrayList<PositionItem>();
    }

    /**
     * Inflates without attaching to the container and binds every view before returning it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recommedcourse, container, false);
        initViews(view);
        return view;
    }

    /**
     * Looks up every view, registers this fragment as the click listener for the clickable ones,
     * attaches the list adapter and then requests the recommend data.
     */
    private void initViews(View parentView) {
        //初始化banner
        banner = (ConvenientBanner) parentView.findViewById(R.id.convenientBanner);

        //初始化slide
        slideContainer = (LinearLayout) parentView.findViewById(R.id.ll_slide);

        //主布局
        rootLayout = (LinearLayout) parentView.findViewById(R.id.ll_root);
        rootLayout.setVisibility(View.GONE);

        //初始化约见大家布局
        masterDetailLayout = (RelativeLayout) parentView.findViewById(R.id.rl_master_detail);
        masterDetailLayout.setOnClickListener(this);
        moreMasterButton = (TextView) parentView.findViewById(R.id.tv_moreMaster);
        moreMasterButton.setOnClickListener(this);

        moreLabButton = (TextView) parentView.findViewById(R.id.tv_moreLab);
        moreLabButton.setOnClickListener(this);

        teacherHeadImage = (CustomShapeImageView) parentView.findViewById(R.id.iv_teacherHead);
        teacherLabelImage = (ImageView) parentView.findViewById(R.id.iv_label);
        teacherNameText = (TextView) parentView.findViewById(R.id.tv_name);
        teacherPeopleText = (TextView) parentView.findViewById(R.id.tv_people);
        teacherYearsText = (TextView) parentView.findViewById(R.id.tv_teachYears);
        teacherBgText = (TextView) parentView.findViewById(R.id.tv_teacherBg);
        teacherIntroText = (TextView) parentView.findViewById(R.id.tv_teacherIntro);

        //初始化易课快视
        courseLayout1 = (LinearLayout) parentView.findViewById(R.id.ll_layout1);
        courseLayout2 = (LinearLayout) parentView.findViewById(R.id.ll_layout2);
        courseLayout3 = (LinearLayout) parentView.findViewById(R.id.ll_layout3);
        // All three tiles share onClick, which tells them apart by view id.
        courseLayout1.setOnClickListener(this);
        courseLayout2.setOnClickListener(this);
        courseLayout3.setOnClickListener(this);
        courseImage1 = (ImageView) parentView.findViewById(R.id.image1);
        courseImage2 = (ImageView) parentView.findViewById(R.id.image2);
        courseImage3 = (ImageView) parentView.findViewById(R.id.image3);
        courseNameText1 = (TextView) parentView.findViewById(R.id.tv_name1);
        courseNameText2 = (TextView) parentView.findViewById(R.id.tv_name2);
        courseNameText3 = (TextView) parentView.findViewById(R.id.tv_name3);
        coursePlayCount1 = (TextView) parentView.findViewById(R.id.tv_num1);
        coursePlayCount2 = (TextView) parentView.findViewById(R.id.tv_num2);
        coursePlayCount3 = (TextView) parentView.findViewById(R.id.tv_num3);


        //约见大家布局
        masterContainer = (LinearLayout)parentView.findViewById(R.id.ll_master);
        //易课快视容器
        easyLabContainer = (LinearLayout)parentView.findViewById(R.id.ll_easylab);

        //模块间空白
        masterSpaceView = (ImageView)parentView.findViewById(R.id.iv_masterspace);
        easyLabSpaceView = (ImageView)parentView.findViewById(R.id.iv_easylabspace);

        //直播入口布局
        liveLayout = (RelativeLayout) parentView.findViewById(R.id.rl_live_layout);
        // Clicking the live card opens the course at livePosition in liveItems.
        liveLayout.setOnClickListener(this);
        liveTeacherHead = (CircleImageView) parentView.findViewById(R.id.iv_ttt_head);
        liveTeacherName = (TextView) parentView.findViewById(R.id.tv_ttt_name);
        liveHint = (TextView) parentView.findViewById(R.id.tv_ttt_hint);
        liveCourseName = (TextView) parentView.findViewById(R.id.tv_ttt_coursename);
        leaveTimeContainer = (LinearLayout) parentView.findViewById(R.id.ll_leave_time);
        leaveHourText = (TextView) parentView.findViewById(R.id.tv_leave_hour);
        leaveMinuteText = (TextView) parentView.findViewById(R.id.tv_leave_minute);
        liveBackground = (GifImageView) parentView.findViewById(R.id.iv_live_bg);


        //初始化下拉刷新视图
        refreshLayout = (PullToRefreshLayout) parentView.findViewById(R.id.refresh_view);
        // The pull-to-refresh layout receives a RefreshListener built with a reference to this
        // fragment.
        refreshLayout.a(new RefreshListener(this));

        //报名通知栏
        redNotifyLayout = (LinearLayout) parentView.findViewById(R.id.ll_red_notify);
        redNotifyLayout.setOnClickListener(this);
        redNotifyText = (TextView) parentView.findViewById(R.id.tv_red_notify);


        //易课列表
        courseListView = (MyListView) parentView.findViewById(R.id.lv_list);
        courseListView.setOnItemClickListener(this);

        // The adapter receives courseItems, so the list rows and onItemClick work on the same
        // entries.
        courseAdapter = new CourseListAdapter(getActivity());
        courseAdapter.setData(courseItems);
        courseListView.setAdapter(courseAdapter);
        // The request starts last, after every view field is assigned, so result handlers can
        // write into bound views.
        pageIndex = 0;
        loadRecommendData();
    }


    /**
     * bannerItems is passed both to the banner and, by index, to onBannerClick, so the two read
     * the same entries in the same order.
     */
    final void initBanner() {
        banner.a(new BannerHolderCreator(this), bannerItems)
                .a(new int[]{R.drawable.indicator_unfocused, R.drawable.indicator_focused})
                .a(this);
    }

    /**
     * A fragment switched with show or hide does not go through onResume, so this covers returning
     * to the tab that way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the tab becomes visible and needRefresh is set.
        if (!hidden && needRefresh) {
            loadLiveData();
        }
    }

    /**
     * Passes 5000 to the banner each time the fragment resumes, and reloads live data if
     * needRefresh is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        banner.a(5000L);
        if (needRefresh) {
            loadLiveData();
        }
    }

    /**
     * Makes the matching no-argument banner call when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        banner.a();
    }

    //加载推荐课程数据
    final void loadRecommendData() {
        // Sends the result to recommendCallback, which is created at construction time, so it is
        // never null here.
        CourseApi.getRecommendCourses(getActivity(), recommendCallback);
    }

    //加载直播课程数据
    final void loadLiveData() {
        // Sends the result to liveCallback; called from onResume and onHiddenChanged when
        // needRefresh is set.
        CourseApi.getLiveCourses(getActivity(), liveCallback);
    }

    //显示已经报名的课程
    final void showRegisteredCourse() {
        // Any exception thrown while building the text is caught and ignored, and the old notice
        // text stays.
        try {
            if (userCourseData != null) {
                // A null userCourseData leaves the notice unchanged.
                redNotifyText.setText("你报名的课程" + getLiveStatusText());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Requires a non-null userCourseData. It returns the countdown text only when course_start is
     * not "1" and countleft is positive. For example, with countleft 3725 the text joins
     * PlaybackClock.hours, minutes and seconds of 3725 with colons between "还有" and "开播". A
     * countleft of 0, or a course_start of "1", gives "正在直播".
     */
    private String getLiveStatusText() {
        long countleft = userCourseData.countleft;
        if (!"1".equals(userCourseData.course_start) && countleft > 0) {
            return "还有" + PlaybackClock.hours(countleft) + ":" + PlaybackClock.minutes(countleft) + ":" + PlaybackClock.seconds(countleft) + "开播";
        }
        return "正在直播";
    }

    //显示滚动的课程
    void showSlideBanner(RecommendBanner banner) {
        // A null banner or an empty item list leaves the current strip untouched.
        if (banner != null) {
            final List<PositionItem> position_items = banner.position_items;
            if (!MiscUtil.isEmpty(position_items)) {
                // Clears the old children first so that repeated loads do not stack duplicates.
                slideContainer.removeAllViews();
                //每次进来，先清空里面的内容
                for (final PositionItem item : position_items) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.slide_image_item, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.image);
                    // Sets the placeholder before the image loads in the background, so a reused
                    // layout never shows a stale picture.
                    imageView.setImageResource(R.drawable.ad_default);
                    ImageLoader.getInstance().displayImage(item.img_url, imageView, imageOptions);
                    // Each image's listener holds its own item, so a click opens that entry
                    // whatever the item's position.
                    imageView.setOnClickListener(new SlideItemClickListener(this, item));
                    //将图片，添加到里面
                    slideContainer.addView(view);
                }
                // The "more" view is appended after the loop, so it always sits at the end of the
                // strip.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.slide_image_more, null);
                view.setOnClickListener(new SlideMoreClickListener(this));
                slideContainer.addView(view);
            }
        }
    }


    //显示约见名师数据
    final void showMasterBanner(RecommendBanner banner) {
        if (banner != null) {
            masterContainer.setVisibility(View.VISIBLE);
            masterSpaceView.setVisibility(View.VISIBLE);
            // Assumes the non-null banner has at least one position item; with an empty list,
            // get(0) throws.
            PositionItem item = banner.position_items.get(0);
            ImageLoader.getInstance().displayImage(item.img_url, teacherHeadImage, imageOptions);
            teacherNameText.setText(item.item_data.teacher_name);
            teacherPeopleText.setText("| 共" + item.item_data.teacher_course_click_num + "人次上课");
            teacherYearsText.setText(item.item_data.teacher_years);
            teacherBgText.setText(item.item_data.teacher_background);
            teacherIntroText.setText(item.item_data.teacher_introduce);
            // The item_data id stored here is read back in onClick as the teacher_id extra.
            masterDetailLayout.setTag(item.item_data.id);
            if ("hot".equals(item.label)) {
                teacherLabelImage.setVisibility(View.VISIBLE);
                teacherLabelImage.setImageResource(R.drawable.images_hotteacherlabel);
            } else if ("new".equals(item.label)) {
                teacherLabelImage.setVisibility(View.VISIBLE);
                teacherLabelImage.setImageResource(R.drawable.images_newteacherlable);
            } else {
                teacherLabelImage.setVisibility(View.GONE);
            }
        } else {
            masterContainer.setVisibility(View.GONE);
            masterSpaceView.setVisibility(View.GONE);

        }
    }


    //显示易课快视数据
    final void showEasyLabBanner(RecommendBanner banner) {
        if (banner != null) {
            easyLabContainer.setVisibility(View.VISIBLE);
            easyLabSpaceView.setVisibility(View.VISIBLE);

            //保存下code，以便跳转方便
            courseTypeId = banner.course_type_id;

            final List<PositionItem> position_items = banner
                    .position_items;
            // An empty list leaves the section visible with the tiles as they were.
            if (!MiscUtil.isEmpty(position_items)) {
                if (position_items.size() >= 1) {
                    courseLayout1.setVisibility(View.VISIBLE);
                    ItemData item = position_items.get(0).item_data;
                    // Tile images load without imageOptions, unlike the banner and teacher images.
                    ImageLoader.getInstance().displayImage(item.course_img, courseImage1);
                    courseNameText1.setText(item.course_name);
                    coursePlayCount1.setText("共" + item.play_times + "人次上课");
                    courseLayout1.setTag(item.course_id);
                }

                if (position_items.size() >= 2) {
                    courseLayout2.setVisibility(View.VISIBLE);
                    ItemData item = position_items.get(1).item_data;
                    ImageLoader.getInstance().displayImage(item.course_img, courseImage2);
                    courseNameText2.setText(item.course_name);
                    coursePlayCount2.setText("共" + item.play_times + "人次上课");
                    courseLayout2.setTag(item.course_id);
                }

                if (position_items.size() >= 3) {
                    courseLayout3.setVisibility(View.VISIBLE);
                    ItemData item = position_items.get(2).item_data;
                    ImageLoader.getInstance().displayImage(item.course_img, courseImage3);
                    courseNameText3.setText(item.course_name);
                    coursePlayCount3.setText("共" + item.play_times + "人次上课");
                    courseLayout3.setTag(item.course_id);
                }

            }
        } else {
            easyLabContainer.setVisibility(View.GONE);
            //模块间的空白
            easyLabSpaceView.setVisibility(View.GONE);

        }
    }


    //刷新直播卡片
    final void refreshLiveCard() {
        try {
            if (MiscUtil.isEmpty(liveItems)) {
                liveLayout.setVisibility(View.GONE);
            } else {
                int size = liveItems.size();
                // An index past the end wraps to 0. For example, livePosition 3 with 3 items shows
                // item 0.
                if (livePosition >= size) {
                    livePosition = 0;
                }
                PositionItem item = liveItems.get(livePosition);
                ImageLoader.getInstance().displayImage(item.item_data.teacher_header, liveTeacherHead, imageOptions);
                liveTeacherName.setText(item.item_data.teacher_nickname);
                liveCourseName.setText("课程：" + item.item_data.course_name);
                // An is_live value of "1" always counts as live, whatever the timestamp says.
                if ("1".equals(item.position_data.is_live)) {
                    liveHint.setText("正在直播!快来听课~");
                    liveHint.setVisibility(View.VISIBLE);
                    leaveTimeContainer.setVisibility(View.GONE);
                    liveBackground.setImageResource(R.drawable.images_gotolesson);
                } else {
                    // latest_live_timestamp is compared in seconds, so the current time in
                    // milliseconds is divided by 1000. For example, 1000 seconds ahead gives
                    // diffTime 1000, and the countdown shows PlaybackClock.hours and minutes of
                    // 1000.
                    long latestLiveTimestamp = item.position_data.latest_live_timestamp;
                    long currentTimestamp = System.currentTimeMillis() / 1000;
                    long diffTime = latestLiveTimestamp - currentTimestamp;
                    if (diffTime > 0) {
                        liveHint.setVisibility(View.GONE);
                        leaveTimeContainer.setVisibility(View.VISIBLE);
                        leaveHourText.setText(PlaybackClock.hours(diffTime));
                        leaveMinuteText.setText(PlaybackClock.minutes(diffTime));
                        liveBackground.setImageResource(R.drawable.images_signup);
                    } else {
                        liveHint.setText("正在直播!快来听课~");
                        liveHint.setVisibility(View.VISIBLE);
                        leaveTimeContainer.setVisibility(View.GONE);
                        liveBackground.setImageResource(R.drawable.images_gotolesson);
                    }
                }
                // Removing any pending message 111 before sending a new one keeps at most one
                // pending message 111 in refreshHandler.
                refreshHandler.removeMessages(111);
                refreshHandler.sendEmptyMessageDelayed(111, 5_000);
            }
        } catch (Exception e) {
            // Any exception while filling the card is logged; once the card has been filled, the
            // message is scheduled before the catch is reached.
            DebugLog.logException(e);
        }
    }

    /**
     * Works only for logged-in users. It jumps using the clicked item's jump_url, jump_page and
     * jump_params, then logs allAd_clickInfo with the ad id, the position as a string and the
     * page.
     */
    @Override
    public void onBannerClick(int position) {
        //* 广告栏点击*
        try {
            // Users who are not logged in go to LoginActivity, and no event is logged for them.
            if (!UserInfo.getInstance(getActivity()).isLogin()) {
                startActivity(new Intent(getActivity(),LoginActivity.class));
            } else {
                PositionItem item = bannerItems.get(position);
                JumpUtil.jump(getActivity(), item.item_data.jump_url, item.item_data.jump_page, item.item_data.jump_params);
                //上传点击日志
                EventTracker.logEventWithParameters(getActivity(), "allAd_clickInfo", StatisticsParams.of(Arrays.asList("ad_id", "position", "page"), Arrays.asList(item.id, position + "", item.item_data.jump_page)));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * The row position indexes courseItems directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /*
         * 课程列表点击*
		 * */
        if (!UserInfo.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            openCourseDetail(courseItems.get(position).item_data.course_id);
        }
    }

    /**
     * Shared by the list, the tiles, the live card and the notice bar. It logs course_courseClick
     * with page_code course_recommend and then starts CourseDetailActivity with a course_id extra.
     */
    void openCourseDetail(String courseId) {
        //统计课程点击
        EventTracker.logEventWithParameters(getActivity(), "course_courseClick", StatisticsParams.of(Arrays.asList("course_id", "page_code"), Arrays.asList(courseId, "course_recommend")));
        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        startActivity(intent);
    }


    //=============================== 回调 ===================================
    //推荐课程广告回调
    private ResponseCallback recommendCallback = new RecommendCallback(this);
    //直播课程回调
    private ResponseCallback liveCallback = new LiveCallback(this);

    //刷新直播回调
    Handler refreshHandler = new RefreshHandler(this);

    /**
     * Handles every view registered in initViews. After the login check, it branches on the view
     * id.
     */
    @Override
    public void onClick(View v) {
        // Returns early when the fragment is not attached, since every branch needs an activity.
        if (getActivity() == null) {
            return;
        }

        if (!UserInfo.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (v.getId() == R.id.ll_layout1) {
            // The tag is turned into a string by concatenation; a tile whose tag was never set
            // passes the text "null".
            openCourseDetail(courseLayout1.getTag() + "");
        } else if (v.getId() == R.id.ll_layout2) {
            openCourseDetail(courseLayout2.getTag() + "");
        } else if (v.getId() == R.id.ll_layout3) {
            openCourseDetail(courseLayout3.getTag() + "");
        } else if (v.getId() == R.id.rl_master_detail) {
            Intent intent = new Intent(getActivity(), TeacherDetailActivity.class);
            // Carries the tag set by showMasterBanner, plus the name currently shown on the card.
            intent.putExtra("teacher_id", masterDetailLayout.getTag() + "");
            intent.putExtra("teacher_name", teacherNameText.getText().toString());
            startActivity(intent);
        } else if (v.getId() == R.id.tv_moreMaster) {
            startActivity(new Intent(getActivity(), TheMasterListActivity.class));
        } else if (v.getId() == R.id.tv_moreLab) {
            Intent intent = new Intent(getActivity(), EasyLabListActivity.class);
            // courseTypeId is null when no quick-view banner has been shown yet.
            intent.putExtra("course_type_id", courseTypeId);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_live_layout) {
            //直播入口
            if (MiscUtil.isEmpty(liveItems)) {

            } else {
                int size = liveItems.size();
                // Opens a course only when livePosition is inside the list. An exception while
                // reading the item is caught and ignored.
                if (livePosition < size) {
                    PositionItem item = liveItems.get(livePosition);
                    try {
                        String courseId = item.item_data.course_id;
                        openCourseDetail(courseId);
                    } catch (Exception e) {

                    }
                }
            }
        } else if (v.getId() == R.id.ll_red_notify) {
            //报名通知栏
            if (userCourseData != null) {
                // Opens the registered course only when userCourseData is non-null; exceptions are
                // swallowed.
                try {
                    String courseId = userCourseData.course_id;
                    openCourseDetail(courseId);
                } catch (Exception e) {

                }
            }

        }

    }


}
