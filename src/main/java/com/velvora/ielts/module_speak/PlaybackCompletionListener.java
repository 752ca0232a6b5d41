/*
 * When an answer's audio finishes, releases the activity's MediaPlayer and clears the playing flag
 * of the answer at playingPosition, so the list redraws that row as stopped.
 */
package com.velvora.ielts.module_speak;

import android.media.MediaPlayer;

/**
 * [功能说明]MediaPlayer播放音频结束时调用
 */
final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    PlayerPreparedListener parent;

    PlaybackCompletionListener(PlayerPreparedListener parent){
        this.parent = parent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        parent.parent.activity.mediaPlayer.release();
        // playingPosition is checked against the current list size because OralContentCallback can
        // replace the responses list while audio plays.
        if(parent.parent.activity.responses != null && parent.parent.activity.listAdapter != null && parent.parent.activity.responses.size() > parent.parent.activity.playingPosition) {
            parent.parent.activity.responses.get(parent.parent.activity.playingPosition).setIsPlay(0);
            parent.parent.activity.listAdapter.notifyDataSetChanged();
        }
    }
}
