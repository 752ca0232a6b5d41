/*
 * Fills the agreement dialog's text view with content from the agreement response. On any
 * successful reply the text is revealed and the spinner hidden before parsing, so the view is
 * shown even when the status is not 200 or parsing throws.
 */
package com.velvora.login.agreement;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.base.BaseResponse;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.baselib.util.DebugLog;
import com.velvora.login.model.UserAgreeData;
import com.velvora.login.model.UserAgreeResponse;

final class AgreementCallback extends SimpleResponseListener {
    final TextView contentView;
    final ProgressBar progressBar;
    AgreementCallback(Context context, TextView tv, ProgressBar progressBar) {
        super(context, false);        
        this.contentView = tv;
        this.progressBar = progressBar;
    }
    @Override
    public final void onSuccess2(String result) {
        super.onSuccess2(result);
        this.contentView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        try {
            BaseResponse base = JSON.parseObject(result, BaseResponse.class);
            if (base == null) {
                return;
            }
            if (base.getStatus_code() == 200) { // 成功
                // The body is parsed a second time as UserAgreeResponse only after the generic
                // status check passes; null data or empty content leaves the view's existing text
                // unchanged.
                UserAgreeResponse reponse = JSON.parseObject(result, UserAgreeResponse.class);
                if (reponse != null) {
                    UserAgreeData data = reponse.data;
                    if (data != null && !TextUtils.isEmpty(data.content)) {
                        this.contentView.setText(data.content);
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
