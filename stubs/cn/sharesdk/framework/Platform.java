// Stand-in for ShareSDK (cn.sharesdk), a vendor SDK no registry serves: a share/login platform on
// which no account signs in; showUser() and share() end in the listener's onError, on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

    /** Action code of showUser (user info, which includes signing in). */
    public static final int ACTION_USER_INFOR = 8;
    /** Action code of share. */
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(Context context, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** No account is ever authorized here. */
    public boolean isValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Accepted; there is no client app to hand sign-in to. */
    public void SSOSetting(boolean disableSSO) {
    }

    /** Signing in cannot happen: the listener gets onError. */
    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    /** Sharing cannot happen: the listener gets onError. */
    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(final int action) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        final Throwable error = new IllegalStateException(
                name + " is not available: this build carries no ShareSDK, so no account can sign in");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onError(Platform.this, action, error);
            }
        });
    }

    /** What a share carries; kept only to be handed to share(). */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private String titleUrl;
        private String comment;
        private String site;
        private String siteUrl;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
