package com.velvora.ielts.module_personal;

import android.media.MediaPlayer;

final class VoiceErrorListener implements MediaPlayer.OnErrorListener {
    final VoicePathCallback holder;

    VoiceErrorListener(VoicePathCallback holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // On a playback error the same row's audio address is requested again (without the loading
        // bar), with its flag set back to 1.
        holder.activity.shouldLoad = false;
        if (holder.activity.speakList != null && holder.activity.speakList.size() > holder.activity.playingPosition) {
            holder.activity.speakList.get(holder.activity.playingPosition).setIsPlay(1);
            holder.activity.adapter.notifyDataSetChanged();
            holder.activity.downloadAudio(holder.activity.speakList.get(holder.activity.playingPosition).getFilename());
        }

        // Returning true marks the error as handled, so MediaPlayer does not invoke the completion listener.
        return true;
    }
}
