package com.velvora.ielts.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.velvora.ielts.R;
import com.velvora.ielts.service.DownloadWordService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineManageActivityTest {

    /** Tapping the word package starts the download only while an update is pending. */
    @Test
    public void tappingThePackageStartsTheDownloadWhenAnUpdateIsPending() {
        OfflineManageActivity idle = Robolectric.buildActivity(OfflineManageActivity.class).setup().get();
        idle.findViewById(R.id.download_layout).performClick();
        assertNull(shadowOf(idle).getNextStartedService());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("word_have_update", true).commit();
        OfflineManageActivity activity = Robolectric.buildActivity(OfflineManageActivity.class).setup().get();
        activity.findViewById(R.id.download_layout).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadWordService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("request", false));
    }
}
