// Stand-in for ShareSDK's WeChat friends platform (cn.sharesdk.wechat.friends), a vendor SDK no registry serves:
// no account signs in, so showUser() and share() end in onError.
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context, NAME);
    }
}
