/*
 * Drives recorded-playback replay on the main thread. Message 111 runs a tick that reposts itself
 * every 200 ms. Each tick reads the media player position, moves the progress bar and clock, and
 * releases chat messages and courseware events whose times have been reached. Message 112 applies
 * one event. The chat cursor is the static CollectionUtils.position, and the event cursor is
 * activity.eventIndex, which playEvent advances.
 */
package com.velvora.framework;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.DebugLog;
import com.velvora.framework.model.EventBean;
import com.velvora.framework.model.MessageBody;
import com.velvora.framework.util.CollectionUtils;
import com.velvora.framework.util.FlagUtil;

/**
 * 录播回放的消息：111 播放进度（同时按时间重放聊天和课堂事件），112 播放一个事件，115 播完，
 * 116 进入失败，118 登录 5 秒后刷新红星数，119 输入框弹出后聊天列表到底
 */
final class PlayHandler extends Handler {
    private final PlayCopyLiveActivity activity;

    PlayHandler(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 111:
                tick();
                break;
            case 112:
                playEvent((String) msg.obj);
                break;
            case 115:
            case 116:
                Navigator.navigate(activity, msg.what);
                break;
            case 118:
                activity.requestLessonStatus();
                break;
            case 119:
                if (activity.getChatListView() != null) {
                    activity.getChatListView().setSelection(activity.getChatListView().getCount() - 1);
                }
                break;
        }
    }

    private void tick() {
        // When the player is missing or paused, the tick returns without reposting, so the loop
        // stays stopped until something sends 111 again.
        if (activity.mediaPlayer == null || !activity.mediaPlayer.isPlaying()) {
            return;
        }
        int position = activity.mediaPlayer.getCurrentPosition();
        activity.playBar.setProgress(position);
        // The seconds value is truncated, so position 12999 ms gives playSeconds 12.
        activity.playSeconds = position / 1000;
        activity.timeText.setText(FlagUtil.formatTime(activity.playSeconds));
        // Messages are released in list order, and the loop stops at the first one stamped later
        // than playSeconds. At playSeconds 12, messages stamped 10, 11 and 12 are added in one
        // tick, while one stamped 13 and everything after it waits.
        while (activity.messageBodies != null && CollectionUtils.position < activity.messageBodies.size()) {
            MessageBody body = activity.messageBodies.get(CollectionUtils.position);
            if (Long.parseLong(body.msg_time_stamp) > activity.playSeconds) {
                break;
            }
            activity.addMessageBody(body);
            CollectionUtils.position++;
        }
        if (activity.pendingEvents != null && activity.eventIndex < activity.pendingEvents.size()) {
            EventBean next = activity.pendingEvents.get(activity.eventIndex);
            // happen_time is compared with the position in milliseconds, not with playSeconds, and
            // at most one event starts per tick. playedTimestamps stops the same index from being
            // started again on later ticks while eventIndex has not yet moved on.
            if (next.happen_time <= position && !activity.playedTimestamps.contains(activity.eventIndex)) {
                activity.playedTimestamps.add(activity.eventIndex);
                activity.playNextEvent();
            }
        }
        // The repost sits at the end, so the 200 ms loop keeps going only while the player is
        // playing.
        sendEmptyMessageDelayed(111, 200);
    }

    /**
     * 翻页事件切到事件的页码，替换事件换掉当前页内容，音频事件交给课件页面
     */
    private void playEvent(String json) {
        try {
            EventBean event = JSON.parseObject(json, EventBean.class);
            if ("course_live_audio".equals(event.event_code)) {
                // jsAudioActive records whether the courseware page was last told to play or stop
                // its audio.
                activity.jsAudioActive = true;
                activity.webView.loadUrl("javascript:audioPlay()");
            } else if ("course_live_audioStop".equals(event.event_code)) {
                activity.jsAudioActive = false;
                activity.webView.loadUrl("javascript:audioStop()");
            } else if ("course_live_replace".equals(event.event_code)) {
                activity.setPptBody(event.parameters);
                activity.loadPptPage();
            } else if (event.page != null && Integer.parseInt(event.page) != activity.pptIndex) {
                activity.pptIndex = Integer.parseInt(event.page);
                activity.loadPptPage();
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        // eventIndex advances even after a failure, so a bad event is skipped rather than retried.
        activity.eventIndex++;
    }
}
