/*
 * Request listener that loads the read classification list for ReadClassifyActivity. It shows a
 * loading dialog on start. On success it parses the JSON into ReadClassifyInfo, gives the list to
 * the adapter and saves each entry through the record manager. On failure it logs the error and
 * shows a load error toast.
 */
package com.velvora.ielts.module_read;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.ReadClassifyInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class ReadClassifyRequestCallback extends SimpleResponseListener {
    final ReadClassifyActivity activity;

    ReadClassifyRequestCallback(ReadClassifyActivity readClassifyActivity, Context context) {
        super(context, false);
        this.activity = readClassifyActivity;
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DebugLog.logError(msg);
        // The dialog from onStart2 is dismissed on failure, just as it is on success.
        DialogUtils.dismissDialog();
        DialogUtils.showToast(this.activity, R.string.load_data_fail);
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        DialogUtils.showLoadingDialog(this.activity.context);
    }

    @Override
    public final void onSuccess2(String response) {
        super.onSuccess2(response);
        DebugLog.logDebug(response);
        DialogUtils.dismissDialog();
        // Any exception from parsing, from a null list or from saving is logged and swallowed, and
        // no toast is shown in that case.
        try {
            ReadClassifyInfo info = JSON.parseObject(response, ReadClassifyInfo.class);
            this.activity.classifyAdapter.setClassifyList(info.getData());
            for (int i = 0; i < info.getData().size(); ++i) {
                // Entries are saved after the adapter is updated, so a save error still leaves the
                // list on screen.
                this.activity.recordManager.saveReadClassifyDetail(info.getData().get(i));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
