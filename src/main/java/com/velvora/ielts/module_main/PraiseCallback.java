/*
 * Handles the reply to a praise request from NavigationFragment. Every successful HTTP reply logs
 * the home_zan event. Only a body whose status_code is 200 then plays a 300 ms
 * slide-up-and-fade-in on praiseIcon and raises the count in praiseCountText by one. Parse errors
 * are swallowed, and a failed request shows a network error toast.
 */
package com.velvora.ielts.module_main;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class PraiseCallback extends SimpleResponseListener {
    final NavigationFragment fragment;

    PraiseCallback(NavigationFragment fragment, Context context) {
        super(context, false);
        this.fragment = fragment;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
    }

    @Override
    public final void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DebugLog.logDebug(responseInfo);
        EventTracker.logEvent(fragment.appContext, "home_zan");

        try {
			BaseBean model = JSON.parseObject(responseInfo, BaseBean.class);
			
			if (model!=null && model.getStatus_code() == 200) {
				// Y moves from 0 to -1 of the view's own height, so the icon rises by exactly its
				// height.
				TranslateAnimation translateAnimation = new TranslateAnimation(
		                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
		                0, Animation.RELATIVE_TO_SELF, 0,
		                Animation.RELATIVE_TO_SELF, -1);

		        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		        AnimationSet animationSet = new AnimationSet(true);
		        animationSet.addAnimation(translateAnimation);
		        animationSet.addAnimation(alphaAnimation);
		        animationSet.setDuration(300);
				fragment.praiseIcon.startAnimation(animationSet);
				
				// The count lives only in the label text set by HomeInfoCallback: "41" becomes
				// "42", and text that is not an integer throws, leaving the label as it was.
				int caption = Integer.parseInt(fragment.praiseCountText.getText().toString());
				caption ++;
				fragment.praiseCountText.setText(String.valueOf(caption));
			}
        } catch (Exception e){
        	
        }
	}

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DialogUtils.showToast(fragment.appContext, R.string.network_error);

    }

}
