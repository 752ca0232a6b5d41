/*
 * Checks the offline-management screen's word package against the server's home service. Tapping
 * the package starts DownloadWordService only while the update flag is set. The service writes the
 * served rows into the word and meaning databases, and the next home check sends the newest update
 * time it stored. row() builds the rows the server serves and lastWordCheck() finds the latest
 * check request; both lean on the server, home, context, open and until members inherited from
 * MainAppTestBase.
 */
package com.velvora.ielts.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.db.EwordMeaningDb;
import com.velvora.ielts.MainAppTestBase;
import com.velvora.ielts.R;
import com.velvora.ielts.module_main.MainActivity;
import com.velvora.ielts.service.DownloadWordService;
import com.velvora.ielts.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Call;

@RunWith(RobolectricTestRunner.class)
public class OfflineManageActivityTest extends MainAppTestBase {

    /**
     * Keys sit at even indices and their values at the following odd ones, kept in insertion
     * order, which gives the column order of each served row.
     */
    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * Scans the whole call log and keeps the last match, so a later check replaces an earlier one;
     * the result is null when no check has been made.
     */
    private Call lastWordCheck() {
        Call check = null;
        for (Call c : server.calls()) {
            check = "/word/news".equals(c.path) && "check".equals(c.param("type")) ? c : check;
        }
        return check;
    }

    /**
     * Tapping the word package downloads only while an update is pending: the new and changed words
     * land in the word book the vocabulary screens read, and the next home check asks from then.
     */
    @Test
    public void tappingThePackageDownloadsTheWordUpdates() throws Exception {
        // Reports external storage as mounted before any download work runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Waits until the word_is_exist5 preference reads true, so the screen opens on an
        // installed word book.
        until(() -> PreferenceUtil.getBoolean2(context(), "word_is_exist5"));
        OfflineManageActivity idle = open(OfflineManageActivity.class);
        idle.findViewById(R.id.download_layout).performClick();
        // With no update pending, the tap starts no service.
        assertNull(shadowOf(idle).getNextStartedService());

        // Word 1 already exists and gets a newer update time; word 41 is new and has one meaning
        // in the meaning table.
        home.addWordUpdate("word", row("word_id", 1, "word", "abandon", "phonetic", "/əˈbændn/", "en_phonetic", "/əˈbændn/",
                "level", 1, "is_active", 1, "create_time", "2016-01-01 00:00:00", "update_time", "2026-03-01 10:00:00"));
        home.addWordUpdate("word", row("word_id", 41, "word", "zenith", "phonetic", "/ˈzenɪθ/", "en_phonetic", "/ˈzenɪθ/",
                "level", 3, "is_active", 1, "create_time", "2026-03-02 09:00:00", "update_time", "2026-03-02 09:00:00"));
        home.addWordUpdate("meaning", row("meaning_id", 46, "word_id", 41, "lang", "cn", "pos", "n.", "text", "顶点",
                "is_active", 1, "create_time", "2026-03-02 09:00:00", "update_time", "2026-03-02 09:00:00"));
        // Setting the flag by hand makes the next screen instance treat an update as pending.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("word_have_update", true).commit();
        OfflineManageActivity activity = open(OfflineManageActivity.class);
        activity.findViewById(R.id.download_layout).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadWordService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("request", false));
        // The service is built from the captured intent and run in the test, with flags 0 and
        // start id 1.
        Robolectric.buildService(DownloadWordService.class, started).create().startCommand(0, 1);
        // The service clears word_have_update once it has stored the rows, which marks the end of
        // the download.
        until(() -> !PrefsHelper.getBoolean3(context(), "word_have_update"));

        assertEquals("zenith", new EwordDb(context()).getWordById(41).getWord());
        assertEquals("顶点", new EwordMeaningDb(context()).getMeaningsByWordId(41).get(0).getText());
        assertEquals("/əˈbændn/", new EwordDb(context()).getWordById(1).getPhonetic());

        open(MainActivity.class);
        until(() -> lastWordCheck() != null);
        // The expected time is the newest update time among the served rows, in whole seconds
        // since the epoch, read in the JVM's default zone because SimpleDateFormat uses it.
        long stored = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-03-02 09:00:00").getTime() / 1000;
        assertEquals(String.valueOf(stored), lastWordCheck().param("time"));
        // Waits until no dialog is showing, then checks that none had the update-content view, so
        // the home offers no further update.
        until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.txt_update_content) != null));
    }
}
