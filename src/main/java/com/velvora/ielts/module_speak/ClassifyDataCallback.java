/*
 * Handles the server reply with the topic list for a ClassifyFragment. A loading dialog is shown
 * on start, and a failure closes it and shows a load-error toast. On success the JSON becomes
 * RecallCategoryTopicData and its data replaces topicItems, which is also given to topicAdapter.
 * ClassifyItemClickListener2 indexes this same topicItems list by click position.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.RecallCategoryTopicData;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class ClassifyDataCallback extends SimpleResponseListener {
    final ClassifyFragment fragment;

    ClassifyDataCallback(ClassifyFragment fragment, Context context)
    {
        super(context, true);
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
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try
        {
            RecallCategoryTopicData topicData = JSON.parseObject(responseInfo, RecallCategoryTopicData.class);
            if(topicData != null)
            {
                // The old list is replaced, not merged. A reply without data sets the field to
                // whatever getData returns.
                fragment.topicItems = topicData.getData();
                fragment.topicAdapter.setItems(fragment.topicItems);
            }
        }
        catch(Exception exception)
        {
            // Errors are only logged; the dialog has already been closed above.
            DebugLog.logException(exception);
        }
    }
}
