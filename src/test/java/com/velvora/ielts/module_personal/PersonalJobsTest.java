package com.velvora.ielts.module_personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.velvora.ielts.MainAppTestBase;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest extends MainAppTestBase {

    /** Daily target: the stored target is checked; the new one goes to the server and is kept on the device. */
    @Test
    public void dailyTargetIsSentAndKept() throws Exception {
        Accounts.Account user = logIn("Lin");
        AppPrefs.saveDailyNum(user.uid, "20");
        ChangeAimActivity aim = Robolectric.buildActivity(ChangeAimActivity.class).setup().get();
        assertTrue(((RadioButton) aim.findViewById(R.id.radio_20)).isChecked());
        assertTrue(((RadioButton) aim.findViewById(R.id.checkout_switch)).isChecked());

        aim.findViewById(R.id.radio_30).performClick();
        aim.findViewById(R.id.checkout_off).performClick();
        aim.findViewById(R.id.setting_button).performClick();
        until(() -> aim.isFinishing());
        assertArrayEquals(new String[] {"30", "0"}, home.aims(user.uid));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("30", AppPrefs.getDailyNum(user.uid));
        assertEquals("0", AppPrefs.getIsRand(user.uid));
    }
}
