/*
 * Turns JSON id arrays into id sets and lists, merges them, and maps Word sets to JSON-ready
 * objects at several levels of detail. The parse loops catch errors, log them through DebugLog and
 * return what they collected so far. Sampling runs in two steps: computeSampleQuotas sets a quota
 * for each bucket from the right/wrong ratio, and sampleWords takes that many words from the front
 * of each bucket.
 */
package com.velvora.easyofflinelib.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.util.DebugLog;
import com.velvora.easyofflinelib.model.BasicWordJson;
import com.velvora.easyofflinelib.model.CompleteWordJson;
import com.velvora.easyofflinelib.model.Question;
import com.velvora.easyofflinelib.model.StudyWordJson;
import com.velvora.easyofflinelib.model.Word;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 生词相关工具方法
 */
public final class WordJsonUtil {

    /**
     * Each element becomes a Word that holds only wordId; null gives an empty set, and a parse
     * failure returns the words added before it.
     */
    public static Set<Word> parseWordSet(String word) {
        Set<Word> wordSet = new HashSet<Word>();
        try {
            if (null != word) {
                JSONArray array = JSON.parseArray(word);
                for (int i = 0; i < array.size(); ++i) {
                    Word item = new Word();
                    item.wordId = array.getInteger(i);
                    wordSet.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error("单词id的list字段不是有效的json数组格式");
        }
        return wordSet;
    }

    /**
     * Expects objects with wid and is_passed and keeps only passed wids, so
     * [{"wid":3,"is_passed":true},{"wid":4}] gives {3}.
     */
    private static Set<Integer> parsePassedWordIds(String word_map) {
        Set<Integer> wordIdSet = new HashSet<Integer>();
        JSONArray array = JSON.parseArray(word_map);
        try {
            for (int i = 0; i < array.size(); ++i) {
                JSONObject json = array.getJSONObject(i);
                if (json.getBooleanValue("is_passed"))
                    wordIdSet.add(json.getInteger("wid"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.error("单词完成序列字段不是有效的json格式");
        }
        return wordIdSet;
    }

    // 合并单词id
    public static List<Integer> combineIds(String ids1, String ids2, int op) {
        // With op 1, ids2 is appended and order and duplicates are kept; any other op removes
        // every occurrence of ids2's values. For example, [1,2,2] with [2,3] gives [1,2,2,2,3] or
        // [1].
        List<Integer> merged = parseIdList(ids1);
        List<Integer> others = parseIdList(ids2);
        if (op == 1)
            merged.addAll(others);
        else
            merged.removeAll(others);
        return merged;
    }

    // 合并单词id
    public static Set<Integer> unionIds(String ids1, String ids2) {
        // ids1 is a plain id array and ids2 an array of wid/is_passed objects; only passed ids
        // from ids2 are added.
        Set<Integer> merged = parseIdSet(ids1);
        Set<Integer> others = parsePassedWordIds(ids2);
        merged.addAll(others);
        return merged;
    }

    /**
     * Duplicates collapse, and null gives an empty set.
     */
    public static Set<Integer> parseIdSet(String ids) {
        Set<Integer> result = new HashSet<Integer>();
        if (null != ids) {
            JSONArray array = JSON.parseArray(ids);
            try {
                for (int i = 0; i < array.size(); ++i) {
                    result.add(array.getInteger(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error("单词id的list字段不是有效的json数组格式");
            }
        }
        return result;
    }

    /**
     * Keeps order and duplicates, unlike parseIdSet.
     */
    public static List<Integer> parseIdList(String ids) {
        List<Integer> result = new ArrayList<Integer>();
        if (null != ids) {
            JSONArray array = JSON.parseArray(ids);
            try {
                for (int i = 0; i < array.size(); ++i) {
                    result.add(array.getInteger(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error("单词id的list字段不是有效的json数组格式");
            }
        }
        return result;
    }

    /**
     * With reduceSize true, only wid and is_passed are set; otherwise word fields, instances and
     * one question are copied too.
     */
    public static List<CompleteWordJson> toCompleteJsonList(
            Set<Word> wordSet, Boolean isPassed, Boolean reduceSize) {
        List<CompleteWordJson> result = new ArrayList<CompleteWordJson>();
        for (Word item : wordSet) {
            CompleteWordJson jsonObj = new CompleteWordJson();
            jsonObj.is_passed = isPassed;
            if (reduceSize) {
                jsonObj.wid = item.wordId;
            } else {
                copyWordFields(jsonObj, item);
                copyInstances(jsonObj, item);
                if (null != item.questions) {
                    // Only the first question in iteration order is used, and its questions string
                    // is parsed as a JSON array.
                    for (Question question : item.questions) {
                        jsonObj.question_type = question.questionType;
                        jsonObj.questions = JSON.parseArray(question.questions);
                        break;
                    }
                }
            }
            result.add(jsonObj);
        }
        return result;
    }

    public static List<StudyWordJson> toStudyJsonList(
            Set<Word> wordSet, Boolean isPassed, Boolean reduceSize) {
        List<StudyWordJson> result = new ArrayList<StudyWordJson>();
        for (Word item : wordSet) {
            // Built as a CompleteWordJson, which the list accepts as a StudyWordJson, but the
            // question fields are never set here.
            CompleteWordJson jsonObj = new CompleteWordJson();
            jsonObj.is_passed = isPassed;
            if (reduceSize) {
                jsonObj.wid = item.wordId;
            } else {
                copyWordFields(jsonObj, item);
                copyInstances(jsonObj, item);
            }
            result.add(jsonObj);
        }
        return result;
    }

    public static List<BasicWordJson> toBasicJsonList(Set<Word> wordSet) {
        List<BasicWordJson> result = new ArrayList<BasicWordJson>();
        for (Word item : wordSet) {
            BasicWordJson jsonObj = new BasicWordJson();
            jsonObj.wid = item.wordId;
            result.add(jsonObj);
        }
        return result;
    }

    public static List<BasicWordJson> toWordJsonList(Set<Word> wordSet) {
        List<BasicWordJson> result = new ArrayList<BasicWordJson>();
        for (Word item : wordSet) {
            // Copies wid, word, phonetic and means, but not instances or questions.
            CompleteWordJson jsonObj = new CompleteWordJson();
            copyWordFields(jsonObj, item);
            result.add(jsonObj);
        }
        return result;
    }

    private static void copyInstances(CompleteWordJson jsonObj, Word item) {
        // Assigns the Word's list itself, so both objects share it.
        jsonObj.instances = item.instances;
    }

    private static void copyWordFields(CompleteWordJson jsonObj, Word item) {
        jsonObj.means = item.means;
        jsonObj.phonetic = item.phonetic;
        jsonObj.word = item.word;
        jsonObj.wid = item.wordId;
    }

    // 取交集单词
    public static List<String> wordsInIdList(Set<Word> wordSet, String idList) {
        // The intersection runs on a copy, so the caller's set is untouched; it depends on Word
        // equality against these id-only Words, and names come out in set order.
        Set<Word> idWordSet = WordJsonUtil.parseWordSet(idList);
        Set<Word> dupWordSet = new HashSet<Word>(wordSet);
        dupWordSet.retainAll(idWordSet);
        List<String> wordList = new ArrayList<String>();
        for (Word word : dupWordSet) {
            wordList.add(word.word);
        }
        return wordList;
    }

    // 调用此方法之前要排好序
    public static Set<Word> sampleWords(List<List<Word>> sortedWords, int rightCount, int wrongCount) {
        // Takes the first wordCount[i] words of bucket i; because the result is a set, equal words
        // found in several buckets count once.
        Set<Word> result = new HashSet<Word>();
        long[] wordCount = computeSampleQuotas(sortedWords, rightCount, wrongCount);
        for (int i = 0; i < wordCount.length; ++i) {
            int k = 0;
            for (Word word : sortedWords.get(i)) {
                // k counts the word about to be added, so a quota of 0 adds nothing.
                if (++k > wordCount[i])
                    break;
                result.add(word);
            }
        }
        return result;
    }

    // 采样配额计算
    private static long[] computeSampleQuotas(List<List<Word>> sortedWords, int rightCount, int wrongCount) {
        // With 50 words or fewer in total, every bucket is taken whole. Otherwise each bucket is
        // weighted by its size and by its distance from the correct ratio r, and the quotas split
        // about c words in proportion.
        long[] wordCount = new long[sortedWords.size()];
        double[] wordWeight = new double[sortedWords.size()];

        double c = 50; // 主要决定采样数量
        long sumWordCount = 0;
        double sumWordWeight = 0;

        for (int i = 0; i < sortedWords.size(); ++i) {
            sumWordCount += sortedWords.get(i).size();
            wordCount[i] = 0;
        }

        if (sumWordCount <= 50) {
            for (int i = 0; i < sortedWords.size(); ++i)
                wordCount[i] = sortedWords.get(i).size();
        } else {
            // With no answers, r defaults to 0.5 and the division by zero is avoided.
            float r =
                    (rightCount == 0 && wrongCount == 0) ? 0.5f : (float) rightCount / (rightCount + wrongCount);
            for (int i = 0; i < sortedWords.size(); ++i) {
                // 负指数权重，位置越接近正确率对应的位置权重越大
                int x = sortedWords.size() == 1 ? 1 : sortedWords.size() - 1;
                // The factor 1/(1+e^(2d)) falls from 0.5 at distance 0 to about 0.12 at distance
                // 1; this c cancels when the weights are normalised.
                wordWeight[i] = c * sortedWords.get(i).size()
                        * (1 / (1 + Math.pow(Math.E, 2 * Math.abs(r - (double) i / x))));
                sumWordWeight += wordWeight[i];
            }
            for (int i = 0; i < sortedWords.size(); ++i) {
                // Example: buckets of 40 and 20 words with 3 right and 1 wrong give r = 0.75 and
                // weights of about 364.9 and 377.5. The quotas are round(24.58)=25 and
                // round(25.42)=25, and the second is capped to 20, so rounding and capping can
                // miss c.
                wordCount[i] += Math.round(wordWeight[i] / ((sumWordWeight == 0) ? 1 : sumWordWeight) * c);
                // A quota above the bucket size is capped, and the excess goes to the next bucket
                // before that bucket's own share is added; the last bucket's excess is dropped.
                if (wordCount[i] > sortedWords.get(i).size()) {
                    if (i + 1 < sortedWords.size())
                        wordCount[i + 1] += wordCount[i] - sortedWords.get(i).size();
                    wordCount[i] = sortedWords.get(i).size();
                }
            }
        }

        return wordCount;
    }

}
