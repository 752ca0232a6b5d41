/*
 * Parses each topic message as JSON and acts on its type field. Unknown types are ignored, and any
 * exception from parsing or handling is logged rather than thrown. Event messages are queued in
 * eventList, and the playback chain is started only when none is already running.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvora.baselib.util.DebugLog;
import com.velvora.framework.model.EventBean;
import com.velvora.framework.view.NoticeDialog;

import b.a.a.a.Stream;

import java.util.ArrayList;

/**
 * 课堂 topic 推来的消息：event 课堂事件排队播放，goods 推荐商品，notice 公告，end 下课
 */
final class TopicSubscriber implements Stream.Subscriber {
    private final PlayCourseActivity activity;

    TopicSubscriber(PlayCourseActivity activity) {
        this.activity = activity;
    }

    public void call(Object message) {
        try {
            JSONObject json = JSON.parseObject(String.valueOf(message));
            String type = json.getString("type");
            if ("event".equals(type)) {
                // Only content is filled from the message's data text; other EventBean fields keep
                // their defaults.
                EventBean event = new EventBean();
                event.content = json.getString("data");
                // The list is created lazily on the first event, so it can be null before any
                // event arrives.
                if (activity.eventList == null) {
                    activity.eventList = new ArrayList<EventBean>();
                }
                activity.eventList.add(event);
                // eventPlaying prevents a second chain from starting. An event that arrives
                // mid-playback is only appended and is reached later by the running chain.
                // Starting resets currentEventIndex to 0, so playback begins at the list's first
                // element.
                if (!activity.eventPlaying) {
                    activity.eventPlaying = true;
                    activity.currentEventIndex = 0;
                    activity.showNextEvent();
                }
            } else if ("goods".equals(type)) {
                activity.parseGoodsInfo(json.getString("data"));
            } else if ("notice".equals(type)) {
                activity.noticeDialog = new NoticeDialog(activity, json.getString("data"));
                activity.noticeDialog.show();
            } else if ("end".equals(type)) {
                // The end of class is handled by sending 115 to mainHandler rather than leaving
                // directly here.
                activity.mainHandler.sendEmptyMessage(115);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
