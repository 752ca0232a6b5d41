/*
 * Receives the audio URL for an answer and plays it. onStart2 may show the loading bar. onSuccess2
 * parses the reply and acts only when the status code is 200, the URL is present and the answer at
 * playingPosition is flagged as playing. In that case it replaces the activity's MediaPlayer with
 * a new one, sets the URL and prepares it asynchronously. Starting playback is left to
 * PlayerPreparedListener and errors to PlayErrorListener. The loading bar is hidden after both
 * success and failure.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.model.VoicePathBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

import java.io.IOException;

/**
 * [功能说明]获取回答音频地址后播放
 */
final class VoicePathCallback extends SimpleResponseListener {

    OralPracticeActivity activity;

    VoicePathCallback(OralPracticeActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        if (activity.needsReload && activity.loadingBar != null && activity.loadingBar.getVisibility() == View.GONE) {
            activity.loadingBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try {
            VoicePathBean response = JSON.parseObject(responseInfo, VoicePathBean.class);
            // Any other status code, or a null data object or URL, leaves the player untouched;
            // only the loading bar is hidden.
            if (response != null && 200 == response.getStatus_code()) {
                if (response.getData() != null) {
                    activity.voicePath = response.getData().getData();
                    if (activity.voicePath != null) {
                        try {
                            // A player is created on first use. The check below may then discard
                            // it and build a fresh one.
                            if (activity.mediaPlayer == null) {
                                activity.mediaPlayer = new MediaPlayer();
                            }
                            // getIsPlay() == 1 means the answer is still flagged as playing. If
                            // that flag was cleared before the URL arrived, nothing is played.
                            if (activity.mediaPlayer != null && activity.responses != null && activity.responses.size() > activity.playingPosition && activity.responses.get(activity.playingPosition).getIsPlay() == 1) {
                                try {
                                    // The previous player is released and replaced by a new one.
                                    // If this teardown throws IllegalStateException, the catch
                                    // still swaps in a new player.
                                    activity.mediaPlayer.release();
                                    activity.mediaPlayer.reset();
                                    activity.mediaPlayer = null;
                                    activity.mediaPlayer = new MediaPlayer();
                                } catch (IllegalStateException e) {
                                    activity.mediaPlayer = null;
                                    activity.mediaPlayer = new MediaPlayer();
                                }
                                // setDataSource may throw IOException, which is handled below.
                                // prepareAsync returns at once, and PlayerPreparedListener starts
                                // playback when preparation finishes.
                                activity.mediaPlayer.setDataSource(activity.voicePath);
                                activity.mediaPlayer.prepareAsync();
                                activity.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
                                activity.mediaPlayer.setOnErrorListener(new PlayErrorListener(this));
                                // The list redraws so that the row at playingPosition can show its
                                // playing state.
                                activity.listAdapter.notifyDataSetChanged();
                            }
                        } catch (IOException e) {
                            // On IOException the answer is flagged playing again and its audio URL
                            // is requested anew, unless this reply already came from such a retry.
                            // needsReload false keeps that retry from showing the loading bar.
                            boolean retry = activity.needsReload;
                            activity.needsReload = false;
                            if (retry && activity.responses != null && activity.responses.size() > activity.playingPosition) {
                                activity.responses.get(activity.playingPosition).setIsPlay(1);
                                activity.listAdapter.notifyDataSetChanged();
                                activity.requestAudioUrl(activity.responses.get(activity.playingPosition).getFilename());
                            }
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse errors and runtime failures are only logged, and the loading bar is still
            // hidden below.
            DebugLog.logDebug("json数据异常");
            DebugLog.logException(e);
        }
        // Unlike onStart2, this check ignores needsReload, so any visible bar is hidden.
        if (activity.loadingBar != null && activity.loadingBar.getVisibility() == View.VISIBLE) {
            activity.loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DebugLog.logError(msg);
        if (activity.loadingBar != null && activity.loadingBar.getVisibility() == View.VISIBLE) {
            activity.loadingBar.setVisibility(View.GONE);
        }
    }
}
