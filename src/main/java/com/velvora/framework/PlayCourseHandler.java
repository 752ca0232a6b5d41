/*
 * Runs the live classroom's main-thread work: each message code is routed to a PlayCourseActivity
 * method or field. Course events play one at a time through playEvent, which applies the event and
 * then schedules advanceEvent after the delay carried in arg1, so events form a timed chain rather
 * than running at once. The elapsed-time display is recomputed from startTimeMillis on each timer
 * tick instead of being counted up.
 */
package com.velvora.framework;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.TIMMessage;
import com.velvora.baselib.util.DebugLog;
import com.velvora.framework.util.FlagUtil;
import com.velvora.framework.util.LivePlaybackTimer;

/**
 * 直播课堂的消息：112 播放一个课堂事件，114 登录 5 秒后开始收聊天，115/122 退出课堂，117 输入框弹出后，
 * 120 每秒的计时，123 发送聊天消息，124 支付成功动画结束
 */
final class PlayCourseHandler extends Handler {
    private final PlayCourseActivity activity;

    PlayCourseHandler(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 112:
                // arg1 carries the delay in milliseconds before the next event, and obj carries
                // the raw event JSON.
                playEvent((String) msg.obj, msg.arg1);
                break;
            case 114:
                activity.startListening();
                activity.loadOverview();
                break;
            case 115:
            case 122:
                activity.handleExitCode(msg.what);
                break;
            case 117:
                activity.inputShowing = true;
                break;
            case LivePlaybackTimer.TICK:
                // Elapsed time is taken from the wall-clock difference, so a late or dropped tick
                // does not make the clock drift; for example, 125000 ms since start gives 125
                // seconds to formatTime.
                activity.timeText.setText(FlagUtil.formatTime((int) ((System.currentTimeMillis() - activity.startTimeMillis) / 1000)));
                break;
            case 123:
                activity.handleSessionMessage((TIMMessage) msg.obj);
                break;
            case 124:
                activity.payOkLayout.setVisibility(View.GONE);
                activity.dismissDialogs();
                break;
        }
    }

    /**
     * 翻页事件切到事件里的页码，替换事件换掉当前页内容，音频事件交给课件页面；delay 毫秒后播放下一个
     */
    private void playEvent(String content, int delay) {
        try {
            JSONObject event = JSON.parseObject(content);
            String code = event.getString("event_code");
            if ("course_live_audio".equals(code)) {
                activity.webView.loadUrl("javascript:audioPlay()");
            } else if ("course_live_audioStop".equals(code)) {
                activity.webView.loadUrl("javascript:audioStop()");
            } else if ("course_live_replace".equals(code)) {
                activity.updatePptBody(event.getString("parameters"));
                activity.loadPpt();
            } else if (event.containsKey("page") && event.getIntValue("page") != activity.pptIndex) {
                activity.pptIndex = event.getIntValue("page");
                activity.loadPpt();
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        // The next event is scheduled even when parsing or applying this one throws, so one bad
        // event does not stall the chain.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.advanceEvent();
            }
        }, delay);
    }
}
