// Part of the stand-in server (stubs/server) that plays the app's servers on this machine.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reading and listening questions of the api host: exam passages (Cambridge book/task), their
 * question groups, the subjects and question types they are filed under, and each user's answers.
 * Paths: GET /reading/books, /reading/classify, /reading/types, /reading/question (by type or
 * category_id), POST /reading/question, /listening/question, GET and POST /learning/tryagain.
 * Content is given by the test or run through the add* methods; every answer is computed from it.
 */
public final class ReadService implements Service {
    private final StubServer server;
    private final Map<String, JSONObject> subjects = new LinkedHashMap<String, JSONObject>();
    private final Map<String, String> types = new LinkedHashMap<String, String>();
    private final Map<String, JSONObject> passages = new LinkedHashMap<String, JSONObject>();
    private final Map<String, JSONObject> groups = new LinkedHashMap<String, JSONObject>();
    /** uid -> question_id -> the user's last answer {g_id, answer, is_right}. */
    private final Map<String, Map<String, JSONObject>> answers = new HashMap<String, Map<String, JSONObject>>();

    ReadService(StubServer server) {
        this.server = server;
    }

    /** A subject (topic) that reading passages are filed under. */
    public synchronized void addSubject(String classifyId, String name, String nameEn) {
        JSONObject s = new JSONObject(true);
        s.put("classify_id", classifyId);
        s.put("class_name", name);
        s.put("class_name_en", nameEn);
        s.put("type", 1);
        subjects.put(classifyId, s);
    }

    /** A question type of the type grid, e.g. ("CHOICE", "选择题"); groups name it in group_cate. */
    public synchronized void addType(String en, String cn) {
        types.put(en, cn);
    }

    /**
     * A passage of a Cambridge book and task. classType is "reading", "listening_conversation" or
     * "listening_lecture"; content holds its paragraphs separated by CRLF.
     */
    public synchronized void addPassage(String categoryId, String classType, String book, String task,
            String classifyId, String title, String titleEn, String content) {
        JSONObject p = new JSONObject(true);
        p.put("category_id", categoryId);
        p.put("class_type", classType);
        p.put("book", book);
        p.put("task", task);
        p.put("classify_id", classifyId);
        p.put("title", title);
        p.put("title_en", titleEn);
        p.put("content", content);
        p.put("android_img", "");
        p.put("ios_img", "");
        p.put("con_img", "");
        passages.put(categoryId, p);
    }

    /**
     * A group of questions on a passage. groupType is the app's rendering code ("1" single choice,
     * "2" multiple choice, "3"-"14" the other forms); groupCate the question type it counts under.
     */
    public synchronized void addGroup(String categoryId, String gId, String groupType, String groupCate,
            String groupName, String content) {
        JSONObject p = passages.get(categoryId);
        JSONObject g = new JSONObject(true);
        g.put("g_id", gId);
        g.put("category_id", categoryId);
        g.put("group_name", groupName);
        g.put("group_cate", groupCate);
        g.put("group_type", groupType);
        g.put("content", content);
        g.put("img_1", "");
        g.put("img_2", "");
        g.put("audio", "");
        g.put("book_name", "C" + p.getString("book"));
        g.put("task", p.getString("task"));
        g.put("questions_list", new JSONArray());
        groups.put(gId, g);
    }

    /** A picture of a group (its first, then its second). */
    public synchronized void addImage(String gId, String url) {
        JSONObject g = groups.get(gId);
        g.put(g.getString("img_1").isEmpty() ? "img_1" : "img_2", url);
    }

    /**
     * A question of a group. Each option is its text; a leading "*" marks a right one (for blanks
     * and short answers the options are the accepted answers, all marked). "{#}" in the question
     * text is a blank.
     */
    public synchronized void addQuestion(String gId, String questionId, String no, String question,
            String describe, String... options) {
        JSONArray answer = new JSONArray();
        for (String option : options) {
            JSONObject o = new JSONObject(true);
            boolean right = option.startsWith("*");
            o.put("text", right ? option.substring(1) : option);
            o.put("is_right", String.valueOf(right));
            answer.add(o);
        }
        JSONObject q = new JSONObject(true);
        q.put("g_id", gId);
        q.put("question_id", questionId);
        q.put("no", no);
        q.put("question", question);
        q.put("answer", answer.toJSONString());
        q.put("describe", describe);
        groups.get(gId).getJSONArray("questions_list").add(q);
    }

