// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq), a vendor SDK no registry serves:
// no account signs in, so showUser() and share() end in onError.
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(context, NAME);
    }
}
