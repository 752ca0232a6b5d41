/*
 * Lets the user sort a batch of candidate words into "known" and "unknown" lists, then submits the
 * split to the server and moves on to studying. Words live in an application-level list, allList,
 * and two integer lists hold positions into it for the known and unknown words. initList turns
 * those positions into the bean lists that two swipe-menu list views show. A swipe action moves
 * one position between the two integer lists and rebuilds everything. Submitting refreshes the
 * home summary and local counters, then either loads the study data and opens the study screen, or
 * just closes when the user chose to exit.
 */
package com.velvora.ielts.module_word;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.application.MyApplication;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.model.CadicatesBean;
import com.velvora.ielts.model.WordHomeData;
import com.velvora.ielts.model.WordHomeResponse;
import com.velvora.ielts.model.WordStudyingData;
import com.velvora.ielts.model.WordStudyingResponse;
import com.velvora.ielts.module_word.adapter.WordGroupAdapter;
import com.velvora.ielts.task.WordTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.DateUtil;
import com.velvora.ielts.util.DensityUtil;
import com.velvora.ielts.util.ListUtils;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.util.OnDialogBtnClickImpl;
import com.velvora.ielts.util.WordHomeDataUtil;
import com.velvora.ielts.view.swipemenulistview.SwipeMenu;
import com.velvora.ielts.view.swipemenulistview.SwipeMenuCreator;
import com.velvora.ielts.view.swipemenulistview.SwipeMenuItem;
import com.velvora.ielts.view.swipemenulistview.SwipeMenuListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@ContentView(R.layout.layout_word_group_build)
public class WordGroupBuildActivity extends BaseFragmentActivity{

    private Context mContext;

    private static final String TAG = WordGroupBuildActivity.class.getSimpleName();

    @ViewInject(R.id.navi_title_text)
    private TextView navi_title_text;

    @ViewInject(R.id.navi_back_btn)
    private ImageView navi_back_btn;

    @ViewInject(R.id.rl_unknow)
    private RelativeLayout rl_unknow;

    @ViewInject(R.id.rl_know)
    private RelativeLayout rl_know;

    @ViewInject(R.id.btn_start)
    private Button btn_start;

    @ViewInject(R.id.lv_unknow)
    private SwipeMenuListView lv_unknow;

    @ViewInject(R.id.lv_know)
    private SwipeMenuListView lv_know;

    @ViewInject(R.id.word_group_build_finish_rl)
    private RelativeLayout word_group_build_finish_rl;

    @ViewInject(R.id.iv_unknowSanjiao)
    private ImageView iv_unknowSanjiao;

    @ViewInject(R.id.iv_knowSanjiao)
    private ImageView iv_knowSanjiao;

    /**
     * Set to true in init only when the unknown list starts with at least one word; nothing else
     * in this class reads or clears it.
     */
    private boolean unKnowExpand;

    @ViewInject(R.id.tv_unknowNum)
    private TextView tv_unknowNum;

    @ViewInject(R.id.tv_knowNum)
    private TextView tv_knowNum;

    /**
     * These hold the bean lists built by initList. initList replaces both references with new
     * lists instead of clearing them, so adapters must be handed the new lists after each rebuild.
     */
    private List<CadicatesBean> knowBeans;
    private List<CadicatesBean> unknowBeans;
    private WordGroupAdapter knowAdapter;
    private WordGroupAdapter unknowAdapter;

    /**
     * Issues the submit, home-summary and studying-word requests; it is created once in onCreate,
     * before init runs.
     */
    private WordTask mWordTask;
    /**
     * Chooses what a successful submit does next: true means finish (set from the exit dialog),
     * false means load the study data and open the study screen (set by the start button).
     */
    private boolean isExit;
    //动态换背景
    private int[] imgs;
    /**
     * The static fields are shared by every instance of this activity; size is set again in each
     * onCreate from the current image array.
     */
    private static int size;
    private static Random rand = new Random(47);
    private static final int STATE_SIZE = 1;

