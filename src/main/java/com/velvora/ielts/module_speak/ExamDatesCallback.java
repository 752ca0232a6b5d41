/*
 * Loads the exam dates for a NewsFragment and then starts the topic load for them. Start shows a
 * loading dialog, and a failure closes it and shows a toast. On success the JSON becomes
 * RecallExamdates, which is stored in examDates and given to examAdapter. When dates exist, the
 * first is checked, the grid is laid out and loadTopics("") runs. In that case the dialog stays
 * open, because TopicDatasCallback shows none of its own and closes it when it finishes.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.RecallExamdates;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class ExamDatesCallback extends SimpleResponseListener {
    final NewsFragment fragment;

    ExamDatesCallback(NewsFragment fragment, Context context)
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
    }

    @Override
    public final void onStart2()
    {
        super.onStart2();
        DialogUtils.showLoadingDialog(fragment.getActivity());
    }

    @Override
    public final void onSuccess2(String responseInfo)
    {
        super.onSuccess2(responseInfo);
        // Unlike the other callbacks here, the dialog is not closed at this point, so it can cover
        // the topic request that may follow.
        DebugLog.logDebug(responseInfo);
        try
        {
            RecallExamdates examDatesData = JSON.parseObject(responseInfo, RecallExamdates.class);
            if(examDatesData != null)
            {
                fragment.examDates = examDatesData.getData();
                fragment.examAdapter.setExamDates(fragment.examDates);
                // The first date is marked checked as the default selection. Topics are then asked
                // for with an empty exam id rather than that date's id.
                if(fragment.examDates != null && fragment.examDates.size() > 0)
                {
                    fragment.examDates.get(0).setCheck(true);
                    fragment.setupExamGrid();
                    fragment.loadTopics("");
                }
                else
                {
                    // With no dates no further request follows, so the dialog must be closed here.
                    DialogUtils.dismissDialog();
                }
            }
        }
        catch(Exception exception)
        {
            // Unlike the other callbacks here, a parse error both closes the dialog and shows the
            // load-error toast.
            DebugLog.logException(exception);
            DialogUtils.dismissDialog();
            DialogUtils.showToast(fragment.getActivity(), R.string.load_net_data_failure);
        }
    }
}
