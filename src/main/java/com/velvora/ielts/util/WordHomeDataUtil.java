/*
 * Keeps the word-study screen's state in separate keys through PreferenceUtil: offline-notice
 * flags, the word-bank update time and flag, a save date, a JSON copy of WordHomeData, and daily
 * and word-bank counters. Every method is a static wrapper around one key. The counter updaters
 * first read the current value with the matching getter and then write the new total, so they rely
 * on those getters' fallbacks. isTodayData compares the date written by putWordSaveDate with the
 * current date. Nothing here resets the counters on its own, so callers must use the zeroing
 * methods to start a new day.
 */
package com.velvora.ielts.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.ielts.model.WordHomeData;

public class WordHomeDataUtil {

    /**
     * Key under which putWordHomeData stores WordHomeData as JSON, not a date.
     */
    public static final String WORD_HOME_DATE = "word_home_date";
    public static final String WORD_SAVE_DATE = "word_save_date";

    public static final String WORD_TODAY_STUDIED = "word_today_studied";//今日已学
    public static final String WORD_TODAY_STUDYING = "word_today_studying";//今日未学
    public static final String WORD_REVIEW_NUM = "word_review_num";//今日已复习的单词数
    public static final String WORD_REVIEWED_NUM = "word_reviewed_num";//今日应复习的单词数

    public static final String WORD_STUDYING_NUM = "word_studying_num";//词库中学习中的单词
    public static final String WORD_MASTER_NUM = "word_master_num";//词库中学习掌握的单词
    public static final String WORD_DAYS_FUTURE = "days_future";//考试距离天数
    /**
     * Changing this key string leaves earlier stored times unread, so getWordUpdateTime falls back
     * to the default again.
     */
    public static final String WORD_UPDATE_TIME_KEY = "word_update_time_1";//记录更新时间
    /**
     * Returned by getWordUpdateTime whenever no update time has been stored under
     * WORD_UPDATE_TIME_KEY.
     */
    public static final String WORD_UPDATE_TIME_DEFAULT_VALUE = "1447036460";//默认初始值
    public static final String WORD_HAVE_UPDATE = "word_have_update";//是否有更新
    public static final String WORD_IS_EXIST = "word_is_exist_1";//是否已经生成词义数据,存在true, 不存在false


    public static final String OFFLINE_HOMEPAGE = "offline_homepage";//首页是否有离线听力提示
    public static final String OFFLINE_HEARING = "offline_hearing";//我的听力是否有离线听力提示
    public static final String HEIGHT_TITLE_BAR = "height_title_bar";
    public static final String HEIGHT_MENU_BAR = "height_menu_bar";
    // 设置首页上硬性有离线数据
    public static void putOfflineHomepage(Context cxt, boolean is) {
        PreferenceUtil.putBoolean2(cxt, OFFLINE_HOMEPAGE, is);
    }
    // 获取首页上硬性有离线数据
    public static boolean getOfflineHomepage(Context cxt) {
        return PreferenceUtil.getBoolean2(cxt, OFFLINE_HOMEPAGE);
    }
    // 设置当前我的听力上硬性有离线数据
    public static void putOfflineHearing(Context cxt, boolean is) {
        PreferenceUtil.putBoolean2(cxt, OFFLINE_HEARING, is);
    }
    // 获取当前我的听力上硬性有离线数据
    public static boolean getOfflineHearing(Context cxt) {
        return PreferenceUtil.getBoolean2(cxt, OFFLINE_HEARING);
    }
    // 设置词库更新时间
    public static void putWordUpdateTime(Context cxt, String time) {
        PreferenceUtil.putDefaultString(cxt, WORD_UPDATE_TIME_KEY, time);
    }

    // 获取词库更新时间
    public static String getWordUpdateTime(Context cxt) {
        return PreferenceUtil.getDefaultString(cxt, WORD_UPDATE_TIME_KEY, WORD_UPDATE_TIME_DEFAULT_VALUE);
    }