    /**
     * allList holds the candidate words. knownList and unknownList hold positions into allList,
     * not words. For example, with allList [a,b,c] and unknownList [2,0], the unknown list shows c
     * then a.
     */
    private List<CadicatesBean> allList;
    private List<Integer> knownList;
    private List<Integer> unknownList;
    private int knownPosition = -1;
    private int unknownPosition = -1;
    private CadicatesBean unknownBean;
    private CadicatesBean knownBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        mContext = this;
        knowBeans = new ArrayList<CadicatesBean>();
        unknowBeans = new ArrayList<CadicatesBean>();
        MyApplication application = (MyApplication) getApplication();
        imgs = MyApplication.getImgs();
        // size has to be set before init, because init draws a random index in the range 0 to
        // size-1 from it to choose the background.
        size = imgs.length;
        mWordTask = new WordTask(this);
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_word_group_build");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_word_group_build");
    }

    /**
     * Wires the screen up in this order: load the shared lists, build the bean lists, fill the
     * counters and adapters, then attach the swipe menus and their move actions.
     */
    private void init() {
        int img = rand.nextInt(size);
        MyApplication myApplication = (MyApplication)getApplication();
        allList = myApplication.getList();
        knownList =  myApplication.getKnownList();
        unknownList =  myApplication.getUnknownList();
        initList();

        rl_unknow.setOnClickListener(this);
        rl_know.setOnClickListener(this);

        // The unknown counter is set only when there is at least one unknown word, so an empty
        // unknown list leaves whatever text the layout gives it.
        if(unknowBeans != null && unknowBeans.size() > 0){
            unKnowExpand = true;
            tv_unknowNum.setText(new StringBuilder(String.valueOf(unknowBeans.size())).toString());
        }
        if(knowBeans != null){

            tv_knowNum.setText(new StringBuilder(String.valueOf(knowBeans.size())).toString());
        }
        // Each adapter gets its own list instance, so the two views never share rows.
        knowAdapter = new WordGroupAdapter(mContext);
        unknowAdapter = new WordGroupAdapter(mContext);
        knowAdapter.setList(knowBeans);
        unknowAdapter.setList(unknowBeans);
        lv_know.setAdapter(knowAdapter);
        lv_unknow.setAdapter(unknowAdapter);

        navi_back_btn.setOnClickListener(this);
        navi_title_text.setText(R.string.word_filter_title);
        btn_start.setOnClickListener(this);
        // img comes from the random draw at the top of init, so each opening can show a different
        // entry from the application's image array.
        word_group_build_finish_rl.setBackgroundResource(imgs[img]);
        //创建已知侧滑按钮
        SwipeMenuCreator knownCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                createKnownMenu(menu);
            }

            // The mContext check matters because the item constructor and the dip-to-pixel
            // conversion both need a context; without one, no item is added.
            private void createKnownMenu(SwipeMenu menu) {

                if(mContext != null){
                    SwipeMenuItem item1 = new SwipeMenuItem(
                            mContext);
                    item1.setBackground(new ColorDrawable(Color.rgb(116,190,75)));
                    item1.setWidth(DensityUtil.dip2px(mContext, 90));
                    item1.setTitle("认识");
                    item1.setTitleSize(18);
                    item1.setTitleColor(Color.WHITE);
                    menu.addMenuItem(item1);
                }

            }
        };
        // 创建不认识侧滑按钮
        SwipeMenuCreator unKnowCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                createUnKnowMenu(menu);
            }

            private void createUnKnowMenu(SwipeMenu menu) {
                SwipeMenuItem item1 = new SwipeMenuItem(
                        mContext);
                item1.setBackground(new ColorDrawable(Color.rgb(254,127,114)));
                item1.setWidth(DensityUtil.dip2px(mContext, 90));
                item1.setTitle("不认识");
                item1.setTitleSize(18);
                item1.setTitleColor(Color.WHITE);
                menu.addMenuItem(item1);
            }
        };
        // The creators are crossed over: the known list gets the "不认识" button, because swiping a
        // known word moves it to unknown, and the unknown list gets "认识".
        lv_know.setMenuCreator(unKnowCreator);
        lv_unknow.setMenuCreator(knownCreator);
        lv_know.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                //点击认识按钮触发事件
                CadicatesBean cadicatesBean = knowBeans.get(position);
                if(allList == null || unknownList == null || knownList ==null){
                    return false;
                }
                // position indexes the bean list shown in the view, so indexOf maps the bean back
                // to its position in allList, which is what the integer lists store.
                int index_allList = allList.indexOf(cadicatesBean);
                if(index != -1){
                    Integer item = index_allList;// 如果存在，将索引值取出用于后续删除

                    // Because item is a boxed Integer, remove(Object) is chosen, so the matching
                    // value is removed rather than the element at that position. For example,
                    // knownList [3,7] with item 7 becomes [3], and unknownList gains 7 at its end.
                    // With duplicates, only the first match is removed.
                    knownList.remove(item);// 将该取出的单词从已知集合中去掉
                    unknownList.add(item);// 并将其加入未知集合
                    // initList builds new bean lists, so the adapters must be given the new
                    // references before notifyDataSetChanged. Otherwise they would keep drawing
                    // the old lists and the counters would not match the rows.
                    initList();
                    knowAdapter.setList(knowBeans);
                    unknowAdapter.setList(unknowBeans);
                    knowAdapter.notifyDataSetChanged();
                    unknowAdapter.notifyDataSetChanged();
                    tv_unknowNum.setText(new StringBuilder(String.valueOf(unknowBeans.size())).toString());
                    tv_knowNum.setText(new StringBuilder(String.valueOf(knowBeans.size())).toString());

                }

                return false;
            }
        });
        lv_unknow.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                //不认识按钮触发事件
                CadicatesBean cadicatesBean = unknowBeans.get(position);
                if(allList == null || unknownList == null || knownList ==null){
                    return false;
                }
                // This mirrors the known-list handler in the other direction: the word's allList
                // position moves from unknownList to the end of knownList, and both views and
                // counters are rebuilt.
                int index_allList = allList.indexOf(cadicatesBean);
                if(index != -1){
                    Integer item = index_allList;
                    unknownList.remove(item);// 将该取出的单词从未知集合中去掉
                    knownList.add(item);// 并将该集合加入已知集合
                    initList();
                    knowAdapter.setList(knowBeans);
                    unknowAdapter.setList(unknowBeans);
                    knowAdapter.notifyDataSetChanged();
                    unknowAdapter.notifyDataSetChanged();
                    tv_unknowNum.setText(new StringBuilder(String.valueOf(unknowBeans.size())).toString());
                    tv_knowNum.setText(new StringBuilder(String.valueOf(knowBeans.size())).toString());
                }
                return false;
            }
        });

    }

    /**
     * 初始化已知和未知的集合
     */
    private void initList() {

        // When allList is empty or null, the bean lists built earlier stay as they are. On the
        // first call those are the empty lists made in onCreate.
        if(allList == null || allList.size() <= 0){
            return ;
        }
        // Rebuilding from scratch keeps each bean list in the same order as its integer list, so a
        // moved word shows up last in its new list.
        unknowBeans =  new ArrayList<CadicatesBean>();
        knowBeans = new ArrayList<CadicatesBean>();
        if(unknownList != null && unknownList.size() > 0){
            unknownPosition = 0;
            unknownBean = new CadicatesBean();
            unknownBean.setWord("");
            // Each entry of unknownList is used directly as an index into allList, so every stored
            // position must be below allList.size().
            for(int i = 0; i < unknownList.size(); i++){
                unknowBeans.add(allList.get(unknownList.get(i)));
            }
        }
        knownPosition = unknowBeans.size();
        knownBean = new CadicatesBean();
        knownBean.setWord("");
        if(knownList == null ||  knownList.size() <= 0){
            return ;
        }
        // Known words are added after the unknown ones are done. If knownList is null or empty,
        // the method has already returned and knowBeans stays empty.
        for(int i = 0; i < knownList.size(); i++){
            knowBeans.add(allList.get(knownList.get(i)));
        }
    }

    /**
     * Checks the network first; when offline it only shows a toast, and neither the request nor
     * the follow-up steps run.
     */
    private void submitGroup() {

        if(!NetworkUtil.isNetworkAvailable(mContext)){
            AppUtil.showToast(mContext, R.string.no_network);
        }else{
            // Both index lists go to the server as strings wrapped in square brackets, each built
            // by ListUtils from the positions together with allList, along with the local time
            // zone.
            mWordTask.submitGroup("2","["+ ListUtils.getWidStrByDouhao(knownList,allList)+"]",
                    "["+ ListUtils.getWidStrByDouhao(unknownList,allList)+"]", DateUtil.getLocalTimeZone(),
                    new HttpRequestAbstractCallBack(mContext,true){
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
                        BaseBean baseBean = JSON.parseObject(result,BaseBean.class);
                        // For status 200, it starts the home refresh, stores the local study flag
                        // and the two list sizes, and then follows isExit. Any other status except
                        // 208 only shows a failure toast.
                        if(baseBean != null && 200 == baseBean.getStatus_code()){
                            //刷新HomeUI界面
                            getWordHome();
                            //提交学习组到本地
                            WordHomeDataUtil.putTodayStudying(mContext,STATE_SIZE);
                            // The unknown count is stored as the number of words being studied and
                            // the known count as the number mastered; each is skipped when its
                            // list is null.
                            if(unknownList != null){
                                WordHomeDataUtil.putWordStudyingNum(mContext,unknownList.size());
                            }
                            if(knownList != null){
                                WordHomeDataUtil.putWordMasterNum(mContext,knownList.size());
                            }
                            if(!isExit){
                                getStudyingWord();
                            }else{
                                finish();
                            }

                        }else if(baseBean != null && 208 == baseBean.getStatus_code()){

                            // A 208 status, in the response body here or as the exception code in
                            // the failure callback, gets the same handling: a toast, the study
                            // flag stored, and the screen closed with no study data loaded.
                            AppUtil.showToast(mContext, R.string.word_filter_summary_studying);
                            WordHomeDataUtil.putTodayStudying(mContext,STATE_SIZE);
                            finish();
                        }else{
                            AppUtil.showToast(mContext,R.string.load_net_data_failure);
                        }
                    }catch (Exception e){
                        // Parse errors are only logged. The progress dialog was already dismissed
                        // above, so the user is left on this screen with no message.
                        LogUtils.d("json数据异常");
                        LogUtils.exception(e);
                    }
                }

                @Override
                public void onFailureCallBack(HttpException error, String msg) {
                    super.onFailureCallBack(error, msg);
                    LogUtils.e(msg);
                    AppUtil.dismissProgressDialog();
                    // The exception code from the failure callback is checked against 208 so that
                    // this reply takes the same route as a 208 in a successful response.
                    if(error.getExceptionCode() == 208 ){
                        AppUtil.showToast(mContext, R.string.word_filter_summary_studying);
                        WordHomeDataUtil.putTodayStudying(mContext,STATE_SIZE);
                        finish();
                    }else{
                        AppUtil.showToast(mContext, R.string.load_net_data_failure);
                    }
                }
            });

        }
    }

    /**
     * Fetches the home summary after a successful submit and stores parts of it locally for the
     * home screen; it changes nothing on this screen.
     */
    private void getWordHome() {

        if(!NetworkUtil.isNetworkAvailable(mContext)){
            AppUtil.showToast(mContext, R.string.no_network);
        }else{
            mWordTask.getWordHome(DateUtil.getLocalTimeZone(),new HttpRequestAbstractCallBack(mContext,true){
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
                        WordHomeResponse wordHomeResponse = JSON.parseObject(result, WordHomeResponse.class);
                        if(wordHomeResponse != null && 200 == wordHomeResponse.getStatus_code()){
                            String data = wordHomeResponse.getData();
                            // When data is empty, nothing is stored and no toast appears; the
                            // stored save date is updated only when there is data to parse.
                            if(!TextUtils.isEmpty(data)){
                                WordHomeDataUtil.putWordSaveDate(mContext);
                                WordHomeData wordHomeData = JSON.parseObject(data,WordHomeData.class);
                                // Only days_future is kept from the parsed summary; any other
                                // fields are dropped.
                                int days_future = wordHomeData.days_future;
                                WordHomeDataUtil.putWordDaysFuture(mContext,days_future);

                            }

                        }else{
                            if(mContext != null){
                                AppUtil.showToast(mContext,R.string.load_net_data_failure);
                            }
                        }
                    }catch (Exception e){
                        LogUtils.d("json数据异常");
                        LogUtils.exception(e);
                    }
                }

                @Override
                public void onFailureCallBack(HttpException error, String msg) {
                    super.onFailureCallBack(error, msg);
                    LogUtils.e(msg);
                    AppUtil.dismissProgressDialog();
                    AppUtil.showToast(mContext,R.string.load_net_data_failure);
                }
            });
        }

    }

    /**
     * Loads the words to study and hands them to the study screen through the application object,
     * since the Intent it starts carries no extras.
     */
    private void getStudyingWord() {

        if(!NetworkUtil.isNetworkAvailable(mContext)){
            AppUtil.showToast(mContext, R.string.no_network);
        }else{
            mWordTask.getStudyingWord("simple", new HttpRequestAbstractCallBack(mContext,true){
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
                        WordStudyingResponse wordStudyingResponse = JSON.parseObject(result,WordStudyingResponse.class);
                        if(wordStudyingResponse != null && 200 == wordStudyingResponse.getStatus_code()){
                            String data = wordStudyingResponse.getData();
                            // Only non-empty data leads to the study screen. Empty data with
                            // status 200 leaves this activity open with no message.
                            if(!TextUtils.isEmpty(data)){

                                WordStudyingData wordStudyingData = JSON.parseObject(data,WordStudyingData.class);
                                MyApplication myApplication = (MyApplication)getApplication();
                                myApplication.setWordStudyingData(wordStudyingData);
                                // The data is stored in the application before the next activity
                                // starts, so that activity can read it from there; this screen
                                // then finishes.
                                startActivity(new Intent(mContext,WordStudyManagerActivity.class));
                                finish();
                            }

                        }else{
                            AppUtil.showToast(mContext,R.string.load_net_data_failure);
                        }
                    }catch (Exception e){
                        LogUtils.d("json数据异常");
                        LogUtils.exception(e);
                    }
                }

                @Override
                public void onFailureCallBack(HttpException error, String msg) {
                    super.onFailureCallBack(error, msg);
                    LogUtils.e(msg);
                    AppUtil.dismissProgressDialog();
                    AppUtil.showToast(mContext,R.string.load_net_data_failure);
                }
            });
        }
    }

    /**
     * super is never called, so Back never closes the screen directly; it only ever closes from
     * one of the dialog buttons or from the submit callbacks.
     */
    @Override
    public void onBackPressed() {
        if(mContext != null){
            AppUtil.showAppDialog(this,R.string.word_first_study_summary_exit_msg,"",R.string.word_filter_summary_exit_yes,R.string.word_filter_summary_exit_no,0,false, new OnDialogBtnClickImpl(){
                @Override
                public void onYesClick() {
                    super.onYesClick();
                    // isExit is set before submitting so that a successful save closes the screen
                    // instead of opening the study screen.
                    isExit = true;
                    MobclickAgent.onEvent(mContext,"word_screen_finish_saveBtn");
                    submitGroup();

                }
                @Override
                public void onNoClick() {
                    super.onNoClick();
                    MobclickAgent.onEvent(mContext, "word_screen_finish_cancelBtn");
                    // Choosing no closes the screen without sending the sorting to the server.
                    finish();
                }
            });
        }

    }

    /**
     * Clicks on the back arrow, the two tab headers and the start button are routed here through
     * the click listeners set in init.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.navi_back_btn:
                onBackPressed();
                break;

            // The two headers act as tabs: each shows its own list and its triangle marker and
            // hides the other pair.
            case R.id.rl_unknow:
                lv_know.setVisibility(View.GONE);
                lv_unknow.setVisibility(View.VISIBLE);
                iv_unknowSanjiao.setVisibility(View.VISIBLE);
                iv_knowSanjiao.setVisibility(View.GONE);
                break;

            case R.id.rl_know:
                lv_know.setVisibility(View.VISIBLE);
                lv_unknow.setVisibility(View.GONE);
                iv_unknowSanjiao.setVisibility(View.GONE);
                iv_knowSanjiao.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_start:
                // isExit is reset before the fast-click check, so even a click that gets ignored
                // clears an exit choice left over from the dialog.
                isExit = false;
                // A click that AppUtil.isFastClick reports as too fast is dropped, so rapid taps
                // do not send the submit again.
                if(AppUtil.isFastClick()){
                    return;
                }else{
                    MobclickAgent.onEvent(this, "word_start_learnBtn");
                    LogUtils.d("summer", "点击了");
                    submitGroup();
                }
                break;
            default:

                break;
        }
    }
}
