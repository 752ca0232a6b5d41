/*
 * Handles the topic reply for one exam in NewsFragment. It fills the Part 1 and Part 2&3 counts,
 * lists and adapters, then sizes the two lists so one is open and the other has height 0. It shows
 * no dialog of its own; both outcomes close the dialog left open by ExamDatesCallback. Both
 * outcomes also recompute NewsFragment.maxListHeight, the static cap that ViewExpandHelper applies
 * to list heights.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.RecallTopicDatas;
import com.velvora.ielts.model.RecallTopicDatasBean;
import com.velvora.ielts.model.RecallTopicDatasBeanPart;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class TopicDatasCallback extends SimpleResponseListener {
    final NewsFragment fragment;

    TopicDatasCallback(NewsFragment fragment, Context context)
    {
        super(context, false);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure2(HttpException error, String msg)
    {
        super.onFailure2(error, msg);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(fragment.getActivity(), R.string.load_net_data_failure);
        // The cap is the header layout's height minus both part headers. For example, 1200 - (100
        // + 100) gives 1000, so an expanded list stays within the space below the two headers.
        NewsFragment.maxListHeight = fragment.headerLayout.getHeight() - (fragment.partOneHeader.getHeight() + fragment.partTwoHeader.getHeight());
    }

    @Override
    public final void onStart2()
    {
        super.onStart2();
    }

    @Override
    public final void onSuccess2(String responseInfo)
    {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try
        {
            RecallTopicDatas topicDatas = JSON.parseObject(responseInfo, RecallTopicDatas.class);
            if(topicDatas != null)
            {
                RecallTopicDatasBean topicData = topicDatas.getData();
                if(topicData != null)
                {
                    // Taking the exam id from the reply means that, after loadTopics(""), the
                    // topic listeners send the id the server chose.
                    fragment.currentExam = topicData.getExam_id();
                    // If either part is missing from the reply, the exception is caught below and
                    // that part's views and items are not updated.
                    RecallTopicDatasBeanPart part1 = topicData.getPart1();
                    // The count label is the question number followed by a fixed suffix.
                    fragment.partOneText.setText((new StringBuilder()).append(part1.getQuestion_num()).append("\u9898").toString());
                    fragment.partOneItems = part1.getTopic_list();
                    fragment.partOneAdapter.setTopics(fragment.partOneItems);
                    RecallTopicDatasBeanPart part2_3 = topicData.getPart2_3();
                    fragment.partTwoText.setText((new StringBuilder()).append(part2_3.getQuestion_num()).append("\u9898").toString());
                    fragment.partTwoItems = part2_3.getTopic_list();
                    fragment.partTwoAdapter.setTopics(fragment.partTwoItems);
                }
            }
        }
        catch(Exception exception)
        {
            // Errors are only logged; the height cap and list sizing below still run.
            DebugLog.logException(exception);
        }
        // This is recomputed after parsing, whether or not parsing succeeded.
        NewsFragment.maxListHeight = fragment.headerLayout.getHeight() - (fragment.partOneHeader.getHeight() + fragment.partTwoHeader.getHeight());
        // When partList is visible, Part 1 opens if it has items and Part 2&3 opens otherwise.
        // When partList is hidden, Part 2&3 always opens. Arrows and heights are set to match, and
        // the closed list gets height 0.
        if(fragment.partList.getVisibility() == View.VISIBLE)
        {
            if(fragment.partOneItems.size() > 0)
            {
                fragment.arrowOne.setImageResource(R.drawable.speak_list_open);
                fragment.arrowTwo.setImageResource(R.drawable.speak_list_close);
                fragment.partList.getLayoutParams().height = NewsFragment.measureListHeight(fragment.partList);
                fragment.topicList.getLayoutParams().height = 0;
            } else
            {
                fragment.arrowTwo.setImageResource(R.drawable.speak_list_open);
                fragment.arrowOne.setImageResource(R.drawable.speak_list_close);
                fragment.topicList.getLayoutParams().height = NewsFragment.measureListHeight(fragment.topicList);
                fragment.partList.getLayoutParams().height = 0;
            }
        } else
        {
            fragment.arrowTwo.setImageResource(R.drawable.speak_list_open);
            fragment.arrowOne.setImageResource(R.drawable.speak_list_close);
            fragment.topicList.getLayoutParams().height = NewsFragment.measureListHeight(fragment.topicList);
            fragment.partList.getLayoutParams().height = 0;
        }
    }
}
