// Part of the stand-in server (stubs/server): the data server that com.velvora.easyofflinelib calls on
// easyofflinelib.config.ServerConfig.serverUrl: /Wordprocess (word progress and mastered words),
// /sync (word groups, wrong questions, word-book records; packed answer) and /collect (the app's
// queued study and behaviour records, the word book's among them; packed body). The packing is the
// app's: zlib, then XOR with its key.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class DataService implements Service {
    private static final byte[] KEY = "XOR_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    private final StubServer server;
    /** uid -> word groups (WordGroup fields, plus "changed": when the server last changed it). */
    private final Map<String, List<JSONObject>> groups = new HashMap<String, List<JSONObject>>();
    private final Map<String, Set<Integer>> wrongQuestions = new HashMap<String, Set<Integer>>();
    private final Map<String, List<JSONObject>> learning = new HashMap<String, List<JSONObject>>();
    private final Map<String, List<JSONObject>> behaviour = new HashMap<String, List<JSONObject>>();
    /** uid -> word-book records by word (VocabularyRecords fields, plus "changed"), and the last reviewed word. */
    private final Map<String, Map<String, JSONObject>> book = new HashMap<String, Map<String, JSONObject>>();
    private final Map<String, String> lastReviewed = new HashMap<String, String>();

    DataService(StubServer server) {
        this.server = server;
    }

    /** A word group the user has on the server; knownWords/newWords are JSON arrays of word ids. */
    public synchronized void addWordGroup(String uid, int wtid, String wguid, int status, int tempStatus,
            String knownWords, String newWords, long reviewDate) {
        JSONObject g = new JSONObject();
        g.put("wguid", wguid);
        g.put("wtid", wtid);
        g.put("status", status);
        g.put("temp_status", tempStatus);
        g.put("known_words", knownWords);
        g.put("new_words", newWords);
        g.put("new_word_count", JSON.parseArray(newWords).size());
        g.put("temp_passed_count", 0);
        g.put("temp_passed_words", "[]");
        g.put("is_expired", false);
        g.put("timezone", 8);
        g.put("review_date", reviewDate);
        g.put("create_time", System.currentTimeMillis());
        g.put("changed", System.currentTimeMillis());
        list(groups, uid).add(g);
    }

    /** A question the user answered wrong (in another app or on the web). */
    public synchronized void addWrongQuestion(String uid, int questionId) {
        Set<Integer> set = wrongQuestions.get(uid);
        if (set == null) {
            wrongQuestions.put(uid, set = new LinkedHashSet<Integer>());
        }
        set.add(questionId);
    }

    /** A word in the user's word book on the server (kept there from another device), with its counts. */
    public synchronized void addVocabularyRecord(String uid, String word, boolean deleted, int rightCount, int practiceCount) {
        JSONObject r = bookRecord(uid, word, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.put("is_deleted", deleted);
        r.put("right_count", rightCount);
        r.put("practice_count", practiceCount);
    }

    /** The study records (type, start_time, finish_time, parameters, uid) the app uploaded. */
    public synchronized List<JSONObject> learningRecords(String uid) {
        return new ArrayList<JSONObject>(list(learning, uid));
    }

    /** The behaviour records (event_code, parameters, uid, happen_time) the app uploaded. */
    public synchronized List<JSONObject> behaviourRecords(String uid) {
        return new ArrayList<JSONObject>(list(behaviour, uid));
    }

    @Override
    public synchronized void reset() {
        groups.clear();
        wrongQuestions.clear();
        learning.clear();
        behaviour.clear();
        book.clear();
        lastReviewed.clear();
    }

    @Override
    public synchronized Reply handle(Call call) throws Exception {
        if (!"POST".equals(call.method)) {
            return null;
        }
        Accounts.Account a = server.accounts.caller(call);
        if (call.path.equals("/Wordprocess")) {
            if (a == null) {
                return Reply.fail(401, "未登录");
            }
            JSONObject result = new JSONObject();
            result.put("is_success", "1");
            result.put("data", JSON.toJSONString(progress(a.uid, intParam(call, "wtid"))));
            return Reply.json(result);
        }
        if (call.path.equals("/sync")) {
            if (a == null) {
                return Reply.fail(401, "未登录");
            }
            long since = Long.parseLong(call.param("last_upload_time"));
            int wtid = intParam(call, "wtid");
            JSONArray changed = new JSONArray();
            for (JSONObject g : list(groups, a.uid)) {
                if (g.getIntValue("wtid") == wtid && g.getLongValue("changed") > since) {
                    JSONObject copy = new JSONObject(g);
                    copy.remove("changed");
                    changed.add(copy);
                }
            }
            JSONArray errors = new JSONArray();
            Set<Integer> wrong = wrongQuestions.get(a.uid);
            for (Integer id : wrong == null ? new HashSet<Integer>() : wrong) {
                JSONObject e = new JSONObject();
                e.put("question_id", id);
                errors.add(e);
            }
            JSONArray records = new JSONArray();
            for (JSONObject r : bookOf(a.uid).values()) {
                if (r.getLongValue("changed") > since) {
                    JSONObject copy = new JSONObject(r);
                    copy.remove("changed");
                    records.add(copy);
                }
            }
            JSONObject vocabulary = new JSONObject();
            vocabulary.put("last_reviewed_word", lastReviewed.get(a.uid));
            vocabulary.put("vocabulary_records", records);
            JSONObject word = new JSONObject();
            word.put("w_groups", changed);
            JSONObject data = new JSONObject();
            data.put("uid", Integer.parseInt(a.uid));
            data.put("last_upload_time", System.currentTimeMillis());
            data.put("answer_error_record", errors);
            data.put("word", word);
            data.put("vocabulary", vocabulary);
            JSONObject result = new JSONObject();
            result.put("data", data);
            return Reply.bytes("application/octet-stream", xor(deflate(result.toJSONString().getBytes(StandardCharsets.UTF_8))));
        }
        if (call.path.equals("/collect")) {
            JSONObject result = new JSONObject();
            // the app ends the packed body with five newlines
            int end = Math.max(0, call.body.length - 5);
            JSONObject payload = JSON.parseObject(new String(inflate(xor(Arrays.copyOf(call.body, end))), StandardCharsets.UTF_8));
            JSONObject headers = payload.getJSONObject("headers");
            if (a == null || headers == null || !a.uid.equals(headers.getString("uid"))) {
                result.put("is_success", "0");
                return Reply.json(result);
            }
            addAll(learning, a.uid, payload.getJSONArray("learning_record"));
            addAll(behaviour, a.uid, payload.getJSONArray("behavior_record"));
            keepBook(a.uid, payload.getJSONArray("learning_record"));
            result.put("is_success", "1");
            return Reply.json(result);
        }
        return null;
    }

    /**
     * The user's progress and mastered words, from the groups held: mastered are the known words of
     * every group and the new words of finished groups (status 8); studying the new words of the rest.
     */
    private JSONObject progress(String uid, int wtid) {
        Set<Integer> complete = new LinkedHashSet<Integer>();
        Set<String> days = new HashSet<String>();
        int newWords = 0, known = 0, studying = 0, withNew = 0;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (JSONObject g : list(groups, uid)) {
            if (g.getIntValue("wtid") != wtid) {
                continue;
            }
            List<Integer> k = JSON.parseArray(g.getString("known_words"), Integer.class);
            List<Integer> n = JSON.parseArray(g.getString("new_words"), Integer.class);
            complete.addAll(k);
            known += k.size();
            newWords += n.size();
            withNew += n.isEmpty() ? 0 : 1;
            if (g.getIntValue("status") == 8) {
                complete.addAll(n);
            } else {
                studying += n.size();
            }
            days.add(day.format(new Date(g.getLongValue("create_time"))));
        }
        String today = day.format(new Date());
        JSONObject progress = new JSONObject();
        progress.put("wtid", wtid);
        progress.put("days_studied", days.size());
        progress.put("word_new", newWords);
        progress.put("word_known", known);
        progress.put("word_complete", complete.size());
        progress.put("word_studying", studying);
        progress.put("wgroups", withNew);
        progress.put("create_time", today);
        JSONObject words = new JSONObject();
        words.put("word_count", complete.size());
        words.put("word_list", JSON.toJSONString(complete));
        words.put("create_time", today);
        JSONObject data = new JSONObject();
        data.put("uid", Integer.parseInt(uid));
        data.put("progress", progress);
        data.put("complete_words", words);
        return data;
    }

    /** The word book's part of the uploaded study records: words added, deleted, tested, the card last reviewed. */
    private void keepBook(String uid, JSONArray records) {
        for (int i = 0; records != null && i < records.size(); i++) {
            JSONObject r = records.getJSONObject(i);
            JSONObject p = r.getJSONObject("parameters");
            String time = r.getString("finish_time");
            if ("vocabulary_add".equals(r.getString("type")) || "vocabulary_delete".equals(r.getString("type"))) {
                bookRecord(uid, p.getString("word"), time).put("is_deleted", "vocabulary_delete".equals(r.getString("type")));
            } else if ("vocabulary_progress".equals(r.getString("type"))) {
                lastReviewed.put(uid, p.getString("word"));
            } else if ("vocabulary_test".equals(r.getString("type"))) {
                JSONArray results = p.getJSONArray("results");
                for (int j = 0; j < results.size(); j++) {
                    JSONObject w = bookRecord(uid, results.getJSONObject(j).getString("word"), time);
                    w.put("practice_count", w.getIntValue("practice_count") + 1);
                    w.put("right_count", w.getIntValue("right_count") + (results.getJSONObject(j).getBooleanValue("is_passed") ? 1 : 0));
                }
            }
        }
    }

    /** The user's record of the word (a new one when there is none), changed at the time given. */
    private JSONObject bookRecord(String uid, String word, String time) {
        JSONObject r = bookOf(uid).get(word);
        if (r == null) {
            bookOf(uid).put(word, r = new JSONObject());
            r.put("word", word);
            r.put("is_deleted", false);
            r.put("right_count", 0);
            r.put("practice_count", 0);
            r.put("create_time", time);
        }
        r.put("update_time", time);
        r.put("changed", System.currentTimeMillis());
        return r;
    }

    private Map<String, JSONObject> bookOf(String uid) {
        Map<String, JSONObject> words = book.get(uid);
        if (words == null) {
            book.put(uid, words = new LinkedHashMap<String, JSONObject>());
        }
        return words;
    }

    private static int intParam(Call call, String name) {
        String value = call.param(name);
        return value == null ? 1 : Integer.parseInt(value);
    }

    private static List<JSONObject> list(Map<String, List<JSONObject>> map, String uid) {
        List<JSONObject> list = map.get(uid);
        if (list == null) {
            map.put(uid, list = new ArrayList<JSONObject>());
        }
        return list;
    }

    private static void addAll(Map<String, List<JSONObject>> map, String uid, JSONArray records) {
        for (int i = 0; records != null && i < records.size(); i++) {
            list(map, uid).add(records.getJSONObject(i));
        }
    }

    private static byte[] xor(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= KEY[i % KEY.length];
        }
        return data;
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                throw new IllegalArgumentException("packed body cut short");
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }
}
