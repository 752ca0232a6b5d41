/*
 * Holds one course record as plain mutable state: thirty-four private fields, each exposed through
 * a matching get/set pair, plus a toString that prints every field. No method reads another field
 * or checks its input, so the object is only as consistent as the code that fills it. Instances
 * are Serializable and sit as list elements inside TheMasterItemData, whose own toString embeds
 * this class's output for each course.
 */
package com.velvora.framework.model;

import java.io.Serializable;

/**
 * 名师课程主体数据
 *
 */
public class TheMasterCourse implements Serializable {

    /**
     * Fields keep their snake_case names, and the getters and setters repeat them, so renaming one
     * changes the property name that any reflection- or bean-based tool sees. No serialVersionUID
     * is declared, so Java derives one from the class structure; adding, removing or retyping a
     * field makes earlier serialized instances unreadable.
     */
    private String ability_dimension;
    private String activity_code;
    private String activity_params;
    /**
     * buy_num is a double, not an integer count, so toString prints it with a fraction: 120
     * becomes "buy_num=120.0".
     */
    private double buy_num;
    /**
     * course_id is an int here, while UnFinishLesson and UserCourseData hold course_id as a
     * String, so comparing ids across these types needs a conversion such as Integer.parseInt,
     * which throws on non-numeric text.
     */
    private int course_id;
    private String course_name;
    private String course_type;
    /**
     * The time fields here (create_time, end_time, publish_time, start_time) are Strings with no
     * format enforced, whereas UserCourseData keeps its start_time as a long.
     */
    private String create_time;
    /**
     * current_progress and total_progress are independent ints and nothing keeps the first within
     * the second, so a progress ratio must guard against total_progress being 0, its default when
     * never set.
     */
    private int current_progress;
    private String domain;
    private String end_time;
    private String images;
    private String introduction;
    /**
     * is_delete is a String while is_upcoming below is an int, so one flag is tested by text
     * comparison and the other numerically.
     */
    private String is_delete;
    private int is_upcoming;
    private String level_info;
    private String logo;
    /**
     * over_day is a double, so it can hold fractional values; its default when never set is 0.0.
     */
    private double over_day;
    /**
     * play_times is the only long field, so it can hold counts above the int limit of 2147483647.
     */
    private long play_times;
    private int popup_type;
    /**
     * price is a binary double, so a decimal amount is stored as the nearest representable value
     * and sums can drift, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private String program;
    private String publish_status;
    private String publish_time;
    private String remote_introduction;
    private String start_time;
    private String status;
    private String subject;
    private String teacher_header;
    private int teacher_id;
    private String teacher_nickname;
    private int total_lesson;
    private int total_progress;
    private int warming_id;

    public String getAbility_dimension() {
        return ability_dimension;
    }

    /**
     * This setter, like every setter in the class, assigns the argument as given with no checks,
     * so null Strings and negative or zero numbers are stored unchanged.
     */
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

    public double getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(double buy_num) {
        this.buy_num = buy_num;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public int getCourse_id() {

        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getCurrent_progress() {
        return current_progress;
    }

    public void setCurrent_progress(int current_progress) {
        this.current_progress = current_progress;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_upcoming() {
        return is_upcoming;
    }

    public void setIs_upcoming(int is_upcoming) {
        this.is_upcoming = is_upcoming;
    }

    public String getLevel_info() {
        return level_info;
    }

    public void setLevel_info(String level_info) {
        this.level_info = level_info;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double getOver_day() {
        return over_day;
    }

    public void setOver_day(double over_day) {
        this.over_day = over_day;
    }

    public long getPlay_times() {
        return play_times;
    }

    public void setPlay_times(long play_times) {
        this.play_times = play_times;
    }

    public int getPopup_type() {
        return popup_type;
    }

    public void setPopup_type(int popup_type) {
        this.popup_type = popup_type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_nickname() {
        return teacher_nickname;
    }

    public void setTeacher_nickname(String teacher_nickname) {
        this.teacher_nickname = teacher_nickname;
    }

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

    @Override
    public String toString() {
        // Concatenates fields in declaration order, wrapping String values in single quotes and
        // leaving numbers bare. For an unset course the output contains course_name='null' and
        // course_id=0, and doubles go through Double.toString, so a price of 9.9 prints as
        // "price=9.9".
        return "TheMasterCourse{" +
                "ability_dimension='" + ability_dimension + '\'' +
                ", activity_code='" + activity_code + '\'' +
                ", activity_params='" + activity_params + '\'' +
                ", buy_num=" + buy_num +
                ", course_id=" + course_id +
                ", course_name='" + course_name + '\'' +
                ", course_type='" + course_type + '\'' +
                ", create_time='" + create_time + '\'' +
                ", current_progress=" + current_progress +
                ", domain='" + domain + '\'' +
                ", end_time='" + end_time + '\'' +
                ", images='" + images + '\'' +
                ", introduction='" + introduction + '\'' +
                ", is_delete='" + is_delete + '\'' +
                ", is_upcoming=" + is_upcoming +
                ", level_info='" + level_info + '\'' +
                ", logo='" + logo + '\'' +
                ", over_day=" + over_day +
                ", play_times=" + play_times +
                ", popup_type=" + popup_type +
                ", price=" + price +
                ", program='" + program + '\'' +
                ", publish_status='" + publish_status + '\'' +
                ", publish_time='" + publish_time + '\'' +
                ", remote_introduction='" + remote_introduction + '\'' +
                ", start_time='" + start_time + '\'' +
                ", status='" + status + '\'' +
                ", subject='" + subject + '\'' +
                ", teacher_header='" + teacher_header + '\'' +
                ", teacher_id=" + teacher_id +
                ", teacher_nickname='" + teacher_nickname + '\'' +
                ", total_lesson=" + total_lesson +
                ", total_progress=" + total_progress +
                ", warming_id=" + warming_id +
                '}';
    }
}
