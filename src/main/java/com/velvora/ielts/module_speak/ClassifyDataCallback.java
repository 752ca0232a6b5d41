package com.velvora.ielts.module_speak;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.RecallCategoryTopicData;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

/**
 * Fills the classify topic list from the server response and shows the loading dialog for the
 * length of the request.
 */
final class ClassifyDataCallback extends SimpleResponseListener {
    final ClassifyFragment fragment;

    ClassifyDataCallback(ClassifyFragment classifyfragment, Context context)
    {
        super(context, true);
        fragment = classifyfragment;
    }

    @Override
    public final void onFailure2(HttpException httpexception, String s)
    {
        super.onFailure2(httpexception, s);
        // The dialog shown in onStart2 has to be dismissed on failure too, or it stays on screen.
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
        DialogUtils.dismissDialog();
        DebugLog.logDebug(s);
        try
        {
            // A parse failure or a null result leaves the previous topicItems and adapter contents
            // as they were. The exception is only logged.
            RecallCategoryTopicData recallcategorytopicdata = (RecallCategoryTopicData)JSON.parseObject(s, RecallCategoryTopicData.class);
            if(recallcategorytopicdata != null)
            {
                fragment.topicItems = recallcategorytopicdata.getData();
                fragment.topicAdapter.setItems(fragment.topicItems);
            }
        }
        catch(Exception exception)
        {
            DebugLog.logException(exception);
        }
    }
}
