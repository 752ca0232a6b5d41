/*
 * Tests the reading jobs end to end through the helpers statically imported from ReadTests and the
 * ReadService that start() returns. The jobs covered are the reading home, the exam list with its
 * subject filter and sort, practice submission and its report, practice by question type, redoing
 * wrong questions, the enlarged picture, and the word pop-up. Each test seeds groups, questions or
 * passages in read before opening the screen that loads them. It then drives the views and checks
 * the recorded calls, the answers the server kept, and the values saved in AppPrefs. The passage
 * field is set by magmaPopUp and used by longPress, so a long press needs a lookup first.
 */
package com.velvora.ielts.module_read;

import static com.velvora.ielts.module_read.ReadTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.database.NewWordsDbHelper;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.login.LoginActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velvora.ielts.util.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import server.Accounts;
import server.Call;
import server.ReadService;

/** The reading jobs, from the screens that open them, through the stand-in api server. */
@RunWith(RobolectricTestRunner.class)
public class ReadJobsTest {
    /**
     * The service of the server started for the current test; the tests seed it and read the
     * answers it kept.
     */
    private ReadService read;
    /**
     * The paragraph view found by magmaPopUp; longPress presses on it.
     */
    private TextView passage;

    /**
     * Starts a fresh server before each test, so data seeded in one test never reaches another.
     */
    @Before
    public void setUp() throws Exception {
        read = start();
    }

    @Test
    public void readingHomeShowsTheGoalsAndOpensTheExamList() throws Exception {
        // Logged out, the exam button must lead to LoginActivity instead of the exam list.
        ReadPracticeActivity loggedOut = open(ReadPracticeActivity.class, new Intent());
        click(loggedOut.findViewById(R.id.read_exam_button));
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        Accounts.Account user = logIn();
        AppPrefs.getInstance();
        // A daily target of 20 and 7 practised are shown on the home as "20题" and "7题".
        AppPrefs.saveDailyNum(user.uid, "20");
        AppPrefs.saveFinishNum(user.uid, "7");
        ReadPracticeActivity home = open(ReadPracticeActivity.class, new Intent());
        assertEquals("每日目标：20题", text(home, R.id.read_study_days_num));
        assertEquals("已练习：7题", text(home, R.id.read_word_study_num));
        click(home.findViewById(R.id.read_exam_button));
        next(home, ReadExamActivity.class);
    }

    @Test
    public void examListFiltersBySubjectSortsAndOpensAPassage() throws Exception {
        logIn();
        ReadExamActivity exams = open(ReadExamActivity.class, new Intent());
        ListView list = exams.findViewById(R.id.lv_exam);
        // This test seeds nothing, so the three exams and two filter groups are the data start()
        // put in place.
        waitFor(() -> list.getAdapter().getCount() == 3 && exams.classifyAdapter.getGroupCount() == 2);

        click(exams.findViewById(R.id.common_next));
        ExpandableListView filter = exams.classifyList;
        filter.expandGroup(0);
        assertEquals("自然科学(2)", filter.getExpandableListAdapter().getChild(0, 0));
        // With group 0 expanded, flat position 0 is the group header, 1 is "自然科学(2)" and 2 is the
        // group's second child. That choice leaves a single exam, "城市交通".
        filter.performItemClick(null, 2, 0);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("城市交通", exams.examAdapter.getExam(0).title);

        click(exams.findViewById(R.id.common_next));
        filter.expandGroup(1);
        filter.performItemClick(null, 3, 0);
        // After the sort choice the list is back to three exams, with book "10" first and "4"
        // last. That order is numeric and descending; descending string order would put "4" first.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("10", exams.examAdapter.getExam(0).book);
        assertEquals("4", exams.examAdapter.getExam(2).book);

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent practice = shadowOf(exams).getNextStartedActivity();
        assertEquals(exams.examAdapter.getExam(0).category_id, practice.getStringExtra("category_id"));
        assertEquals("ReadExamActivity", practice.getStringExtra("from"));
    }

