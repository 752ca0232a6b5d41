/*
 * Serializable bundle of what one recorded-session page needs: event and PPT lists, the chat
 * record, teacher and course details, a start time and media paths.
 */
package com.velvora.framework.model;

import java.io.Serializable;
import java.util.List;

/**
 * 录播页面数据类
 */

public class RecordPptData implements Serializable{

    /**事件*/
    public List<EventBean> event;
    /**ppt*/
    public List<PptBean> ppt;
    /**聊天*/
    public QcloudChat qcloud_chat_msg;
    /**老师名称*/
    public String teacher_name;
    /**老师头像*/
    public String teacher_img;
    /**老师的id*/
    public String teacher_identifier;
    /**课程的名称*/
    public String course_name;
    /**播放数据的开始时间*/
    public long play_back_time;
    /**背景*/
    public String background_url;
    /**资源路径*/
    public String resource;
    /**课程id*/
    public String course_num;
    /**文件名*/
    public String filename;

    /**
     * Nested lists of strings; this class puts no length or format limit on the inner lists.
     */
    public List<List<String>> cursor_events;

    /**
     * Default Java serialization also writes nested objects and list contents, so the element
     * types held here must be serializable too.
     */
    public List<String> push_url;
}
