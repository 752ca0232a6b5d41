/*
 * Forwards activity lifecycle events to EasyPageService: each resumed activity is reported as
 * shown, and each pause calls pauseAds, while the remaining callbacks do nothing. MyApplication
 * registers one instance at the end of onCreate.
 */
package com.velvora.ielts.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.velvora.adlib.service.EasyPageService;

final class PageTrackingCallbacks implements Application.ActivityLifecycleCallbacks {
    final MyApplication application;

    PageTrackingCallbacks(MyApplication app) {
        application = app;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        EasyPageService.onActivityShown(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        EasyPageService.pauseAds();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

}
