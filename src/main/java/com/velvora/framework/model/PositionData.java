package com.velvora.framework.model;

/**
 * 推荐位数据位置数据
 */

public class PositionData {

    /**是否是直播1是，0否*/
    public String is_live;
    /**直播课名称*/
    public String latest_live_lesson;
    /**直播的id*/
    public String latest_live_lesson_id;
    /**直播时间*/
    public String latest_live_time;
    /**直播对应的时间戳*/
    public long latest_live_timestamp;
}
