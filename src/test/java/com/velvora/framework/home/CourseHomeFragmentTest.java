/*
 * Drives the course home fragment against a stub server, checking the recommended list, the
 * my-courses tab, the live card and the signed-up notice. Each test seeds courses, lessons,
 * teachers and grants through CourseService before host() attaches a fresh CourseHomeFragment,
 * because the fragment loads from the server once it is attached. until then polls the views until
 * the replies show. Sign-in is changed mid-test with Fixture.signIn to check two things: a tap by
 * a signed-out user goes to LoginActivity, and the same tap opens its target once the user is
 * signed in.
 */
package com.velvora.framework.home;

import static com.velvora.framework.Fixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.framework.Fixture;
import com.velvora.framework.R;
import com.velvora.framework.coursedetail.CourseDetailActivity;
import com.velvora.framework.coursedetail.UnFinishHomeworkActivity;
import com.velvora.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Accounts;
import server.CourseService;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CourseHomeFragmentTest {
    private StubServer server;
    private CourseService courses;

    @After
    public void tearDown() {
        Fixture.finishAll();
    }

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        courses = Fixture.courses(server);
    }

    /** The course home in a plain activity, as a host would show it. */
    private static FragmentActivity host() {
        FragmentActivity activity = Fixture.start(FragmentActivity.class, null);
        // commitNow attaches the fragment synchronously, so its views can be found as soon as host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseHomeFragment()).commitNow();
        return activity;
    }

    /** The recommended tab lists the courses, the master and Easy Lab; taps need a signed-in user. */
    @Test
    public void recommendedCoursesOpenOnlyForSignedInUsers() throws Exception {
        CourseService.Teacher teacher = courses.addTeacher("1", "王老师");
        teacher.years = "10年教龄";
        // Linking course 7 to teacher 1 is what puts that teacher's name on the recommended tab.
        courses.addCourse("7", "雅思听力精讲", "199").teacherId = "1";
        // The typeId makes this course the Easy Lab entry shown in ll_easylab.
        courses.addCourse("8", "口语 Easy Lab", "0").typeId = "lab1";
        final FragmentActivity activity = host();
        final ListView list = (ListView) activity.findViewById(R.id.lv_list);
        until(() -> list.getAdapter().getCount() == 2);
        assertEquals("王老师", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_easylab).getVisibility());
        assertEquals("口语 Easy Lab", ((TextView) activity.findViewById(R.id.tv_name1)).getText().toString());

        // Nobody is signed in yet, so the tap on course 7 goes to the login screen instead of the
        // detail.
        list.performItemClick(null, 0, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The same row is tapped again after signing in, which checks that sign-in is read at tap
        // time rather than when the list loaded.
        Fixture.signIn(server);
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("course_id"));
    }

    /** My courses needs a signed-in user; it lists the user's courses and the homework left. */
    @Test
    public void myCoursesNeedSignInAndListTheUsersCourses() throws Exception {
        CourseService.Course course = courses.addCourse("7", "雅思听力精讲", "199");
        // One lesson holding one homework entry is what the notice counts as one lesson with
        // homework left; course 8 stays ungranted and must not be listed.
        courses.addLesson(course, "71", "第一课").homework.add(new com.alibaba.fastjson.JSONObject());
        courses.addCourse("8", "雅思阅读", "99");
        final FragmentActivity activity = host();

        activity.findViewById(R.id.ll_myCourse).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The refused switch leaves the recommended tab selected.
        assertTrue(activity.findViewById(R.id.tv_recommendCourse).isSelected());

        Accounts.Account me = Fixture.signIn(server);
        courses.grant(me.uid, "7");
        activity.findViewById(R.id.ll_myCourse).performClick();
        // Runs the pending child fragment transaction so MyCourseFragment exists before it is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        MyCourseFragment tab = null;
        // The home fragment is the host's only fragment, so get(0) is it; its child manager holds
        // the tabs, and the loop keeps the last MyCourseFragment found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            tab = f instanceof MyCourseFragment ? (MyCourseFragment) f : tab;
        }
        final MyCourseFragment mine = tab;
        // One course although two exist on the server: only the granted course 7 belongs to the
        // user.
        until(() -> mine.courseList.size() == 1);
        assertEquals("7", mine.courseList.get(0).course_id);
        assertEquals(View.VISIBLE, mine.homeworkText.getVisibility());
        assertEquals("你有1节课的课后作业未完成", ((TextView) activity.findViewById(R.id.tv_have_homework)).getText().toString());

        activity.findViewById(R.id.tv_have_homework).performClick();
        assertEquals(UnFinishHomeworkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A live lesson of a course the user owns: the live card and the signed-up notice open the course. */
    @Test
    public void liveForecastShowsTheSignedUpLesson() throws Exception {
        CourseService.Course course = courses.addCourse("7", "雅思听力精讲", "199");
        CourseService.Lesson lesson = courses.addLesson(course, "71", "第一课");
        // Type "1" with status "1" is the lesson state these tests treat as live now.
        lesson.type = "1";
        lesson.status = "1";
        // Signing in and granting before host() lets the first load see the user's course, which
        // the signed-up notice depends on.
        courses.grant(Fixture.signIn(server).uid, "7");
        final FragmentActivity activity = host();
        final TextView notice = (TextView) activity.findViewById(R.id.tv_red_notify);
        until(() -> "你报名的课程正在直播".equals(notice.getText().toString()));
        assertEquals("课程：雅思听力精讲", ((TextView) activity.findViewById(R.id.tv_ttt_coursename)).getText().toString());

        activity.findViewById(R.id.ll_red_notify).performClick();
        assertEquals("7", shadowOf(activity).getNextStartedActivity().getStringExtra("course_id"));
    }

    /** The live card shows a live lesson and opens its course. */
    @Test
    public void liveCardShowsWhileALessonIsLive() throws Exception {
        CourseService.Lesson lesson = courses.addLesson(courses.addCourse("7", "雅思听力精讲", "199"), "71", "第一课");
        lesson.type = "1";
        lesson.status = "1";
        // Signed in but with no grant, the card still shows the live lesson; this test checks the
        // card, not the signed-up notice.
        Fixture.signIn(server);
        final FragmentActivity activity = host();
        final View card = activity.findViewById(R.id.rl_live_layout);
        until(() -> "正在直播!快来听课~".equals(((TextView) activity.findViewById(R.id.tv_ttt_hint)).getText().toString()));
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        assertEquals("7", shadowOf(activity).getNextStartedActivity().getStringExtra("course_id"));
    }

    /** A signed-up live lesson that starts later counts down on the card and the notice. */
    @Test
    public void liveLessonNotStartedCountsDown() throws Exception {
        CourseService.Lesson lesson = courses.addLesson(courses.addCourse("7", "雅思听力精讲", "199"), "71", "第一课");
        lesson.type = "1";
        lesson.status = "0";
        // The start lies 2 h 30 min 30 s ahead, in seconds like currentTimeMillis()/1000: 2*3600 +
        // 1830 = 9030 s.
        lesson.startTime = System.currentTimeMillis() / 1000 + 2 * 3600 + 1830;
        lesson.endTime = lesson.startTime + 3600;
        courses.grant(Fixture.signIn(server).uid, "7");
        final FragmentActivity activity = host();
        final TextView notice = (TextView) activity.findViewById(R.id.tv_red_notify);
        // Only the prefix up to the minutes is checked, because seconds tick away while until
        // polls; 9030 s reads 02:30 for its first 30 seconds.
        until(() -> notice.getText().toString().startsWith("你报名的课程还有02:30:"));
        // The countdown row shows the same hours and minutes split into two fields.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_leave_time).getVisibility());
        assertEquals("02", ((TextView) activity.findViewById(R.id.tv_leave_hour)).getText().toString());
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_leave_minute)).getText().toString());
    }
}
