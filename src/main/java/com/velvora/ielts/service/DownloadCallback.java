/*
 * Fetches new and changed word data for DownloadWordService, writes it to the local word tables,
 * and reports progress through broadcasts on the "com.velvora.word.download.action" action.
 * onStart2 broadcasts the DOWNLOADING status, and then exactly one of onSuccess2 or onFailure2
 * ends the request with DOWNLOADED or ERROR. Success parses the JSON reply, saves the word,
 * instance, meaning and question lists through their DAOs, and then records the server's update
 * time. A reply that cannot be used is reported the same way as a network failure: an ERROR
 * broadcast followed by a toast.
 */
package com.velvora.ielts.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.constant.Constants;
import com.velvora.ielts.db.WordDao;
import com.velvora.ielts.db.WordInstanceDao;
import com.velvora.ielts.db.WordMeaningDao;
import com.velvora.ielts.db.WordQuestionDao;
import com.velvora.ielts.model.WordNewData;
import com.velvora.ielts.model.WordNewResponse;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.util.PrefsHelper;
import com.lidroid.xutils.exception.HttpException;

final class DownloadCallback extends SimpleResponseListener {


    /**
     * The owning service serves as the Context for every DAO, preference write, broadcast and
     * toast in this callback.
     */
    final DownloadWordService service;

    DownloadCallback(DownloadWordService downloadWordService, Context context) {
        super(context, false);
        this.service = downloadWordService;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        Intent intent = new Intent("com.velvora.word.download.action");
        intent.putExtra("status", ConfigUtil.DOWNLOADING);
        service.sendBroadcast(intent);
    }

    @Override
    public final void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DebugLog.logDebug(responseInfo);
        WordNewResponse response = JSON.parseObject(responseInfo, WordNewResponse.class);
        // The reply counts as usable only when it parsed and its status code equals SUCCESS_CODE.
        // For example, a reply with any other status code leaves data null, so nothing is stored.
        WordNewData data = response == null || response.getStatus_code() != Constants.SUCCESS_CODE ? null : response.getData();
        if (data != null) {
            // 新增和修改的单词、例句、释义、题目写入单词库，记下这次的更新时间
            if (data.getWord() != null) {
                WordDao dao = new WordDao(service);
                // Created rows and updated rows both go through updateList, so one DAO call path
                // handles both lists. A null list is skipped, not treated as empty.
                if (data.getWord().getCreate() != null) dao.updateList(data.getWord().getCreate());
                if (data.getWord().getUpdate() != null) dao.updateList(data.getWord().getUpdate());
            }
            if (data.getInstance() != null) {
                WordInstanceDao dao = new WordInstanceDao(service);
                if (data.getInstance().getCreate() != null) dao.updateList(data.getInstance().getCreate());
                if (data.getInstance().getUpdate() != null) dao.updateList(data.getInstance().getUpdate());
            }
            if (data.getMeaning() != null) {
                WordMeaningDao dao = new WordMeaningDao(service);
                if (data.getMeaning().getCreate() != null) dao.updateList(data.getMeaning().getCreate());
                if (data.getMeaning().getUpdate() != null) dao.updateList(data.getMeaning().getUpdate());
            }
            if (data.getQuestion() != null) {
                WordQuestionDao dao = new WordQuestionDao(service);
                if (data.getQuestion().getCreate() != null) dao.updateList(data.getQuestion().getCreate());
                if (data.getQuestion().getUpdate() != null) dao.updateList(data.getQuestion().getUpdate());
            }
            // The update time and the cleared "word_have_update" flag are written only after all
            // four tables have been updated.
            PrefsHelper.putString3(service, "word_update_time_2", data.getUpdate_time());
            PrefsHelper.putBoolean3(service, "word_have_update", false);
        }
        // 下载结束：界面回到可下载状态
        Intent intent = new Intent("com.velvora.word.download.action");
        // The status sent depends only on whether usable data arrived. It does not depend on how
        // many rows were written, so an empty but successful payload still reports DOWNLOADED.
        intent.putExtra("status", data != null ? ConfigUtil.DOWNLOADED : ConfigUtil.ERROR);
        service.sendBroadcast(intent);
        if (data == null) DialogUtils.showToast(service.getApplicationContext(), R.string.download_word_textview_word_failure_prompts);
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        // On a network failure nothing is written to the database or the preferences. Only the
        // ERROR broadcast and the failure toast are sent.
        super.onFailure2(error, msg);
        DebugLog.logError(msg);
        Intent intent = new Intent("com.velvora.word.download.action");
        intent.putExtra("status", ConfigUtil.ERROR);
        service.sendBroadcast(intent);
        DialogUtils.showToast(service.getApplicationContext(), R.string.download_word_textview_word_failure_prompts);
    }
}
