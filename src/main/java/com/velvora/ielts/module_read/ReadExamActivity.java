/*
 * Shows the reading exam list and a pop-up menu of classifies used to filter or sort it. onCreate
 * wires the list, the popup and its listeners, then loads exams in one of two ways. It uses
 * ReadingBooksApi with ExamListLoadCallback, or, when no refresh is due and no classify_id extra
 * was passed, the local DAOs with type 1. allExams holds the full list and filteredExams the list
 * shown after filtering or sorting. The static helpers take the activity as an argument and refill
 * filteredExams before handing it to the adapter.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.database.ExamListDao;
import com.velvora.ielts.database.SubjectDao;
import com.velvora.ielts.download.ReadingBooksApi;
import com.velvora.ielts.download.ReadingClassifyApi;
import com.velvora.ielts.model.ExamListDetail;
import com.velvora.ielts.model.SubjectDetail;
import com.velvora.ielts.module_read.adapter.ExamListAdapter;
import com.velvora.ielts.module_read.adapter.SubjectExpandableAdapter;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.login.helper.UserDao;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 阅读题目列表页
 */

@ContentView(R.layout.activity_read_exam)
public class ReadExamActivity extends BaseFragmentActivity {

	@ViewInject(R.id.common_back)
	private ImageView backView;
	
	@ViewInject(R.id.common_title)
	private TextView titleView;

    @ViewInject(R.id.common_next)
    private ImageView menuView;
    
    @ViewInject(R.id.lv_exam)
	ListView examList;
    
    ExamListAdapter examAdapter;
    ExamListDao examDataSource;
    SubjectDao subjectDataSource;
    /**
     * allExams is the source that filterByClassify and sortExams copy from; they clear and refill
     * filteredExams rather than changing allExams.
     */
    List<ExamListDetail> allExams = new ArrayList<ExamListDetail>();
    List<ExamListDetail> filteredExams = new ArrayList<ExamListDetail>();
    List<SubjectDetail> subjects = new ArrayList<SubjectDetail>();
    UserDao loginHelper;
    
    PopupWindow classifyPopup;
    ExpandableListView classifyList;
    SubjectExpandableAdapter classifyAdapter;
    Context context;
    
    ReadingClassifyApi examTask;
    private ReadingBooksApi examListTask;
    
    String classifyId;       // 分类ID

    // 按所选分类筛选题目
    static void filterByClassify(ReadExamActivity activity, int position) {
        activity.filteredExams.clear();
        for (int i = 0; i < activity.allExams.size(); i++) {
            if (activity.allExams.get(i).classify_id.equals(activity.subjects.get(position).classify_id)) {
                activity.filteredExams.add(activity.allExams.get(i));
            }
        }
        activity.examAdapter.setExamList(activity.filteredExams);
    }

    // 对全部题目排序后显示
    static void sortExams(ReadExamActivity activity, boolean normalOrder) {
        if (activity.classifyAdapter != null && activity.allExams != null) {
            activity.filteredExams.clear();
            activity.filteredExams.addAll(activity.allExams);
            if (normalOrder) {
                Collections.sort(activity.filteredExams, new ExamListAscComparator(activity));
            } else {
                Collections.sort(activity.filteredExams, new ExamListDescComparator(activity));
            }
            activity.examAdapter.setExamList(activity.filteredExams);
        }
    }

    static void loadClassify(ReadExamActivity activity) {
        // The classify list arrives asynchronously, and SubjectListLoadCallback receives the
        // result along with the activity and context.
        activity.examTask.getClassify(new SubjectListLoadCallback(activity, activity.context));
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		
		// The API and DAO objects must exist before the load branch at the end of onCreate uses
		// them.
		examTask = new ReadingClassifyApi(this);
		examListTask = new ReadingBooksApi(this);
		examDataSource = new ExamListDao();
		subjectDataSource = new SubjectDao();
		loginHelper = new UserDao(this);
      
        
		/**********  title ****************/
		context = this;
		// context was assigned just above, before the adapters and the popup inflation below read
		// it.
		titleView.setText(R.string.exam_list);
		backView.setOnClickListener(this);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(this);
		
		/**********  exam list ****************/
		examAdapter = new ExamListAdapter(context);
		examList.setAdapter(examAdapter);
		// Taps on exam rows go to ReadExamItemClickListener, which receives the activity.
		examList.setOnItemClickListener(new ReadExamItemClickListener(this));

        /**********  pop of classify menu ****************/
        View rootView = LayoutInflater.from(context).inflate(R.layout.subject_dialog_menu, null);
        // The popup fills the screen and is focusable. The non-null background set next lets
        // PopupWindow dismiss on outside touches and the back key.
        classifyPopup = new PopupWindow(rootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        classifyPopup.setBackgroundDrawable(new BitmapDrawable());
        classifyPopup.setOutsideTouchable(true);
        classifyPopup.setFocusable(true);
        
        classifyAdapter = new SubjectExpandableAdapter(context);
        /*********  popup click events *************/
        classifyList = (ExpandableListView) rootView.findViewById(R.id.moudle_list);
        View contentView = rootView.findViewById(R.id.dimiss_view);
        View closeButton = rootView.findViewById(R.id.close_btn);
        // Tapping the dimmed area outside the list and tapping the close button are handled by
        // separate listeners.
        contentView.setOnClickListener(new ReadExamDialogDismissListener(this));
        closeButton.setOnClickListener(new ReadExamDialogCloseListener(this));
        
        classifyList.setGroupIndicator(null);
        classifyList.setDividerHeight(1);
        classifyList.setAdapter(classifyAdapter);
        // Group expansion and child clicks in the classify list are handled by their own
        // listeners, which receive this activity.
        classifyList.setOnGroupExpandListener(new ReadExamGroupExpandListener(this));
        classifyList.setOnChildClickListener(new ReadExamFilterChildClickListener(this));
        
        /**********  获取exam list ****************/
        classifyId = getIntent().getStringExtra("classify_id");
        // Fetches from the network when AppPrefs reports the "/reading/books" time as expired and
        // a network is available, or whenever a non-empty classify_id was passed. Otherwise it
        // reads type-1 exams and subjects from the database. The time is saved right after the
        // request is issued, not when it succeeds.
        if((AppPrefs.getInstance().isTimeExpired("/reading/books") && NetworkUtils.isNetworkAvailable(context))
        	|| (classifyId != null && !TextUtils.isEmpty(classifyId))) {
        	examListTask.getBooks(new ExamListLoadCallback(this, context));
        	AppPrefs.getInstance().saveCurrentTime("/reading/books");
        }
        else {
        	// In the local branch the adapter receives allExams itself, not a filtered copy.
        	allExams = examDataSource.getExamListByType(1);
        	examAdapter.setExamList(allExams);
        	subjects = subjectDataSource.getSubjectsByType(1);
        	classifyAdapter.setSubjects(subjects);
        }

	}

    @Override
	protected void onResume() {
		super.onResume();
		// Page tracking starts here and ends in onPause, so the two calls stay paired.
		MobclickAgent.onPageStart("page_read_list");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_read_list");
	}

	@Override
	public void onClickEvent(View v) {
        switch(v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_next:
                // The menu button toggles the popup: it closes it if shown and otherwise opens it
                // below the title bar.
                if (classifyPopup.isShowing()) {
                    classifyPopup.dismiss();
                }
                else if(classifyAdapter.getGroupCount() > 0){     // 在数据加载完成后才显示弹窗
                	classifyPopup.showAsDropDown(findViewById(R.id.title_layout));
	        }
		
                break;
        }
    }
}
