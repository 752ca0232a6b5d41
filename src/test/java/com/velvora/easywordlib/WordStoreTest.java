/*
 * Tests the offline word store, its sync with a stub data server, and the queued study records and
 * events that are uploaded later. Every test logs in a fresh account through the shared helpers;
 * later logins replace the current user. The store is reached through store(), which is rebuilt
 * for each test's Application. Sync and upload run as real services started through Robolectric.
 * Tests wait on them with until, which runs the main looper for at most five seconds before it
 * asserts.
 */
package com.velvora.easywordlib;

import static com.velvora.easywordlib.WordTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.dao.BehaviorDao;
import com.velvora.easyofflinelib.dao.CompleteWordsDao;
import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.dao.WordGroupDao;
import com.velvora.easyofflinelib.dao.WordProgressDao;
import com.velvora.easyofflinelib.dao.WordUpdateTimeDao;
import com.velvora.easyofflinelib.database.OfflineDbHelper;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.model.WordGroup;
import com.velvora.easyofflinelib.service.ConnectionService;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easyofflinelib.service.LocalData;
import com.velvora.easyofflinelib.service.OfflineDataService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.model.FilterWordData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.DataService;
import server.DictService;

/** The offline word store's rules, the sync with the data server, and the event log. */
@RunWith(RobolectricTestRunner.class)
public class WordStoreTest {

    @Before
    public void setUp() {
        // Must run before every test: it resets the server, drops the cached store and the sync
        // service's request count, and waits until the word databases are in place.
        WordTests.setUp();
    }

    /**
     * Use only for groups the store accepts; tests that expect a refusal compare the raw detail
     * JSON with the empty string instead.
     */
    private static int status(String wguid) {
        return JSON.parseObject(store().getWordDetailJson(wguid)).getIntValue("status");
    }

    /** A day passes: the group is due again and the daily update runs. */
    private static void nextDay(String wguid) {
        // 86400000 ms is 24 hours, so both the review date and the daily-update date fall on the
        // previous calendar day.
        long yesterday = System.currentTimeMillis() - 86400000L;
        WordGroup group = WordGroupDao.getInstance(app).getWordGroupByGuid(wguid);
        group.review_date = new java.sql.Date(yesterday);
        WordGroupDao.getInstance(app).saveWordGroup(group);
        // Backdating the date of the last daily group update means today's update has not yet run,
        // so the store runs it on its next read.
        PreferenceUtil.putDefaultString(app, "update_groups_date", DateUtils.DATE_FORMAT.format(new java.util.Date(yesterday)));
        // Without this the store would keep answering from what it cached before the row and
        // preference were changed.
        store().clearCache();
    }

    /** Status 1 study, reviews 2..7 one a day once the round is passed, 8 done: the words are mastered. */
    @Test
    public void aGroupGoesFromStudyThroughSixReviewsToMastered() {
        int uid = logIn();
        // No known words and two new ones, so the group starts at study status 1.
        String wguid = createGroup("[]", "[14,15]");
        assertEquals(1, status(wguid));
        store().syncWords(wguid, allPassed(14, 15));
        assertEquals(2, status(wguid));
        nextDay(wguid);
        // Five rounds: in each, the status a new day gave is checked, and the round is passed.
        // Then temp_status 2 marks it done for today, and the next day raises the status by one.
        // After the round at 7, the next day reaches 8.
        for (int status = 3; status <= 7; status++) {
            assertEquals(status, status(wguid));
            store().syncWords(wguid, allPassed(14, 15));
            assertEquals(2, JSON.parseObject(store().getWordDetailJson(wguid)).getIntValue("temp_status"));
            nextDay(wguid);
        }
        assertEquals(8, status(wguid));
        // Once mastered, both words of the group appear in the user's completed-word list, in
        // group order.
        assertEquals("[14,15]", CompleteWordsDao.getInstance(app).getCompleteWords(uid).word_list);
    }

    /** The store refuses a second group while one is studied, unknown words, and other users' groups. */
    @Test
    public void storeRefusesWhatItsRulesForbid() {
        logIn();
        String first = createGroup("[]", "[16]");
        String second = createGroup("[]", "[17]");
        // The first group is still being studied, so the second gets no detail.
        assertEquals("", store().getWordDetailJson(second));
        // A new account: the first group now belongs to someone else, so both syncing it and
        // reading it are refused.
        logIn();
        assertEquals("", store().syncWords(first, allPassed(16)));
        assertEquals("", store().getWordDetailJson(first));
        // Word 9999 is not in the word database, so the group is refused.
        String unknown = createGroup("[]", "[9999]");
        assertEquals("", store().getWordDetailJson(unknown));
        // The refused group does not count as being studied, so this account can still start a
        // group.
        assertEquals(1, status(createGroup("[]", "[18]")));
    }

