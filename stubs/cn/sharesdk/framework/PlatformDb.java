// Stand-in for ShareSDK (cn.sharesdk), a vendor SDK no registry serves: the stored account of a
// platform, always empty since no account ever signs in.
package cn.sharesdk.framework;

public class PlatformDb {

    PlatformDb() {
    }

    /** No stored account: null. */
    public String getUserId() {
        return null;
    }

    /** No stored account: null. */
    public String getToken() {
        return null;
    }
}
