// Part of the stand-in server (stubs/server) that plays the app's servers on this machine.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The api host's speaking (/recall/...) and listening-paper (/listening/books, /classify) paths:
 * exam dates, categories, topics, questions and recorded answers (with praises) that the test or
 * run gives it, and the recalls and answers users send.
 */
public final class SpeakService implements Service {
    /**
     * The signing prefixes the app puts before md5(voice_name + uid): placeholders, as in the app,
     * where the practice screen and the my-recordings screen each name one.
     */
    static final String[] SIGN_SECRETS = {"YOUR_SIGN_SECRET", "YOUR_API_SECRET"};
    private static final int QUESTION_PAGE = 50;
    private static final int ANSWER_PAGE = 10;

    private static final class Topic {
        String id, categoryId, examId, name;
    }

    private static final class Question {
        String id, topicId, part, question, description, from;
    }

    private static final class Answer {
        String id, questionId, uid, length, best;
        byte[] audio;
        final Set<String> praisedBy = new HashSet<String>();
    }

    private final StubServer server;
    private final Map<String, String> exams = new LinkedHashMap<String, String>(); // id -> yyyy-MM-dd
    private final Map<String, String> locations = new LinkedHashMap<String, String>();
    private final Map<String, String[]> categories = new LinkedHashMap<String, String[]>(); // id -> part, name, content
    private final Map<String, Topic> topics = new LinkedHashMap<String, Topic>();
    private final Map<String, Question> questions = new LinkedHashMap<String, Question>();
    private final Map<String, Answer> answers = new LinkedHashMap<String, Answer>();
    private final List<Map<String, String>> contributions = new ArrayList<Map<String, String>>();
    private final List<JSONObject> books = new ArrayList<JSONObject>();
    private final Map<String, String[]> classifies = new LinkedHashMap<String, String[]>(); // id -> kind, name
    private int nextAnswer = 1;

    SpeakService(StubServer server) {
        this.server = server;
    }

    // ---- content the test or run gives ----

    public synchronized void addExam(String examId, String date) {
        exams.put(examId, date);
    }

    public synchronized void addLocation(String id, String name) {
        locations.put(id, name);
    }

    /** part 1 = Part 1, 2 = Part 2&3. */
    public synchronized void addCategory(String id, int part, String name, String content) {
        categories.put(id, new String[] {String.valueOf(part), name, content});
    }

    /** A topic of a category, recalled in the given exam. */
    public synchronized void addTopic(String id, String categoryId, String examId, String name) {
        Topic t = new Topic();
        t.id = id;
        t.categoryId = categoryId;
        t.examId = examId;
        t.name = name;
        topics.put(id, t);
    }

    /** part "1", "2" or "3"; from: the nickname of whoever recalled it. */
    public synchronized void addQuestion(String id, String topicId, String part, String question, String description, String from) {
        Question q = new Question();
        q.id = id;
        q.topicId = topicId;
        q.part = part;
        q.question = question;
        q.description = description;
        q.from = from;
        questions.put(id, q);
    }

    /** A recorded answer of the account uid, length in seconds; returns its id. */
    public synchronized String addAnswer(String questionId, String uid, String length, boolean best, byte[] audio) {
        Answer a = new Answer();
        a.id = String.valueOf(nextAnswer++);
        a.questionId = questionId;
        a.uid = uid;
        a.length = length;
        a.best = best ? "1" : "0";
        a.audio = audio;
        answers.put(a.id, a);
        return a.id;
    }

    /** kind "listening_conversation" or "listening_lecture". */
    public synchronized void addClassify(String classifyId, String kind, String name) {
        classifies.put(classifyId, new String[] {kind, name});
    }

    /** A listening book of a classify given before (its kind is the book's class_type). */
    public synchronized void addBook(String categoryId, String book, String task, String title, String classifyId) {
        JSONObject b = new JSONObject(true);
        b.put("book", book);
        b.put("task", task);
        b.put("category_id", categoryId);
        b.put("title", title);
        b.put("title_en", title);
        b.put("classify_id", classifyId);
        b.put("class_type", classifies.containsKey(classifyId) ? classifies.get(classifyId)[0] : "listening_conversation");
        b.put("last_scored", "");
        books.add(b);
    }

