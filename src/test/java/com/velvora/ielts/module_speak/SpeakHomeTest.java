/*
 * Exercises the speaking home screen: a pager with a recent-recall tab and a classified tab, and a
 * login gate in front of contributing and practising. setUp seeds two exams, two categories, three
 * topics spread across them and one question, so each test can tell which exam or category a list
 * was loaded for from the topic titles that appear. The tests drive the views through the
 * SpeakTests helpers, then check the requests the server logged and the intents the screen
 * started.
 */
package com.velvora.ielts.module_speak;

import static com.velvora.ielts.module_speak.SpeakTests.click;
import static com.velvora.ielts.module_speak.SpeakTests.clickRow;
import static com.velvora.ielts.module_speak.SpeakTests.logIn;
import static com.velvora.ielts.module_speak.SpeakTests.server;
import static com.velvora.ielts.module_speak.SpeakTests.waitFor;
import static com.velvora.ielts.module_speak.SpeakTests.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvora.ielts.R;
import com.velvora.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Call;
import server.SpeakService;

/** The speaking home: its two tabs, the recent-recall tab and the classified tab. */
@RunWith(RobolectricTestRunner.class)
public class SpeakHomeTest {
    private SpeakService speak;

    @Before
    public void setUp() throws Exception {
        // Resets server state and the cached stores, so every fixture below has to come after this
        // call.
        speak = SpeakTests.start();
        speak.addExam("e1", "2026-11-07");
        speak.addExam("e2", "2026-11-21");
        speak.addCategory("c1", 1, "hobby", "爱好");
        speak.addCategory("c2", 2, "person", "人物");
        // t1 and t2 belong to the later exam e2 and t3 to e1; the recent tab is expected to show
        // e2's topics first and e1's only after its date is tapped.
        speak.addTopic("t1", "c1", "e2", "Music");
        speak.addTopic("t2", "c2", "e2", "A teacher you admire");
        speak.addTopic("t3", "c1", "e1", "Sports");
        // One question in t1, under part "1", which gives the part-one header its count of one.
        speak.addQuestion("q1", "t1", "1", "Do you like music?", "", "小王");
    }

    @Test
    public void tabsSwitchAndRecallButtonAsksForLogin() throws Exception {
        SpeakMainActivity home = Robolectric.buildActivity(SpeakMainActivity.class).setup().get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
        // Tapping the classified header moves the pager to page 1 and swaps which indicator is
        // visible.
        click(home.findViewById(R.id.classifyPracticeLayout));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, home.findViewById(R.id.classifyPracticeIndicator).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.newlyRecallIndicator).getVisibility());
        click(home.findViewById(R.id.newlyRecallLayout));
        assertEquals(0, pager.getCurrentItem());

        // Logged out, the recall button opens the login screen; after logIn the same tap opens the
        // contribution form.
        click(home.findViewById(R.id.testRecallButton));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        logIn("小李");
        click(home.findViewById(R.id.testRecallButton));
        assertEquals(SpeakRecallContributeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recentRecallShowsTheLatestExamsTopicsAndAnotherDatesOnTap() throws Exception {
        logIn("小李");
        SpeakMainActivity home = Robolectric.buildActivity(SpeakMainActivity.class).setup().get();
        // The window's root view, so text searches cover the date bar and the topic lists alike.
        View news = home.findViewById(R.id.horizontal_date_bar).getRootView();
        // The first topic request carries an empty exam_id, and the topics that follow are e2's,
        // the later exam.
        assertEquals("", server.awaitCall("/recall/topic", 5000).param("exam_id"));
        waitFor(() -> withText(news, "A teacher you admire"));
        assertEquals("1题", SpeakTests.text(home, R.id.part_one_text));
        // withText only matches shown views, so Music is looked for only after the part-one header
        // has been opened.
        click(home.findViewById(R.id.part_one_header));
        waitFor(() -> withText(news, "Music"));
        // Sports belongs to e1, so it must not appear under the latest exam.
        assertNull(withText(news, "Sports"));

        // Tapping e1's date reloads the lists: Sports appears, Music goes, and the newest logged
        // call names e1.
        click(waitFor(() -> withText(news, "11月07日")));
        waitFor(() -> withText(news, "Sports"));
        assertNull(withText(news, "Music"));
        Call call = server.calls().get(server.calls().size() - 1);
        assertEquals("e1", call.param("exam_id"));

        clickRow(news, "Sports");
        Intent practice = shadowOf(home).getNextStartedActivity();
        assertEquals(OralPracticeActivity.class.getName(), practice.getComponent().getClassName());
        // The practice intent carries the topic id, the exam it was opened under, and an entryNum
        // of 3.
        assertEquals("t3", practice.getStringExtra("predict_id"));
        assertEquals("e1", practice.getStringExtra("exam_id"));
        assertEquals(3, practice.getIntExtra("entryNum", 0));
    }

    @Test
    public void classifiedTabListsCategoriesAndOpensATopicsPractice() throws Exception {
        logIn("小李");
        SpeakMainActivity home = Robolectric.buildActivity(SpeakMainActivity.class).setup().get();
        // Categories are looked for only after the classified tab is shown.
        click(home.findViewById(R.id.classifyPracticeLayout));
        View categories = home.findViewById(R.id.lv_classify_category);
        waitFor(() -> withText(categories, "爱好"));
        // A "Part 2&3" label appears in the same list as the category rows.
        assertNotNull(withText(categories, "Part 2&3"));

        clickRow(categories, "人物");
        // Tapping a category asks the server for its topics by category_id, and the topic layout
        // becomes visible.
        assertEquals("c2", server.awaitCall("/recall/categorytopic", 5000).param("category_id"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.classify_topic_layout).getVisibility());
        clickRow(home.findViewById(R.id.part_xlist), "A teacher you admire");
        Intent practice = shadowOf(home).getNextStartedActivity();
        assertEquals(OralPracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("t2", practice.getStringExtra("predict_id"));
        // No exam is chosen on the classified tab, so the extra is set to an empty string rather
        // than left out.
        assertEquals("", practice.getStringExtra("exam_id"));
    }

    @Test
    public void loggedOutTapsOnTopicsAndCategoriesOpenTheLoginScreen() throws Exception {
        SpeakMainActivity home = Robolectric.buildActivity(SpeakMainActivity.class).setup().get();
        View news = home.findViewById(R.id.horizontal_date_bar).getRootView();
        // Topics still load while logged out; it is the tap on a row that leads to login.
        clickRow(news, "A teacher you admire");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.classifyPracticeLayout));
        clickRow(home.findViewById(R.id.lv_classify_category), "人物");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A 300 ms wait that returns null confirms the logged-out category tap made no topic
        // request.
        assertNull(server.awaitCall("/recall/categorytopic", 300));
    }
}
