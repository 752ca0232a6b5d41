package com.velvora.ielts.module_personal;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.model.OralContentResponse;
import com.velvora.ielts.model.VoicePathBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

import java.io.IOException;

/**
 * Fetches the audio URL for the row at playingPosition and starts playback if that row is still
 * marked playing.
 */
final class VoicePathCallback extends SimpleResponseListener
{
    final MySpeakVoiceActivity activity;

    VoicePathCallback(MySpeakVoiceActivity myspeakvoiceactivity, Context context)
    {
        super(context, true);
        activity = myspeakvoiceactivity;
    }

    @Override
    public final void onStart2()
    {
        super.onStart2();
        if (activity.shouldLoad && activity.progressBar != null && activity.progressBar.getVisibility() == View.GONE)
        {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSuccess2(String s)
    {
        super.onSuccess2(s);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(s);
        try
        {
            VoicePathBean voicepathbean = (VoicePathBean)JSON.parseObject(s, VoicePathBean.class);
            // Requires status_code 200 and a data object; otherwise nothing plays.
            if (voicepathbean != null && 200 == voicepathbean.getStatus_code() && voicepathbean.getData() != null)
            {
                activity.audioPath = voicepathbean.getData().getData();
                if (activity.audioPath != null)
                {
                    try
                    {
                        if (activity.mediaPlayer == null)
                        {
                            activity.mediaPlayer = new MediaPlayer();
                        }
                        // Plays only while playingPosition is in range and that row's isPlay is 1.
                        // Otherwise the URL stays in audioPath unplayed.
                        if (activity.mediaPlayer != null && activity.speakList != null && activity.speakList.size() > activity.playingPosition && ((OralContentResponse)activity.speakList.get(activity.playingPosition)).getIsPlay() == 1)
                        {
                            try
                            {
                                // Every play gets a fresh player. An IllegalStateException during
                                // teardown still ends with a new player.
                                activity.mediaPlayer.release();
                                activity.mediaPlayer.reset();
                                activity.mediaPlayer = null;
                                activity.mediaPlayer = new MediaPlayer();
                            }

                            catch (IllegalStateException e) {
                                activity.mediaPlayer = null;
                                activity.mediaPlayer = new MediaPlayer();
                            }
                            activity.mediaPlayer.setDataSource(activity.audioPath);
                            // Preparation is asynchronous. Its outcome arrives through the two
                            // listeners set next.
                            activity.mediaPlayer.prepareAsync();
                            activity.mediaPlayer.setOnPreparedListener(new VoicePreparedListener(this));
                            activity.mediaPlayer.setOnErrorListener(new VoiceErrorListener(this));
                            activity.adapter.notifyDataSetChanged();
                        }
                    } catch (IOException e) {
                            // If setting the source fails, the row is set back to isPlay 1 and its
                            // audio address is requested again, without the loading bar.
                            activity.shouldLoad = false;
                        if (activity.speakList != null && activity.speakList.size() > activity.playingPosition)
                        {
                            ((OralContentResponse)activity.speakList.get(activity.playingPosition)).setIsPlay(1);
                            activity.adapter.notifyDataSetChanged();
                            activity.downloadAudio(((OralContentResponse)activity.speakList.get(activity.playingPosition)).getFilename());
                        }
                        e.printStackTrace();
                    }
                }
            }
        }
        catch (Exception exception)
        {
            DebugLog.logDebug("json\u6570\u636E\u5F02\u5E38");
            DebugLog.logException(exception);
        }
        // The spinner is hidden after every success, including parse failures.
        if (activity.progressBar != null && activity.progressBar.getVisibility() == 0)
        {
            activity.progressBar.setVisibility(8);
        }
    }

    @Override
    public final void onFailure2(HttpException httpexception, String s)
    {
        super.onFailure2(httpexception, s);
        DebugLog.logError(s);
        if (activity.progressBar != null && activity.progressBar.getVisibility() == 0)
        {
            activity.progressBar.setVisibility(8);
        }
    }
}
