/*
 * Tests CourseDetailActivity against the stub course server. open() starts the screen for a
 * course_id and waits for courseIntroData, and rows() counts the list in whichever tab is visible.
 * The tests cover the intro, lessons, comments and related tabs, warnings on locked lessons and
 * playback of unlocked ones, and the pay dialog with two redeemed coupons, after which the course
 * is still not bought. The last test has the screen start the resource service and checks that the
 * slides package is unpacked where the store points. Starting a screen or a click only begins the
 * work; until waits for the server's replies.
 */
package com.velvora.framework.coursedetail;

import static com.velvora.framework.Fixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.framework.Fixture;
import com.velvora.framework.PlayCopyLiveActivity;
import com.velvora.framework.R;
import com.velvora.framework.service.cache.CourseCacheStore;
import com.velvora.framework.view.PayDialog;
import com.velvora.login.widget.AppWarnDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;
import server.CourseService;
import server.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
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

    private static CourseDetailActivity open(String courseId) throws Exception {
        final CourseDetailActivity activity = Fixture.start(CourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", courseId));
        // The intro data is the first reply, so every test starts from a loaded screen.
        until(() -> activity.courseIntroData != null);
        return activity;
    }

    /** Rows of the list in the tab that is showing. */
    private static int rows(CourseDetailActivity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View tab = content.getChildAt(i);
            if (tab.getVisibility() == View.VISIBLE && tab.findViewById(R.id.lv_list) != null) {
                return ((ListView) tab.findViewById(R.id.lv_list)).getAdapter().getCount();
            }
        }
        return -1;
    }

    /** An unbought course opens on its intro; the other tabs load lessons, comments and related courses. */
    @Test
    public void tabsShowIntroLessonsCommentsAndRelatedCourses() throws Exception {
        CourseService.Course course = courses.addCourse("7", "雅思听力精讲", "199");
        course.teacherId = "1";
        course.intro = "三周突破听力";
        CourseService.Lesson first = courses.addLesson(course, "71", "第一课");
        first.startTime = 1797768000L; // 2026-12-20 20:00 in the run's time zone
        // 5400 seconds is 90 minutes, so the row shows 20:00-21:30.
        first.endTime = first.startTime + 5400;
        courses.addLesson(course, "72", "第二课");
        courses.addComment("7", "1", "小红", "讲得很好", 5);
        // A second course by the same teacher "1", the one the related tab is expected to list.
        courses.addCourse("8", "雅思听力真题", "99").teacherId = "1";

        final CourseDetailActivity activity = open("7");
        assertEquals("雅思听力精讲", ((TextView) activity.findViewById(R.id.tv_course_name)).getText().toString());
        // The buy label is built from the price "199".
        assertEquals("¥199 立即购买", activity.buyText.getText().toString());
        until(() -> "三周突破听力".equals(((TextView) activity.findViewById(R.id.tv_content)).getText().toString()));

        activity.lessonListTab.performClick();
        until(() -> rows(activity) == 2);
        ListView lessons = (ListView) activity.findViewById(R.id.content).findViewById(R.id.lv_list);
        // Builds the first row directly from the adapter, to read the lesson's time text.
        TextView time = (TextView) lessons.getAdapter().getView(0, null, lessons).findViewById(R.id.tv_course_num);
        assertEquals("2026-12-20 20:00-21:30  ", time.getText().toString());
        activity.evaluateTab.performClick();
        // One row, for the single comment added on course "7".
        until(() -> rows(activity) == 1);
        activity.findViewById(R.id.tv_relate).performClick();
        until(() -> rows(activity) == 1);
    }

    /** Locked lessons only warn; an unlocked lesson of a bought course plays back. */
    @Test
    public void lessonListWarnsOnLockedLessonsAndOpensUnlockedOnes() throws Exception {
        Accounts.Account me = Fixture.signIn(server);
        CourseService.Course course = courses.addCourse("7", "雅思听力精讲", "199");
        // The first lesson is locked, the second keeps its default.
        courses.addLesson(course, "71", "第一课").unlocked = false;
        courses.addLesson(course, "72", "第二课");
        courses.grant(me.uid, "7");

        final CourseDetailActivity activity = open("7");
        // The grant before open() makes the screen see the course as bought.
        assertTrue(activity.isPurchased());
        until(() -> rows(activity) == 2);
        ListView list = (ListView) activity.findViewById(R.id.content).findViewById(R.id.lv_list);

        // Position 0 is the locked lesson; clicking it only shows the warning dialog.
        list.performItemClick(null, 0, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppWarnDialog);

        list.performItemClick(null, 1, 1);
        // peek waits without consuming, so the intent is still there to read next.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCopyLiveActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("72", played.getStringExtra("lesson_id"));
        assertEquals("delayed", played.getStringExtra("lesson_type"));
    }

    /** Buying goes through the pay dialog (with a coupon redeemed there) to Alipay, which leaves it unpaid. */
    @Test
    public void buyingEndsUnpaidAndTheCourseStaysLocked() throws Exception {
        Fixture.signIn(server);
        courses.addCourse("7", "雅思听力精讲", "199");
        // Both codes have condition 100, which the price of 199 meets.
        courses.addCouponCode("VIP50", "50", "100");
        courses.addCouponCode("VIP20", "20", "100");
        final CourseDetailActivity activity = open("7");

        activity.findViewById(R.id.ll_buy).performClick();
        final Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog && pay.isShowing());
        // The row and the price text are found by their positions in the parent of tv_buy: the
        // code row at child 1, the amount due at child 3.
        ViewGroup box = (ViewGroup) pay.findViewById(R.id.tv_buy).getParent();
        ViewGroup codeRow = (ViewGroup) box.getChildAt(1);
        for (final String code : new String[]{"VIP50", "VIP20"}) { // two codes in the one dialog
            ((EditText) codeRow.getChildAt(0)).setText(code);
            codeRow.getChildAt(1).performClick(); // 兑换
            // Each redeemed code adds a choice to the dialog: id 2 after "VIP50", id 3 after
            // "VIP20". Id 1 is the no-coupon choice.
            until(() -> pay.findViewById("VIP50".equals(code) ? 2 : 3) != null);
        }
        assertEquals(View.VISIBLE, activity.couponIcon.getVisibility());
        assertTrue(((RadioButton) pay.findViewById(1)).isChecked()); // 不使用优惠券
        // The 50 coupon takes 199 to 149, the same rule CourseRulesTest checks.
        pay.findViewById(2).performClick(); // the 50 coupon
        assertEquals("应付：¥149.0", ((TextView) box.getChildAt(3)).getText().toString());
        pay.findViewById(R.id.tv_buy).performClick();
        // The buy button closes the dialog while payment is tried.
        assertFalse(pay.isShowing());

        // The dialog shows again once payment ends unpaid, and nothing marks the course bought.
        until(pay::isShowing);
        assertFalse(activity.isPurchased());
        assertEquals(View.GONE, activity.paySuccessLayout.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_had_buy).getVisibility());
    }

    /** Opening a course starts the resource service; the slides' package lands where the players read it. */
    @Test
    public void openingACourseFetchesTheSlidesPackage() throws Exception {
        courses.addCourse("7", "雅思听力精讲", "199");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // A zip built in memory with one entry, "live.css", is served as the resource with
        // timestamp 5.
        ZipOutputStream out = new ZipOutputStream(zip);
        out.putNextEntry(new ZipEntry("live.css"));
        out.write("body{}".getBytes("UTF-8"));
        out.close();
        courses.setResource(5, zip.toByteArray());
        CourseDetailActivity activity = open("7");

        // Robolectric records a started service but does not run it, so it is built from that
        // intent and given one start command.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(com.velvora.framework.service.CourseService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(com.velvora.framework.service.CourseService.class, started).create().startCommand(0, 1);
        final CourseCacheStore store = CourseCacheStore.getInstance(activity);
        // A timestamp of 5 shows the package served above was stored, and its entry is checked on
        // disk next.
        until(() -> store.getTimestamp() == 5);
        assertTrue(new File(store.getResourcePath(), "live.css").exists());
    }
}