    /** The filter marks a word unknown when it is not answered within five seconds. */
    @Test
    public void filterTakesAWordNotAnsweredInFiveSecondsAsUnknown() {
        logIn();
        // The filter screen reads its words from the application, so they must be set before the
        // screen opens.
        WordApplication.setFilterWordData(JSON.parseObject(store().getAllWordsJson(), FilterWordData.class));
        WordFilterFragment f = fragment(open(R.layout.fragment_word_filter), WordFilterFragment.class);
        TextView word = f.getView().findViewById(R.id.tv_word);
        String first = word.getText().toString();
        // At 4000 ms the five-second limit has not yet passed.
        idleFor(4000);
        assertEquals(Collections.emptyList(), f.unknownIndexes);
        // 4000 + 1300 = 5300 ms, past the limit: the first word, index 0, is taken as unknown and
        // the next word is shown.
        idleFor(1300);
        assertEquals(Collections.singletonList(0), f.unknownIndexes);
        assertTrue(!first.equals(word.getText().toString()));
    }

    /** The sync service, as the word hub starts it, run to its end. */
    private static void sync() {
        // Word type 2 is the type later read back from the progress table.
        Robolectric.buildService(OfflineDataService.class, new Intent().putExtra("word_type_key", 2)).create().startCommand(0, 1);
        // The service sets this preference when its update is done.
        until(() -> PreferenceUtil.getBoolean2(app, "word_update_complete"));
    }

    /** J15: the sync service brings the user's groups and progress from the data server. */
    @Test
    public void syncServiceBringsGroupsAndProgressFromTheServer() throws Exception {
        int uid = logIn();
        DataService data = server.service(DataService.class);
        // A group already at status 3 on the server, with one word in its first list and two in
        // its second.
        data.addWordGroup("" + uid, 2, "server-group", 3, 0, "[19]", "[20,21]", System.currentTimeMillis());
        data.addWrongQuestion("" + uid, 77);
        sync();

        // Both endpoints must have been called; the group and progress checks below depend on
        // their replies.
        assertNotNull(server.awaitCall("/Wordprocess", 0));
        assertNotNull(server.awaitCall("/sync", 0));
        assertEquals(3, status("server-group"));
        // Progress for word type 2 counts one completed word, the single word of the group's first
        // list, which also becomes the completed-word list.
        assertEquals(1, (int) WordProgressDao.getInstance(app).getLatestProgress(2, uid).word_complete);
        assertEquals("[19]", CompleteWordsDao.getInstance(app).getCompleteWords(uid).word_list);
    }

    /** A word added to the book offline gets the dictionary's phonetics and examples in the next sync, and is no longer local. */
    @Test
    public void syncCompletesAWordAddedOfflineFromTheDictionary() {
        int uid = logIn();
        NewWordDetail offline = newWord("harvest", "n.", "收获", "");
        // newWord always adds one example, so it is removed here; any example after the sync can
        // only come from the dictionary.
        offline.instances.clear();
        NewWordDao.getInstance(app).saveNewWord(offline, uid, 1);
        server.service(DictService.class).addWord("harvest", "ˈhɑːvɪst", "ˈhɑrvɪst", Map.of("n.", "收获；收成"), Map.of("A good harvest.", "好收成。"));
        sync();

        // After the sync the word no longer counts as a local-only vocabulary entry.
        assertEquals(Collections.emptyList(), NewWordDao.getInstance(app).getLocalVocabularyIds(uid));
        NewWordDetail synced = NewWordDao.getInstance(app).findWord("harvest");
        // The placeholder "[harvest]" from newWord is replaced by the dictionary's second
        // phonetic, wrapped in brackets.
        assertEquals("[ˈhɑrvɪst]", synced.key.ph_am);
        assertEquals("好收成。", synced.instances.get(0).translation);
    }

    /** The server's word-book records arrive: a word with its meanings and counts, a deleted one leaves; the upload time moves on. */
    @Test
    public void syncBringsTheWordBookFromTheServer() {
        int uid = logIn();
        // A word already in the local book, which the server then reports as deleted.
        NewWordDao.getInstance(app).saveNewWord(newWord("benefit", "n.", "好处", "It is of benefit."), uid, 0);
        server.service(DictService.class).addWord("drought", "draʊt", null, Map.of("n.", "干旱"), Map.of("A long drought.", "长期干旱。"));
        DataService data = server.service(DataService.class);
        // drought is a live record with right count 2; the dictionary supplies its meaning.
        data.addVocabularyRecord("" + uid, "drought", false, 2, 3);
        data.addVocabularyRecord("" + uid, "benefit", true, 0, 0);
        sync();

        // The server's deleted record takes benefit out of the local book.
        assertFalse(NewWordDao.getInstance(app).isNewWord("benefit", uid));
        List<NewWordDetail> book = NewWordDao.getInstance(app).getWordsToReview(uid);
        assertEquals("drought", book.get(0).key.word);
        assertEquals("干旱", book.get(0).meanings.get(0).text);
        assertEquals(2, book.get(0).rightCount);
        // The stored last update time must be set after the records are applied.
        assertTrue(new WordUpdateTimeDao(app).getLastUpdateTime(uid) > 0);
    }