    // ---- what the server holds ----

    public synchronized boolean hasAnswer(String answerId) {
        return answers.containsKey(answerId);
    }

    public synchronized int praises(String answerId) {
        return answers.get(answerId).praisedBy.size();
    }

    /** The questions the user answered, oldest first (for the personal centre's GET /recall/myvoice). */
    public synchronized List<JSONObject> questionsAnsweredBy(String uid) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (Question q : questions.values()) {
            for (Answer a : answersOf(q.id)) {
                if (a.uid.equals(uid)) {
                    Topic t = topics.get(q.topicId);
                    JSONObject o = new JSONObject(true);
                    o.put("question_id", q.id);
                    o.put("question", q.question);
                    o.put("description", q.description);
                    o.put("answer_num", String.valueOf(answersOf(q.id).size()));
                    o.put("exam_date", exams.get(t.examId));
                    o.put("part", q.part);
                    o.put("from", q.from);
                    o.put("topic_name", t.name);
                    list.add(o);
                    break;
                }
            }
        }
        return list;
    }

    /** The recalls sent: uid, content, location_id, exam_id. */
    public synchronized List<Map<String, String>> contributions() {
        return new ArrayList<Map<String, String>>(contributions);
    }

    @Override
    public synchronized void reset() {
        exams.clear();
        locations.clear();
        categories.clear();
        topics.clear();
        questions.clear();
        answers.clear();
        contributions.clear();
        books.clear();
        classifies.clear();
        nextAnswer = 1;
    }

    @Override
    public synchronized Reply handle(Call call) throws Exception {
        Accounts.Account caller = server.accounts.caller(call);
        String key = call.method + " " + call.path;
        switch (key) {
        case "GET /recall/examdates": {
            JSONArray list = new JSONArray();
            for (String id : examsByDate(true)) {
                list.add(exam(id));
            }
            return Reply.ok(list);
        }
        case "GET /recall/examlist": {
            JSONArray list = new JSONArray();
            for (String id : examsByDate(false)) {
                list.add(exam(id));
            }
            return Reply.ok(list);
        }
        case "GET /recall/topic": {
            String examId = call.param("exam_id");
            if (examId == null || examId.isEmpty()) {
                examId = latestExam();
            }
            if (!exams.containsKey(examId)) {
                return Reply.fail(404, "no such exam");
            }
            JSONObject data = new JSONObject(true);
            data.put("exam_date", exams.get(examId));
            data.put("exam_id", examId);
            data.put("Part1", examPart(examId, "1"));
            data.put("Part2_3", examPart(examId, "2"));
            return Reply.ok(data);
        }
        case "GET /recall/category": {
            JSONObject data = new JSONObject(true);
            data.put("exam_id", latestExam());
            data.put("Part1", categoryPart("1"));
            data.put("Part2_3", categoryPart("2"));
            return Reply.ok(data);
        }
        case "GET /recall/categorytopic": {
            JSONArray list = new JSONArray();
            for (Topic t : topics.values()) {
                if (t.categoryId.equals(call.param("category_id"))) {
                    JSONObject o = topic(t);
                    o.put("is_new", t.examId.equals(latestExam()) ? "1" : "0");
                    list.add(o);
                }
            }
            return Reply.ok(list);
        }
        case "GET /recall/questions": {
            Topic t = topics.get(call.param("topic_id"));
            if (t == null) {
                return Reply.fail(404, "no such topic");
            }
            List<JSONObject> all = new ArrayList<JSONObject>();
            for (Question q : questions.values()) {
                if (q.topicId.equals(t.id)) {
                    JSONObject o = new JSONObject(true);
                    o.put("question_id", q.id);
                    o.put("question", q.question);
                    o.put("description", q.description);
                    o.put("answer_num", String.valueOf(answersOf(q.id).size()));
                    o.put("exam_date", exams.get(t.examId));
                    o.put("part", q.part);
                    o.put("from", q.from);
                    all.add(o);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("list", page(all, call.param("page"), QUESTION_PAGE));
            data.put("topic_name", t.name);
            data.put("total_page", String.valueOf(pages(all.size(), QUESTION_PAGE)));
            return Reply.ok(data);
        }
        case "GET /recall/answers": {
            List<JSONObject> all = new ArrayList<JSONObject>();
            for (Answer a : answersOf(call.param("question_id"))) {
                all.add(answer(a, caller));
            }
            JSONObject data = new JSONObject(true);
            data.put("total_page", String.valueOf(pages(all.size(), ANSWER_PAGE)));
            data.put("list", page(all, call.param("page"), ANSWER_PAGE));
            return Reply.ok(data);
        }
        case "POST /recall/answers": {
            if (caller == null) {
                return Reply.fail(401, "请先登录");
            }
            byte[] audio = call.files.values().isEmpty() ? null : call.files.values().iterator().next();
            String questionId = call.param("question_id");
            if (audio == null || !questions.containsKey(questionId)) {
                return Reply.fail(400, "录音或题目不存在");
            }
            String length = call.param("voice_length");
            return Reply.ok(addAnswer(questionId, caller.uid, length == null ? "0" : length, false, audio));
        }
        case "DELETE /recall/answers": {
            Answer a = answers.get(call.param("voice_id"));
            if (a == null || caller == null || !a.uid.equals(caller.uid)) {
                return Reply.fail(403, "只能删除自己的录音");
            }
            answers.remove(a.id);
            return Reply.ok(result("1", "删除成功"));
        }
        case "POST /recall/voicepath": {
            String name = call.param("voice_name");
            boolean signed = false;
            for (String secret : SIGN_SECRETS) {
                signed |= md5(secret + md5(name + (caller == null ? "" : caller.uid))).equals(call.param("access_key"));
            }
            if (!signed || voice(name) == null) {
                return Reply.fail(403, "签名错误");
            }
            JSONObject data = new JSONObject(true);
            data.put("data", "http://" + call.host + "/recall/voice/" + name);
            return Reply.ok(data);
        }
        case "POST /recall/praise":
        case "DELETE /recall/praise": {
            Answer a = answers.get(call.param("voice_id"));
            if (a == null || caller == null) {
                return Reply.fail(403, "请先登录");
            }
            if (call.method.equals("POST")) {
                a.praisedBy.add(caller.uid);
                return Reply.ok(result("1", "点赞成功"));
            }
            a.praisedBy.remove(caller.uid);
            return Reply.ok(result("1", "已取消点赞"));
        }
        case "GET /recall/locationlist": {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String> e : locations.entrySet()) {
                JSONObject o = new JSONObject(true);
                o.put("id", e.getKey());
                o.put("name", e.getValue());
                list.add(o);
            }
            return Reply.ok(list);
        }
        case "POST /recall/contributes": {
            JSONObject data = new JSONObject(true);
            if (caller == null) {
                return Reply.fail(401, "请先登录");
            }
            if (!exams.containsKey(call.param("exam_id")) || !locations.containsKey(call.param("location_id"))) {
                data.put("state", "0");
                data.put("msg", "考试时间或考场不存在");
                return Reply.ok(data);
            }
            Map<String, String> c = new LinkedHashMap<String, String>(call.params);
            c.put("uid", caller.uid);
            contributions.add(c);
            data.put("state", "1");
            data.put("msg", "提交成功");
            return Reply.ok(data);
        }
        case "GET /listening/books":
            return Reply.ok(books);
        case "GET /listening/classify": {
            JSONObject data = new JSONObject(true);
            data.put("listening_conversation", classifies("listening_conversation"));
            data.put("listening_lecture", classifies("listening_lecture"));
            return Reply.ok(data);
        }
        default:
            if (call.method.equals("GET") && call.path.startsWith("/recall/voice/")) {
                byte[] audio = voice(call.path.substring("/recall/voice/".length()));
                return audio == null ? null : Reply.bytes("audio/amr", audio);
            }
            return null;
        }
    }

    private List<String> examsByDate(final boolean newestFirst) {
        List<String> ids = new ArrayList<String>(exams.keySet());
        ids.sort(new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                int c = exams.get(a).compareTo(exams.get(b));
                return newestFirst ? -c : c;
            }
        });
        return ids;
    }

    private String latestExam() {
        List<String> ids = examsByDate(true);
        return ids.isEmpty() ? "" : ids.get(0);
    }

    private JSONObject exam(String id) {
        JSONObject o = new JSONObject(true);
        o.put("exam_date", exams.get(id));
        o.put("exam_id", id);
        return o;
    }

    private String partOf(Topic t) {
        String[] c = categories.get(t.categoryId);
        return c == null ? "" : c[0];
    }

    private JSONObject topic(Topic t) {
        JSONObject o = new JSONObject(true);
        o.put("topic_id", t.id);
        o.put("topic_name", t.name);
        o.put("answer_num", String.valueOf(answersOfTopic(t.id)));
        String[] c = categories.get(t.categoryId);
        o.put("category_name", c == null ? "" : c[1]);
        return o;
    }

    /** The topics of one part recalled in an exam, and how many questions they hold. */
    private JSONObject examPart(String examId, String part) {
        JSONArray list = new JSONArray();
        int count = 0;
        for (Topic t : topics.values()) {
            if (t.examId.equals(examId) && partOf(t).equals(part)) {
                list.add(topic(t));
                for (Question q : questions.values()) {
                    count += q.topicId.equals(t.id) ? 1 : 0;
                }
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("question_num", String.valueOf(count));
        o.put("topic_list", list);
        return o;
    }

    /** The categories of one part, and how many of its topics the latest exam added. */
    private JSONObject categoryPart(String part) {
        JSONArray list = new JSONArray();
        int added = 0;
        for (Map.Entry<String, String[]> e : categories.entrySet()) {
            if (!e.getValue()[0].equals(part)) {
                continue;
            }
            int answerNum = 0;
            for (Topic t : topics.values()) {
                if (t.categoryId.equals(e.getKey())) {
                    answerNum += answersOfTopic(t.id);
                    added += t.examId.equals(latestExam()) ? 1 : 0;
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("category_id", e.getKey());
            o.put("category_name", e.getValue()[1]);
            o.put("content", e.getValue()[2]);
            o.put("answer_num", String.valueOf(answerNum));
            list.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("question_num", String.valueOf(added));
        o.put("category_list", list);
        return o;
    }

    private List<Answer> answersOf(String questionId) {
        List<Answer> list = new ArrayList<Answer>();
        for (Answer a : answers.values()) {
            if (a.questionId.equals(questionId)) {
                list.add(a);
            }
        }
        return list;
    }

    private int answersOfTopic(String topicId) {
        int n = 0;
        for (Question q : questions.values()) {
            n += q.topicId.equals(topicId) ? answersOf(q.id).size() : 0;
        }
        return n;
    }

    private JSONObject answer(Answer a, Accounts.Account caller) {
        Accounts.Account author = server.accounts.byUid(a.uid);
        JSONObject o = new JSONObject(true);
        o.put("answer_id", a.id);
        o.put("u_id", a.uid);
        o.put("question_id", a.questionId);
        o.put("nickname", author == null ? "" : author.nickName);
        o.put("photo", author == null ? "" : author.headUrl);
        o.put("is_user_certified", author == null ? "0" : author.isCertified);
        o.put("filename", a.id + ".amr");
        o.put("length", a.length);
        o.put("is_best", a.best);
        o.put("is_praise", caller != null && a.praisedBy.contains(caller.uid) ? "1" : "0");
        o.put("praise_num", String.valueOf(a.praisedBy.size()));
        return o;
    }

    private byte[] voice(String name) {
        Answer a = name == null ? null : answers.get(name.replace(".amr", ""));
        return a == null ? null : a.audio;
    }

    private JSONArray classifies(String kind) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String[]> e : classifies.entrySet()) {
            if (e.getValue()[0].equals(kind)) {
                int num = 0;
                for (JSONObject b : books) {
                    num += e.getKey().equals(b.getString("classify_id")) ? 1 : 0;
                }
                JSONObject o = new JSONObject(true);
                o.put("classify_id", e.getKey());
                o.put("class_name", e.getValue()[1]);
                o.put("num", num);
                list.add(o);
            }
        }
        return list;
    }

    private static JSONObject result(String status, String message) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("message", message);
        return o;
    }

    private static int pages(int size, int pageSize) {
        return (size + pageSize - 1) / pageSize;
    }

    private static List<JSONObject> page(List<JSONObject> all, String page, int pageSize) {
        int p = page == null || page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min(all.size(), (p - 1) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    static String md5(String value) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
