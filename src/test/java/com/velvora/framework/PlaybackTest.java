/*
 * Tests the two lesson players against the stub course server: PlayCopyLiveActivity for the
 * recorded lesson and PlayCourseActivity for the live one. setUp seeds teacher "1", course "7" and
 * its lesson "71" with one page. Each test then signs in, grants the course as needed and starts a
 * player with an intent from play(). Replies come from the server's threads, so the tests wait
 * with Fixture.until, which idles the main looper between checks. Assertions read the player's
 * fields and views, the toasts, and the requests the server recorded through awaitCall and
 * calls(). Several tests publish on the lesson's topic only after a /live/ request shows that the
 * screen has subscribed.
 */
package com.velvora.framework;

import static com.velvora.framework.Fixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvora.framework.model.ChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.Call;
import server.CourseService;
import server.StubServer;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private StubServer server;
    private CourseService courses;
    /**
     * Kept so each test can change the lesson's type, status, pages, questions and stored events
     * before the screen starts and requests them.
     */
    private CourseService.Lesson lesson;

    @After
    public void tearDown() {
        Fixture.finishAll();
    }

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        courses = Fixture.courses(server);
        CourseService.Teacher teacher = courses.addTeacher("1", "王老师");
        CourseService.Course course = courses.addCourse("7", "雅思听力精讲", "199");
        // Linking the teacher to the course is what lets the player show the teacher's name.
        course.teacherId = teacher.id;
        lesson = courses.addLesson(course, "71", "第一课");
        // This page is index 0; tests that turn slides add a second page.
        lesson.pages.add("<p>第一页</p>");
    }

    /**
     * Every player is opened on lesson "71". The live tests pass a null type, the recorded ones
     * pass "delayed".
     */
    private static Intent play(Class<?> screen, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("lesson_id", "71").putExtra("lesson_type", type);
    }

    /** A bought lesson plays back: its course, teacher and red stars show. */
    @Test
    public void recordedLessonPlaysBackForItsBuyer() throws Exception {
        // The grant comes before the screen starts, because the screen requests the lesson as soon
        // as it is set up.
        courses.grant(Fixture.signIn(server).uid, "7");
        final PlayCopyLiveActivity activity = Fixture.start(PlayCopyLiveActivity.class, play(PlayCopyLiveActivity.class, "delayed"));
        // awaitCall waits up to 5000 ms for a request on that path. The next lines check that it
        // came and carried the type from the intent.
        Call detail = server.awaitCall("/course/lesson_detail", 5000);
        assertNotNull(detail);
        assertEquals("delayed", detail.param("lesson_type"));
        until(() -> "雅思听力精讲".equals(activity.titleText.getText().toString()));
        assertEquals("王老师", activity.teacherNameText.getText().toString());
        // "0" because this user has sent no red stars.
        until(() -> "0".equals(activity.redStarText.getText().toString()));
    }

    /** Playing back a lesson of a course the user has not bought is refused. */
    @Test
    public void recordedLessonIsRefusedWithoutTheCourse() throws Exception {
        // Signed in but not granted course "7".
        Fixture.signIn(server);
        final PlayCopyLiveActivity activity = Fixture.start(PlayCopyLiveActivity.class, play(PlayCopyLiveActivity.class, "delayed"));
        until(() -> "请先购买课程".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the title as it was when the screen started.
        assertEquals("", activity.titleText.getText().toString());
    }

    /** The live lesson starts and sends the user's red stars. */
    @Test
    public void liveLessonStartsAndSendsRedStars() throws Exception {
        // The live tests set type and status to "1" before starting the screen.
        lesson.type = "1";
        lesson.status = "1";
        Accounts.Account me = Fixture.signIn(server);
        courses.grant(me.uid, "7");
        final PlayCourseActivity activity = Fixture.start(PlayCourseActivity.class, play(PlayCourseActivity.class, null));
        until(() -> "雅思听力精讲".equals(activity.titleText.getText().toString()));
        // The click below must come after the count has loaded, or the loaded "0" could overwrite
        // the new count.
        until(() -> "0".equals(activity.redstarNumStr)); // the count has come

        activity.redstarLayout.performClick();
        // One click adds exactly one red star on the server for lesson "71", and the count on
        // screen follows to "1".
        until(() -> courses.redstars("71") == 1);
        until(() -> "1".equals(activity.redstarNumText.getText().toString()));
    }

    /** A slide that names a question shows the question button; the question opens and answers. */
    @Test
    public void slideQuestionOpensFromTheLiveLesson() throws Exception {
        lesson.type = "1";
        lesson.status = "1";
        // Page 0, the first slide, names question "q1", so the question button shows on the live
        // screen's opening slide.
        lesson.pageQuestions.put(0, "q1");
        JSONObject q = new JSONObject();
        q.put("question_stem", "What is heard first?");
        q.put("options", Arrays.asList("A. a bell", "B. a voice"));
        q.put("answer", "B");
        lesson.questions.put("q1", q);
        courses.grant(Fixture.signIn(server).uid, "7");
        final PlayCourseActivity activity = Fixture.start(PlayCourseActivity.class, play(PlayCourseActivity.class, null));
        until(() -> activity.questionImage.getVisibility() == View.VISIBLE);

        activity.questionImage.performClick();
        // The dialog opens only after a delayed step; 100 ms of looper time lets it run before
        // waiting for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the keyboard closes first
        until(() -> activity.alertDialog != null && activity.alertDialog.isShowing());
        // The question is fetched by the id the slide named.
        assertEquals("q1", server.awaitCall("/course/question", 5000).param("question_id"));
        // The dialog's layout holds the stem at child 0, the options at 1 and 2, and the result
        // text at 3.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.alertDialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("What is heard first?", ((TextView) content.getChildAt(0)).getText().toString());
        // Child 2 is option B, which matches the stored answer "B", so the result reads as
        // correct.
        content.getChildAt(2).performClick(); // B. a voice
        assertEquals("回答正确！正确答案：B", ((TextView) content.getChildAt(3)).getText().toString());
    }

    /** Two users in one live lesson see each other's messages with their names; an empty one stays unsent. */
    @Test
    public void liveLessonChatReachesTheOtherUser() throws Exception {
        lesson.type = "1";
        lesson.status = "1";
        courses.grant(Fixture.signIn(server).uid, "7");
        final PlayCourseActivity ming = Fixture.start(PlayCourseActivity.class, play(PlayCourseActivity.class, null));
        // The first screen's chat session must exist before the next signIn saves a second user
        // into the same app.
        until(() -> ming.chatSession != null);
        courses.grant(Fixture.signIn(server, "13900000000", "小红").uid, "7");
        final PlayCourseActivity hong = Fixture.start(PlayCourseActivity.class, play(PlayCourseActivity.class, null));
        until(() -> hong.chatSession != null);

        // Text of only spaces is not sent, so the box keeps it.
        hong.messageEdit.setText("  ");
        hong.sendText.performClick();
        assertEquals("  ", hong.messageEdit.getText().toString()); // a sent message clears the box
        hong.messageEdit.setText("大家好");
        hong.sendText.performClick();
        // Advances the looper past the 500 ms delay; without it the message would not leave the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the screen hands the message on after 500 ms
        until(() -> ming.getChatListView().getAdapter().getCount() == 1);
        ChatMessage got = (ChatMessage) ming.getChatListView().getAdapter().getItem(0);
        assertEquals("小红: 大家好", got.senderName + ": " + got.content);

        ming.messageEdit.setText("你好");
        ming.sendText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The second user's list now has 2 entries, their own message at 0 and the reply at 1.
        until(() -> hong.getChatListView().getAdapter().getCount() == 2);
        got = (ChatMessage) hong.getChatListView().getAdapter().getItem(1);
        assertEquals("小明: 你好", got.senderName + ": " + got.content);
    }

    /** A slide turn published on the live lesson's topic turns the slide, with no earlier events and after earlier ones replayed. */
    @Test
    public void publishedEventTurnsTheSlide() throws Exception {
        lesson.type = "1";
        lesson.status = "1";
        lesson.pages.add("<p>第二页</p>");
        courses.grant(Fixture.signIn(server).uid, "7");
        final PlayCourseActivity first = Fixture.start(PlayCourseActivity.class, play(PlayCourseActivity.class, null));
        // Publishing before the subscription request would lose the event.
        until(() -> server.calls().stream().anyMatch(c -> c.path.startsWith("/live/"))); // subscribed
        courses.publish(lesson, "event", "{\"event_code\":\"course_live_next\",\"page\":1}");
        until(() -> turned(first, 1));
        // The first screen is closed so that only the second one receives the events that follow.
        first.finish();

        // Stored on the lesson as an earlier event, so the next screen replays it on start.
        JSONObject earlier = new JSONObject();
        earlier.put("content", "{\"event_code\":\"course_live_next\",\"page\":1}");
        lesson.events.add(earlier);
        // Counts the requests so far, so the check below sees only the requests made by the second
        // screen.
        final int seen = server.calls().size();
        final PlayCourseActivity second = Fixture.start(PlayCourseActivity.class, play(PlayCourseActivity.class, null));
        // pptIndex 1 comes from the replay, and eventPlaying false means the replay has finished.
        until(() -> turned(second, 1) && !second.eventPlaying); // replayed
        // Waits for the second screen's own /live/ request with from "-1", made after it started.
        until(() -> server.calls().subList(seen, server.calls().size()).stream().anyMatch(c -> c.path.startsWith("/live/") && "-1".equals(c.param("from"))));
        courses.publish(lesson, "event", "{\"event_code\":\"course_live_prev\",\"page\":0}");
        until(() -> turned(second, 0));
    }

    /** Events are played 250 ms apart. */
    private static boolean turned(PlayCourseActivity activity, int page) {
        // Each check advances 250 ms, enough time for one queued event to play before pptIndex is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return activity.pptIndex == page;
    }

    /** What the course server publishes on the live lesson's topic arrives: a notice, an offer, the end. */
    @Test
    public void liveLessonReceivesPublishedEvents() throws Exception {
        lesson.type = "1";
        lesson.status = "1";
        // Course "8" exists only to be offered by the "goods" event below.
        courses.addCourse("8", "雅思口语", "99");
        courses.grant(Fixture.signIn(server).uid, "7");
        final PlayCourseActivity activity = Fixture.start(PlayCourseActivity.class, play(PlayCourseActivity.class, null));
        until(() -> server.calls().stream().anyMatch(c -> c.path.startsWith("/live/"))); // subscribed

        courses.publish(lesson, "notice", "下课后有答疑");
        until(() -> activity.noticeDialog != null && activity.noticeDialog.isShowing());
        assertEquals("下课后有答疑", shadowOf(activity.noticeDialog).getMessage().toString());
        courses.publish(lesson, "goods", "{\"goods_id\":\"8\"}");
        // The offer carries goods_id "8", so the pay dialog shows and goodsInfo holds that
        // course's name.
        until(() -> activity.portraitPayDialog != null && activity.portraitPayDialog.isShowing());
        assertEquals("雅思口语", activity.goodsInfo.goods_name);
        courses.publish(lesson, "end", "");
        // The "end" event finishes the screen and leaves the toast checked next.
        until(activity::isFinishing);
        assertEquals("本节课已结束", ShadowToast.getTextOfLatestToast());
    }
}
