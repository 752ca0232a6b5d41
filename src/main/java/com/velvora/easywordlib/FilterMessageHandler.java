/*
 * Drives the filter's per-word countdown. A message with what 2222 is handled every 100 ms and
 * advances elapsedTime and the progress bar. Each time 5000 ms elapse, the current candidate is
 * marked unknown and the next one is loaded, until the last candidate ends the loop.
 */
package com.velvora.easywordlib;

import android.os.Handler;
import android.os.Message;

/** 计时器消息回调 */
final class FilterMessageHandler extends Handler {
    final WordFilterFragment fragment;

    FilterMessageHandler(WordFilterFragment wordFilterFragment) {
        this.fragment = wordFilterFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 2222:
                boolean loaded = false;
                // While an exit is requested or the screen is in the background, nothing updates
                // but ticks keep being posted.
                if (!this.fragment.exitRequested && this.fragment.isResumed()) {
                    // Fifty ticks of 100 ms reach 5000. For example, at 4900 this tick makes 5000,
                    // fills the bar, resets the count to 0 and moves on.
                    fragment.elapsedTime += 100;
                    if (fragment.elapsedTime >= 5000) {
                        fragment.timeProgress.setInProgress(5000);
                        fragment.elapsedTime = 0;
                        // With 3 candidates, indexes 0 and 1 advance through this branch. Index 2
                        // is the last, so pending ticks are removed and the method returns without
                        // posting another.
                        if (this.fragment.currentIndex < this.fragment.candidates.size() - 1) {
                            loaded = this.fragment.markUnknown(false);
                        } else {
                            this.fragment.timerHandler.removeMessages(2222);
                            this.fragment.markUnknown(false);
                            return;
                        }
                    } else {
                        this.fragment.timeProgress.setInProgress(this.fragment.elapsedTime);
                    }
                }
                // When markUnknown ends the filter, no tick is posted here.
                if (!loaded) {
                    Message m = this.fragment.timerHandler.obtainMessage();
                    m.what = 2222;
                    this.fragment.timerHandler.sendMessageDelayed(m, 100);
                }

                break;
            default:
                break;
        }
    }
}
