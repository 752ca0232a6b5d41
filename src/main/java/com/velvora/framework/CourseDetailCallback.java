/*
 * Stores a recorded lesson's response on the activity, then shows the first slide page and
 * prepares event playback and audio. Missing event and chat lists become empty lists so later code
 * can iterate over them, while ppt is stored as received.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.EventBean;
import com.velvora.framework.model.RecordPptData;
import com.velvora.framework.service.cache.CourseCacheStore;
import com.velvora.framework.util.BaseCallback;
import com.velvora.framework.util.CollectionUtils;

import java.util.ArrayList;

/**
 * 录播课时：课件、事件、聊天记录和音频；显示第一页并开始准备音频
 */
final class CourseDetailCallback extends BaseCallback {
    private final PlayCopyLiveActivity activity;

    CourseDetailCallback(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    protected android.content.Context context() {
        // Supplies the activity as this callback's Context.
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        RecordPptData data = JSON.parseObject(result).getObject("data", RecordPptData.class);
        if (data == null) {
            return;
        }
        activity.courseData = data;
        activity.ppts = data.ppt;
        activity.events = data.event != null ? data.event : new ArrayList<EventBean>();
        activity.messageBodies = data.qcloud_chat_msg != null && data.qcloud_chat_msg.msg_body != null
                ? data.qcloud_chat_msg.msg_body : new ArrayList<com.velvora.framework.model.MessageBody>();
        // Cleared before refilling, so a repeated response replaces the URLs instead of adding to
        // them.
        activity.audioUrls.clear();
        if (data.push_url != null) {
            activity.audioUrls.addAll(data.push_url);
        }
        activity.basePath = CourseCacheStore.getInstance(activity).getResourcePath();
        activity.refreshCourseInfo();
        // The page index is reset before loadPptPage runs, and the event index before
        // checkAudioStatus runs, so both start from their first entry.
        activity.pptIndex = 0;
        activity.loadPptPage();
        activity.pendingEvents = EventBean.filterMusicEventByRecord(CollectionUtils.filterFrom(0, activity.events));
        activity.eventIndex = 0;
        activity.checkAudioStatus();
    }
}
