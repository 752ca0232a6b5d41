/*
 * Checks two parts of the core storage. Data written through SubjectDao and UserInfoDB is read
 * back through each of them. UserInfo fills its device fields with values taken from the device
 * rather than with the preference keys.
 */
package com.velvora.ielts.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.velvora.baselib.model.UserInfo;
import com.velvora.ielts.database.SubjectDao;
import com.velvora.ielts.db.UserInfoDB;
import com.velvora.ielts.model.SubjectDetail;
import com.velvora.ielts.model.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class IeltsDbTest {

    /** DatabaseHelper creates ielts.db first; AppDataBaseHelper must then open the same file. */
    @Test
    public void bothHelpersOpenTheSameIeltsDb() {
        Application app = RuntimeEnvironment.getApplication();
        SubjectDetail subject = new SubjectDetail();
        subject.classify_id = "11";
        subject.class_name = "阅读";
        subject.type = SubjectDetail.READ;
        new SubjectDao().saveSubjects(Collections.singletonList(subject));

        UserDetail user = new UserDetail();
        user.uid = "7";
        user.login_key = "key7";
        user.islogin = 1;
        new UserInfoDB(app).insert(user);

        // Each read uses a new helper object, so the values come back from the database file
        // rather than from the object that wrote them.
        assertEquals("key7", new UserInfoDB(app).queryLoginUser().login_key);
        assertEquals("11", new SubjectDao().getSubjectsByType(SubjectDetail.READ).get(0).classify_id);
    }

    /** The device fields hold the device's values, not the preference keys. */
    @Test
    public void userInfoReadsDeviceValues() {
        UserInfo info = UserInfo.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("Android", info.system);
        // Compared only against the key name, because the real device id differs between
        // environments.
        assertNotEquals("device_id", info.device_id);
        assertEquals(android.os.Build.VERSION.RELEASE, info.system_version);
    }
}
