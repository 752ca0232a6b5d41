/*
 * Serializable course record with private fields and paired getters and setters, held in lists by
 * TeacherCourseListResponse. Accessors read and write their fields directly without checks, so
 * null strings and out-of-range numbers pass through untouched. Counts, ids and the price are
 * primitives that default to 0 or 0.0 when never set, while most other values, times and current
 * progress included, are Strings that callers must parse themselves. No serialVersionUID is
 * declared, so Java computes one from the class shape and any field change breaks reading older
 * serialized instances.
 */
package com.velvora.framework.model;

import java.io.Serializable;

public class TeacherCourseData implements Serializable {

    /**
     * ability_dimension and activity_code are opaque Strings; this class neither parses nor
     * validates them.
     */
    private String ability_dimension;
    private String activity_code;
    /**
     * 活动参数
     */
    private String activity_params;
    /**
     * 课程的购买人数
     */
    private int buy_num;
    /**
     * 课程id
     */
    private int course_id;
    /**
     * 课程名字
     */
    private String course_name;
    /**
     * 课程类型
     */
    private String course_type;
    /**
     * 创建时间
     */
    private String create_time;
    /**
     * 当前学习进度
     */
    private String current_progress;
    /**
     * Plain String; the setter applies no URL or format check.
     */
    private String domain;
    /**
     * 课程的结束时间
     */
    private String end_time;
    /**
     * 图片
     */
    private String images;
    /**
     * 课程简介
     */
    private String introduction;
    /**
     * 是否已删除
     */
    private String is_delete;
    /**
     * An int, while is_delete is a String, so the two must be tested differently; an instance that
     * never had it set reports 0.
     */
    private int is_upcoming;
    /**
     * 课程级别
     */
    private String level;
    /**
     * Kept apart from level and likewise a String; the two are set independently and nothing keeps
     * them consistent.
     */
    private String level_info;
    /**
     * 课程图标路径
     */
    private String logo;
    /**
     * Primitive int, so it starts at 0 and a missing value cannot be told apart from an explicit
     * 0.
     */
    private int over_day;
    /**
     * 播放次数
     */
    private int play_times;
    /**
     * 弹层类型
     */
    private String popup_type;
    /**
     * 课程的价格
     */
    private float price;
    /**
     * program and remote_introduction are Strings stored exactly as given, without trimming or
     * checks.
     */
    private String program;
    /**
     * 发布状态
     */
    private String publish_status;
    /**
     * 发布时间
     */
    private String publish_time;
    private String remote_introduction;
    /**
     * Stored as a String, so any test on it compares text, and it is null when never set.
     */
    private String show_expiry_date;
    /**
     * 课程开始时间
     */
    private String start_time;
    /**
     * 状态
     */
    private String status;
    /**
     * 学科
     */
    private String subject;
    /**
     * 老师头像
     */
    private String teacher_header;
    /**
     * 老师id
     */
    private String teacher_id;
    /**
     * 老师名字
     */
    private String teacher_nickname;
    /**
     * 课程总课时
     */
    private int total_lesson;
    /**
     * Held as an int, whereas current_progress is a String; mixing them needs Integer.parseInt on
     * the string, which throws NumberFormatException on empty text.
     */
    private int total_progress;
    /**
     * Primitive int; 0 is what an unset instance reports.
     */
    private int warming_id;


    /**
     * Returns the stored reference as is, which may be null.
     */
    public String getAbility_dimension() {
        return ability_dimension;
    }

    public void setAbility_dimension(String ability_dimension) {
        this.ability_dimension = ability_dimension;
    }

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public String getActivity_params() {
        return activity_params;
    }

    public void setActivity_params(String activity_params) {
        this.activity_params = activity_params;
    }

    /**
     * Returns the primitive directly; 0 may mean no buyers or a field that was never set.
     */
    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public int getOver_day() {
        return over_day;
    }

