/*
 * Fragment for the latest exam-recall topics. onCreateView injects the views, creates the loaders
 * and adapters, reads an optional exam_id from the activity's intent, and requests the exam dates.
 * loadTopics fetches the topics for one exam through TopicDatasCallback. When the intent supplied
 * an id, loadTopics uses it on its first call instead of its argument. The part 1 list and the
 * parts 2 & 3 list are toggled by their headers. Each accepted click swaps which list is opened
 * and which is closed, and swaps the arrow icons to match. measureListHeight gives a list's full
 * content height, capped by maxListHeight.
 */
package com.velvora.ielts.module_speak;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.download.ExamDatesApi;
import com.velvora.ielts.download.RecallExamTopicApi;
import com.velvora.ielts.model.RecallExamdatesBean;
import com.velvora.ielts.model.RecallTopicDatasBeanPartItem;
import com.velvora.ielts.module_speak.adapter.ExamDateAdapter;
import com.velvora.ielts.module_speak.adapter.RecallTopicAdapter2;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment implements View.OnClickListener {

    /**
     * Created lazily by getInstance and never cleared in this class.
     */
    private static NewsFragment instance;

    @ViewInject(R.id.newsNotice_top_left_layout) RelativeLayout headerLayout;
    @ViewInject(R.id.expandable_grouplist) GridView examGrid;
    @ViewInject(R.id.horizontal_date_bar) HorizontalScrollView examScroll;
    @ViewInject(R.id.part_one_header) LinearLayout partOneHeader;
    @ViewInject(R.id.part_two_header) LinearLayout partTwoHeader;
    @ViewInject(R.id.part_topic_list) ListView partList;
    @ViewInject(R.id.part_topic2_list) ListView topicList;
    @ViewInject(R.id.part_one_text) TextView partOneText;
    @ViewInject(R.id.part_two_text) TextView partTwoText;
    @ViewInject(R.id.part_one_arrow) ImageView arrowOne;
    @ViewInject(R.id.part_two_arrow) ImageView arrowTwo;
    UserDao userStore;
    UserDetail userDetail;
    String currentExam;
    private String examId; // 界面传过来的examid
    // 表格适配器
    ExamDateAdapter examAdapter;
    // part1话题列表适配器
    RecallTopicAdapter2 partOneAdapter;
    // part2 & part3话题列表适配器
    RecallTopicAdapter2 partTwoAdapter;
    // 考试日期api
    private ExamDatesApi examDatesLoader;
    // 考试话题api
    private RecallExamTopicApi topicLoader;
    // 考试日期数据源
    List<RecallExamdatesBean> examDates = new ArrayList();
    // part1话题数据源
    List<RecallTopicDatasBeanPartItem> partOneItems = new ArrayList();
    // part2 & part3 话题数据源
    List<RecallTopicDatasBeanPartItem> partTwoItems = new ArrayList();
    // 一行展示考试日期，大于屏幕宽度时能拖动
    int columnWidth;
    /**
     * Cap used by measureListHeight. It is not assigned in this class, and while it is 0 every
     * measurement returns 0.
     */
    public static int maxListHeight;

    public NewsFragment() {
    }

    // Lays the exam dates out as a single row of fixed-width columns
    void setupExamGrid() {
        int size = this.examDates.size();
        // The grid is 103 dp wide per date, while each column is 100 dp with no spacing. For
        // example, 5 dates give a 515 dp grid holding 500 dp of columns. A grid wider than the
        // screen can then be dragged inside the horizontal scroll view.
        int gridWidth = DensityUtils.dpToPx(this.getActivity(), size * 103);
        this.columnWidth = DensityUtils.dpToPx(this.getActivity(), 100.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        this.examGrid.setLayoutParams(params);
        this.examGrid.setColumnWidth(this.columnWidth);
        this.examGrid.setHorizontalSpacing(DensityUtils.dpToPx(this.getActivity(), 0.0F));
        this.examGrid.setStretchMode(GridView.NO_STRETCH);
        // One column per date keeps every date on a single row.
        this.examGrid.setNumColumns(size);
        // A transparent selector removes the default highlight when a date is pressed.
        this.examGrid.setSelector(new ColorDrawable(0));
        this.examGrid.setAdapter(this.examAdapter);
    }

    public static NewsFragment getInstance() {
        if(instance == null) {
            instance = new NewsFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        ViewUtils.inject(this, rootView);
        this.userStore = new UserDao(this.getActivity());
        this.examDatesLoader = new ExamDatesApi(this.getActivity());
        this.topicLoader = new RecallExamTopicApi(this.getActivity());
        WindowManager windowManager = (WindowManager)this.getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The screen width in pixels is handed to the date click listener along with this
        // fragment.
        long screenWidth = (long) windowManager.getDefaultDisplay().getWidth();
        this.examAdapter = new ExamDateAdapter(this.getActivity(), new NewsDateClickListener(this, screenWidth));
        this.partOneAdapter = new RecallTopicAdapter2(this.getActivity());
        this.partTwoAdapter = new RecallTopicAdapter2(this.getActivity());
        this.partList.setAdapter(this.partOneAdapter);
        // Starting state: the part 1 list is collapsed with arrow_1, and the parts 2 & 3 list is
        // open with arrow_2. onClick reads these visibilities to decide which way to swap.
        this.partList.setVisibility(View.GONE);
        this.arrowOne.setImageResource(R.drawable.icon_arrow_1);
        this.partList.setOnItemClickListener(new Part1TopicClickListener(this));
        this.topicList.setAdapter(this.partTwoAdapter);
        this.topicList.setVisibility(View.VISIBLE);
        this.arrowTwo.setImageResource(R.drawable.icon_arrow_2);
        this.topicList.setOnItemClickListener(new Part23TopicClickListener(this));
        this.partOneHeader.setOnClickListener(this);
        this.partTwoHeader.setOnClickListener(this);
        // 提取列表里传过来的exam_id
        this.examId = this.getActivity().getIntent().getStringExtra("exam_id");
        // examId is set before the request starts, so it is already in place whenever loadTopics
        // next runs.
        this.loadData();
        return rootView;
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("oralPractice_newlyRecall");
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("oralPractice_newlyRecall");
    }

    private void loadData() {
        this.examDatesLoader.getExamDates(new ExamDatesCallback(this,this.getActivity()));
    }

    /**
     * When the intent carried an exam_id, it overrides the argument. The matching date is checked,
     * all others are unchecked, and topics load for that id. this.examId is set in onCreateView
     * and cleared after its first use, so later calls use the argument.
     */
    public final void loadTopics(String examId) {

        // Example: with intent id B and dates A, B and C, only B is checked and topics load for B,
        // whatever id was passed in. If no date matches, every date is unchecked but the intent id
        // is still used.
        if(this.examId != null && !TextUtils.isEmpty(this.examId)) {
            for(int i = 0; i < this.examDates.size(); i++) {
                if(this.examDates.get(i).getExam_id().equals(this.examId)) {
                    this.examDates.get(i).setCheck(true);
                } else {
                    this.examDates.get(i).setCheck(false);
                }
            }

            this.examAdapter.setExamDates(this.examDates);
            // This assigns the parameter, not the field, so the intent id is what gets fetched.
            // Clearing the field afterwards makes the override apply only once.
            examId = this.examId;
            this.examId = null;
        }
        this.topicLoader.getTopicsByExam(examId, new TopicDatasCallback(this, this.getActivity()));

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a started activity reloads the exam dates from the start; other
        // results leave the screen as it is.
        if(resultCode == Activity.RESULT_OK) {
            this.loadData();
        }
    }

    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.part_one_header:
                EventTracker.logEvent(this.getActivity(), "oralPractice_newlyRecall_clickPart1");
                // The event is logged even when isFastClick rejects a rapid repeated tap.
                if(!DialogUtils.isFastClick()) {
                    // If part 1 is collapsed, toggleListVisibility opens it. If it is already
                    // open, the code after the switch runs and opens parts 2 & 3 instead.
                    if(this.partList.getVisibility() != View.VISIBLE) {
                        this.toggleListVisibility();
                        return;
                    }
                    break;
                }
                return;
            case R.id.part_two_header:
                EventTracker.logEvent(this.getActivity(), "oralPractice_newlyRecall_clickPart2_3");
                if(!DialogUtils.isFastClick()) {
                    // If parts 2 & 3 are open, toggleListVisibility opens part 1 instead. If they
                    // are collapsed, the code after the switch opens them.
                    if(this.topicList.getVisibility() == View.VISIBLE) {
                        this.toggleListVisibility();
                        return;
                    }
                    break;
                }
                return;
            default:
                return;
        }

        // Expand the part2 & part3 list and collapse the part1 list
        this.arrowTwo.setImageResource(R.drawable.icon_arrow_2);
        this.arrowOne.setImageResource(R.drawable.icon_arrow_1);
        Animation animTwo = ViewExpandHelper.toggleExpand(topicList, true);
        if(animTwo != null) {
            this.topicList.startAnimation(animTwo);
        }

        animTwo = ViewExpandHelper.toggleExpand(partList, false);
        if(animTwo != null) {
            this.partList.startAnimation(animTwo);
        }

    }

    /**
     * Mirror of the code after the switch in onClick. It opens part 1 and closes parts 2 & 3,
     * giving part 1 arrow_2 and parts 2 & 3 arrow_1.
     */
    private void toggleListVisibility() {
        this.arrowOne.setImageResource(R.drawable.icon_arrow_2);
        this.arrowTwo.setImageResource(R.drawable.icon_arrow_1);
        Animation animOne = ViewExpandHelper.toggleExpand(partList, true);
        if(animOne != null) {
            this.partList.startAnimation(animOne);
        }

        animOne = ViewExpandHelper.toggleExpand(topicList, false);
        if(animOne != null) {
            this.topicList.startAnimation(animOne);
        }

    }

    /**
     * Measures the full height a list needs by calling the view's own onMeasure through
     * reflection. The parent's width is the AT_MOST limit and the height is unspecified. Any
     * exception gives 0, for example a non-ListView argument or an onMeasure that the runtime
     * class does not declare itself.
     */
    static int measureListHeight(View listView) {
        int height;
        try {
            Class viewClass = listView.getClass();
            Method onMeasure = viewClass.getDeclaredMethod("onMeasure", new Class[]{Integer.TYPE, Integer.TYPE});
            onMeasure.setAccessible(true);
            // The parent must already have been measured, because its measured width sets the
            // limit for the list.
            View measureView = (View)listView.getParent();
            // The UNSPECIFIED height spec puts no limit on the height.
            onMeasure.invoke(listView, new Object[]{Integer.valueOf(View.MeasureSpec.makeMeasureSpec(measureView.getMeasuredWidth(), View.MeasureSpec.AT_MOST)), Integer.valueOf(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))});
            ListView list = (ListView)listView;
            height = 0;
            if(list.getAdapter() != null && list.getAdapter() instanceof RecallTopicAdapter2) {
                // When the adapter is a RecallTopicAdapter2, the first row's measured height is
                // used as the height of every row.
                height = ((RecallTopicAdapter2)list.getAdapter()).getFirstView().getMeasuredHeight();
            }

            if(height == 0) {
                height = listView.getMeasuredHeight();
            } else {
                // For example, a 60 px row and 8 items give 480 px. If no row height was found,
                // the list's own measured height is used.
                height *= list.getAdapter().getCount();
            }

            // Capped at the limit: with maxListHeight 400 and 480 computed, 400 is returned.
            if(maxListHeight <= height) {
                height = maxListHeight;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return height;

    }
}
