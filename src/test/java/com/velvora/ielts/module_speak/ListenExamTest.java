/*
 * Checks the listening paper list: the books the server returns are shown, the conversation filter
 * narrows them, and tapping a book starts reading-style practice for it. setUp seeds two
 * classifies with one book each, so choosing one classify in the filter hides exactly one book.
 */
package com.velvora.ielts.module_speak;

import static com.velvora.ielts.module_speak.SpeakTests.click;
import static com.velvora.ielts.module_speak.SpeakTests.clickRow;
import static com.velvora.ielts.module_speak.SpeakTests.logIn;
import static com.velvora.ielts.module_speak.SpeakTests.waitFor;
import static com.velvora.ielts.module_speak.SpeakTests.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.velvora.ielts.R;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.module_listen.ListenExamActivity;
import com.velvora.ielts.module_read.ReadAllPracticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SpeakService;

/** The listening papers: the books from the server, the conversation filter, a book opens practice. */
@RunWith(RobolectricTestRunner.class)
public class ListenExamTest {
    private SpeakService speak;

    @Before
    public void setUp() throws Exception {
        speak = SpeakTests.start();
        speak.addClassify("k1", "listening_conversation", "租房对话");
        speak.addClassify("k2", "listening_lecture", "动物讲座");
        // Each book names its classify as the last argument; the book with numbers 10 and 1 is
        // listed as C10-T1, and the other one as C9-T2.
        speak.addBook("101", "10", "1", "Section 1 租房", "k1");
        speak.addBook("102", "9", "2", "Section 4 动物", "k2");
    }

    @Test
    public void booksFilterAndOpenPractice() throws Exception {
        logIn("小李");
        ListenExamActivity list = Robolectric.buildActivity(ListenExamActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> withText(root, "C9-T2"));
        waitFor(() -> withText(root, "C10-T1"));

        // the filter opens once the classifies have come
        PopupWindow popup = waitFor(() -> {
            click(list.findViewById(R.id.filter_button));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        });
        ExpandableListView filter = (ExpandableListView) popup.getContentView().findViewById(R.id.filter_list);
        // The rows sit under the first group, which must be expanded before they can be found.
        filter.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The (1) in the row is the number of books in that classify; choosing it leaves only book
        // 101 in the list.
        clickRow(popup.getContentView(), "租房对话(1)");
        assertNull(withText(root, "C9-T2"));

        clickRow(root, "C10-T1");
        Intent practice = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadAllPracticeActivity.class.getName(), practice.getComponent().getClassName());
        // The started practice receives the book's id as category_id and the listening tag as
        // "from".
        assertEquals("101", practice.getStringExtra("category_id"));
        assertEquals(ActivityTags.listenExamTag, practice.getStringExtra("from"));
    }
}
