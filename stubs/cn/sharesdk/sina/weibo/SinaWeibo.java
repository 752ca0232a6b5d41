// Stand-in for ShareSDK's Sina Weibo platform (cn.sharesdk.sina.weibo), a vendor SDK no registry serves:
// no account signs in, so showUser() and share() end in onError.
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo(Context context) {
        super(context, NAME);
    }
}
