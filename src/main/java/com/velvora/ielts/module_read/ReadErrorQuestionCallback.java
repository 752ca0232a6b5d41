/*
 * Fetches the user's wrong reading questions for ReadPracticeActivity. The response is parsed and
 * may be shuffled. If any questions exist, they go to ReadAllPracticeActivity in a bundle; an
 * empty list shows a one-button warning instead. A loading dialog covers the request and is
 * dismissed on both success and failure.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.ReadClassifyQuestionInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.widget.AppWarnDialog;
import com.lidroid.xutils.exception.HttpException;

import java.util.Collections;

/**
 * 获取错题 数据回调函数
 * 
 */
final class ReadErrorQuestionCallback extends SimpleResponseListener {
    
    final ReadPracticeActivity activity;
    
    ReadErrorQuestionCallback(ReadPracticeActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }
    
	@Override
    public final void onStart2() {
		super.onStart2();
		DialogUtils.showLoadingDialog(activity.context);
	}

	public final void onSuccess2(String response) {
		super.onSuccess2(response);
		// When the activity's context is null, the method returns before the loading dialog is
		// dismissed.
		if(activity.context == null){
			return;
		}
		DebugLog.logDebug(response);
		DialogUtils.dismissDialog();
		try{
			// 解析阅读模块分类练习问题集团
			ReadClassifyQuestionInfo readQuestionInfo = JSON.parseObject(response, ReadClassifyQuestionInfo.class);
			// If data or questions are missing, the call ends without a new screen or the warning
			// dialog.
			if(readQuestionInfo.data == null || readQuestionInfo.data.questions == null){
				return;
			}
			activity.groups = readQuestionInfo.data.questions;
			//判断是否需要随机处理
			AppPrefs.getInstance();
			// Shuffling happens before the bundle is built, so the practice screen gets the
			// shuffled order, and "1".equals also copes with a null preference.
			if("1".equals(AppPrefs.getIsRand(activity.user.uid))){
				Collections.shuffle(activity.groups);
			}
			activity.fullTexts = readQuestionInfo.data.full_contents;
			//有错题数据则直接进入错题查看页面
			if(activity.groups.size() > 0){
				Bundle bundle = new Bundle();
				Intent intent = new Intent(activity.context,ReadAllPracticeActivity.class);
				intent.putExtra("error_type", "reading");
				intent.putExtra("from", "ReadErrorActivity");
				bundle.putSerializable("practice", activity.groups);//问题列表
				bundle.putSerializable("origin", activity.fullTexts);//全文
				intent.putExtra("error_question_bundle",bundle);
				activity.startActivity(intent);
			}else{
				//如果错题没有数据
				final AppWarnDialog appWarnDialog = new AppWarnDialog(activity.context, R.style.qstmt_dialog);
				appWarnDialog.show();
				// The dialog is set up after show(); it cannot be cancelled and offers one
				// acknowledge button.
				appWarnDialog.setOneButton(true);
				appWarnDialog.setCancelable(false);
				appWarnDialog.setMessage(R.string.read_error_hint);
				appWarnDialog.setKnowButton(R.string.core_alert_warn);
				appWarnDialog.setListener(new ReadErrorWarnListener(this));
			}
		}catch(Exception e){
			DebugLog.logException(e);
		}
	}

	@Override
	public final void onFailure2(HttpException error, String msg) {
		super.onFailure2(error, msg);
		if(activity.context == null){
			return;
		}
		DebugLog.logError(msg);
		DialogUtils.dismissDialog();
		DialogUtils.showToast(activity, R.string.core_net_error);
	}


}
