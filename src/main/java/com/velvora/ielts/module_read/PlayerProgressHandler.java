/*
 * Drives the fragment's audio player display from three message codes. Code 0 refreshes the seek
 * bar and play time once. Code 1 does the same and reposts itself every second. Code 2 resets and
 * re-prepares a player that should be playing but is not, and retries every 30 seconds. The loops
 * for codes 1 and 2 stop as soon as their guard breaks out without reposting.
 */
package com.velvora.ielts.module_read;

import android.os.Handler;
import android.os.Message;

final class PlayerProgressHandler extends Handler {

    final AllExercisesFragment2 fragment;

    PlayerProgressHandler(AllExercisesFragment2 ref) {
        fragment = ref;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // single progress refresh
                if (fragment.mediaPlayer == null)
                    break;
                int position = fragment.mediaPlayer.getCurrentPosition();
                int duration = fragment.mediaPlayer.getDuration();
                // The maximum is set only while it is still 0 and only from a positive duration,
                // so a player that reports no length yet leaves it for a later refresh.
                if (fragment.seekBar.getMax() == 0 && duration > 0)
                    fragment.seekBar.setMax(duration);
                fragment.seekBar.setProgress(position);
                fragment.showPlayTime(position);
                break;
            case 1:
                // periodic progress refresh, once a second
                if (fragment.mediaPlayer == null)
                    break;
                fragment.seekBar.setMax(fragment.mediaPlayer.getDuration());
                fragment.seekBar.setProgress(fragment.mediaPlayer.getCurrentPosition());
                fragment.showPlayTime(fragment.mediaPlayer.getCurrentPosition());
                fragment.handler.sendEmptyMessageDelayed(1, 1000);
                break;
            case 2:
                // re-prepare the player every 30 seconds while it should play but does not
                if (fragment.mediaPlayer == null || fragment.mediaPlayer.isPlaying() || !fragment.playing)
                    break;
                fragment.mediaPlayer.reset();
                fragment.preparePlayer();
                fragment.handler.sendEmptyMessageDelayed(2, 30000);
                break;
            default:
                break;
        }
    }

}
