/*
 * Receives the review data loaded in the background and turns it into the fragment's groups. The
 * loading dialog is closed first, even when nothing came back. A non-empty result is parsed into
 * ReviewGroupBean, the raw JSON is cached in default preferences under "mGroupBeanStr", and the
 * groups are shown; an empty result changes nothing else. The message code is not checked.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easywordlib.model.ReviewGroupBean;

final class ReviewDetailHandler extends Handler{
	final ReviewDetailFragment fragment;
	

	ReviewDetailHandler(ReviewDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
			fragment.loadingDialog.cancel();
		}
		String result = null;
		
		result = (String) msg.obj;
		if (!TextUtils.isEmpty(result)) {
			fragment.reviewGroupBean = JSON.parseObject(result, ReviewGroupBean.class);
			
			PreferenceUtil.putDefaultString(fragment.context, "mGroupBeanStr", result);
			ReviewDetailFragment.showReviewGroups(fragment, fragment.reviewGroupBean);
		}
	}
}
