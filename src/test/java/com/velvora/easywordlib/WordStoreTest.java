package com.velvora.easywordlib;

import static com.velvora.easywordlib.WordTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.dao.BehaviorDao;
import com.velvora.easyofflinelib.dao.CompleteWordsDao;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.dao.WordGroupDao;
import com.velvora.easyofflinelib.dao.WordProgressDao;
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

/** The offline word store's rules, the sync with the data server, and the event log. */
@RunWith(RobolectricTestRunner.class)
public class WordStoreTest {

    @Before
    public void setUp() {
        WordTests.setUp();
    }

    private static int status(String wguid) {
        return JSON.parseObject(store().getWordDetailJson(wguid)).getIntValue("status");
    }

    /** A day passes: the group is due again and the daily update runs. */
    private static void nextDay(String wguid) {
        long yesterday = System.currentTimeMillis() - 86400000L;
        WordGroup group = WordGroupDao.getInstance(app).getWordGroupByGuid(wguid);
        group.review_date = new java.sql.Date(yesterday);
        WordGroupDao.getInstance(app).saveWordGroup(group);
        PreferenceUtil.putDefaultString(app, "update_groups_date", DateUtils.DATE_FORMAT.format(new java.util.Date(yesterday)));
        store().clearCache();
    }

    /** Status 1 study, reviews 2..7 one a day once the round is passed, 8 done: the words are mastered. */
    @Test
    public void aGroupGoesFromStudyThroughSixReviewsToMastered() {
        int uid = logIn();
        String wguid = createGroup("[]", "[14,15]");
        assertEquals(1, status(wguid));
        store().syncWords(wguid, allPassed(14, 15));
        assertEquals(2, status(wguid));
        nextDay(wguid);
        for (int status = 3; status <= 7; status++) {
            assertEquals(status, status(wguid));
            store().syncWords(wguid, allPassed(14, 15));
            assertEquals(2, JSON.parseObject(store().getWordDetailJson(wguid)).getIntValue("temp_status"));
            nextDay(wguid);
        }
        assertEquals(8, status(wguid));
        assertEquals("[14,15]", CompleteWordsDao.getInstance(app).getCompleteWords(uid).word_list);
    }

    /** The store refuses a second group while one is studied, unknown words, and other users' groups. */
    @Test
    public void storeRefusesWhatItsRulesForbid() {
        logIn();
        String first = createGroup("[]", "[16]");
        String second = createGroup("[]", "[17]");
        assertEquals("", store().getWordDetailJson(second));
        logIn();
        assertEquals("", store().syncWords(first, allPassed(16)));
        assertEquals("", store().getWordDetailJson(first));
        String unknown = createGroup("[]", "[9999]");
        assertEquals("", store().getWordDetailJson(unknown));
        assertEquals(1, status(createGroup("[]", "[18]")));
    }

    /** The filter marks a word unknown when it is not answered within five seconds. */
    @Test
    public void filterTakesAWordNotAnsweredInFiveSecondsAsUnknown() {
        logIn();
        WordApplication.setFilterWordData(JSON.parseObject(store().getAllWordsJson(), FilterWordData.class));
        WordFilterFragment f = fragment(open(R.layout.fragment_word_filter), WordFilterFragment.class);
        TextView word = f.getView().findViewById(R.id.tv_word);
        String first = word.getText().toString();
        idleFor(4000);
        assertEquals(Collections.emptyList(), f.unknownIndexes);
        idleFor(1300);
        assertEquals(Collections.singletonList(0), f.unknownIndexes);
        assertTrue(!first.equals(word.getText().toString()));
    }

    /** J15: the sync service brings the user's groups and progress from the data server. */
    @Test
    public void syncServiceBringsGroupsAndProgressFromTheServer() throws Exception {
        int uid = logIn();
        DataService data = server.service(DataService.class);
        data.addWordGroup("" + uid, 2, "server-group", 3, 0, "[19]", "[20,21]", System.currentTimeMillis());
        data.addWrongQuestion("" + uid, 77);
        Robolectric.buildService(OfflineDataService.class, new Intent().putExtra("word_type_key", 2)).create().startCommand(0, 1);
        until(() -> PreferenceUtil.getBoolean2(app, "word_update_complete"));

        assertNotNull(server.awaitCall("/Wordprocess", 0));
        assertNotNull(server.awaitCall("/sync", 0));
        assertEquals(3, status("server-group"));
        assertEquals(1, (int) WordProgressDao.getInstance(app).getLatestProgress(2, uid).word_complete);
        assertEquals("[19]", CompleteWordsDao.getInstance(app).getCompleteWords(uid).word_list);
    }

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
        record.type = OfflineStudyType.WORDSELECT.getName();
        record.start_time = DateUtils.now();
        record.finish_time = DateUtils.now();
        record.parameters = "{\"known_words\":[22],\"new_words\":[]}";
        record.uid = "" + uid;
        new OsrDao(app).insert(record);
        EventTracker.logEvent(app, "word_wordHome_cordWord");

        Robolectric.buildService(ConnectionService.class, new Intent().putExtra("is_quit", true)).create().startCommand(0, 1);
        until(() -> queuedRecords().isEmpty());
        DataService data = server.service(DataService.class);
        assertEquals("word_select", data.learningRecords("" + uid).get(0).getString("type"));
        assertEquals("word_wordHome_cordWord", data.behaviourRecords("" + uid).get(0).getString("event_code"));
    }
}
