// Stand-in for ShareSDK's Qzone platform (cn.sharesdk.tencent.qzone), a vendor SDK no registry serves:
// no account signs in, so showUser() and share() end in onError.
package cn.sharesdk.tencent.qzone;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    public QZone(Context context) {
        super(context, NAME);
    }
}
