/*
 * Receives the JSON produced by CoreLoadRunnable and closes the loading dialog. When the string is
 * non-empty, it parses it into a ReviewGroupBean, caches the raw JSON in preferences under
 * mGroupBeanStr and renders the groups.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easywordlib.model.ReviewGroupBean;

final class CoreMessageHandler extends Handler {
    final WordCoreFragment fragment;

    CoreMessageHandler(WordCoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        if(this.fragment.progressDialog != null
                && this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.cancel();
        }

        // message.what is not checked, so any message sent to this handler is treated as a JSON
        // result.
        String json = (String)message.obj;
        // A null or empty string leaves reviewGroupBean and the cached preference unchanged; only
        // the dialog is closed.
        if(!TextUtils.isEmpty(json)) {
            this.fragment.reviewGroupBean = JSON.parseObject(json,
                    ReviewGroupBean.class);
            PreferenceUtil.putDefaultString(fragment.appContext, "mGroupBeanStr", json);
            WordCoreFragment.showReviewGroups(this.fragment, this.fragment.reviewGroupBean);
        }
    }
}
