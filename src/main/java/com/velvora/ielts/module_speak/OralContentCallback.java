/*
 * Handles the reply to a request for one page of answers to a question. onStart2 may show the
 * loading bar. onSuccess2 parses the JSON, stores totalPages and chooses between the empty-state
 * image and the titles. It then either builds a new OralContentAdapter from the first page or
 * appends a later page to the existing adapter, and sets whether pull-to-load stays enabled. A
 * reply whose questionId no longer matches activity.questionId is dropped by returning early,
 * which skips the loading-bar and finishLoading steps at the end. Other outcomes end with
 * activity.finishLoading().
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.OralContentData;
import com.velvora.ielts.module_speak.adapter.OralContentAdapter;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

/**
 * [功能说明](口语)获取回答内容响应
 */
final class OralContentCallback extends SimpleResponseListener {

    OralPracticeActivity activity;
    /**
     * These are the values the request was sent with. questionId is compared with
     * activity.questionId to spot stale replies, and pageNumber with totalPages to decide whether
     * more pages remain.
     */
    String questionId, partName, pageNumber;

    OralContentCallback(OralPracticeActivity activity, Context context, String questionId, String partName, String pageNumber) {
        super(context, true);
        this.activity = activity;
        this.questionId = questionId;
        this.partName = partName;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // The bar is shown only when a reload is pending, the bar is hidden, voice mode is off and
        // reference mode is on.
        if (activity.needsReload && activity.loadingBar != null && activity.loadingBar.getVisibility() == View.GONE
                && !activity.voiceModeButton.isChecked() && activity.referenceModeButton.isChecked()) {
            activity.loadingBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try {
            OralContentData response = JSON.parseObject(responseInfo, OralContentData.class);
            if (response != null) {
                // total_page arrives as a string. A non-numeric value, or a missing data object,
                // throws into the catch below, which hides the loading bar and logs the error.
                activity.totalPages = Integer.parseInt(response.getData().getTotal_page());
                // In voice mode with no answers, the empty image and the action button are shown.
                // The image resource ending in _r is used only when the package name is the .en
                // one.
                if (activity.voiceModeButton.isChecked() && response.getData().getList().size() == 0) {//回答为空
                    if (this != null) {
                        activity.statusImage.setVisibility(View.VISIBLE);
                        if ("com.velvora.ielts.en".equals(activity.getPackageName())){
                            activity.statusImage.setImageResource(R.drawable.empty_bg_r);
                        } else {
                            activity.statusImage.setImageResource(R.drawable.empty_bg);
                        }
                    }
                    activity.actionButton.setVisibility(View.VISIBLE);
                } else if (activity.referenceModeButton.isChecked() && TextUtils.isEmpty(activity.ideaText.getText())) {//话题为空
                    if (this != null) {
                        activity.titleCnText.setVisibility(View.GONE);
                        activity.titleEnText.setVisibility(View.GONE);
                        activity.statusImage.setVisibility(View.VISIBLE);
                        if ("com.velvora.ielts.en".equals(activity.getPackageName())){
                            activity.statusImage.setImageResource(R.drawable.empty_result_r);
                        } else {
                            activity.statusImage.setImageResource(R.drawable.empty_result);
                        }

                    }
                } else {
                    // When there is content, the Chinese and English titles show only for entry
                    // types 4 and 5. The status image is hidden in every case.
                    if(4 == activity.entryType || 5 == activity.entryType) {
                        activity.titleCnText.setVisibility(View.VISIBLE);
                        activity.titleEnText.setVisibility(View.VISIBLE);
                    } else {
                        activity.titleCnText.setVisibility(View.GONE);
                        activity.titleEnText.setVisibility(View.GONE);
                    }
                    activity.statusImage.setVisibility(View.GONE);
                }
                // A null listAdapter means no page has been shown yet, so this branch builds the
                // adapter. Otherwise the new page is appended to the existing one.
                if (activity.listAdapter == null && response.getData().getList() != null
                        ) {//第一次获取数据
                /* 刷新数据 */
                    if (activity.forceRefresh) {//首先清空原有数据
                        // On a forced refresh the old list is cleared before the field is pointed
                        // at the new page's list.
                        activity.responses.clear();
                    }
                    activity.responses = response.getData().getList();
                    int size = activity.responses.size();
                    // The stale check applies only when oralItems has an entry at currentIndex.
                    // When oralItems is null or too short, the reply is always accepted.
                    if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex
                            && !questionId.equals(activity.questionId)) {//请求数据的oralId与activity当前的oralId不一致时 抛弃该数据...
                        DebugLog.logDebugWithTag("devlog",activity.questionId+"执行了"+questionId);
                        return;
                    }
                    // Each answer whose nickname equals the signed-in user's nick_name is flagged
                    // deletable. With no user the nickname is empty, so only answers with an empty
                    // nickname match. setupSwipeMenu is called once per answer.
                    for (int i = 0; i < size; i++) {
                        String nickName = "";
                        if (activity.userManager.getCurrentUser() != null) {
                            nickName = activity.userManager.getCurrentUser().nick_name;
                        }
                        if (activity.responses.get(i).getNickname().equals(nickName)) {//等于当前用户处理
                            activity.responses.get(i).setDelete(true);
                            activity.setupSwipeMenu();
                        } else {
                            activity.responses.get(i).setDelete(false);
                            activity.setupSwipeMenu();
                        }
                    }
                    // taskText stays empty except for entry types 4 and 5, where it is the task of
                    // the current TPO item.
                    String taskText = "";
                    if(4 == activity.entryType || 5 == activity.entryType) {
                        if (activity.tpoItems != null && activity.tpoItems.size() > activity.currentIndex) {
                            taskText = activity.tpoItems.get(activity.currentIndex).getTask();
                        }
                    } else {
                        if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex) {
                        }
                    }
                    activity.listAdapter = new OralContentAdapter(activity, activity.entryType, taskText, activity.responses, partName, activity);
                    if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex
                            && !questionId.equals(activity.questionId)) {//请求数据的oralId与activity当前的oralId不一致时 抛弃该数据...
                        return;
                    }
                    activity.answerList.setAdapter(activity.listAdapter);
                    // pageNumber is the page this request asked for. For example, page "3" with
                    // totalPages 3 disables pull-to-load and shows the action button, while page
                    // "2" keeps pull-to-load enabled.
                    if (Integer.valueOf(pageNumber) >= activity.totalPages) {
                        activity.actionButton.setVisibility(View.VISIBLE);
                        activity.answerList.setPullLoadEnable(false);
                        activity.listAdapter.notifyDataSetChanged();
                    } else {
                        activity.answerList.setPullLoadEnable(true);
                        activity.listAdapter.notifyDataSetChanged();
                    }
                } else {
                    //后面加载的数据
                    if (response.getData().getList() != null) {
                        // activity.responses is cleared first on a forced refresh. The stale-reply
                        // check that follows uses tpoItems for entry types 4 and 5 and oralItems
                        // otherwise.
                        if (activity.forceRefresh) {//首先清空原有数据
                            activity.responses.clear();
                        }
                        if(4 == activity.entryType || 5 == activity.entryType) {
                            if (activity.tpoItems != null && activity.tpoItems.size() > activity.currentIndex
                                    && !questionId.equals(activity.questionId)) {//请求数据的oralId与activity当前的oralId不一致时 抛弃该数据...
                                return;
                            }
                        } else {
                            if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex
                                    && !questionId.equals(activity.questionId)) {//请求数据的oralId与activity当前的oralId不一致时 抛弃该数据...
                                return;
                            }
                        }
                        // appendContents adds this page to the adapter's answers. The same
                        // last-page test as above then sets pull-to-load.
                        activity.listAdapter.appendContents(response.getData().getList());
                        if (Integer.valueOf(pageNumber) >= activity.totalPages) {
                            activity.actionButton.setVisibility(View.VISIBLE);
                            activity.answerList.setPullLoadEnable(false);
                            activity.listAdapter.notifyDataSetChanged();
                        } else {
                            activity.answerList.setPullLoadEnable(true);
                            activity.listAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            // This step hides the bar only when a reload was pending. The catch below hides it
            // whatever needsReload holds.
            if (activity.needsReload && activity.loadingBar != null && activity.loadingBar.getVisibility() == View.VISIBLE) {
                activity.loadingBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            if (activity.loadingBar != null && activity.loadingBar.getVisibility() == View.VISIBLE) {
                activity.loadingBar.setVisibility(View.GONE);
            }
            DebugLog.logDebug("json数据异常");
            DebugLog.logException(e);
        }
        // Also runs after a parse failure, but not after the early returns for stale replies.
        activity.finishLoading();
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        // The server message is shown only when it is non-empty. The loading bar is hidden under
        // the same needsReload condition as on success.
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showToast(activity, msg);
        }
        DebugLog.logError(msg);
        if (activity.needsReload && activity.loadingBar != null && activity.loadingBar.getVisibility() == View.VISIBLE) {
            activity.loadingBar.setVisibility(View.GONE);
        }
        activity.finishLoading();
    }
}
