/*
 * Drives the reading screens under Robolectric against the stub server set up by ReadTests, and
 * checks the caching and resume rules by counting the requests the server has recorded. Each test
 * starts from a reset server with three passages and logs in where the screen needs a user. It
 * opens activities directly or follows the intents they start, then waits on the main looper until
 * the expected views or calls appear. The request count shows when a stored value was used: a
 * repeat visit inside the cache window must leave the count unchanged.
 */
package com.velvora.ielts.module_read;

import static com.velvora.ielts.module_read.ReadTests.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;
import server.Call;
import server.ReadService;

/** The rules the reading jobs rest on: the 6-hour list cache, resuming a type, no wrong questions. */
@RunWith(RobolectricTestRunner.class)
public class ReadRulesTest {
    /**
     * Handle for adding types, groups, questions and answers to the server; replaced in every
     * setUp, so no test sees another test's data.
     */
    private ReadService read;

    @Before
    public void setUp() throws Exception {
        read = start();
    }

    @Test
    public void theExamListIsFetchedAgainOnlyAfterSixHours() throws Exception {
        // The first visit has nothing stored, so it fetches the list; the three rows match the
        // three passages that start() adds.
        ReadExamActivity first = open(ReadExamActivity.class, new Intent());
        ListView list = first.findViewById(R.id.lv_exam);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // Waits until the screen's classify request has also reached the server, so the first
        // visit is finished before the second one opens.
        call("GET", "/reading/classify");

        ReadExamActivity cached = open(ReadExamActivity.class, new Intent());
        assertEquals(3, ((ListView) cached.findViewById(R.id.lv_exam)).getAdapter().getCount());
        // Still one books request: the second visit built its three rows from storage.
        assertEquals(1, count("/reading/books"));

        // The fetch time is stored under the request path in the "project" preferences; moving it
        // back 6 × 3600 × 1000 = 21,600,000 ms plus 1,000 ms puts it one second past the six-hour
        // window.
        RuntimeEnvironment.getApplication().getSharedPreferences("project", Context.MODE_PRIVATE).edit()
                .putLong("/reading/books", System.currentTimeMillis() - 6 * 3600 * 1000L - 1000).commit();
        open(ReadExamActivity.class, new Intent());
        // The third visit finds the stamp expired and fetches again, which brings the count to
        // two.
        waitFor(() -> count("/reading/books") == 2);
    }

    @Test
    public void aTypeResumesAtTheFirstGroupNotYetAnswered() throws Exception {
        read.addType("CHOICE", "选择题");
        read.addGroup("c1", "501", "1", "CHOICE", "Questions 1", "Choose the correct letter.");
        read.addQuestion("501", "5001", "1", "How do bees share news?", "Paragraph 1.", "*A. by dancing", "B. by smell");
        read.addGroup("c2", "502", "1", "CHOICE", "Questions 2", "Choose the correct letter.");
        read.addQuestion("502", "5002", "2", "What came back?", "Paragraph 2.", "*A. trams", "B. horses");
        read.addGroup("c3", "503", "1", "CHOICE", "Questions 3", "Choose the correct letter.");
        read.addQuestion("503", "5003", "3", "What reaches the deep ocean?", "Paragraph 1.", "*A. little light", "B. much light");
        Accounts.Account user = logIn();
        // Records a correct answer for the first group's only question, so one of the type's three
        // questions counts as right.
        read.recordAnswer(user.uid, "501", "5001", "A. by dancing", true);
        ReadClassifyActivity types = open(ReadClassifyActivity.class, new Intent());
        TextView cell = waitFor(() -> withText(root(types), "选择题"));
        // The counter shows 1 right out of the 3 questions in the type.
        assertEquals("答对 1/3", text(types, R.id.tv_count));
        types.<android.widget.GridView>findViewById(R.id.gridView).performItemClick(cell, 0, 0);
        ReadAllPracticeActivity practice = next(types, ReadAllPracticeActivity.class);
        // The second group's option appearing shows that practice opened at the first group
        // without an answer, not at the start.
        waitFor(() -> withText(root(practice), "A. trams"));
        // Two groups are held, one fewer than the type has.
        assertEquals(2, practice.groups.size());

        // within 6 hours the type reopens from the groups stored on the first visit
        waitFor(() -> !AppPrefs.getInstance().isTimeExpired("/reading/question" + "CHOICE"));
        types.<android.widget.GridView>findViewById(R.id.gridView).performItemClick(cell, 0, 0);
        ReadAllPracticeActivity again = next(types, ReadAllPracticeActivity.class);
        waitFor(() -> withText(root(again), "A. trams"));
        // The count stays at one: the second visit sent no request and still resumed at the second
        // group.
        assertEquals(1, count("/reading/question"));
    }

    @Test
    public void aTypeWithoutGroupsReopensFromStorageWithoutCrashing() throws Exception {
        read.addType("MATCHING", "匹配题");
        logIn();
        ReadClassifyActivity types = open(ReadClassifyActivity.class, new Intent());
        TextView cell = waitFor(() -> withText(root(types), "匹配题"));
        types.<android.widget.GridView>findViewById(R.id.gridView).performItemClick(cell, 0, 0);
        ReadAllPracticeActivity practice = next(types, ReadAllPracticeActivity.class);
        // Waits for the empty result to be stored with a fresh time, so the next visit takes the
        // stored path.
        waitFor(() -> !AppPrefs.getInstance().isTimeExpired("/reading/question" + "MATCHING"));
        assertEquals(0, practice.groups.size());

        // the second visit reads the (empty) stored groups and opens an empty screen
        types.<android.widget.GridView>findViewById(R.id.gridView).performItemClick(cell, 0, 0);
        ReadAllPracticeActivity again = next(types, ReadAllPracticeActivity.class);
        assertEquals(0, again.groups.size());
        // One request across both visits.
        assertEquals(1, count("/reading/question"));
    }

    @Test
    public void withoutWrongQuestionsTheRedoSaysSo() throws Exception {
        logIn();
        ReadPracticeActivity home = open(ReadPracticeActivity.class, new Intent());
        click(home.findViewById(R.id.read_error_question_button));
        // Returns null while no dialog is showing, so waitFor keeps polling until the dialog
        // opens.
        TextView message = waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        assertEquals(home.getString(R.string.read_error_hint), message.getText().toString());
    }

    /**
     * Counts recorded calls to the path with any HTTP method, read from the server that ReadTests
     * started.
     */
    private static int count(String path) {
        int n = 0;
        for (Call c : server.calls()) {
            n += c.path.equals(path) ? 1 : 0;
        }
        return n;
    }
}
