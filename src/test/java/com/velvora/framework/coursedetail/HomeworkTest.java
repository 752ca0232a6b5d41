/*
 * Checks the homework screens against a stub server seeded in setUp with one granted course, one
 * lesson and two unfinished speaking questions. The unfinished-homework list groups them by course
 * and opens the lesson. The lesson page counts the homework, opens the lesson's post and starts
 * playback. Each test starts its screen through Fixture, waits with until for the server data to
 * reach the views, then reads the started intents through Robolectric's shadow.
 */
package com.velvora.framework.coursedetail;

import static com.velvora.framework.Fixture.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.velvora.framework.Fixture;
import com.velvora.framework.PlayCopyLiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Accounts;
import server.CourseService;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    private StubServer server;
    private CourseService courses;
    private Accounts.Account me;

    @After
    public void tearDown() {
        Fixture.finishAll();
    }

    @Before
    public void setUp() {
        server = StubServer.start();
        // reset clears whatever an earlier test seeded, so every test here sees only the course,
        // lesson and grant set up below.
        server.reset();
        courses = Fixture.courses(server);
        me = Fixture.signIn(server);
        CourseService.Course course = courses.addCourse("7", "雅思听力精讲", "199");
        CourseService.Lesson lesson = courses.addLesson(course, "71", "第一课");
        // This post id is what the discussion row's intent carries in
        // lessonPageListsHomeworkAndPlaysBack.
        lesson.postId = "p9";
        lesson.homework.add(homework("q1", "说说你的家乡"));
        lesson.homework.add(homework("q2", "描述一次旅行"));
        // Granting course 7 to the signed-in uid makes the course and its homework the user's;
        // without it the unfinished list would have no group to wait for.
        courses.grant(me.uid, "7");
    }

    /** Unfinished homework is grouped by course; a lesson opens its page. */
    @Test
    public void unfinishedHomeworkOpensTheLesson() throws Exception {
        final UnFinishHomeworkActivity activity = Fixture.start(UnFinishHomeworkActivity.class, null);
        until(() -> activity.homeworkAdapter.getGroupCount() == 1);
        assertEquals("雅思听力精讲", activity.homeworkAdapter.getGroup(0).course_name);
        // Position 0 of the flat list is the group row, and only after expanding does position 1
        // address the lesson under it.
        activity.listView.expandGroup(0);
        activity.listView.performItemClick(null, 1, 0);
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonDetailActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("71", lesson.getStringExtra("lesson_id"));
    }

    /** The lesson page lists its homework; discussion homework opens the post; the header plays the lesson back. */
    @Test
    public void lessonPageListsHomeworkAndPlaysBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonDetailActivity.class).putExtra("lesson_id", "71");
        final LessonDetailActivity activity = Fixture.start(LessonDetailActivity.class, intent);
        until(() -> activity.homeworkList.size() == 2);
        // Both questions were built with status "0", so none counts as done: 0 of 2.
        assertEquals("作业完成 0/2", activity.totalProgress.getText().toString());
        // The list adapter holds one row more than the two homework items.
        assertEquals(3, activity.listView.getAdapter().getCount());

        // Position 2 is the last of those three rows.
        activity.listView.performItemClick(null, 2, 2);
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("ieltsezj://community?post_id=p9"), post.getData());

        activity.findViewById(com.velvora.framework.R.id.rl_header).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCopyLiveActivity.class.getName(), play.getComponent().getClassName());
        // Playback from the header is started as a recorded lesson, so the extra says delayed
        // rather than a live type.
        assertEquals("delayed", play.getStringExtra("lesson_type"));
    }

    /**
     * Builds one homework question in the shape the lesson holds it; status "0" is the not-done
     * state that the progress text counts against.
     */
    private static JSONObject homework(String id, String stem) {
        JSONObject q = new JSONObject();
        q.put("question_id", id);
        q.put("question_stem", stem);
        q.put("question_type", "SPEAKING_SIMPLE");
        q.put("status", "0");
        return q;
    }
}
