/*
 * Turns the home-screen JSON response into a HomeInfo and writes its figures into
 * NavigationFragment's views: listening, reading and speaking progress, words completed, praise
 * count, daily tip and date. It also saves the current user's daily question target, random flag
 * and finished count in AppPrefs under the user's uid, where ChangeAimActivity reads the first two
 * back. A missing info, data, daily message or user daily object skips just that part, while any
 * exception is logged and ends the remaining updates. A failed request shows a network error
 * toast.
 */
package com.velvora.ielts.module_main;

import android.content.Context;
import android.text.Html;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.HomeDailyMessage;
import com.velvora.ielts.model.HomeData;
import com.velvora.ielts.model.HomeInfo;
import com.velvora.ielts.model.HomeUserDaily;
import com.velvora.ielts.model.HomeWord;
import com.velvora.ielts.util.DateUtils;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class HomeInfoCallback extends SimpleResponseListener {
    final NavigationFragment fragment;

    HomeInfoCallback(NavigationFragment fragment, Context context) {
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
        try {
            HomeInfo info = JSON.parseObject(responseInfo, HomeInfo.class);
            if (info != null) {
                HomeData homeData = info.getData();
                if (homeData != null) {
                	String listen_format = fragment.getResources().getString(R.string.home_listen_format);
                	String word_format = fragment.getResources().getString(R.string.home_word_format);
                	String speak_format = fragment.getResources().getString(
                			R.string.home_speak_format);
                	
                    String listeningNum = homeData
                            .getListening_question_process();
                    String readingNum = homeData
                            .getReading_question_process();
                    String speaking = homeData.getSpeaking_practice_num();
                    
                    fragment.listenLabel.setText(String.format(listen_format, listeningNum));
                    fragment.readLabel.setText(String.format(listen_format, readingNum));
                    fragment.speakLabel.setText(String.format(speak_format, speaking));

                    String word = homeData.getWord();
                    // The word field carries nested JSON as a string; an empty string means the
                    // completed-word count is shown as 0 instead of being parsed.
                    if (!word.equals("")) { // 已经开始练习单词？
                        HomeWord homeWord = JSON.parseObject(
                                homeData.getWord(), HomeWord.class);
                        fragment.wordCountText.setText(String.format(word_format, homeWord.getComplete()));

                    } else {
                        fragment.wordCountText.setText(String.format(word_format, 0));
                    }
                    HomeDailyMessage dailyMessage = homeData.getDaily_message();
                    if (dailyMessage != null) {
                        String praise = dailyMessage.getPraise_num();
                        String tips = dailyMessage.getMessage();

                        // The count is kept only as label text; PraiseCallback later parses that
                        // text as an integer and adds one after a successful praise.
                        fragment.praiseCountText.setText(""+praise);
                        // The tip is rendered as HTML, so tags in the message become styled text.
                        fragment.tipText.setText(Html.fromHtml(tips));

                        String today = dailyMessage.getToday();
                        // Day and month-year labels both come from the same server date string
                        // through DateUtils.
                        fragment.dayText.setText(DateUtils.getDayOfMonth(today));
                        fragment.monthYearText.setText(DateUtils.getMonthYear(today));
                    }
                    HomeUserDaily todayNum = homeData.getUser_daily();
                    // The current user is re-read from userStore when one exists; otherwise the
                    // fragment's earlier currentUser is kept.
                    if (fragment.userStore != null) {
                        fragment.currentUser = fragment.userStore.getCurrentUser();
                    }
                    // Without a current user the daily settings are not saved, since the
                    // preferences are keyed by uid.
                    if (todayNum != null && fragment.currentUser!=null) {
                        AppPrefs.getInstance().saveDailyNum(
                        		fragment.currentUser.uid, todayNum.getDaily_question_num());
                        AppPrefs.getInstance().saveIsRand(
                                fragment.currentUser.uid, todayNum.getIs_rand());
                        AppPrefs.getInstance().saveFinishNum(
                                fragment.currentUser.uid, todayNum.getFinish_question_num());
                    }
                }
            }
        } catch (Exception e) {
            // A parse error in the nested word JSON also lands here, leaving the later labels and
            // preferences untouched.
            DebugLog.logException(e);
        }
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DialogUtils.showToast(fragment.appContext, R.string.network_error);

    }

}