    @Test
    public void examPracticeSubmitsTheAnswersAndTheReportOpensTheAnalysis() throws Exception {
        // Options starting with "*" are the right ones. 1002 has two right letters, and 1003 has a
        // blank {#} with "waggle dance" as its answer.
        read.addGroup("c1", "101", "1", "CHOICE", "Questions 1", "Choose the correct letter.");
        read.addQuestion("101", "1001", "1", "How do bees share news of food?", "Paragraph 1.", "*A. by dancing", "B. by smell");
        read.addGroup("c1", "102", "2", "CHOICE", "Questions 2", "Choose TWO letters.");
        read.addQuestion("102", "1002", "2", "What does the dance show?", "Paragraph 2.", "*A. direction", "*B. distance", "C. colour");
        read.addGroup("c1", "103", "8", "SHORT_ANSWER", "Questions 3", "NO MORE THAN TWO WORDS.");
        read.addQuestion("103", "1003", "3", "What is the dance called? {#}", "The waggle dance.", "*waggle dance");
        Accounts.Account user = logIn();
        ReadAllPracticeActivity practice = open(ReadAllPracticeActivity.class,
                new Intent().putExtra("category_id", "c1").putExtra("from", "ReadExamActivity"));
        // Opening the practice fetches the questions of the category given in the intent.
        assertEquals("c1", call("GET", "/reading/question").param("category_id"));
        click(waitFor(() -> withText(root(practice), "A. by dancing")));
        click(practice.findViewById(R.id.next_text));
        // one of the two right letters: a multiple choice counts only with all of them
        click(waitFor(() -> withText(root(practice), "A. direction")));
        click(practice.findViewById(R.id.next_text));
        EditText blank = waitFor(() -> (EditText) practice.findViewById(R.id.question_answer));
        blank.setText("waggle dance");
        // next_btn on the last group submits the whole practice.
        click(practice.findViewById(R.id.next_btn));

        assertEquals("c1", call("POST", "/reading/question").param("category_id"));
        Map<String, JSONObject> answers = read.answersOf(user.uid);
        // 1001 is right and 1002 is wrong because only A of A and B was chosen, which gives the
        // report's "共3题，答对2题".
        assertEquals("true", answers.get("1001").getString("is_right"));
        assertEquals("false", answers.get("1002").getString("is_right"));
        assertEquals("waggle dance", answers.get("1003").getString("answer"));
        ReadInstantReportActivity report = next(practice, ReadInstantReportActivity.class);
        assertEquals("共3题，答对2题", text(report, R.id.read_report_score));
        assertEquals(report.getString(R.string.read_report_face_good), text(report, R.id.read_report_score_title));

        ListView cards = report.findViewById(R.id.read_report_list);
        // Card positions are one past the question numbers here: 2 is the two-letter choice
        // question, whose analysis shows "AB", and 3 is the blank.
        click(cards.getAdapter().getView(2, null, cards));
        ReadAnswerAnlysisActivity choice = next(report, ReadAnswerAnlysisActivity.class);
        assertEquals("AB", text(choice, R.id.answer_words));
        click(cards.getAdapter().getView(3, null, cards));
        ReadAnswerAnlysisActivity2 written = next(report, ReadAnswerAnlysisActivity2.class);
        assertEquals("waggle dance", text(written, R.id.answer_text_view));
        click(written.findViewById(R.id.option_btn));
        TextView popup = (TextView) written.popup.getContentView().findViewById(R.id.correct_answer_text);
        assertEquals("正确答案：waggle dance", popup.getText().toString());
    }

    @Test
    public void typePracticeAnswersEachFormAndSubmitsTheType() throws Exception {
        // All four groups share the type SUMMARY but use different forms: a box choice, a sentence
        // blank, a TRUE/FALSE/NOT GIVEN choice and a heading.
        read.addType("SUMMARY", "摘要填空");
        read.addGroup("c2", "201", "3", "SUMMARY", "Questions 1", "Choose from the box.");
        read.addQuestion("201", "2001", "1", "Trams came back", "Paragraph 2.", "*A. in many cities", "B. nowhere");
        read.addGroup("c2", "202", "9", "SUMMARY", "Questions 2", "Complete the sentence.");
        read.addQuestion("202", "2002", "2", "Cities grew around their {#}.", "Paragraph 1.", "*roads");
        read.addGroup("c2", "203", "6", "SUMMARY", "Questions 3", "TRUE, FALSE or NOT GIVEN.");
        read.addQuestion("203", "2003", "3", "Trams never came back.", "Paragraph 2.", "TRUE", "*FALSE", "NOT GIVEN");
        read.addGroup("c2", "204", "13", "SUMMARY", "Questions 4", "Choose the heading.");
        read.addQuestion("204", "2004", "4", "Paragraph B {#}", "Paragraph B.", "*i. Return of the tram", "ii. Roads");
        logIn();
        ReadClassifyActivity types = open(ReadClassifyActivity.class, new Intent());
        call("GET", "/reading/types");
        TextView cell = waitFor(() -> withText(root(types), "摘要填空"));
        // Four seeded questions and none answered yet give "答对 0/4".
        assertEquals("答对 0/4", text(types, R.id.tv_count));
        GridView grid = types.findViewById(R.id.gridView);
        grid.performItemClick(cell, 0, 0);
        ReadAllPracticeActivity practice = next(types, ReadAllPracticeActivity.class);
        assertEquals("SUMMARY", call("GET", "/reading/question").param("type"));

        // The first form opens the option list dialog from question_answer_text; pick then chooses
        // from it.
        click(waitFor(() -> practice.findViewById(R.id.question_answer_text)));
        pick("A. in many cities");
        check(practice);
        ((EditText) waitFor(() -> practice.findViewById(R.id.blank_answer))).setText("roads");
        check(practice);
        click(waitFor(() -> withText(root(practice), "FALSE")));
        check(practice);
        EditText heading = waitFor(() -> (EditText) practice.findViewById(R.id.blank_answer));
        // The heading blank opens its option list on a touch ACTION_UP, not on a click.
        heading.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        pick("i. Return of the tram");
        check(practice);
        click(waitFor(() -> practice.findViewById(R.id.imp_reading_handle_submit)));

        Call submit = call("POST", "/reading/question");
        assertEquals("SUMMARY", submit.param("type"));
        // The submission names the type and position "1", and carries the four groups as a JSON
        // array, each holding its one question.
        assertEquals("1", submit.param("position"));
        JSONArray groups = JSONArray.parseArray(submit.param("questions"));
        assertEquals(4, groups.size());
        for (int i = 0; i < 4; i++) {
            assertEquals("true", groups.getJSONObject(i).getJSONArray("questions").getJSONObject(0).getString("is_right"));
        }
        // The practice finishes after a delay; 500 ms of main looper time covers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(practice.isFinishing());
    }

