/*
 * Provides offline word study on a local SQLite database: choosing candidate words, creating study
 * groups, recording practice results, and moving groups through review rounds. Word rows come
 * straight from the e_word table through db. Groups, completed-word lists, daily progress rows and
 * practice events are read and written through four DAO singletons. A group starts at status 1
 * (learning) or 8 (nothing to learn), goes to 2 when all its new words pass, and then climbs one
 * status per review round through 7. submitPracticeResult fills the current round, and
 * updateAllAgendas (via updateAgendasForTimezone) opens the next round once the review date is
 * reached. getHomePage, getAgenda and the group views only read this state to build response
 * models.
 */
package com.velvora.easyofflinelib.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.model.AgendaListJson;
import com.velvora.easyofflinelib.model.AgendaUnit;
import com.velvora.easyofflinelib.model.BasicGroupJson;
import com.velvora.easyofflinelib.model.BasicGroupsJson;
import com.velvora.easyofflinelib.model.CandidateWords;
import com.velvora.easyofflinelib.model.CommonResponse;
import com.velvora.easyofflinelib.model.CompleteGroupJson;
import com.velvora.easyofflinelib.model.CompleteWordJson;
import com.velvora.easyofflinelib.model.CompleteWords;
import com.velvora.easyofflinelib.model.HomePage;
import com.velvora.easyofflinelib.model.Progress;
import com.velvora.easyofflinelib.model.StudyGroupJson;
import com.velvora.easyofflinelib.model.StudyWordJson;
import com.velvora.easyofflinelib.model.Word;
import com.velvora.easyofflinelib.model.WordEvent;
import com.velvora.easyofflinelib.model.WordGroup;
import com.velvora.easyofflinelib.util.DateUtil;
import com.velvora.easyofflinelib.util.WordJsonUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class OfflineStudyManager {
    /**
     * Shared formatter used as a per-day key: updateProgress compares create_time and now with it,
     * and updateAllAgendas parses and stores the last update date with it.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    /**
     * Used only for the raw queries on e_word; when it is null the active-word helpers return
     * empty results and countActiveWords returns 0.
     */
    private SQLiteDatabase db;
    private CompleteWordsDao completeWordsDao;
    private WordGroupDao wordGroupDao;
    private WordProgressDao progressDao;
    private WordEventDao wordEventDao;
    /**
     * Kept for the preference reads and writes in updateAllAgendas; the DAOs get the context only
     * once, in the constructor.
     */
    private Context context;

    /**
     * Gets the four DAOs from their getInstance factories, so this object and any other user of
     * those DAOs share the same instances.
     */
    public OfflineStudyManager(Context context, SQLiteDatabase db) {
        this.context = context;
        this.db = db;
        completeWordsDao = CompleteWordsDao.getInstance(context);
        wordGroupDao = WordGroupDao.getInstance(context);
        progressDao = WordProgressDao.getInstance(context);
        wordEventDao = WordEventDao.getInstance(context);
    }

    /**
     * Splits the active words into three sets, one per level 1, 2 and 3, returned in that order;
     * rows with any other level are read but dropped.
     */
    private List<Set<Word>> getActiveWordsByLevel() {
        List<Set<Word>> wordsList = new ArrayList<Set<Word>>();
        // With no database the result is an empty list rather than three empty sets, so callers
        // that loop over it produce no level lists at all.
        if (db != null) {
            String querySql = "select word_id,word,level from e_word where is_active = 1";
            Cursor cursor = db.rawQuery(querySql, null);
            Set<Word> level1Words = new HashSet<Word>();
            Set<Word> level2Words = new HashSet<Word>();
            Set<Word> level3Words = new HashSet<Word>();
            while (cursor.moveToNext()) {
                Word word = new Word();
                word.wordId = cursor.getInt(cursor.getColumnIndex("word_id"));
                word.word = cursor.getString(cursor.getColumnIndex("word"));
                int level = cursor.getInt(cursor.getColumnIndex("level"));
                switch (level) {
                    case 1:
                        word.level = 1;
                        level1Words.add(word);
                        break;
                    case 2:
                        word.level = 2;
                        level2Words.add(word);
                        break;
                    case 3:
                        word.level = 3;
                        level3Words.add(word);
                        break;
                    default:
                        break;
                }
            }
            wordsList.add(level1Words);
            wordsList.add(level2Words);
            wordsList.add(level3Words);
            cursor.close();
        }

        return wordsList;
    }

    /**
     * Returns the id and text of every active word with no level; callers intersect other word
     * sets with it to drop words that are no longer active.
     */
    private Set<Word> getActiveWords() {
        Set<Word> wordsList = new HashSet<Word>();
        if (db != null) {
            String querySql = "select word_id,word from e_word where is_active = 1";
            Cursor cursor = db.rawQuery(querySql, null);
            while (cursor.moveToNext()) {
                Word word = new Word();
                word.wordId = cursor.getInt(cursor.getColumnIndex("word_id"));
                word.word = cursor.getString(cursor.getColumnIndex("word"));
                wordsList.add(word);
            }
            cursor.close();
        }

        return wordsList;
    }

    /**
     * Any exception during the count is swallowed, so a failed query reads as 0 active words.
     */
    private int countActiveWords() {
        int counts = 0;
        if (db != null) {
            try {
                String querySql = "select count(*) from e_word where is_active = 1";
                Cursor cursor = db.rawQuery(querySql, null);
                while (cursor.moveToNext()) {
                    counts = cursor.getInt(0);
                }
                cursor.close();
            } catch (Exception e) {
            }
        }
        return counts;
    }

    /**
     * Builds shuffled per-level pools of words the user has neither completed nor placed in a
     * group, then samples from them by the user's known/new ratio.
     */
    public final CandidateWords getCandidates(Integer wtid, Integer uid,
                                              Boolean isBasic) {
        List<List<Word>> candidateList = buildCandidateLists(wtid, uid);
        return buildCandidateWords(wtid, uid, candidateList, isBasic);
    }

    /**
     * Same as getCandidates, except that the words in the excludeWords JSON are first taken out of
     * every level pool; a null excludeWords skips that step.
     */
    public final CandidateWords getCandidatesExcluding(Integer wtid,
                                                       Integer uid, String excludeWords, Boolean isBasic) {
        List<List<Word>> candidateLists = buildCandidateLists(wtid, uid);
        if (excludeWords != null) {
            Set<Word> excludeWordSet = WordJsonUtil.parseWordSet(excludeWords);
            for (List<Word> list : candidateLists) {
                list.removeAll(excludeWordSet);
            }
        }
        return buildCandidateWords(wtid, uid, candidateLists, isBasic);
    }

    /**
     * For each level set, copies it, removes the user's completed words and every word in the
     * new-word lists that getNewWordLists returns, then shuffles what is left. The copy keeps the
     * sets from getActiveWordsByLevel untouched, and the result keeps the level 1, 2, 3 order.
     */
    private List<List<Word>> buildCandidateLists(Integer wtid, Integer userId) {
        List<List<Word>> originalList = new ArrayList<List<Word>>();
        Set<Word> removeWordSet = null;
        CompleteWords completeWords = completeWordsDao
                .getCompleteWords(userId);
        // A user with no completed-words record has nothing to remove at this step.
        if (completeWords != null) {
            removeWordSet = WordJsonUtil.parseWordSet(completeWords.word_list);
        }

        List<String> studyGroups = wordGroupDao.getNewWordLists(wtid, userId);
        List<Set<Word>> studyGroupsList = new ArrayList<Set<Word>>();
        for (String wordList : studyGroups) {
            Set<Word> studyGroupSet = WordJsonUtil.parseWordSet(wordList);
            studyGroupsList.add(studyGroupSet);
        }

        List<Set<Word>> levelList = getActiveWordsByLevel();
        for (Set<Word> levelSet : levelList) {
            Set<Word> copiedSet = new HashSet<Word>(levelSet);
            if (removeWordSet != null) {
                copiedSet.removeAll(removeWordSet);
            }
            for (Set<Word> wordSet : studyGroupsList) {
                copiedSet.removeAll(wordSet);
            }
            List<Word> originalWordList = new ArrayList<Word>(copiedSet);
            Collections.shuffle(originalWordList);
            originalList.add(originalWordList);
        }
        return originalList;
    }

    /**
     * Reads word_known and word_new from the latest progress row, 0 and 0 when there is none, and
     * hands them with the pools to sampleWords. total is the size of the sampled set, not of the
     * pools.
     */
    private CandidateWords buildCandidateWords(Integer wtid, Integer userId,
                                               List<List<Word>> originalList, Boolean isBasic) {
        CandidateWords candidateWords = new CandidateWords();
        Progress progress = progressDao.getLatestProgress(wtid, userId);
        Integer wordKnow = null;
        Integer wordNews = null;
        if (progress == null) {
            wordKnow = 0;
            wordNews = 0;
        } else {
            wordKnow = progress.word_known;
            wordNews = progress.word_new;
        }
        Set<Word> candidateWordsSet = WordJsonUtil.sampleWords(originalList,
                wordKnow, wordNews);
        candidateWords.total = candidateWordsSet.size();
        candidateWords.uid = userId;
        candidateWords.wtid = wtid;
        candidateWords.last_modified = new Date(System.currentTimeMillis());
        // isBasic is unboxed here, so it must be non-null; true gives the short basic form of each
        // word, false the full word form.
        if (!isBasic) {
            candidateWords.candidates = WordJsonUtil
                    .toWordJsonList(candidateWordsSet);
        } else {
            candidateWords.candidates = WordJsonUtil
                    .toBasicJsonList(candidateWordsSet);
        }
        return candidateWords;
    }

    /**
     * Assembles the home screen: totals, the estimated days left, and today's study and review
     * counts worked out from the groups due by now in the given timezone.
     */
    public final HomePage getHomePage(Integer wtype, Integer userId,
                                      Integer timezone) {
        Progress progress = progressDao.getLatestProgress(wtype, userId);
        HomePage homepage = new HomePage();
        homepage.uid = userId;
        homepage.wtid = wtype;
        // Counts active words, so words that were deactivated drop out of the total.
        homepage.total = countActiveWords();
        homepage.review_hint = "先温故，再知新";
        homepage.study_hint = "每天至少三组哦";
        // Without a progress row, complete falls back to the word_count kept in the user's
        // completed-words record, or 0 when that record is missing too.
        if (progress != null) {
            homepage.complete = progress.word_complete;
            homepage.studying = progress.word_studying;
            homepage.days_studied = progress.days_studied;
        } else {
            CompleteWords completeWords = completeWordsDao
                    .getCompleteWords(userId);
            homepage.complete = completeWords == null ? 0
                    : completeWords.word_count;
            homepage.studying = 0;
            homepage.days_studied = 0;
        }
        homepage.last_modified = new Date(System.currentTimeMillis());

        int daysFuture = -1;
        // With no progress, no new or known words yet, or no groups, the estimate is -1. The first
        // test must come first because the others read fields of progress.
        if (progress == null
                || progress.word_new + progress.word_known == 0
                || progress.wgroups == 0) {
            daysFuture = -1;
        } else {
            // 总词量 - 复习完成词量 - 学习中词量
            int remainder = countActiveWords() - progress.word_complete
                    - progress.word_studying;
            // Example for the remaining-words formula, evaluated left to right in integer
            // division: remainder 100, word_new 40, days_studied 5, word_new + word_known 50,
            // wgroups 4 gives 100*40*5 = 20000, /50 = 400, /20 = 20, /4 = 5, +16 = 21 days.
            if (remainder <= 0) {
                // 已经没有剩余单词
                WordGroup group = wordGroupDao.getLatestWordGroup(wtype, userId);
                // Uses the latest group; a review date already in the past is treated as now, so
                // the day count added below is never negative.
                Date now = DateUtil.nowInTimezone(timezone);
                if (group.review_date.getTime() < now.getTime()) {
                    group.review_date = now;
                }
                // Whole days until the review date are added to 16 minus reviewInterval of the
                // status; with the review date two days ahead this is 18 minus that interval.
                daysFuture = (int) (16 - DateUtil.reviewInterval(group.status) + (group.review_date
                        .getTime() - now.getTime()) / 86400000);
            } else {
                // 有剩余学习单词
                daysFuture = remainder * progress.word_new
                        * progress.days_studied
                        / (progress.word_new + progress.word_known) / 20 / progress.wgroups + 16;
            }
        }
        homepage.days_future = daysFuture;

        // Only groups due before this moment in the user's timezone feed the study and review
        // counts below.
        Date nowInZone = DateUtil.nowInTimezone(timezone);
        List<WordGroup> wordGroups = wordGroupDao.getWordGroupsDueBefore(wtype,
                userId, nowInZone);

        int[][] arraySum = countGroupStatuses(wordGroups);
        // {今天学习的组信息|需要复习的组信息}
        // {[学习中组的下标, 学习中组数, 已学完组数], [待复习组数, 复习中组数, 已复习组数]}
        homepage.review = arraySum[1][0];
        // Example: 4 groups in review rounds, 3 of them with temp_status 2, gives review 4,
        // reviewed 3 and review_progress 0.75.
        homepage.reviewed = arraySum[1][2];
        homepage.reviewing = arraySum[1][1];

        homepage.today_studied = arraySum[0][2];
        homepage.today_studying = arraySum[0][1];

        if (arraySum[1][0] != 0) {
            homepage.review_progress = (float) arraySum[1][2] / arraySum[1][0];
        } else {
            homepage.review_progress = 0f;
        }

        // Any group finished today gives full progress. If exactly one group is being learned,
        // progress is that group's passed share; with two or more being learned, the last branch
        // reports 0.
        if (arraySum[0][2] != 0) {
            homepage.study_progress = 1f;
        } else if (arraySum[0][1] == 1) {
            // Index 0 of the first row holds the position in wordGroups of the last learning group
            // with temp_status 1, which is the only one when the count is 1.
            WordGroup group = wordGroups.get(arraySum[0][0]);
            if (group.new_word_count != 0) {
                homepage.study_progress = (float) group.temp_passed_count
                        / group.new_word_count;
            }
        } else {
            homepage.study_progress = 0f;
        }

        return homepage;
    }

    /**
     * Returns a 2x3 table: row 0 holds the index of the last learning group still in progress, the
     * count of such groups, and the groups finished today; row 1 holds the groups in a review
     * round and how many of them are in progress and done.
     */
    private static int[][] countGroupStatuses(List<WordGroup> wordGroups) {
        int[][] arraySum = new int[2][3];
        if (wordGroups != null) {
            int i = 0;
            for (WordGroup group : wordGroups) {
                // Status 1 counts toward today's study only through temp_status 1 (in progress) or
                // 2 (finished); other temp values add nothing.
                if (group.status == 1) {
                    if (group.temp_status == 1) {
                        arraySum[0][1]++;
                        arraySum[0][0] = i;
                    }
                    if (group.temp_status == 2) {
                        arraySum[0][2]++;
                    }
                } else if (group.status == 2) {
                    // 未开始复习的组，状态为 2, 3- 7 表示需要复习的组状态
                    arraySum[0][2]++;
                    // A status 2 group has just finished learning, so it is counted both as
                    // studied today and as one waiting for review.
                    arraySum[1][0]++;
                    if (group.temp_status == 1) {
                        arraySum[1][1]++;
                    } else if (group.temp_status == 2) {
                        arraySum[1][2]++;
                    }
                } else if (group.status >= 3 && group.status < 8) {
                    arraySum[1][0]++;
                    if (group.temp_status == 1) {
                        arraySum[1][1]++;
                    } else if (group.temp_status == 2) {
                        arraySum[1][2]++;
                    }
                }

                i++;
            }
        }
        return arraySum;
    }

    /**
     * Creates a group only when the user has no active group with temp_status 1, and only if every
     * submitted new and known word is active; otherwise it returns null after logging.
     */
    public final CommonResponse createWordGroup(String wguid, Integer user_id, Integer wtid, String known_words,
                                                String new_words, Integer timezone) {
        CommonResponse result = null;
        WordGroup group = wordGroupDao.getActiveWordGroup(wtid, user_id);
        // A null group or any temp_status other than 1 lets a new group through; temp_status 1
        // means a group is still being learned.
        if (null == group || group.temp_status != 1) {
            Set<Word> new_words_set = WordJsonUtil.parseWordSet(new_words);
            Set<Word> known_words_set = WordJsonUtil.parseWordSet(known_words);
            Set<Word> active_words_set = getActiveWords();
            if (active_words_set.containsAll(new_words_set) && active_words_set.containsAll(known_words_set)) {
                WordGroup model = new WordGroup();
                model.user_id = user_id;
                model.wtid = wtid;
                model.known_words = known_words;
                model.new_words = new_words;
                // new_words must be a JSON array; its length sets the number of words the group
                // has to pass.
                model.new_word_count = JSON.parseArray(new_words).size();
                model.is_expired = false;
                model.temp_passed_count = 0;
                model.temp_passed_words = "[]";
                model.review_date = DateUtil.nowInTimezone(timezone);
                model.create_time = new Timestamp(System.currentTimeMillis());
                model.timezone = timezone;
                // A group with no new words has nothing to learn, so it is created at status 8
                // with temp_status 0 and skips the learning and review rounds.
                if (model.new_word_count == 0) {
                    model.status = 8;
                    model.temp_status = 0;
                } else {
                    model.status = 1;
                    model.temp_status = 1;
                }
                model.wguid = wguid;

                //保存WordGroup
                wordGroupDao.saveWordGroup(model);

                //更新已完成单词
                recordCompletedWords(user_id, known_words);

                //更新进度表
                Integer know = JSON.parseArray(known_words).size();
                // Runs after recordCompletedWords so the completed count that updateProgress
                // recomputes already includes these known words; the new words add to studying and
                // to word_new.
                updateProgress(wtid, user_id, model.new_word_count, know, model.new_word_count);

                result = new CommonResponse(200, "词组创建成功");
            } else {
                DebugLog.error("提交的ID不合法");
            }
        } else {
            DebugLog.error("请求创建新的一个单词组，但是当前有一组单词正在学习，不符合业务规则");
            // Leaves through a separate path so no group, completed-word or progress state is
            // touched.
            return null;
        }
        return result;
    }

    /**
     * Merges the given JSON word ids into the user's completed list, creating the record at count
     * 0 if missing, saves it, and returns how many entries the list grew by.
     */
    private int recordCompletedWords(Integer user_id, String words) {
        CompleteWords completeWords = completeWordsDao.getCompleteWords(user_id);
        if (completeWords == null) {
            completeWords = new CompleteWords();
            completeWords.create_time = new Date(System.currentTimeMillis());
            completeWords.user_id = user_id;
            completeWords.word_count = 0;
        }

        //已完成单词+本次单词
        List<Integer> completeWordList = WordJsonUtil.combineIds(completeWords.word_list, words, 1);
        // Difference from the stored count, so ids already in the list add nothing; adding 5 ids
        // to a 20-entry list where 2 were present gives 23 and a gap of 3.
        int gap = completeWordList.size() - completeWords.word_count;
        completeWords.word_count = completeWordList.size();
        completeWords.word_list = JSON.toJSONString(completeWordList);

        completeWordsDao.saveCompleteWords(completeWords);

        return gap;
    }


    /**
     * Keeps one progress row per calendar day (by dateFormat): the same day's row is updated in
     * place, and on a new day a row is created that carries the totals forward and adds a studied
     * day. word_complete is always recomputed from the completed list.
     */
    private Progress updateProgress(Integer wtid, Integer user_id, Integer studying_delta, Integer word_known, Integer word_new) {
        Progress latest = progressDao.getLatestProgress(wtid, user_id);
        Date now = new Date(System.currentTimeMillis());
        Progress progress = null;
        Set<Word> activeWords = getActiveWords();
        CompleteWords completeWords = completeWordsDao.getCompleteWords(user_id);
        Set<Word> completeWordsSet;
        if (completeWords != null) {
            completeWordsSet = WordJsonUtil.parseWordSet(completeWords.word_list);
        } else {
            completeWordsSet = new HashSet<Word>();
        }
        // Only completed words that are still active are counted, so deactivated words drop out of
        // word_complete.
        completeWordsSet.retainAll(activeWords);
        Integer completeCount = completeWordsSet.size();
        if (latest != null) {
            Integer rawStudying = latest.word_studying + studying_delta;
            // Studying never goes below zero: latest 10 with a delta of -12 gives -2, stored as 0.
            Integer studying = rawStudying > 0 ? rawStudying : 0;
            Integer news = latest.word_new + word_new;
            Integer knows = latest.word_known + word_known;
            // Both dates are formatted with the formatter's default zone, so "same day" follows
            // the device's local calendar, not the user's timezone argument.
            if (dateFormat.format(latest.create_time).equals(
                    dateFormat.format(now))) {
                latest.word_studying = studying;
                latest.word_complete = completeCount;
                latest.word_new = news;
                latest.word_known = knows;
                // Only calls that bring new words count as a new group; the final-review call
                // passes 0 and leaves wgroups unchanged.
                if (word_new > 0) {
                    latest.wgroups = latest.wgroups + 1;
                }
                progress = progressDao.saveProgress(latest);
            } else {
                Progress newProgress = new Progress();
                newProgress.create_time = now;
                newProgress.user_id = user_id;
                newProgress.wtid = wtid;
                // A new row on a later day adds one studied day whatever the gap between the two
                // days.
                newProgress.days_studied = latest.days_studied + 1;
                newProgress.word_studying = studying;
                newProgress.word_complete = completeCount;
                newProgress.word_new = news;
                newProgress.word_known = knows;
                if (word_new > 0) {
                    newProgress.wgroups = latest.wgroups + 1;
                } else {
                    newProgress.wgroups = latest.wgroups;
                }
                progress = progressDao.saveProgress(newProgress);
            }
        } else {
            // First progress for this user and word type: one day, one group, and the given counts
            // as starting totals.
            Progress newProgress = new Progress();
            newProgress.create_time = now;
            newProgress.user_id = user_id;
            newProgress.wtid = wtid;
            newProgress.word_complete = completeCount;
            newProgress.word_studying = studying_delta > 0 ? studying_delta : 0;
            newProgress.word_known = word_known;
            newProgress.word_new = word_new;
            newProgress.days_studied = 1;
            newProgress.wgroups = 1;
            progress = progressDao.saveProgress(newProgress);
        }
        return progress;
    }


    /**
     * Returns the user's active group with its passed words first (flagged true) and its unpassed
     * new words after (flagged false), each kept only while still active; null when no group is
     * active.
     */
    public final StudyGroupJson getStudyGroup(Integer wtid, Integer userid, Boolean isBasic) {
        WordGroup group = wordGroupDao.getActiveWordGroup(wtid, userid);
        if (group == null) {
            DebugLog.debug("当前没有学习中单词组");
            return null;
        }
        StudyGroupJson studyGroup = new StudyGroupJson();
        studyGroup.uid = userid;
        studyGroup.wtid = wtid;
        studyGroup.last_modified = new Date(System.currentTimeMillis());
        studyGroup.passed = group.temp_passed_count;
        studyGroup.days = DateUtil.reviewInterval(group.status);
        studyGroup.status = group.status;
        studyGroup.temp_status = group.temp_status;
        studyGroup.passed = group.temp_passed_count;
        studyGroup.total = group.new_word_count;
        studyGroup.known_words = group.known_words;
        studyGroup.new_words = group.new_words;
        studyGroup.wguid = group.wguid;
        String temp_passed_words = group.temp_passed_words;
        String new_words = group.new_words;
        Set<Word> passedSet = WordJsonUtil.parseWordSet(temp_passed_words);
        Set<Word> newSet = WordJsonUtil.parseWordSet(new_words);
        List<StudyWordJson> words = new ArrayList<StudyWordJson>();
        //已学单词
        Set<Word> activePassedWords = new HashSet<Word>(getActiveWords());
        activePassedWords.retainAll(passedSet);
        words.addAll(WordJsonUtil.toStudyJsonList(activePassedWords, true, isBasic));
        //未学单词
        Set<Word> activeNewWords = new HashSet<Word>(getActiveWords());
        // Removing the passed words from the new set leaves exactly the words still to learn.
        newSet.removeAll(passedSet);
        activeNewWords.retainAll(newSet);
        words.addAll(WordJsonUtil.toStudyJsonList(activeNewWords, false, isBasic));
        studyGroup.words = words;
        return studyGroup;
    }

    /**
     * True only when a group with this guid exists and belongs to the given user; an unknown guid
     * gives false.
     */
    public final boolean isGroupOwnedByUser(String wguid, Integer userid) {
        WordGroup group = wordGroupDao.getWordGroupByGuid(wguid);
        return group != null && group.user_id.equals(userid);
    }

    //更新学习状态
    public final CommonResponse submitPracticeResult(String wguid, String words) {
        // Merges the newly passed words into the group's current round. Once every new word has
        // passed, the round ends. The response is null when the group is missing or when a passed
        // id is not one of the group's new words; nothing is saved in either case.
        CommonResponse response = null;
        WordGroup group = wordGroupDao.loadWordGroupByGuid(wguid);
        if (group != null) {
            // A round already finished reports success without recording an event or changing the
            // group, so repeated submissions do nothing.
            if (group.temp_status == 2) {
                response = new CommonResponse(200, "状态更新成功");
            } else {
                WordEvent wordEvent = new WordEvent();
                wordEvent.practiceSequence = words;
                wordEvent.wordTypeId = group.wtid;
                wordEvent.statusFrom = group.status;
                wordEvent.wguid = wguid;

                // Union of ids, so a word passed twice counts once toward temp_passed_count.
                Set<Integer> allPassedList = WordJsonUtil.unionIds(group.temp_passed_words, words);
                Set<Integer> new_words_id_set = WordJsonUtil.parseIdSet(group.new_words);

                //所有通过的单词都必须属于new_words
                if (new_words_id_set.containsAll(allPassedList)) {
                    group.temp_passed_words = JSON.toJSONString(allPassedList);
                    group.temp_passed_count = allPassedList.size();
                    // At status 1 the round ends by moving to status 2 with cleared temp fields.
                    // At status 7 the words become completed and leave the studying count.
                    // Statuses 2 to 6 are only marked done; the status itself rises later in
                    // updateAgendasForTimezone.
                    if (group.temp_passed_count >= group.new_word_count) {
                        //temp_status is complete.
                        wordEvent.statusTo = group.status + 1;
                        if (group.status == 7) {
                            //最后一轮复习
                            recordCompletedWords(group.user_id, group.new_words);
                            // Negative delta of the group size takes these words out of the
                            // studying count; zero known and zero new leave wgroups alone.
                            updateProgress(group.wtid, group.user_id, -group.new_word_count, 0, 0);
                            group.temp_status = 2;
                        } else if (group.status == 1) {
                            //第一轮学习
                            group.status = 2;
                            // The first review round starts with no passed words and temp_status
                            // 0, so the learning result does not count toward it.
                            group.temp_passed_count = 0;
                            group.temp_status = 0;
                            group.temp_passed_words = "[]";
                        } else {
                            group.temp_status = 2;
                        }
                    } else {
                        // Partial progress keeps the round open with temp_status 1, and the event
                        // records no status change.
                        group.temp_status = 1;
                        wordEvent.statusTo = group.status;
                    }
                    //保存
                    wordGroupDao.saveWordGroup(group);
                    // Saved after the group, with statusFrom taken before any change and statusTo
                    // set in the branches above.
                    wordEventDao.insertEvent(wordEvent);
                    response = new CommonResponse(200, "状态更新成功");
                }
            }
        }
        return response;
    }

    /**
     * Projects every in-progress group's remaining review rounds onto dates and counts, per date,
     * how many groups reach each status 2 to 7. Group objects are changed only in memory and are
     * not saved here.
     */
    public final AgendaListJson getAgenda(Integer wtid, Integer user_id, Integer timezone) {
        Date currentDate = DateUtil.nowInTimezone(timezone);
        List<WordGroup> wordGroups = wordGroupDao.getWordGroupsInProgress(wtid, user_id, currentDate);
        AgendaListJson agendaListJson = new AgendaListJson();
        agendaListJson.uid = user_id;
        agendaListJson.wtid = wtid;
        ArrayList<AgendaUnit> model = new ArrayList<AgendaUnit>();
        if (wordGroups.size() > 0) {
            for (WordGroup group : wordGroups) {
                addAgendaUnits(group, model, currentDate);
            }
        }
        agendaListJson.agenda_list = model;
        agendaListJson.last_modified = new Date(System.currentTimeMillis());
        return agendaListJson;
    }

    /**
     * Simulates the group's future: starting no earlier than today, each pass counts the current
     * status on the current review date, moves the date on, and raises the status until it passes
     * 7. The loop body runs at least once.
     */
    private static void addAgendaUnits(WordGroup group, List<AgendaUnit> agendaList, Date today) {
        if (group.review_date.getTime() < today.getTime()) {
            group.review_date = today;
        }

        while (true) {
            AgendaUnit agenda = new AgendaUnit();
            agenda.date = group.review_date;
            // Finding an existing day relies on indexOf, that is on AgendaUnit.equals matching the
            // new unit against one already listed.
            int index = agendaList.indexOf(agenda);
            if (index >= 0) {
                //找到了同一天安排
                AgendaUnit found = agendaList.get(index);
                incrementStatusCount(found, group.status);
            } else {
                //新增一天安排
                incrementStatusCount(agenda, group.status);
                agendaList.add(agenda);
            }
            //不管看没看过，都将安排后移
            group.temp_status = 2;
            // The next date is one day after the current one plus the gap for the status before it
            // is raised. Example from status 4 on day D: counted on D, status 5 on D+2, status 6
            // on D+5, status 7 on D+13, then status 8 ends the loop.
            setReviewDate(group, DateUtil.addDays(group.review_date, 1));
            group.status++;

            // 状态超过7时结束
            if (group.status > 7) {
                break;
            }
        }
    }

    /**
     * Adds one to the counter for status 2 to 7, starting from 1 when the counter is still null;
     * other statuses are not counted.
     */
    private static void incrementStatusCount(AgendaUnit agenda, Integer status) {
        switch (status) {
            case 2:
                agenda.status2 = agenda.status2 != null ? agenda.status2 + 1 : 1;
                break;
            case 3:
                agenda.status3 = agenda.status3 != null ? agenda.status3 + 1 : 1;
                break;
            case 4:
                agenda.status4 = agenda.status4 != null ? agenda.status4 + 1 : 1;
                break;
            case 5:
                agenda.status5 = agenda.status5 != null ? agenda.status5 + 1 : 1;
                break;
            case 6:
                agenda.status6 = agenda.status6 != null ? agenda.status6 + 1 : 1;
                break;
            case 7:
                agenda.status7 = agenda.status7 != null ? agenda.status7 + 1 : 1;
                break;
        }
    }

    /**
     * Sets review_date to baseDate plus a gap chosen by the current status: 1 day for 4, 2 days
     * for 5, 7 days for 6, none for any other status.
     */
    private static void setReviewDate(WordGroup group, Date baseDate) {
        int intervalDays = 0;
        switch (group.status) {
            case 4:
                intervalDays = 1;
                break;
            case 5:
                intervalDays = 2;
                break;
            case 6:
                intervalDays = 7;
                break;
        }
        group.review_date = DateUtil.addDays(baseDate, intervalDays);
    }

    /**
     * Same word split as getStudyGroup, but for any group by guid, taking uid and wtid from the
     * group; null when the guid is unknown.
     */
    public final CompleteGroupJson getCompleteGroup(String wguid, Boolean isbasic) {
        WordGroup group = wordGroupDao.getWordGroupByGuid(wguid);
        if (group == null) {
            return null;
        }
        CompleteGroupJson completeGroup = new CompleteGroupJson();
        completeGroup.passed = group.temp_passed_count;
        completeGroup.days = DateUtil.reviewInterval(group.status);
        completeGroup.last_modified = new Date(System.currentTimeMillis());
        completeGroup.status = group.status;
        completeGroup.temp_status = group.temp_status;
        completeGroup.passed = group.temp_passed_count;
        completeGroup.uid = group.user_id;
        completeGroup.wtid = group.wtid;
        completeGroup.total = group.new_word_count;
        completeGroup.known_words = group.known_words;
        completeGroup.new_words = group.new_words;
        completeGroup.wguid = group.wguid;
        String temp_passed_words = group.temp_passed_words;
        String new_words = group.new_words;
        Set<Word> passedSet = WordJsonUtil.parseWordSet(temp_passed_words);
        Set<Word> newSet = WordJsonUtil.parseWordSet(new_words);
        List<CompleteWordJson> words = new ArrayList<CompleteWordJson>();
        //已学单词
        Set<Word> activePassedWords = new HashSet<Word>(getActiveWords());
        activePassedWords.retainAll(passedSet);
        words.addAll(WordJsonUtil.toCompleteJsonList(activePassedWords, true, isbasic));
        //未学单词
        Set<Word> activeNewWords = new HashSet<Word>(getActiveWords());
        newSet.removeAll(passedSet);
        activeNewWords.retainAll(newSet);
        words.addAll(WordJsonUtil.toCompleteJsonList(activeNewWords, false, isbasic));
        completeGroup.words = words;
        return completeGroup;
    }

    /**
     * Lists the groups in progress as of now in the timezone, numbering them from 1 in the order
     * the DAO returns them, each with its new words filtered to active ones.
     */
    public final BasicGroupsJson getBasicGroups(Integer wtid, Integer uid, Integer timezone) {
        List<WordGroup> groups = wordGroupDao.getWordGroupsInProgress(wtid, uid, DateUtil.nowInTimezone(timezone));
        BasicGroupsJson basicGroupsJson = new BasicGroupsJson();
        basicGroupsJson.uid = uid;
        basicGroupsJson.total = groups.size();
        basicGroupsJson.wtid = wtid;
        basicGroupsJson.last_modified = new Date(System.currentTimeMillis());
        basicGroupsJson.w_groups = new ArrayList<BasicGroupJson>();
        int seq = 1;
        for (WordGroup group : groups) {
            BasicGroupJson basicGroup = new BasicGroupJson();
            basicGroup.days = DateUtil.reviewInterval(group.status);
            basicGroup.passed = group.temp_passed_count;
            basicGroup.temp_status = group.temp_status;
            basicGroup.total = group.new_word_count;
            basicGroup.wgid_display = seq;
            basicGroup.status = group.status;
            basicGroup.wguid = group.wguid;
            // Queries the active words again for every group, so each entry reflects the e_word
            // table at that moment.
            basicGroup.word_list = WordJsonUtil.wordsInIdList(getActiveWords(), group.new_words);
            basicGroup.create_time = group.create_time;
            basicGroup.review_date = group.review_date;
            basicGroupsJson.w_groups.add(basicGroup);
            seq++;
        }
        return basicGroupsJson;
    }

    /**
     * Delegates to the DAO with the current time in the user's timezone.
     */
    public final int countGroupsOnDate(Integer wtid, Integer uid, Integer timezone) {
        return wordGroupDao.countWordGroups(wtid, uid, DateUtil.nowInTimezone(timezone));
    }

    /**
     * Advances review groups in all timezones from -12 to +12 at most once per day, using the last
     * run's timezone and date kept in preferences (defaults 8 and 1970-01-01). A parse error is
     * logged, and the stored values are then left as they were.
     */
    public final void updateAllAgendas() {
        try {
            int servertimezone = Integer.valueOf(DateUtils.getTimezoneOffset());
            // Timezone saved by the last run, so currentDateTime below is the present moment as
            // seen in that zone, comparable with the stored date.
            int timezone = PreferenceUtil.getDefaultInt(context, "update_groups_timezone", 8);
            dateFormat.parse("1970-01-01");
            java.util.Date date = dateFormat.parse(PreferenceUtil.getDefaultString(context, "update_groups_date", "1970-01-01"));
            // Example: server offset 8 and stored 8 give now itself; stored 5 shifts now back 3
            // hours.
            java.util.Date currentDateTime = new java.util.Date(System.currentTimeMillis() - (servertimezone - timezone) * 3600 * 1000);
            Calendar lastTime = Calendar.getInstance();
            Calendar currentTime = Calendar.getInstance();
            lastTime.setTime(date);
            lastTime.set(Calendar.SECOND, 0);
            lastTime.set(Calendar.MILLISECOND, 0);

            currentTime.setTime(currentDateTime);
            currentTime.set(Calendar.SECOND, 0);
            currentTime.set(Calendar.MILLISECOND, 0);

            // The update condition does not depend on i, so either all 25 timezones are updated on
            // this call or none are. Each zone gets the present time shifted by the server offset
            // minus that zone, e.g. 13 hours back for zone -5 when the server offset is 8.
            for (int i = -12; i <= 12; i++) {

                // 如果当前时间晚于上次更新时间，并且至少晚一天或者日期已变，那么进行更新
                if (currentTime.after(lastTime) && (currentTime.getTimeInMillis() - lastTime.getTimeInMillis() >= 86400000 || (currentTime.get(Calendar.DATE) > lastTime.get(Calendar.DATE)))) {
                    //需要更新
                    Date updateTime = new Date(System.currentTimeMillis() - (servertimezone - i) * 3600 * 1000);
                    updateAgendasForTimezone(updateTime, i);
                }
            }
            // Saved after the loop so the next call measures the day from this run, in the
            // server's timezone.
            PreferenceUtil.putDefaultInt(context, "update_groups_timezone", servertimezone);
            PreferenceUtil.putDefaultString(context, "update_groups_date", dateFormat.format(new java.util.Date(System.currentTimeMillis())));
        } catch (ParseException e) {
            e.printStackTrace();
            DebugLog.error("保存的更新时间错误");
        }
    }

    /**
     * For every group due for review in this timezone, schedules the next review from the current
     * status, then raises the status and clears the round's temp fields so the next round starts
     * empty.
     */
    private void updateAgendasForTimezone(Date date, Integer timezone) {
        DebugLog.debug("start updating agendas for timezone:" + timezone);
        List<WordGroup> groups = wordGroupDao.getWordGroupsToReviewByTimezone(date, timezone);
        for (WordGroup group : groups) {
            // Must run before the status is raised, because the gap is chosen from the old status:
            // a status 5 group gets date plus 2 days and becomes status 6.
            setReviewDate(group, date);
            group.status = group.status + 1;
            group.temp_status = 0;
            group.temp_passed_count = 0;
            group.temp_passed_words = "[]";
            wordGroupDao.saveWordGroup(group);
        }
    }
}
