/*
 * Robolectric tests of the vocabulary screens, tagged J1 to J14 in their Javadoc, each screen
 * opened as the screen before it opens it. Tests log in, seed notebook words, word groups and
 * stored JSON through the WordTests helpers and the DAOs, put the data a screen reads into
 * WordApplication's static fields, open the screen, and drive it with clicks. They then check the
 * views, the layout the screen opens next, the group JSON kept in the store, and the records
 * queued for upload. Because screens hand data over through WordApplication setters and getters,
 * each test sets them before open() and reads them after the click that moves on.
 */
package com.velvora.easywordlib;

import static com.velvora.easywordlib.WordTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.dao.CompleteWordsDao;
import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.service.OfflineDataService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.model.CadicatesBean;
import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.model.FilterWordData;
import com.velvora.easywordlib.model.ReviewWordData;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.model.WordGroupBean;
import com.velvora.easywordlib.model.WordStudyingData;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.easywordlib.views.swipemenulistview2.SwipeMenuListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The vocabulary screens, each opened the way the screen before it opens it. */
@RunWith(RobolectricTestRunner.class)
public class WordScreensTest {

    @Before
    public void setUp() {
        // The shared WordTests setup runs before every test in this class.
        WordTests.setUp();
    }

    /**
     * Returns the text of the TextView with this id under root; tests pass the decor view to
     * search the whole window, or a fragment's view to search only that fragment.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** J1: the hub shows the notebook's size, starts a sync, and opens core words once synced. */
    @Test
    public void hubShowsTheNotebookAndOpensCoreWordsOnceSynced() {
        int uid = logIn();
        // One notebook word for this user, so the hub's counter reads 1个生词.
        NewWordDao.getInstance(app).saveNewWord(newWord("climate", "n", "气候", "A mild climate."), uid, 1);
        BaseFragmentActivity hub = open(R.layout.fragment_wordpractice);
        assertEquals("1个生词", text(hub.getWindow().getDecorView(), R.id.word_num));
        // Opening the hub starts OfflineDataService, and its word_type_key extra must be 2; 0 is
        // what getIntExtra gives if the extra is absent.
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(OfflineDataService.class.getName(), sync.getComponent().getClassName());
        assertEquals(2, sync.getIntExtra("word_type_key", 0));

        click(hub.findViewById(R.id.btn_word_core));
        // While word_update_complete is unset, the core button only shows the no_network toast;
        // setting the flag lets the second tap open the core words layout.
        assertEquals(app.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        PreferenceUtil.putBoolean2(app, "word_update_complete", true);
        click(hub.findViewById(R.id.btn_word_core));
        assertEquals(R.layout.fragment_word_core, nextLayout(hub));
    }

    /** J2: with nothing to review, learning new words opens the filter over every unlearned word. */
    @Test
    public void coreWordsOpensTheFilterOverAllUnlearnedWords() {
        logIn();
        visitHub();
        BaseFragmentActivity core = open(R.layout.fragment_word_core);
        WordCoreFragment f = fragment(core, WordCoreFragment.class);
        // The core screen loads behind a progress dialog, so checks start only once it is
        // dismissed.
        until(() -> !f.progressDialog.isShowing());
        // ll_no_review is visible because no group is due for review.
        assertEquals(View.VISIBLE, core.findViewById(R.id.ll_no_review).getVisibility());

        click(core.findViewById(R.id.iv_study_word));
        assertEquals(R.layout.fragment_word_filter, nextLayout(core));
        // With nothing to review, the filter is handed all 40 unlearned candidates through
        // WordApplication.
        assertEquals(40, WordApplication.getFilterWordData().getCandidates().size());
    }

    /** J3: a group due for review shows as a card; its button opens the review of that group. */
    @Test
    public void aReviewCardOpensTheReviewOfItsGroup() {
        logIn();
        // Seeds a group due for review and returns its wguid, which the review screen must
        // receive.
        String wguid = reviewGroup(1, 2);
        visitHub();
        BaseFragmentActivity core = open(R.layout.fragment_word_core);
        WordCoreFragment f = fragment(core, WordCoreFragment.class);
        // Waits both for the dialog to close and for the review card fragment to be added.
        until(() -> !f.progressDialog.isShowing() && fragment(core, ReviewContentFragment.class) != null);
        View card = fragment(core, ReviewContentFragment.class).getView();
        // One group is due, so today's job reads 1/1.
        assertEquals("今日复习 1/1", text(card, R.id.tv_today_job));

        click(card.findViewById(R.id.start_learn));
        assertEquals(R.layout.fragment_review_manager, nextLayout(core));
        // The card hands its group to the review through WordApplication's review data.
        assertEquals(wguid, WordApplication.getReviewWordData().getWguid());
    }

    /** J4: known and unknown answers; twenty unknown words end the filter and open group build. */
    @Test
    public void filterEndsAtTwentyUnknownWordsAndOpensGroupBuild() {
        logIn();
        // The filter reads its candidates from WordApplication, so they are parsed from the
        // store's all-words JSON before the screen opens.
        WordApplication.setFilterWordData(JSON.parseObject(store().getAllWordsJson(), FilterWordData.class));
        BaseFragmentActivity filter = open(R.layout.fragment_word_filter);
        assertFalse(text(filter.getWindow().getDecorView(), R.id.tv_word).isEmpty());

        // One known answer then twenty unknown ones: the twentieth unknown ends the filter,
        // leaving one selected and twenty unselected ids.
        click(filter.findViewById(R.id.btn_known));
        for (int i = 0; i < 20; i++) {
            click(filter.findViewById(R.id.btn_unknown));
        }
        assertEquals(R.layout.fragment_word_group_build, nextLayout(filter));
        assertEquals(1, WordApplication.getSelectedIds().size());
        assertEquals(20, WordApplication.getUnselectedIds().size());
    }

    /** J5: a swiped unknown word moves to the known list; start creates the group and studies it. */
    @Test
    public void groupBuildMovesASwipedWordAndStartsTheStudy() {
        logIn();
        // Only the four candidates named below by 0 to 3 get their word and phonetic filled from
        // the word database.
        List<CadicatesBean> words = JSON.parseObject(store().getAllWordsJson(), FilterWordData.class).getCandidates();
        for (CadicatesBean word : words.subList(0, 4)) {
            Eword e = new EwordDb(app).getWordById(word.getWid());
            word.setWord(e.getWord());
            word.setPhonetic(e.getPhonetic());
        }
        WordApplication.setCandidates(words);
        WordApplication.setSelectedIds(new ArrayList<Integer>(Arrays.asList(0)));
        // One known and three unknown words, so tv_unknowNum starts at 3.
        WordApplication.setUnselectedIds(new ArrayList<Integer>(Arrays.asList(1, 2, 3)));
        BaseFragmentActivity build = open(R.layout.fragment_word_group_build);
        View root = build.getWindow().getDecorView();
        assertEquals("3", text(root, R.id.tv_unknowNum));

        // Swiping the first unknown row and tapping its menu moves that word to the known side:
        // unknown goes from 3 to 2, known from 1 to 2.
        swipeAndTapMenu((SwipeMenuListView) build.findViewById(R.id.lv_unknow), 0);
        assertEquals("2", text(root, R.id.tv_unknowNum));
        assertEquals("2", text(root, R.id.tv_knowNum));

        click(build.findViewById(R.id.btn_start));
        assertEquals(R.layout.fragment_word_study_manager, nextLayout(build));
        // The study's total is 2, the same as the unknown count left after the swipe, and starting
        // it queues a word_select record.
        assertEquals(2, WordApplication.getStudyingData().getTotal());
        assertTrue(queuedRecords().contains("word_select"));
    }

    /** J6: each word known, then its detail; after the last one the group is studied (status 2). */
    @Test
    public void firstStudyOfAGroupEndsInItsSummary() {
        logIn();
        // The loop below runs twice, once per word of this new group.
        String wguid = createGroup("[]", "[5,6]");
        WordApplication.setStudyingData(JSON.parseObject(store().getNewWordsJson(), WordStudyingData.class));
        BaseFragmentActivity study = open(R.layout.fragment_word_study_manager);
        for (int i = 0; i < 2; i++) {
            // The word is read from the first-study card before the tap, since btn_thinked brings
            // up the detail fragment, which must show that same word.
            String word = text(fragment(study, WordFirstStudyFragment.class).getView(), R.id.tv_word);
            click(fragment(study, WordFirstStudyFragment.class).getView().findViewById(R.id.btn_thinked));
            View detail = fragment(study, WordFirstStudyDetailFragment.class).getView();
            assertEquals(word, text(detail, R.id.tv_word));
            // btn_ok on the detail moves on to the next word, or after the last word to the
            // summary.
            click(detail.findViewById(R.id.btn_ok));
        }
        assertEquals(R.layout.fragment_word_first_study_summary, nextLayout(study));
        // Studying every word sets the group's stored status to 2 and queues a word_event record.
        assertEquals(2, JSON.parseObject(store().getWordDetailJson(wguid)).getIntValue("status"));
        assertTrue(queuedRecords().contains("word_event"));
    }

    /** J7: the summary lists the studied words and goes on to filter the next group. */
    @Test
    public void summaryListsTheWordsAndGoesOnToTheNextGroup() {
        logIn();
        List<WordBean> words = new ArrayList<WordBean>();
        // Two WordBean objects with only wid set are enough for the summary to list two groups.
        for (int wid = 1; wid <= 2; wid++) {
            WordBean word = new WordBean();
            word.setWid(wid);
            words.add(word);
        }
        WordApplication.setWords(words);
        BaseFragmentActivity summary = open(R.layout.fragment_word_first_study_summary);
        ExpandableListView list = summary.findViewById(R.id.review_list);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        click(summary.findViewById(R.id.next_learn));
        assertEquals(R.layout.fragment_word_filter, nextLayout(summary));
        // next_learn opens the filter for the next group and finishes the summary.
        assertTrue(summary.isFinishing());
    }

    /**
     * Taps the first option whose is_right flag equals right, then idles 100 ms so the screen can
     * react; if no option matches, nothing is tapped.
     */
    private static void choose(ReviewSummaryFragment review, boolean right) {
        for (int i = 0; i < review.questions.size(); i++) {
            if (review.questions.get(i).isIs_right() == right) {
                tapItem((ListView) review.getView().findViewById(R.id.choose), i);
                idleFor(100);
                return;
            }
        }
    }

    /** J8: a wrong choice shows the word's meaning; right choices for every word end the round. */
    @Test
    public void reviewExplainsAWrongChoiceAndEndsTheRound() {
        logIn();
        String wguid = reviewGroup(7, 8);
        // The review manager reads its group from WordApplication, so the review data is set
        // before the screen opens.
        WordApplication.setReviewWordData(new ReviewWordData(wguid, false, 0));
        BaseFragmentActivity review = open(R.layout.fragment_review_manager);
        ReviewSummaryFragment summary = fragment(review, ReviewSummaryFragment.class);
        String word = text(summary.getView(), R.id.word);

        // A wrong choice brings up the paraphrase fragment for the same word with a non-empty
        // meaning; ok goes back to the questions.
        choose(summary, false);
        View meaning = fragment(review, WordParaphraseFragment.class).getView();
        assertEquals(word, text(meaning, R.id.word));
        assertFalse(text(meaning, R.id.meaning_words).isEmpty());
        click(meaning.findViewById(R.id.ok));

        // One right choice per word, two in all, ends the round despite the earlier wrong one, and
        // the group's temp_status becomes 2.
        choose(summary, true);
        choose(summary, true);
        assertEquals(R.layout.fragment_review_finish, nextLayout(review));
        assertEquals(2, JSON.parseObject(store().getWordDetailJson(wguid)).getIntValue("temp_status"));
    }

    /** J8: a word that has no questions is left out, and the round still ends. */
    @Test
    public void reviewEndsWhenAWordHasNoQuestions() {
        logIn();
        String wguid = reviewGroup(13, 14);
        // Reads the second word's wid from the group JSON and deletes its rows from
        // e_word_question, so only the first word has questions.
        int second = JSON.parseObject(store().getWordDetailJson(wguid)).getJSONArray("words").getJSONObject(1).getIntValue("wid");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(WordDbHelper.getWordDbPath(app), null, SQLiteDatabase.OPEN_READWRITE);
        db.delete("e_word_question", "word_id = ?", new String[] {String.valueOf(second)});
        db.close();
        WordApplication.setReviewWordData(new ReviewWordData(wguid, false, 0));
        BaseFragmentActivity review = open(R.layout.fragment_review_manager);

        // A single right answer ends the round, as the word without questions is left out.
        choose(fragment(review, ReviewSummaryFragment.class), true);
        assertEquals(R.layout.fragment_review_finish, nextLayout(review));
    }

    /** J9: the review-done screen lists the group's words and marks the card done. */
    @Test
    public void reviewDoneListsTheGroupsWords() {
        logIn();
        String wguid = reviewGroup(9, 10);
        // The done screen reads the group from WordApplication and the meanings from the
        // mGroupBeanStr preference, so both are set before it opens.
        WordApplication.setWordGroup(JSON.parseObject(store().getWordDetailJson(wguid), WordGroupBean.class));
        PreferenceUtil.putDefaultString(app, "mGroupBeanStr", store().getWordMeaningsJson(timezone()));
        // isFinish true is passed as an extra; with it choose_review shows the review_finish text.
        BaseFragmentActivity done = open(BaseFragmentActivity.createIntent(app, R.layout.fragment_review_finish).putExtra("isFinish", true));
        assertEquals(app.getString(R.string.review_finish), text(done.getWindow().getDecorView(), R.id.choose_review));
        assertEquals(2, ((ExpandableListView) done.findViewById(R.id.review_list)).getExpandableListAdapter().getGroupCount());
        // Opening the screen with this group stores temp_status "2" in the default preferences,
        // which marks the card done.
        assertEquals("2", PreferenceUtil.getDefaultString(app, "temp_status", ""));
    }

    /** J10: the calendar opens on today and lists today's reviews. */
    @Test
    public void calendarListsTodaysReviews() {
        logIn();
        reviewGroup(11);
        BaseFragmentActivity agenda = open(R.layout.fragment_word_agenda);
        WordAgendaFragment f = fragment(agenda, WordAgendaFragment.class);
        // One seeded group is due, so the first agenda row reports one group waiting for its first
        // review round.
        assertEquals("有1组单词需要进行第一轮复习", text(f.agendaList.getChildAt(0), R.id.sixdate_txt));
    }

    /** J11: mastered words are listed; a swiped one is removed from the mastered words. */
    @Test
    public void masteredWordsAreListedAndOneCanBeRemoved() {
        int uid = logIn();
        createGroup("[12,13]", "[]");
        visitHub();
        // total and complete come in as extras, 40 and 2, matching the two mastered words of the
        // group just created.
        BaseFragmentActivity mastered = open(BaseFragmentActivity.createIntent(app, R.layout.fragment_word_practice_progress)
                .putExtra("total", 40).putExtra("complete", 2));
        WordPracticeProgressFragment f = fragment(mastered, WordPracticeProgressFragment.class);
        until(() -> f.listView.getExpandableListAdapter() != null);
        assertEquals(2, f.listView.getExpandableListAdapter().getGroupCount());

        // Swiping the first row removes it from the fragment's list, lowers the stored complete
        // count from 2 to 1, and queues a complete_word_delete record.
        swipeAndTapMenu(f.listView, 0);
        assertEquals(1, f.words.size());
        assertEquals(1, CompleteWordsDao.getInstance(app).getCompleteWords(uid).word_count);
        assertTrue(queuedRecords().contains("complete_word_delete"));
    }

    /** J12: the notebook lists words by letter; a swiped word is deleted. */
    @Test
    public void notebookListsWordsAndDeletesASwipedOne() {
        int uid = logIn();
        NewWordDao.getInstance(app).saveNewWord(newWord("benefit", "n", "好处", "Exercise has many benefits."), uid, 1);
        NewWordDao.getInstance(app).saveNewWord(newWord("climate", "n", "气候", "A mild climate."), uid, 1);
        BaseFragmentActivity book = open(R.layout.fragment_new_word);
        MyNewWordsFragment f = fragment(book, MyNewWordsFragment.class);
        // The adapter is set only once the notebook words have loaded.
        until(() -> f.listAdapter != null);
        assertEquals("我的生词（2）", f.titleText.getText().toString());

        // Deleting the swiped row leaves one stored word, the title count follows it, and a
        // vocabulary_delete record is queued.
        swipeAndTapMenu(f.listView, 1);
        assertEquals(1, NewWordDao.getInstance(app).countNewWords(uid));
        assertEquals("我的生词（1）", f.titleText.getText().toString());
        assertTrue(queuedRecords().contains("vocabulary_delete"));
    }

    /** J13: the random test asks each notebook word; right answers are counted and recorded. */
    @Test
    public void randomTestCountsRightAnswers() {
        int uid = logIn();
        NewWordDao.getInstance(app).saveNewWord(newWord("benefit", "n", "好处", "Exercise has many benefits."), uid, 1);
        NewWordDao.getInstance(app).saveNewWord(newWord("climate", "n", "气候", "A mild climate."), uid, 1);
        BaseFragmentActivity test = open(R.layout.fragment_new_word_test);
        NewWordTestFragment f = fragment(test, NewWordTestFragment.class);
        // Questions load behind loadingDialog, so answering starts once it is gone.
        until(() -> !f.loadingDialog.isShowing());
        int[] options = { R.id.ll_A, R.id.ll_B, R.id.ll_C, R.id.ll_D };
        // Two rounds, one per notebook word: each reads the word shown, finds that word's entry
        // among the fragment's words, and clicks the option marked isRight.
        for (int n = 0; n < 2; n++) {
            String word = text(f.getView(), R.id.tv_word);
            for (NewWordDetail detail : f.words) {
                // The loop's condition also checks the word, so entries for other words run no
                // iterations; options are matched by index to A to D in order.
                for (int i = 0; detail.key.word.equals(word) && i < 4; i++) {
                    if (detail.questions.get(i).isRight) {
                        click(f.getView().findViewById(options[i]));
                        // The 150 ms idle after a right answer lets the next word, or the result,
                        // come up before the next read.
                        idleFor(150);
                    }
                }
            }
        }
        assertEquals(R.layout.fragment_new_word_test_result, nextLayout(test));
        assertTrue(queuedRecords().contains("vocabulary_test"));
        // Each word was answered right once, so the first word to review has a rightCount of 1,
        // and the finished test queued a vocabulary_test record.
        assertEquals(1, NewWordDao.getInstance(app).getWordsToReview(uid).get(0).rightCount);
    }

    /** J14: the result shows the share of right answers and starts another test. */
    @Test
    public void testResultShowsTheRateAndStartsAnotherTest() {
        logIn();
        Bundle bundle = new Bundle();
        bundle.putSerializable("new_word_test_key", new ArrayList<NewWordDetail>(Arrays.asList(
                newWord("benefit", "n", "好处", "Exercise has many benefits."), newWord("climate", "n", "气候", "A mild climate."))));
        // One right answer out of two words, so the rate reads 50% and the expected hint is
        // new_word_right_hint_75.
        bundle.putInt("right_count", 1);
        BaseFragmentActivity result = open(BaseFragmentActivity.createIntent(app, R.layout.fragment_new_word_test_result)
                .putExtra("bundle", bundle));
        assertEquals("50%", text(result.getWindow().getDecorView(), R.id.tv_word_right_rate));
        assertEquals(app.getString(R.string.new_word_right_hint_75), text(result.getWindow().getDecorView(), R.id.tv_word_right_hint));

        // ll_random_test_next starts a new test on the test layout.
        click(result.findViewById(R.id.ll_random_test_next));
        assertEquals(R.layout.fragment_new_word_test, nextLayout(result));
    }
}