    @Test
    public void wrongQuestionsAreRedoneAndCountedAsPractised() throws Exception {
        read.addGroup("c3", "301", "1", "CHOICE", "Questions 1", "Choose the correct letter.");
        read.addQuestion("301", "3001", "1", "How much light reaches the deep ocean?", "Paragraph 1.", "A. a lot", "*B. little");
        read.addGroup("c3", "302", "1", "CHOICE", "Questions 2", "Choose the correct letter.");
        read.addQuestion("302", "3002", "2", "Where is the deep sea?", "Title.", "*A. in the ocean", "B. in a lake");
        Accounts.Account user = logIn();
        // One wrong and one right answer are recorded before opening, so only 3001 is offered
        // again and "B. little" is its right option.
        read.recordAnswer(user.uid, "301", "3001", "A. a lot", false);
        read.recordAnswer(user.uid, "302", "3002", "A. in the ocean", true);
        ReadPracticeActivity home = open(ReadPracticeActivity.class, new Intent());
        click(home.findViewById(R.id.read_error_question_button));
        // The wrong-question button asks for the reading questions to redo.
        assertEquals("reading", call("GET", "/learning/tryagain").param("question_type"));

        ReadAllPracticeActivity redo = next(home, ReadAllPracticeActivity.class);
        assertEquals(redo.getString(R.string.read_error_again), text(redo, R.id.read_allpractice_titleBar_title));
        click(waitFor(() -> withText(root(redo), "B. little")));
        // The first tap takes the choice and the second moves on, after which the submit bar
        // appears.
        click(redo.findViewById(R.id.submit_btn));
        click(redo.findViewById(R.id.submit_btn));
        waitFor(() -> redo.findViewById(R.id.imp_reading_handle_submit).isShown());
        redo.onBackPressed();
        // the back key leaves the count to the submission's answer: each group is counted once
        assertEquals("0", AppPrefs.getFinishNum(user.uid));

        call("POST", "/learning/tryagain");
        assertEquals("true", read.answersOf(user.uid).get("3001").getString("is_right"));
        // After the submission the redone answer is right and the practised count rises from "0"
        // to "1", once for the single redone group.
        waitFor(() -> "1".equals(AppPrefs.getFinishNum(user.uid)));
    }

    @Test
    public void aPictureOfTheGroupOpensEnlargedAndATapClosesIt() throws Exception {
        read.addGroup("c1", "401", "1", "CHOICE", "Questions 1", "Look at the map.");
        // The group's picture URL is what img_picture1 passes on as "img_url".
        read.addImage("401", "http://image.example/hive-map.png");
        read.addQuestion("401", "4001", "1", "Where is the hive?", "The map.", "*A. north", "B. south");
        logIn();
        ReadAllPracticeActivity practice = open(ReadAllPracticeActivity.class,
                new Intent().putExtra("category_id", "c1").putExtra("from", "ReadExamActivity"));
        click(waitFor(() -> practice.findViewById(R.id.img_picture1)));
        PhotoViewActivity photo = next(practice, PhotoViewActivity.class);
        assertEquals("http://image.example/hive-map.png", photo.getIntent().getStringExtra("img_url"));
        // The first child of the content view is the picture. A down and an up 50 ms apart at the
        // same point make a tap, and 400 ms of looper time lets the screen finish.
        View image = photo.findViewById(android.R.id.content);
        image = ((android.view.ViewGroup) image).getChildAt(0);
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(photo.isFinishing());
    }