    /** An answer the user gave earlier (the history that wrong-question redo draws on). */
    public synchronized void recordAnswer(String uid, String gId, String questionId, String answer, boolean right) {
        JSONArray question = new JSONArray();
        question.add(new JSONObject(true).fluentPut("question_id", questionId).fluentPut("answer", answer)
                .fluentPut("is_right", String.valueOf(right)));
        JSONArray group = new JSONArray();
        group.add(new JSONObject(true).fluentPut("g_id", gId).fluentPut("questions", question));
        record(uid, group);
    }

    /** The user's last answer to each question: question_id -> {g_id, answer, is_right}. */
    public synchronized Map<String, JSONObject> answersOf(String uid) {
        Map<String, JSONObject> a = answers.get(uid);
        return a == null ? new HashMap<String, JSONObject>() : new HashMap<String, JSONObject>(a);
    }

    @Override
    public synchronized Reply handle(Call call) {
        String uid = uidOf(call);
        boolean get = "GET".equals(call.method);
        if (get && "/reading/books".equals(call.path)) {
            return Reply.ok(books(uid));
        } else if (get && "/reading/classify".equals(call.path)) {
            return Reply.ok(classify());
        } else if (get && "/reading/types".equals(call.path)) {
            return Reply.ok(types(uid));
        } else if (get && "/reading/question".equals(call.path)) {
            String type = call.param("type");
            String categoryId = call.param("category_id");
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject g : groups.values()) {
                if (type != null ? type.equals(g.getString("group_cate")) && isReading(g)
                        : g.getString("category_id").equals(categoryId)) {
                    found.add(g);
                }
            }
            return Reply.ok(questions(found));
        } else if (get && "/learning/tryagain".equals(call.path)) {
            if (uid == null) {
                return Reply.fail(403, "请先登录");
            }
            boolean reading = "reading".equals(call.param("question_type"));
            List<JSONObject> wrong = new ArrayList<JSONObject>();
            for (JSONObject g : groups.values()) {
                if (isReading(g) == reading && hasWrongAnswer(uid, g)) {
                    wrong.add(g);
                }
            }
            return Reply.ok(questions(wrong));
        } else if (!get && ("/reading/question".equals(call.path) || "/listening/question".equals(call.path)
                || "/learning/tryagain".equals(call.path))) {
            if (uid == null) {
                return Reply.fail(403, "请先登录");
            }
            return Reply.ok(record(uid, JSONArray.parseArray(call.param("questions"))));
        }
        return null;
    }

    private String uidOf(Call call) {
        Accounts.Account a = server.accounts.caller(call);
        return a == null ? null : a.uid;
    }

    private boolean isReading(JSONObject group) {
        return "reading".equals(passages.get(group.getString("category_id")).getString("class_type"));
    }

    private JSONObject answerOf(String uid, String questionId) {
        Map<String, JSONObject> a = uid == null ? null : answers.get(uid);
        return a == null ? null : a.get(questionId);
    }

    private boolean hasWrongAnswer(String uid, JSONObject group) {
        for (Object q : group.getJSONArray("questions_list")) {
            JSONObject a = answerOf(uid, ((JSONObject) q).getString("question_id"));
            if (a != null && "false".equals(a.getString("is_right"))) {
                return true;
            }
        }
        return false;
    }

    private JSONArray books(String uid) {
        JSONArray list = new JSONArray();
        for (JSONObject p : passages.values()) {
            if (!"reading".equals(p.getString("class_type"))) {
                continue;
            }
            JSONObject exam = new JSONObject(true);
            for (String key : new String[] {"book", "task", "category_id", "title", "title_en", "android_img",
                    "ios_img", "classify_id", "class_type"}) {
                exam.put(key, p.get(key));
            }
            // The last score: right answers of all the passage's questions the user has answered.
            int answered = 0, right = 0, total = 0;
            for (JSONObject g : groups.values()) {
                if (g.getString("category_id").equals(p.getString("category_id"))) {
                    for (Object q : g.getJSONArray("questions_list")) {
                        total++;
                        JSONObject a = answerOf(uid, ((JSONObject) q).getString("question_id"));
                        if (a != null) {
                            answered++;
                            right += "true".equals(a.getString("is_right")) ? 1 : 0;
                        }
                    }
                }
            }
            exam.put("last_scored", answered == 0 ? "" : right + "/" + total);
            list.add(exam);
        }
        return list;
    }

    private JSONArray classify() {
        JSONArray list = new JSONArray();
        for (JSONObject s : subjects.values()) {
            JSONObject subject = new JSONObject(true);
            subject.putAll(s);
            int num = 0;
            for (JSONObject p : passages.values()) {
                if ("reading".equals(p.getString("class_type")) && s.getString("classify_id").equals(p.getString("classify_id"))) {
                    num++;
                }
            }
            subject.put("num", num);
            list.add(subject);
        }
        return list;
    }

    private JSONArray types(String uid) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> t : types.entrySet()) {
            int total = 0, position = 0, questions = 0, answered = 0, right = 0;
            boolean leading = true;
            for (JSONObject g : groups.values()) {
                if (!t.getKey().equals(g.getString("group_cate")) || !isReading(g)) {
                    continue;
                }
                total++;
                boolean groupAnswered = false;
                for (Object q : g.getJSONArray("questions_list")) {
                    questions++;
                    JSONObject a = answerOf(uid, ((JSONObject) q).getString("question_id"));
                    if (a != null) {
                        groupAnswered = true;
                        answered++;
                        right += "true".equals(a.getString("is_right")) ? 1 : 0;
                    }
                }
                // The practice resumes at the first group of the type the user has not answered.
                leading = leading && groupAnswered;
                position += leading ? 1 : 0;
            }
            JSONObject type = new JSONObject(true);
            type.put("cn", t.getValue());
            type.put("en", t.getKey());
            type.put("total", String.valueOf(total));
            type.put("position", String.valueOf(position));
            type.put("total_question", String.valueOf(questions));
            type.put("answer_question_num", String.valueOf(answered));
            type.put("right_question_num", String.valueOf(right));
            list.add(type);
        }
        return list;
    }

    private JSONObject questions(List<JSONObject> found) {
        Set<String> categories = new LinkedHashSet<String>();
        for (JSONObject g : found) {
            categories.add(g.getString("category_id"));
        }
        JSONArray fullContents = new JSONArray();
        for (String c : categories) {
            JSONObject p = passages.get(c);
            JSONObject text = new JSONObject(true);
            for (String key : new String[] {"category_id", "content", "title", "title_en", "android_img", "ios_img", "con_img"}) {
                text.put(key, p.get(key));
            }
            fullContents.add(text);
        }
        JSONObject data = new JSONObject(true);
        data.put("questions", new JSONArray(new ArrayList<Object>(found)));
        data.put("full_contents", fullContents);
        return data;
    }

    /** Keeps each answered question of the submitted groups as the user's last answer. */
    private JSONObject record(String uid, JSONArray submitted) {
        Map<String, JSONObject> mine = answers.get(uid);
        if (mine == null) {
            mine = new HashMap<String, JSONObject>();
            answers.put(uid, mine);
        }
        int total = 0, right = 0;
        for (int i = 0; i < submitted.size(); i++) {
            JSONObject group = submitted.getJSONObject(i);
            JSONArray qs = group.getJSONArray("questions");
            for (int j = 0; qs != null && j < qs.size(); j++) {
                JSONObject q = qs.getJSONObject(j);
                JSONObject a = new JSONObject(true);
                a.put("g_id", group.getString("g_id"));
                a.put("answer", q.getString("answer"));
                a.put("is_right", q.getString("is_right"));
                mine.put(q.getString("question_id"), a);
                total++;
                right += "true".equals(q.getString("is_right")) ? 1 : 0;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("total", total);
        data.put("right", right);
        return data;
    }

    @Override
    public synchronized void reset() {
        subjects.clear();
        types.clear();
        passages.clear();
        groups.clear();
        answers.clear();
    }
}
