// Part of the stand-in server (stubs/server) that plays the app's servers on this machine: the
// course server (com.velvora.framework's CourseApi, /course/<call>, and CourseService's resource
// package, /?module=class). Courses, lessons, teachers, coupon codes ... are given by the test or
// run; every answer is computed from them and from what users did (coupons redeemed, red stars,
// comments, lessons played). Nothing is ever bought here: a course is owned only when the test
// grants it.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CourseService implements Service {

    public static final class Teacher {
        public final String id;
        public String name;
        public String years = "";
        public String background = "";
        public String introduce = "";
        public String image = "";
        /** listen, read, speak or write: the column of the master list. */
        public String column = "listen";

        Teacher(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Course {
        public final String id;
        public String name;
        public String price;
        public int goodsId;
        public String img = "";
        public String teacherId = "";
        /** Easy Lab category, "" when the course is not an Easy Lab course. */
        public String typeId = "";
        public String intro = "";
        public int overDay = 365;
        /** Lesson played as the audition ("brief"), "" for none. */
        public String auditionLessonId = "";
        public final List<Lesson> lessons = new ArrayList<Lesson>();
        final List<JSONObject> comments = new ArrayList<JSONObject>();

        Course(String id, String name, String price) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.goodsId = Integer.parseInt(id);
        }

        boolean free() {
            return Double.parseDouble(price) == 0;
        }
    }

    public static final class Lesson {
        public final String id;
        public final Course course;
        public String name;
        /** "1" live lesson, "3" delayed (recorded) lesson. */
        public String type = "3";
        /** "0" not started, "1" live now, "2" over (played back). */
        public String status = "2";
        public boolean unlocked = true;
        public String unlockTime = "";
        /** Start and end of the lesson, in seconds since 1970; 0 when not given. */
        public long startTime;
        public long endTime;
        public final List<String> pages = new ArrayList<String>();
        /** The question a page names (an id of questions), by the page's index. */
        public final Map<Integer, String> pageQuestions = new LinkedHashMap<Integer, String>();
        /** Recorded audio files of the lesson; for a live lesson the first is the stream. */
        public final List<String> audio = new ArrayList<String>();
        public final List<JSONObject> events = new ArrayList<JSONObject>();
        /** Homework: question_id, question_stem, question_type. */
        public final List<JSONObject> homework = new ArrayList<JSONObject>();
        /** Questions shown on the slides: question_stem, options, answer, by question id. */
        public final Map<String, JSONObject> questions = new LinkedHashMap<String, JSONObject>();
        public String postId = "";

        Lesson(String id, Course course, String name) {
            this.id = id;
            this.course = course;
            this.name = name;
        }

        /** The lesson's time as a list shows it, e.g. "2026-12-16 20:00-21:30"; "" when not given. */
        String time() {
            return startTime == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startTime * 1000))
                    + new SimpleDateFormat("-HH:mm").format(new Date(endTime * 1000));
        }
    }

    private final Accounts accounts;
    private final Map<String, Course> courses = new LinkedHashMap<String, Course>();
    private final Map<String, Teacher> teachers = new LinkedHashMap<String, Teacher>();
    private final Map<String, JSONObject> couponCodes = new LinkedHashMap<String, JSONObject>();
    private final Map<String, List<JSONObject>> userCoupons = new LinkedHashMap<String, List<JSONObject>>();
    private final Map<String, Set<String>> owned = new LinkedHashMap<String, Set<String>>();
    private final Map<String, Integer> redstars = new LinkedHashMap<String, Integer>();
    private final Map<String, Set<String>> listeners = new LinkedHashMap<String, Set<String>>();
    private final Set<String> played = new HashSet<String>();
    private final List<String> couponInstructions = new ArrayList<String>();
    private final Map<String, JSONObject> packages = new LinkedHashMap<String, JSONObject>();
    private final Map<String, JSONObject> topics = new LinkedHashMap<String, JSONObject>();
    private final Map<String, JSONObject> consults = new LinkedHashMap<String, JSONObject>();
    /** What was published on each live lesson's topic, oldest first. */
    private final Map<String, List<String>> published = new LinkedHashMap<String, List<String>>();
    private int resourceTimestamp;
    private byte[] resourceZip;

    CourseService(StubServer server) {
        this.accounts = server.accounts;
    }

    // ---------------- what the test or run gives ----------------

    public synchronized Teacher addTeacher(String id, String name) {
        Teacher t = new Teacher(id, name);
        teachers.put(id, t);
        return t;
    }

    public synchronized Course addCourse(String id, String name, String price) {
        Course c = new Course(id, name, price);
        courses.put(id, c);
        return c;
    }

    public synchronized Lesson addLesson(Course course, String id, String name) {
        Lesson l = new Lesson(id, course, name);
        course.lessons.add(l);
        return l;
    }

    /** A coupon that the redemption code gives: worth value yuan on orders of at least condition. */
    public synchronized void addCouponCode(String code, String value, String condition) {
        JSONObject coupon = new JSONObject(true);
        coupon.put("coupon_id", "cp" + (couponCodes.size() + 1));
        coupon.put("coupon_value", value);
        coupon.put("condition", condition);
        coupon.put("time", "2099-12-31");
        couponCodes.put(code, coupon);
    }

    public synchronized void addCouponInstruction(String text) {
        couponInstructions.add(text);
    }

    /** The user owns the course (the test stands for a purchase made elsewhere). */
    public synchronized void grant(String uid, String courseId) {
        ownedBy(uid).add(courseId);
    }

    public synchronized void addComment(String courseId, String uid, String userName, String content, int mark) {
        JSONObject c = new JSONObject(true);
        c.put("user_id", uid);
        c.put("user_name", userName);
        c.put("user_photo", "");
        c.put("content", content);
        c.put("mark", mark);
        courses.get(courseId).comments.add(c);
    }

    /** A package of courses sold together under one goods id. */
    public synchronized void addPackage(String goodsId, String name, String price, String originalPrice, String... courseIds) {
        packages.put(goodsId, obj("goods_id", goodsId, "goods_name", name, "goods_current_price", price,
                "goods_original_price", originalPrice, "goods_img", "", "expiry_day", "365", "course_ids", courseIds));
    }

    /** A teacher's topic page grouping some courses. */
    public synchronized void addTopic(String topicId, String title, String... courseIds) {
        topics.put(topicId, obj("topic", obj("topic_id", topicId, "title", title, "img_url", ""), "course_ids", courseIds));
    }

    public synchronized void addConsult(String consultId, String title, String image) {
        consults.put(consultId, obj("title", title, "consult_img", image));
    }

    /**
     * Publishes a message on the live lesson's topic (/topic/<lessonId>): type event, goods, notice
     * or end (which ends the lesson), with its data.
     */
    public synchronized void publish(Lesson l, String type, String data) {
        if (!published.containsKey(l.id)) {
            published.put(l.id, new ArrayList<String>());
        }
        published.get(l.id).add(obj("type", type, "data", data).toJSONString());
        if ("end".equals(type)) {
            l.status = "2";
        }
    }

    public synchronized void setResource(int timestamp, byte[] zip) {
        resourceTimestamp = timestamp;
        resourceZip = zip;
    }

    public synchronized int redstars(String lessonId) {
        Integer n = redstars.get(lessonId);
        return n == null ? 0 : n;
    }

    public synchronized List<JSONObject> coupons(String uid) {
        List<JSONObject> list = userCoupons.get(uid);
        return list == null ? new ArrayList<JSONObject>() : new ArrayList<JSONObject>(list);
    }

    @Override
    public synchronized void reset() {
        courses.clear();
        teachers.clear();
        couponCodes.clear();
        userCoupons.clear();
        owned.clear();
        redstars.clear();
        listeners.clear();
        played.clear();
        couponInstructions.clear();
        packages.clear();
        topics.clear();
        consults.clear();
        published.clear();
        resourceTimestamp = 0;
        resourceZip = null;
    }

    // ---------------- answers ----------------

    @Override
    public synchronized Reply handle(Call call) {
        Accounts.Account me = accounts.caller(call);
        String uid = me == null ? null : me.uid;
        if (call.path.equals("/")) {
            return resource(call);
        }
        if (call.path.equals("/resource/course_resource.zip")) {
            return resourceZip == null ? Reply.notFound(call) : Reply.bytes("application/zip", resourceZip);
        }
        if (call.path.startsWith("/live/")) {
            return topic(call, uid);
        }
        if (!call.path.startsWith("/course/")) {
            return null;
        }
        String name = call.path.substring("/course/".length());
        Course course = courses.get(call.param("course_id"));
        Lesson lesson = lesson(call.param("lesson_id"));
        switch (name) {
            case "recommend_courses":
                return Reply.ok(recommend());
            case "live_courses":
                return Reply.ok(signedUpLive(uid));
            case "all_courses": {
                JSONArray list = new JSONArray();
                for (Course c : courses.values()) {
                    list.add(obj("course_id", c.id, "course_name", c.name));
                }
                return Reply.ok(list);
            }
            case "easy_lab_courses": {
                JSONArray list = new JSONArray();
                for (Course c : courses.values()) {
                    if (!c.typeId.isEmpty() && c.typeId.equals(call.param("course_type_id"))) {
                        list.add(card(c, uid));
                    }
                }
                return Reply.ok(obj("course", list, "type", new JSONArray()));
            }
            case "slide_ads": {
                JSONArray items = new JSONArray();
                for (Course c : courses.values()) {
                    items.add(obj("title", c.name, "img_url", c.img, "item_data", jump(c)));
                }
                return Reply.ok(obj("slide_ad_more", obj("position_items", items)));
            }
            case "course_detail":
                return course == null ? Reply.fail(404, "课程不存在") : Reply.ok(detail(course, uid));
            case "lesson_list": {
                if (course == null) {
                    return Reply.fail(404, "课程不存在");
                }
                JSONArray list = new JSONArray();
                for (Lesson l : course.lessons) {
                    list.add(obj("lesson_id", l.id, "lesson_name", l.name, "lesson_type", l.type, "time", l.time(),
                            "long_time", l.audio.isEmpty() ? "" : "录播", "unlock_type", l.unlocked ? "1" : "0",
                            "unlock_time", l.unlockTime, "status", l.status));
                }
                return Reply.ok(obj("course", obj("lesson", list)));
            }
            case "comment_list": {
                if (course == null) {
                    return Reply.fail(404, "课程不存在");
                }
                int page = Integer.parseInt(call.param("page"));
                int size = 10;
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * size; i < course.comments.size() && i < page * size; i++) {
                    list.add(course.comments.get(i));
                }
                return Reply.ok(obj("comment", list, "total_page", (course.comments.size() + size - 1) / size));
            }
            case "relate_courses": {
                if (course == null) {
                    return Reply.fail(404, "课程不存在");
                }
                JSONArray list = new JSONArray();
                for (Course c : courses.values()) {
                    if (c != course && (c.teacherId.equals(course.teacherId) || (!c.typeId.isEmpty() && c.typeId.equals(course.typeId)))) {
                        list.add(card(c, uid));
                    }
                }
                return Reply.ok(list);
            }
            case "check_has_praised":
            case "check_comment": {
                if (lesson == null) {
                    return Reply.fail(404, "课时不存在");
                }
                boolean commented = false;
                for (JSONObject c : lesson.course.comments) {
                    commented |= c.getString("user_id").equals(uid);
                }
                return Reply.ok(obj(name.equals("check_comment") ? "is_comment" : "is_praised", commented ? "1" : "0"));
            }
            case "lesson_detail":
                return lessonDetail(lesson, uid, call.param("lesson_type"));
            case "lesson_status":
                if (lesson == null) {
                    return Reply.fail(404, "课时不存在");
                }
                return Reply.ok(obj("lesson_status", lesson.status, "lesson_type", lesson.type,
                        "lesson_msg", "0".equals(lesson.status) ? "课程还没开始，请在开课时间进入" : "",
                        "location", "", "redstar_count", String.valueOf(redstars(lesson.id))));
            case "unfinish_homework":
                return uid == null ? Reply.fail(401, "请先登录") : Reply.ok(unfinished(uid));
            case "my_courses":
                return uid == null ? Reply.fail(401, "请先登录") : Reply.ok(myCourses(uid));
            case "coupon_list": {
                if (uid == null || course == null) {
                    return Reply.ok(new JSONArray());
                }
                JSONArray list = new JSONArray();
                for (JSONObject c : coupons(uid)) {
                    if (Double.parseDouble(c.getString("condition")) <= Double.parseDouble(course.price)) {
                        list.add(c);
                    }
                }
                return Reply.ok(list);
            }
            case "apply_coupon": {
                if (uid == null) {
                    return Reply.fail(401, "请先登录");
                }
                JSONObject coupon = couponCodes.get(call.param("code"));
                if (coupon == null) {
                    return Reply.fail(400, "兑换码无效");
                }
                for (JSONObject c : coupons(uid)) {
                    if (c.getString("coupon_id").equals(coupon.getString("coupon_id"))) {
                        return Reply.fail(400, "该兑换码已使用");
                    }
                }
                if (!userCoupons.containsKey(uid)) {
                    userCoupons.put(uid, new ArrayList<JSONObject>());
                }
                userCoupons.get(uid).add(coupon);
                return Reply.ok(coupon);
            }
            case "my_coupons":
                return uid == null ? Reply.fail(401, "请先登录") : Reply.ok(new JSONArray(new ArrayList<Object>(coupons(uid))));
            case "coupon_instructions":
                return Reply.ok(new JSONArray(new ArrayList<Object>(couponInstructions)));
            case "lesson_info":
                return liveInfo(lesson, me);
            case "events": {
                if (lesson == null) {
                    return Reply.fail(404, "课时不存在");
                }
                JSONArray list = new JSONArray();
                list.addAll(lesson.events);
                return Reply.ok(list);
            }
            case "overview": {
                Set<String> in = listeners.get(call.param("lesson_id"));
                return Reply.ok(obj("online_count", in == null ? 0 : in.size()));
            }
            case "chat_status":
                if (lesson == null) {
                    return Reply.fail(404, "课时不存在");
                }
                return Reply.ok(obj("chat_status", "1".equals(lesson.status) ? "1" : "0", "last_key", lesson.id));
            case "chat_history":
                return lesson == null ? Reply.fail(404, "课时不存在") : Reply.ok(obj("msg_body", new JSONArray()));
            case "question": {
                JSONObject q = lesson == null ? null : lesson.questions.get(call.param("question_id"));
                return q == null ? Reply.fail(404, "题目不存在") : Reply.ok(q);
            }
            case "add_redstar":
                if (lesson == null) {
                    return Reply.fail(404, "课时不存在");
                }
                redstars.put(lesson.id, redstars(lesson.id) + 1);
                return Reply.ok(obj("redstar_count", String.valueOf(redstars(lesson.id))));
            case "redstar_count":
                return Reply.ok(obj("redstar_count", String.valueOf(redstars(call.param("lesson_id")))));
            case "user_info": { // by uid, or by the chat identifier that lesson_info issues ("u" + uid)
                Accounts.Account a = accounts.byUid(call.param("user_id").replaceFirst("^u", ""));
                return a == null ? Reply.fail(404, "用户不存在") : Reply.ok(obj("photo", a.headUrl, "nick_name", a.nickName));
            }
            case "goods_info":
                for (Course c : courses.values()) {
                    if (String.valueOf(c.goodsId).equals(call.param("goods_id"))) {
                        return Reply.ok(goods(c));
                    }
                }
                return Reply.fail(404, "商品不存在");
            case "report_play_end":
                if (uid == null || lesson == null) {
                    return Reply.fail(400, "无法记录");
                }
                played.add(uid + ":" + lesson.id);
                return Reply.ok(null);
            case "masters":
                return Reply.ok(masters());
            case "teacher": {
                Teacher t = teachers.get(call.param("teacher_id"));
                return t == null ? Reply.fail(404, "老师不存在") : Reply.ok(teacher(t));
            }
            case "teacher_courses": {
                JSONArray list = new JSONArray();
                for (Course c : courses.values()) {
                    if (c.teacherId.equals(call.param("teacher_id"))) {
                        list.add(obj("course_id", Integer.parseInt(c.id), "course_name", c.name, "logo", c.img,
                                "play_times", playTimes(c)));
                    }
                }
                return Reply.ok(list);
            }
            case "course_comments": {
                JSONArray list = new JSONArray();
                for (Course c : courses.values()) {
                    if (c.teacherId.equals(call.param("teacher_id"))) {
                        list.addAll(c.comments);
                    }
                }
                return Reply.ok(list);
            }
            case "package_courses":
            case "package_detail": {
                JSONObject p = packages.get(call.param("goods_id"));
                if (p == null) {
                    return Reply.fail(404, "套餐不存在");
                }
                JSONObject data = new JSONObject(true);
                data.putAll(p);
                data.remove("course_ids");
                data.put("courses_info", cards((String[]) p.get("course_ids"), uid));
                return Reply.ok(data);
            }
            case "teacher_topic": {
                JSONObject t = topics.get(call.param("topic_id"));
                return t == null ? Reply.fail(404, "专题不存在")
                        : Reply.ok(obj("topic", t.get("topic"), "course", cards((String[]) t.get("course_ids"), uid)));
            }
            case "consult_detail": {
                JSONObject c = consults.get(call.param("consult_id"));
                return c == null ? Reply.fail(404, "咨询不存在") : Reply.ok(c);
            }
            default:
                return Reply.notFound(call);
        }
    }

    /** The newer resource package, when the app's timestamp is older than the one given. */
    private Reply resource(Call call) {
        if (!"class".equals(call.param("module"))) {
            return Reply.notFound(call);
        }
        JSONObject data = obj("timestamp", resourceTimestamp);
        if (resourceZip != null && Integer.parseInt(call.param("timestamp")) < resourceTimestamp) {
            data.put("url", "http://" + call.host + "/resource/course_resource.zip");
        }
        return Reply.ok(data);
    }

    /**
     * The live socket (asked by the STOMP stand-in): the messages of topic published at and after
     * index from (from -1: none, only where the next one will stand), for a user who entered the lesson.
     */
    private Reply topic(Call call, String uid) {
        String lessonId = call.param("topic").replaceFirst("^/topic/", "");
        if (uid == null || !listeners.containsKey(lessonId) || !listeners.get(lessonId).contains(uid)) {
            return Reply.fail(403, "没有进入课堂");
        }
        List<String> all = published.containsKey(lessonId) ? published.get(lessonId) : new ArrayList<String>();
        int from = Integer.parseInt(call.param("from"));
        from = from < 0 ? all.size() : from;
        return Reply.ok(obj("messages", new JSONArray(new ArrayList<Object>(all.subList(from, all.size()))), "next", all.size()));
    }

    private Lesson lesson(String id) {
        for (Course c : courses.values()) {
            for (Lesson l : c.lessons) {
                if (l.id.equals(id)) {
                    return l;
                }
            }
        }
        return null;
    }

    private Set<String> ownedBy(String uid) {
        if (!owned.containsKey(uid)) {
            owned.put(uid, new HashSet<String>());
        }
        return owned.get(uid);
    }

    private boolean owns(String uid, Course c) {
        return uid != null && ownedBy(uid).contains(c.id);
    }

    private int playTimes(Course c) {
        int n = 0;
        for (String p : played) {
            for (Lesson l : c.lessons) {
                n += p.endsWith(":" + l.id) ? 1 : 0;
            }
        }
        return n;
    }

    private JSONObject teacherOf(Course c) {
        Teacher t = teachers.get(c.teacherId);
        return obj("teacher_nickname", t == null ? "" : t.name, "teacher_header", t == null ? "" : t.image);
    }

    /** The card fields every course list shares (ItemData, RelateCourse, EasyLabCourseBean ...). */
    private JSONObject card(Course c, String uid) {
        JSONObject o = obj("course_id", c.id, "course_name", c.name, "course_img", c.img, "price", c.price,
                "goods_id", c.goodsId, "total_lesson", String.valueOf(c.lessons.size()),
                "purchase_num", String.valueOf(buyers(c)), "play_times", String.valueOf(playTimes(c)),
                "is_buy", owns(uid, c) ? "1" : "0", "expiry_day", String.valueOf(c.overDay));
        o.putAll(teacherOf(c));
        return o;
    }

    private JSONArray cards(String[] courseIds, String uid) {
        JSONArray list = new JSONArray();
        for (String id : courseIds) {
            if (courses.containsKey(id)) {
                list.add(card(courses.get(id), uid));
            }
        }
        return list;
    }

    private int buyers(Course c) {
        int n = 0;
        for (Set<String> s : owned.values()) {
            n += s.contains(c.id) ? 1 : 0;
        }
        return n;
    }

    private JSONObject jump(Course c) {
        return obj("jump_page", "course_detail", "jump_params", obj("course_id", c.id).toJSONString(), "jump_url", "");
    }

    private JSONObject recommend() {
        JSONArray cards = new JSONArray();
        JSONArray live = new JSONArray();
        JSONArray lab = new JSONArray();
        String labType = null;
        for (Course c : courses.values()) {
            JSONObject data = card(c, null);
            data.putAll(jump(c));
            cards.add(obj("id", c.id, "img_url", c.img, "item_data", data));
            if (!c.typeId.isEmpty() && (labType == null || labType.equals(c.typeId)) && lab.size() < 3) {
                labType = c.typeId;
                lab.add(obj("id", c.id, "img_url", c.img, "item_data", data));
            }
            for (Lesson l : c.lessons) {
                if ("1".equals(l.type) && !"2".equals(l.status)) {
                    live.add(obj("id", l.id, "item_data", data, "position_data",
                            obj("is_live", "1".equals(l.status) ? "1" : "0", "latest_live_lesson", l.name,
                                    "latest_live_lesson_id", l.id, "latest_live_timestamp", l.startTime)));
                }
            }
        }
        JSONObject data = obj("banner", obj("position_items", cards), "editor_selected", obj("position_items", cards),
                "slide_ad", obj("position_items", cards));
        if (!teachers.isEmpty()) {
            Teacher t = teachers.values().iterator().next();
            data.put("the_master_recommend", obj("position_items", new JSONArray(new ArrayList<Object>(
                    java.util.Collections.singletonList(obj("img_url", t.image, "label", "hot", "item_data", teacherItem(t)))))));
        }
        if (labType != null) {
            data.put("easy_lab_recommend", obj("course_type_id", labType, "position_items", lab));
        }
        if (!live.isEmpty()) {
            data.put("live_forecast", obj("position_items", live));
        }
        return data;
    }

    private JSONObject teacherItem(Teacher t) {
        int clicks = 0;
        for (Course c : courses.values()) {
            clicks += c.teacherId.equals(t.id) ? playTimes(c) : 0;
        }
        return obj("id", t.id, "teacher_name", t.name, "teacher_years", t.years, "teacher_background", t.background,
                "teacher_introduce", t.introduce, "teacher_big_image", t.image, "teacher_course_click_num", clicks);
    }

    private JSONObject teacher(Teacher t) {
        return teacherItem(t);
    }

    private JSONObject masters() {
        JSONObject data = new JSONObject(true);
        String[][] columns = {{"listen", "the_masters_listen_col"}, {"read", "the_masters_read_col"},
                {"speak", "the_masters_speek_col"}, {"write", "the_masters_write_col"}};
        for (String[] col : columns) {
            JSONArray items = new JSONArray();
            for (Teacher t : teachers.values()) {
                if (t.column.equals(col[0])) {
                    items.add(obj("img_url", t.image, "item_data", teacherItem(t)));
                }
            }
            data.put(col[1], obj("position_items", items));
        }
        return data;
    }

    private JSONObject signedUpLive(String uid) {
        if (uid == null) {
            return null;
        }
        for (Course c : courses.values()) {
            for (Lesson l : c.lessons) {
                if (owns(uid, c) && "1".equals(l.type) && !"2".equals(l.status)) {
                    return obj("course_id", c.id, "course_name", c.name, "lesson_id", l.id, "lesson_name", l.name,
                            "course_start", "1".equals(l.status) ? "1" : "0", "countleft", Math.max(0, l.startTime - System.currentTimeMillis() / 1000), "start_time", l.startTime);
                }
            }
        }
        return null;
    }

    private JSONObject goods(Course c) {
        return obj("goods_id", c.goodsId, "goods_name", c.name, "goods_current_price", c.price,
                "expiry_day", String.valueOf(c.overDay));
    }

    private JSONObject detail(Course c, String uid) {
        JSONObject course = obj("course_name", c.name, "course_img", c.img, "price", c.price,
                "goods_id", c.goodsId, "lesson_num", String.valueOf(c.lessons.size()),
                "purchase_num", String.valueOf(buyers(c)), "comments_num", c.comments.size(), "mark", mark(c),
                "over_day", c.overDay, "server_id", c.auditionLessonId, "course_status", "1",
                "text", obj("content", c.intro, "text_img", new JSONArray()));
        return obj("course", course, "is_buy", owns(uid, c) ? 1 : 0, "is_expired", 0, "expiry_day", c.overDay,
                "goods_id", c.goodsId);
    }

    private int mark(Course c) {
        int sum = 0;
        for (JSONObject comment : c.comments) {
            sum += comment.getIntValue("mark");
        }
        return c.comments.isEmpty() ? 5 : Math.round(sum / (float) c.comments.size());
    }

    /**
     * A lesson's page: detail and homework, plus the slides, events and audio of its playback.
     * Playing it back ("delayed") needs the course (bought or free); the audition ("brief") is
     * open only for the course's audition lesson.
     */
    private Reply lessonDetail(Lesson l, String uid, String type) {
        if (l == null) {
            return Reply.fail(404, "课时不存在");
        }
        boolean access = l.course.free() || owns(uid, l.course);
        if ("brief".equals(type)) {
            access = l.id.equals(l.course.auditionLessonId);
        }
        if (type != null && !access) {
            return Reply.fail(403, "请先购买课程");
        }
        if (type != null && !l.unlocked) {
            return Reply.fail(403, "课程还没解锁");
        }
        return Reply.ok(lessonData(l));
    }

    private JSONObject lessonData(Lesson l) {
        JSONArray homework = new JSONArray(new ArrayList<Object>(l.homework));
        JSONArray ppt = new JSONArray();
        for (int i = 0; i < l.pages.size(); i++) {
            String question = l.pageQuestions.get(i);
            ppt.add(obj("body", l.pages.get(i), "question", question == null ? null : obj("question_id", question, "source", "lesson")));
        }
        Teacher t = teachers.get(l.course.teacherId);
        return obj("course", obj("course_id", l.course.id, "course_name", l.course.name, "expiry_time", "2099-12-31"),
                "lesson", obj("lesson_id", l.id, "lesson_name", l.name, "lesson_type", l.type, "lesson_status", l.status,
                        "homework_type", l.postId.isEmpty() ? "1" : "2", "post_id", l.postId, "time", l.time(), "size", "",
                        "question", homework),
                "question_num", String.valueOf(homework.size()),
                "course_name", l.course.name, "course_num", "第" + (l.course.lessons.indexOf(l) + 1) + "课",
                "teacher_name", t == null ? "" : t.name, "teacher_img", t == null ? "" : t.image, "background_url", "",
                "ppt", ppt, "event", new JSONArray(new ArrayList<Object>(l.events)),
                "qcloud_chat_msg", obj("msg_body", new JSONArray()), "push_url", new JSONArray(new ArrayList<Object>(l.audio)));
    }

    /** Entering a live lesson: the course must be owned (or free) and the lesson on now. */
    private Reply liveInfo(Lesson l, Accounts.Account me) {
        if (l == null) {
            return Reply.fail(404, "课时不存在");
        }
        if (me == null || !(l.course.free() || owns(me.uid, l.course))) {
            return Reply.fail(403, "请先购买课程");
        }
        if (!"1".equals(l.status)) {
            return Reply.fail(403, "0".equals(l.status) ? "直播还没开始" : "直播已结束");
        }
        if (!listeners.containsKey(l.id)) {
            listeners.put(l.id, new HashSet<String>());
        }
        listeners.get(l.id).add(me.uid);
        JSONObject data = lessonData(l);
        data.put("identifier", "u" + me.uid);
        data.put("user_sig", me.loginKey);
        return Reply.ok(data);
    }

    private JSONObject myCourses(String uid) {
        JSONArray list = new JSONArray();
        int unfinished = 0;
        for (Course c : courses.values()) {
            if (!owns(uid, c)) {
                continue;
            }
            int done = 0;
            for (Lesson l : c.lessons) {
                done += played.contains(uid + ":" + l.id) ? 1 : 0;
                unfinished += !l.homework.isEmpty() && !played.contains(uid + ":" + l.id) ? 1 : 0;
            }
            list.add(obj("course_id", c.id, "goods_id", c.goodsId, "course_name", c.name, "course_img", c.img,
                    "progress", done + "/" + c.lessons.size()));
        }
        return obj("lesson_count", String.valueOf(unfinished), "myCourse", list);
    }

    private JSONObject unfinished(String uid) {
        JSONArray groups = new JSONArray();
        int count = 0;
        for (Course c : courses.values()) {
            if (!owns(uid, c)) {
                continue;
            }
            JSONArray lessons = new JSONArray();
            for (Lesson l : c.lessons) {
                if (!l.homework.isEmpty() && !played.contains(uid + ":" + l.id)) {
                    lessons.add(obj("course_id", c.id, "lesson_id", l.id, "lesson_name", l.name, "lesson_progress", "0%"));
                }
            }
            if (!lessons.isEmpty()) {
                count += lessons.size();
                groups.add(obj("course_name", c.name, "lesson", lessons));
            }
        }
        return obj("homework", groups, "lesson_count", String.valueOf(count));
    }

    private static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            o.put((String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }
}