    // 存储词汇是否更新
    public static void putWordHaveUpdate(Context mContext,boolean haveupdate){
        PreferenceUtil.putBoolean2(mContext, WORD_HAVE_UPDATE, haveupdate);
    }

    // 获取词汇是否更新
    public static boolean getWordHaveUpdate(Context mContext){
        return PreferenceUtil.getBoolean2(mContext, WORD_HAVE_UPDATE);
    }


    // 存储保存日期
    public static void putWordSaveDate(Context mContext){
        // The date is taken at call time, so isTodayData stays true only while DateUtil still
        // returns the same string as when this ran.
        String currentDate = DateUtil.getCurrentTimeYYYYMMDD();
        PreferenceUtil.putDefaultString(mContext,WORD_SAVE_DATE,currentDate);
    }

    // 判断保存的数据是否为今天的
    public static boolean isTodayData(Context mContext){
        // With no save date stored, the fixed fallback string is compared instead, so the result
        // is false unless the current-date string equals it.
        String data = PreferenceUtil.getDefaultString(mContext,WORD_SAVE_DATE,"2000-01-01");
        String currentDate = DateUtil.getCurrentTimeYYYYMMDD();
        return data.equals(currentDate);
    }

    // 设置单词首页数据
    public static void putWordHomeData(Context cxt, WordHomeData data) {
        // A null argument stores an empty string rather than removing the key, and getWordHomeData
        // maps that back to null.
        if (data != null) {
            PreferenceUtil.putDefaultString(cxt, WORD_HOME_DATE,
                    JSON.toJSONString(data));
        } else {
            PreferenceUtil.putDefaultString(cxt, WORD_HOME_DATE, "");
        }
    }