    /**
     * Accepts any int, negatives included; no range is enforced.
     */
    public void setOver_day(int over_day) {
        this.over_day = over_day;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLevel_info() {
        return level_info;
    }

    public void setLevel_info(String level_info) {
        this.level_info = level_info;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getIs_upcoming() {
        return is_upcoming;
    }

    public void setIs_upcoming(int is_upcoming) {
        this.is_upcoming = is_upcoming;
    }

    public String getIs_delete() {
        return is_delete;
    }

    /**
     * Takes any String, null included; since is_delete is text and is_upcoming an int, the two
     * flags need different comparisons.
     */
    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Returns the raw String; parse it before any numeric use.
     */
    public String getCurrent_progress() {
        return current_progress;
    }

    public void setCurrent_progress(String current_progress) {
        this.current_progress = current_progress;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    /**
     * The id is an int here, while RelateCourse keeps course_id as a String, so matching the two
     * needs String.valueOf(getCourse_id()) or a parse of the other side.
     */
    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getPlay_times() {
        return play_times;
    }

    public void setPlay_times(int play_times) {
        this.play_times = play_times;
    }

    /**
     * float keeps about seven significant digits, so a decimal price such as 0.1 is stored
     * approximately and sums of many prices drift; RelateCourse holds its price as a String
     * instead.
     */
    public float getPrice() {
        return price;
    }

    /**
     * No rounding or range check; negative or NaN values are stored as given.
     */
    public void setPrice(float price) {
        this.price = price;
    }

    public String getPopup_type() {
        return popup_type;
    }

    public void setPopup_type(String popup_type) {
        this.popup_type = popup_type;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getRemote_introduction() {
        return remote_introduction;
    }

    public void setRemote_introduction(String remote_introduction) {
        this.remote_introduction = remote_introduction;
    }

    public String getShow_expiry_date() {
        return show_expiry_date;
    }

    public void setShow_expiry_date(String show_expiry_date) {
        this.show_expiry_date = show_expiry_date;
    }

    /**
     * start_time and end_time are plain Strings, so ordering them needs parsing; plain string
     * comparison only works when both share one fixed-width format.
     */
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTeacher_header() {
        return teacher_header;
    }

    public void setTeacher_header(String teacher_header) {
        this.teacher_header = teacher_header;
    }

    /**
     * A String id, unlike the int course_id; compare it with equals, not ==.
     */
    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_nickname() {
        return teacher_nickname;
    }

    public void setTeacher_nickname(String teacher_nickname) {
        this.teacher_nickname = teacher_nickname;
    }

    /**
     * An int here, while RelateCourse.total_lesson is a String; converting between them needs
     * Integer.parseInt or String.valueOf.
     */
    public int getTotal_lesson() {
        return total_lesson;
    }

    public void setTotal_lesson(int total_lesson) {
        this.total_lesson = total_lesson;
    }

    public int getTotal_progress() {
        return total_progress;
    }

    public void setTotal_progress(int total_progress) {
        this.total_progress = total_progress;
    }

    public int getWarming_id() {
        return warming_id;
    }

    public void setWarming_id(int warming_id) {
        this.warming_id = warming_id;
    }

    /**
     * Emits all 36 fields in declaration order, not getter order; String fields are single-quoted,
     * so a null course_name prints as course_name='null', while ints and price print bare, e.g.
     * price=19.9. A new field needs its own line here or it will not show in logs.
     */
    @Override
    public String toString() {
        return "TeacherCourseData{" +
                "ability_dimension='" + ability_dimension + '\'' +
                ", activity_code='" + activity_code + '\'' +
                ", activity_params='" + activity_params + '\'' +
                ", buy_num=" + buy_num +
                ", course_id=" + course_id +
                ", course_name='" + course_name + '\'' +
                ", course_type='" + course_type + '\'' +
                ", create_time='" + create_time + '\'' +
                ", current_progress='" + current_progress + '\'' +
                ", domain='" + domain + '\'' +
                ", end_time='" + end_time + '\'' +
                ", images='" + images + '\'' +
                ", introduction='" + introduction + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", is_upcoming=" + is_upcoming +
                ", level='" + level + '\'' +
                ", level_info='" + level_info + '\'' +
                ", logo='" + logo + '\'' +
                ", over_day=" + over_day +
                ", play_times=" + play_times +
                ", popup_type='" + popup_type + '\'' +
                ", price=" + price +
                ", program='" + program + '\'' +
                ", publish_status='" + publish_status + '\'' +
                ", publish_time='" + publish_time + '\'' +
                ", remote_introduction='" + remote_introduction + '\'' +
                ", show_expiry_date='" + show_expiry_date + '\'' +
                ", start_time='" + start_time + '\'' +
                ", status='" + status + '\'' +
                ", subject='" + subject + '\'' +
                ", teacher_header='" + teacher_header + '\'' +
                ", teacher_id='" + teacher_id + '\'' +
                ", teacher_nickname='" + teacher_nickname + '\'' +
                ", total_lesson=" + total_lesson +
                ", total_progress=" + total_progress +
                ", warming_id=" + warming_id +
                '}';
    }
}
