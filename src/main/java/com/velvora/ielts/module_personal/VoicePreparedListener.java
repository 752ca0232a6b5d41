/*
 * Once the player is prepared, this starts the shared player if it still exists. It attaches a
 * VoiceCompletionListener, which reaches the same holder through this listener, only when the
 * player reports playing right after start.
 */
package com.velvora.ielts.module_personal;

import android.media.MediaPlayer;

// 接口实现类

final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    // 外部类引用
    final VoicePathCallback holder;

    VoicePreparedListener(VoicePathCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (holder.activity.mediaPlayer != null) {
            holder.activity.mediaPlayer.start();
            if (holder.activity.mediaPlayer.isPlaying()) {
                holder.activity.mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(this));
            }
        }
    }
}
