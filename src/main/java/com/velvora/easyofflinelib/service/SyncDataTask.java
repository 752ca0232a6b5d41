/*
 * Stores one sync reply on a worker thread. It parses the JSON, replaces wrong-question records,
 * saves word groups while keeping at most one running group, saves vocabulary records, refreshes
 * details of local new words and records the last upload time. Whether it succeeds or fails, it
 * then posts message 1 to the service's handler.
 */
package com.velvora.easyofflinelib.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.dao.WordGroupDao;
import com.velvora.easyofflinelib.dao.WordUpdateTimeDao;
import com.velvora.easyofflinelib.dao.WrongQuestionDao;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.SyncBean;
import com.velvora.easyofflinelib.model.SyncDataBean;
import com.velvora.easyofflinelib.model.SyncWordBean;
import com.velvora.easyofflinelib.model.Vocabulary;
import com.velvora.easyofflinelib.model.VocabularyRecords;
import com.velvora.easyofflinelib.model.WordGroup;
import com.velvora.easyofflinelib.util.WordDetailFetcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SyncDataTask implements Runnable {
    final SyncDataCallback callback;
    final String json;

    SyncDataTask(SyncDataCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public final void run() {
        try {
            // A null result or null data skips every store step, but the completion message below
            // is still sent.
            SyncBean result = JSON.parseObject(this.json, SyncBean.class);
            if ((result != null) && (result.data != null)) {
                SyncDataBean data = result.data;
                WrongQuestionDao wqDao = new WrongQuestionDao(this.callback.service.getApplicationContext());
                wqDao.replaceWrongQuestions(data.answer_error_record, "" + data.uid);
                SyncWordBean sword = data.word;

                if ((sword != null) && (sword.w_groups != null)) {
                    ArrayList<WordGroup> wordGroups = sword.w_groups;

                    /*保存词组数据*/
                    this.callback.service.syncStore = WordGroupDao.getInstance(callback.service.getApplicationContext());
                    // The order set here decides which running group survives when no active group
                    // exists.
                    OfflineDataService.sortByCreateTimeDesc(wordGroups);
                    this.callback.service.osrStore = new OsrDao(callback.service.getApplicationContext());

                    // Groups with status 1 are held back. All others are saved at once, so they
                    // are stored before the active group lookup.
                    List runningGroups = new ArrayList();
                    for (int i = 0; i < wordGroups.size(); i++) {
                        WordGroup wordGroup = wordGroups.get(i);
                        wordGroup.user_id = data.uid;
                        if (wordGroup.status.intValue() == 1) {
                            runningGroups.add(wordGroup);
                        } else {
                            this.callback.service.syncStore.saveWordGroup(wordGroup);
                        }
                    }

                    // Looked up for the service's wordType and the synced uid, after the
                    // non-running groups are saved but before any running group from this reply.
                    WordGroup activeWordGroup = this.callback.service.syncStore.getActiveWordGroup(Integer.valueOf(this.callback.service.wordType), Integer.valueOf(data.uid));
                    boolean isRunningGroupFound = false;
                    for (int i = 0; i < runningGroups.size(); i++) {
                        WordGroup runningGroup = (WordGroup) runningGroups.get(i);

                        runningGroup.user_id = data.uid;
                        // With an active group, each running group whose wguid differs is demoted
                        // to status 3, its temp progress is reset and it is passed to
                        // saveUnfinishedWordGroup. For example, active A with running [A, B] keeps
                        // A at 1 and demotes B.
                        if (activeWordGroup != null) {
                            if (runningGroup.status.intValue() == 1 && !(runningGroup.wguid.equals(activeWordGroup.wguid))) {
                                runningGroup.status = 3;
                                runningGroup.temp_passed_count = 0;
                                runningGroup.temp_status = 0;
                                runningGroup.temp_passed_words = "[]";
                                this.callback.service.saveUnfinishedWordGroup(runningGroup, "" + data.uid);
                            }
                        } else if (runningGroup.status.intValue() == 1) {
                            if (!isRunningGroupFound) {
                                isRunningGroupFound = true;
                            } else {
                                runningGroup.status = 3;
                                runningGroup.temp_passed_count = 0;
                                runningGroup.temp_status = 0;
                                runningGroup.temp_passed_words = "[]";
                                this.callback.service.saveUnfinishedWordGroup(runningGroup, "" + data.uid);
                            }
                        }
                        // Every running group is saved, whether kept or demoted.
                        this.callback.service.syncStore.saveWordGroup(runningGroup);
                    }
                }

                /*保存生词本数据*/
                Vocabulary vocabulary = data.vocabulary;
                if (vocabulary != null) {

                    String last_reviewed_word = vocabulary.last_reviewed_word;
                    // An empty value from the server leaves the previously stored word in the
                    // preferences.
                    if (!TextUtils.isEmpty(last_reviewed_word)) {
                        PreferenceUtil.putDefaultString(this.callback.service.getApplicationContext(), "card_last_reviewed_word", last_reviewed_word);
                    }
                    List<VocabularyRecords> vocabularyRecordsList = vocabulary.vocabulary_records;
                    if (vocabularyRecordsList != null) {
                        Iterator iterator = vocabularyRecordsList.iterator();
                        while (iterator.hasNext()) {
                            VocabularyRecords record = (VocabularyRecords) iterator.next();
                            // Deleted records go to addNewWordByText with the trimmed word. Other
                            // records are saved with their details only when the fetched detail
                            // has at least one meaning.
                            if (record.is_deleted) {
                                NewWordDao.getInstance(this.callback.service.getApplicationContext()).addNewWordByText(record.word.trim(), data.uid);
                            } else {
                                NewWordDetail newWordDetail = WordDetailFetcher.fetchWordDetail(record.word);
                                if (newWordDetail.meanings.size() > 0) {
                                    NewWordDao.getInstance(this.callback.service.getApplicationContext()).saveWordWithRecords(newWordDetail, record, data.uid);
                                }
                            }
                        }
                    }
                }

                // Uses the logged-in UserInfo user rather than data.uid. Each local vocabulary id
                // with non-null text gets its details fetched again and saved with 0 as the last
                // argument.
                List localNewWordId = NewWordDao.getInstance(callback.service.getApplicationContext()).getLocalVocabularyIds(UserInfo.getInstance(callback.service.getApplicationContext()).userId);
                Iterator iterator = localNewWordId.iterator();
                while (iterator.hasNext()) {
                    Integer id = (Integer) iterator.next();

                    String newWordText = NewWordDao.getInstance(callback.service.getApplicationContext()).getWordText(id);
                    if (newWordText != null) {
                        NewWordDetail newWordDetail = WordDetailFetcher.fetchWordDetail(newWordText);
                        NewWordDao.getInstance(callback.service.getApplicationContext()).saveNewWord(newWordDetail, UserInfo.getInstance(callback.service.getApplicationContext()).userId, 0);
                    }
                }

                /*更新word的时间戳和上次更新时间*/
                if (this.callback.service.wordStore == null) {
                    this.callback.service.wordStore = new WordUpdateTimeDao(this.callback.service.getApplicationContext());
                }
                this.callback.service.wordStore.updateLastUpdateTime(data.uid, String.valueOf(data.last_upload_time));
            }
        } catch (Exception e) {
            DebugLog.debug("json数据异常");

            DebugLog.logException(e);
        }
        // Sent after the try block so that finishSync runs through ServiceHandler exactly once per
        // task, even when parsing fails.
        this.callback.service.handler.sendEmptyMessage(1);
    }
}
