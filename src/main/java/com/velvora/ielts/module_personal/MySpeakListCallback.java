/*
 * Handles each page of the speaking-question list loaded by MySpeakListActivity. It reads and
 * writes the activity's paging state (page, total, loading, hasMore) together with its list,
 * adapter and list view. On success it records the total page count, then either appends the page
 * when loading more or replaces the list. When there was no earlier list and the reply is empty, a
 * prompt with a NoDataRetryListener button is shown instead. A failed or unparsable load-more
 * moves page back by one.
 */
package com.velvora.ielts.module_personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.PredictQuesitionListBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

import java.util.List;

final class MySpeakListCallback extends SimpleResponseListener {
    final MySpeakListActivity activity;

    MySpeakListCallback(MySpeakListActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        // The loading dialog appears only while hasMore is true. The first parsed reply clears
        // that flag, so later loads run without the dialog.
        if (activity.hasMore) {
            DialogUtils.showLoadingDialog(activity);
        }

    }

    @Override
    public final void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try {
            PredictQuesitionListBean listBean = JSON.parseObject(responseInfo, PredictQuesitionListBean.class);
            if (listBean != null) {
                if (activity.hasMore) {
                    activity.hasMore = false;
                }
                // Integer.parseInt throws on a missing or non-numeric total_page. Control then
                // goes to the catch, which skips every list change below.
                activity.total = Integer.parseInt(listBean.getData().getTotal_page());
                List list = listBean.getData().getList();
                // A non-null speakList means an earlier load already filled the list. The loading
                // flag then tells an appended page apart from a refresh that replaces the
                // contents.
                if(activity.speakList!=null)
                {
                    // Pull-to-load stays on when the page holds more than 20 rows or the current
                    // page is not the last one. For example, with total 3, page 3 and 15 rows, it
                    // is switched off.
                    if (list.size() > 20 || activity.total != activity.page) {
                        activity.listView.setPullLoadEnable(true);
                    } else {
                        activity.listView.setPullLoadEnable(false);
                    }
                    if(activity.loading)
                    {
                        // addItems appends to the list the adapter holds and notifies the view.
                        // speakList itself is not reassigned here.
                        activity.adapter.addItems(list);
                    }
                    else
                    {
                        activity.speakList=list;
                        if (activity.adapter == null) {
                            activity.adapter = new PredictQuestionAdapter(activity, activity.speakList);
                        } else {
                            activity.adapter.setItems(activity.speakList);
                        }
                        // Setting the adapter again makes the list view redraw with the new list,
                        // since setItems itself does not notify.
                        activity.listView.setAdapter(activity.adapter);
                    }
                }
                else
                {
                    activity.speakList = list;
                    // With no earlier list, a null or empty page shows a prompt in the activity's
                    // loadingDialog instead of an empty list.
                    if (activity.speakList == null || activity.speakList.size() <= 0) {
                        activity.listView.setPullLoadEnable(false);
                        View view = LayoutInflater.from(activity).inflate(R.layout.seat_info_alert, null);
                        ((TextView) view.findViewById(R.id.alert_txt)).setText(R.string.no_speak);
                        Button button = (Button) view.findViewById(R.id.go_seat);
                        button.setText(R.string.go_speak);
                        button.setOnClickListener(new NoDataRetryListener(this));
                        activity.loadingDialog.setContentView(view);
                        if (activity.loadingDialog != null && !activity.loadingDialog.isShowing()) {
                            activity.loadingDialog.show();
                        }
                    } else {
                        // The adapter is created on the first non-empty load, here or on a
                        // refresh. Later pages reuse it.
                        activity.adapter = new PredictQuestionAdapter(activity, activity.speakList);
                        activity.listView.setAdapter(activity.adapter);
                        activity.adapter.notifyDataSetChanged();
                        if (list.size() > 20 || activity.total != activity.page) {
                            activity.listView.setPullLoadEnable(true);
                        } else {
                            activity.listView.setPullLoadEnable(false);
                        }
                    }
                }


            }
            // stopLoading runs after every response: parsed, unparsable, or failed.
            activity.stopLoading();
            return;
        } catch (Exception exception) {
            // Logs a fixed message, then the exception.
            DebugLog.logDebug("json\u6570\u636E\u5F02\u5E38");
            DebugLog.logException(exception);
            if (activity.loading) {
                // Only a load-more had advanced page, so only then is it stepped back. After a
                // failed load of page 3, page returns to 2 and the same page is asked for next
                // time.
                activity.page--;
            }
        }
        activity.stopLoading();
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        // As in the parse-error path, a failed load-more undoes the page increment made by
        // onLoadMore.
        if (activity.loading) {
            activity.page--;
        }
        activity.stopLoading();
        DialogUtils.dismissDialog();
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showToast(activity, msg);
        }
        DebugLog.logError(msg);
    }
}
