/*
 * Shows a month calendar of word-review tasks, with a list below it of the review rounds due on
 * the chosen day. onActivityCreated builds the view tree: a scroll view holding the month header,
 * the day grid and the task list. It then moves the shared static displayCalendar to a month with
 * updateMonthHeader and draws the grid with refreshCalendar. Next it loads the learned-word agenda
 * as JSON from OfflineWordService, parses it with fastjson, redraws so every cell receives the
 * agenda dates, and calls doItemClick on today's cell. showAgendaItems and showEmptyAgenda refill
 * agendaList for one day, while month buttons and cell taps go to listener classes that are given
 * this fragment.
 */
package com.velvora.easywordlib;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.model.SixDate;
import com.velvora.easywordlib.model.SixDateItem;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.easywordlib.views.CircleView;
import com.velvora.easywordlib.views.DateWidgetDayCell;
import com.velvora.easywordlib.views.DateWidgetDayHeader;
import com.velvora.easywordlib.views.DayStyle;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * 学习日历主界面
 *
 */
public class WordAgendaFragment extends Fragment {

	private static final String TAG = WordAgendaFragment.class.getSimpleName();
	private LinearLayout rootLayout;// 总布局
	private ScrollView scrollView;
	private LinearLayout calendarLayout;// 日历视图的总布局
	private TextView yearText;// 年
	private TextView monthText;// 月

	private Button nextMonthButton;// 下个月
	private Button prevMonthButton;// 上个月

	private TextView taskTitleText;// 任务标签
	private LinearLayout taskContainer;// 任务布局容器
	private LinearLayout gridLayout = null;// 放日历视图的地方
	private LayoutInflater layoutInflater;
	private int screenWidth;// 屏幕宽度
	private int cellSize;// 每个日历条目的宽（高）
	boolean nightMode;// 夜间模式开关
	LinearLayout agendaList;// 放日历列表的地方

	/**
	 * Rebuilt by each refreshCalendar in creation order, so the cell at row r and column c sits at
	 * index r * 7 + c. Blank cells before the 1st and after the month's last day stay in the list
	 * with their data cleared.
	 */
	private ArrayList<DateWidgetDayCell> dayCells = new ArrayList<DateWidgetDayCell>();
	private ArrayList<String> wordLists = null;

	List<SixDate> agendaDates = new ArrayList<SixDate>();
	/**
	 * Read by cell index in refreshCalendar, together with flags and wordLists. A cell is marked
	 * as having a task only when flags is non-null, flags[i] is true, indexMap holds i, and the
	 * mapped wordLists entry contains keyword. While flags is null, as it starts, no cell is
	 * marked.
	 */
	private Hashtable<Integer, Integer> indexMap = new Hashtable<Integer, Integer>();
	private Boolean[] flags = null;

	private Calendar monthStart = null;// 每个月的开始
	private Calendar monthEnd = null;// 每个月的结束
	private Calendar todayStart = Calendar.getInstance();// 当前日
	Calendar cursor = Calendar.getInstance();
	Calendar selectedDate = Calendar.getInstance();
	/**
	 * Static, so it is shared by every instance of this fragment. updateMonthHeader moves it to
	 * the first of its month.
	 */
	public static Calendar displayCalendar = Calendar.getInstance();
	/**
	 * Set by updateMonthHeader. refreshCalendar clears any cell whose date falls outside this
	 * month.
	 */
	int displayMonth = 0;
	int displayYear = 0;
	private ProgressDialog mProgDialog;
	/**
	 * Equals Calendar.SUNDAY. Subtracting it from the 1st's DAY_OF_WEEK gives the number of
	 * leading blank cells, 0 to 6.
	 */
	private int firstDayOfWeek = 1;
	/**
	 * Indexed directly by Calendar.MONTH, which runs from 0 for January to 11 for December.
	 */
	private String[] monthNames = { "JAN", "FEB", "MAR", "APR", "MAY", "JUNE", "JULY", "AUG", "SEPT", "OCT", "NOV", "DEC" };
	String keyword = "";
	int pendingIndex = -1;
	private DateWidgetDayCell.OnItemClick onItemClickListener = new AgendaDateClickListener(this);

