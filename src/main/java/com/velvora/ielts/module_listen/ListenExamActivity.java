/*
 * Shows the listening exam list along with a popup that filters it by conversation or lecture
 * category, sorts it, or narrows it to locally stored exams. Its package-private fields are shared
 * state that the listener and callback classes in this package read and replace directly. On
 * create it either requests the exams and then the categories from the network, or reads both from
 * the local store by type: 2 for exams and conversations, 3 for lectures. A classify_id intent
 * extra forces the network path and is applied as the initial filter once the categories load.
 */
package com.velvora.ielts.module_listen;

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
import com.velvora.ielts.download.ListeningBooksApi;
import com.velvora.ielts.download.ListeningClassifyApi;
import com.velvora.ielts.model.ExamListDetail;
import com.velvora.ielts.model.ListenClassifyList;
import com.velvora.ielts.module_listen.adapter.ListenClassifyAdapter;
import com.velvora.ielts.module_read.adapter.ExamListAdapter;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.login.helper.UserDao;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 听力真题列表
 */
@ContentView(R.layout.ielts_activity_listen_book)
public class ListenExamActivity extends BaseFragmentActivity {
    @ViewInject(R.id.title_name)
    private TextView titleView;
    @ViewInject(R.id.back)
    private ImageView backButton;
    @ViewInject(R.id.filter_button)
    private ImageView filterButton;
    /**
     * This field and the package-private fields after it are used directly by the listener and
     * callback classes in this package.
     */
    @ViewInject(R.id.l_book_list)
    ListView listView;
    ExamListAdapter examAdapter;
    ListenClassifyList classifyList;
    ExamListDao examStore;
    SubjectDao classifyStore;
    UserDao loginManager;
    PopupWindow filterPopup;
    ExpandableListView filterListView;
    ListenClassifyAdapter filterAdapter;

    Context context;
    ListeningClassifyApi classifyRequester;
    private ListeningBooksApi examRequester;
    /**
     * Category id from the intent; ClassifyListCallback empties it after applying it.
     */
    String classifyId;
    /**
     * Full exam list; the network callback replaces this list object and the offline path assigns
     * the store's list.
     */
    List<ExamListDetail> examList = new ArrayList<>();
	/**
	 * Working list shown after filtering or sorting; ChildClickListener and ClassifyListCallback
	 * refill it in place, while GroupExpandListener swaps in a new list.
	 */
	List<ExamListDetail> filteredExamList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		classifyRequester = new ListeningClassifyApi(this);
		examRequester = new ListeningBooksApi(this);
		examStore = new ExamListDao();
		classifyStore = new SubjectDao();
		loginManager = new UserDao(this);
		// The helper classes reach this activity's Context through this field.
		context = this;

		titleView.setText(R.string.ielts_listening_section_practice_all);

		backButton.setOnClickListener(this);

		filterButton.setVisibility(View.VISIBLE);
		filterButton.setOnClickListener(this);

		examAdapter = new ExamListAdapter(context);
		listView.setAdapter(examAdapter);
		listView.setOnItemClickListener(new ExamItemClickListener(this));

		View popupView = LayoutInflater.from(context).inflate(
				R.layout.ielts_popup_filter, null);
		filterPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// A background is set so that the outside-touchable, focusable popup can close on outside
		// taps and on the back key.
		filterPopup.setBackgroundDrawable(new BitmapDrawable());
		filterPopup.setOutsideTouchable(true);
		filterPopup.setFocusable(true);
		filterAdapter = new ListenClassifyAdapter(context);
		filterListView = (ExpandableListView) popupView
				.findViewById(R.id.filter_list);
		// The area below the filter list and the close button only dismiss the popup.
		View popupBottom = popupView.findViewById(R.id.popup_bottom);
		View popupClose = popupView.findViewById(R.id.popup_close);
		popupBottom.setOnClickListener(new PopupDismissClickListener(this));
		popupClose.setOnClickListener(new PopupCloseClickListener(this));

		// Group arrows are hidden; tapping a group expands it, and GroupExpandListener collapses
		// the others.
		filterListView.setGroupIndicator(null);
		filterListView.setDividerHeight(1);
		filterListView.setAdapter(filterAdapter);
		filterListView.setOnGroupExpandListener(new GroupExpandListener(this));
		filterListView.setOnChildClickListener(new ChildClickListener(this));

		classifyId = getIntent().getStringExtra("classify_id");
		// Takes the network path when the cached time for /listening/books has expired and a
		// network is available, or whenever a classify_id was passed, without any network check;
		// e.g. an unexpired time with no extra reads from the local store.
		if ((AppPrefs.getInstance().isTimeExpired("/listening/books") && NetworkUtils.isNetworkAvailable(context)) ||
				(classifyId != null && !TextUtils.isEmpty(classifyId))) {
			examRequester.getBooks(new ExamListCallback(this, this));
            // The timestamp is saved as soon as the request is sent, before any reply arrives.
            AppPrefs.getInstance().saveCurrentTime("/listening/books");
		} else {
            // Offline path: exams of type 2 and categories of types 2 and 3, matching the tags the
            // callbacks set before saving; no classify_id filter is needed here, since that case
            // always takes the network path.
            examList = examStore.getExamListByType(2);
            examAdapter.setExamList(examList);

            classifyList = new ListenClassifyList();
            classifyList.listening_conversation = classifyStore.getSubjectsByType(2);
            classifyList.listening_lecture = classifyStore.getSubjectsByType(3);
            filterAdapter.updateData(classifyList);
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_listen_list");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_listen_list");
	}

	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_button:
                // Toggles the popup; it opens only once the filter adapter has groups, so before
                // the categories load the button does nothing.
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    if (filterAdapter.getGroupCount() > 0) {
                        filterPopup.showAsDropDown(findViewById(R.id.list_header));
                    }
                }
                break;
        }
	}
}
