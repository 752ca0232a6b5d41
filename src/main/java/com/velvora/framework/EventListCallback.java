/*
 * Loads the list of events already sent, filters it with filterMusicEvent and starts playing it
 * from index 0.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.EventBean;
import com.velvora.framework.util.BaseCallback;

import java.util.List;

/**
 * 进入时直播已发生的事件，从头依次播放，使课件停在当前状态
 */
final class EventListCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    EventListCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        List<EventBean> events = JSON.parseObject(result).getJSONArray("data").toJavaList(EventBean.class);
        activity.eventList = EventBean.filterMusicEvent(events);
        activity.currentEventIndex = 0;
        // eventPlaying is false for an empty list; showNextEvent is still called, with index 0.
        activity.eventPlaying = !activity.eventList.isEmpty();
        activity.showNextEvent();
    }
}
