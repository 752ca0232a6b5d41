package com.velvora.ielts.module_speak;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.RecallExamdates;
import com.velvora.ielts.model.RecallExamdatesBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

/**
 * Loads the exam date strip, preselects the first date and then requests that date's topics.
 */
final class ExamDatesCallback extends SimpleResponseListener {
    final NewsFragment fragment;

    ExamDatesCallback(NewsFragment newsfragment, Context context)
    {
        super(context, false);
        fragment = newsfragment;
    }

    @Override
    public final void onFailure2(HttpException httpexception, String s)
    {
        super.onFailure2(httpexception, s);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(fragment.getActivity(), R.string.load_net_data_failure);
    }

    @Override
    public final void onStart2()
    {
        super.onStart2();
        DialogUtils.showLoadingDialog(fragment.getActivity());
    }

    @Override
    public final void onSuccess2(String s)
    {
        super.onSuccess2(s);
        // The loading dialog stays up here and is dismissed by TopicDatasCallback once the topics
        // arrive.
        DebugLog.logDebug(s);
        try
        {
            RecallExamdates recallexamdates = (RecallExamdates)JSON.parseObject(s, RecallExamdates.class);
            if(recallexamdates != null)
            {
                fragment.examDates = recallexamdates.getData();
                fragment.examAdapter.setExamDates(fragment.examDates);
                if(fragment.examDates != null && fragment.examDates.size() > 0)
                {
                    ((RecallExamdatesBean)fragment.examDates.get(0)).setCheck(true);
                    fragment.setupExamGrid();
                    // The first load sends an empty exam id. TopicDatasCallback then stores the
                    // server's exam_id as currentExam.
                    fragment.loadTopics("");
                }
                else
                {
                    DialogUtils.dismissDialog();
                }
            }
        }
        catch(Exception exception)
        {
            DebugLog.logException(exception);
            DialogUtils.dismissDialog();
            DialogUtils.showToast(fragment.getActivity(), R.string.load_net_data_failure);
        }
    }
}
