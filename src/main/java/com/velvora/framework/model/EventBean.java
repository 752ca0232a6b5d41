/*
 * Represents a logged event with public fields and adds static helpers that read the JSON text in
 * content with fastjson or prune a list of events. The page helpers fall back to 0 or an empty
 * string on any failure. Both filters drop every cursor open/close event and keep at most one
 * audio event, the most recent, moved to the tail. filterMusicEvent reads codes from content
 * through getEventCodeByContent, while filterMusicEventByRecord reads the event_code field. Both
 * filters modify the list passed in, so it must support removal, and return it.
 */
package com.velvora.framework.model;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.MiscUtil;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventBean implements Serializable {
    public String event_code;// 事件代码
    public long happen_time;// 发生时间
    public String parameters;// 参数
    public String page;// 页面
    public String content;// 日志内容
    public String lesson_id;// 课时ID
    public String start_pos;// 发生位置
    public String stop_pos;//结束位置
    public int continue_time;//阅读时长

    //获取当前页面
    public static int getCurrentPage(EventBean eventBean) {
        // Defaults to 0 when the bean is null or when any step throws. A missing "page" key makes
        // parseInt(null) throw, so content {"page":"3"} gives 3, while {"page":"x"} or {} gives 0.
        int page = 0;
        if (eventBean != null) {
            try {
                JSONObject jsonContent = JSON.parseObject(eventBean.content);
                page = Integer.parseInt(jsonContent.getString("page"));
            } catch (Exception e) {
            }
        }
        return page;
    }

    //获取当前页码
    public static String getCurrentPageParameters(EventBean eventBean) {
        String currentPage = "";
        if (eventBean == null) {
            return currentPage;
        }
        try {
            // Reads event_code and parameters from the JSON in content, not from the bean's fields
            // of the same names. Only the prev and next codes return parameters; any other code,
            // or an exception, returns "".
            JSONObject jsonContent = JSON.parseObject(eventBean.content);
            String eventCode = jsonContent.getString("event_code");
            if ("course_live_prev".equals(eventCode) || "course_live_next".equals(eventCode)) {
                currentPage = jsonContent.getString("parameters");
                return currentPage;
            }
        } catch (Exception e) {
        }
        return currentPage;
    }

    @Override
    public String toString() {
        // Omits every field except event_code, page and happen_time.
        return "event_code=" + event_code + ",page=" + page + ",happen_time=" + happen_time;
    }

    //处理音频事件
    public static List<EventBean> filterMusicEvent(List<EventBean> eventBeanList) {
        if (eventBeanList == null) {
            eventBeanList = new ArrayList<EventBean>();
        }
        if(MiscUtil.isEmpty(eventBeanList)){
           return eventBeanList;
        }
        // -1 means no audio event was found, 1 that the latest one is course_live_audio, and 0
        // that it is course_live_audioStop. The placeholder musicEvent is appended only when the
        // state is 0 or 1, so it is never added itself.
        int settingMusicState = -1;
        EventBean musicEvent = new EventBean();
        // Scans backwards and stops at the first match, so the most recent audio event wins. For
        // example, codes [audio, next, audioStop, openCursor] give state 0 with the audioStop
        // bean.
        for (int i = eventBeanList.size() - 1; i >= 0; i--) {
            EventBean event = eventBeanList.get(i);
            String eventCode = getEventCodeByContent(event);

            if ("course_live_audio".equals(eventCode)){
                settingMusicState = 1;
                musicEvent = event;
                break;
            } else if ("course_live_audioStop".equals(eventCode)){
                settingMusicState = 0;
                musicEvent = event;
                break;
            }
        }
        if (settingMusicState == 0 || settingMusicState == 1) {
            // Removes through the iterator so the list can shrink mid-loop without a
            // ConcurrentModificationException; the chosen musicEvent is removed here too and
            // re-added below.
            for (Iterator<EventBean> iterator = eventBeanList.iterator(); iterator.hasNext(); ) {
                EventBean event = iterator.next();
                String eventCode = getEventCodeByContent(event);
                if ("course_live_audio".equals(eventCode)
                        || "course_live_audioStop".equals(eventCode)
                        || "course_live_openCursor".equals(eventCode)
                        || "course_live_closeCursor".equals(eventCode)) {
                    iterator.remove();
                }
            }
        } else {
            for (Iterator<EventBean> iterator = eventBeanList.iterator(); iterator.hasNext(); ) {
                EventBean event = iterator.next();
                String eventCode = getEventCodeByContent(event);
                if ("course_live_openCursor".equals(eventCode) ||
                        "course_live_closeCursor".equals(eventCode)) {
                    iterator.remove();
                }
            }
        }
        // Re-appends the one kept audio event at the tail. For example, [audio A, next, audio B,
        // closeCursor] becomes [next, audio B].
        if (settingMusicState == 1 || settingMusicState == 0) {
            eventBeanList.add(musicEvent);
        }
        return eventBeanList;
    }
    //处理音频事件
    public static List<EventBean> filterMusicEventByRecord(List<EventBean> eventBeanList) {
        if (eventBeanList == null) {
            eventBeanList = new ArrayList<EventBean>();
        }
        if(MiscUtil.isEmpty(eventBeanList)){
            return eventBeanList;
        }
        int settingMusicState = -1;
        EventBean musicEvent = new EventBean();
        // Same rule as filterMusicEvent, but matching uses the event_code field directly, so beans
        // whose content holds no JSON can still match.
        for (int i = eventBeanList.size() - 1; i >= 0; i--) {
            EventBean event = eventBeanList.get(i);

            if ("course_live_audio".equals(event.event_code)){
                settingMusicState = 1;
                musicEvent = event;
                break;
            } else if ("course_live_audioStop".equals(event.event_code)){
                settingMusicState = 0;
                musicEvent = event;
                break;
            }
        }
        if (settingMusicState == 0 || settingMusicState == 1) {
            for (Iterator<EventBean> iterator = eventBeanList.iterator(); iterator.hasNext(); ) {
                EventBean event = iterator.next();

                if ("course_live_audio".equals(event.event_code)
                        || "course_live_audioStop".equals(event.event_code)
                        || "course_live_openCursor".equals(event.event_code)
                        || "course_live_closeCursor".equals(event.event_code)) {
                    iterator.remove();
                }
            }
        } else {
            for (Iterator<EventBean> iterator = eventBeanList.iterator(); iterator.hasNext(); ) {
                EventBean event = iterator.next();

                if ("course_live_openCursor".equals(event.event_code) ||
                        "course_live_closeCursor".equals(event.event_code)) {
                    iterator.remove();
                }
            }
        }
        if (settingMusicState == 1 || settingMusicState == 0) {
            eventBeanList.add(musicEvent);
        }
        return eventBeanList;
    }

    /**
     * Returns "" when the event is null or parsing throws. Valid JSON without the key makes
     * getString return null, which the callers' equals checks treat as no match.
     */
    public static String getEventCodeByContent(EventBean event){
        String eventCode = "";
        try{
            JSONObject jsonContent = JSON.parseObject(event.content);
            eventCode = jsonContent.getString("event_code");
        }catch(Exception e){}
        return eventCode;
    }
}
