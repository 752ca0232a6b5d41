/*
 * Shows a month grid of study days and, below it, the word-review tasks due on the chosen day, all
 * built in code inside a scroll view under ll_word_agenda. On start it lays out the grid for the
 * current month and asks AgendaTask for the agenda from the first to the last day of this month.
 * It then stores the parsed SixDate list in sixLists, redraws the grid and simulates a tap on
 * today's cell. Every redraw goes through updateCalendar, which rebuilds all cells from
 * calStartDate (the first day of the shown month) and highlights the day held in calSelected.
 * Tapping a cell writes calSelected and refills the task panel from sixLists; the month buttons
 * clear calSelected, move calStartDate and redraw. Night mode is read once from SharedPrefHelper
 * in init and picks the colours of every view created here.
 */
package com.velvora.ielts.module_word;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.core.spfs.SharedPrefHelper;
import com.velvora.ielts.model.SixDate;
import com.velvora.ielts.model.SixDateItem;
import com.velvora.ielts.model.SixDateResponse;
import com.velvora.ielts.task.AgendaTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.DateUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.view.agenda.CircleView;
import com.velvora.ielts.view.agenda.DateWidgetDayCell;
import com.velvora.ielts.view.agenda.DateWidgetDayHeader;
import com.velvora.ielts.view.agenda.DayStyle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * @Description 学习日历
 * @file WordAgendaActivity.java
 */
@ContentView(R.layout.layout_wordagenda)
public class WordAgendaActivity extends BaseFragmentActivity {

    /**
     * 变量
     */
    private Context mContext;

    /**
     * 周视图 变量
     * */
    private LinearLayout mainLayout,arrange_layout,sixdate_layout;
    private ScrollView mainSLayout;
    /**
     * Calendar_Width is the display width in pixels; Cell_Width is one eighth of it plus one, so
     * seven cells plus half-cell margins on each side fill about one screen width. Example: 1080
     * px gives 136-px cells, 952 px of cells and 68-px margins on each side.
     */
    private int Calendar_Width,Cell_Width;
    private TextView Top_Date,Top_Year,arrange_text;
    private Button btn_pre_month,btn_next_month;
    private LinearLayout layContent = null;
    /**
     * First day of the month on screen, at midnight. It is static, so it is shared by every
     * instance of this screen; init resets it through getCalendarStartDate.
     */
    public static Calendar calStartDate = Calendar.getInstance();
    /**
     * Grid cells in row-major order, seven per row, leading blanks included. generateCalendarMain
     * clears and refills it on every redraw, so an index into it equals the blanks before day 1
     * plus the day of month minus one.
     */
    private ArrayList<DateWidgetDayCell> days = new ArrayList<DateWidgetDayCell>();
    private ArrayList<String> Calendar_Source = null;
    /**
     * Agenda entries from the server, each carrying a yyyy-MM-dd date; it starts empty and is
     * replaced when a response is parsed.
     */
    private List<SixDate> sixLists = new ArrayList<SixDate>();
    private Hashtable<Integer,Integer> calendar_Hashtable = new Hashtable<Integer, Integer>();
    private Boolean[] flag = null;
    private Calendar startDate = null; //没有经过TimeZone的日历
    private Calendar endDate = null; //没有经过TimeZone的日历
    private Calendar calToday = Calendar.getInstance();
    private Calendar calCalendar = Calendar.getInstance();
    /**
     * Selected day. A time of 0 means nothing is selected: the month buttons set it so, and
     * updateCalendar and getCalendarStartDate test for it. It starts as the current moment, so the
     * first view selects today.
     */
    private Calendar calSelected = Calendar.getInstance();
    /**
     * Shown month, 0-based as in Calendar.MONTH (0 is January), with its year below; the month
     * buttons step these and wrap across year ends.
     */
    private int iMonthViewCurrentMonth = 0;
    private int iMonthViewCurrentYear = 0;
    /**
     * Weekday of the first grid column. Calendar.SUNDAY is 1, so subtracting it from a DAY_OF_WEEK
     * gives the count of blank cells before that day.
     */
    private int iFirstDayOfWeek = Calendar.SUNDAY;
    /**
     * Header labels indexed by Calendar.MONTH, so index 0 is January.
     */
    private String[] months_en = {"JAN","FEB","MAR","APR","MAY","JUNE","JULY","AUG","SEPT","OCT","NOV","DEC"};
    String UserName = "";
    int dayvalue = -1;
    private boolean isnight;

