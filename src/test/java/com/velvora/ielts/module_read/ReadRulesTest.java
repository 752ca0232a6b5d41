package com.velvora.ielts.module_read;

import static com.velvora.ielts.module_read.ReadTests.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.model.ExamListDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Accounts;
import server.Call;
import server.ReadService;

/** The rules the reading jobs rest on: exam order, the 6-hour list cache, resuming a type, no wrong questions. */
@RunWith(RobolectricTestRunner.class)
public class ReadRulesTest {
    private ReadService read;

    @Before
    public void setUp() throws Exception {
        read = start();
    }

    @Test
    public void examsSortByBookThenTaskAsNumbers() {
        List<ExamListDetail> exams = new ArrayList<ExamListDetail>(Arrays.asList(exam("9", "2"), exam("10", "1"), exam("9", "10"), exam("4", "3")));
        Collections.sort(exams, new ExamListAscComparator(null));
        assertEquals("4-3 9-2 9-10 10-1", order(exams));
        Collections.sort(exams, new ExamListDescComparator(null));
        assertEquals("10-1 9-2 9-10 4-3", order(exams));
    }

    @Test
    public void theExamListIsFetchedAgainOnlyAfterSixHours() throws Exception {
        ReadExamActivity first = open(ReadExamActivity.class, new Intent());
        ListView list = first.findViewById(R.id.lv_exam);
        waitFor(() -> list.getAdapter().getCount() == 3);
        call("GET", "/reading/classify");

        ReadExamActivity cached = open(ReadExamActivity.class, new Intent());
        assertEquals(3, ((ListView) cached.findViewById(R.id.lv_exam)).getAdapter().getCount());
        assertEquals(1, count("/reading/books"));

        RuntimeEnvironment.getApplication().getSharedPreferences("project", Context.MODE_PRIVATE).edit()
                .putLong("/reading/books", System.currentTimeMillis() - 6 * 3600 * 1000L - 1000).commit();
        open(ReadExamActivity.class, new Intent());
        waitFor(() -> count("/reading/books") == 2);
    }

    @Test
    public void aTypeResumesAtTheFirstGroupNotYetAnswered() throws Exception {
        read.addType("CHOICE", "选择题");
        read.addGroup("c1", "501", "1", "CHOICE", "Questions 1", "Choose the correct letter.");
        read.addQuestion("501", "5001", "1", "How do bees share news?", "Paragraph 1.", "*A. by dancing", "B. by smell");
        read.addGroup("c2", "502", "1", "CHOICE", "Questions 2", "Choose the correct letter.");
        read.addQuestion("502", "5002", "2", "What came back?", "Paragraph 2.", "*A. trams", "B. horses");
        Accounts.Account user = logIn();
        read.recordAnswer(user.uid, "501", "5001", "A. by dancing", true);
        ReadClassifyActivity types = open(ReadClassifyActivity.class, new Intent());
        TextView cell = waitFor(() -> withText(root(types), "选择题"));
        assertEquals("答对 1/2", text(types, R.id.tv_count));
        types.<android.widget.GridView>findViewById(R.id.gridView).performItemClick(cell, 0, 0);
        ReadAllPracticeActivity practice = next(types, ReadAllPracticeActivity.class);
        waitFor(() -> withText(root(practice), "A. trams"));
        assertEquals(1, practice.groups.size());
    }

    @Test
    public void withoutWrongQuestionsTheRedoSaysSo() throws Exception {
        logIn();
        ReadPracticeActivity home = open(ReadPracticeActivity.class, new Intent());
        click(home.findViewById(R.id.read_error_question_button));
        TextView message = waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        assertEquals(home.getString(R.string.read_error_hint), message.getText().toString());
    }

    private static ExamListDetail exam(String book, String task) {
        ExamListDetail e = new ExamListDetail();
        e.book = book;
        e.task = task;
        return e;
    }

    private static String order(List<ExamListDetail> exams) {
        StringBuilder b = new StringBuilder();
        for (ExamListDetail e : exams) {
            b.append(b.length() == 0 ? "" : " ").append(e.book).append('-').append(e.task);
        }
        return b.toString();
    }

    private static int count(String path) {
        int n = 0;
        for (Call c : server.calls()) {
            n += c.path.equals(path) ? 1 : 0;
        }
        return n;
    }
}