	// 显示当日待复习的各组单词
	static void showAgendaItems(WordAgendaFragment fragment, SixDate date) {
		// Each row is a fixed 100 pixels tall and spans the full width.
		LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 100);
		// Old rows are removed first, so choosing another day replaces the list instead of
		// appending to it.
		fragment.agendaList.removeAllViews();
		for (int i = 0; i < date.getList().size(); i++) {
			LinearLayout itemLayout = (LinearLayout)LayoutInflater.from(fragment.getActivity()).inflate(R.layout.sixdate_item, null);
			// Night mode gives every row one background. Otherwise rows alternate: rows 0 and 2
			// use six_item, row 1 uses six_line.
			if(fragment.nightMode){
				itemLayout.setBackgroundColor(fragment.getResources().getColor(R.color.night_bg_color));
			}else if (i % 2 == 0) {
				itemLayout.setBackgroundColor(fragment.getResources().getColor(R.color.six_item));
			}else{
				itemLayout.setBackgroundColor(fragment.getResources().getColor(R.color.six_line));
			}
			CircleView circle = (CircleView)itemLayout.findViewById(R.id.sixdate_img);
			TextView itemText = (TextView)itemLayout.findViewById(R.id.sixdate_txt);
			if(fragment.nightMode){
				itemText.setTextColor(fragment.getResources().getColor(R.color.color_9a9daa));
			}else{
				itemText.setTextColor(Color.BLACK);
			}
			SixDate.ViewHolder holder = date.getList().get(i);
			// Keys are compared exactly. status2 through status7 map to review rounds one through
			// six, each with its own circle colour. Any other key leaves the circle and text as
			// the sixdate_item layout inflates them.
			if (holder.statusKey.equals("status2")) {
				circle.setColor(fragment.getResources().getColor(R.color.six_dgreen));
				itemText.setText("有" + holder.groupCount + "组单词需要进行第一轮复习");
			} else if (holder.statusKey.equals("status3")) {
				circle.setColor(fragment.getResources().getColor(R.color.six_lgreen));
				itemText.setText("有" + holder.groupCount + "组单词需要进行第二轮复习");
			} else if (holder.statusKey.equals("status4")) {
				circle.setColor(fragment.getResources().getColor(R.color.six_blue));
				itemText.setText("有" + holder.groupCount + "组单词需要进行第三轮复习");
			} else if (holder.statusKey.equals("status5")) {
				circle.setColor(fragment.getResources().getColor(R.color.six_purple));
				itemText.setText("有" + holder.groupCount + "组单词需要进行第四轮复习");
			} else if (holder.statusKey.equals("status6")) {
				circle.setColor(fragment.getResources().getColor(R.color.six_red));
				itemText.setText("有" + holder.groupCount + "组单词需要进行第五轮复习");
			} else if (holder.statusKey.equals("status7")) {
				circle.setColor(fragment.getResources().getColor(R.color.six_yellow));
				itemText.setText("有" + holder.groupCount + "组单词需要进行第六轮复习");
			}
			fragment.agendaList.addView(itemLayout, itemParams);
			// In night mode all rows share one colour, so a 1-pixel divider follows each row to
			// keep them apart.
			if(fragment.nightMode){
				fragment.agendaList.addView(fragment.createDivider());
			}
		}
		fragment.agendaList.invalidate();
	}

	// 当日没有待复习词组时的提示
	static void showEmptyAgenda(WordAgendaFragment fragment) {
		LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 110);
		// The list is replaced by a single 110-pixel text row.
		fragment.agendaList.removeAllViews();
		TextView emptyText = new TextView(fragment.getActivity());
		emptyText.setText("当日暂无待复习词组");
		emptyText.setPadding(45, 0, 0, 0);
		emptyText.setGravity(Gravity.CENTER_VERTICAL);
		emptyText.setTextSize(16);
		if(fragment.nightMode){
			emptyText.setTextColor(fragment.getResources().getColor(R.color.color_9a9daa));
			emptyText.setBackgroundColor(fragment.getResources().getColor(R.color.night_bg_color));
		}else{
			emptyText.setTextColor(Color.BLACK);
			emptyText.setBackgroundColor(fragment.getResources().getColor(R.color.six_item));
		}
		fragment.agendaList.addView(emptyText, emptyParams);
		fragment.agendaList.invalidate();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// cellSize is one eighth of the pixel width plus one; for example, a width of 1080 gives
		// 136. Seven columns fill about seven eighths of the screen, and the half-cell margins set
		// in refreshCalendar take about the remaining eighth.
		screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth(); // 获取屏幕宽度
		cellSize = (screenWidth / 8) + 1; // 设置每个日历条目的宽（高）
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		layoutInflater = inflater;
		// Inflated without a parent; onActivityCreated later adds the scroll view into it.
		rootLayout = (LinearLayout)inflater.inflate(R.layout.layout_wordagenda, null);
		return rootLayout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mProgDialog = DialogUtils.createLoadingDialog(getActivity());
		// Read once here. Every view built afterwards takes its colours from it, so a change to
		// the preference shows only when the views are built again.
		nightMode = PreferenceUtil.getBoolean2(getActivity(), "night_style");
		TextView navi_title_text = (TextView)rootLayout.findViewById(R.id.navi_title_text);
		navi_title_text.setVisibility(View.VISIBLE);
		navi_title_text.setText("学习日历");
		ImageView navi_back_btn = (ImageView)rootLayout.findViewById(R.id.navi_back_btn);
		navi_back_btn.setOnClickListener(new AgendaBackClickListener(this));

		scrollView = new ScrollView(getActivity());
		if(nightMode){
			scrollView.setBackgroundColor(getResources().getColor(R.color.night_bg_color));
		}else{
			scrollView.setBackgroundColor(Color.WHITE);
		}

		calendarLayout = (LinearLayout)layoutInflater.inflate(R.layout.calendar_main, null);
		monthText = (TextView)calendarLayout.findViewById(R.id.Top_Date);
		yearText = (TextView)calendarLayout.findViewById(R.id.Top_Year);
		prevMonthButton = (Button)calendarLayout.findViewById(R.id.btn_pre_month);
		nextMonthButton = (Button)calendarLayout.findViewById(R.id.btn_next_month);
		nextMonthButton.setOnClickListener(new AgendaNextMonthListener(this));

		LinearLayout.LayoutParams calParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		taskContainer = createLayout(LinearLayout.VERTICAL);
		agendaList = createLayout(LinearLayout.VERTICAL);
		if(nightMode){
			agendaList.setBackgroundColor(getResources().getColor(R.color.color_373a44));
		}else{
			agendaList.setBackgroundColor(getResources().getColor(R.color.six_line));
		}
		gridLayout = createLayout(LinearLayout.VERTICAL);

		taskTitleText = new TextView(getActivity());

		if(nightMode){
			taskTitleText.setTextColor(getResources().getColor(R.color.color_9a9daa));
			taskTitleText.setBackgroundColor(getResources().getColor(R.color.color_373a44));
		}else{
			taskTitleText.setTextColor(Color.BLACK);
			taskTitleText.setBackgroundColor(getResources().getColor(R.color.six_line));
		}
		taskTitleText.setTextSize(15);
		taskTitleText.setPadding(56, 30, 0, 30);
		taskTitleText.setText("当日任务");

		// The grid goes first, then the "当日任务" title, then the task list, all inside one vertical
		// container in the scroll view.
		taskContainer.addView(gridLayout);
		taskContainer.addView(taskTitleText);
		taskContainer.addView(agendaList, calParams);

		calendarLayout.addView(taskContainer, calParams);
		scrollView.addView(calendarLayout, calParams);

		rootLayout.addView(scrollView, calParams);

		todayStart.setTimeInMillis(System.currentTimeMillis());
		todayStart.setFirstDayOfWeek(firstDayOfWeek);
		// When selectedDate holds zero milliseconds, the display starts at the current time;
		// otherwise it starts at the selected date's time. Either way, updateMonthHeader then
		// moves it to the 1st of that month.
		if (selectedDate.getTimeInMillis() == 0) {
			displayCalendar.setTimeInMillis(System.currentTimeMillis());
			displayCalendar.setFirstDayOfWeek(firstDayOfWeek);
		} else {
			displayCalendar.setTimeInMillis(selectedDate.getTimeInMillis());
			displayCalendar.setFirstDayOfWeek(firstDayOfWeek);
		}
		// Must run before refreshCalendar. It sets displayMonth and puts displayCalendar on the
		// 1st, and refreshCalendar copies that into cursor to find the first weekday and count the
		// rows.
		updateMonthHeader();
		// This first draw runs before the agenda is loaded, so cells get the initial empty
		// agendaDates list.
		DateWidgetDayCell todayCell = refreshCalendar();
		if (todayCell != null)
			todayCell.requestFocus();

		Calendar startCal = Calendar.getInstance();

		startCal.set(Calendar.HOUR_OF_DAY, 0);
		startCal.set(Calendar.MINUTE, 0);
		startCal.set(Calendar.SECOND, 0);
		startCal.setFirstDayOfWeek(firstDayOfWeek);
		// todayStart is cut to midnight, with milliseconds left as they were. refreshCalendar
		// compares only its year, month and date.
		todayStart = startCal;

		startCal = Calendar.getInstance();
		// monthStart is the 1st of the current month at midnight. monthEnd adds one month and
		// takes back one day, e.g. 1 March becomes 1 April, then 31 March.
		startCal.set(Calendar.DAY_OF_MONTH, 1);
		startCal.set(Calendar.HOUR_OF_DAY, 0);
		startCal.set(Calendar.MINUTE, 0);
		startCal.set(Calendar.SECOND, 0);
		monthStart = startCal;

		Calendar current = Calendar.getInstance();
		Calendar destDate = (Calendar) monthStart.clone();
		destDate.add(Calendar.MONTH, 1);
		destDate.add(Calendar.DATE, -1);
		monthEnd = destDate;

		if (getActivity() != null) {
			OfflineWordService service = OfflineWordService.getInstance(getActivity(), WordApplication.getStudyMode(),
					WordDbHelper.getWordDbPath(getActivity()));
			Date startDate = new Date(monthStart.getTimeInMillis());
			Date endDate = new Date(monthEnd.getTimeInMillis());
			// The timezone offset string from DateUtils is parsed to an Integer for the service.
			// The returned JSON is mapped onto SixDateItem, and its agenda list is kept for the
			// cells.
			String json = service.getLearnedWordsJson(Integer.valueOf(DateUtils.getTimezoneOffset()));
			SixDateItem sixDate = JSON.parseObject(json, SixDateItem.class);
			agendaDates = sixDate.getAgenda_list();
			// Redraws so that setData passes the loaded agendaDates to every day cell.
			refreshCalendar();
			// 今天在日历格子中的位置：距月初的天数加上月初前的空格数
			Calendar today = (Calendar) todayStart.clone();
			Calendar firstDay = (Calendar) monthStart.clone();
			// Both ends are cut to midnight with milliseconds cleared, and their difference is
			// rounded to whole days, so a daylight saving shift does not change the count.
			clearTime(today);
			clearTime(firstDay);
			// Example: if the 1st falls on a Wednesday (DAY_OF_WEEK 4), there are 3 blank cells;
			// on the 10th, 9 days plus 3 gives index 12, which is row 1, column 5, a Friday. The
			// count starts from the current month, so it lines up with dayCells only while the
			// grid shows that month.
			int cell = Math.round((today.getTimeInMillis() - firstDay.getTimeInMillis()) / 86400000f)
					+ (firstDay.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek);
			dayCells.get(cell).doItemClick();
		}

	}

	final View createDivider() {
		View horizontalDivider = new View(getActivity());
		horizontalDivider.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
		if(nightMode){
			horizontalDivider.setBackgroundColor(getResources().getColor(R.color.color_373a44));
		}else{
			horizontalDivider.setBackgroundColor(getResources().getColor(R.color.six_line));
		}
		return horizontalDivider;
	}


	private LinearLayout createLayout(int orientation) {
		LinearLayout view = new LinearLayout(getActivity());
		// Width fills the parent and height wraps the content; callers choose only the
		// orientation.
		view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		view.setOrientation(orientation);
		return view;
	}


	private View createWeekHeader() {
		LinearLayout weekLayout = createLayout(LinearLayout.HORIZONTAL);

		for (int index = 0; index < 7; index++) {
			// Header cells use the same cellSize width as day cells, so the columns line up. Their
			// height is a fixed 35.
			DateWidgetDayHeader day = new DateWidgetDayHeader(getActivity(), cellSize, 35, nightMode);
			// The label for each column depends on both the column index and firstDayOfWeek.
			day.setData(DayStyle.getWeekDay(index, firstDayOfWeek));

			weekLayout.addView(day);
		}
		return weekLayout;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Name: createDayRow
	// Desc: Create a row of day cells
	private View createDayRow() {
		LinearLayout weekLayout = createLayout(LinearLayout.HORIZONTAL);

		for (int index = 0; index < 7; index++) {
			// Day cells are cellSize wide and one and a half times as tall in integer math; for
			// example, 136 gives 204.
			DateWidgetDayCell cell = new DateWidgetDayCell(getActivity(), cellSize, cellSize * 3 / 2, nightMode);
			cell.setItemClick(onItemClickListener);
			// Cells are appended row by row, left to right; refreshCalendar and the today-index
			// arithmetic rely on this order.
			dayCells.add(cell);
			weekLayout.addView(cell);
		}

		return weekLayout;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Name: updateMonthHeader
	// Desc: Move to the first day of the displayed month and show its month and year
	final void updateMonthHeader() {

		displayMonth = displayCalendar.get(Calendar.MONTH);
		displayYear = displayCalendar.get(Calendar.YEAR);
		displayCalendar.set(Calendar.DATE, 1);
		displayCalendar.set(Calendar.HOUR_OF_DAY, 0);
		displayCalendar.set(Calendar.MINUTE, 0);
		displayCalendar.set(Calendar.SECOND, 0);

		monthText.setText(monthNames[displayCalendar.get(Calendar.MONTH)]);
		yearText.setText(displayCalendar.get(Calendar.YEAR) + "");
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Name: refreshCalendar
	// Desc: Refresh the calendar view for a given month
	final DateWidgetDayCell refreshCalendar() {
		DateWidgetDayCell todayCell = null;
		// A selectedDate of zero milliseconds counts as having no selection.
		boolean hasSelection = (selectedDate.getTimeInMillis() != 0);
		int selMonth = selectedDate.get(Calendar.MONTH);
		int selYear = selectedDate.get(Calendar.YEAR);
		int selDay = selectedDate.get(Calendar.DATE);
		// cursor starts on the displayed month's 1st (set by updateMonthHeader) and moves forward
		// one day for each filled cell.
		cursor.setTimeInMillis(displayCalendar.getTimeInMillis());

		// When the grid shows today's month, the previous button gets the disabled drawable and no
		// listener, so navigation cannot go earlier than the current month. Otherwise each redraw
		// attaches a new listener.
		if (cursor.get(Calendar.MONTH) == todayStart.get(Calendar.MONTH) && cursor.get(Calendar.YEAR) == todayStart.get(Calendar.YEAR)) {
			prevMonthButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.previous_month_not));
			prevMonthButton.setOnClickListener(null);
		} else { // enable previous button
			prevMonthButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.previous_month));
			prevMonthButton.setOnClickListener(new AgendaPrevMonthListener(this));
		}

		int firstDay = cursor.get(Calendar.DAY_OF_WEEK);
		int offset = firstDay - firstDayOfWeek;
		LinearLayout.LayoutParams daySelParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Half-cell margins on both sides centre the seven columns of the header and of every row.
		daySelParams.leftMargin = cellSize / 2;
		daySelParams.rightMargin = cellSize / 2;
		gridLayout.removeAllViews();
		if(nightMode){
			gridLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.night_bg_color));
		}else{
			gridLayout.setBackgroundColor(Color.WHITE);
		}
		gridLayout.addView(createWeekHeader(), daySelParams);

		// Cleared before the rows are created, because createDayRow appends the new cells to this
		// list.
		dayCells.clear();
		// Rows are the month's day count plus leading blanks, divided by seven and rounded up. A
		// 31-day month starting Saturday gives 6 + 31 = 37, 37 / 7 ≈ 5.29, so 6 rows and 42 cells.
		// A 28-day February starting Sunday gives exactly 4 rows.
		double rows = ((double)(cursor.getActualMaximum(Calendar.DATE) + (cursor.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek)) / 7);
		double numRows = Math.ceil(rows);

		for (int i = 0; i < numRows; i++) {
			gridLayout.addView(createDayRow(), daySelParams);
			gridLayout.addView(createDivider());
		}

		for (int i = 0; i < dayCells.size(); i++) {
			int actualDay = cursor.get(Calendar.DATE);
			int actualMonth = cursor.get(Calendar.MONTH);
			int actualYear = cursor.get(Calendar.YEAR);
			int actualWeekDay = cursor.get(Calendar.DAY_OF_WEEK);
			DateWidgetDayCell dayCell = dayCells.get(i);

			// Leading blank cells do not advance cursor, so the first filled cell gets the 1st.
			// Once cursor passes the month's end, actualMonth differs from displayMonth and every
			// remaining cell is cleared.
			if (i < offset) {
				dayCell.clearData();
			} else {
				if (actualMonth != displayMonth) {
					dayCell.clearData();
				} else {
					boolean isToday = false;
					boolean isPast = false;
					boolean isWeekEnd = false;

					// Only days in today's year and month can be marked today or past; days in
					// other months get neither flag.
					if (todayStart.get(Calendar.YEAR) == actualYear && todayStart.get(Calendar.MONTH) == actualMonth) {// 判断年、月相等时

						if (todayStart.get(Calendar.DATE) == actualDay) {
							isToday = true;
						} else if (todayStart.get(Calendar.DATE) > actualDay) {
							isPast = true;
						}
					}

					if ((actualWeekDay == Calendar.SATURDAY) || (actualWeekDay == Calendar.SUNDAY)) {
						isWeekEnd = true;
					}

					// 1 January is styled like a weekend day.
					if ((actualMonth == Calendar.JANUARY) && (actualDay == 1)) {
						isWeekEnd = true;
					}

					boolean isSelected = false;

					if (hasSelection && selDay == actualDay && selMonth == actualMonth && selYear == actualYear) {
						isSelected = true;
					}
					dayCell.setSelected(isSelected);

					boolean hasTask = false;

					if ((flags != null) && flags[i]) {
						if ((indexMap != null) && indexMap.containsKey(i)) {
							int listIndex = indexMap.get(i);

							if (wordLists.get(listIndex).contains(keyword)) {
								hasTask = true;
							}
						}
					}

					// Despite its name, the returned cell is the one matching selectedDate. It is
					// null when the displayed month does not contain that date.
					if (isSelected) {
						todayCell = dayCell;
					}

					dayCell.setData(actualYear, actualMonth, actualDay, isToday, isWeekEnd, displayMonth, hasTask, isPast, agendaDates);
					// The only place cursor advances, so it stays in step with the filled cells.
					cursor.add(Calendar.DATE, 1);
				}
			}
		}

		gridLayout.invalidate();
		return todayCell;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Name: clearTime
	// Desc: Reset the time of day to midnight
	private static void clearTime(Calendar date) {
		// Milliseconds are cleared as well, so two cleared dates differ only by whole days, apart
		// from a daylight saving hour.
		date.set(Calendar.HOUR_OF_DAY, 0);
		date.set(Calendar.MINUTE, 0);
		date.set(Calendar.SECOND, 0);
		date.set(Calendar.MILLISECOND, 0);
	}
}
