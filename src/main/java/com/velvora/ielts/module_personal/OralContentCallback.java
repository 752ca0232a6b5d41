/*
 * Handles one page of recordings loaded for MySpeakVoiceActivity, for the part and page number
 * given at construction. On success it updates the total page count, the empty-state image and the
 * list adapter. The first load, when there is no adapter yet, builds the adapter; later pages are
 * appended to it. In both cases each row is marked deletable when its nickname matches the current
 * user. Parsed replies, parse errors and failures all end in the activity's stopLoading, and
 * reaching the last page reveals the record button and turns pull-to-load off.
 */
package com.velvora.ielts.module_personal;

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
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.exception.HttpException;

final class OralContentCallback extends SimpleResponseListener
{
    final MySpeakVoiceActivity activity;
    final String part;
    final String pageNo;

    OralContentCallback(MySpeakVoiceActivity activity, Context context, String part, String pageNo)
    {
        super(context, true);
        this.activity = activity;
        this.part = part;
        this.pageNo = pageNo;
    }

    @Override
    public final void onStart2()
    {
        super.onStart2();
        // The bar is shown only for a loading request, only while the list tab rather than the
        // answer tab is checked, and only when it is not already visible.
        if (activity.shouldLoad && activity.progressBar != null && activity.progressBar.getVisibility() == View.GONE && !activity.answerRadio.isChecked() && activity.listRadio.isChecked())
        {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSuccess2(String responseInfo)
    {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try
        {
            OralContentData contentData = JSON.parseObject(responseInfo, OralContentData.class);
            if (contentData != null)
            {
                // A non-numeric total_page throws into the catch.
                activity.totalPages = Integer.parseInt(contentData.getData().getTotal_page());
                // There are three empty states. The list tab with no rows shows the none image and
                // the record button. The answer tab with blank description text shows the silukong
                // image. Anything else hides the image.
                if (activity.listRadio.isChecked() && contentData.getData().getList().size() == 0)
                {
                    activity.emptyImage.setVisibility(View.VISIBLE);
                    activity.recordButton.setVisibility(View.VISIBLE);
                    activity.emptyImage.setImageResource(R.drawable.none);
                } else
                if (activity.answerRadio.isChecked() && TextUtils.isEmpty(activity.descriptionText.getText()))
                {
                    activity.emptyImage.setVisibility(View.VISIBLE);
                    activity.emptyImage.setImageResource(R.drawable.silukong);
                } else
                {
                    activity.emptyImage.setVisibility(View.GONE);
                }
                // A null adapter marks the first load of this screen. A null list in the reply
                // skips both branches, leaving the adapter and pull state unchanged.
                if (activity.adapter == null && contentData.getData().getList() != null)
                {
                    if (activity.forceReload)
                    {
                        // clear() runs before speakList is replaced, so the earlier list object is
                        // emptied, not just dropped.
                        activity.speakList.clear();
                    }
                    activity.speakList = contentData.getData().getList();
                    int count = activity.speakList.size();
                    // With no current user, nickName stays empty and is still compared against
                    // each row.
                    String nickName = "";
                    UserDetail user=activity.userManager.getCurrentUser();
                    if(user!=null) {
                        nickName = user.nick_name;
                    }
                    // Only the current user's own recordings can be deleted
                    for(int l = 0; l < count; l++) {
                        if(activity.speakList.get(l).getNickname().equals(nickName))
                        {
                            (activity.speakList.get(l)).setDelete(true);
                        } else {
                            activity.speakList.get(l).setDelete(false);
                        }
                        activity.setupSwipeMenu();
                    }

                    activity.adapter = new OralContentAdapter(activity, 0, "", activity.speakList, part, activity);
                    activity.listView.setAdapter(activity.adapter);
                    // pageNo is the page this request asked for. With pageNo "3" and totalPages 3
                    // the list is complete, so the record button is shown and pull-to-load is
                    // disabled. A non-numeric pageNo throws into the catch.
                    if (Integer.valueOf(pageNo).intValue() >= activity.totalPages)
                    {
                        activity.recordButton.setVisibility(View.VISIBLE);
                        activity.listView.setPullLoadEnable(false);
                    } else
                    {
                        activity.listView.setPullLoadEnable(true);
                    }
                } else
                if (contentData.getData().getList() != null)
                {
                    if (activity.forceReload)
                    {
                        activity.speakList.clear();
                    }
                    // Unlike the first-load branch, speakList is not reassigned here. The new rows
                    // go only to appendContents, and the nickname pass below walks whatever
                    // activity.speakList holds.
                    activity.adapter.appendContents(contentData.getData().getList());
                    int count = activity.speakList.size();
                    String nickName = "";
                    UserDetail user=activity.userManager.getCurrentUser();
                    if(user!=null) {
                        nickName = user.nick_name;
                    }
                    for(int i = 0; i < count; i++) {
                        if(activity.speakList.get(i).getNickname().equals(nickName))
                        {
                            activity.speakList.get(i).setDelete(true);
                        } else {
                            activity.speakList.get(i).setDelete(false);
                        }
                    }

                    // Redraws the rows after their deletable flags are set.
                    activity.adapter.notifyDataSetChanged();
                    if (Integer.valueOf(pageNo).intValue() >= activity.totalPages)
                    {
                        activity.recordButton.setVisibility(View.VISIBLE);
                        activity.listView.setPullLoadEnable(false);
                    } else
                    {
                        activity.listView.setPullLoadEnable(true);
                    }
                }
            }
        }
        catch (Exception exception)
        {
            // Logs a fixed message and the exception. The progress bar and stopLoading below still
            // run.
            DebugLog.logDebug("json\u6570\u636E\u5F02\u5E38");
            DebugLog.logException(exception);
        }
        if (activity.progressBar != null && activity.progressBar.getVisibility() == View.VISIBLE)
        {
            activity.progressBar.setVisibility(View.GONE);
        }
        activity.stopLoading();
    }

    @Override
    public final void onFailure2(HttpException error, String msg)
    {
        super.onFailure2(error, msg);
        if (!TextUtils.isEmpty(msg))
        {
            DialogUtils.showToast(activity, msg);
        }
        DebugLog.logError(msg);
        // On failure the bar is hidden only when shouldLoad is set, whereas onSuccess2 hides it
        // regardless.
        if (activity.shouldLoad && activity.progressBar != null && activity.progressBar.getVisibility() == View.VISIBLE)
        {
            activity.progressBar.setVisibility(View.GONE);
        }
        activity.stopLoading();
    }
}
