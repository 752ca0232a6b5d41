// Stand-in for ShareSDK's WeChat Moments platform (cn.sharesdk.wechat.moments), a vendor SDK no registry serves:
// no account signs in, so showUser() and share() end in onError.
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context, NAME);
    }
}
