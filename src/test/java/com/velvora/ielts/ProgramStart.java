package com.velvora.ielts;

import com.velvora.baselib.prefs.AppPrefs;
import com.velvora.easywordlib.utils.WordDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start (README): the Application under Robolectric, printing what it set up.
 * Run with: mvn -B test -Dtest=ProgramStart
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Test
    public void start() {
        System.out.println("started: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("app name: " + AppPrefs.getCurrentAppName() + ", server: " + AppPrefs.getServerEnv());
        System.out.println("word databases: " + WordDbHelper.dbDir);
    }
}
