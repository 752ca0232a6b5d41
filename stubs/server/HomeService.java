// Part of the stand-in server (stubs/server): the home screen, settings and personal centre paths
// (ielts module_main, module_set, module_personal) on the api, user and community hosts.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Home: GET /home/home (daily message with its praises, the caller's progress and daily aims),
 * POST /home/Daily (praise today's message, once a day), GET /word/news (type=check: whether the
 * word book changed after a time; else the rows of its four tables created or changed since), GET /activities/activities (app update against the caller's version_code).
 * Settings: POST /feedback/feedbacks, GET /community/agreement, POST /user/logout. Personal:
 * POST /user/image (avatar), POST /learning/dailyaims, GET /recall/myvoice (the questions the
 * caller answered, from SpeakService, 20 a page). Content comes from the test or run.
 */
public final class HomeService implements Service {
    private static final int MY_VOICE_PAGE = 20;

    /** A user's study progress as the home screen shows it; the test or run sets the fields. */
    public static final class Progress {
        public String reading = "0", listening = "0", speaking = "0", finishedToday = "0";
        /** Words mastered; null while the user has not started the word book. */
        public String words;
    }

    private final StubServer server;
    private final TreeMap<String, String> dailyMessages = new TreeMap<String, String>(); // date -> message
    private final Map<String, Set<String>> praises = new LinkedHashMap<String, Set<String>>(); // date -> uids
    private final Map<String, Progress> progress = new LinkedHashMap<String, Progress>();
    private final Map<String, String[]> aims = new LinkedHashMap<String, String[]>(); // uid -> num, is_rand
    private final List<Long> wordUpdates = new ArrayList<Long>();
    private final Map<String, Map<Object, Map<String, Object>>> wordRows = new LinkedHashMap<String, Map<Object, Map<String, Object>>>(); // word, instance, meaning, question -> id -> row
    private final List<Map<String, String>> feedbacks = new ArrayList<Map<String, String>>();
    private final Map<String, byte[]> avatars = new LinkedHashMap<String, byte[]>();
    private JSONObject latestVersion;
    private String agreement;

    HomeService(StubServer server) {
        this.server = server;
    }

    // ---- content the test or run gives ----

    /** The message of the day for a date (yyyy-MM-dd); the latest one up to today is shown. */
    public synchronized void addDailyMessage(String date, String message) {
        dailyMessages.put(date, message);
    }

    public synchronized Progress progress(String uid) {
        Progress p = progress.get(uid);
        if (p == null) {
            p = new Progress();
            progress.put(uid, p);
        }
        return p;
    }

    /** A word book update made at the given time (seconds since 1970). */
    public synchronized void addWordUpdate(long time) {
        wordUpdates.add(time);
    }

    /**
     * A row of the word book made or changed on the server: table is word, instance, meaning or
     * question (e_word, e_word_instance ... columns as keys); its update_time is when.
     */
    public synchronized void addWordUpdate(String table, Map<String, Object> row) {
        Map<Object, Map<String, Object>> rows = wordRows.get(table);
        if (rows == null) {
            rows = new LinkedHashMap<Object, Map<String, Object>>();
            wordRows.put(table, rows);
        }
        rows.put(row.get(table + "_id"), row);
        wordUpdates.add(seconds((String) row.get("update_time")));
    }

    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time);
        }
    }

    /** The newest app release; callers with a lower version_code are told to update. */
    public synchronized void setLatestVersion(int versionCode, String content, String url, boolean force) {
        latestVersion = new JSONObject(true);
        latestVersion.put("version_code", versionCode);
        latestVersion.put("content", content);
        latestVersion.put("url", url);
        latestVersion.put("is_force", force ? "1" : "0");
    }

    public synchronized void setAgreement(String html) {
        agreement = html;
    }

    // ---- what the server holds ----

    public synchronized int praises(String date) {
        Set<String> uids = praises.get(date);
        return uids == null ? 0 : uids.size();
    }

    /** The feedback sent: uid, content, contact. */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<Map<String, String>>(feedbacks);
    }

    /** The daily aims a user set: {daily_question_num, is_rand}, or null. */
    public synchronized String[] aims(String uid) {
        return aims.get(uid);
    }

    public synchronized byte[] avatar(String uid) {
        return avatars.get(uid);
    }

    @Override
    public synchronized void reset() {
        dailyMessages.clear();
        praises.clear();
        progress.clear();
        aims.clear();
        wordUpdates.clear();
        wordRows.clear();
        feedbacks.clear();
        avatars.clear();
        latestVersion = null;
        agreement = null;
    }

    @Override
    public synchronized Reply handle(Call call) {
        Accounts.Account caller = server.accounts.caller(call);
        switch (call.method + " " + call.path) {
        case "GET /home/home": {
            JSONObject data = new JSONObject(true);
            String day = messageDay();
            if (day != null) {
                JSONObject daily = new JSONObject(true);
                daily.put("message", dailyMessages.get(day));
                daily.put("praise_num", String.valueOf(praises(day)));
                daily.put("today", today());
                data.put("daily_message", daily);
            }
            Progress p = caller == null ? new Progress() : progress(caller.uid);
            data.put("reading_question_process", p.reading);
            data.put("listening_question_process", p.listening);
            data.put("speaking_practice_num", p.speaking);
            JSONObject word = new JSONObject(true);
            word.put("complete", p.words);
            data.put("word", p.words == null ? "" : word.toJSONString());
            if (caller != null) {
                String[] aim = aims.get(caller.uid);
                JSONObject userDaily = new JSONObject(true);
                userDaily.put("daily_question_num", aim == null ? "10" : aim[0]);
                userDaily.put("is_rand", aim == null ? "1" : aim[1]);
                userDaily.put("finish_question_num", p.finishedToday);
                data.put("user_daily", userDaily);
            }
            return Reply.ok(data);
        }
        case "POST /home/Daily": {
            String day = messageDay();
            if (caller == null) {
                return Reply.fail(401, "请先登录");
            }
            if (day == null) {
                return Reply.fail(404, "今天没有每日一句");
            }
            Set<String> uids = praises.get(day);
            if (uids == null) {
                uids = new HashSet<String>();
                praises.put(day, uids);
            }
            if (!uids.add(caller.uid)) {
                return Reply.fail(400, "今天已经赞过了");
            }
            return Reply.ok(null);
        }
        case "GET /word/news": {
            long since = Long.parseLong(call.param("time"));
            if (!"check".equals(call.param("type"))) {
                JSONObject data = new JSONObject(true);
                long latest = since;
                for (Map.Entry<String, Map<Object, Map<String, Object>>> table : wordRows.entrySet()) {
                    List<Map<String, Object>> created = new ArrayList<Map<String, Object>>();
                    List<Map<String, Object>> updated = new ArrayList<Map<String, Object>>();
                    for (Map<String, Object> row : table.getValue().values()) {
                        long changed = seconds((String) row.get("update_time"));
                        if (changed > since) {
                            (seconds((String) row.get("create_time")) > since ? created : updated).add(row);
                            latest = Math.max(latest, changed);
                        }
                    }
                    JSONObject rows = new JSONObject(true);
                    rows.put("create", created);
                    rows.put("update", updated);
                    data.put(table.getKey(), rows);
                }
                data.put("update_time", String.valueOf(latest));
                return Reply.ok(data);
            }
            int state = 0;
            for (long t : wordUpdates) {
                if (t > since) {
                    state = 1;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("state", state);
            return Reply.ok(data);
        }
        case "GET /activities/activities": {
            JSONObject update = new JSONObject(true);
            String parameters = call.header("parameters");
            int version = parameters == null ? 0 : JSON.parseObject(parameters).getIntValue("version_code");
            boolean newer = latestVersion != null && latestVersion.getIntValue("version_code") > version;
            update.put("has_update", newer ? "1" : "0");
            if (newer) {
                update.put("is_force", latestVersion.getString("is_force"));
                update.put("content", latestVersion.getString("content"));
                update.put("url", latestVersion.getString("url"));
            }
            JSONObject data = new JSONObject(true);
            data.put("update", update);
            return Reply.ok(data);
        }
        case "POST /feedback/feedbacks": {
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.fail(400, "反馈内容不能为空");
            }
            Map<String, String> f = new LinkedHashMap<String, String>();
            f.put("uid", caller == null ? "" : caller.uid);
            f.put("content", content);
            f.put("contact", call.param("contact"));
            feedbacks.add(f);
            return Reply.ok(null);
        }
        case "GET /community/agreement": {
            if (agreement == null) {
                return Reply.fail(404, "没有用户协议");
            }
            JSONObject data = new JSONObject(true);
            data.put("content", agreement);
            return Reply.ok(data);
        }
        case "POST /user/logout":
            if (caller == null) {
                return Reply.fail(401, "未登录");
            }
            server.accounts.logOut(caller);
            return Reply.ok(null);
        case "POST /user/image": {
            JSONObject data = new JSONObject(true);
            byte[] image = call.files.get("image");
            if (caller == null || image == null) {
                data.put("status", "0");
                data.put("message", caller == null ? "请先登录" : "没有图片");
                return Reply.ok(data);
            }
            avatars.put(caller.uid, image);
            caller.headUrl = "http://" + call.host + "/user/avatar/" + caller.uid;
            data.put("status", "1");
            data.put("message", "上传成功");
            return Reply.ok(data);
        }
        case "POST /learning/dailyaims": {
            if (caller == null) {
                return Reply.fail(401, "请先登录");
            }
            aims.put(caller.uid, new String[] {call.param("daily_question_num"), call.param("is_rand")});
            return Reply.status(200, "设置成功", null);
        }
        case "GET /recall/myvoice": {
            if (caller == null) {
                return Reply.fail(401, "请先登录");
            }
            List<JSONObject> all = server.service(SpeakService.class).questionsAnsweredBy(caller.uid);
            int page = Integer.parseInt(call.param("page"));
            JSONObject data = new JSONObject(true);
            data.put("list", all.subList(Math.min(all.size(), (page - 1) * MY_VOICE_PAGE), Math.min(all.size(), page * MY_VOICE_PAGE)));
            data.put("total_page", String.valueOf((all.size() + MY_VOICE_PAGE - 1) / MY_VOICE_PAGE));
            return Reply.ok(data);
        }
        default:
            if (call.method.equals("GET") && call.path.startsWith("/user/avatar/")) {
                byte[] image = avatars.get(call.path.substring("/user/avatar/".length()));
                return image == null ? null : Reply.bytes("image/jpeg", image);
            }
            return null;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The date of the message shown today: the latest one not after today, or null. */
    private String messageDay() {
        return dailyMessages.floorKey(today());
    }
}
