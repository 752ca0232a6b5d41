package com.velvora.ielts.module_read;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.ReadClassifyDetail;
import com.velvora.ielts.model.ReadClassifyInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class ReadClassifyRequestCallback extends SimpleResponseListener {
    final ReadClassifyActivity activity;

    ReadClassifyRequestCallback(ReadClassifyActivity readClassifyActivity, Context paramContext) {
        super(paramContext, false);
        this.activity = readClassifyActivity;
    }

    @Override
    public final void onFailure2(HttpException paramHttpException, String paramString) {
        super.onFailure2(paramHttpException, paramString);
        DebugLog.logError(paramString);
        // The dialog is closed before the toast, so the loading dialog never stays up after a
        // failure.
        DialogUtils.dismissDialog();
        DialogUtils.showToast(this.activity, R.string.load_data_fail);
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        // Success and failure both dismiss this loading dialog.
        DialogUtils.showLoadingDialog(this.activity.context);
    }

    @Override
    public final void onSuccess2(String paramString) {
        super.onSuccess2(paramString);
        DebugLog.logDebug(paramString);
        DialogUtils.dismissDialog();
        // Any exception in parsing, display or saving is only logged. Saving stops at the first
        // failed item, after the new list is already in the adapter.
        try {
            ReadClassifyInfo info = JSON.parseObject(paramString, ReadClassifyInfo.class);
            this.activity.classifyAdapter.setClassifyList(info.getData());
            for (int i = 0; i < info.getData().size(); ++i) {
                this.activity.recordManager.saveReadClassifyDetail((ReadClassifyDetail) info.getData().get(i));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
