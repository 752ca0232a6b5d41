/*
 * Checks the master (teacher) list, the teacher page and the Easy Lab list against a stub server
 * seeded per test through CourseService. The first test goes from the tabbed teacher list to the
 * teacher's page by passing the intent the list started into Fixture.start. It then waits on the
 * comment list and, through LinearLayoutCount, on the course rows. The Easy Lab test starts the
 * list with a category id and checks that only that category's courses are listed and that they
 * open their detail.
 */
package com.velvora.framework.theMaster;

import static com.velvora.framework.Fixture.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvora.framework.Fixture;
import com.velvora.framework.R;
import com.velvora.framework.coursedetail.CourseDetailActivity;
import com.velvora.framework.easyLab.EasyLabListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CourseService;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeacherPagesTest {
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

    /** The master list shows each subject's teachers; a teacher opens the teacher's page. */
    @Test
    public void masterListTabsAndTeacherDetail() throws Exception {
        // One listen teacher and two read teachers give each tab a distinct count: 1 on the first
        // tab, 2 on read.
        courses.addTeacher("1", "王老师").column = "listen";
        courses.addTeacher("2", "李老师").column = "read";
        courses.addTeacher("3", "赵老师").column = "read";
        CourseService.Course course = courses.addCourse("7", "雅思阅读精讲", "199");
        course.teacherId = "2";
        // A course needs an image to get a row on the teacher page, which is what
        // LinearLayoutCount waits for.
        course.img = "http://course.service.example/img/7.png";
        courses.addComment("7", "1", "小红", "讲得很好", 5);

        final TheMasterListActivity list = Fixture.start(TheMasterListActivity.class, null);
        // The adapter is null until the first load completes, hence the null check before
        // counting.
        until(() -> list.teacherList.getAdapter() != null && list.teacherList.getAdapter().getCount() == 1);
        list.findViewById(R.id.tv_read).performClick();
        // The count is checked right after the click, with no wait.
        assertEquals(2, list.teacherList.getAdapter().getCount());
        list.teacherList.performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        // Teacher 2 is the first read teacher added, and position 0 opens that teacher.
        assertEquals("2", open.getStringExtra("teacher_id"));

        // The detail is opened with the list's own intent, so teacher_id is all it is given.
        final TeacherDetailActivity detail = Fixture.start(TeacherDetailActivity.class, open);
        until(() -> detail.commentList.getAdapter() != null && detail.commentList.getAdapter().getCount() == 1);
        assertEquals("李老师", detail.teacherNameView.getText().toString());
        assertEquals(View.VISIBLE, detail.detailHead.getVisibility());
        // until accepts any Callable, so this condition object can keep the row it found for the
        // click below.
        LinearLayoutCount courseRows = new LinearLayoutCount(detail);
        until(courseRows);
        courseRows.row.performClick();
        assertEquals("7", shadowOf(detail).getNextStartedActivity().getStringExtra("course_id"));
    }

    /** Easy Lab lists the courses of its category; a course opens its detail. */
    @Test
    public void easyLabListsItsCategory() throws Exception {
        courses.addCourse("7", "口语 Easy Lab", "0").typeId = "lab1";
        courses.addCourse("8", "写作 Easy Lab", "0").typeId = "lab1";
        // Course 9 has no typeId and must be left out of the lab1 list.
        courses.addCourse("9", "其他课程", "99");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyLabListActivity.class).putExtra("course_type_id", "lab1");
        final EasyLabListActivity lab = Fixture.start(EasyLabListActivity.class, intent);
        final android.widget.ListView rows = (android.widget.ListView) lab.findViewById(R.id.lv_teacher);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("Easy Lab", ((TextView) lab.findViewById(R.id.navi_title_text)).getText().toString());
        // Position 1 is the second lab1 course, course 8.
        rows.performItemClick(null, 1, 1);
        Intent detail = shadowOf(lab).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("8", detail.getStringExtra("course_id"));
    }

    /** Waits for the teacher's course rows (rows show only for courses with a logo). */
    private static final class LinearLayoutCount implements java.util.concurrent.Callable<Boolean> {
        /**
         * The screen whose course_layout is read on every poll.
         */
        private final TeacherDetailActivity activity;
        /**
         * Set by each call; null until exactly one row is present.
         */
        View row;

        LinearLayoutCount(TeacherDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Boolean call() {
            android.widget.LinearLayout layout = (android.widget.LinearLayout) activity.findViewById(R.id.course_layout);
            // Exactly one child is required: zero means the courses have not loaded, and a second
            // row would mean a course without an image got one.
            row = layout.getChildCount() == 1 ? layout.getChildAt(0) : null;
            return row != null;
        }
    }
}