    @Test
    public void aLongPressedWordShowsItsMeaningsAndGoesIntoTheNewWordBook() throws Exception {
        Accounts.Account user = logIn();
        View popup = magmaPopUp();
        assertEquals("Magma", ((TextView) popup.findViewById(R.id.word)).getText().toString());
        LinearLayout meanings = popup.findViewById(R.id.meaning);
        assertEquals(2, meanings.getChildCount());
        assertEquals("n.岩浆", ((TextView) meanings.getChildAt(0)).getText().toString());
        assertEquals("n.稠糊状物", ((TextView) meanings.getChildAt(1)).getText().toString());
        click(popup.findViewById(R.id.word_add_iv));
        // The word is kept under the user's uid parsed as an int, so this check needs a numeric
        // uid.
        assertTrue(NewWordDao.getInstance(RuntimeEnvironment.getApplication()).isNewWord("magma", Integer.parseInt(user.uid)));
    }

    @Test
    public void theWordPopUpSpeaksTheWord() throws Exception {
        logIn();
        ImageView speaker = magmaPopUp().findViewById(R.id.pronounce_layout);
        speaker.performClick();
        // The speaker's drawable animates from the click until the looper runs.
        AnimationDrawable speaking = (AnimationDrawable) speaker.getDrawable();
        assertTrue(speaking.isRunning());
        shadowOf(Looper.getMainLooper()).idle();
        // the synthesizer has spoken the word and reported it done: the animation stops
        assertFalse(speaking.isRunning());
    }

    @Test
    public void aLongPressPastTheTextAfterALookupShowsNoWord() throws Exception {
        logIn();
        magmaPopUp();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.dismiss();
        // Two pixels inside the bottom-right corner lies past the end of the short paragraph, so
        // no word is found and the dismissed pop-up stays hidden.
        longPress(passage.getWidth() - 2, passage.getHeight() - 2);
        assertFalse(popup.isShowing());
    }

    /** Long-presses "Magma", which opens a paragraph of the passage; the word pop-up. The word database holds magma with two meanings. */
    private View magmaPopUp() throws Exception {
        String paragraph = "Magma rises from deep below the crust.";
        read.addPassage("c4", "reading", "8", "1", "s1", "火山", "Volcanoes", paragraph);
        read.addGroup("c4", "601", "1", "CHOICE", "Questions 1", "Choose the correct letter.");
        read.addQuestion("601", "6001", "1", "What rises?", "Paragraph 1.", "*A. magma", "B. water");
        // The word rows go straight into the word database. "insert or replace" with the fixed ids
        // 9001 and 9002 lets each test that calls this helper seed them again without a conflict.
        SQLiteDatabase words = NewWordsDbHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        words.execSQL("insert or replace into e_vocabulary(_id, word, create_time) values(9001, ?, date('now'))", new Object[] {"magma"});
        words.execSQL("insert or replace into e_word_meaning(_id, vocabulary_id, pos, text, create_time) values"
                + " (9001, 9001, 'n.', ?, date('now')), (9002, 9001, 'n.', ?, date('now'))", new Object[] {"岩浆", "稠糊状物"});
        ReadAllPracticeActivity practice = open(ReadAllPracticeActivity.class,
                new Intent().putExtra("category_id", "c4").putExtra("from", "ReadExamActivity"));
        // Waits for the question's options before the title bar toggle shows the passage, so the
        // passage has been loaded.
        waitFor(() -> withText(root(practice), "B. water"));
        click(practice.findViewById(R.id.read_allpractice_titleBar_toggle));
        passage = waitFor(() -> withText(root(practice), paragraph));
        // Two pixels inside the text padding lands on the first character of the paragraph, which
        // is in "Magma".
        longPress(passage.getTotalPaddingLeft() + 2, passage.getTotalPaddingTop() + 2);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Presses at a point of the passage: down, 800 ms of looper time so the long-press timeout
     * passes, then up at the same point, then idle so the pop-up's work runs.
     */
    private void longPress(float x, float y) {
        passage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        passage.dispatchTouchEvent(MotionEvent.obtain(0, 800, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses an option of the open option list dialog. */
    private static void pick(String option) throws Exception {
        // The dialog's items are pairs whose first value is the label. Every item whose label
        // equals the option is clicked, using its child view at the same index.
        ListView options = waitFor(() -> (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview_list));
        for (int i = 0; i < options.getCount(); i++) {
            if (option.equals(((Pair<String, Boolean>) options.getItemAtPosition(i)).first)) {
                options.performItemClick(options.getChildAt(i), i, i);
            }
        }
    }

    /** Checks the group's answers, then goes on to the next group. */
    private static void check(ReadAllPracticeActivity practice) throws Exception {
        View button = practice.findViewById(R.id.check);
        // The button is only enabled once the group has an answer, so the test fails here if the
        // answer was not taken.
        assertTrue(button.isEnabled());
        click(button);
        click(button);
    }
}
