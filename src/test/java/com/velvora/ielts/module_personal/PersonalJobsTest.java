/*
 * Tests the personal screens end to end against the test server held by the base class: the list
 * of questions the user has recorded, its paging and retry after a failure, the empty case,
 * playing and deleting one's own answer, choosing an avatar from the gallery or the camera, and
 * saving the daily target. Each test logs a user in and, where it needs them, seeds speaking data
 * through speak(). It then opens an activity and drives its views. Finally it checks the screen,
 * the calls the server received, or the data the server now holds.
 */
package com.velvora.ielts.module_personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.MediaProvider;
import com.velvora.easywordlib.views.swipemenulistview.SwipeMenuLayout;
import com.velvora.ielts.model.PredictQuesitionBean;
import com.velvora.ielts.module_main.MainActivity;
import com.velvora.login.helper.UserDao;
import com.velvora.ielts.module_speak.SpeakMainActivity;

import com.velvora.ielts.MainAppTestBase;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import server.Accounts;
import server.Call;
import server.SpeakService;

@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest extends MainAppTestBase {

    /**
     * Seeds one exam, one category, one topic "Music" under that exam, and two part-1 questions,
     * q1 and q2, both by 小王. The tests add answers to these questions, and the exam date asserted
     * in the list rows comes from here.
     */
    private SpeakService speak() {
        SpeakService speak = server.service(SpeakService.class);
        speak.addExam("e1", "2026-11-21");
        speak.addCategory("c1", 1, "hobby", "爱好");
        speak.addTopic("t1", "c1", "e1", "Music");
        speak.addQuestion("q1", "t1", "1", "Do you like music?", "Say which music and why.", "小王");
        speak.addQuestion("q2", "t1", "1", "Do you play an instrument?", "", "小王");
        return speak;
    }

    /** My recorded questions: the ones I answered; a row opens that question's answers. */
    @Test
    public void myRecordedQuestionsOpenTheirAnswers() throws Exception {
        Accounts.Account me = logIn("小李");
        // Only q1 gets an answer from this user, so it is the only recorded question and the
        // adapter holds 1 row; q2 has no answer from this user and is left out.
        speak().addAnswer("q1", me.uid, "20", false, new byte[] {2});
        MySpeakListActivity mine = open(MySpeakListActivity.class);
        assertEquals("我的口语", text(mine, R.id.action_bar_title));
        ListView list = (ListView) mine.findViewById(R.id.speak_practice_list);
        View row = row(list, "Do you like music?");
        assertEquals(1, mine.adapter.getCount());
        assertNotNull(withText(row, "Part1"));
        assertNotNull(withText(row, "2026-11-21"));

        // The click passes the row's own position, so the started intent carries that row's
        // question, serialised under "mySpeakListBean". myAnswerPlaysAndCanBeDeleted builds the
        // same extra by hand.
        list.performItemClick(row, list.getPositionForView(row), 0);
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(MySpeakVoiceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("q1", ((PredictQuesitionBean) open.getSerializableExtra("mySpeakListBean")).getQuestion_id());
    }

    /** A load-more that fails offline is asked again for the same page once the network is back. */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        Accounts.Account me = logIn("小李");
        SpeakService speak = speak();
        // q1 and q2 already exist from speak(), so questions are only added from 3 on, while every
        // one of the 41 gets an answer. With 20 rows per page, pages 1 and 2 are full and a third
        // page remains, so the load-more footer is still shown after page 2.
        for (int i = 1; i <= 41; i++) {
            if (i > 2) {
                speak.addQuestion("q" + i, "t1", "1", "Question " + i, "", "小王");
            }
            speak.addAnswer("q" + i, me.uid, "20", false, new byte[] {2});
        }
        MySpeakListActivity mine = open(MySpeakListActivity.class);
        until(() -> mine.adapter != null && mine.adapter.getCount() == 20);
        ListView list = (ListView) mine.findViewById(R.id.speak_practice_list);
        // The last adapter position is the load-more footer, built here so it can be clicked
        // directly.
        View more = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        ConnectivityManager connectivity = (ConnectivityManager) mine.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the first click fails before any request. Idling the main looper
        // lets that failure be handled before the network is restored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        more.performClick();
        // Exactly two myvoice calls are expected: the first page and the retry. The offline
        // attempt never reaches the server, and the retry still asks for page "2", so the failure
        // did not move the page counter.
        until(() -> server.calls().stream().filter(c -> c.path.equals("/recall/myvoice")).count() == 2);
        Call second = server.calls().stream().filter(c -> c.path.equals("/recall/myvoice")).skip(1).findFirst().get();
        assertEquals("2", second.param("page"));
        until(() -> mine.adapter.getCount() == 40);
    }

    /** With no recorded question, the list offers the speaking practice instead. */
    @Test
    public void withoutRecordingsTheSpeakingPracticeIsOffered() throws Exception {
        logIn("小李");
        speak();
        MySpeakListActivity mine = open(MySpeakListActivity.class);
        // With no answer from this user, the activity shows its loadingDialog with the empty
        // message. Its go_seat button starts SpeakMainActivity and also finishes the list.
        until(() -> mine.loadingDialog.isShowing());
        assertEquals("你还没有录过口语", ((TextView) mine.loadingDialog.findViewById(R.id.alert_txt)).getText().toString());
        mine.loadingDialog.findViewById(R.id.go_seat).performClick();
        assertEquals(SpeakMainActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mine.isFinishing());
    }

    /** A recorded question: its answers, mine plays (signed request accepted) and can be deleted. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void myAnswerPlaysAndCanBeDeleted() throws Exception {
        // The qualifiers give the screen a fixed size of 360 by 760 dp for the swipe menu and rows
        // below.
        Accounts.Account me = logIn("小李");
        SpeakService speak = speak();
        // A second account's answer makes the received count 2. Its row is also the one that must
        // not be swipeable. The "from" line names 小王, the author given to q1 in speak().
        Accounts.Account other = server.accounts.create(null, "wang@mail.example", "pw", "小王");
        speak.addAnswer("q1", other.uid, "30", false, new byte[] {1});
        String answer = speak.addAnswer("q1", me.uid, "20", false, new byte[] {2});
        // Every data source reports a 20000 ms duration, so the shadow player can prepare and
        // start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        // A round trip through fastjson turns the server's record into the bean the list would
        // pass in its intent.
        PredictQuesitionBean question = JSON.parseObject(JSON.toJSONString(speak.questionsAnsweredBy(me.uid).get(0)),
                PredictQuesitionBean.class);
        Intent intent = new Intent(context(), MySpeakVoiceActivity.class).putExtra("mySpeakListBean", question);
        MySpeakVoiceActivity voice = open(MySpeakVoiceActivity.class, intent);
        assertEquals("Music", text(voice, R.id.speak_part_text));
        assertEquals("已收到2个回答", text(voice, R.id.tv_received));
        assertEquals("来自: 小王考友", text(voice, R.id.tv_activity_mylearning_from));

        View list = voice.findViewById(R.id.listview);
        row(list, "小李").findViewById(R.id.layoutContainer).performClick();
        // Waits up to 5000 ms for the voice path request. Its voice_name is the answer id plus
        // ".amr", and the player must then be playing that file from the same host under
        // /recall/voice/.
        Call path = server.awaitCall("/recall/voicepath", 5000);
        assertEquals(answer + ".amr", path.param("voice_name"));
        until(() -> voice.mediaPlayer != null && voice.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource("http://" + path.host + "/recall/voice/" + answer + ".amr"),
                shadowOf(voice.mediaPlayer).getDataSource());

        // Only the user's own answer is wrapped in a SwipeMenuLayout; other users' rows cannot be
        // swiped to delete.
        assertFalse(row(list, "小王") instanceof SwipeMenuLayout);
        SwipeMenuLayout own = (SwipeMenuLayout) row(list, "小李");
        // Opens the swipe menu; the first child of its first child is the delete item, and the
        // dialog's yes button confirms it.
        own.open();
        ((ViewGroup) own.getChildAt(0)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // The order of checks is: the answer is gone from the server, then the toast appears, then
        // the row is gone from the list.
        until(() -> !speak.hasAnswer(answer));
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(withText(list, "小李"));
    }

    /** Avatar: a picture from the gallery is shown, uploaded and kept as the user's head picture. */
    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        Accounts.Account me = logIn("小李");
        // Index 2 opens MainActivity on its personal tab, where the nickname and the avatar are
        // shown.
        Intent personalTab = new Intent(context(), MainActivity.class).putExtra("index", 2);
        MainActivity main = open(MainActivity.class, personalTab);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小李", text(main, R.id.learning_nick_name));
        // Tapping the avatar shows the popup and its mask. Choosing the picture item hides the
        // mask and starts an ACTION_PICK for a result.
        main.findViewById(R.id.learning_logo).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.popup_mask).getVisibility());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.classroom_addphoto_picture).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.popup_mask).getVisibility());
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real 240 by 240 PNG is written to the cache dir, so the returned file URI points to a
        // picture that can be decoded.
        File picture = new File(context().getCacheDir(), "me.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        until(() -> home.avatar(me.uid) != null);
        until(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new UserDao(main).getCurrentUser().head_url.startsWith("file://"));
    }

    /** Avatar by camera: the picture the camera writes is shown and uploaded. */
    @Test
    public void avatarFromTheCameraIsUploaded() throws Exception {
        Accounts.Account me = logIn("小李");
        // Registers MediaProvider under the authority "media" and marks external storage as
        // mounted before the camera item is chosen. MediaProvider.takePicture then serves the
        // capture intent.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = open(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("index", 2));
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.learning_logo).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.classroom_addphoto_camera).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        MediaProvider.takePicture(camera);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        // The logo must now show the captured picture as a bitmap 120 pixels wide. The upload is
        // then checked the same way as for the gallery.
        assertEquals(120, ((BitmapDrawable) ((ImageView) main.findViewById(R.id.learning_logo)).getDrawable()).getBitmap().getWidth());
        until(() -> home.avatar(me.uid) != null);
        until(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Daily target: the stored target is checked; the new one goes to the server and is kept on the device. */
    @Test
    public void dailyTargetIsSentAndKept() throws Exception {
        Accounts.Account user = logIn("Lin");
        // The stored target "20" is saved before the screen opens, so radio_20 starts checked.
        AppPrefs.saveDailyNum(user.uid, "20");
        ChangeAimActivity aim = open(ChangeAimActivity.class);
        assertTrue(((RadioButton) aim.findViewById(R.id.radio_20)).isChecked());
        assertTrue(((RadioButton) aim.findViewById(R.id.checkout_switch)).isChecked());

        // Choosing 30 and switching off sends ["30", "0"] to the server. The same two values are
        // then stored under the uid as the daily number and the random flag.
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
