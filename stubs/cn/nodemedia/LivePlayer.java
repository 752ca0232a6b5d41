// Stand-in for the NodeMedia live player (cn.nodemedia), a vendor SDK no registry serves: accepts
// every call, plays nothing and reports no events.
package cn.nodemedia;

import android.content.Context;
import android.view.View;

public final class LivePlayer {

    private LivePlayer() {
    }

    public static void init(Context context) {
    }

    /** Kept by nobody: no event ever comes. */
    public static void setDelegate(LivePlayerDelegate delegate) {
    }

    public static void setUIVIew(View view) {
    }

    public static void setBufferTime(int bufferTimeMs) {
    }

    public static void setMaxBufferTime(int maxBufferTimeMs) {
    }

    public static void subscribe(boolean subscribe) {
    }

    public static void startPlay(String url) {
    }

    public static void stopPlay() {
    }
}