    // 获取单词首页数据
    public static WordHomeData getWordHomeData(Context cxt) {
        String json = PreferenceUtil.getDefaultString(cxt, WORD_HOME_DATE, "");
        WordHomeData data = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // Malformed JSON, or JSON that does not map onto WordHomeData, is swallowed here,
                // and the method returns null, the same result as an empty or absent value.
                data = JSON.parseObject(json, WordHomeData.class);

            } catch (Exception e) {
            }
        }
        return data;
    }

    // 更新今日已学个数+1
    public static void putTodayStudied(Context mContext) {
        // Increments by reading and then writing: a stored 3 becomes 4, and an unset key counts
        // from 0, so the first call stores 1.
        int todayStudiedNum = getTodayStudied(mContext) + 1;
        PreferenceUtil.putDefaultInt(mContext, WORD_TODAY_STUDIED,
                todayStudiedNum);
    }

    // 更新今日已学个数为0
    public static void putTodayStudied0(Context mContext) {
        PreferenceUtil.putDefaultInt(mContext, WORD_TODAY_STUDIED, 0);
    }

    // 获取今日已学个数
    public static int getTodayStudied(Context mContext) {
        return PreferenceUtil.getDefaultInt(mContext, WORD_TODAY_STUDIED, 0);
    }

    // 更新今日未学个数
    public static void putTodayStudying(Context mContext, int todayStudyingNum) {
        // Overwrites the stored value instead of adding to it, unlike the other counter updaters.
        PreferenceUtil.putDefaultInt(mContext, WORD_TODAY_STUDYING,
                todayStudyingNum);
    }

    // 更新为默认值-1
    public static void putTodayStudying_1(Context mContext) {
        // -1 is also the fallback in getTodayStudying, so after this call the key reads the same
        // as if it had never been written.
        PreferenceUtil.putDefaultInt(mContext, WORD_TODAY_STUDYING,
                -1);
    }

    // 获取今日未学个数
    public static int getTodayStudying(Context mContext) {
        return PreferenceUtil.getDefaultInt(mContext, WORD_TODAY_STUDYING, -1);
    }

    // 更新今日已复习个数
    public static void putReviewNum(Context mContext, int reviewNum) {
        // Adds the argument to the stored total: a stored 2 plus reviewNum 5 stores 7, a negative
        // argument lowers it, and the int sum wraps past Integer.MAX_VALUE.
        int reviewNum1 = getReviewNum(mContext);
        PreferenceUtil.putDefaultInt(mContext, WORD_REVIEW_NUM, reviewNum + reviewNum1);
    }

    // 更新今日已复习个数为0
    public static void putReviewNum0(Context mContext) {
        PreferenceUtil.putDefaultInt(mContext, WORD_REVIEW_NUM, 0);
    }

    // 获取今日已复习个数
    public static int getReviewNum(Context mContext) {
        return PreferenceUtil.getDefaultInt(mContext, WORD_REVIEW_NUM, 0);
    }

    // 更新今日应复习个数
    public static void putReviewedNum(Context mContext) {
        // Unlike putReviewNum, which adds a caller-supplied count, this adds exactly one per call.
        int todayStudiedNum = getReviewedNum(mContext) + 1;
        PreferenceUtil.putDefaultInt(mContext, WORD_REVIEWED_NUM,
                todayStudiedNum);
    }

    // 更新今日应复习个数为0
    public static void putReviewedNum0(Context mContext) {
        PreferenceUtil.putDefaultInt(mContext, WORD_REVIEWED_NUM, 0);
    }


    // 获取今日应复习个数
    public static int getReviewedNum(Context mContext) {
        return PreferenceUtil.getDefaultInt(mContext, WORD_REVIEWED_NUM, 0);
    }

    //更新词库中的单词(学习中)
    public static void putWordStudyingNum(Context mContext, int wordStudyingNum) {
        // Accumulates the same way as putReviewNum: a stored 10 plus 3 stores 13; only
        // putWordStudyingNum0 sets an absolute value.
        int WordStudyingNumOld = getWordStudingNum(mContext);
        PreferenceUtil.putDefaultInt(mContext, WORD_STUDYING_NUM,
                WordStudyingNumOld + wordStudyingNum);
    }
    //更新词库中的单词(学习中)0
    public static void putWordStudyingNum0(Context mContext) {
        PreferenceUtil.putDefaultInt(mContext, WORD_STUDYING_NUM,
                0);
    }

    //获取词库中的单词(学习中)
    public static int getWordStudingNum(Context mContext) {
        return PreferenceUtil.getDefaultInt(mContext, WORD_STUDYING_NUM, 0);
    }

    //更新词库中的单词(掌握中)
    public static void putWordMasterNum(Context mContext, int wordMasterNum) {
        int wordMasterNum1 = getWordMasterNum(mContext);
        PreferenceUtil.putDefaultInt(mContext, WORD_MASTER_NUM,
                wordMasterNum1 + wordMasterNum);
    }

    //更新词库中的单词(掌握中)0
    public static void putWordMasterNum0(Context mContext) {
        PreferenceUtil.putDefaultInt(mContext, WORD_MASTER_NUM, 0);
    }

    //获取词库中的单词(掌握)
    public static int getWordMasterNum(Context mContext) {
        return PreferenceUtil.getDefaultInt(mContext, WORD_MASTER_NUM, 0);
    }


    //记录考试距离天数
    public static void putWordDaysFuture(Context mContext, int daysFuture) {
        // Stores the value as given, negatives included, so storing -1 makes getWordDaysFuture
        // report the same as an unset value.
        PreferenceUtil.putDefaultInt(mContext, WORD_DAYS_FUTURE, daysFuture);
    }

    //获取WORD_DAYS_FUTURE的值,默认为-1表示此值不存在
    public static int getWordDaysFuture(Context mContext) {
        return PreferenceUtil.getDefaultInt(mContext, WORD_DAYS_FUTURE, -1);
    }

}
