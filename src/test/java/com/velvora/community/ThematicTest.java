/*
 * Robolectric tests of the thematic screens: a selection list, a single-choice vote, a chat opened
 * from a link, and load-more paging in the selected and chat topic lists. Type "1", "2" or "3" is
 * given both to addThematic and as the thematic_type extra or link parameter, and chooses what the
 * screen shows. The two paging tests seed 41 topics so a first page of 20 leaves more to load,
 * make one or two load-more taps fail, and check that the retry still asks for page 2 and appends
 * 20 rows.
 */
package com.velvora.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.widget.xlist.XListView;
import com.velvora.community.config.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class ThematicTest extends CommunityTestBase {

    /** A selection thematic lists its chosen posts under its header. */
    @Test
    public void selection() throws Exception {
        String t = community.addThematic("1", "备考精选", "介绍", null);
        community.addThematicPost(t, community.addPost(account("作者").uid, "精华帖", "内容"));
        logIn("我");
        // The thematic id and type come in as String extras; the header title is checked only
        // after the single chosen post is listed.
        Activity a = open(R.layout.fragment_thematic_sift, "thematic_id", t, "thematic_type", "1");
        ListView list = (ListView) a.findViewById(R.id.lv_thematic);
        until(() -> rows(list) == 1);
        assertEquals("备考精选", ((TextView) a.findViewById(R.id.tv_thematic_header_title)).getText().toString());
    }

    /** A single-choice vote: the picked option is sent and counted once. */
    @Test
    public void vote() throws Exception {
        String t = community.addThematic("2", "你考几次？", "投票", "1");
        community.addVoteOption(t, "一次");
        // Two options are seeded, and the second option's id is kept to compare with my ballot.
        String twice = community.addVoteOption(t, "两次");
        Accounts.Account me = logIn("我");
        Activity a = open(R.layout.fragment_thematic_sift, "thematic_id", t, "thematic_type", "2");
        ListView list = (ListView) a.findViewById(R.id.lv_thematic);
        until(() -> rows(list) == 2);
        // Adapter position header count + 1 is the second option; tapping its layout selects it
        // before tv_vote_status sends the vote.
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.ll_thematicvote_layout).performClick();
        click(a, R.id.tv_vote_status);
        // The test waits for the second call to /thematic/votes, then for the server to hold a
        // ballot from me.
        call("/thematic/votes", 2);
        until(() -> community.ballots(t).containsKey(me.uid));
        // A list holding only the second option's id shows both that the picked option was sent
        // and that it was counted once.
        assertEquals(Arrays.asList(twice), community.ballots(t).get(me.uid));
    }

    /** The chat, opened by a link: a message is sent and then liked. */
    @Test
    public void chatFromLink() throws Exception {
        String t = community.addThematic("3", "轻聊", "聊聊备考", null);
        Accounts.Account me = logIn("我");
        // A view intent whose URI query carries thematic_id and thematic_type 3; setClass sends it
        // to BaseFragmentActivity, which has to choose the chat fragment from the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ieltsezj://thematic?thematic_id=" + t + "&thematic_type=3"));
        link.setClass(context(), BaseFragmentActivity.class);
        FragmentActivity a = Robolectric.buildActivity(BaseFragmentActivity.class, link).setup().get();
        // The chat fragment must be in place as soon as setup() returns.
        assertNotNull(a.getSupportFragmentManager().findFragmentById(R.id.fragment_chat));
        // Typing starts only once the thematic has been fetched.
        call("/thematic/thematic", 1);
        ((EditText) a.findViewById(R.id.et_input)).setText("大家好");
        click(a, R.id.btn_send);
        until(() -> community.chats(t).containsValue("大家好"));
        ListView list = (ListView) a.findViewById(R.id.lv_list);
        until(() -> rows(list) == 1);
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.chat_zan).performClick();
        // The chat's only message id is read back from the server so its praises can be checked.
        String chat = community.chats(t).keySet().iterator().next();
        until(() -> community.praises(chat).contains(me.uid));
    }

    /** Selected topics: a load-more tried offline is asked again for the same page once online. */
    @Test
    public void selectedTopicsLoadMoreAfterFailingOffline() throws Exception {
        // 41 topics make two full pages of 20 and one over, so page 2 is a full page and more
        // remains after it.
        for (int i = 1; i <= 41; i++) {
            community.addThematic("1", "专题" + i, "介绍", null);
        }
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is put in a plain FragmentActivity; commitNow attaches it before its list
        // is looked up.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, JingXuanFragment.newInstance()).commitNow();
        XListView list = (XListView) a.findViewById(R.id.list_view);
        until(() -> rows(list) == 20);
        // The last adapter entry is the load-more footer, which is a TextView.
        TextView more = (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        ConnectivityManager connectivity = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the first tap fails offline; the saved network comes back before
        // the second tap.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        more.performClick();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        more.performClick();
        // call() takes the second thematics request the server recorded, after the first page's;
        // it must again ask for page 2, so the failed tap did not move the page on.
        assertEquals("2", call("/thematic/thematics", 2).param("page"));
        // Page 2 adds 20 rows to the first 20.
        until(() -> rows(list) == 40);
    }

    /** Chat topics: a load-more that failed offline, then on the network, asks again for the same page. */
    @Test
    public void chatTopicsLoadMoreAfterFailing() throws Exception {
        for (int i = 1; i <= 41; i++) {
            community.addThematic("3", "轻聊" + i, "聊聊备考", null);
        }
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QingLiaoFragment fragment = (QingLiaoFragment) QingLiaoFragment.newInstance();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        XListView list = (XListView) a.findViewById(R.id.list_view);
        until(() -> rows(list) == 20);
        TextView more = (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        ConnectivityManager connectivity = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        more.performClick();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        String url = ServerConfig.communityUrl;
        // Putting :1 after the host makes the online attempt fail; finally restores the URL so a
        // failed wait cannot carry it into other tests.
        ServerConfig.communityUrl = url + ":1";
        try {
            more.performClick();
            // loading turning false shows the failed request is over before the next tap.
            until(() -> !fragment.loading);
        } finally {
            ServerConfig.communityUrl = url;
        }
        // After both failed taps, this one is the retry that must ask the server for page 2.
        more.performClick();
        assertEquals("2", call("/thematic/thematics", 2).param("page"));
        until(() -> rows(list) == 40);
    }
}
