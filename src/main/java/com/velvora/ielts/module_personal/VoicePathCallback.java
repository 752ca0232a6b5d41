/*
 * Handles the reply that carries the audio address for the recording at the activity's
 * playingPosition, and starts its playback. When the reply has status code 200 and data, the
 * address is stored on the activity. If that row's isPlay is 1, a fresh MediaPlayer is given the
 * address and prepared asynchronously, with VoicePreparedListener and VoiceErrorListener attached.
 * A progress bar shown at the start of a loading request is hidden after the reply.
 */
package com.velvora.ielts.module_personal;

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

final class VoicePathCallback extends SimpleResponseListener
{
    final MySpeakVoiceActivity activity;

    VoicePathCallback(MySpeakVoiceActivity activity, Context context)
    {
        super(context, true);
        this.activity = activity;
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
    public final void onSuccess2(String responseInfo)
    {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try
        {
            VoicePathBean pathBean = JSON.parseObject(responseInfo, VoicePathBean.class);
            // A null bean, any status other than 200, or null data ends here with only the
            // progress bar hidden.
            if (pathBean != null && 200 == pathBean.getStatus_code() && pathBean.getData() != null)
            {
                activity.audioPath = pathBean.getData().getData();
                if (activity.audioPath != null)
                {
                    try
                    {
                        // When no player exists, one is created here, and the branch below still
                        // releases it and builds a fresh one.
                        if (activity.mediaPlayer == null)
                        {
                            activity.mediaPlayer = new MediaPlayer();
                        }
                        // Playback starts only when playingPosition lies inside speakList and that
                        // row's isPlay is 1. For example, with 5 rows and playingPosition 5,
                        // nothing is played.
                        if (activity.mediaPlayer != null && activity.speakList != null && activity.speakList.size() > activity.playingPosition && activity.speakList.get(activity.playingPosition).getIsPlay() == 1)
                        {
                            try
                            {
                                // Both the normal path and the IllegalStateException path end with
                                // a new MediaPlayer assigned to the activity.
                                activity.mediaPlayer.release();
                                activity.mediaPlayer.reset();
                                activity.mediaPlayer = null;
                                activity.mediaPlayer = new MediaPlayer();
                            }

                            catch (IllegalStateException e) {
                                activity.mediaPlayer = null;
                                activity.mediaPlayer = new MediaPlayer();
                            }
                            // setDataSource can throw IOException, which goes to the outer catch
                            // below.
                            activity.mediaPlayer.setDataSource(activity.audioPath);
                            // prepareAsync returns at once. Starting playback is left to the
                            // prepared listener, and errors to the error listener.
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
                            activity.speakList.get(activity.playingPosition).setIsPlay(1);
                            activity.adapter.notifyDataSetChanged();
                            activity.downloadAudio(activity.speakList.get(activity.playingPosition).getFilename());
                        }
                        e.printStackTrace();
                    }
                }
            }
        }
        catch (Exception exception)
        {
            // Parse errors are logged with a fixed message. The progress bar is still hidden
            // below.
            DebugLog.logDebug("json\u6570\u636E\u5F02\u5E38");
            DebugLog.logException(exception);
        }
        if (activity.progressBar != null && activity.progressBar.getVisibility() == View.VISIBLE)
        {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure2(HttpException error, String msg)
    {
        super.onFailure2(error, msg);
        // Failure logs the message and hides the bar if it is visible.
        DebugLog.logError(msg);
        if (activity.progressBar != null && activity.progressBar.getVisibility() == View.VISIBLE)
        {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
