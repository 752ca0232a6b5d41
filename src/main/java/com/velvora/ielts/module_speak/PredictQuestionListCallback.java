/*
 * Loads a page of predicted speaking questions and turns it into the activity's question pager. On
 * success it first updates paging state: for entry type 3, the accumulated offset, the total page
 * count and the topic name. It appends each returned question to oralItems and, for entry type 3,
 * caches the whole list as JSON. It then rebuilds stringItems and the pager adapter, selects
 * currentIndex and requests the first page of answers for it. Failure shows a toast instead, and
 * every path ends with finishLoading.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.text.Html;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.OralContent;
import com.velvora.ielts.model.PredictQuesitionBean;
import com.velvora.ielts.model.PredictQuesitionListBean;
import com.velvora.ielts.module_speak.adapter.OralContentPagerAdapter;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.util.PrefsHelper;
import com.velvora.ielts.view.pullToRefresh.PullToRefreshBase;
import com.lidroid.xutils.exception.HttpException;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * [功能说明]话题预测数据获取
 */
final class PredictQuestionListCallback extends SimpleResponseListener {

    OralPracticeActivity activity;

    PredictQuestionListCallback(OralPracticeActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        DialogUtils.showLoadingDialog(activity);
    }

    /**
     * Appends the returned questions to oralItems, rebuilds the pager and requests answers for the
     * question at currentIndex. On null data it calls finishLoading and returns early.
     */
    @Override
    public void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try {
            PredictQuesitionListBean response = JSON.parseObject(responseInfo, PredictQuesitionListBean.class);
            if (response.getData() == null) {
                activity.finishLoading();
                return;
            }
            if(3 == activity.entryType) {
                // itemOffset grows by each page's item count; for example, pages of 10 and then 8
                // give 18. Other entry types reset both itemOffset and maxPage to 0.
                activity.itemOffset += response.getData().getList().size();//偏移量
                // total_page is a string parsed as a double. A non-numeric value throws, and the
                // rest of the work falls through to the catch.
                activity.maxPage = Double.valueOf(response.getData().getTotal_page());
                activity.predictName = response.getData().getTopic_name();
            } else {
                activity.itemOffset = 0;//偏移量
                activity.maxPage = 0;
            }
            ArrayList<PredictQuesitionBean> list = response.getData().getList();
            // Because maxPage is 0 for entry types other than 3, any pageIndex of 0 or more
            // disables pulling for more. With pageIndex 2 and maxPage 5, pulling from the end
            // stays on.
            if (activity.pageIndex >= activity.maxPage) {//已是最后一页，禁用加载更多
                activity.refreshPager.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                activity.refreshPager.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            }
            PredictQuesitionBean questionBean = null;
            // Questions are appended rather than replacing the list, so oralItems keeps the items
            // from earlier replies.
            for (int i = 0; i < list.size(); i++) {
                questionBean = list.get(i);
                final String questionId = questionBean.getQuestion_id();
                final String question = questionBean.getQuestion();
                String description = questionBean.getDescription();
                String answerNum = questionBean.getAnswer_num();
                String examDate = questionBean.getExam_date();
                String part = questionBean.getPart();
                String from =questionBean.getFrom();
                OralContent content = new OralContent(questionId, question, description, answerNum, examDate, part,from);
                activity.oralItems.add(content);
            }
            if (3 == activity.entryType) {
                // 将题目列表序列化为JSON后缓存
                Gson serializer = new Gson();
                List contentList = activity.oralItems;
                String contents;
                // A null list is written as the JSON null literal. Otherwise Gson serialises the
                // list using its runtime class.
                if (contentList == null) {
                    StringWriter writer = new StringWriter();
                    serializer.toJson(JsonNull.INSTANCE, writer);
                    contents = writer.toString();
                } else {
                    StringWriter writer = new StringWriter();
                    serializer.toJson(contentList, contentList.getClass(), writer);
                    contents = writer.toString();
                }
                DebugLog.logDebugWithTag("devlog",activity.predictKey+activity.pageIndex+"--"+activity.oralItems.size());
                PrefsHelper.putString3(activity, activity.predictKey+activity.pageIndex, contents);
            }
            // stringItems is rebuilt from scratch with each question's text, in oralItems order.
            activity.stringItems = new ArrayList<String>();
            for (int i = 0, size = activity.oralItems.size(); i < size; i++) {
                activity.stringItems.add(activity.oralItems.get(i).getQuestion());
            }
            // A new pager adapter is created on each reply rather than updated. It is given
            // pageIndex, every item so far, the topic name and the offset.
            activity.pagerAdapter = new OralContentPagerAdapter(activity.getSupportFragmentManager());
            activity.pagerAdapter.setContents(activity.pageIndex, activity.oralItems, activity.predictName, activity.itemOffset);
            activity.contentPager.setAdapter(activity.pagerAdapter);
            // When currentIndex is inside the list, the description is shown as HTML. Both reload
            // flags are set, so the answer reply clears the old answers and may show the loading
            // bar.
            if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex) {
                activity.ideaText.setText(Html.fromHtml(activity.oralItems.get(activity.currentIndex).getDescription()));
                activity.needsReload = true;
                activity.forceRefresh = true;
                activity.contentPager.setCurrentItem(activity.currentIndex);
                // questionId is set before the request so that OralContentCallback accepts the
                // reply for this question and drops replies for earlier ones.
                activity.questionId = activity.oralItems.get(activity.currentIndex).getQuestion_id();
                activity.requestOralContent(activity.oralItems.get(activity.currentIndex).getQuestion_id(), "1", activity.oralItems.get(activity.currentIndex).getPart());
            }
        } catch (Exception e) {
            DebugLog.logDebug("json数据异常");
            DebugLog.logException(e);
        }
        activity.finishLoading();
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DebugLog.logError(msg);
        DialogUtils.dismissDialog();
        // The toast text is a fixed resource; msg is only logged.
        DialogUtils.showToast(activity, R.string.load_none_predict);
        activity.finishLoading();
    }
}
