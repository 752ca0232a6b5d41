/*
 * Exposes offline new-word queries as JSON strings through one shared instance. The constructor
 * opens the word database file only if it already exists and hands it, or null, to an
 * OfflineStudyManager that runs every query. The user object is captured once at construction, and
 * each method reads its userId on every call. The mode is also fixed at construction. Most methods
 * return the store's result serialized by fastjson. The sync and detail calls first check that the
 * group belongs to the current user and return an empty string if it does not.
 */
package com.velvora.easyofflinelib.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.dao.OfflineStudyManager;
import com.velvora.easyofflinelib.model.CommonResponse;

import java.io.File;

/**
 * 离线生词本
 */
public final class OfflineWordService {

    private static OfflineWordService instance;
    private OfflineStudyManager store;
    private int mode = 1;
    private Context context;
    private UserInfo userInfo;

    /**
     * A missing file is not created here: newWordDB stays null and the store receives null.
     */
    private OfflineWordService(Context ctx, int mode, String newWordDBFile) {
        this.context = ctx;
        this.mode = mode;
        SQLiteDatabase newWordDB = null;
        File dbFile = new File(newWordDBFile);
        if (dbFile.exists()) {
            newWordDB = SQLiteDatabase.openOrCreateDatabase(newWordDBFile,
                    null);
        }
        store = new OfflineStudyManager(ctx, newWordDB);
        userInfo = UserInfo.getInstance(ctx);
    }

    /**
     * The arguments only matter on the first call. Later calls return the existing instance even
     * if they pass a different mode or file path. There is no synchronization, so the first call
     * must not race with another.
     */
    public static OfflineWordService getInstance(Context ctx, int mode, String newWordDBFile) {
        if (instance == null) {
            instance = new OfflineWordService(ctx, mode, newWordDBFile);
        }
        return instance;
    }


    /**
     * 获取所有生词
     */
    public String getAllWordsJson() {
        return JSON.toJSONString(store.getCandidates(mode, userInfo.userId, true));

    }

    /**
     * 根据首字母获取所有生词
     */
    public String getWordsByLetterJson(String letter) {
        return JSON.toJSONString(store.getCandidatesExcluding(mode, userInfo.userId, letter, true));
    }

    /**
     * 根据单词分类获取所有生词
     */
    public String getWordsByCategoryJson(Integer categoryId) {
        String jsonStr = JSON.toJSONString(store.getHomePage(mode, userInfo.userId, categoryId));
        return jsonStr;
    }

    /**
     * 刷词获取单词列表
     */
    public String getPracticeWordsJson(String strategy, String name, String tag, Integer total) {
        String jsonStr = JSON.toJSONString(store.createWordGroup(strategy, userInfo.userId, mode, name, tag, total));
        return jsonStr;
    }

    /**
     * 获取新词对象
     */
    public String getNewWordsJson() {
        return JSON.toJSONString(store.getStudyGroup(mode, userInfo.userId, true));
    }

    /**
     * 同步生词
     *
     * @param wguid 生词组ID
     */
    public String syncWords(String wguid, String completeExp) {
        boolean isMyGroup = store.isGroupOwnedByUser(wguid, userInfo.userId);
        if (!isMyGroup) {
            return "";
        }
        // 提交复习进度
        CommonResponse response = store.submitPracticeResult(wguid, completeExp);

        if (response == null) {
            return "";
        }
        // 记录生词更新的wguid
        if (context != null) {
            PreferenceUtil.putDefaultString(context, "last_update_wguid", wguid);
        }
        return JSON.toJSONString(response);
    }

    /**
     * 获取生词Agenda
     */
    public String getLearnedWordsJson(Integer agenda_count) {
        String jsonStr = JSON.toJSONString(store.getAgenda(mode, userInfo.userId, agenda_count));
        return jsonStr;
    }

    /**
     * 获取生词组的详细信息
     *
     * @param wguid 生词组ID
     */
    public String getWordDetailJson(String wguid) {
        boolean isMyGroup = store.isGroupOwnedByUser(wguid, userInfo.userId);
        if (!isMyGroup) {
            return "";
        }
        return JSON.toJSONString(store.getCompleteGroup(wguid, true));
    }

    /**
     * 获取单词的基本解析
     *
     * @param vocabulary_id 单词ID
     */
    public String getWordMeaningsJson(Integer vocabulary_id) {
        String jsonStr = JSON.toJSONString(store.getBasicGroups(mode, userInfo.userId, vocabulary_id));
        return jsonStr;
    }

    /**
     * 获取单词状态
     */
    public int getWordStatus(Integer word_id) {
        int candidatesCode = store.countGroupsOnDate(mode, userInfo.userId, word_id);
        return candidatesCode;
    }

    public void clearCache() {
        store.updateAllAgendas();
    }
}
