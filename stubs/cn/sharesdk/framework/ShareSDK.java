// Stand-in for ShareSDK (cn.sharesdk), a vendor SDK no registry serves: init/stop do nothing;
// getPlatform returns a platform on which no account signs in.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }

    /** The platform of that NAME, or null for an unknown name. */
    public static Platform getPlatform(Context context, String name) {
        if (Wechat.NAME.equals(name)) return new Wechat(context);
        if (WechatMoments.NAME.equals(name)) return new WechatMoments(context);
        if (QQ.NAME.equals(name)) return new QQ(context);
        if (QZone.NAME.equals(name)) return new QZone(context);
        if (SinaWeibo.NAME.equals(name)) return new SinaWeibo(context);
        return null;
    }
}
