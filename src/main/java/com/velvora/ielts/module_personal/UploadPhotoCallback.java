/*
 * Handles the server's reply to a head-portrait upload for the personal fragment. The start
 * callback shows a loading dialog, and the success and failure callbacks each dismiss it before
 * doing anything else. A success body is parsed as UploadPhotoResponse. The upload counts as done
 * only when status_code is 200 and the data status is "1"; in that case the user's head_url is
 * pointed at the local photo file and the user is saved. Any other data status shows the server's
 * message as a toast.
 */
package com.velvora.ielts.module_personal;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.UploadPhotoData;
import com.velvora.ielts.model.UploadPhotoResponse;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.util.DebugLog;
import com.lidroid.xutils.exception.HttpException;

final class UploadPhotoCallback extends SimpleResponseListener {

    final PersonalFragment fragment;

    UploadPhotoCallback(PersonalFragment fragment, Context context) {
        super(context, true);
        this.fragment = fragment;
    }

    @Override
    public final void onStart2() {
        super.onStart2();

        DialogUtils.showLoadingDialog(fragment.getActivity());
    }

    @Override
    public final void onSuccess2(String json) {
        super.onSuccess2(json);

        DialogUtils.dismissDialog();

        DebugLog.logDebug(json);

        // Malformed JSON, or any other exception raised in this block, is logged and swallowed, so
        // the user sees no message.
        try {
            UploadPhotoResponse imgResponse = JSON.parseObject(json, UploadPhotoResponse.class);
            // A non-200 status code or missing data ends here silently, and the loading dialog is
            // already gone by then.
            if (imgResponse != null && imgResponse.getStatus_code() == 200) {
                UploadPhotoData upData = imgResponse.getData();
                if (upData != null) {
                    if ("1".equals(upData.getStatus())) {
                        DialogUtils.showToast(fragment.getActivity(), R.string.upload_head_portrait_success);

                        if (fragment.userDetail != null) {
                            fragment.userDetail.head_url = "file://" + fragment.photoPath;
                            DebugLog.logDebug("上传后头像路径：" + fragment.userDetail.head_url);
                            fragment.userManager.update(fragment.userDetail);
                        }
                    } else {
                        DialogUtils.showToast(fragment.getActivity(), upData.getMessage());
                    }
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
        DialogUtils.showToast(fragment.getActivity(), R.string.upload_head_portrait_failed);
    }
}