    /**
     * 获取数据 变量
     */
    private AgendaTask agendaTask;
    @ViewInject(R.id.iv_topbar_back)
    private ImageView iv_topbar_back;
    @ViewInject(R.id.tv_topbar_title)
    private TextView tv_topbar_title;
    @ViewInject(R.id.ll_word_agenda)
    private LinearLayout lmainLayout;


    /**
     * Handles a tap on a day cell: it records the day, shows that day's tasks, then redraws the
     * grid.
     */
    private DateWidgetDayCell.OnItemClick mOnDayCellClick =new DateWidgetDayCell.OnItemClick() {
        @Override
        public void OnClick(DateWidgetDayCell item) {
            // 友盟统计
            MobclickAgent.onEvent(mContext, "word_study_date_change");

            calSelected.setTimeInMillis(item.getDate().getTimeInMillis());
            item.setSelected(true);
            // Scans sixLists for the tapped date formatted as yyyy-MM-dd. Each non-matching entry
            // before the match puts the no-data text in the panel, and the match then replaces it,
            // since both helpers clear the panel first. With no match the no-data text remains;
            // with an empty list the panel is left as it was.
            if(sixLists!=null) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String iDateAll = formatter.format(item.getDate().getTime());
                for (int i = 0; i < sixLists.size(); i++) {
                    String date = sixLists.get(i).getDate();
                    if(iDateAll.equals(date)) {
                        addSixDateLayout(sixLists.get(i));
                        break;
                    }
                    addNoDataLayout();
                }
            }
            // updateCalendar recreates every cell, so the highlight that remains comes from
            // calSelected rather than from the setSelected call above.
            updateCalendar();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.inject(this);
        agendaTask = new AgendaTask(this);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Calendar_Width = display.getWidth();
        // Eight cell widths: seven for the days and one split into the half-cell side margins set
        // in generateCalendarMain.
        Cell_Width = (Calendar_Width/8)+1;

        // Set before init, whose request callback, progress dialog and tap handler all use
        // mContext.
        mContext = this;

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_word_agenda");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_word_agenda");
    }

    private void init(){
        tv_topbar_title.setText("学习日历");
        iv_topbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // View tree built here: lmainLayout holds mainSLayout, which holds the inflated mainLayout
        // (month title and buttons). Below it, arrange_layout stacks layContent (the grid), the
        // 当日任务 caption and sixdate_layout (the task rows).
        mainSLayout = new ScrollView(this);
        isnight = SharedPrefHelper.getInstance().getIsNight();
        if(isnight){
            mainSLayout.setBackgroundColor(getResources().getColor(R.color.color_292c37));
        }else{
            mainSLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        mainLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.calendar_main, null);
        Top_Date =  (TextView) mainLayout.findViewById(R.id.Top_Date);
        Top_Year =  (TextView) mainLayout.findViewById(R.id.Top_Year);
        btn_pre_month = (Button)mainLayout.findViewById(R.id.btn_pre_month);
        btn_next_month = (Button)mainLayout.findViewById(R.id.btn_next_month);
        // Only the next button is wired here; updateCalendar attaches or removes the
        // previous-month listener on each redraw.
        btn_next_month.setOnClickListener(new Next_MonthOnClickListener());
        LinearLayout.LayoutParams Param1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        arrange_layout = createLayout(LinearLayout.VERTICAL);
        sixdate_layout = createLayout(LinearLayout.VERTICAL);
        if(isnight){
            sixdate_layout.setBackgroundColor(getResources().getColor(R.color.color_373a44));
        }else {
            sixdate_layout.setBackgroundColor(getResources().getColor(R.color.six_line));
        }
        layContent = createLayout(LinearLayout.VERTICAL);
        arrange_text = new TextView(this);
        if(isnight){
            arrange_text.setBackgroundColor(getResources().getColor(R.color.color_373a44));
            arrange_text.setTextColor(getResources().getColor(R.color.color_9a9daa));
        }else {
            arrange_text.setBackgroundColor(getResources().getColor(R.color.six_line));
            arrange_text.setTextColor(Color.BLACK);
        }
        arrange_text.setTextSize(15);
        arrange_text.setPadding(56,30,0,30);
        arrange_text.setText("当日任务");
        arrange_layout.addView(layContent);
        arrange_layout.addView(arrange_text);
        arrange_layout.addView(sixdate_layout,Param1);
        mainLayout.addView(arrange_layout, Param1);
        mainSLayout.addView(mainLayout, Param1);
        lmainLayout.addView(mainSLayout,Param1);

        // Must run before updateCalendar, which copies calStartDate into calCalendar; it also sets
        // the header month and year.
        calStartDate = getCalendarStartDate();// 当前日期
        // The grid is drawn before any data arrives, with an empty sixLists; the success callback
        // below redraws it once the agenda is parsed.
        DateWidgetDayCell daySelected = updateCalendar();
        if(daySelected != null){
            daySelected.requestFocus();
        }

        // 获取开始、结束时间
        calToday = GetTodayDate();
        // The request covers only the real current month, from its first day to its last, whatever
        // month calStartDate shows.
        startDate = GetStartDate();
        endDate = GetEndDate(startDate);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Dates are sent as yyyy-MM-dd with the local time zone from DateUtil. The callback shows
        // a progress dialog at start and dismisses it on both success and failure.
        agendaTask.getAgenda(formatter.format(startDate.getTime()),formatter.format(endDate.getTime()), DateUtil.getLocalTimeZone(), new HttpRequestAbstractCallBack(mContext, true) {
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
                    SixDateResponse res = JSON.parseObject(result, SixDateResponse.class);
                    if(res != null){
                        // The response's data field is parsed a second time as a SixDateItem,
                        // whose agenda list becomes sixLists.
                        SixDateItem item = JSON.parseObject(res.getData(), SixDateItem.class);
                        sixLists = item.getAgenda_list();
                        updateCalendar();
                        // Index of today's cell: the days since the first of the month plus the
                        // leading blanks. Clicking it fills the task panel for today through
                        // mOnDayCellClick. A parse error or an out-of-range index is caught below
                        // and only logged.
                        int day = GetNumFromDate(calToday, startDate);
                        days.get(day).doItemClick();
                    }
                }catch (Exception e){
                    LogUtils.d("json数据异常");
                    LogUtils.exception(e);
                }

            }

            @Override
            public void onFailureCallBack(HttpException error, String msg) {
                super.onFailureCallBack(error, msg);
                AppUtil.dismissProgressDialog();
                LogUtils.e(msg);
            }
        });
    }

    /**
     * Clears the task panel, then adds one 100-px row per entry of the day's list. In day mode
     * rows alternate six_item (even) and six_line (odd) backgrounds; in night mode all rows share
     * one colour and a 1-px divider follows each row.
     */
    private void addSixDateLayout(SixDate date){
        LinearLayout.LayoutParams Param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 100);
        sixdate_layout.removeAllViews();
        for(int i=0;i<date.getList().size();i++){
            LinearLayout six_layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.sixdate_item, null);
            if(i%2 ==0) {
                if(isnight){
                    six_layout.setBackgroundColor(getResources().getColor(R.color.color_292c37));
                }else {
                    six_layout.setBackgroundColor(getResources().getColor(R.color.six_item));
                }
            }
            else {
                if(isnight){
                    six_layout.setBackgroundColor(getResources().getColor(R.color.color_292c37));
                }else {
                    six_layout.setBackgroundColor(getResources().getColor(R.color.six_line));
                }

            }

            CircleView cView = (CircleView) six_layout.findViewById(R.id.sixdate_img);
            TextView tView = (TextView) six_layout.findViewById(R.id.sixdate_txt);
            if(isnight){
                tView.setTextColor(getResources().getColor(R.color.color_9a9daa));
            }else {
                tView.setTextColor(Color.BLACK);
            }
            // Status codes status2 to status7 map to review rounds one to six, each with its own
            // circle colour. Any other code leaves the inflated row's circle and text as the
            // layout defines them.
            if(date.getList().get(i).str.equals("status2")) {
                cView.setColor(getResources().getColor(R.color.six_dgreen));
                tView.setText("有" + date.getList().get(i).i + "组单词需要进行第一轮复习");
            }

            else if(date.getList().get(i).str.equals("status3")) {
                cView.setColor(getResources().getColor(R.color.six_lgreen));
                tView.setText("有" + date.getList().get(i).i + "组单词需要进行第二轮复习");
            }

            else if(date.getList().get(i).str.equals("status4")){
                cView.setColor(getResources().getColor(R.color.six_blue));
                tView.setText("有" + date.getList().get(i).i + "组单词需要进行第三轮复习");
            }

            else if(date.getList().get(i).str.equals("status5")) {
                cView.setColor(getResources().getColor(R.color.six_purple));
                tView.setText("有" + date.getList().get(i).i + "组单词需要进行第四轮复习");
            }

            else if(date.getList().get(i).str.equals("status6")) {
                cView.setColor(getResources().getColor(R.color.six_red));
                tView.setText("有" + date.getList().get(i).i + "组单词需要进行第五轮复习");
            }

            else if(date.getList().get(i).str.equals("status7")) {
                cView.setColor(getResources().getColor(R.color.six_yellow));
                tView.setText("有" + date.getList().get(i).i + "组单词需要进行第六轮复习");
            }

            sixdate_layout.addView(six_layout,Param1);
            if(isnight){
                sixdate_layout.addView(createLineView());
            }
        }
        sixdate_layout.invalidate();
    }

    /**
     * Replaces the task panel with a single 110-px line of text saying there is nothing to review
     * that day.
     */
    private void addNoDataLayout(){
        LinearLayout.LayoutParams Param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 110);
        sixdate_layout.removeAllViews();
        TextView text = new TextView(this);
        text.setText("当日暂无待复习词组");
        text.setPadding(45, 0, 0, 0);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextSize(16);
        if(isnight){
            text.setTextColor(getResources().getColor(R.color.color_9a9daa));
            text.setBackgroundColor(getResources().getColor(R.color.color_292c37));
        }else {
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(getResources().getColor(R.color.six_item));
        }
        sixdate_layout.addView(text, Param1);
        sixdate_layout.invalidate();
    }

    /**
     * Builds year/month/day with slashes and no zero padding. Calendar.MONTH is 0-based, hence the
     * +1, so month index 2 and day 5 end in "/3/5".
     */
    protected  String GetDateShortString(Calendar date) {
        String returnString = "";
        returnString = returnString+date.get(Calendar.YEAR)+"/";
        returnString = returnString+(date.get(Calendar.MONTH)+1)+"/";
        returnString = returnString+date.get(Calendar.DAY_OF_MONTH);
        return returnString;
    }

    /**
     * One-pixel, full-width divider, coloured by the night-mode flag.
     */
    private View createLineView(){
        View view = new View(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
        if(isnight){
            view.setBackgroundColor(getResources().getColor(R.color.color_373a44));
        }else {
            view.setBackgroundColor(getResources().getColor(R.color.six_line));
        }
        return view;
    }

    /**
     * Full width, with height wrapping its content, in the given orientation.
     */
    private LinearLayout createLayout(int iOrientation){

        LinearLayout lay = new LinearLayout(this);
        lay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        lay.setOrientation(iOrientation);

        return lay;
    }

    /**
     * One row of seven weekday headers, each Cell_Width wide and 35 px tall. The column index and
     * iFirstDayOfWeek go to DayStyle.getWeekDay, and its result labels the column.
     */
    private View generateCalendarHeader() {
        LinearLayout layRow = createLayout(LinearLayout.HORIZONTAL);
        for (int iDay = 0; iDay < 7; iDay++) {
            DateWidgetDayHeader day = new DateWidgetDayHeader(this, Cell_Width,
                    35);
            int iWeekDay = DayStyle.getWeekDay(iDay, iFirstDayOfWeek);
            day.setData(iWeekDay);
            layRow.addView(day);
        }
        return layRow;
    }

    /**
     * Rebuilds the grid inside layContent: a header, a divider, then one row of seven new cells
     * per week with a divider after each. The old cells are dropped from days, so callers must set
     * cell data afterwards, as updateCalendar does.
     */
    private View generateCalendarMain() {
        LinearLayout.LayoutParams Param2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Param2.leftMargin = Cell_Width/2;
        Param2.rightMargin = Cell_Width/2;

        layContent.removeAllViews();
        if(isnight){
            layContent.setBackgroundColor(getResources().getColor(R.color.color_292c37));
        }else{
            layContent.setBackgroundColor(Color.WHITE);
        }

        layContent.addView(generateCalendarHeader(), Param2);
        layContent.addView(createLineView());
        days.clear();

        // 行数 = (当月天数 + 月初前的空格数) / 7，向上取整
        double row = Math.ceil((calCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + (calCalendar.get(Calendar.DAY_OF_WEEK) - iFirstDayOfWeek))/7.0);
        // Worked rows from the formula above: a 31-day month whose first day is Saturday has 6
        // blanks, and (31+6)/7 = 5.29 gives 6 rows. A 28-day February starting on Sunday has no
        // blanks and needs exactly 4.
        for (int iRow = 0; iRow < row; iRow++) {
            layContent.addView(generateCalendarRow(), Param2);
            layContent.addView(createLineView());

        }

        return layContent;
    }

    /**
     * Creates seven cells, each Cell_Width wide and one and a half times that tall, wires each to
     * mOnDayCellClick and appends it to days in order.
     */
    private View generateCalendarRow() {
        LinearLayout layRow = createLayout(LinearLayout.HORIZONTAL);
        for (int iDay = 0; iDay < 7; iDay++) {
            DateWidgetDayCell dayCell = new DateWidgetDayCell(this, Cell_Width, Cell_Width*3/2,isnight);
            dayCell.setItemClick(mOnDayCellClick);
            days.add(dayCell);
            layRow.addView(dayCell);
        }
        return layRow;
    }

    /**
     * Refreshes calToday to now, then starts calStartDate from the selected day, or from now when
     * calSelected is 0, and moves it to the first of that month.
     */
    private Calendar getCalendarStartDate() {
        calToday.setTimeInMillis(System.currentTimeMillis());
        calToday.setFirstDayOfWeek(iFirstDayOfWeek); //设置一周开始日期

        if (calSelected.getTimeInMillis() == 0) {
            calStartDate.setTimeInMillis(System.currentTimeMillis());
            calStartDate.setFirstDayOfWeek(iFirstDayOfWeek);
        } else {
            calStartDate.setTimeInMillis(calSelected.getTimeInMillis());
            calStartDate.setFirstDayOfWeek(iFirstDayOfWeek);
        }
        UpdateStartDateForMonth();
        return calStartDate;
    }

    /**
     * Records the month and year of calStartDate before moving it to the first day at midnight,
     * then refreshes the header text.
     */
    private void UpdateStartDateForMonth() {
        iMonthViewCurrentMonth = calStartDate.get(Calendar.MONTH);
        iMonthViewCurrentYear = calStartDate.get(Calendar.YEAR);
        calStartDate.set(Calendar.DAY_OF_MONTH, 1);
        calStartDate.set(Calendar.HOUR_OF_DAY, 0);
        calStartDate.set(Calendar.MINUTE, 0);
        calStartDate.set(Calendar.SECOND,0);
        UpdateCurrentMonthDisplay();
    }

    /**
     * Redraws the grid for the month in calStartDate and returns the selected cell, or null when
     * the selected day is not in this month.
     */
    private DateWidgetDayCell updateCalendar() {
        DateWidgetDayCell daySelected = null;
        boolean bIsSelection = (calSelected.getTimeInMillis() != 0);
        final int iSelectedYear = calSelected.get(Calendar.YEAR);
        final int iSelectedMonth = calSelected.get(Calendar.MONTH);
        final int iSelectedDay = calSelected.get(Calendar.DATE);

        // calCalendar walks forward one day per filled cell, starting at the first of the month.
        calCalendar.setTimeInMillis(calStartDate.getTimeInMillis());

        // The previous-month button is disabled while the real current month is shown, so the grid
        // cannot go back before it.
        if(calCalendar.get(Calendar.MONTH)==calToday.get(Calendar.MONTH)&&calCalendar.get(Calendar.YEAR)==calToday.get(Calendar.YEAR)) {
            btn_pre_month.setBackgroundDrawable(getResources().getDrawable(R.drawable.previous_month_not));
            btn_pre_month.setOnClickListener(null);
        }
        else {
            btn_pre_month.setBackgroundDrawable(getResources().getDrawable(R.drawable.previous_month));
            btn_pre_month.setOnClickListener(new Pre_MonthOnClickListener());
        }

        // Leading blanks: a month that starts on Wednesday (DAY_OF_WEEK 4) gives 3, so cells 0 to
        // 2 stay empty and cell 3 shows day 1.
        int beginDay = (calCalendar.get(Calendar.DAY_OF_WEEK) - iFirstDayOfWeek);
        generateCalendarMain();

        for (int i = 0; i < days.size(); i++) {
            final int iYear = calCalendar.get(Calendar.YEAR);
            final int iMonth = calCalendar.get(Calendar.MONTH);
            final int iDay = calCalendar.get(Calendar.DAY_OF_MONTH);
            final int iDayOfWeek = calCalendar.get(Calendar.DAY_OF_WEEK);
            DateWidgetDayCell dayCell = days.get(i);

            if(i<beginDay) {
                dayCell.clearData();
            }
            else {
                // calCalendar only advances for filled cells, so once it passes the last day its
                // month differs and every remaining cell is cleared.
                if(iMonth != iMonthViewCurrentMonth) {
                    dayCell.clearData();
                }
                else {
                    //style
                    boolean bToday = false;
                    boolean bYesterday = false;
                    // Past days are only flagged within today's month; cells in other months get
                    // neither flag.
                    if (calToday.get(Calendar.YEAR) == iYear
                            && calToday.get(Calendar.MONTH) == iMonth) {
                        if (calToday.get(Calendar.DATE) == iDay)
                            bToday = true;
                        else if(calToday.get(Calendar.DATE) > iDay) {
                            //当日以前的
                            bYesterday =  true;
                        }
                    }

                    boolean bHoliday = false;
                    // Saturdays, Sundays and the first of January are marked as holidays.
                    if ((iDayOfWeek == Calendar.SATURDAY)
                            || (iDayOfWeek == Calendar.SUNDAY))
                        bHoliday = true;
                    if((iMonth == Calendar.JANUARY) && (iDay == 1))
                        bHoliday = true;

                    //是否选择
                    boolean bSelected = false;
                    if (bIsSelection && (iSelectedDay == iDay) && (iSelectedMonth == iMonth) && (iSelectedYear == iYear)) {
                        bSelected = true;
                    }
                    dayCell.setSelected(bSelected);

                    boolean hasRecord = false;
                    // hasRecord is true only when flag marks cell i and calendar_Hashtable maps i
                    // to a Calendar_Source entry that contains UserName.
                    if(flag != null && flag[i]){
                        if(calendar_Hashtable != null && calendar_Hashtable.containsKey(i)){
                            hasRecord = Calendar_Source.get(calendar_Hashtable.get(i)).contains(UserName);
                        }
                    }
                    if (bSelected)
                        daySelected = dayCell;
                    // Each cell also receives the whole sixLists to draw from.
                    dayCell.setData(iYear, iMonth, iDay, bToday,bHoliday, iMonthViewCurrentMonth, hasRecord, bYesterday,sixLists);
                    calCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }
        layContent.invalidate();
        return daySelected;
    }

    /**
     * Moves one month back. Clearing calSelected to 0 means no day is highlighted in the new
     * month. Example: month 0 of year Y becomes month 11 of year Y-1.
     */
    class Pre_MonthOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        	/*********************************************** 友盟统计 *********************************************************************/
            MobclickAgent.onEvent(mContext,"word_study_month_change");
            /*********************************************** 友盟统计 *********************************************************************/

            calSelected.setTimeInMillis(0);
            iMonthViewCurrentMonth = iMonthViewCurrentMonth - 1;
            if (iMonthViewCurrentMonth == -1) {
                iMonthViewCurrentMonth = 11;
                iMonthViewCurrentYear = iMonthViewCurrentYear - 1;
            }
            // Pinning the day to 1 keeps the month change from rolling over, as the 31st would in
            // a 30-day month.
            calStartDate.set(Calendar.DAY_OF_MONTH, 1);
            calStartDate.set(Calendar.MONTH, iMonthViewCurrentMonth);
            calStartDate.set(Calendar.YEAR, iMonthViewCurrentYear);
            calStartDate.set(Calendar.HOUR_OF_DAY, 0);
            calStartDate.set(Calendar.MINUTE, 0);
            calStartDate.set(Calendar.SECOND,0);
            calStartDate.set(Calendar.MILLISECOND,0);
	        /* 更新日历日期显示年月 */
            UpdateStartDateForMonth();
            updateCalendar();
        }
    }

    /**
     * Writes the month abbreviation and the year into the inflated header.
     */
    private void UpdateCurrentMonthDisplay() {
        Top_Date.setText(months_en[calStartDate.get(Calendar.MONTH)]);
        Top_Year.setText(calStartDate.get(Calendar.YEAR)+"");
    }

    /**
     * Moves one month forward with the same reset of calSelected; month 11 wraps to 0 of the next
     * year. Nothing here limits how far forward it goes.
     */
    class Next_MonthOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        	/*********************************************** 友盟统计 *********************************************************************/
            MobclickAgent.onEvent(mContext,"word_study_month_change");
            /*********************************************** 友盟统计 *********************************************************************/

            calSelected.setTimeInMillis(0);
            iMonthViewCurrentMonth = iMonthViewCurrentMonth + 1;
            if (iMonthViewCurrentMonth == 12) {
                iMonthViewCurrentMonth = 0;
                iMonthViewCurrentYear = iMonthViewCurrentYear + 1;
            }
            calStartDate.set(Calendar.DAY_OF_MONTH, 1);
            calStartDate.set(Calendar.MONTH, iMonthViewCurrentMonth);
            calStartDate.set(Calendar.YEAR, iMonthViewCurrentYear);
	        /* 更新日历日期显示年月 */
            UpdateStartDateForMonth();
            updateCalendar();

        }
    }

    //取当前时间
    public Calendar GetTodayDate(){
        // Today at the start of the day. The millisecond field keeps its current value, and
        // GetNumFromDate clears it on its own copy.
        Calendar cal_Today = Calendar.getInstance();
        cal_Today.set(Calendar.HOUR_OF_DAY, 0);
        cal_Today.set(Calendar.MINUTE, 0);
        cal_Today.set(Calendar.SECOND,0);
        cal_Today.setFirstDayOfWeek(iFirstDayOfWeek);
        return cal_Today;
    }

    //取当前开始时间
    public Calendar GetStartDate(){
        // First day of the current month at midnight. It is the request's start date and the
        // reference point for GetNumFromDate.
        Calendar cal_Now = Calendar.getInstance();
        cal_Now.set(Calendar.DATE, 1);
        cal_Now.set(Calendar.HOUR_OF_DAY, 0);
        cal_Now.set(Calendar.MINUTE, 0);
        cal_Now.set(Calendar.SECOND,0);
        return cal_Now;
    }

    //取当前最后时间
    public Calendar GetEndDate(Calendar startDate){
        final Calendar cal_Now = Calendar.getInstance();
        // One month on and one day back gives the last day of the start month: the first of a
        // month becomes the first of the next month, then the day before it.
        final Calendar cal_Last = (Calendar)startDate.clone();
        cal_Last.add(Calendar.MONTH, 1);
        cal_Last.add(Calendar.DATE, -1);
        return cal_Last;
    }

    /**
     * Returns the index into days for the day in now, assuming the grid shows the month that
     * starts at returnDate. It works on clones, so both arguments stay untouched. Example: the
     * 15th of a month whose first day is Wednesday gives 14 days plus 3 blanks, so index 17.
     */
    private int GetNumFromDate(Calendar now, Calendar returnDate){
        Calendar cNow = (Calendar) now.clone();
        Calendar cReturnDate = (Calendar) returnDate.clone();
        setTimeToMidnight(cNow);
        setTimeToMidnight(cReturnDate);

        long todayMs = cNow.getTimeInMillis();
        long returnMs = cReturnDate.getTimeInMillis();
        long intervalMs = todayMs - returnMs;
        int index = millisecondsToDays(intervalMs) + (cReturnDate.get(Calendar.DAY_OF_WEEK) - iFirstDayOfWeek);

        return index;
    }

    /**
     * Rounds rather than truncates, so a span that crosses a daylight-saving change still counts
     * whole days: a 23-hour day is 0.96, which rounds to 1.
     */
    private int millisecondsToDays(long intervalMs) {
        return (int)Math.round(intervalMs / (1000 * 86400.0));
    }

    /**
     * Clears the time of day in place, down to milliseconds, so two dates differ by whole days.
     */
    private void setTimeToMidnight(Calendar calendar){
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }


    @Override
    public void onClickEvent(View view) {

    }
}
