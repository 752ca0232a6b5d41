/*
 * Tests the recall practice screen: loading a topic's questions, listing recorded answers, playing
 * and praising one, deleting the user's own, the empty pictures on each tab, and the record
 * popup's clock, upload and failure paths. setUp seeds one exam, category, topic and question,
 * plus a second account whose answers appear as another user's. It also makes every media source
 * report a 30-second length with no preparation delay, so playback can start at once. open()
 * starts the screen for that topic and exam. The helpers find list rows by nickname and drive the
 * popup with the main looper's clock, and the recording tests write the recorder's output file
 * themselves.
 */
package com.velvora.ielts.module_speak;

import static com.velvora.ielts.module_speak.SpeakTests.click;
import static com.velvora.ielts.module_speak.SpeakTests.logIn;
import static com.velvora.ielts.module_speak.SpeakTests.server;
import static com.velvora.ielts.module_speak.SpeakTests.waitFor;
import static com.velvora.ielts.module_speak.SpeakTests.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.baselib.util.DensityUtils;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuLayout;
import com.velvora.ielts.R;
import com.velvora.ielts.view.StartRecordPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import server.Accounts;
import server.Call;
import server.SpeakService;

/** Recall practice: a topic's questions, their recorded answers, playing, praising and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class OralPracticeTest {
    private SpeakService speak;
    /**
     * Owner of the answers that must show as someone else's; created in each setUp with an email
     * and no mobile number.
     */
    private Accounts.Account other;

    @Before
    public void setUp() throws Exception {
        speak = SpeakTests.start();
        speak.addExam("e1", "2026-11-21");
        speak.addCategory("c1", 1, "hobby", "爱好");
        speak.addTopic("t1", "c1", "e1", "Music");
        speak.addQuestion("q1", "t1", "1", "Do you like music?", "Say which music and why.", "小王");
        other = server.accounts.create(null, "wang@mail.example", "pw", "小王");
        // MediaInfo takes a duration of 30,000 ms and a preparation delay of 0, so a prepared
        // player can start immediately.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    private OralPracticeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OralPracticeActivity.class);
        intent.putExtra("entryNum", 3);
        // These ids are sent with the questions request, as the first test checks.
        intent.putExtra("predict_id", "t1");
        intent.putExtra("exam_id", "e1");
        return Robolectric.buildActivity(OralPracticeActivity.class, intent).setup().get();
    }

    /** The answer row that shows the nickname. */
    private static View row(View list, String nickName) throws Exception {
        View row = waitFor(() -> withText(list, nickName));
        // Climbs from the matching text view up to the list's direct child, the whole row whose
        // buttons the tests press.
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void showsTheQuestionAndItsAnswersThenPlaysAndPraisesOne() throws Exception {
        logIn("小李");
        String answer = speak.addAnswer("q1", other.uid, "30", true, new byte[] {1, 2, 3});
        OralPracticeActivity practice = open();
        // The questions request carries the topic and exam ids from the intent.
        Call questions = server.awaitCall("/recall/questions", 5000);
        assertEquals("t1", questions.param("topic_id"));
        assertEquals("e1", questions.param("exam_id"));
        View root = practice.getWindow().getDecorView();
        waitFor(() -> withText(root, "Do you like music?"));
        assertEquals("Say which music and why.", SpeakTests.text(practice, R.id.idea_text));
        View question = practice.findViewById(R.id.question_info_scrollview);
        click(practice.findViewById(R.id.expand_layout));
        // Expanding sets the question panel to a fixed height of 200 dp.
        assertEquals(DensityUtils.dpToPx(practice, 200), question.getLayoutParams().height);

        View list = practice.findViewById(R.id.answers_list);
        // Tapping the row first asks the server for the voice path by file name, which is the
        // answer id plus ".amr".
        click(row(list, "小王").findViewById(R.id.layoutContainer));
        Call voice = server.awaitCall("/recall/voicepath", 5000);
        assertEquals(answer + ".amr", voice.param("voice_name"));
        // Playback starts from the server's voice URL, built from the answer id.
        waitFor(() -> practice.mediaPlayer != null && practice.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource("http://" + voice.host + "/recall/voice/" + answer + ".amr"),
                shadowOf(practice.mediaPlayer).getDataSource());

        click(row(list, "小王").findViewById(R.id.praiseButton));
        // Praise toggles: the first tap adds one on the server, and the row then shows 1.
        waitFor(() -> speak.praises(answer) == 1);
        assertEquals("1", ((TextView) row(list, "小王").findViewById(R.id.praiseTxt)).getText().toString());
        click(row(list, "小王").findViewById(R.id.praiseButton));
        // The second tap sends a DELETE carrying the answer id, and the server count returns to 0.
        assertEquals(answer, SpeakTests.awaitCall("DELETE", "/recall/praise").param("voice_id"));
        assertEquals(0, speak.praises(answer));
    }

    @Test
    public void deletesOwnAnswerFromItsSwipeMenu() throws Exception {
        Accounts.Account me = logIn("小李");
        speak.addAnswer("q1", other.uid, "30", false, new byte[] {1});
        String mine = speak.addAnswer("q1", me.uid, "20", false, new byte[] {2});
        OralPracticeActivity practice = open();
        View list = practice.findViewById(R.id.answers_list);
        View others = row(list, "小王");
        // Only the user's own answer gets a swipe menu; another user's row is a plain view.
        assertFalse(others instanceof SwipeMenuLayout);

        SwipeMenuLayout own = (SwipeMenuLayout) row(list, "小李");
        own.open();
        // Tapping this first item opens a confirmation dialog; pressing yes sends the DELETE with
        // the answer's id.
        click(((ViewGroup) own.getChildAt(0)).getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertEquals(mine, SpeakTests.awaitCall("DELETE", "/recall/answers").param("voice_id"));
        // The row disappears only after the server has dropped the answer, and a success toast
        // follows.
        waitFor(() -> !speak.hasAnswer(mine));
        waitFor(() -> withText(list, "小李") == null);
        waitFor(() -> practice.getString(R.string.delete_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(speak.hasAnswer("1"));
    }

    /** The empty picture stands on the tab whose content is empty: answers on 范例录音, the idea on 参考思路. */
    @Test
    public void emptyPictureStandsOnTheTabWhoseContentIsEmpty() throws Exception {
        speak.addQuestion("q2", "t1", "1", "Do you sing?", "Talk about karaoke.", "小王");
        speak.addQuestion("q3", "t1", "1", "Do you dance?", "", "小王");
        speak.addAnswer("q3", other.uid, "30", false, new byte[] {1});
        OralPracticeActivity practice = open();
        // Questions load asynchronously; the adapter exists once the shown page has its data.
        waitFor(() -> practice.listAdapter != null);
        ImageView picture = practice.findViewById(R.id.empty_img);
        // q1 has no answers in this test, so the answers tab shows the empty picture.
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(R.drawable.empty_bg, shadowOf(picture.getDrawable()).getCreatedFromResId());

        practice.contentPager.setCurrentItem(2); // q3: answers, no idea
        waitFor(() -> practice.listAdapter != null);
        waitFor(() -> withText(practice.findViewById(R.id.answers_list), "小王"));
        // Once q3's answer row shows, the picture is hidden.
        assertEquals(View.GONE, picture.getVisibility());

        // Switching to the reference tab shows each question's idea text instead of its answers.
        click(practice.findViewById(R.id.reference_mode));
        practice.contentPager.setCurrentItem(1);
        waitFor(() -> practice.listAdapter != null);
        // Paging to q2 still fetches its answers, by question id.
        assertEquals("q2", SpeakTests.awaitCall("GET", "/recall/answers").param("question_id"));
        assertEquals("Talk about karaoke.", SpeakTests.text(practice, R.id.idea_text));
        assertTrue(practice.findViewById(R.id.idea_text).isShown());
        // q2 has an idea text, so no picture is shown.
        assertEquals(View.GONE, picture.getVisibility());

        practice.contentPager.setCurrentItem(2);
        waitFor(() -> practice.listAdapter != null);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // q3's idea is empty, so the picture returns, this time with a different drawable from the
        // empty-answers one.
        assertEquals(R.drawable.empty_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** The record popup of the shown question, opened from its record button. */
    private static StartRecordPopupWindow recordPopup(OralPracticeActivity practice) throws Exception {
        waitFor(() -> withText(practice.getWindow().getDecorView(), "Do you like music?"));
        // The repeat button opens the record popup, found as the latest popup window.
        click(practice.findViewById(R.id.repeat_btn));
        return (StartRecordPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Presses the record button, lets the clock run and presses it again to stop. */
    private static void record(StartRecordPopupWindow popup, long millis) {
        click(popup.getContentView().findViewById(R.id.word_record_button));
        // idleFor advances the main looper's clock, which drives the popup's timer without any
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        click(popup.getContentView().findViewById(R.id.word_record_button));
    }

    /** The file the microphone records into, written as the recorder would. */
    private static void writeRecording() throws Exception {
        // The file name lives in a private static field and is read by reflection, so the test
        // writes exactly where send looks.
        Field name = StartRecordPopupWindow.class.getDeclaredField("RECORD_FILENAME");
        name.setAccessible(true);
        File file = new File(Environment.getExternalStorageDirectory(), "WifiChat/ieltsVoiceRecord/" + name.get(null) + ".amr");
        // Any bytes will do: send only needs a file with content to upload.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {4, 5, 6});
        }
    }

    private static String shown(StartRecordPopupWindow popup) {
        return ((TextView) popup.getContentView().findViewById(R.id.record_text)).getText().toString();
    }

    /** The clock shows the seconds recorded, and send uploads the answer with that length. */
    @Test
    public void recordsAnAnswerAndSendsItsLength() throws Exception {
        logIn("小李");
        // With storage mounted, the recorder can start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StartRecordPopupWindow popup = recordPopup(open());
        click(popup.getContentView().findViewById(R.id.word_record_button));
        // After 9,500 ms the clock already reads 00:10, one more than the whole seconds that have
        // passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        assertEquals("00:10", shown(popup));
        // Thirty more seconds bring the total to 39.5 s, and the upload below reports 40, rounded
        // the same way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        click(popup.getContentView().findViewById(R.id.word_record_button));
        // Written after stopping and before send reads it.
        writeRecording();
        click(popup.getContentView().findViewById(R.id.send));
        Call upload = SpeakTests.awaitCall("POST", "/recall/answers");
        assertEquals("q1", upload.param("question_id"));
        assertEquals("40", upload.param("voice_length"));
        // The popup closes after the upload.
        waitFor(() -> !popup.isShowing());
    }

    /** Play with no file, play again, cancel and record anew: the second recording counts from zero. */
    @Test
    public void cancelledRecordingIsCountedAfreshWhenRecordedAgain() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StartRecordPopupWindow popup = recordPopup(open());
        // A first recording of 35.5 s is stopped without any file being written.
        record(popup, 35500);
        View button = popup.getContentView().findViewById(R.id.word_record_button);
        // With a recording stopped, the same button plays it; no file exists, so a toast says so.
        click(button);
        assertEquals(practiceString(R.string.sh_record_not_exist), ShadowToast.getTextOfLatestToast());
        click(button);
        click(popup.getContentView().findViewById(R.id.cancel));
        // After cancel, the next press starts a new recording whose clock restarts at zero, so 9.5
        // s reads 00:10 instead of continuing from 35.5 s.
        click(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        assertEquals("00:10", shown(popup));
        click(button);
    }

    /** When the recorder cannot start, the window stays in its record state and a tap closes it. */
    @Test
    public void windowWhoseRecorderFailedClosesOnATap() throws Exception {
        // With storage unmounted, the recorder cannot start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        StartRecordPopupWindow popup = recordPopup(open());
        click(popup.getContentView().findViewById(R.id.word_record_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // In this state, a tap anywhere on the popup's content closes it.
        click(popup.getContentView());
        assertFalse(popup.isShowing());
    }

    /**
     * Reads the string from the application, so no activity reference is needed.
     */
    private static String practiceString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
