/*
 * Checks what the application's onCreate leaves behind: the static instance, the two word
 * databases copied from resources, the app name and server environment in AppPrefs, and an
 * initialised ImageLoader. The copies run off the main thread, so the test polls their two
 * preference flags for up to 5 s before assertTables inspects the files.
 */
package com.velvora.ielts.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvora.baselib.prefs.AppPrefs;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void onCreateCopiesWordDatabasesAndSetsUpPrefsAndImageLoader() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The application Robolectric built is the one kept in MyApplication.instance2.
        assertSame(app, MyApplication.instance2);

        // The word databases are copied from res/raw on background threads.
        long deadline = System.currentTimeMillis() + 5000;
        // The loop ends once both flags are set or at the deadline; if a copy is late,
        // assertTables below fails on the missing file.
        while (!(PreferenceUtil.getBoolean2(app, "word_is_exist5") && PreferenceUtil.getBoolean2(app, "new_word_is_exist"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTables(new File(WordDbHelper.dbDir, "easy_word.db"), "e_word", "e_word_meaning", "e_word_instance", "e_word_question");
        assertTables(new File(WordDbHelper.dbDir, "easy_new_words.db"), "e_vocabulary", "e_word_meaning");

        assertEquals("velvora.android.ieltsezj", AppPrefs.getCurrentAppName());
        assertEquals("server_com", AppPrefs.getServerEnv());
        assertTrue(ImageLoader.getInstance().isInited());
    }

    /**
     * Opens the file read-only and requires exactly one sqlite_master table row per name; the
     * database is closed in finally even when an assertion fails.
     */
    private static void assertTables(File file, String... tables) {
        assertTrue(file + " copied", file.isFile());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            for (String table : tables) {
                Cursor c = db.rawQuery("select count(*) from sqlite_master where type='table' and name=?", new String[] { table });
                c.moveToFirst();
                assertEquals(table, 1, c.getInt(0));
                c.close();
            }
        } finally {
            db.close();
        }
    }
}
