/*
 * Receives the location list for SpeakRecallContributeActivity, fills the activity's locations and
 * locationLabels, and builds its location picker, which reports choices through
 * LocationPickListener. It mirrors ExamTimeCallback: showOnLoad is false for the silent load in
 * onCreate and true when a tap finds no picker. Only then are the loading dialog, the empty-list
 * toast and the picker shown. Exceptions thrown while parsing or building are caught and only
 * logged.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.LocationBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.view.pickerview.SingleOptionsPickerView;
import com.lidroid.xutils.exception.HttpException;

final class LocationCallback extends SimpleResponseListener {
        final SpeakRecallContributeActivity activity;
        final boolean showOnLoad;

        LocationCallback(SpeakRecallContributeActivity activity, Context context, boolean show) {
            super(context, true);
            this.activity = activity;
            this.showOnLoad = show;
        }

        @Override
        public final void onStart2() {
            super.onStart2();
            if (showOnLoad)
                DialogUtils.showLoadingDialog(activity);
        }

        @Override
        public final void onSuccess2(String responseInfo) {
            super.onSuccess2(responseInfo);
            DialogUtils.dismissDialog();
            DebugLog.logDebug(responseInfo);
            try {
                LocationBean response = JSON.parseObject(responseInfo, LocationBean.class);
                // A null parse result or any status other than 200 is ignored without a message,
                // and any previous picker is left untouched.
                if (response != null && response.getStatus_code() == 200) {
                    if (response.getData() == null || response.getData().size() <= 0) {
                        if (showOnLoad) {
                            DialogUtils.showToast(activity, R.string.recall_time_empty_tip);
                        }
                        return;
                    }
                    // Each label is the location's name followed by a fixed suffix, kept at the
                    // same index as its entry in locations.
                    activity.locationLabels.clear();
                    activity.locations = response.getData();
                    for (int i = 0; i < activity.locations.size(); i++) {
                        activity.locationLabels.add(activity.locations.get(i).getName() + "考场");
                    }
                    // Unlike the exam-date picker, no option is preselected here, so the picker
                    // opens at its own default position.
                    activity.locationPicker = new SingleOptionsPickerView<String>(activity);
                    activity.locationPicker.setPicker(activity.locationLabels);
                    activity.locationPicker
                            .setTitle(activity.getResources().getString(R.string.recall_choose_location));
                    activity.locationPicker.setCyclic(false);
                    activity.locationPicker.setOnoptionsSelectListener(new LocationPickListener(this));
                    if (showOnLoad) {
                        activity.locationPicker.show();
                    }
                }
            } catch (Exception e) {
                DebugLog.logDebug("json数据异常");
                DebugLog.logException(e);
            }
        }

        @Override
        public final void onFailure2(HttpException error, String msg) {
            super.onFailure2(error, msg);
            DialogUtils.dismissDialog();
            // The server's message is preferred, and a null or empty one falls back to the timeout
            // text.
            if (!TextUtils.isEmpty(msg)) {
                DialogUtils.showToast(activity, msg);
            } else {
                DialogUtils.showToast(activity, R.string.request_timeout_tip);
            }
            DebugLog.logError(msg);
        }
    }
