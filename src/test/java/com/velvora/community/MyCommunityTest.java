package com.velvora.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.helper.NotifyApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class MyCommunityTest extends CommunityTestBase {

    /** A comment on my post: the app learns there is news, my messages list it and mark it read. */
    @Test
    public void receivedMessages() throws Exception {
        Accounts.Account me = logIn("我");
        String post = community.addPost(me.uid, "我的帖", "内容");
        community.comment(account("小红").uid, post, "写得好", null, null);

        NotifyApi.requestNotifications(context());
        call("/community/notify", 1);
        until(() -> PreferenceUtil.getBoolean2(context(), "isHaveInfo"));

        Activity a = open(R.layout.fragment_mycommunity);
        call("/community/readnotify", 1);
        ListView list = (ListView) a.findViewById(R.id.list_view);
        until(() -> rows(list) == 1);
        TextView comment = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_postComment);
        assertTrue(comment.getText().toString().contains("写得好"));
        assertEquals("0", community.notifyNum(me.uid));
    }
}
