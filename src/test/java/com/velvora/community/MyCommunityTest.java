/*
 * Robolectric tests of the my-community screen: a comment from another account turns into a
 * notification that the app learns about and the screen then lists and marks read, and an
 * itemPosition extra chooses which pager tab the screen opens on. Both tests log in first and wait
 * for the readnotify call that opening the screen sends.
 */
package com.velvora.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.helper.NotifyApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class MyCommunityTest extends CommunityTestBase {

    /** A comment on my post: the app learns there is news, my messages list it and mark it read. */
    @Test
    public void receivedMessages() throws Exception {
        Accounts.Account me = logIn("我");
        String post = community.addPost(me.uid, "我的帖", "内容");
        // Another account comments on my post, which leaves one unread notification for me on the
        // server; the two nulls make it a plain comment rather than a reply (compare the reply in
        // PostDetailTest).
        community.comment(account("小红").uid, post, "写得好", null, null);

        NotifyApi.requestNotifications(context());
        call("/community/notify", 1);
        // The notify request is waited for first, then the isHaveInfo flag it leads to, so the
        // screen is opened only once the app knows there is news.
        until(() -> PreferenceUtil.getBoolean2(context(), "isHaveInfo"));

        Activity a = open(R.layout.fragment_mycommunity);
        // Opening the screen must send readnotify; the final assert checks that this brought my
        // server count down to "0".
        call("/community/readnotify", 1);
        ListView list = (ListView) a.findViewById(R.id.list_view);
        until(() -> rows(list) == 1);
        // Raw adapter position 1 is read directly here, whereas row(list, 0) would add the list's
        // header count itself.
        TextView comment = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_postComment);
        assertTrue(comment.getText().toString().contains("写得好"));
        assertEquals("0", community.notifyNum(me.uid));
    }

    /** Opened on the release tab: the pager shows that tab's page, and its button is selected. */
    @Test
    public void startTab() throws Exception {
        logIn("我");
        Intent intent = BaseFragmentActivity.createIntent(context(), R.layout.fragment_mycommunity);
        // The tab index is an int extra, so the intent is built by hand: open() only puts String
        // extras.
        intent.putExtra("itemPosition", 1);
        Activity a = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
        call("/community/readnotify", 1);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(a.findViewById(R.id.btn_release).isSelected());
    }
}
