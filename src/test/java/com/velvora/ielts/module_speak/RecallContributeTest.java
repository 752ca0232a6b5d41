/*
 * Drives the recall contribution form end to end against the StubServer's speaking service: setUp
 * seeds two exams and two test centres and logs a user in, pick() works one of the form's wheel
 * pickers, and each test fills the form and checks what the server received. The first test
 * expects the exam picker to default to the later exam and the centre wheel to follow the order
 * the centres were added in. The second test checks the order in which submit reports missing
 * fields, and that refused submits send nothing.
 */
package com.velvora.ielts.module_speak;

import static com.velvora.ielts.module_speak.SpeakTests.click;
import static com.velvora.ielts.module_speak.SpeakTests.logIn;
import static com.velvora.ielts.module_speak.SpeakTests.server;
import static com.velvora.ielts.module_speak.SpeakTests.text;
import static com.velvora.ielts.module_speak.SpeakTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvora.ielts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.SpeakService;

/** Contributing a recall: exam date and test centre from the server's lists, the text, submit. */
@RunWith(RobolectricTestRunner.class)
public class RecallContributeTest {
    private SpeakService speak;

    @Before
    public void setUp() throws Exception {
        // start() resets the server and the app's cached stores, so the exams and centres added
        // next are the only ones the form can load.
        speak = SpeakTests.start();
        speak.addExam("e1", "2026-11-07");
        speak.addExam("e2", "2026-11-21");
        speak.addLocation("l1", "北京");
        speak.addLocation("l2", "上海");
        // The user is logged in before any form is built, because the tests open the form directly
        // without passing through the home screen.
        logIn("小李");
    }

    /** Taps the row, waits for its picker, turns the wheel to the option and confirms. */
    private static void pick(SpeakRecallContributeActivity form, int row, String title, int option) throws Exception {
        Thread.sleep(550); // the form ignores a second tap within half a second
        click(form.findViewById(row));
        // Polls until the newest dialog is showing with the expected title, so a picker left over
        // from the other row is never taken for this one.
        Dialog picker = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && title.equals(((TextView) d.findViewById(R.id.tvTitle)).getText().toString()) ? d : null;
        });
        // A negative option leaves the wheel where the form put it, which lets a test check the
        // default selection.
        if (option >= 0) {
            ((NumberPicker) picker.findViewById(R.id.options1)).setValue(option);
        }
        click(picker.findViewById(R.id.btnSubmit));
    }

    @Test
    public void picksDateAndCentreWritesAndSubmits() throws Exception {
        SpeakRecallContributeActivity form = Robolectric.buildActivity(SpeakRecallContributeActivity.class).setup().get();
        // With the wheel untouched, the form is expected to choose the second, later exam, e2,
        // shown as month, day and weekday.
        pick(form, R.id.examTimeLayout, "选择考试时间", -1);
        assertEquals("11月21日 周六", text(form, R.id.examTime));
        // Wheel index 1 is the second centre added, l2, so both the label and the submitted
        // location_id follow setUp's order.
        pick(form, R.id.locationLayout, "选择考场", 1);
        assertEquals("上海考场", text(form, R.id.location));
        ((EditText) form.findViewById(R.id.content)).setText("Part 2: describe a teacher you admire.");
        click(form.findViewById(R.id.submit));

        // Submitting is asynchronous; the activity finishes only once the server has answered.
        waitFor(() -> form.isFinishing());
        assertEquals("提交成功，谢谢你的回忆", ShadowToast.getTextOfLatestToast());
        // contributions() holds what the server stored; index 0 is the one recall submitted in
        // this test.
        Map<String, String> recall = speak.contributions().get(0);
        assertEquals("e2", recall.get("exam_id"));
        assertEquals("l2", recall.get("location_id"));
        assertEquals("Part 2: describe a teacher you admire.", recall.get("content"));
    }

    @Test
    public void submitNamesTheFirstMissingFieldAndRefusesTooLongText() throws Exception {
        SpeakRecallContributeActivity form = Robolectric.buildActivity(SpeakRecallContributeActivity.class).setup().get();
        EditText content = (EditText) form.findViewById(R.id.content);
        // Submit starts disabled while nothing has been written.
        assertTrue(!form.findViewById(R.id.submit).isEnabled());
        content.setText("x");
        click(form.findViewById(R.id.submit));
        // With text but no date, the toast names the first missing field, using the same wording
        // as the picker's title.
        assertEquals("选择考试时间", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.examTimeLayout, "选择考试时间", -1);
        click(form.findViewById(R.id.submit));
        assertEquals("选择考场", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.locationLayout, "选择考场", 0);
        // 1001 copies of 'a', one character past the limit the toast states.
        content.setText(new String(new char[1001]).replace('\0', 'a'));
        click(form.findViewById(R.id.submit));
        assertEquals("回忆内容不能超过1000字", ShadowToast.getTextOfLatestToast());
        // A 300 ms wait that returns null shows that none of the refused submits sent a
        // contribution request.
        assertNull(server.awaitCall("/recall/contributes", 300));
    }
}
