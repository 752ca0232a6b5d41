/*
 * Seeds course "7" and topic "5" that lists it, opens TeacherCourseTopicActivity with that
 * topic_id, and waits for the screen's courses to arrive. It then checks the topic title and that
 * clicking a course row starts a screen carrying the course's id.
 */
package com.velvora.framework.courseConsult;

import static com.velvora.framework.Fixture.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.framework.Fixture;
import com.velvora.framework.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CourseService;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeacherCourseTopicActivityTest {

    @After
    public void tearDown() {
        Fixture.finishAll();
    }

    /** A topic page shows its title and courses; a course opens its detail. */
    @Test
    public void topicListsItsCourses() throws Exception {
        // This class has no setUp, so the server is started and reset inside the test.
        StubServer server = StubServer.start();
        server.reset();
        CourseService courses = Fixture.courses(server);
        courses.addCourse("7", "雅思听力精讲", "199");
        courses.addTopic("5", "听力专题", "7");
        final TeacherCourseTopicActivity activity = Fixture.start(TeacherCourseTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherCourseTopicActivity.class).putExtra("topic_id", "5"));
        until(() -> activity.courses != null);
        assertEquals("听力专题", activity.titleText.getText().toString());

        ListView list = (ListView) activity.findViewById(R.id.lv_course);
        // Position 1 is the row for course "7" here. The started intent carries course_id "7".
        list.performItemClick(null, 1, 0);
        assertEquals("7", shadowOf(activity).getNextStartedActivity().getStringExtra("course_id"));
    }
}