    /** A word the dictionary does not know: one added offline stays in the book as it was, one from the server is not added. */
    @Test
    public void wordsTheDictionaryDoesNotKnowAreLeftAsTheyAre() {
        int uid = logIn();
        // A word saved offline that the stub dictionary does not know.
        NewWordDao.getInstance(app).saveNewWord(newWord("quixotry", "n.", "空想", "Pure quixotry."), uid, 1);
        server.service(DataService.class).addVocabularyRecord("" + uid, "zyzzyva", false, 0, 1);
        sync();

        // Only quixotry is in the book: zyzzyva, also unknown to the dictionary, is not added.
        assertEquals(1, NewWordDao.getInstance(app).countNewWords(uid));
        assertEquals("空想", NewWordDao.getInstance(app).findWord("quixotry").meanings.get(0).text);
        assertTrue(new WordUpdateTimeDao(app).getLastUpdateTime(uid) > 0);
    }

    /**
     * Empties the event log so each test counts only its own events. It keeps deleting up to the
     * reported maxID until a read reports none, so every event logged during setup or login is
     * gone.
     */
    private static BehaviorDao emptyBehaviourLog() {
        BehaviorDao behaviour = new BehaviorDao(app);
        for (Map<String, Object> old = behaviour.getBehaviorRecords(); old.get("maxID") != null; old = behaviour.getBehaviorRecords()) {
            behaviour.deleteBehaviorsUpTo((String) old.get("maxID"));
        }
        return behaviour;
    }

    /** J17: an event other screens log is kept, with its parameters, for the upload. */
    @Test
    public void loggedEventsAreKeptForTheUpload() {
        int uid = logIn();
        BehaviorDao behaviour = emptyBehaviourLog();
        // The event is logged without a user argument; the record still carries the uid of the
        // logged-in account.
        EventTracker.logEventWithParameters(app, "social_postdetail_zan", Collections.singletonMap("post_id", "42"));
        @SuppressWarnings("unchecked")
        List<LocalData.BehaviorRecordEntity> records = (List<LocalData.BehaviorRecordEntity>) behaviour.getBehaviorRecords().get("behaviorRecord");
        assertEquals(1, records.size());
        assertEquals("social_postdetail_zan", records.get(0).event_code);
        assertEquals("42", records.get(0).parameters.getString("post_id"));
        assertEquals("" + uid, records.get(0).uid);
    }

    /** J16: the upload service sends the queued study records and events, then clears them. */
    @Test
    public void uploadServiceSendsQueuedRecordsAndClearsThem() {
        int uid = logIn();
        emptyBehaviourLog();
        OsrBean record = new OsrBean();
        // The enum's name is what the server later reports as the record type "word_select".
        record.type = OfflineStudyType.WORDSELECT.getName();
        record.start_time = DateUtils.now();
        record.finish_time = DateUtils.now();
        record.parameters = "{\"known_words\":[22],\"new_words\":[]}";
        record.uid = "" + uid;
        new OsrDao(app).insert(record);
        // One event queued beside the study record, so both kinds of upload are checked.
        EventTracker.logEvent(app, "word_wordHome_cordWord");

        // The upload service, started the way it is started on quitting.
        Robolectric.buildService(ConnectionService.class, new Intent().putExtra("is_quit", true)).create().startCommand(0, 1);
        // The queue is empty for the logged-in user once the service has sent and cleared the
        // records.
        until(() -> queuedRecords().isEmpty());
        DataService data = server.service(DataService.class);
        assertEquals("word_select", data.learningRecords("" + uid).get(0).getString("type"));
        assertEquals("word_wordHome_cordWord", data.behaviourRecords("" + uid).get(0).getString("event_code"));
    }

    /** J16: the upload clears only the sent records; another account's record queued on the phone stays for its own upload. */
    @Test
    public void uploadKeepsAnotherAccountsQueuedRecords() {
        int other = logIn();
        new OsrDao(app).insert(wordSelectRecord(other));
        // A second login switches the current user; the other account's record stays queued.
        int uid = logIn();
        emptyBehaviourLog();
        new OsrDao(app).insert(wordSelectRecord(uid));

        Robolectric.buildService(ConnectionService.class, new Intent().putExtra("is_quit", true)).create().startCommand(0, 1);
        until(() -> queuedRecords().isEmpty());
        assertEquals("word_select", server.service(DataService.class).learningRecords("" + uid).get(0).getString("type"));
        // Read straight from the table, because queuedRecords sees only the logged-in user's
        // records.
        android.database.Cursor left = OfflineDbHelper.getInstance(app).getReadableDatabase()
                .rawQuery("select count(*) from t_osr where uid = ?", new String[] { "" + other });
        left.moveToFirst();
        int count = left.getInt(0);
        // The cursor is closed before the assertion so a failure does not leave it open.
        left.close();
        assertEquals(1, count);
    }

    /**
     * Builds the same word-select study record, marking word 22 as known, for any uid.
     */
    private static OsrBean wordSelectRecord(int uid) {
        OsrBean record = new OsrBean();
        record.type = OfflineStudyType.WORDSELECT.getName();
        record.start_time = DateUtils.now();
        record.finish_time = DateUtils.now();
        record.parameters = "{\"known_words\":[22],\"new_words\":[]}";
        record.uid = "" + uid;
        return record;
    }
}
